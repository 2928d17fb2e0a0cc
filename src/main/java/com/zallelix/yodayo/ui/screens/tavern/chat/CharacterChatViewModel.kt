/*
 * Holds the state of one open chat screen: the chat, its characters, model settings and credits
 * loaded over REST, the message history fetched newest first in pages, and a chat socket over
 * which the user's messages, regenerations, skipped turns, suggestion requests and audio requests
 * go out. getMessages must run first: it loads the chat (stopping on failure), resets paging and
 * loads the newest page, and opens the socket once for the view model's lifetime. Results reach
 * the screen only through the shared flows below. Failures from REST and image calls go to
 * uiErrorFlow, while replies from the socket arrive on wsChatEventFlow and wsStatusFlow. Fields
 * such as messageToRegenerate and messageToContinue are set before a socket request so the screen
 * can match the reply to the message it changes. restartChat swaps to a new chat uuid on the same
 * socket, and onCleared closes it.
 */
package com.zallelix.yodayo.ui.screens.tavern.chat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.zallelix.yodayo.rest.api.chat.YoChatRepository
import com.zallelix.yodayo.rest.api.chat.model.YoChatLLMModelUpdate
import com.zallelix.yodayo.rest.api.chat.model.YoChatMemory
import com.zallelix.yodayo.rest.api.chat.model.YoChatMessage
import com.zallelix.yodayo.rest.api.chat.model.YoChatPreview
import com.zallelix.yodayo.rest.api.chat.model.YoChatUserPersonaStateUpdate
import com.zallelix.yodayo.rest.api.chat.model.YoEditChatMessageRequest
import com.zallelix.yodayo.rest.api.chat.model.YoSelectMessageRequest
import com.zallelix.yodayo.rest.api.chat.model.imageInChat.YoChatImageType
import com.zallelix.yodayo.rest.api.credits.model.YoCreditsData
import com.zallelix.yodayo.rest.api.imageGeneration.YoImageGenerationRepository
import com.zallelix.yodayo.rest.api.llm.YoLlmRepository
import com.zallelix.yodayo.rest.api.report.YoReportRepository
import com.zallelix.yodayo.rest.api.report.model.YoCharacterReport
import com.zallelix.yodayo.rest.api.tavern.model.getPhotoUrl
import com.zallelix.yodayo.rest.api.user.model.YoPhoto
import com.zallelix.yodayo.rest.retrofit.RetrofitFactory
import com.zallelix.yodayo.rest.socket.WssChatService
import com.zallelix.yodayo.rest.socket.model.WebSocketEvent
import com.zallelix.yodayo.rest.socket.model.WsBaseMessage
import com.zallelix.yodayo.rest.socket.model.WsChatEvent
import com.zallelix.yodayo.rest.socket.model.WsChatQuickMessageRequest
import com.zallelix.yodayo.rest.socket.model.WsChatRegenerateMessageRequest
import com.zallelix.yodayo.rest.socket.model.WsMessageReasoningProperty
import com.zallelix.yodayo.rest.socket.model.WsMessageType
import com.zallelix.yodayo.rest.socket.model.WsUserChatMessage
import com.zallelix.yodayo.storages.userManager.UserLocalManager
import com.zallelix.yodayo.ui.model.UIError
import com.zallelix.yodayo.ui.model.UIPaginatedPage
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.chat.UIChatMessage
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSelector
import com.zallelix.yodayo.ui.model.tavern.UICharacter
import com.zallelix.yodayo.ui.model.tavern.UILLMModel
import com.zallelix.yodayo.ui.useCases.characters.ReportCharacterUseCase
import com.zallelix.yodayo.ui.useCases.chats.ChatUseCase
import com.zallelix.yodayo.ui.useCases.chats.ImageInChatUseCase
import com.zallelix.yodayo.ui.useCases.credits.RequestRemainingCreditsUseCase
import com.zallelix.yodayo.ui.useCases.llm.LLmSettingsUseCase
import com.zallelix.yodayo.yoUtils.recyclerView.YoPaginationState
import com.zallelix.yodayo.yoUtils.recyclerView.YoPaginationType
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import java.util.UUID

/**
 * State of one open chat: the chat and its characters from REST, its messages page by page, and
 * the chat socket through which messages are sent and replies arrive (wsChatEventFlow). The socket
 * is opened on the first getMessages and closed with the view model.
 */
class CharacterChatViewModel : ViewModel() {

