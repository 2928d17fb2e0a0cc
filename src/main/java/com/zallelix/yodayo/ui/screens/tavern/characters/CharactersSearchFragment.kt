/*
 * Searches characters by the typed text, limited to the categories chosen in a horizontal strip,
 * and shows the results in a two-column grid that loads more pages as it scrolls. Typing (after a
 * delay), clearing the field, picking a history entry or scrolling each call viewModel.search;
 * results, the loading state and errors come back on the view model's shared flows. onPause stores
 * the shown list in the view model, and the next start shows that list again instead of searching
 * anew.
 */
package com.zallelix.yodayo.ui.screens.tavern.characters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.FragmentCharactersSearchBinding
import com.zallelix.yodayo.rest.api.tavern.YoTavernRepository
import com.zallelix.yodayo.storages.searchHistory.SearchHistorySection
import com.zallelix.yodayo.storages.userManager.UserLocalManager
import com.zallelix.yodayo.ui.customViews.searchHistory.SearchHistoryController
import com.zallelix.yodayo.ui.model.tavern.UICharacter
import com.zallelix.yodayo.ui.screens.tavern.characters.adapters.CategoriesAdapter
import com.zallelix.yodayo.ui.screens.tavern.characters.adapters.CharactersAdapter
import com.zallelix.yodayo.ui.screens.tavern.characters.adapters.ICategoriesListener
import com.zallelix.yodayo.ui.screens.tavern.characters.adapters.ICharacterListener
import com.zallelix.yodayo.ui.useCases.characters.RequestCategoriesUseCase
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
 * Searches characters by text within the chosen categories. Queries are kept in the characters
 * search history, which drops down under the field.
 */
class CharactersSearchFragment : Fragment(), ICharacterListener, ICategoriesListener {

    /**
     * Set in onCreateView and nulled in onDestroyView; binding throws if it is read while no view
     * exists.
     */
    private var _binding: FragmentCharactersSearchBinding? = null
    private val binding get() = _binding!!
    /**
     * Scoped to this fragment, so the view model and its saved results outlive a view that is
     * destroyed and recreated.
     */
    private val viewModel: CharactersFeedViewModel by viewModels()

    private lateinit var mAdapter: CharactersAdapter
    private lateinit var mCategoriesAdapter: CategoriesAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCharactersSearchBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mAdapter = CharactersAdapter(arrayListOf(), this)
        binding.charactersRV.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.charactersRV.adapter = mAdapter
        binding.charactersRV.addOnScrollListener(PaginatedScrollListener(object : YoPaginationListener {
            override fun loadMore() {
                // A scroll that reaches the end does nothing while canMakeCharactersQuery is
                // false.
                if (!viewModel.canMakeCharactersQuery) return
                // Same query as the field holds; the third argument is true only here, on a
                // next-page request, and false wherever a search starts over.
                viewModel.search(false, currentQuery(), true)
            }
        }))

        // Gets the view lifecycle scope, so the adapter's coroutines end with the view and not
        // with the fragment.
        mCategoriesAdapter = CategoriesAdapter(arrayListOf(), this, viewLifecycleOwner.lifecycleScope)
        binding.categoriesRV.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.categoriesRV.adapter = mCategoriesAdapter
        // The categories the feed has loaded already.
        mCategoriesAdapter.refresh(
            getString(R.string.All_characters),
            RequestCategoriesUseCase(YoTavernRepository()).getCategoriesFromCache(UserLocalManager.includeNSFW())
        )

        binding.back.setOnClickListener { navigateBack() }
        binding.refreshLayout.setOnRefreshListener {
            // Pull-to-refresh hands over the current category selection again; that is null when
            // none is selected.
            viewModel.selectCategoriesForSearch(selectedCategories())
        }

        binding.searchView.addDelayedListener(object : ITextChangeListener {
            override fun onTextChanged(value: String) {
                // Called by the delayed listener with the field text once typing pauses.
                viewModel.search(false, value, false)
            }

            override fun onClearClick() {
                // Clearing the field searches with an empty query instead of leaving the old
                // results on screen.
                viewModel.search(false, "", false)
            }
        })
        // Picking an entry from the dropdown searches for that entry's text.
        SearchHistoryController(SearchHistorySection.CHARACTERS) {
            viewModel.search(false, it, false)
        }.attach(binding.searchView)

        collectSharedFlow(viewModel.uiCharactersFlow) {
            mAdapter.submitList(it)
            // _binding is used null-safely in every collector, so a value that arrives after
            // onDestroyView is dropped instead of throwing from binding.
            _binding?.emptyStateText?.isVisible = mAdapter.items.isEmpty()
        }
        collectSharedFlow(viewModel.uiLoaderFlow) {
            _binding?.refreshLayout?.isRefreshing = it
        }
        collectSharedFlow(viewModel.uiErrorFlow) {
            _binding?.refreshLayout?.isRefreshing = false
            showRestError(it)
        }

        // Coming back from a character shows the results kept in onPause.
        launchOnStart {
            // A non-empty saved list means the user is coming back; an empty one means a first
            // start, which searches with whatever text the field holds.
            val saved = viewModel.getSavedCharacters()
            if (saved.isNotEmpty()) mAdapter.submitSavedState(saved)
            else viewModel.search(false, currentQuery(), false)
        }
    }

    override fun onPause() {
        super.onPause()
        // Saves only while a view exists; the first argument is the grid's current items.
        if (_binding != null) viewModel.saveCharactersState(mAdapter.items, arrayListOf())
    }

    /**
     * A field with null text counts as an empty query.
     */
    private fun currentQuery() = binding.searchView.text?.toString() ?: ""

    /**
     * Keeps the selected entries that are not placeholders and takes their non-null titles. For
     * example, with "All characters" as a selected placeholder, "Anime" selected and "Fantasy"
     * not, the result is ["Anime"]; with nothing left it is null instead of an empty list.
     */
    private fun selectedCategories() =
        mCategoriesAdapter.items.filter { it.selected && !it.placeholder }.mapNotNull { it.title.get() }
            .takeIf { it.isNotEmpty() }

    override fun onCharacterClick(character: UICharacter) {
        // A character without a uuid cannot open a details screen, so the tap is ignored.
        val uuid = character.uuid ?: return
        // The uuid goes under CharactersFeedFragment's key, the same one the details screen reads
        // when it is opened from the feed.
        navigateTo(
            R.id.charactersSearchFragment,
            R.id.action_charactersSearchFragment_to_characterDetailsFragment,
            bundleOf(CharactersFeedFragment.KEY_CHARACTER_UUID to uuid)
        )
    }

    override fun likeClick(item: UICharacter) {
        viewModel.like(item)
    }

    override fun showCharacterMenu(character: UICharacter) {}

    override fun tipsClick(creatorId: String) {
        runIfSafe { showTipsScreen(creatorId) }
    }

    override fun showContextMenu(view: View, item: UICharacter) {}

    /**
     * The adapter already builds the selection list (or null), so it is passed on unchanged.
     */
    override fun onCategoryClick(selectedCategories: List<String>?) {
        viewModel.selectCategoriesForSearch(selectedCategories)
    }
}
