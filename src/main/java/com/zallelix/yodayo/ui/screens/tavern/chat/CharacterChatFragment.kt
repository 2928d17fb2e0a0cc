/*
 * Runs a chat screen with one or more characters: it loads paged history through
 * CharacterChatViewModel, collects the view model's flows into ChatsAdapter, and handles WebSocket
 * status and chat events that carry streamed bot replies, audio, images and ads. The message input
 * starts locked when the view is created and is unlocked by a Subscribe event or an empty
 * streaming frame. Incoming messages pass through a queue while the adapter reports a typing
 * animation. Regenerate and continue share pending-message fields on the view model that the event
 * handler fills and clears. The fragment is also the adapter's IChatMessageListener and the target
 * that child sheets and dialogs call through its public methods.
 */
package com.zallelix.yodayo.ui.screens.tavern.chat

import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.FragmentCharacterChatBinding
import com.zallelix.yodayo.googleServices.analytics.purchase.PurchaseSourceViewType
import com.zallelix.yodayo.rest.api.chat.model.YoChatPreview
import com.zallelix.yodayo.rest.api.chat.model.YoEditChatMessageRequest
import com.zallelix.yodayo.rest.api.chat.model.YoMessageVariation
import com.zallelix.yodayo.rest.api.chat.model.YoChatUserPersonaStateUpdate
import com.zallelix.yodayo.rest.api.chat.model.imageInChat.YoChatImageType
import com.zallelix.yodayo.rest.api.chat.model.isGroupChat
import com.zallelix.yodayo.rest.api.chat.model.getUserPersonaUUID
import com.zallelix.yodayo.rest.api.credits.model.YoCreditsData
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoImage
import com.zallelix.yodayo.rest.api.report.ReportReasonSubject
import com.zallelix.yodayo.rest.socket.model.WebSocketEvent
import com.zallelix.yodayo.rest.socket.model.WsAdsGravity
import com.zallelix.yodayo.rest.socket.model.WsChatEvent
import com.zallelix.yodayo.rest.socket.model.WsMessageType
import com.zallelix.yodayo.services.events.WssChatMessageEvent
import com.zallelix.yodayo.services.ironSource.IronSourceEvent
import com.zallelix.yodayo.services.ironSource.IronSourceSharedViewModel
import com.zallelix.yodayo.services.preferences.SharedPreferencesManager
import com.zallelix.yodayo.storages.reports.ReportsLocalManager
import com.zallelix.yodayo.storages.userManager.UserLocalManager
import com.zallelix.yodayo.ui.ads.AbotifyAdsFragment
import com.zallelix.yodayo.ui.ads.AbotifyStorage
import com.zallelix.yodayo.ui.dialogs.baseDialog.DialogBuilder
import com.zallelix.yodayo.ui.dialogs.baseDialog.IDialogListener
import com.zallelix.yodayo.ui.dialogs.itemSelectableDialog.ISelectableDialogListener
import com.zallelix.yodayo.ui.dialogs.itemSelectableDialog.SelectableDialog
import com.zallelix.yodayo.ui.model.imageGeneration.settings.ISelectableItem
import com.zallelix.yodayo.ui.dialogs.popup.PopupBuilder
import com.zallelix.yodayo.ui.model.UIPaginatedPage
import com.zallelix.yodayo.ui.model.chat.ChatAudioStatus
import com.zallelix.yodayo.ui.model.chat.UIAdsContentType
import com.zallelix.yodayo.ui.model.chat.UIAdsMessage
import com.zallelix.yodayo.ui.model.chat.UIAdsSourceType
import com.zallelix.yodayo.ui.model.chat.UIChatMessage
import com.zallelix.yodayo.ui.screens.postDetails.fullScreenView.PostContentFullScreenFragment
import com.zallelix.yodayo.ui.screens.postDetails.fullScreenView.PostContentLocalStorage
import com.zallelix.yodayo.ui.screens.postDetails.fullScreenView.PostContentViewType
import com.zallelix.yodayo.ui.screens.purchases.balance.UserCreditsBalanceFragment
import com.zallelix.yodayo.ui.screens.purchases.googleOneTime.GooglePurchaseFragment
import com.zallelix.yodayo.ui.screens.purchases.promo.SubscriptionPurchasePromo
import com.zallelix.yodayo.ui.screens.tavern.chat.quickResponse.ChatQuickResponseFragment
import com.zallelix.yodayo.ui.screens.tavern.chatSettings.ChatSettingsFragment
import com.zallelix.yodayo.ui.screens.tavern.chatSettings.llmModels.LLMModelDialog
import com.zallelix.yodayo.ui.screens.tavern.chatSettings.rootSettings.ChatRootSettingsFragment
import com.zallelix.yodayo.ui.screens.tavern.chatSettings.voice.ChatVoiceSettingsFragment
import com.zallelix.yodayo.ui.screens.tavern.groupChat.GroupChatCreationFragment
import com.zallelix.yodayo.ui.screens.tavern.imageGen.ChatImageGenerationSettings
import com.zallelix.yodayo.ui.screens.tavern.lorebook.LorebooksFragment
import com.zallelix.yodayo.ui.screens.tavern.userPersona.UserPersonaFragment
import com.zallelix.yodayo.ui.screens.tavern.userPresets.UserPresetsFragment
import com.zallelix.yodayo.yoUtils.YoUtils
import com.zallelix.yodayo.yoUtils.mediaPlayer.Base64StreamDataSourcePlayer
import com.zallelix.yodayo.yoUtils.recyclerView.PaginatedScrollListener
import com.zallelix.yodayo.yoUtils.recyclerView.YoPaginationListener
import com.zallelix.yodayo.yoUtils.ui.setMarkdownHiddenLinks
import com.zallelix.yodayo.yoUtils.asUri
import com.zallelix.yodayo.yoUtils.collectSharedFlow
import com.zallelix.yodayo.yoUtils.fontSizeToast
import com.zallelix.yodayo.yoUtils.focusAndShowKeyboard
import com.zallelix.yodayo.yoUtils.getPx
import com.zallelix.yodayo.yoUtils.hideKeyboard
import com.zallelix.yodayo.yoUtils.launchInAppReview
import com.zallelix.yodayo.yoUtils.launchOnStart
import com.zallelix.yodayo.yoUtils.navigateBack
import com.zallelix.yodayo.yoUtils.navigateTo
import com.zallelix.yodayo.yoUtils.observeNetworkConnectivity
import com.zallelix.yodayo.yoUtils.openInBrowser
import com.zallelix.yodayo.yoUtils.runIfSafe
import com.zallelix.yodayo.yoUtils.setTint
import com.zallelix.yodayo.yoUtils.shareContent
import com.zallelix.yodayo.yoUtils.showAdsGravityDialog
import com.zallelix.yodayo.yoUtils.showPurchaseScreen
import com.zallelix.yodayo.yoUtils.showRestError
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.LinkedList
import java.util.Queue

/**
 * Implements IChatMessageListener and passes itself to the ChatsAdapter it creates, so row actions
 * such as avatar taps, menus, audio and variation changes call back into the overrides below.
 */
class CharacterChatFragment : Fragment(), IChatMessageListener {

