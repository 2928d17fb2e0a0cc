/*
 * Shows a chat's menu rows in a bottom sheet and routes taps to the CharacterChatFragment that
 * hosts it. onCreate reads the chat uuid and the streaming and background flags from the
 * arguments. onViewCreated wires the list, starts collecting ChatRootSettingsViewModel's rows and
 * then asks it to load them with those flags. onClick maps each row type it handles to a call on
 * the chat fragment and dismisses, while onSwitch only relays the streaming switch. Without a
 * CharacterChatFragment parent, taps change nothing on the chat.
 */
package com.zallelix.yodayo.ui.screens.tavern.chatSettings.rootSettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zallelix.yodayo.databinding.FragmentChatRootSettingsBinding
import com.zallelix.yodayo.ui.model.menu.UIChatMenuType
import com.zallelix.yodayo.ui.model.menu.UIMenuType
import com.zallelix.yodayo.ui.screens.tavern.chat.CharacterChatFragment
import com.zallelix.yodayo.ui.screens.tavern.imageGen.ChatImageGenerationLocalManager
import com.zallelix.yodayo.yoUtils.ISomeItemClickListener
import com.zallelix.yodayo.yoUtils.collectSharedFlow
import com.zallelix.yodayo.yoUtils.launchOnStart

/**
 * The options menu of a chat (the chat's menu button). Each row hands over to the chat screen
 * that opened it and closes the menu; the streaming row is a switch and keeps it open.
 */
class ChatRootSettingsFragment : BottomSheetDialogFragment(), ISomeItemClickListener<ChatMenuItem> {

    companion object {
        const val KEY_CHAT_UUID = "KEY_CHAT_UUID"
        const val KEY_BACKGROUND_IS_SHOWN = "KEY_BACKGROUND_IS_SHOWN"
        const val KEY_STREAMING = "KEY_STREAMING"

        /**
         * A null chat uuid is stored as is, and the sheet then never asks for rows.
         */
        @JvmStatic
        fun newInstance(chatUUID: String?, backgroundIsShown: Boolean, streaming: Boolean) =
            ChatRootSettingsFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_CHAT_UUID, chatUUID)
                    putBoolean(KEY_BACKGROUND_IS_SHOWN, backgroundIsShown)
                    putBoolean(KEY_STREAMING, streaming)
                }
            }
    }

    private var _binding: FragmentChatRootSettingsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws.
     */
    private val binding get() = _binding!!
    private val viewModel: ChatRootSettingsViewModel by viewModels()
    private lateinit var mAdapter: ChatMenuAdapter

    private var chatUUID: String? = null
    /**
     * Both flags default to true, matching the defaults read in onCreate when the arguments lack
     * them.
     */
    private var backgroundIsShown = true
    private var streaming = true

    /**
     * Non-null only when the sheet was shown through a CharacterChatFragment's child fragment
     * manager.
     */
    private val chatFragment: CharacterChatFragment?
        get() = parentFragment as? CharacterChatFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            chatUUID = it.getString(KEY_CHAT_UUID)
            backgroundIsShown = it.getBoolean(KEY_BACKGROUND_IS_SHOWN, true)
            streaming = it.getBoolean(KEY_STREAMING, true)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with the fragment's own layoutInflater and not attached to container.
        _binding = FragmentChatRootSettingsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.close.setOnClickListener { dismiss() }

        mAdapter = ChatMenuAdapter(arrayListOf(), this)
        binding.menuRV.adapter = mAdapter
        binding.menuRV.layoutManager = LinearLayoutManager(requireContext())

        // Rows are copied into a fresh list before the adapter gets them, and the first delivery
        // hides the progress indicator.
        collectSharedFlow(viewModel.uiSettingsFlow) {
            binding.progress.visibility = View.GONE
            mAdapter.refresh(ArrayList(it))
        }

        // The load is asked for after the collector above is set up, because uiSettingsFlow keeps
        // no replay and rows sent before collection would be lost.
        launchOnStart {
            chatUUID?.let { viewModel.loadChatSettings(it, streaming, backgroundIsShown) }
        }
    }

    override fun onClick(item: ChatMenuItem) {
        // With no chat fragment above, the tap is ignored and the sheet stays open.
        val chat = chatFragment ?: return
        when (item) {
            is ChatMenuItem.ChatMenu -> when (item.menu.menu) {
                is UIChatMenuType.GeneralSettings -> chat.showChatSettings()
                is UIChatMenuType.Model -> chat.showLLMModelSelectionDialog()
                is UIChatMenuType.Presets -> chat.showPresetSettings()
                is UIChatMenuType.UserPersona -> chat.showUserPersona()
                is UIChatMenuType.MemoryBox -> chat.showMemoryBoxDialog()
                is UIChatMenuType.Lorebooks -> chat.showLorebooks()
            }

            is ChatMenuItem.BaseMenuItem -> when (item.menu.type) {
                UIMenuType.CHAT_IMAGE_GEN -> {
                    // The image type chosen last wins; otherwise the first known type is used.
                    val imageType = ChatImageGenerationLocalManager.selectedImageType
                        ?: ChatImageGenerationLocalManager.imagesTypes.firstOrNull()
                    // When neither exists nothing opens, but the sheet still dismisses below.
                    imageType?.let { chat.navigateToImageSettingsFragment(it, ignoreUserSettings = true) }
                }
                UIMenuType.CHAT_VOICE_PRICES -> chat.navigateToVoiceSettings()
                // Returns before dismiss: the row's value changes through onSwitch, and the sheet
                // stays open.
                UIMenuType.CHAT_LLM_STREAMING -> return
                UIMenuType.CREDIT_BALANCE -> chat.navigateToBalance()
                // Hide and show pass GONE and VISIBLE to the chat's background.
                UIMenuType.CHAT_HIDE_BACKGROUND -> chat.changeChatBackgroundVisibility(View.GONE)
                UIMenuType.CHAT_SHOW_BACKGROUND -> chat.changeChatBackgroundVisibility(View.VISIBLE)
                UIMenuType.CHAT_RESTART -> chat.restartChat()
                UIMenuType.CHAT_DELETE -> chat.deleteChatWithConfirmation()
                UIMenuType.CHAT_SHARE -> chat.shareChatCharacter()
                UIMenuType.CHAT_REPORT -> chat.reportCharacter()
                else -> return
            }

            else -> return
        }
        // Reached only by rows handled above; every return in the when skips it.
        dismiss()
    }

    override fun onSwitch(item: ChatMenuItem) {
        if (item is ChatMenuItem.BaseMenuItem && item.menu.type == UIMenuType.CHAT_LLM_STREAMING) {
            // Also kept here, so a later load from this fragment passes the value now on the
            // switch.
            streaming = item.menu.switchValue.get()
            chatFragment?.changeStreamingSettings(streaming)
        }
    }
}
