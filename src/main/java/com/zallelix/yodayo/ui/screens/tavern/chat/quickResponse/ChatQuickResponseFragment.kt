/*
 * Bottom sheet that asks the parent chat screen for quick-reply suggestions and shows them as
 * tappable rows. newInstance puts the chat and message ids into arguments, onCreate reads them
 * back, and onViewCreated triggers the parent's requestSuggestions. Results arrive as sticky
 * EventBus WsEvent posts, received only between onStart and onStop, and are rendered either as
 * suggestion rows or as an error panel. Tapping a row returns its text to the parent
 * CharacterChatFragment and dismisses the sheet.
 */
package com.zallelix.yodayo.ui.screens.tavern.chat.quickResponse

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.FragmentChatQuickResponseBinding
import com.zallelix.yodayo.databinding.ItemChatQuickResponseBinding
import com.zallelix.yodayo.rest.socket.model.quickResponse.QuickResponseEvent
import com.zallelix.yodayo.services.events.WsEvent
import com.zallelix.yodayo.ui.model.chat.UIChatQuickMessage
import com.zallelix.yodayo.ui.screens.tavern.chat.CharacterChatFragment
import com.zallelix.yodayo.yoUtils.MATCH_PARENT
import com.zallelix.yodayo.yoUtils.WRAP_CONTENT
import com.zallelix.yodayo.yoUtils.getPx
import com.zallelix.yodayo.yoUtils.launchOnStart
import java.util.ArrayList
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ChatQuickResponseFragment : BottomSheetDialogFragment() {

    private var _binding: FragmentChatQuickResponseBinding? = null
    /**
     * Throws if read before onCreateView has set _binding.
     */
    private val binding: FragmentChatQuickResponseBinding
        get() = _binding!!

    override fun onStart() {
        // Because the subscription is sticky, registering immediately delivers the last WsEvent
        // posted before the sheet started; the view already exists by onStart, so the binding can
        // be used.
        EventBus.getDefault().register(this)
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
        // After unregistering, events posted while the sheet is stopped are not delivered.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Both ids stay null when no arguments were supplied.
     */
    private var chatUUID: String? = null
    private var messageUUID: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            chatUUID = getString(KEY_CHAT_UUID)
            messageUUID = getString(KEY_MESSAGE_UUID)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentChatQuickResponseBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        launchOnStart {
            // Copying the mutable properties into locals lets the null checks smart-cast them.
            val localChatUUID = chatUUID
            val localMessageUUID = messageUUID
            // Suggestions are requested only when both ids exist and the parent is a
            // CharacterChatFragment; otherwise the sheet just waits for socket events.
            if (localChatUUID != null &&
                localMessageUUID != null &&
                parentFragment != null &&
                parentFragment is CharacterChatFragment
            ) {
                (parentFragment as? CharacterChatFragment)?.run {
                    requestSuggestions(
                        chatUUID = localChatUUID,
                        messageUUID = localMessageUUID
                    )
                }
            }
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onSocketEvent(event: WsEvent) {
        // Events with no quick-response payload are ignored.
        event.wsQuickResponseEvent?.let { processWsEvent(it) }
    }

    private fun processWsEvent(event: QuickResponseEvent) {
        // Generating leaves the current view state unchanged.
        when (event) {
            is QuickResponseEvent.Generating -> {
            }

            is QuickResponseEvent.Suggestions -> {
                // A null messages list is ignored, so the progress view stays visible.
                event.raw.messages?.let { fillMessages(it) }
            }

            is QuickResponseEvent.Error -> {
                fillErrorState(event.errorMessage)
            }
        }
    }

    /**
     * The content rows are left untouched, and only the progress and error panels are toggled.
     */
    private fun fillErrorState(errorMessage: String) {
        binding.progressLayout.visibility = View.GONE
        binding.errorDescription.text = errorMessage
        binding.errorLayout.visibility = View.VISIBLE
    }

    private fun fillMessages(messages: ArrayList<String>) {
        // Old rows are removed first, so a repeated Suggestions event replaces the list instead of
        // appending to it.
        binding.contentLayout.removeAllViews()
        messages.forEach { message ->
            DataBindingUtil.inflate<ItemChatQuickResponseBinding>(
                layoutInflater,
                R.layout.item_chat_quick_response,
                null,
                false
            ).run {
                this.state = UIChatQuickMessage(message)

                // Tapping the text passes false for insertToInputField, while the edit button
                // passes true.
                this.message.setOnClickListener {
                    selectMessage(message, false)
                }

                this.edit.setOnClickListener {
                    selectMessage(message, true)
                }

                this.contentLayout.layoutParams =
                    FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
                        // getPx(8) adds a bottom margin that separates consecutive rows.
                        setMargins(0, 0, 0, getPx(8))
                    }

                binding.contentLayout.addView(root)
            }
        }
        // Even an empty list clears progress and error, which leaves an empty content area.
        binding.progressLayout.visibility = View.GONE
        binding.errorLayout.visibility = View.GONE
    }

    private fun selectMessage(message: String, insertToInputField: Boolean) {
        (parentFragment as? CharacterChatFragment)?.fillMessageSuggestion(message, insertToInputField)
        dismiss()
    }

    companion object {
        const val KEY_CHAT_UUID = "KEY_CHAT_UUID"
        const val KEY_MESSAGE_UUID = "KEY_MESSAGE_UUID"

        /**
         * Storing the ids in arguments lets onCreate read them again when the fragment is
         * recreated.
         */
        @JvmStatic
        fun newInstance(chatUUID: String, messageUUID: String) =
            ChatQuickResponseFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_CHAT_UUID, chatUUID)
                    putString(KEY_MESSAGE_UUID, messageUUID)
                }
            }
    }
}