    private val chatRepository = YoChatRepository()
    private val chatUseCase = ChatUseCase(chatRepository)
    private val llmSettingsUseCase = LLmSettingsUseCase(YoLlmRepository(), chatUseCase)
    private val remainingCreditsUseCase = RequestRemainingCreditsUseCase()
    private val reportCharacterUseCase = ReportCharacterUseCase(YoReportRepository())
    /**
     * Shared with the screen, which reads the image-type manager and its selected type from it.
     */
    internal val chatImageInChatUseCase = ImageInChatUseCase(YoImageGenerationRepository(), chatRepository)

    internal val wsChatService = WssChatService(viewModelScope)
    /**
     * Makes getMessages open the socket only once; later chats, as after a restart, are only
     * subscribed to on the open socket.
     */
    private var socketConnected = false

    /**
     * Pages by the uuid of the last message already loaded, not by page number.
     */
    private val paginationState = YoPaginationState(YoPaginationType.LAST_UUID)

    /**
     * True while no page request is in flight and more pages may exist.
     */
    var canMakeQuery = false

    var currentChat: YoChatPreview? = null
        private set
    var currentCharacters: List<UICharacter> = listOf()
        private set
    var llmSettings: UISettingsSelector? = null
        private set
    var lastCreditData: YoCreditsData? = null
        private set

    /**
     * Frames go out as stream_message while the user wants streamed replies, else as message.
     */
    var messageTypeForSendingMessages: WsMessageType = WsMessageType.stream_message
        private set

    /**
     * The bot message a regeneration replaces, until its first reply arrives; then the uuid of the
     * streamed reply waits for the stream's end to be selected.
     */
    var messageToRegenerate: UIChatMessage? = null
    var messageToRegenerateUUID: String? = null

    /**
     * The bot message a skipped turn continues, and its uuid before the continuation.
     */
    var messageToContinue: UIChatMessage? = null
    var messageToContinueUUID: String? = null

    /**
     * The message whose audio was asked for last.
     */
    var tempAudioMessage: UIChatMessage? = null
        private set

    private var firstMessageSent = false

    /**
     * The picture shown with the user's own messages: the chat persona's while it is enabled, else
     * the profile photo.
     */
    internal val userAvatar: YoPhoto?
        get() {
            val chat = currentChat
            // The persona picture is used only when the persona is enabled and has a thumbnail.
            // For example, with user_persona_enabled true but no thumbnail, or with no chat loaded
            // yet, the profile photo is used.
            return if (chat?.user_persona_enabled == true && chat.user_persona?.thumbnail_photo != null) {
                chat.user_persona?.thumbnail_photo
            } else UserLocalManager.profileSummary?.profile?.profile_photo
        }

    private val _uiChatMessagesFlow = MutableSharedFlow<UIPaginatedPage<UIChatMessage>>()
    val uiChatMessagesFlow: SharedFlow<UIPaginatedPage<UIChatMessage>> = _uiChatMessagesFlow.asSharedFlow()

    private val _backgroundImagesFlow = MutableSharedFlow<Pair<String, String>>()
    val backgroundImagesFlow: SharedFlow<Pair<String, String>> = _backgroundImagesFlow.asSharedFlow()

    private val _chatSettingsFlow = MutableSharedFlow<YoChatPreview>()
    val chatSettingsFlow: SharedFlow<YoChatPreview> = _chatSettingsFlow.asSharedFlow()

    internal val _uiErrorFlow = MutableSharedFlow<UIError>()
    val uiErrorFlow: SharedFlow<UIError> = _uiErrorFlow.asSharedFlow()

    /**
     * Passed straight through from the socket service; this view model does not filter or change
     * these events.
     */
    val wsChatEventFlow: SharedFlow<WsChatEvent> = wsChatService.chatMessagesFlow
    val wsStatusFlow: SharedFlow<WebSocketEvent> = wsChatService.socketStatusFlow

    private val _updateMessagesFlow = MutableSharedFlow<YoChatMessage>()
    val updateMessagesFlow: SharedFlow<YoChatMessage> = _updateMessagesFlow.asSharedFlow()

    internal val _messageFlow = MutableSharedFlow<UIChatMessage>()
    val messageFlow: SharedFlow<UIChatMessage> = _messageFlow.asSharedFlow()

    private val _deleteMessagesFlow = MutableSharedFlow<HashSet<String>>()
    val deleteMessagesFlow: SharedFlow<HashSet<String>> = _deleteMessagesFlow.asSharedFlow()