    /**
     * Read from arguments in onCreate and passed to most view-model calls; restartChatFlow
     * replaces it with the restarted chat's UUID. It stays null if the argument is absent.
     */
    private var chatUUID: String? = null
    private var chatName: String? = null
    private var _binding: FragmentCharacterChatBinding? = null
    /**
     * Throws once onDestroyView has set _binding to null, which is why flow collectors and
     * callbacks check _binding or isAdded before touching views.
     */
    private val binding get() = _binding!!
    private val viewModel: CharacterChatViewModel by viewModels()
    private val ironSourceViewModel by activityViewModels<IronSourceSharedViewModel>()

    /**
     * Created in onViewCreated; the callback given to it tells the adapter to stop the audio state
     * of the bot message whose UUID it reports.
     */
    private lateinit var streamPlayer: Base64StreamDataSourcePlayer
    lateinit var mAdapter: ChatsAdapter

    /**
     * Set by fillMessageToEditField and cleared by cancelEditing or applyMessage; applyMessage
     * reads it to choose between editing editingMessage and sending a new message.
     */
    var editMode = false
    var editingMessage: UIChatMessage? = null
    /**
     * Set by the network-lost callback so that the network-available callback reloads messages
     * only after a real loss, not on every availability report.
     */
    var connectionLost = false
    /**
     * Counts send-button taps for the life of this fragment instance; the in-app review is
     * launched only when the count equals exactly 10, so later taps do not launch it again.
     */
    private var sendingMessagesCount = 0

    /**
     * Mirrors the adapter's typing-animation state, reported through typingAnimationStateChanged;
     * while true, incoming messages are held back.
     */
    var _animating = false
    /**
     * FIFO queue of chat messages that arrived during a typing animation;
     * typingAnimationStateChanged drains it one message per animation stop.
     */
    private val messagesPool: Queue<UIChatMessage> = LinkedList()

    private lateinit var sharedPreferencesManager: SharedPreferencesManager
    /**
     * Loaded from preferences in onViewCreated and changed by enableImageGenerationScreen; when
     * false, choosing an image type starts generation at once instead of opening the settings
     * sheet.
     */
    var showImageGenSettings: Boolean = false

    /**
     * Computed by processRemainingCredits from the latest credit data and the message price.
     */
    private var canSendMessages = true
    private var unlimitedChat = false
    private var credits = 0

    /**
     * Registration lasts from the first onStart until onDestroy; the isRegistered check matters
     * because EventBus throws when the same subscriber is registered twice and onStart runs again
     * after each onStop.
     */
    override fun onStart() {
        super.onStart()
        if (EventBus.getDefault().isRegistered(this).not()) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * The insets listener is set on the activity's root view, which outlives this fragment's view,
     * so it is cleared here before the binding is dropped.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        streamPlayer.stopAndClear()
        activity?.window?.decorView?.rootView?.let {
            ViewCompat.setOnApplyWindowInsetsListener(it, null)
        }
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Both values are nullable; a missing name falls back to the tavern title in onViewCreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            chatUUID = it.getString(KEY_CHAT_UUID, null)
            chatName = it.getString(KEY_CHAT_NAME, null)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCharacterChatBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * The player is created first because onDestroyView calls stopAndClear on it and several
     * handlers below depend on it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        streamPlayer = Base64StreamDataSourcePlayer(requireContext()) { botMessageUUID ->
            mAdapter.stopAudioForMessage(botMessageUUID)
        }

        sharedPreferencesManager = SharedPreferencesManager(
            requireActivity().getSharedPreferences("YO_DAYO_ANDROID", Context.MODE_PRIVATE)
        )
        showImageGenSettings = sharedPreferencesManager.shouldShowChatImageSettings()

        binding.title.text = chatName ?: getString(R.string.menu_tavern)

        // Tied to viewLifecycleOwner so the callback is removed when this view is destroyed and
        // does not intercept back presses later.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            navigateBack()
        }

        binding.nameLayout.setOnClickListener {
            navigateToChatInfoFragment(chatUUID)
        }

        // The spinner stays until processChatPage or an error hides it; sending stays locked until
        // a Subscribe event or an empty streaming frame unlocks it.
        binding.progress.visibility = View.VISIBLE
        lockSendMessageLayout(true)
        binding.backBtn.setOnClickListener {
            navigateBack()
        }

