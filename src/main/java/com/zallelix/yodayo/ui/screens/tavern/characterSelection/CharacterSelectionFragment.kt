package com.zallelix.yodayo.ui.screens.tavern.characterSelection

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zallelix.yodayo.databinding.FragmentCharacterSelectionBinding
import com.zallelix.yodayo.ui.model.ActionType
import com.zallelix.yodayo.ui.model.tavern.UICharacter
import com.zallelix.yodayo.ui.screens.tavern.characters.CharactersFeedViewModel
import com.zallelix.yodayo.ui.screens.tavern.characters.adapters.CharactersAdapter
import com.zallelix.yodayo.ui.screens.tavern.characters.adapters.ICharacterListener
import com.zallelix.yodayo.ui.screens.tavern.groupChat.GroupChatCreationFragment
import com.zallelix.yodayo.ui.screens.tavern.groupChat.GroupChatCreationViewModel
import com.zallelix.yodayo.ui.screens.tavern.groupChat.GroupChatStorage
import com.zallelix.yodayo.yoUtils.collectSharedFlow
import com.zallelix.yodayo.yoUtils.delayedTextWatcher.ITextChangeListener
import com.zallelix.yodayo.yoUtils.fullScreen
import com.zallelix.yodayo.yoUtils.launchOnStart
import com.zallelix.yodayo.yoUtils.recyclerView.PaginatedScrollListener
import com.zallelix.yodayo.yoUtils.recyclerView.YoPaginationListener
import com.zallelix.yodayo.yoUtils.showRestError

/**
 * Picks the characters of a group chat from the characters search. Opened by a group chat sheet
 * (GroupChatCreationFragment) it adds one member (memberUUID null) or puts the picked character in
 * place of memberUUID, saving an existing chat at once; opened anywhere else it starts a new group
 * chat: up to three characters are picked, then the group chat sheet opens over it.
 */
class CharacterSelectionFragment : BottomSheetDialogFragment(), ICharacterListener {

    companion object {
        const val KEY_ACTION_TYPE = "KEY_ACTION_TYPE"
        const val KEY_CHAT_UUID = "KEY_CHAT_UUID"
        const val KEY_MEMBER_UUID = "KEY_MEMBER_UUID"

        @JvmStatic
        fun newInstance(actionType: ActionType, chatUUID: String?, memberUUID: String?) =
            CharacterSelectionFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_ACTION_TYPE, actionType.name)
                    putString(KEY_CHAT_UUID, chatUUID)
                    putString(KEY_MEMBER_UUID, memberUUID)
                }
            }
    }

    private var _binding: FragmentCharacterSelectionBinding? = null
    private val binding get() = _binding!!
    private val charactersViewModel: CharactersFeedViewModel by viewModels()
    private val groupChatViewModel: GroupChatCreationViewModel by viewModels()
    private lateinit var mAdapter: CharactersAdapter

    private var chatUUID: String? = null
    private var memberUUID: String? = null
    private var searchQuery = ""
    private var confirmed = false

    /**
     * The group chat sheet this picker changes, or null when it starts a new group chat.
     */
    private val groupChatFragment: GroupChatCreationFragment?
        get() = parentFragment as? GroupChatCreationFragment

    override fun onStart() {
        super.onStart()
        dialog.fullScreen(requireContext(), requireView())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            chatUUID = it.getString(KEY_CHAT_UUID)
            memberUUID = it.getString(KEY_MEMBER_UUID)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCharacterSelectionBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.categoriesContainer.visibility = View.GONE
        binding.close.setOnClickListener { dismiss() }
        binding.cancelBtn.setOnClickListener { dismiss() }
        binding.actionBtn.setOnClickListener { confirmSelection() }

        mAdapter = CharactersAdapter(arrayListOf(), this)
        binding.charactersRV.adapter = mAdapter
        binding.charactersRV.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.charactersRV.addOnScrollListener(PaginatedScrollListener(object : YoPaginationListener {
            override fun loadMore() {
                if (!charactersViewModel.canMakeCharactersQuery) return
                charactersViewModel.search(false, searchQuery, true)
            }
        }))

        binding.searchView.addDelayedListener(object : ITextChangeListener {
            override fun onTextChanged(value: String) {
                searchQuery = value
                charactersViewModel.search(false, value, false)
            }
        })

        binding.selectedCharactersTagView.setOnTagRemoveClickListener { tag ->
            mAdapter.items.firstOrNull { it.uuid == tag.identifier }?.let { onCharacterClick(it) }
        }

        collectSharedFlow(charactersViewModel.uiCharactersFlow) { page ->
            page.items.forEach { GroupChatStorage.checkCharacter(memberUUID, it) }
            mAdapter.submitList(page)
        }
        collectSharedFlow(charactersViewModel.uiLoaderFlow) {
            binding.progress.visibility = if (it) View.VISIBLE else View.GONE
        }
        collectSharedFlow(charactersViewModel.uiErrorFlow) { showRestError(it) }
        collectSharedFlow(groupChatViewModel.uiErrorFlow) { showRestError(it) }
        collectSharedFlow(groupChatViewModel.uiChatSuccessActionFlow) {
            groupChatFragment?.refreshState()
            dismiss()
        }

        if (groupChatFragment == null) GroupChatStorage.clearStorage()
        updateSelectedTags()

        launchOnStart {
            charactersViewModel.search(true, searchQuery, false)
        }
    }

    private fun updateSelectedTags() {
        binding.selectedCharactersTagView.clear()
        binding.selectedCharactersTagView.addTags(GroupChatStorage.getTags())
    }

    override fun onCharacterClick(character: UICharacter) {
        if (groupChatFragment == null) {
            GroupChatStorage.processCharactersClick(character)
        } else {
            // One pick per opening: a second pick takes the place of the first.
            if (memberUUID == null) GroupChatStorage.discardCharacterSwitch(null)
            GroupChatStorage.replaceCharacter(memberUUID, character)
            mAdapter.items.forEach { GroupChatStorage.checkCharacter(memberUUID, it) }
        }
        mAdapter.notifyDataSetChanged()
        updateSelectedTags()
    }

    private fun confirmSelection() {
        val groupChat = groupChatFragment
        if (groupChat == null) {
            if (GroupChatStorage.requestSelectedCharacters().isEmpty()) return
            GroupChatCreationFragment.newInstance(null)
                .show(childFragmentManager, GroupChatCreationFragment::class.java.name)
            return
        }
        GroupChatStorage.confirmCharactersSwitch()
        confirmed = true
        val chat = chatUUID
        if (chat == null) {
            groupChat.refreshState()
            dismiss()
        } else {
            groupChatViewModel.saveGroupChat(GroupChatStorage.currentChat?.name, chat)
        }
    }

    /**
     * A pick that was not confirmed is taken back.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (groupChatFragment != null && !confirmed) {
            GroupChatStorage.discardCharacterSwitch(memberUUID)
        }
    }

    override fun likeClick(item: UICharacter) {
        charactersViewModel.like(item)
    }

    override fun showCharacterMenu(character: UICharacter) {
    }

    override fun showContextMenu(view: View, item: UICharacter) {
    }
}