    private val _restartChatFlow = MutableSharedFlow<String>()
    val restartChatFlow: SharedFlow<String> = _restartChatFlow.asSharedFlow()

    private val _deleteChatFlow = MutableSharedFlow<Boolean>()
    val deleteChatFlow: SharedFlow<Boolean> = _deleteChatFlow.asSharedFlow()

    private val _uiRemainingCredits = MutableSharedFlow<YoCreditsData>()
    val uiRemainingCredits: SharedFlow<YoCreditsData> = _uiRemainingCredits.asSharedFlow()

    internal val _uiChatImageState = MutableSharedFlow<UIChatImageScreenState>()
    val uiChatImageState: SharedFlow<UIChatImageScreenState> = _uiChatImageState.asSharedFlow()

    val imagesTypesSync: ArrayList<YoChatImageType>
        get() = chatImageInChatUseCase.getImagesTypesSync()

    override fun onCleared() {
        super.onCleared()
        // Ends the socket that getMessages opened, together with the view model.
        wsChatService.disconnect()
    }

    // ==============================================================================================
    // Chat
    // ==============================================================================================

    /**
     * Loads the chat (when not loaded yet, or with force) and the newest page of its messages,
     * then opens the socket the first time.
     */
    fun getMessages(chatUUID: String?, force: Boolean = false) {
        viewModelScope.launch {
            // With force false and a chat already loaded, only the message page is reloaded.
            if (force || currentChat == null) {
                // When the chat fails to load, the error is already on uiErrorFlow; no messages
                // are requested and the socket stays closed.
                if (!loadChat(chatUUID)) return@launch
            }
            loadFirstPage(chatUUID)
            if (!socketConnected) {
                // Set before connecting, so a second getMessages that starts while connect is
                // running does not connect again.
                socketConnected = true
                wsChatService.connect(chatUUID)
            }
        }
    }

    fun getChat(chatUUID: String?) {
        viewModelScope.launch {
            loadChat(chatUUID)
        }
    }

    private suspend fun loadChat(chatUUID: String?): Boolean {
        return when (val result = chatUseCase.getChatByUUID(chatUUID)) {
            is UIResultWrapper.Success -> {
                val chat = result.value
                currentChat = chat
                currentCharacters = chat.characters?.map { UICharacter(it) } ?: listOf()
                // Models are requested only while the list is empty, so later loadChat calls reuse
                // the first list.
                if (llmSettingsUseCase.llmModels.isEmpty()) llmSettingsUseCase.requestLLMModels()
                llmSettings = llmSettingsUseCase.getLLMSettingsForChatPreview(chat)
                chatImageInChatUseCase.getImagesTypes()
                requestRemainingCredits()
                // Every successful load sends out the whole chat, and the background pair after
                // it.
                _chatSettingsFlow.emit(chat)
                val mainCharacter = chat.characters?.firstOrNull()
                // The pair is the first background photo URL and the photo URL of the first
                // character. Each part is an empty string when there is no character or no photo.
                _backgroundImagesFlow.emit(
                    Pair(
                        mainCharacter?.background_photos?.firstOrNull()?.mediaUrl ?: "",
                        mainCharacter?.getPhotoUrl() ?: ""
                    )
                )
                true
            }

            is UIResultWrapper.Error -> {
                _uiErrorFlow.emit(result.error)
                false
            }
        }
    }

    private suspend fun requestRemainingCredits() {
        when (val result = remainingCreditsUseCase.get()) {
            is UIResultWrapper.Success -> {
                lastCreditData = result.value
                _uiRemainingCredits.emit(result.value)
            }

            is UIResultWrapper.Error -> {}
        }
    }

    private suspend fun loadFirstPage(chatUUID: String?) {
        // Resetting the cursor makes the next request start again from the newest messages.
        paginationState.refresh()
        // Stays false until loadPage gets a result, so no next page is asked for while the first
        // one is in flight.
        canMakeQuery = false
        loadPage(chatUUID)
    }

    fun loadMore(chatUUID: String?) {
        // Does nothing when paging says no more pages exist. Otherwise canMakeQuery is cleared
        // before the coroutine starts, so a caller checking it sees false at once.
        if (!paginationState.canLoadMore) return
        canMakeQuery = false
        viewModelScope.launch {
            loadPage(chatUUID)
        }
    }