        mAdapter = ChatsAdapter(ArrayList(), this)
        binding.chatRV.adapter = mAdapter
        // reverseLayout is true, so adapter position 0 is drawn at the bottom and holds the newest
        // message; every items.firstOrNull() in this class therefore reads the latest message, and
        // scrolling to 0 shows the newest one.
        val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, true)
        layoutManager.stackFromEnd = false
        binding.chatRV.layoutManager = layoutManager

        // Requests older pages as the user scrolls; the canMakeQuery check skips the request while
        // the view model is not ready to make another query.
        binding.chatRV.addOnScrollListener(PaginatedScrollListener(object : YoPaginationListener {
            override fun loadMore() {
                if (viewModel.canMakeQuery.not()) return
                viewModel.loadMore(chatUUID)
            }
        }))

        // Continue shares applyMessage with send; with an empty field applyMessage turns a
        // continue tap into skipTurn.
        binding.messageInput.continueBtn.setOnClickListener {
            applyMessage()
        }

        // The counter is raised after applyMessage runs, so the tenth tap both sends and launches
        // the review.
        binding.messageInput.sendBtn.setOnClickListener {
            applyMessage()
            sendingMessagesCount++
            if (sendingMessagesCount == 10) {
                requireActivity().launchInAppReview()
            }
        }

        binding.messageInput.edit.cancelEditingBtn.setOnClickListener {
            cancelEditing()
        }

        binding.menuBtn.setOnClickListener {
            showChatOptionMenu()
        }

        // Chats using the creator preset open the preset sheet; other chats open the LLM model
        // picker.
        binding.messageInput.llmSelectionsBtn.setOnClickListener {
            if (viewModel.currentChat?.use_creator_preset == true) {
                showPresetSettings()
            } else {
                showLLMModelSelectionDialog()
            }
        }

        // Regenerates the newest run of bot replies in a group chat; see
        // regenerateGroupChatMessages.
        binding.messageInput.regenerate.setOnClickListener {
            regenerateGroupChatMessages()
        }

        binding.messageInput.voiceBtn.setOnClickListener {
            navigateToVoiceSettings()
        }

        binding.messageInput.imageBtn.setOnClickListener {
           navigateToImageTypeSelection()
        }

        binding.messageInput.quickResponse.setOnClickListener {
            generateQuickResponse()
        }

        // The saved streaming preference is handed to the view model before any messages are
        // requested.
        viewModel.setStreamingEnabledByUser(sharedPreferencesManager.getStreamingSettings())

        // Subscription status is checked once per view creation, so the button does not react to a
        // purchase made while this view is shown.
        if (UserLocalManager.haveSubscription()) {
            binding.proMemberBtn.visibility = View.GONE
        } else {
            binding.proMemberBtn.visibility = View.VISIBLE
        }

        binding.proMemberBtn.setOnClickListener {
            navigateToPurchases()
        }

        // The message request is launched through launchOnStart; its result arrives on
        // uiChatMessagesFlow, collected below.
        launchOnStart {
            viewModel.getMessages(chatUUID)
        }

        collectSharedFlow(viewModel.uiChatMessagesFlow) {
            processChatPage(it)
        }

        collectSharedFlow(viewModel.backgroundImagesFlow) {
            setupBackgroundImages(it)
        }

        collectSharedFlow(viewModel.chatSettingsFlow) {
            applyChatSettings(it)
        }

        // A not-found error closes the screen; any other error is shown and the spinner hidden,
        // leaving the send lock as it was.
        collectSharedFlow(viewModel.uiErrorFlow) {
            if (it.notFound()) {
                navigateBack()
            } else {
                showRestError(it)
                _binding?.progress?.visibility = View.GONE
            }
        }

        collectSharedFlow(viewModel.wsChatEventFlow) {
            processWsChatEvent(it)
        }

        collectSharedFlow(viewModel.wsStatusFlow) {
            processWsStatusEvent(it)
        }

        // Each of these collectors checks the binding first because flow values can arrive after
        // the view is gone.
        collectSharedFlow(viewModel.updateMessagesFlow) { message ->
            if (_binding == null || isAdded.not()) return@collectSharedFlow
            mAdapter.updateMessage(message)
        }

        // A message produced by the view model is inserted at position 0, the newest slot, and the
        // empty-chat hint is hidden.
        collectSharedFlow(viewModel.messageFlow) { message ->
            if (_binding == null || isAdded.not()) return@collectSharedFlow
            binding.info.visibility = View.GONE
            mAdapter.submitFirst(message)
            scrollToFirstPosition()
        }

        collectSharedFlow(viewModel.deleteMessagesFlow) { uuids ->
            if (_binding == null || isAdded.not()) return@collectSharedFlow
            mAdapter.removeItems(uuids)
        }

        // The new UUID is written both to the field and to the arguments bundle, so a recreated
        // fragment reopens the restarted chat; with no arguments bundle, neither is updated.
        collectSharedFlow(viewModel.restartChatFlow) { newUuid ->
            arguments?.let {
                chatUUID = newUuid
                it.putString(KEY_CHAT_UUID, newUuid)
            }
        }

        // Deleting the chat leaves this screen.
        collectSharedFlow(viewModel.deleteChatFlow) {
            navigateBack()
        }

        collectSharedFlow(viewModel.uiRemainingCredits) {
            processRemainingCredits(it)
        }

        collectSharedFlow(viewModel.uiChatImageState) {
            processImageChatUIState(it)
        }

        // The second callback marks the connection as lost, locks input and disables row actions;
        // the first, only when connectionLost is set, reloads messages and re-enables actions.
        // Input stays locked until the socket sends a Subscribe event.
        observeNetworkConnectivity({
            if (connectionLost) {
                viewModel.getMessages(chatUUID)
                connectionLost = false
                // connectionLost is cleared before the binding check, so the reload happens even
                // when the view is already gone.
                if (_binding == null || isAdded.not()) return@observeNetworkConnectivity
                mAdapter.enableActions(true)
            }
        }, {
            connectionLost = true
            if (_binding == null || isAdded.not()) return@observeNetworkConnectivity
            lockSendMessageLayout(true)
            mAdapter.enableActions(false)
        })

        // Each edit re-evaluates whether the continue or the send button should be visible.
        binding.messageInput.messageEditField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                shouldCheckContinueButtonState()
            }
        })

        // Animates the input layout's bottom padding to follow the keyboard
        ViewCompat.setOnApplyWindowInsetsListener(requireActivity().window.decorView.rootView) { v, insets ->
            val initialBottomPadding = getPx(0)
            // The listener is on the activity's root view, so it receives both IME and system-bar
            // insets for the whole window.
            val imeIsVisible = insets.isVisible(WindowInsetsCompat.Type.ime())
            val navigationBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())

            // The navigation-bar part is subtracted because the IME inset includes it; for example
            // an IME bottom of 900 px with a 48 px bar gives 852 px of padding.
            val keyboardHeight = imeInsets.bottom - navigationBarsInsets.bottom

                _binding?.messageInputLayout?.let { messageInputLayout ->
                    val startPadding = messageInputLayout.paddingBottom
                    // When the keyboard hides, the padding returns to getPx(0); the animation
                    // starts from the current padding, so a half-finished change continues from
                    // where it is.
                    val endPadding = if (imeIsVisible) keyboardHeight else initialBottomPadding

                    // Each inset change starts a new 200 ms animator that rewrites only the bottom
                    // padding on every frame.
                    val animator = ValueAnimator.ofInt(startPadding, endPadding)
                    animator.duration = 200

                    animator.addUpdateListener { valueAnimator ->
                        val animatedValue = valueAnimator.animatedValue as Int
                        messageInputLayout.setPadding(0, 0, 0, animatedValue)
                    }

                    animator.start()
                }

            // Returning CONSUMED stops these insets from being dispatched further down the view
            // hierarchy.
            WindowInsetsCompat.CONSUMED
        }
    }

    /**
     * Uses the view model's synchronously available image-type list and anchors the popup to the
     * image button; runIfSafe guards the call.
     */
    private fun navigateToImageTypeSelection() {
        runIfSafe {
            val imageTypes = viewModel.imagesTypesSync
            PopupBuilder.showImageTypeSelectionPopup(
                requireContext(),
                binding.messageInput.imageBtn,
                imageTypes
            ) { imageType ->
                navigateToImageSettingsFragment(imageType)
            }
        }
    }

    /**
     * ignoreUserSettings forces the settings sheet even when the user turned it off; otherwise the
     * button is swapped for a spinner and generation starts, and processImageChatUIState later
     * restores the button.
     */
    fun navigateToImageSettingsFragment(
        selectedImageType: YoChatImageType,
        ignoreUserSettings: Boolean = false
    ) {
        if (ignoreUserSettings || showImageGenSettings) {
            ChatImageGenerationSettings.newInstance(viewModel.currentChat?.uuid, selectedImageType.identifierAsString)
                .show(
                    childFragmentManager,
                    ChatImageGenerationSettings::class.java.simpleName
                )
        } else {
            binding.messageInput.imageProgress.visibility = View.VISIBLE
            binding.messageInput.imageBtn.visibility = View.INVISIBLE
            viewModel.generateImageAndLoadSettings(viewModel.currentChat?.uuid, selectedImageType)
        }
    }

    /**
     * Nothing opens until the view model has LLM settings; the chosen model is sent with the
     * current chatUUID.
     */
    fun showLLMModelSelectionDialog() {
        runIfSafe {
            viewModel.llmSettings?.let {
                LLMModelDialog.show(
                    requireContext(),
                    it
                ) { model ->
                    viewModel.changeLLMModel(chatUUID, model)
                }
            }
        }
    }

    /**
     * Called for every page from uiChatMessagesFlow, first page and later pages alike; only the
     * first page jumps to the newest message, without animation.
     */
    private fun processChatPage(page: UIPaginatedPage<UIChatMessage>) {
        if (_binding == null || isAdded.not()) return
        mAdapter.submitList(page)
        if (page.firstPage) {
            scrollToFirstPosition(false)
        }

        // The hint shows only for a first page with fewer than two items: a first page with one
        // item shows it, one with two hides it, and later pages always hide it.
        if (page.firstPage && page.items.size < 2) {
            binding.info.visibility = View.VISIBLE
        } else {
            binding.info.visibility = View.GONE
        }
        _binding?.progress?.visibility = View.GONE
    }

    /**
     * Public entry for other screens; requests messages again with the view model's second
     * argument set to true.
     */
    fun reloadChat() {
        viewModel.getMessages(chatUUID, true)
    }

    private fun navigateToChatInfoFragment(chatUUID: String?) {
        GroupChatCreationFragment.newInstance(chatUUID)
            .show(childFragmentManager, GroupChatCreationFragment::class.java.simpleName)
    }

    /**
     * Dismissal is recorded in preferences; the primary button opens the purchase page in the
     * browser.
     */
    private fun showTavernChargeBeansDialog() {
        if (!isAdded || _binding == null) return
        DialogBuilder.showTavernBeansChargeInfoDialog(requireContext(), object : IDialogListener {
            override fun onDialogDismissed() {
                sharedPreferencesManager.tavernBeansDialogIsShown()
            }

            override fun onPrimaryButtonClick() {
                super.onPrimaryButtonClick()
                "https://app.example/buy/".asUri()?.openInBrowser(requireContext())
            }
        })
    }

    /**
     * A null remaining balance counts as 0 and a null unlimited flag as false. With a price of 5,
     * 3 credits and no unlimited chatting, canSendMessages becomes false; with a price of 0 it is
     * true whatever the balance.
     */
    private fun processRemainingCredits(credits: YoCreditsData) {
        this.credits = credits.remaining_credits ?: 0
        this.unlimitedChat = credits.has_unlimited_chatting ?: false
        val messagePrice = viewModel.getMessagePrice()

        canSendMessages = if (messagePrice == 0) {
            true
        } else {
            unlimitedChat || this.credits >= messagePrice
        }
    }

    /**
     * The button shows the creator preset's name when the chat uses it and the view model's LLM
     * display name otherwise; a null or non-String value shows "-".
     */
    private fun applyChatSettings(chat: YoChatPreview) {
        val name: Any? = if (chat.use_creator_preset == true) chat.character_config?.name
            else viewModel.llmSettings?.displayName
        binding.messageInput.llmSelectionsBtn.text = (name as? String) ?: "-"

        // Non-group chats hide the regenerate actions here; for group chats visibility is left to
        // shouldCheckRegenerationButtonState.
        mAdapter.isGroupChat(chat.isGroupChat())

        if (!chat.isGroupChat()) {
            binding.messageInput.actionsLayout.visibility = View.GONE
        }
        val bannerDescription = chat.banner?.description

        // The banner is hidden once the first message has been sent, a flag set by applyMessage,
        // or when the chat has no banner text.
        if (bannerDescription.isNullOrEmpty() || viewModel.getFirstMessageSent()) {
            binding.messageInput.banner.visibility = View.GONE
        } else {
            binding.messageInput.banner.visibility = View.VISIBLE

            binding.messageInput.banner.setMarkdownHiddenLinks(
                bannerDescription,
                ContextCompat.getColor(requireContext(), R.color.primary),
                false
            ) { url ->
                if (url.contains("buy")) {
                    navigateToPurchases()
                } else {
                    url.asUri().openInBrowser(requireContext())
                }
            }
        }
    }

    private fun setupBackgroundImages(images: Pair<String, String>) {
        binding.background.setContent(images.first, images.second)
    }

    /**
     * Only the enabled state of send and continue changes; their visibility is managed by
     * checkContinueButton.
     */
    private fun lockSendMessageLayout(lock: Boolean) {
        binding.messageInput.sendBtn.isEnabled = !lock
        binding.messageInput.continueBtn.isEnabled = !lock
    }

    /**
     * Any tap hides the banner and marks the first message as sent, even when nothing is sent.
     */
    private fun applyMessage() {
        binding.messageInput.banner.visibility = View.GONE
        viewModel.setFirstMessageSent(true)

        // Text is trimmed before use. In edit mode the edited text is sent for editingMessage and
        // audio is stopped; cancelEditing then runs even when editingMessage is null, so the edit
        // UI is reset in either case.
        if (binding.messageInput.messageEditField.text.isNullOrBlank().not()) {
            val message = binding.messageInput.messageEditField.text.toString().trim()
            if (editMode) {
                editMode = false
                editingMessage?.let {
                    viewModel.editMessage(it, YoEditChatMessageRequest(message))
                    streamPlayer.stopAndClear()
                }
                cancelEditing()
            } else {
                // Input stays locked until the server's reply unlocks it through a streaming frame
                // or a Subscribe event.
                lockSendMessageLayout(true)
                viewModel.sendMessage(chatUUID, message)
                binding.messageInput.messageEditField.text?.clear()
            }
        } else if (binding.messageInput.continueBtn.visibility == View.VISIBLE) {
            mAdapter.items.firstOrNull()?.let {
                lockSendMessageLayout(true)
                viewModel.skipTurn(chatUUID, it)
                streamPlayer.stopAndClear()
            }
        }
    }

    /**
     * The primary button opens the purchase screen and the secondary opens the help section of the
     * purchase page in the browser.
     */
    private fun showNotEnoughBeansDialog() {
        DialogBuilder.showNotEnoughBeansDialog(requireContext(), object : IDialogListener {
            override fun onDialogDismissed() {
            }

            override fun onPrimaryButtonClick() {
                super.onPrimaryButtonClick()
                showPurchaseScreen(PurchaseSourceViewType.DIALOG_VIEW)
            }

            override fun onSecondaryButtonClick() {
                super.onSecondaryButtonClick()
                "https://app.example/buy/#faq".asUri()?.openInBrowser(requireContext())
            }
        })
    }

    /**
     * Every status locks input; only Connected also subscribes to the chat, and input is unlocked
     * later by the matching WsChatEvent.Subscribe.
     */
    private fun processWsStatusEvent(status: WebSocketEvent) {
        when (status) {
            is WebSocketEvent.Connected -> {
                binding.connectionStatus.setText(R.string.Subscribe_to_messages)
                lockSendMessageLayout(true)
                viewModel.subscribeToChat(chatUUID)
            }

            is WebSocketEvent.Reconnecting -> {
                binding.connectionStatus.setText(R.string.Reconnecting)
                lockSendMessageLayout(true)
            }

            is WebSocketEvent.Disconnected -> {
                binding.connectionStatus.setText(R.string.Disconnected)
                lockSendMessageLayout(true)
            }

            is WebSocketEvent.Error -> {
                binding.connectionStatus.setText(R.string.Connection_error)
                lockSendMessageLayout(true)
            }
        }
    }

    /**
     * WebSocket events
     */

    private fun processWsChatEvent(event: WsChatEvent) {
        when (event) {
            is WsChatEvent.MessageCancel -> {
                // A cancelled message is removed locally and any pending continue target is
                // cleared, so later frames are no longer merged into it.
                runIfSafe {
                    mAdapter.removeItems(hashSetOf(event.messageUUID))
                    viewModel.messageToContinue = null
                    viewModel.messageToContinueUUID = null
                }
            }

            is WsChatEvent.Message -> {
                if (_binding == null || isAdded.not()) return
                // Settings are applied before the animation gating, so queued messages are
                // replayed already adjusted.
                event.message.applyChatSettings(viewModel.messageTypeForSendingMessages)

                // While a typing animation runs, typing indicators are dropped and every other
                // message is queued in messagesPool. Each time the animation stops,
                // typingAnimationStateChanged takes the oldest queued message off and feeds it
                // back through this method.
                if (_animating && event.message.typingIndicator) return

                // Messages queued here return to this branch later through
                // typingAnimationStateChanged, so they pass the same gating again.
                if (_animating) {
                    messagesPool.add(event.message)
                    return
                }

                // Avatar and name are looked up by each message's characterUUID, so in group chats
                // every bot reply shows its own character.
                if (event.message.botMessage) {
                    event.message.injectAvatar(viewModel.getCharacterAvatarUrl(event.message.characterUUID))
                    event.message.injectBotName(viewModel.getCharacterBotName(event.message.characterUUID))
                }

                // A streaming or typing frame with text keeps input locked; one with empty text
                // unlocks it. For example, frames "Hel" and "Hello" keep the lock, and a following
                // empty frame releases it.
                if (event.message.streamingMessage || event.message.typingIndicator) {
                    lockSendMessageLayout(event.message.tempMessage.get()?.isNotEmpty() == true)
                }

                // When a regeneration is pending, the first non-typing frame becomes a new
                // variation of the message being regenerated, and that message object, not the
                // event's, is passed on to the adapter.
                val message = if (event.message.typingIndicator) {
                    event.message
                } else {
                    // New variation
                    val messageToRegenerate = viewModel.messageToRegenerate
                    if (messageToRegenerate != null) {
                        val previousMessageUUID = messageToRegenerate.uuid
                        messageToRegenerate.injectNewVariation(
                            YoMessageVariation(
                                event.message.uuid,
                                event.message.tempMessage.get()
                            )
                        )
                        // A complete reply is selected at once; a streamed one stores the UUID so
                        // the empty end-of-stream frame below selects it. messageToRegenerate is
                        // cleared after this first frame, so later frames of the same stream take
                        // the plain event.message path.
                        if (event.message.streamingMessage.not()) {
                            viewModel.selectMessage(previousMessageUUID, messageToRegenerate)
                        } else {
                            viewModel.messageToRegenerateUUID = messageToRegenerate.uuid
                        }
                        viewModel.messageToRegenerate = null
                        messageToRegenerate
                    } else {
                        event.message
                    }
                }

                val messageToContinue = viewModel.messageToContinue

                // Without a pending continue, streamed frames update the streaming row and
                // complete messages are inserted at the newest position.
                if (messageToContinue == null) {
                    if (event.message.streamingMessage) {
                        mAdapter.submitStreamingMessage(message)
                        // An empty streamed frame marks the end of a stream; only then is a
                        // pending regenerated variation selected and its UUID cleared.
                        if (event.message.tempMessage.get().isNullOrEmpty()) {
                            viewModel.messageToRegenerateUUID?.let { uuid ->
                                viewModel.selectMessage(uuid, event.message)
                                viewModel.messageToRegenerateUUID = null
                            }
                        }
                    } else {
                        mAdapter.submitFirst(message)
                    }
                } else {
                    // Only the first non-typing frame carrying a given UUID adds a variation,
                    // because isVariationExist skips later frames with the same UUID. For
                    // streaming, the existing text and the new text are joined with a space, so
                    // "Once upon" and "a time" give "Once upon a time".
                    if (viewModel.messageToContinueUUID != null && message.typingIndicator.not()) {
                        if (messageToContinue.isVariationExist(message.uuid).not()) {
                            val newVariation = if (event.message.streamingMessage) {
                                "${messageToContinue.tempMessage.get()} ${message.tempMessage.get()}"
                            } else {
                                message.tempMessage.get()
                            }
                            messageToContinue.injectNewVariation(
                                YoMessageVariation(
                                    message.uuid,
                                    newVariation
                                )
                            )
                        }
                    }

                    // A streamed continue is selected and its pending fields cleared only on the
                    // empty end frame; a complete continue is selected as soon as a non-typing
                    // message arrives.
                    if (event.message.streamingMessage) {
                        mAdapter.submitStreamingMessage(message, isContinue = true)
                        if (!event.message.typingIndicator) {
                            if (event.message.tempMessage.get().isNullOrEmpty()) {
                                viewModel.selectMessage(
                                    viewModel.messageToContinueUUID,
                                    messageToContinue
                                )
                                viewModel.messageToContinue = null
                                viewModel.messageToContinueUUID = null
                            }
                        }
                    } else {
                        mAdapter.submitContinueMessage(message)
                        if (!event.message.typingIndicator) {
                            viewModel.selectMessage(
                                viewModel.messageToContinueUUID,
                                messageToContinue
                            )
                            viewModel.messageToContinue = null
                            viewModel.messageToContinueUUID = null
                        }
                    }
                }

                // Read after the pending fields may have been cleared above, so it is true only
                // while a continue is still running.
                val isContinueMessage = viewModel.messageToContinue != null

                // Auto-scroll happens only when the newest item is at least partly visible, so a
                // user reading older messages keeps their place. Continue and streaming updates
                // jump with scrollToPositionWithOffset instead of a smooth scroll.
                if ((binding.chatRV.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() == 0) {
                    val needScrollWithOffset = isContinueMessage || message.streamingMessage

                    if (needScrollWithOffset) {
                        scrollWithOffset()
                    } else {
                        scrollToFirstPosition()
                    }
                }

                // Messages flagged as special triggers also open a warning dialog showing their
                // trigger type's description.
                if (message.specialTriggerMessage) {
                    showMessageWarningDialog(message)
                }
            }

            is WsChatEvent.Subscribe -> {
                // Subscription confirmation is the point where sending becomes possible after
                // connecting.
                binding.connectionStatus.setText(R.string.Character_online)
                lockSendMessageLayout(false)
            }

            is WsChatEvent.Error -> {
                // A non-empty error text is shown as a toast; in every case any pending audio
                // message is reset.
                if (event.message.isNullOrEmpty().not()) {
                    context?.fontSizeToast(message = event.message)?.show()
                }
                processWSError(event)
            }

            is WsChatEvent.AdsMessage -> {
                showAd(event)
            }

            is WsChatEvent.AdsMessages -> {
                // A batch replaces the buffered ads; see processAds.
                processAds(event)
            }

            is WsChatEvent.AudioMessage -> {
                processAudioMessage(event)
            }

            is WsChatEvent.ImageMessage -> {
                processImageMessage(event)
            }

            else -> {
            }
        }
    }

    /**
     * The image message is wrapped with the first of the current characters; a final image or an
     * error ends the loading state and keeps the image button enabled.
     */
    private fun processImageMessage(event: WsChatEvent.ImageMessage) {
        mAdapter.submitImageMessage(
            UIChatMessage(
                event.message,
                viewModel.currentCharacters.firstOrNull()
            ),
            event.message
        )

        if (event.type == WsMessageType.image || event.type == WsMessageType.error) {
            processImageChatUIState(UIChatImageScreenState(true, false))
        }

        // The newest item has changed, so the continue button is re-evaluated, since messages with
        // images cannot be continued.
        shouldCheckContinueButtonState()
        scrollToFirstPosition()
    }

    /**
     * While loading, the button is INVISIBLE rather than GONE, so it keeps its space and the
     * spinner replaces it without shifting the layout; the tint follows the enabled state.
     */
    private fun processImageChatUIState(state: UIChatImageScreenState) {
        binding.messageInput.imageProgress.visibility = if (state.loading) View.VISIBLE else View.GONE
        binding.messageInput.imageBtn.visibility = if (state.loading) View.INVISIBLE else View.VISIBLE
        binding.messageInput.imageBtn.isEnabled = state.imageEnabled
        binding.messageInput.imageBtn.setTint(
            requireContext(),
            if (state.imageEnabled) R.color.primary else R.color.btn_delete_bg_disabled
        )
    }

    /**
     * Only the pending audio message is affected; with no tempAudioMessage nothing happens.
     */
    private fun processWSError(event: WsChatEvent.Error) {
        viewModel.tempAudioMessage?.let {
            it.resetAudio()
            streamPlayer.stopAndClear()
        }
    }

    /**
     * Each IronSourceEvent delivered on the main thread shows the next buffered ad, so a batch is
     * shown one ad per event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun ironSourceEvent(event: IronSourceEvent) {
        checkAdsBufferAndShowFirst()
    }

    /**
     * Holds the ads of the latest batch that have not been shown yet; polled from the head in
     * arrival order.
     */
    private val adsBuffer: Queue<UIAdsMessage> = LinkedList()

    /**
     * The buffer is cleared first, so a new batch drops any ads left from the previous one; an
     * empty batch only clears it. The first ad is shown at once and the rest wait for
     * IronSourceEvent.
     */
    private fun processAds(event: WsChatEvent.AdsMessages) {
        clearAdsBuffer()
        if (event.messages.isEmpty()) return

        event.messages.forEach {
            adsBuffer.add(it)
        }

        checkAdsBufferAndShowFirst()
    }

    fun clearAdsBuffer() {
        adsBuffer.clear()
    }

    /**
     * Check ads buffer and show first ads if it is exist
     */
    fun checkAdsBufferAndShowFirst() {
        // runIfSafe guards the UI work; poll removes the ad it shows, so each buffered ad is shown
        // at most once.
        runIfSafe {
            if (adsBuffer.isEmpty()) return@runIfSafe

            adsBuffer.poll()?.let {
                showAd(WsChatEvent.AdsMessage(it))
            }
        }
    }

    private fun showAd(event: WsChatEvent.AdsMessage) {
        // Only an explicit false skips the ad; a null show_ad flag still shows it.
        if (event.message.raw.show_ad == false) return

        when (event.message.sourceType) {

            // Internal ads act only for the subscription-nag content type; other internal content
            // and unknown source types are ignored.
            UIAdsSourceType.INTERNAL -> {
                if (event.message.contentType == UIAdsContentType.SUBSCRIPTION_NAG) {
                    SubscriptionPurchasePromo()
                        .show(childFragmentManager, SubscriptionPurchasePromo::class.java.simpleName)
                }
            }

            UIAdsSourceType.ABOTIFY -> {
                val ads = event.message.raw.ad
                // An ad without a title is stored in AbotifyStorage and shown through
                // AbotifyAdsFragment; an ad with a title opens the gravity ads dialog instead.
                if (ads == null || ads.title.isNullOrEmpty()) {
                    AbotifyStorage.prepareAdsToShow(event.message)
                    showAbotify()
                } else {
                    showGravityAds(ads)
                }
            }
            else -> {}
        }
    }

    private fun showGravityAds(ads: WsAdsGravity) {
        requireContext().showAdsGravityDialog(ads)
    }

    private fun showAbotify() {
        runIfSafe {
            AbotifyAdsFragment()
                .show(childFragmentManager, AbotifyAdsFragment::class.java.simpleName)
        }
    }

    private fun showMessageWarningDialog(message: UIChatMessage) {
        if (!isAdded || _binding == null) return
        DialogBuilder.showSimpleMessageDialog(
            requireContext(),
            R.string.Warning,
            message.triggerMessageType.description
        )
    }

    /**
     * Messages posted through EventBus are inserted at the newest position; the view scrolls only
     * if the newest item was already visible.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun menuNavigationEvent(event: WssChatMessageEvent) {
        if (_binding == null || isAdded.not()) return
        mAdapter.submitFirst(event.value)

        var needScrollToFirstPosition = false
        if ((binding.chatRV.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() == 0) {
            needScrollToFirstPosition = true
        }
        if (needScrollToFirstPosition) {
            scrollToFirstPosition()
        }
    }

    /**
     * Jumps straight to position 0 with no offset and no animation.
     */
    private fun scrollWithOffset() {
        _binding?.chatRV?.let { chatRV ->
            (chatRV.layoutManager as? LinearLayoutManager)?.let { manager ->
                manager.scrollToPositionWithOffset(0, 0)
            }
        }
    }

    /**
     * Posted to the RecyclerView so the scroll runs after the pending layout pass and includes an
     * item that was just submitted; scrolling is smooth by default.
     */
    private fun scrollToFirstPosition(smooth: Boolean = true) {
        if (!isAdded) return
        _binding?.chatRV?.post {
            if (smooth) {
                _binding?.chatRV?.smoothScrollToPosition(0)
            } else {
                _binding?.chatRV?.scrollToPosition(0)
            }
        }
    }

    /**
     * Opens the character details screen with the tapped character's UUID under
     * KEY_CHARACTER_UUID.
     */
    override fun onCharacterAvatarClick(character: String) {
        if (_binding == null || isAdded.not()) return

        navigateTo(
            R.id.characterChatFragment, R.id.action_characterChatFragment_to_characterDetailsFragment,
            bundleOf("KEY_CHARACTER_UUID" to character)
        )
    }

    /**
     * The popup receives this fragment together with the message position and both anchor views.
     */
    override fun showMessageMenu(
        anchorView: TextView,
        menuIconView: View,
        message: UIChatMessage,
        position: Int
    ) {
        runIfSafe {
            PopupBuilder.showChatMessageMenu(
                message,
                menuIconView,
                this@CharacterChatFragment,
                position,
                anchorView
            )
        }
    }

    override fun generateMessageAgain(message: UIChatMessage, position: Int) {
        regenerateMessage(message, position)
    }

    override fun editMessage(message: UIChatMessage, position: Int) {
        fillMessageToEditField(message, position)
    }

    /**
     * Regenerate actions show only when the newest item is a bot message that is not a
     * placeholder; with an empty list the visibility is left unchanged.
     */
    override fun shouldCheckRegenerationButtonState() {
        val message = mAdapter.items.firstOrNull() ?: return

        if (message.botMessage && message.placeholder.not()) {
            binding.messageInput.actionsLayout.visibility = View.VISIBLE
        } else {
            binding.messageInput.actionsLayout.visibility = View.GONE
        }
    }

    /**
     * Continue is possible only when the newest item is a bot message from the main character that
     * is not a placeholder and has no images; the field's emptiness then chooses between the
     * continue and send buttons.
     */
    override fun shouldCheckContinueButtonState() {
        runIfSafe {
            val text = binding.messageInput.messageEditField.text
            mAdapter.items.firstOrNull()?.let { message ->
                val possibleToContinue =
                    message.characterUUID == viewModel.getMainCharacterUUID() &&
                            message.botMessage &&
                            message.placeholder.not() &&
                            message.hasImages.not()

                checkContinueButton(
                    possibleToContinue, text?.isEmpty() == true
                )
            }
        }
    }

    /**
     * Each stop of the animation replays only one queued message; if that message starts a new
     * animation, the rest wait for the next stop. For example, with A and B queued, a stop replays
     * A, and B waits if A animates.
     */
    override fun typingAnimationStateChanged(animating: Boolean) {
        _animating = animating

        if (animating.not()) {
            if (messagesPool.isNotEmpty()) {
                messagesPool.poll()?.let {
                    processWsChatEvent(WsChatEvent.Message(it))
                }
            }
        }
    }

    override fun onVariationChanged(previousMessageUUID: String?, message: UIChatMessage) {
        viewModel.selectMessage(previousMessageUUID, message)
    }

    /**
     * The images are put in the shared PostContentLocalStorage before the full-screen viewer opens
     * at the tapped position.
     */
    override fun onImageClick(position: Int, outputImages: ArrayList<YoImage>?) {
        PostContentLocalStorage.outputImages = outputImages
        PostContentFullScreenFragment.newInstance(position, PostContentViewType.BATCH_GENERATION)
            .show(childFragmentManager, PostContentFullScreenFragment::class.java.simpleName)
    }

    /**
     * A message without a UUID is ignored. When audio can play, a true result from
     * prepareForNewAudio marks the message as playing without a new request, and false requests
     * the audio from the view model; otherwise a playing message is reset and stopped as a user
     * stop.
     */
    override fun onAudioClick(message: UIChatMessage) {
        val messageUUID = message.uuid ?: return

        if (message.canPlayAudio()) {
            val previousListeningStopped = streamPlayer.prepareForNewAudio(messageUUID)
            if (previousListeningStopped) {
                message.audioPlaying()
            } else {
                viewModel.requestAudioMessage(message)
            }
        } else {
            if (message.audioStatus == ChatAudioStatus.PLAYING) {
                message.resetAudio()
                streamPlayer.stopAudioByUserClick()
            }
        }
    }

    // Show correct button
    private fun checkContinueButton(possibleToContinue: Boolean, isEmpty: Boolean) {
        // When continuing is not possible, the send button returns only if continue was showing,
        // so other states are left alone.
        if (!possibleToContinue) {
            if (binding.messageInput.continueBtn.visibility == View.VISIBLE) {
                binding.messageInput.continueBtn.visibility = View.GONE
                binding.messageInput.sendBtn.visibility = View.VISIBLE
            }
            return
        }

        // Continue shows only for an empty field with the edit container hidden; any typed text or
        // an active edit shows send instead.
        if (isEmpty && binding.messageInput.editContainer.visibility == View.GONE) {
            binding.messageInput.continueBtn.visibility = View.VISIBLE
            binding.messageInput.sendBtn.visibility = View.GONE
        } else {
            binding.messageInput.continueBtn.visibility = View.GONE
            binding.messageInput.sendBtn.visibility = View.VISIBLE
        }
    }

    internal fun regenerateMessage(message: UIChatMessage, position: Int) {
        if (_binding == null || isAdded.not()) return
        // The row is removed locally before the request; the reply then arrives as a regeneration
        // through the WebSocket handler above.
        mAdapter.removeItem(message, position)
        viewModel.regenerateMessage(chatUUID, message)

        message.resetAudio()
        streamPlayer.stopAndClear()
    }

    private fun regenerateGroupChatMessages() {
        // Because position 0 is the newest item, the item just before the first user message is
        // the oldest bot reply in the newest run. For items [bot2, bot1, user], the index is 2, so
        // bot1 is regenerated and the leading bot replies are removed.
        val firstUserMessageIndex = mAdapter.items.indexOfFirst { !it.botMessage }

        // Returns when the newest item is a user message (index 0) or there is no user message at
        // all (index -1).
        if (firstUserMessageIndex <= 0) return
        val index = firstUserMessageIndex - 1
        if (index >= mAdapter.items.size) return
        val botMessage = mAdapter.items[index]
        if (!botMessage.botMessage) return

        viewModel.regenerateMessage(chatUUID, botMessage)
        mAdapter.removeAllFirstBotMessages()
    }

    internal fun fillMessageToEditField(message: UIChatMessage, position: Int) {
        // Row actions are disabled first, so the message list cannot change while the edit is
        // being set up.
        if (_binding == null || isAdded.not()) return

        mAdapter.enableActions(false)

        val messageText = message.tempMessage.get() ?: return
        // The original text is shown in the edit banner and copied into the input with the cursor
        // at the end; the send icon becomes an apply icon until cancelEditing restores it.
        editMode = true
        editingMessage = message
        binding.messageInput.editContainer.visibility = View.VISIBLE
        binding.messageInput.edit.message.text = messageText
        binding.messageInput.messageEditField.setText(messageText)
        binding.messageInput.messageEditField.setSelection(messageText.length)
        binding.messageInput.sendBtn.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.sh_icon_apply_primary
            )
        )

        binding.messageInput.messageEditField.focusAndShowKeyboard()
    }

    private fun cancelEditing() {
        // Resets everything fillMessageToEditField set, including the send icon and row actions,
        // then hides the keyboard and clears focus.
        if (_binding == null || isAdded.not()) return

        mAdapter.enableActions(true)
        editMode = false
        binding.messageInput.editContainer.visibility = View.GONE
        binding.messageInput.edit.message.text = ""
        binding.messageInput.messageEditField.text?.clear()
        binding.messageInput.sendBtn.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.selector_chat_send
            )
        )
        hideKeyboard()
        binding.messageInput.messageEditField.clearFocus()
    }

    // ==============================================================================================
    //
    // Audio
    //
    // ==============================================================================================

    private fun processAudioMessage(message: WsChatEvent.AudioMessage) {
        // The player receives every audio event; the pending audio message's UI is updated only
        // when its UUID matches the event and the user has not stopped playback.
        streamPlayer.processAudioMessage(message)
        viewModel.tempAudioMessage?.let {
            if (it.uuid == message.audioData.message_uuid) {
                if (streamPlayer.isStoppedByUser.not()) {
                    it.processAudioEvent(message)
                }
            }
        }
    }

    // ==============================================================================================
    //
    // Delete messages
    //
    // ==============================================================================================
    internal fun deleteMessage(message: UIChatMessage, position: Int, includeNested: Boolean = false) {
        // The UUIDs are copied before any removal because removing rows shifts positions. With
        // includeNested they are removed locally too; in both cases the list and the flag are sent
        // to the view model.
        if (_binding == null || isAdded.not()) return
        val messageUUIDs = ArrayList(mAdapter.getUUIDsUpperPosition(position))
        if (includeNested) {
            mAdapter.removeItem(message, position)
            mAdapter.removeItems(messageUUIDs.toHashSet())
        } else {
            mAdapter.removeItem(message, position)
        }

        viewModel.deleteMessage(chatUUID, message.uuid, position, messageUUIDs, includeNested)
    }

    // ==============================================================================================
    //
    // Menu
    //
    // ==============================================================================================
    private fun showChatOptionMenu() {
        // The root settings sheet receives the chat UUID, whether the background is visible and
        // the saved streaming preference.
        runIfSafe {
            ChatRootSettingsFragment.newInstance(
                chatUUID,
                backgroundIsShown = binding.background.isVisible,
                sharedPreferencesManager.getStreamingSettings()
            ).show(childFragmentManager, ChatRootSettingsFragment::class.java.simpleName)
        }
    }

    /**
     * root menu callback
     */

    fun showPresetSettings() {
        runIfSafe {
            UserPresetsFragment.newInstance(chatUUID)
                .show(childFragmentManager, UserPresetsFragment::class.java.simpleName)
        }
    }

    /**
     * Restarting happens only after the destructive button is confirmed; the new chat UUID then
     * arrives through restartChatFlow.
     */
    fun restartChat() {
        runIfSafe {
            val listener = object : IDialogListener {
                override fun onDialogDismissed() {}

                override fun onDestructiveButtonClick() {
                    super.onDestructiveButtonClick()
                    viewModel.restartChat(chatUUID)
                }
            }
            DialogBuilder.showRestartChatConfirmationDialog(
                requireContext(),
                listener
            )
        }
    }

    fun showChatSettings() {
        runIfSafe {
            ChatSettingsFragment.newInstance(chatUUID)
                .show(childFragmentManager, ChatSettingsFragment::class.java.simpleName)
        }
    }

    /**
     * Persona state comes from the loaded chat; with no chat loaded the persona is shown as
     * disabled with no UUID.
     */
    fun showUserPersona() {
        runIfSafe {
            UserPersonaFragment.newInstance(
                chatUUID,
                viewModel.currentChat?.user_persona_enabled ?: false,
                viewModel.currentChat?.getUserPersonaUUID()
            ).show(childFragmentManager, UserPersonaFragment::class.java.simpleName)
        }
    }

    fun applyChatUserPersona(personaUpdate: YoChatUserPersonaStateUpdate) {
        viewModel.applyUserPersonaSettingsToChat(personaUpdate)
    }

    /**
     * After confirmation the view model deletes the chat, and deleteChatFlow closes this screen.
     */
    fun deleteChatWithConfirmation() {
        runIfSafe {
            val listener = object : IDialogListener {
                override fun onDialogDismissed() {}

                override fun onDestructiveButtonClick() {
                    super.onDestructiveButtonClick()
                    viewModel.deleteChat(chatUUID)
                }
            }
            DialogBuilder.showDeleteChatConfirmationDialog(
                requireContext(),
                listener
            )
        }
    }

    /**
     * The selected reason's identifier is sent as the report for the character.
     */
    fun reportCharacter() {
        runIfSafe {
            val listener = object : ISelectableDialogListener {
                override fun select(item: ISelectableItem) {
                    viewModel.reportCharacter(item.identifierAsString)
                }
            }
            SelectableDialog.buildDialog(
                requireContext(),
                listener,
                ReportsLocalManager.getItemsForSelect(ReportReasonSubject.character),
                ReportsLocalManager.getReportTitle(ReportReasonSubject.character)
            )
        }
    }

    // Confirmation

    internal fun showDeleteConfirmationDialog(message: UIChatMessage, position: Int) {
        // Confirmed deletion passes includeNested as true, so the rows returned by
        // getUUIDsUpperPosition are removed as well.
        runIfSafe {
            val listener = object : IDialogListener {
                override fun onDialogDismissed() {}

                override fun onDestructiveButtonClick() {
                    super.onDestructiveButtonClick()
                    deleteMessage(message, position, true)
                }
            }
            DialogBuilder.showDeleteChatMessagesConfirmationDialog(
                requireContext(),
                listener
            )
        }
    }

    // Change LLM model

    fun updateLLMPrice(messagePrice: Int) {
        // The new price is written into the loaded chat and permission is recomputed from the last
        // credit data; without credit data only the price changes. For example, with price 3 and a
        // balance of 2, canSendMessages becomes false.
        viewModel.currentChat?.llm_version?.credit_cost = messagePrice
        viewModel.lastCreditData?.let {
            processRemainingCredits(it)
        }
    }

    private fun navigateToPurchases() {
        GooglePurchaseFragment.newInstance(PurchaseSourceViewType.PRO_MEMBER_LABEL)
            .show(childFragmentManager, GooglePurchaseFragment::class.java.simpleName)
    }

    fun navigateToBalance() {
        UserCreditsBalanceFragment()
            .show(childFragmentManager, UserCreditsBalanceFragment::class.java.simpleName)
    }

    // Memory dialog
    fun showMemoryBoxDialog() {
        // The dialog starts from the chat's saved memory or from an empty text.
        runIfSafe {
            DialogBuilder.showMemoryBoxDialog(
                requireContext(),
                viewModel.currentChat?.chat_memory?.memory ?: ""
            ) { memory ->
                viewModel.updateChatMemory(chatUUID, memory)
            }
        }
    }

    fun refreshChatData() {
        viewModel.getChat(chatUUID)
    }

    /**
     * Expects a View visibility constant such as View.GONE.
     */
    fun changeChatBackgroundVisibility(visibility: Int) {
        runIfSafe {
            binding.background.visibility = visibility
        }
    }

    fun shareChatCharacter() {
        runIfSafe {
            // Nothing is shared until the main character's UUID is known.
            viewModel.getMainCharacterUUID()?.let {
                shareContent(YoUtils.buildCharacterShareUrl(it))
            }
        }
    }

    fun changeStreamingSettings(streamingEnabled: Boolean) {
        // Saves the preference read in onViewCreated and applies it to the current session at
        // once.
        sharedPreferencesManager.saveStreamingSettings(streamingEnabled)
        viewModel.setStreamingEnabledByUser(streamingEnabled)
    }

    fun navigateToVoiceSettings() {
        ChatVoiceSettingsFragment()
            .show(childFragmentManager, ChatVoiceSettingsFragment::class.java.simpleName)
    }

    fun generateImage() {
        // The spinner replaces the button until processImageChatUIState restores it.
        binding.messageInput.imageProgress.visibility = View.VISIBLE
        binding.messageInput.imageBtn.visibility = View.INVISIBLE
        viewModel.generateImage(viewModel.currentChat?.uuid)
    }

    fun enableImageGenerationScreen(enable: Boolean) {
        // Updates both this session and the saved preference that onViewCreated reads.
        showImageGenSettings = enable
        sharedPreferencesManager.enableImageGenerationScreen(enable)
    }

    fun showLorebooks() {
        // Uses the loaded chat's UUID, so nothing opens before the chat data has arrived.
        viewModel.currentChat?.uuid?.let { uuid ->
            LorebooksFragment.newInstance(uuid)
                .show(childFragmentManager, LorebooksFragment::class.java.simpleName)
        }
    }

    private fun generateQuickResponse() {
        // Targets the newest non-placeholder bot reply; nothing opens when there is none or its
        // UUID is null.
        viewModel.currentChat?.uuid?.let { chatUUID ->
            val message = mAdapter.items.firstOrNull { it.botMessage && it.placeholder.not() }
            if (message != null) {
                val messageUUID = message.uuid ?: return
                ChatQuickResponseFragment
                    .newInstance(chatUUID, messageUUID)
                    .show(childFragmentManager, ChatQuickResponseFragment::class.java.simpleName)
            }
        }
    }

    fun fillMessageSuggestion(message: String, insertToInputField: Boolean) {
        // Suggestions are either placed in the field for editing or sent directly.
        if (insertToInputField) {
            binding.messageInput.messageEditField.setText(message)
        } else {
            sendUserMessage(message)
        }
    }

    fun requestSuggestions(chatUUID: String, messageUUID: String) {
        viewModel.requestResponses(chatUUID, messageUUID)
    }

    /**
     * Sends without the banner, first-message and edit-mode handling that applyMessage performs.
     */
    private fun sendUserMessage(message: String) {
        lockSendMessageLayout(true)
        viewModel.sendMessage(chatUUID, message)
        binding.messageInput.messageEditField.text?.clear()
    }

    /**
     * Argument keys read in onCreate; KEY_CHAT_UUID is also rewritten after a chat restart.
     */
    companion object {
        const val KEY_CHAT_UUID = "KEY_CHAT_UUID"
        const val KEY_CHAT_NAME = "KEY_CHAT_NAME"
    }
}
