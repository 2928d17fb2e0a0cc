/*
 * Shows the user's characters in a two-column grid under a publish-status tab row, the two joined
 * by a ConcatAdapter. UserCharacterViewModel keeps the chosen tab and a saved copy of the cards:
 * onPause stores the cards, and the next onViewCreated restores that copy instead of fetching. The
 * refresh layout's spinner turns on before each fetch and off when cards or an error arrive.
 * Tapping a card opens the character's details, the card menu opens CharacterCreationFragment as a
 * child sheet, and refresh reloads the current tab.
 */
package com.zallelix.yodayo.ui.screens.tavern.userChaarcters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.FragmentUserCharactersBinding
import com.zallelix.yodayo.ui.model.tavern.UICharacter
import com.zallelix.yodayo.ui.screens.tavern.characterCreation.CharacterCreationFragment
import com.zallelix.yodayo.ui.screens.tavern.characters.adapters.CharactersAdapter
import com.zallelix.yodayo.ui.screens.tavern.characters.adapters.ICharacterListener
import com.zallelix.yodayo.ui.screens.tavern.userChaarcters.tabSelectorItem.CharacterPublishStatusItemAdapter
import com.zallelix.yodayo.ui.screens.tavern.userChaarcters.tabSelectorItem.CharacterTabSelector
import com.zallelix.yodayo.ui.screens.tavern.userChaarcters.tabSelectorItem.ITabChangeListener
import com.zallelix.yodayo.yoUtils.collectSharedFlow
import com.zallelix.yodayo.yoUtils.launchOnStart
import com.zallelix.yodayo.yoUtils.navigateBack
import com.zallelix.yodayo.yoUtils.navigateTo
import com.zallelix.yodayo.yoUtils.recyclerView.PaginatedScrollListener
import com.zallelix.yodayo.yoUtils.recyclerView.YoPaginationListener
import com.zallelix.yodayo.yoUtils.showRestError

/**
 * The signed-in user's characters, one publish status per tab. A card's menu button opens the
 * character editor.
 */
class UserCharactersFragment : Fragment(), ICharacterListener, ITabChangeListener {

    private var _binding: FragmentUserCharactersBinding? = null
    private val binding get() = _binding!!
    /**
     * Scoped to the fragment, so the chosen tab and the saved cards survive the view being
     * destroyed and built again.
     */
    private val viewModel: UserCharacterViewModel by viewModels()

    private lateinit var mTabsAdapter: CharacterPublishStatusItemAdapter
    private lateinit var mAdapter: CharactersAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentUserCharactersBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The tab row starts on the view model's last category, so a rebuilt view shows the tab it
        // left.
        mTabsAdapter = CharacterPublishStatusItemAdapter(arrayListOf(CharacterTabSelector(viewModel.lastCategory)), this)
        mAdapter = CharactersAdapter(arrayListOf(), this, needToShowContextMenu = true)
        binding.charactersRV.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // The tab row spans both columns above the cards.
        binding.charactersRV.adapter = ConcatAdapter(mTabsAdapter, mAdapter)
        binding.charactersRV.addOnScrollListener(PaginatedScrollListener(object : YoPaginationListener {
            override fun loadMore() {
                // Passes false, where refresh and the first load pass true.
                viewModel.getUserCharactersByCategory(false)
            }
        }))

        binding.back.setOnClickListener { navigateBack() }
        binding.refreshLayout.setOnRefreshListener { refresh() }

        collectSharedFlow(viewModel.uiCharactersFlow) {
            // The nullable binding makes a delivery with no view do nothing instead of throwing.
            _binding?.refreshLayout?.isRefreshing = false
            mAdapter.submitList(it)
            // The empty text follows the adapter's items after the new list is submitted.
            _binding?.emptyStateText?.isVisible = mAdapter.items.isEmpty()
        }
        collectSharedFlow(viewModel.uiErrorFlow) {
            // An error also stops the spinner.
            _binding?.refreshLayout?.isRefreshing = false
            showRestError(it)
        }

        // Cards kept from the last visit come back with deleted and moved characters dropped.
        launchOnStart {
            if (viewModel.hasSavedState()) {
                mAdapter.submitSavedState(viewModel.restoreCharacters())
                binding.emptyStateText.isVisible = mAdapter.items.isEmpty()
            } else {
                // With nothing saved, the spinner shows and a fresh load of the current tab is
                // asked for.
                binding.refreshLayout.isRefreshing = true
                viewModel.getUserCharactersByCategory(true)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Saves the cards shown only while a view exists; the next onViewCreated brings them back.
        if (_binding != null) viewModel.saveState(mAdapter.items)
    }

    /**
     * Reloads the current tab; the character editor calls it once its changes are saved.
     */
    fun refresh() {
        _binding?.refreshLayout?.isRefreshing = true
        viewModel.getUserCharactersByCategory(true)
    }

    override fun onTabChanged(status: UserCharactersPublishStatus) {
        // Tapping the tab already selected does nothing.
        if (status == viewModel.lastCategory) return
        _binding?.refreshLayout?.isRefreshing = true
        viewModel.selectCharacterCategory(status)
        // The tab row is rebound with the list, and a rebind selects the tab its item names.
        mTabsAdapter.refresh(arrayListOf(CharacterTabSelector(status)))
    }

    override fun onCharacterClick(character: UICharacter) {
        // A character without a uuid is ignored.
        val uuid = character.uuid ?: return
        navigateTo(
            R.id.userCharactersFragment,
            R.id.action_userCharactersFragment_to_characterDetailsFragment,
            bundleOf(KEY_CHARACTER_UUID to uuid)
        )
    }

    override fun likeClick(item: UICharacter) {
        viewModel.like(item)
    }

    override fun showCharacterMenu(character: UICharacter) {
        // Both menu paths open the editor for the tapped character.
        showContextMenu(binding.charactersRV, character)
    }

    override fun showContextMenu(view: View, item: UICharacter) {
        // Shown on the child fragment manager, so this fragment is the editor's parent; the
        // character's uuid goes on even when it is null.
        CharacterCreationFragment.newInstance(item.uuid)
            .show(childFragmentManager, CharacterCreationFragment::class.simpleName)
    }

    companion object {
        /**
         * The key under which the details screen receives the character's uuid.
         */
        const val KEY_CHARACTER_UUID = "KEY_CHARACTER_UUID"
    }
}