    private suspend fun loadPage(chatUUID: String?) {
        when (val result = chatRepository.getMessages(chatUUID, paginationState.limit, paginationState.lastUUID)) {
            is UIResultWrapper.Success -> {
                // A missing message list is treated as an empty page.
                val raw = result.value.messages ?: arrayListOf()
                // Every message on the page gets the same user avatar URL, read once as userAvatar
                // stands at this moment.
                val avatarUrl = userAvatar?.mediaUrl
                val messages = raw.map { UIChatMessage(it, avatarUrl) }
                // Read before setResult records this page, so it describes the request that was
                // just made.
                val firstPage = paginationState.firstPage()
                // The next cursor is this page's last uuid. For example, a page ending in message
                // X makes the next request start after X, while an empty page keeps the old
                // cursor.
                paginationState.setResult(raw.size, raw.lastOrNull()?.uuid ?: paginationState.lastUUID)
                _uiChatMessagesFlow.emit(
                    UIPaginatedPage(messages, firstPage, paginationState.canLoadMore, paginationState.currentProgress)
                )
                // Ready for another page only when paging says more exist.
                canMakeQuery = paginationState.canLoadMore
            }

            is UIResultWrapper.Error -> {
                // On failure setResult is not called, so the cursor is unchanged and a retry asks
                // for the same page.
                canMakeQuery = paginationState.canLoadMore
                _uiErrorFlow.emit(result.error)
            }
        }
    }

    /**
     * The main character is always the first in the chat's character list.
     */
    fun getMainCharacterUUID(): String? = currentChat?.characters?.firstOrNull()?.uuid

    /**
     * Returns null when no loaded character has that uuid, or when no chat is loaded.
     */
    fun getCharacterAvatarUrl(characterUUID: String?): String? =
        currentCharacters.firstOrNull { it.uuid == characterUUID }?.thumbnailUrl

    fun getCharacterBotName(characterUUID: String?): String? =
        currentCharacters.firstOrNull { it.uuid == characterUUID }?.name?.get()

    /**
     * Credits one reply of the chat's model costs; 0 when unknown.
     */
    fun getMessagePrice(): Int = currentChat?.llm_version?.credit_cost ?: 0

    fun getFirstMessageSent(): Boolean = firstMessageSent

    fun setFirstMessageSent(sent: Boolean) {
        firstMessageSent = sent
    }

    fun setStreamingEnabledByUser(enabled: Boolean) {
        // For example, turning streaming off makes every later send frame type "message"; frames
        // already sent are not changed.
        messageTypeForSendingMessages = if (enabled) WsMessageType.stream_message else WsMessageType.message
    }

    fun changeLLMModel(chatUUID: String?, model: UILLMModel) {
        viewModelScope.launch {
            // Uses the model's first version; when the model lists none, a null version uuid is
            // sent.
            val versionUUID = model.raw.llm_versions?.firstOrNull()?.uuid
            when (val result = chatUseCase.updateLLMModel(chatUUID, YoChatLLMModelUpdate(versionUUID))) {
                is UIResultWrapper.Success -> loadChat(chatUUID)
                is UIResultWrapper.Error -> _uiErrorFlow.emit(result.error)
            }
        }
    }

    fun updateChatMemory(chatUUID: String?, memory: String?) {
        viewModelScope.launch {
            when (val result = chatUseCase.updateMemoryBox(chatUUID, memory)) {
                is UIResultWrapper.Success -> {
                    // Only the local copy is updated, and only when a chat is loaded; nothing is
                    // emitted.
                    val chat = currentChat ?: return@launch
                    currentChat = chat.copy(chat_memory = YoChatMemory(memory))
                }

                is UIResultWrapper.Error -> _uiErrorFlow.emit(result.error)
            }
        }
    }

    /**
     * Takes a persona change made in the persona sheet into the loaded chat.
     */
    fun applyUserPersonaSettingsToChat(personaUpdate: YoChatUserPersonaStateUpdate) {
        // The flag is set locally first, then the chat is fetched again and that result replaces
        // currentChat.
        currentChat?.user_persona_enabled = personaUpdate.user_persona_enabled
        getChat(currentChat?.uuid)
    }

