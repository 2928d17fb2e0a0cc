/*
 * Shows a two-column staggered feed of post previews above a horizontal strip of category chips,
 * and lets the user change the feed category, time period and sub-categories or act on a post.
 * Every user choice is forwarded to PostsFeedViewModel, and the screen redraws from three shared
 * flows carrying post lists, category lists and errors; each of these collectors also stops the
 * refresh spinner. On start it either restores the lists saved in onPause or requests the current
 * category again. For FOR_YOU and NEW an ImpressionTracker receives the fully visible range on
 * each scroll, and the ranges it reports back become post uuids sent as impressions.
 */
package com.zallelix.yodayo.ui.screens.feed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.FragmentPostsFeedBinding
import com.zallelix.yodayo.rest.api.posts.model.previewImageUrl
import com.zallelix.yodayo.storages.reports.ReportsLocalManager
import com.zallelix.yodayo.ui.dialogs.baseDialog.DialogBuilder
import com.zallelix.yodayo.ui.dialogs.baseDialog.IDialogListener
import com.zallelix.yodayo.ui.dialogs.itemSelectableDialog.ISelectableDialogListener
import com.zallelix.yodayo.ui.dialogs.itemSelectableDialog.SelectableDialog
import com.zallelix.yodayo.ui.dialogs.popup.CharactersFeedPopupBuilder
import com.zallelix.yodayo.ui.dialogs.popup.IPostFeedActions
import com.zallelix.yodayo.ui.dialogs.popup.PostFeedPopupBuilder
import com.zallelix.yodayo.ui.model.UIError
import com.zallelix.yodayo.ui.model.imageGeneration.settings.ISelectableItem
import com.zallelix.yodayo.ui.model.posts.UIPostPreview
import com.zallelix.yodayo.ui.model.tavern.UICharactersCategory
import com.zallelix.yodayo.ui.screens.postCreation.PostCreationFragment
import com.zallelix.yodayo.ui.screens.postCreation.PostCreationType
import com.zallelix.yodayo.ui.screens.tavern.characters.adapters.CategoriesAdapter
import com.zallelix.yodayo.ui.screens.tavern.characters.adapters.ICategoriesListener
import com.zallelix.yodayo.yoUtils.ImageSavingManager
import com.zallelix.yodayo.yoUtils.collectSharedFlow
import com.zallelix.yodayo.yoUtils.launchOnStart
import com.zallelix.yodayo.yoUtils.navigateTo
import com.zallelix.yodayo.yoUtils.recyclerView.PaginatedScrollListener
import com.zallelix.yodayo.yoUtils.recyclerView.YoPaginationListener
import com.zallelix.yodayo.yoUtils.recyclerView.impressions.ImpressionTracker
import com.zallelix.yodayo.yoUtils.recyclerView.impressions.VisibleRows
import com.zallelix.yodayo.yoUtils.runIfSafe
import com.zallelix.yodayo.yoUtils.shareContent
import com.zallelix.yodayo.yoUtils.showAsToast
import com.zallelix.yodayo.yoUtils.showTipsScreen
import com.zallelix.yodayo.yoUtils.showToast
import kotlinx.coroutines.launch

class PostsFeedFragment : Fragment(), IPostListener, ICategoriesListener {

    /**
     * Backing field for the view binding, set in onCreateView and cleared when the view is
     * destroyed; the binding getter throws while it is null, which is why several handlers check
     * _binding first.
     */
    private var _binding: FragmentPostsFeedBinding? = null
    private val binding : FragmentPostsFeedBinding
        get() = _binding!!
    private val viewModel: PostsFeedViewModel by viewModels()
    /**
     * Holds the post list that onTrackViewResponse indexes into and that onPause hands to the view
     * model for saving.
     */
    lateinit var mAdapter: PostsFeedAdapter
    private lateinit var mCategoriesAdapter: CategoriesAdapter
    /**
     * Created only while the current category is FOR_YOU or NEW and otherwise left null, so every
     * use goes through a safe call.
     */
    private var tracker: ImpressionTracker? = null


    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
       // Inflated with the fragment's own layoutInflater and no parent; the container argument is
       // not used.
       _binding = FragmentPostsFeedBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses are consumed and ignored on this screen
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {

        }

