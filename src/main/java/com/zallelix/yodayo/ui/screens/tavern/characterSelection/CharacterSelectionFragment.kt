/*
 * Lets the user pick characters for a group chat in a bottom sheet stretched to full screen,
 * keeping the picks in the shared GroupChatStorage rather than in the fragment. The arguments read
 * in onCreate decide the mode through newGroupChat, and that mode picks which GroupChatStorage
 * call each click, cancel and confirm makes. Search text, category chips and scrolling all go to
 * CharactersFeedViewModel.search. Its pages come back through uiCharactersFlow and are checked
 * against the storage before the adapter shows them. A saved chat is written with
 * viewModel.updateChat, and the reply on uiChatUpdateFlow refreshes the parent sheet and closes
 * this one.
 */
package com.zallelix.yodayo.ui.screens.tavern.characterSelection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.FragmentCharacterSelectionBinding
import com.zallelix.yodayo.ui.model.ActionType
import com.zallelix.yodayo.ui.model.UIPaginatedPage
import com.zallelix.yodayo.ui.model.tavern.UICharacter
import com.zallelix.yodayo.ui.screens.tavern.characters.CharactersFeedViewModel
import com.zallelix.yodayo.ui.screens.tavern.characters.adapters.CategoriesAdapter
import com.zallelix.yodayo.ui.screens.tavern.characters.adapters.CharactersAdapter
import com.zallelix.yodayo.ui.screens.tavern.characters.adapters.ICategoriesListener
import com.zallelix.yodayo.ui.screens.tavern.characters.adapters.ICharacterListener
import com.zallelix.yodayo.ui.screens.tavern.groupChat.GroupChatCreationFragment
import com.zallelix.yodayo.ui.screens.tavern.groupChat.GroupChatStorage
import com.zallelix.yodayo.yoUtils.collectSharedFlow
import com.zallelix.yodayo.yoUtils.delayedTextWatcher.ITextChangeListener
import com.zallelix.yodayo.yoUtils.fullScreen
import com.zallelix.yodayo.yoUtils.launchOnStart
import com.zallelix.yodayo.yoUtils.recyclerView.PaginatedScrollListener
import com.zallelix.yodayo.yoUtils.recyclerView.YoPaginationListener
import com.zallelix.yodayo.yoUtils.showRestError

/**
 * Picks the characters of a group chat from a searchable list. With no chat it starts a new group
 * chat (up to three characters, then GroupChatCreationFragment as a child); with a chat it adds a
 * member (no member uuid) or swaps one member for another, and saves the chat's members.
 */
class CharacterSelectionFragment : BottomSheetDialogFragment(), ICharacterListener, ICategoriesListener {

    /**
     * Non-null only between onCreateView and onDestroyView; flow callbacks that can arrive later
     * read it with a safe call instead of through binding.
     */
    private var _binding: FragmentCharacterSelectionBinding? = null
    private val binding get() = _binding!!
    private val viewModel: CharactersFeedViewModel by viewModels()

    private lateinit var mAdapter: CharactersAdapter
    private lateinit var mCategoriesAdapter: CategoriesAdapter