    /**
     * Deletes the chat and creates a new one with the same characters; the new chat's uuid goes
     * out on restartChatFlow and the socket follows it.
     */
    fun restartChat(chatUUID: String?) {
        viewModelScope.launch {
            // Null when no chat is loaded.
            val characters = currentChat?.characters?.map { it.uuid }
            when (val result = chatUseCase.restartChat(chatUUID, characters)) {
                is UIResultWrapper.Success -> {
                    val newUUID = result.value
                    // The new uuid is emitted before loading, so the screen can switch to it
                    // first.
                    _restartChatFlow.emit(newUUID)
                    // If the new chat fails to load, the error is already on uiErrorFlow, and
                    // neither its messages nor a socket subscription are requested.
                    if (!loadChat(newUUID)) return@launch
                    loadFirstPage(newUUID)
                    // The open socket is moved to the new chat instead of reconnecting;
                    // socketConnected stays true.
                    wsChatService.subscribeToChat(newUUID)
                }

                is UIResultWrapper.Error -> _uiErrorFlow.emit(result.error)
            }
        }
    }

    fun deleteChat(chatUUID: String?) {
        viewModelScope.launch {
            when (val result = chatUseCase.deleteChat(chatUUID)) {
                is UIResultWrapper.Success -> _deleteChatFlow.emit(true)
                is UIResultWrapper.Error -> _uiErrorFlow.emit(result.error)
            }
        }
    }

    /**
     * reasonUUID is the uuid of the report reason picked for the chat's main character.
     */
    fun reportCharacter(reasonUUID: String) {
        viewModelScope.launch {
            // Reports the main character; with no chat loaded its uuid is null.
            val result = reportCharacterUseCase.report(YoCharacterReport(getMainCharacterUUID(), reasonUUID))
            // A successful report emits nothing.
            if (result is UIResultWrapper.Error) _uiErrorFlow.emit(result.error)
        }
    }

    // ==============================================================================================
    // Socket
    // ==============================================================================================

    fun subscribeToChat(chatUUID: String?) {
        wsChatService.subscribeToChat(chatUUID)
    }

    private fun reasoningProperty(): WsMessageReasoningProperty? =
        if (currentChat?.llm_version?.is_thinking_model == true) WsMessageReasoningProperty(true) else null

    private fun send(data: Any) {
        // The frame type is the name of the current send mode, and the payload is turned into JSON
        // with the app's shared Gson instance.
        wsChatService.sendChatMessage(
            WsBaseMessage(messageTypeForSendingMessages.name, RetrofitFactory.gson.toJsonTree(data))
        )
    }

    /**
     * Sends the user's message and shows it at once; the reply arrives on wsChatEventFlow.
     */
    fun sendMessage(chatUUID: String?, message: String) {
        // The same random uuid goes into the frame and into the message shown locally.
        val callUUID = UUID.randomUUID().toString()
        send(WsUserChatMessage(chat_uuid = chatUUID, message = message, uuid = callUUID, reasoning = reasoningProperty()))
        viewModelScope.launch {
            // The user's message is shown at once, without waiting for the socket.
            _messageFlow.emit(UIChatMessage(callUUID, message, userAvatar?.mediaUrl))
        }
    }

    /**
     * Lets the bot go on from message without a user message; the reply is joined to message as a
     * new variation of it.
     */
    fun skipTurn(chatUUID: String?, message: UIChatMessage) {
        // Both are set before the frame goes out, so they are in place when the reply arrives.
        messageToContinue = message
        messageToContinueUUID = message.uuid
        // A skipped turn is a user frame with no text and skip_turn set.
        send(
            WsUserChatMessage(
                chat_uuid = chatUUID,
                message = null,
                uuid = UUID.randomUUID().toString(),
                skip_turn = true,
                reasoning = reasoningProperty()
            )
        )
    }

    /**
     * Asks for another reply in place of message; the reply becomes a new variation of it.
     */
    fun regenerateMessage(chatUUID: String?, message: UIChatMessage) {
        // Set before sending, so it is in place when the reply arrives.
        messageToRegenerate = message
        send(WsChatRegenerateMessageRequest(message.uuid, true, chatUUID, reasoningProperty()))
    }

    /**
     * Quick-reply suggestions come back through the EventBus (WsEvent).
     */
    fun requestResponses(chatUUID: String, messageUUID: String) {
        // Always sent as message_suggestion, whatever the streaming setting, with only the chat
        // uuid as payload.
        wsChatService.sendChatMessage(
            WsBaseMessage(
                WsMessageType.message_suggestion.name,
                RetrofitFactory.gson.toJsonTree(WsChatQuickMessageRequest(chatUUID))
            )
        )
    }