        // The spinner starts on so the first load shows progress, and it is cleared by whichever
        // flow collector fires first.
        binding.refreshLayout.isRefreshing = true
        binding.refreshLayout.setOnRefreshListener {
            // Pull-to-refresh reselects the category already shown, reloading it rather than
            // changing it.
            viewModel.selectCategory(viewModel.currentCategory)
        }

        binding.categorySelector.setOnClickListener {
            showPostCategorySelectionDialog()
        }

        binding.periodSelector.setOnClickListener {
            showPostPeriodSelectionDialog()
        }

        // Both adapters start with empty lists and are filled later by the flow collectors or from
        // saved state.
        mCategoriesAdapter = CategoriesAdapter(ArrayList(), this, lifecycleScope)
        binding.categoriesRV.adapter = mCategoriesAdapter
        binding.categoriesRV.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)

        mAdapter = PostsFeedAdapter(ArrayList(), this)
        binding.postsRV.adapter = mAdapter
        val mLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // With this strategy the grid can move items between the two columns to close gaps left by
        // items of different heights.
        mLayoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS
        binding.postsRV.layoutManager = mLayoutManager
        // Item animations are off, so submitted lists are drawn without change animations.
        binding.postsRV.itemAnimator = null
        binding.postsRV.addOnScrollListener(PaginatedScrollListener(object : YoPaginationListener {
            override fun loadMore() {
                // canMakeQuery gates paging, so scroll callbacks that arrive while it is false do
                // not start another load.
                if (!viewModel.canMakeQuery) return
                viewModel.loadMore()
            }
        }))

        binding.postsRV.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Each column reports its own completely visible positions, so the smallest first
                // and the largest last give one range over both columns; firsts [4, 5] and lasts
                // [9, 8] give 4..9.
                val firstVisibleRow = (recyclerView.layoutManager as StaggeredGridLayoutManager).findFirstCompletelyVisibleItemPositions(null)
                val firstCompletelyVisibleItem = firstVisibleRow.minOrNull()
                val lastVisibleRow = (recyclerView.layoutManager as StaggeredGridLayoutManager).findLastCompletelyVisibleItemPositions(null)
                val lastCompletelyVisibleItem = lastVisibleRow.maxOrNull()
                // Empty arrays give null, and -1 means a column has no completely visible item; in
                // either case no range is sent.
                if (firstCompletelyVisibleItem == null || lastCompletelyVisibleItem == null) return
                if (firstCompletelyVisibleItem == -1 || lastCompletelyVisibleItem == -1) return

                val visibleRows = VisibleRows(firstCompletelyVisibleItem, lastCompletelyVisibleItem)
                // With no tracker, as in categories other than FOR_YOU and NEW, the range is
                // dropped.
                tracker?.postViewEvent(visibleRows)
            }
        })

        binding.searchBtn.setOnClickListener {
            navigateTo(R.id.postsFeedFragment, R.id.action_postsFeedFragment_to_postsFeedSearchFragment)
        }

        binding.createPostBtn.setOnClickListener {
            showPostCreationDialog()
        }

        // Selector texts and visibility are rebuilt from the view model's category and period,
        // which outlive the recreated views.
        launchOnStart {
            val currentCategory = viewModel.currentCategory
            binding.categorySelector.setText(currentCategory.title)
            binding.periodSelector.setText(viewModel.currentPeriod.title)

            // FOR_YOU hides the sub-category chips, and only TOP shows the period selector.
            if (currentCategory == UICategoryType.FOR_YOU) binding.categoriesRV.isVisible = false
            else binding.categoriesRV.isVisible = true
            if (currentCategory == UICategoryType.TOP)  binding.periodSelector.isVisible = true
            else  binding.periodSelector.isVisible = false

            // Lists saved in onPause are put back into both adapters without a new request;
            // otherwise the current category is requested and its posts arrive through
            // uiStateFlow.
            if (viewModel.hasSavedState()) {
                mCategoriesAdapter.restore(viewModel.savedCategories)
                mAdapter.submitSavedState(viewModel.savedPosts)
            }
            else viewModel.selectCategory(currentCategory)
            setupImpressionsTrackerForCategory(currentCategory)
        }

        collectSharedFlow(viewModel.uiStateFlow) {
            binding.refreshLayout.isRefreshing = false
            // Only the second element of the pair, the post list, is used here.
            mAdapter.submitList(it.second)
        }
        collectSharedFlow(viewModel.uiCategoriesStateFlow) {
            binding.refreshLayout.isRefreshing = false
            // The chip adapter gets the localized "All posts" label together with the received
            // categories.
            mCategoriesAdapter.refresh(requireContext().getString(R.string.All_posts), it)
        }
        collectSharedFlow(viewModel.uiErrorFlow) {
            binding.refreshLayout.isRefreshing = false
            showRestError(it)
        }
    }

    private fun showPostCreationDialog() {
        val dialogFragment = PostCreationFragment.newInstance(PostCreationType.DEFAULT)
        dialogFragment.show(childFragmentManager, "PostCreationFragment")
    }

    private fun showPostPeriodSelectionDialog() {
        if (!isAdded || _binding == null) return
        CharactersFeedPopupBuilder.showIntervalsPopup(requireContext(), binding.periodSelector) {
            // The popup callback can run after the view is gone, so the same check is repeated
            // before binding is touched.
            if (!isAdded || _binding == null) return@showIntervalsPopup

            // Comparing the shown text with the chosen title means that picking the period already
            // shown does not call selectInterval.
            if (binding.periodSelector.text.toString() != getString(it.title)) {
                binding.periodSelector.text = getString(it.title)
                viewModel.selectInterval(it)
            }
        }
    }

    private fun showPostCategorySelectionDialog() {
        DialogBuilder.showPostCategorySelection(requireContext(), object : IPostCategorySelectionListener {
            override fun onCategorySelected(category: UICategoryType) {
                // Applies the same visibility rules as the start-up block, then tells the view
                // model and updates tracking for the new category.
                binding.categorySelector.setText(category.title)

                if (category == UICategoryType.TOP)  binding.periodSelector.isVisible = true
                else binding.periodSelector.isVisible = false

                if (category == UICategoryType.FOR_YOU) binding.categoriesRV.isVisible = false
                else binding.categoriesRV.isVisible = true

                viewModel.selectCategory(category)
                setupImpressionsTrackerForCategory(category)
            }
        })
    }

    /**
     * FOR_YOU and NEW restart impression tracking; any other category stops an existing tracker
     * but keeps the instance.
     */
    private fun setupImpressionsTrackerForCategory(category: UICategoryType) {
        when (category) {
            UICategoryType.FOR_YOU -> runImpressionTracker()
            UICategoryType.NEW -> runImpressionTracker()
            else -> tracker?.stopTracking()
        }
    }

    fun runImpressionTracker() {
        // The tracker is created only for FOR_YOU or NEW, and stopTracking runs before
        // startTracking so a tracker already running is restarted with this callback.
        if (tracker == null && (viewModel.currentCategory == UICategoryType.FOR_YOU || viewModel.currentCategory == UICategoryType.NEW)) tracker = ImpressionTracker()
        tracker?.stopTracking()
        tracker?.startTracking {
            onTrackViewResponse(it)
        }
    }

    private fun showRestError(uiError: UIError) {
        DialogBuilder.showRestErrorDialog(requireContext(), uiError, object : IDialogListener {
            override fun onDialogDismissed() { }
        })
    }

    override fun showMenu(post: UIPostPreview, anchorView: View, x: Int, y: Int) {
        // The popup is skipped once the view is destroyed.
        if (_binding == null) return
        PostFeedPopupBuilder.build(post, requireContext(), anchorView, object: IPostFeedActions {
            override fun collect() {
                viewModel.collectPost(post)
                showToast(R.string.Collected)
            }
            override fun share() { sharePost(post) }
            override fun report() { showAllReportReasonsDialog(post) }
            override fun download() {
                // Download happens only when the post has a preview image URL; a null URL does
                // nothing.
                post.raw.previewImageUrl?.let { saveToGallery(it) }
            }
            override fun appeal() { }
        })
    }

    private fun saveToGallery(url: String) {
        if (!isAdded || _binding == null) return
        // The context is taken before launching, and the coroutine runs in the view lifecycle
        // scope, so it is cancelled when the view is destroyed.
        val context = requireContext()
        viewLifecycleOwner.lifecycleScope.launch {
            val result = ImageSavingManager(context).saveImageToGallery(url)
            if (result) showToast(R.string.Saved_to_gallery)
            else showToast(R.string.Failed)
        }
    }

    override fun onPostClick(post: UIPostPreview) {
        // Posts without a uuid are not opened, and the title falls back to the generic Post string
        // when the post's title holds null.
        post.uuid?.let {
            val bundle = bundleOf("KEY_POST_UUID" to it)
            bundle.putString("KEY_POST_ITLE", post.title.get() ?: getString(R.string.Post))
            navigateTo(R.id.postsFeedFragment, R.id.action_postsFeedFragment_to_postDetailsFragment, bundle)
        }
    }

    override fun likeClick(post: UIPostPreview) {
        viewModel.like(post)
    }

    override fun tipsClick(userUUID: String) {
        runIfSafe {
            showTipsScreen(userUUID)
        }
    }

    private fun showAllReportReasonsDialog(post: UIPostPreview) {
        SelectableDialog.buildDialog(requireContext(), object: ISelectableDialogListener {
            override fun select(item: ISelectableItem) {
                // The toast is shown before the report is passed to the view model, so it does not
                // depend on the request's outcome.
                requireContext().getString(R.string.Report_has_been_sent).showAsToast(requireContext())
                viewModel.reportPost(post.uuid, item.identifierAsString)
            }
        }, ReportsLocalManager.getItemsForSelect(), ReportsLocalManager.lastReportsData?.title)
    }

    override fun onSingleCategorySelected(category: UICharactersCategory) {
        // Adds no behaviour of its own and defers to the interface's default implementation.
        super<ICategoriesListener>.onSingleCategorySelected(category)
    }

    private fun sharePost(post: UIPostPreview) {
        post.raw.link?.let {
            shareContent(it)
        }
    }

    /**
     * Builds a set of uuids from the inclusive range by indexing mAdapter.items directly, so
     * repeated uuids collapse and posts without one are skipped; range 4..9 reads six posts.
     */
    private fun onTrackViewResponse(visibleRows: VisibleRows?) {
        visibleRows?.let {
            val firstCompletelyVisibleItem = it.firstCompletelyVisible
            val lastCompletelyVisibleItem = it.lastCompletelyVisible
            val uuidsSet = HashSet<String>()
            for (i in firstCompletelyVisibleItem..lastCompletelyVisibleItem) {
                val post = mAdapter.items[i]
                post.uuid?.let { uuidsSet.add(it) }
            }
            // Nothing is sent when no post in the range has a uuid.
            if (uuidsSet.isNotEmpty()) viewModel.registerImpressions(uuidsSet)
        }
    }

    override fun onResume() {
        super.onResume()
        // Pairs with onPause: the tracker stopped there is created if missing and restarted here
        // for the current category.
        if (tracker == null && (viewModel.currentCategory == UICategoryType.FOR_YOU || viewModel.currentCategory == UICategoryType.NEW)) tracker = ImpressionTracker()
        setupImpressionsTrackerForCategory(viewModel.currentCategory)
    }

    override fun onPause() {
        super.onPause()
        tracker?.stopTracking()
        // Both adapters' lists are saved so the next start can restore them instead of requesting
        // again.
        viewModel.saveState(mAdapter.items, mCategoriesAdapter.items)
    }

    override fun onCategoryClick(selectedCategories: List<String>?) {
        // Chip selections, possibly null, go straight to the view model, which decides what to
        // load.
        viewModel.selectCategories(selectedCategories)
    }
}