    /**
     * Stays EDIT when the fragment has no arguments.
     */
    private var actionType = ActionType.EDIT
    private var chatUUID: String? = null
    /**
     * Null when a member is being added; otherwise the member being swapped, passed to every
     * GroupChatStorage call that handles one member.
     */
    private var memberUUID: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The arguments must be read before newGroupChat is checked, since that getter depends on
        // chatUUID. The savedInstanceState check keeps the picks held in the storage when the
        // sheet is recreated.
        arguments?.let {
            // valueOf throws for a name that matches no constant; newInstance always stores
            // actionType.name, and a missing key falls back to EDIT.
            actionType = ActionType.valueOf(it.getString(KEY_ACTION_TYPE, ActionType.EDIT.name))
            chatUUID = it.getString(KEY_CHAT_UUID)
            memberUUID = it.getString(KEY_MEMBER_UUID)
        }
        // A new group chat starts from an empty selection.
        if (newGroupChat && savedInstanceState == null) GroupChatStorage.clearStorage()
    }

    /**
     * Opened from the feed with no chat; from a group chat sheet (even one not saved yet) it adds or
     * swaps a member of that sheet's group.
     */
    private val newGroupChat: Boolean
        get() = chatUUID == null && parentFragment !is GroupChatCreationFragment

    override fun onStart() {
        super.onStart()
        // Done in onStart because the dialog and its view exist by then.
        dialog.fullScreen(requireContext(), requireView())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCharacterSelectionBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mAdapter = CharactersAdapter(arrayListOf(), this, fixedViewHolder = true)
        // Two columns. The one scroll listener below pages the same query that the search box
        // started.
        binding.charactersRV.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.charactersRV.adapter = mAdapter
        binding.charactersRV.addOnScrollListener(PaginatedScrollListener(object : YoPaginationListener {
            override fun loadMore() {
                // Passes the text now in the search box, so the next page continues the current
                // query.
                if (!viewModel.canMakeCharactersQuery) return
                viewModel.search(false, currentQuery(), true)
            }
        }))

        mCategoriesAdapter = CategoriesAdapter(arrayListOf(), this, viewLifecycleOwner.lifecycleScope)
        binding.categories.categoriesRV.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.categories.categoriesRV.adapter = mCategoriesAdapter
        // Only the chips filter the search here.
        binding.categories.categorySelector.isVisible = false
        binding.categories.loraSelector.isVisible = false
        binding.categories.periodSelector.isVisible = false
        binding.categories.liked.isVisible = false
        binding.categories.preferencesBtn.isVisible = false
        binding.categories.settings.isVisible = false

        // Typing and clearing both start the search over with the new text, unlike loadMore.
        binding.searchView.addDelayedListener(object : ITextChangeListener {
            override fun onTextChanged(value: String) {
                viewModel.search(false, value, false)
            }

            override fun onClearClick() {
                viewModel.search(false, "", false)
            }
        })

        // Both close buttons go through cancel(), so a dismissed sheet leaves the storage as
        // cancel() sets it.
        binding.close.setOnClickListener { cancel() }
        binding.cancelBtn.setOnClickListener { cancel() }
        binding.actionBtn.setOnClickListener { confirm() }

        collectSharedFlow(viewModel.uiCharactersFlow) { processCharacters(it) }
        collectSharedFlow(viewModel.uiStateFlow) {
            mCategoriesAdapter.refresh(getString(R.string.All_characters), it.categories)
        }
        collectSharedFlow(viewModel.uiLoaderFlow) {
            _binding?.progress?.isVisible = it
        }
        collectSharedFlow(viewModel.uiErrorFlow) { showRestError(it) }
        // Only reached after updateChat in confirm(). The parent sheet, if there is one, redraws
        // before this sheet is dismissed.
        collectSharedFlow(viewModel.uiChatUpdateFlow) {
            (parentFragment as? GroupChatCreationFragment)?.refreshState()
            dismiss()
        }

        // showSelection runs first, so picks kept in the storage show as tags before any data
        // arrives.
        launchOnStart {
            showSelection()
            viewModel.getInitialData(false)
            viewModel.search(true, "", false)
        }
    }

    private fun currentQuery() = binding.searchView.text?.toString() ?: ""

    private fun processCharacters(page: UIPaginatedPage<UICharacter>) {
        // Every page, including later pages, is checked against the storage with the member uuid
        // before it is shown.
        page.items.forEach { GroupChatStorage.checkCharacter(memberUUID, it) }
        mAdapter.submitList(page)
    }

    /**
     * The chosen characters show as tags; Done is enabled once one is chosen.
     */
    private fun showSelection() {
        // Guards against a call made after the view was destroyed.
        if (_binding == null) return
        binding.selectedCharactersTagView.clear()
        val tags = GroupChatStorage.getTags()
        binding.selectedCharactersTagView.addTags(tags)
        // Done stays disabled while nothing is picked.
        binding.actionBtn.isEnabled = tags.isNotEmpty()
    }

    private fun confirm() {
        val chat = chatUUID
        // Three cases. With no chat and no group chat parent, the creation sheet opens as a child.
        // With no chat but such a parent, the switch is confirmed locally. With a chat uuid, the
        // members are saved.
        if (newGroupChat) {
            GroupChatCreationFragment.newInstance(null)
                .show(childFragmentManager, GroupChatCreationFragment::class.java.name)
        } else if (chat == null) {
            // The group is not saved yet; its sheet shows the new member.
            GroupChatStorage.confirmCharactersSwitch()
            (parentFragment as? GroupChatCreationFragment)?.refreshState()
            dismiss()
        } else {
            // The sheet stays open until uiChatUpdateFlow reports the update.
            viewModel.updateChat(chat)
        }
    }

    private fun cancel() {
        // A new group chat drops every pick. Otherwise only the pending switch for memberUUID is
        // discarded, and the other members are left as they were.
        if (newGroupChat) GroupChatStorage.clearStorage()
        else GroupChatStorage.discardCharacterSwitch(memberUUID)
        dismiss()
    }

    override fun onCharacterClick(character: UICharacter) {
        if (newGroupChat) GroupChatStorage.processCharactersClick(character)
        else GroupChatStorage.replaceCharacter(memberUUID, character)
        // The click changes GroupChatStorage, not the adapter's list, so the whole list is rebound
        // and the tags are redrawn.
        mAdapter.notifyDataSetChanged()
        showSelection()
    }

    override fun likeClick(item: UICharacter) {
        viewModel.like(item)
    }

    override fun showCharacterMenu(character: UICharacter) {}

    override fun showContextMenu(view: View, item: UICharacter) {}

    override fun onCategoryClick(selectedCategories: List<String>?) {
        viewModel.selectCategoriesForSearch(selectedCategories)
    }

    companion object {
        const val KEY_ACTION_TYPE = "KEY_ACTION_TYPE"
        const val KEY_CHAT_UUID = "KEY_CHAT_UUID"
        const val KEY_MEMBER_UUID = "KEY_MEMBER_UUID"

        @JvmStatic
        fun newInstance(actionType: ActionType, chatUUID: String?, memberUUID: String?) =
            CharacterSelectionFragment().apply {
                // A null chat or member uuid is stored as a null string and reads back as null in
                // onCreate.
                arguments = Bundle().apply {
                    putString(KEY_ACTION_TYPE, actionType.name)
                    putString(KEY_CHAT_UUID, chatUUID)
                    putString(KEY_MEMBER_UUID, memberUUID)
                }
            }
    }
}