    /**
     * Asks the socket to read message aloud; its audio streams back as audio events.
     */
    fun requestAudioMessage(message: UIChatMessage) {
        // Remembered so the audio that streams back can be matched to this message.
        tempAudioMessage = message
        message.loadAudio()
        // The payload is built by hand from the message uuid and the loaded chat's uuid, which is
        // null when no chat is loaded.
        val data = JsonObject()
        data.addProperty("message_uuid", message.uuid)
        data.addProperty("chat_uuid", currentChat?.uuid)
        // Sent directly, not through send, so the streaming setting does not change its frame
        // type.
        wsChatService.sendChatMessage(WsBaseMessage(WsMessageType.audio.name, data))
    }

    // ==============================================================================================
    // Messages
    // ==============================================================================================

    fun editMessage(message: UIChatMessage, request: YoEditChatMessageRequest) {
        viewModelScope.launch {
            when (val result = chatRepository.editMessage(message.uuid, request)) {
                is UIResultWrapper.Success -> {
                    // On success the shown text and the matching variation are changed in place;
                    // no flow emits the edit.
                    message.setMessage(request.message)
                    message.variations.firstOrNull { it.uuid == message.uuid }?.message = request.message
                }

                is UIResultWrapper.Error -> _uiErrorFlow.emit(result.error)
            }
        }
    }

    /**
     * Makes message's current variation the chosen one (after paging variations, a regeneration or
     * a continuation); then the message is refreshed from the newest page.
     */
    fun selectMessage(previousMessageUUID: String?, message: UIChatMessage) {
        // A message without a uuid cannot be selected, so nothing is sent.
        val messageUUID = message.uuid ?: return
        viewModelScope.launch {
            when (val result = chatRepository.selectMessage(messageUUID, YoSelectMessageRequest(previousMessageUUID))) {
                is UIResultWrapper.Success -> {
                    // Fetches the newest page again without moving paginationState. Only a message
                    // found on that page is sent out on updateMessagesFlow; an older one gets no
                    // update.
                    val page = chatRepository.getMessages(currentChat?.uuid, paginationState.limit, null)
                    if (page is UIResultWrapper.Success) {
                        page.value.messages?.firstOrNull { it.uuid == messageUUID }?.let {
                            _updateMessagesFlow.emit(it)
                        }
                    }
                }

                is UIResultWrapper.Error -> _uiErrorFlow.emit(result.error)
            }
        }
    }

    /**
     * The screen has already taken the message (and, with includeNested, the newer ones given in
     * messageUUIDs) off the list; what the server deleted goes out on deleteMessagesFlow.
     */
    fun deleteMessage(
        chatUUID: String?,
        messageUUID: String?,
        position: Int,
        messageUUIDs: ArrayList<String>,
        includeNested: Boolean
    ) {
        viewModelScope.launch {
            when (val result = chatRepository.deleteMessage(messageUUID, includeNested)) {
                is UIResultWrapper.Success -> {
                    // For example, with messageUUID "a", includeNested true and messageUUIDs ["b",
                    // "c"], the emitted set is {"a", "b", "c"}. Without includeNested it is {"a"},
                    // and a null messageUUID adds nothing.
                    val removed = HashSet<String>()
                    messageUUID?.let { removed.add(it) }
                    if (includeNested) removed.addAll(messageUUIDs)
                    _deleteMessagesFlow.emit(removed)
                }

                is UIResultWrapper.Error -> _uiErrorFlow.emit(result.error)
            }
        }
    }

    // ==============================================================================================
    // Images
    // ==============================================================================================

    /**
     * Loads the settings of selectedImageType, then generates with them.
     */
    fun generateImageAndLoadSettings(chatUUID: String?, selectedImageType: YoChatImageType) {
        // Without a chat uuid nothing is generated.
        val uuid = chatUUID ?: return
        viewModelScope.launch {
            // The three-argument generateImageAndLoadSettings gets true here and false from
            // generateImage.
            generateImageAndLoadSettings(true, uuid, selectedImageType)
        }
    }

    /**
     * Generates with the settings the image settings sheet holds.
     */
    fun generateImage(chatUUID: String?) {
        val uuid = chatUUID ?: return
        // Nothing is generated until the settings sheet has an image type selected.
        val imageType = chatImageInChatUseCase.manager.selectedImageType ?: return
        viewModelScope.launch {
            generateImageAndLoadSettings(false, uuid, imageType)
        }
    }
}
