/*
 * Runs a paged post search whose query lives in the search field. Typing, after the field's delay,
 * starts a new search. Scrolling asks the view model for the next page of the field's current
 * text. Pages and errors come back through shared flows. The view model keeps the last query and,
 * through saveState in onPause, the posts shown, so a recreated view fills its list again without
 * a request. The first query is the saved one, else the one from the arguments, else empty.
 */
package com.zallelix.yodayo.ui.screens.feed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.FragmentPostsFeedSearchBinding
import com.zallelix.yodayo.ui.model.posts.UIPostPreview
import com.zallelix.yodayo.yoUtils.collectSharedFlow
import com.zallelix.yodayo.yoUtils.delayedTextWatcher.ITextChangeListener
import com.zallelix.yodayo.yoUtils.launchOnStart
import com.zallelix.yodayo.yoUtils.navigateBack
import com.zallelix.yodayo.yoUtils.navigateTo
import com.zallelix.yodayo.yoUtils.recyclerView.PaginatedScrollListener
import com.zallelix.yodayo.yoUtils.recyclerView.YoPaginationListener
import com.zallelix.yodayo.yoUtils.runIfSafe
import com.zallelix.yodayo.yoUtils.showRestError
import com.zallelix.yodayo.yoUtils.showTipsScreen

/**
 * Searches posts by text. Opened from a post's hashtag it starts with that hashtag as the query.
 */
class PostsFeedSearchFragment : Fragment(), IPostListener {

    private var _binding: FragmentPostsFeedSearchBinding? = null
    private val binding get() = _binding!!
    private val viewModel: PostsFeedSearchViewModel by viewModels()
    private lateinit var mAdapter: PostsFeedAdapter
    /**
     * Query passed by the opener, for example a hashtag; null when none was given.
     */
    private var initialQuery: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initialQuery = arguments?.getString(KEY_SEARCH_QUERY)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPostsFeedSearchBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mAdapter = PostsFeedAdapter(arrayListOf(), this)
        // Two columns of items with varying heights.
        binding.postsRV.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.postsRV.adapter = mAdapter
        // With no item animator, list updates redraw rows without change animations.
        binding.postsRV.itemAnimator = null
        binding.postsRV.addOnScrollListener(PaginatedScrollListener(object : YoPaginationListener {
            override fun loadMore() {
                // Passes scrolled = true, so the view model runs the same query again for its next
                // page, unless a request is running or no pages remain.
                viewModel.search(currentQuery(), true)
            }
        }))
        binding.refreshLayout.isEnabled = false
        binding.back.setOnClickListener { navigateBack() }

        collectSharedFlow(viewModel.uiStateFlow) {
            _binding?.refreshLayout?.isRefreshing = false
            mAdapter.submitList(it)
            // The empty-state text shows only when the search returned nothing at all.
            _binding?.emptyStateText?.isVisible = mAdapter.items.isEmpty()
        }
        collectSharedFlow(viewModel.uiErrorFlow) {
            _binding?.refreshLayout?.isRefreshing = false
            showRestError(it)
        }

        // A hashtag query (or the last query) is put in the field before the listener is added,
        // so it is searched once, here.
        val query = viewModel.lastQuery ?: initialQuery ?: ""
        binding.searchView.setText(query)
        binding.searchView.addDelayedListener(object : ITextChangeListener {
            override fun onTextChanged(value: String) {
                _binding?.refreshLayout?.isRefreshing = true
                // Not a scroll, so an unchanged query is skipped, and a new one cancels the
                // running search and starts again from the first page.
                viewModel.search(value, false)
            }

            override fun onClearClick() {
                viewModel.search("", false)
            }
        })

        launchOnStart {
            // A saved query means the view was recreated, so the saved posts are shown as they
            // were. Otherwise lastQuery is still null, for example when the screen is opened with
            // a hashtag, and the first query is searched even when it is empty.
            if (viewModel.lastQuery != null) {
                mAdapter.submitSavedState(viewModel.savedPosts)
                binding.emptyStateText.isVisible = mAdapter.items.isEmpty()
            } else {
                binding.refreshLayout.isRefreshing = true
                viewModel.search(query, false)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Runs only while a view exists; the adapter's rows are copied into the view model so they
        // outlive the view.
        if (_binding != null) viewModel.saveState(mAdapter.items)
    }

    /**
     * Empty when the field has no text.
     */
    private fun currentQuery() = binding.searchView.text?.toString() ?: ""

    override fun likeClick(post: UIPostPreview) {
        viewModel.like(post)
    }

    override fun tipsClick(userUUID: String) {
        runIfSafe { showTipsScreen(userUUID) }
    }

    override fun onPostClick(post: UIPostPreview) {
        // A post without a UUID cannot be opened.
        val uuid = post.uuid ?: return
        // The title falls back to the generic Post string when the post has none.
        navigateTo(
            R.id.postsFeedSearchFragment,
            R.id.postDetailsFragment,
            bundleOf("KEY_POST_UUID" to uuid, "KEY_POST_ITLE" to (post.title.get() ?: getString(R.string.Post)))
        )
    }

    override fun showMenu(post: UIPostPreview, anchorView: View, x: Int, y: Int) {}

    companion object {
        /**
         * Argument key for the first search query.
         */
        const val KEY_SEARCH_QUERY = "KEY_SEARCH_QUERY"
    }
}
