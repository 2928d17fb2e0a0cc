/*
 * Bottom sheet that creates a new group chat when no chat UUID argument is given, and edits an
 * existing chat when one is. It requests chat info from the view model through launchOnStart. It
 * redraws itself from the view model's shared flows for loading, list items, errors and successful
 * saves. Member edits and additions open CharacterSelectionFragment as a child sheet, and
 * deletions go through the view model. After a save it either hands the new chat to the feed
 * fragment two levels up or reloads the parent chat screen.
 */
package com.zallelix.yodayo.ui.screens.tavern.groupChat

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zallelix.yodayo.databinding.FragmentGroupChatCreationBinding
import com.zallelix.yodayo.ui.dialogs.popup.GroupChatPopupBuilder
import com.zallelix.yodayo.ui.model.ActionType
import com.zallelix.yodayo.ui.model.chat.getDisplayName
import com.zallelix.yodayo.ui.model.chat.group.UIChatMember
import com.zallelix.yodayo.ui.screens.tavern.characterSelection.CharacterSelectionFragment
import com.zallelix.yodayo.ui.screens.tavern.characters.CharactersFeedFragment
import com.zallelix.yodayo.ui.screens.tavern.chat.CharacterChatFragment
import com.zallelix.yodayo.yoUtils.collectSharedFlow
import com.zallelix.yodayo.yoUtils.fullScreen
import com.zallelix.yodayo.yoUtils.launchOnStart
import com.zallelix.yodayo.yoUtils.showRestError

class GroupChatCreationFragment : BottomSheetDialogFragment(), IGroupChatListener {
    /**
     * Null means creation mode; it is set only from the arguments in onCreate.
     */
    private var chatUUID: String? = null
    private val viewModel: GroupChatCreationViewModel by viewModels()
    private var _binding: FragmentGroupChatCreationBinding? = null
    /**
     * Throws if read before onCreateView has run or after onDestroy has cleared _binding.
     */
    private val binding get() = _binding!!
    private lateinit var mAdapter: GroupChatInfoAdapter

    override fun onStart() {
        super.onStart()
        dialog.fullScreen(requireContext(), requireView())
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument leaves chatUUID null, which puts the sheet in creation mode.
        chatUUID = arguments?.getString(KEY_CHAT_UUID, null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentGroupChatCreationBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The save and cancel row is shown only when creating; in edit mode the row is hidden.
        if (chatUUID == null) {
            binding.actionBtn.isEnabled = true
            binding.actionLayout.visibility = View.VISIBLE
        } else binding.actionLayout.visibility = View.GONE
        binding.close.setOnClickListener {
            saveDismiss()
        }
        // The adapter starts empty and is filled by processChatState from uiChatFlow; its
        // chatPreview supplies the name input read by save and delete.
        mAdapter = GroupChatInfoAdapter(ArrayList(), this)
        binding.groupInfoRV.adapter = mAdapter
        binding.groupInfoRV.layoutManager = LinearLayoutManager(requireContext())
        // refreshState passes chatUUID to getChatInfo, and that value is null for a new chat.
        launchOnStart {
            refreshState()
        }
        collectSharedFlow(viewModel.uiLoaderFlow) { isUpdating ->
            if (isUpdating) binding.progress.visibility = View.VISIBLE
            else binding.progress.visibility = View.GONE
        }
        collectSharedFlow(viewModel.uiChatFlow) { chatItems ->
            processChatState(chatItems)
        }
        collectSharedFlow(viewModel.uiErrorFlow) {
            showRestError(it)
        }
        collectSharedFlow(viewModel.uiChatSuccessActionFlow) {
            processSuccessChatUpdate(it)
        }
        binding.actionBtn.setOnClickListener {
            processChatUpdate()
        }
        binding.cancelBtn.setOnClickListener {
            saveDismiss()
        }
    }

    /**
     * In creation mode, navigation needs this sheet's parent to be CharacterSelectionFragment and
     * that fragment's parent to be CharactersFeedFragment. If the first cast fails, dismiss inside
     * run is skipped and the sheet stays open.
     */
    private fun processSuccessChatUpdate(mChatUUID: String) {
        if (chatUUID == null)
            (parentFragment as? CharacterSelectionFragment)?.run {
                (this.parentFragment as? CharactersFeedFragment)?.navigateToNewChat(
                    mChatUUID,
                    mAdapter.chatPreview?.getDisplayName()
                )
                dismiss()
            }
        else {
            // In edit mode the sheet always closes, and it reloads the parent chat first when it
            // is hosted by CharacterChatFragment.
            if (parentFragment is CharacterChatFragment) {
                val parent = (parentFragment as CharacterChatFragment)
                parent.reloadChat()
            }
            dismiss()
        }

    }

    /**
     * The name is null if the adapter has no chatPreview; both it and chatUUID are passed to the
     * view model as they are.
     */
    private fun processChatUpdate() {
        viewModel.saveGroupChat(
            mAdapter.chatPreview?.inputName,
            chatUUID,
        )
    }

    private fun processChatState(items: ArrayList<Any>) {
        mAdapter.refresh(items)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs for every dismissal, including close and cancel, so a parent chat screen reloads
        // however the sheet is closed.
        if (parentFragment is CharacterChatFragment) {
            val parent = (parentFragment as CharacterChatFragment)
            parent.reloadChat()
        }
    }

    /**
     * The first action opens selection in EDIT mode with this member's uuid. The second deletes
     * the member and also sends the current name input.
     */
    override fun onMemberMenuClick(member: UIChatMember, view: View) {
        GroupChatPopupBuilder.showChatMemberPopup(
            requireContext(),
            member,
            view,
            {
                CharacterSelectionFragment.newInstance(
                    ActionType.EDIT,
                    chatUUID,
                    member.uuid
                ).show(childFragmentManager, CharacterSelectionFragment::class.java.name)
            },
            {
                viewModel.deleteChatMember(
                    chatUUID,
                    mAdapter.chatPreview?.inputName,
                    member
                )
            })
    }


    /**
     * Opens the same selection sheet as a member edit, but with a null member uuid.
     */
    override fun onAddCharacterClick() {
        CharacterSelectionFragment.newInstance(ActionType.EDIT, chatUUID, null).show(
            childFragmentManager,
            CharacterSelectionFragment::class.java.name
        )
    }

    fun refreshState() {
        viewModel.getChatInfo(chatUUID)
    }

    /**
     * When hosted by CharacterSelectionFragment, it closes that parent too, so both sheets go away
     * together.
     */
    fun saveDismiss() {
        (parentFragment as? CharacterSelectionFragment)?.dismiss()
        dismiss()
    }

    companion object {
        const val KEY_CHAT_UUID = "KEY_CHAT_UUID"

        @JvmStatic
        fun newInstance(chatUUID: String? = null): GroupChatCreationFragment {
            val args = Bundle().apply {
                // The key is left out when chatUUID is null, so onCreate reads null and the sheet
                // opens in creation mode.
                chatUUID?.let { putString(KEY_CHAT_UUID, it) }
            }
            val fragment = GroupChatCreationFragment()
            fragment.arguments = args
            return fragment
        }
    }

}
