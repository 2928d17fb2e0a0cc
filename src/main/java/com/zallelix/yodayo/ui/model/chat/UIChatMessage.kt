/*
 * Holds the data-binding state for one chat message row, built from whichever source produced it:
 * stored chat history, a socket generating notice, an image result, a socket message, a streaming
 * fragment, a character greeting or a message the user just sent. Each constructor sets the side,
 * colours and icons through observable fields, while later socket events call the update and
 * process methods on the same instance to change text, reasoning, images, audio and variations in
 * place. The variations list and selectedVariationPosition move together, and selecting a
 * variation also replaces uuid and the shown text. Audio and action flags react to hasImages and
 * placeholder, so those two flags must be set before enableAudio or enableActions runs.
 */
package com.zallelix.yodayo.ui.model.chat

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.zallelix.yodayo.R
import com.zallelix.yodayo.rest.api.chat.model.YoChatMessage
import com.zallelix.yodayo.rest.api.chat.model.getCharacterAvatar
import com.zallelix.yodayo.rest.api.chat.model.getFromBot
import com.zallelix.yodayo.rest.api.chat.model.YoMessageVariation
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoTextToImage
import com.zallelix.yodayo.rest.socket.model.WsChatEvent
import com.zallelix.yodayo.rest.socket.model.WsChatGenerating
import com.zallelix.yodayo.rest.socket.model.WsChatImageMessageData
import com.zallelix.yodayo.rest.socket.model.WsChatMessage
import com.zallelix.yodayo.rest.socket.model.getFromBot as getSocketFromBot
import com.zallelix.yodayo.rest.socket.model.WsMessageType
import com.zallelix.yodayo.rest.socket.model.WsStreamingChatMessage
import com.zallelix.yodayo.ui.model.tavern.UICharacter
import com.zallelix.yodayo.ui.model.tavern.charGreeting
import com.zallelix.yodayo.ui.screens.tavern.chatSettings.ChatSettingsStorage
import java.io.ByteArrayOutputStream
import java.util.UUID
import kotlin.random.Random
import timber.log.Timber

/**
 * Constructors differ only in which fields they fill, and every later change goes through the
 * public methods, which all mutate this instance.
 */
class UIChatMessage {
    /**
     * uuid is optional
     * will send in first message as null, should be
     * inserted from chat socket message.
     */
    var uuid: String? = null
    var avatarURL: String? = null
    var characterUUID: String? = null
    /**
     * Picks the left (bot) or right (user) layout and decides whether enableActions shows the
     * regenerate button.
     */
    var botMessage = false
    var typingIndicator = false
    /**
     * While true, enableActions returns without showing any buttons.
     */
    var placeholder = false
    /**
     * While true, audio, regeneration and actions stay off and the text view gives way to the
     * image view.
     */
    var hasImages = false
    var streamingMessage = false
    /**
     * Index into variations of the variation currently shown; it is only moved through
     * processVariations and selectVariation.
     */
    var selectedVariationPosition = 0
    var specialTriggerMessage = false
    var triggerMessageType = UIChatWarningMessageType.AGE
    /**
     * Drawn once per instance and never reassigned, so unlike uuid it stays the same when the
     * shown variation changes.
     */
    val displayId = Random.nextLong()
    var canMakeAnyActions = false

    /**
     * Set when the shown text is a translation; originalMessage then holds the text it replaced.
     */
    var translated = false
    var originalMessage: String? = null

    val animate = ObservableBoolean(false)

    val background = ObservableInt(R.drawable.bg_message_left)

    val leftIconVisibility = ObservableInt(View.GONE)

    val rightIconVisibility = ObservableInt(View.GONE)

    val messageVisibility = ObservableInt(View.VISIBLE)

    /**
     * Text currently shown; streaming fragments are appended to it and selecting a variation
     * replaces it.
     */
    val tempMessage = ObservableField<String?>("")

    val userName = ObservableField<String?>("")

    val secondaryTextColor = ObservableInt(R.color.text_details_for_chat_bot)

    val mainTextColor = ObservableInt(R.color.text_chat_main_color_bot)

    val subjectName = ObservableField<String?>("")

    val subjectTextColor = ObservableInt(R.color.text_chat_bot_name)

    val menuVisibility = ObservableInt(View.VISIBLE)

    val prevVariationBtnEnable = ObservableBoolean(false)

    val prevMessageVisibility = ObservableInt(View.GONE)

    val variationsDescription = ObservableField("")

    val regenerateVisibility = ObservableInt(View.GONE)

    val regenerationBtnEnable = ObservableBoolean(true)

    val regenerationBtnIcon = ObservableInt(R.drawable.ic_refresh_16dp)

    val editBtnEnable = ObservableBoolean(true)

    val editVisibility = ObservableInt(View.GONE)

    /**
     * After addFirstMessageToVariationsIfNotExist runs, holds an entry for the current uuid,
     * placed at index 0 when it had to be added.
     */
    val variations = ArrayList<YoMessageVariation>()

    val audioContainerVisibility = ObservableInt(View.GONE)

    val audioPlayImageVisibility = ObservableInt(View.VISIBLE)

    val audioProgressVisibility = ObservableInt(View.GONE)

    val audioAnimationVisibility = ObservableInt(View.GONE)
    /**
     * Moves from IDLE to LOADING on audio_generating, to PLAYING on audio, and back to IDLE only
     * through resetAudio.
     */
    var audioStatus: ChatAudioStatus = ChatAudioStatus.IDLE
    /**
     * Nothing here writes to it; hasSavedAudio only reports whether it holds any bytes.
     */
    val audioStream: ByteArrayOutputStream = ByteArrayOutputStream()

    val imagesVisibility = ObservableInt(View.GONE)

    val imagesState = UIChatImagesState()

    var reasoningCollapsed: Boolean = true

    /**
     * Shown on the first non-empty reasoning; nothing in this class hides it again.
     */
    val reasoningContainerVisibility = ObservableInt(View.GONE)

    val reasoning = ObservableField<String?>("")

    /**
     * Builds a message from stored history, and falls back to the passed avatar only when the
     * message has no character.
     */
    constructor(raw: YoChatMessage, avatarURL: String?) {
        uuid = raw.uuid
        userName.set(ChatSettingsStorage.currentUserNameForChat)
        safelySetMessage(raw.message)
        safelySetReasoning(raw.reasoning)
        variations.addAll(raw.message_variations ?: ArrayList())

        when (raw.character != null) {
            true -> {
                this.avatarURL = raw.getCharacterAvatar()
                characterUUID = raw.character?.uuid
            }

            false -> this.avatarURL = avatarURL
        }
        botMessage = raw.getFromBot()
        if (raw.getFromBot()) {
            raw.character?.name?.let { subjectName.set(it) }
            leftIconVisibility.set(View.VISIBLE)
            rightIconVisibility.set(View.INVISIBLE)
            background.set(R.drawable.bg_message_left)
            raw.message?.let { checkForTriggerMessage(it) }
            mainTextColor.set(R.color.text_chat_main_color_bot)
            secondaryTextColor.set(R.color.text_details_for_chat_bot)
            subjectTextColor.set(R.color.text_chat_bot_name)
            // Order matters in this block: processImages sets hasImages before enableAudio reads
            // it, and the message's own variation must be added before processVariations searches
            // for uuid, otherwise the position would stay at 0.
            processImages(raw.text_to_image)
            enableAudio()
            addFirstMessageToVariationsIfNotExist()
            processVariations()
            checkVariationButtonState()
        } else {
            subjectName.set(userName.get())
            mainTextColor.set(R.color.text_chat_main_color_user)
            secondaryTextColor.set(R.color.text_details_for_chat_user)
            subjectTextColor.set(R.color.text_chat_user_name)
            rightIconVisibility.set(View.VISIBLE)
            leftIconVisibility.set(View.INVISIBLE)
            background.set(R.drawable.bg_message_right)
            disableAudio()
        }
    }

    /**
     * Creates a temporary message for a bot placeholder, when user has
     * sent a message, but general chat socket message hasn't received yet.
     */
    constructor(generatingMessage: WsChatGenerating) {
        // A random uuid gives the placeholder an identity until updateFromChatSocketMessage copies
        // the server uuid over it.
        uuid = UUID.randomUUID().toString()
        typingIndicator = true
        characterUUID = generatingMessage.character_uuid
        placeholder = true
        botMessage = true
        leftIconVisibility.set(View.VISIBLE)
        mainTextColor.set(R.color.text_chat_main_color_bot)
        secondaryTextColor.set(R.color.text_details_for_chat_bot)
        disableAudio()
    }

    /**
     * Used to display images from chat_image_message
     */
    constructor(raw: WsChatImageMessageData, character: UICharacter?) {
        uuid = raw.message_uuid
        botMessage = true
        placeholder = false
        userName.set(ChatSettingsStorage.currentUserNameForChat)
        leftIconVisibility.set(View.VISIBLE)
        rightIconVisibility.set(View.INVISIBLE)
        background.set(R.drawable.bg_message_left)
        avatarURL = character?.thumbnailUrl
        characterUUID = character?.uuid
        mainTextColor.set(R.color.text_chat_main_color_bot)
        secondaryTextColor.set(R.color.text_details_for_chat_bot)
        subjectName.set(character?.name?.get())

        // A non-empty message here means image generation failed, so the error state is shown
        // instead of images.
        if (raw.message.isNullOrEmpty().not()) {
            // if image generation produced error, it will containing message
            hasImages = true
            imagesVisibility.set(View.VISIBLE)
            messageVisibility.set(View.GONE)
            imagesState.processErrorGenerationState(raw.message)
        } else {
            processImages(raw.text_to_image)
        }
    }

    /**
     * Creates a chat message from chat socket message.
     *
     * @param raw WsChatMessage
     */
    constructor(raw: WsChatMessage) {
        // Shares all field assignment with the in-place update used when a socket message replaces
        // a placeholder.
        updateFromChatSocketMessage(raw)
    }

    /**
     * Used to handle streaming chat message
     *
     * @param raw WsStreamingChatMessage
     */
    constructor(raw: WsStreamingChatMessage) {
        // Builds the first fragment of a streaming reply; later fragments come through
        // updateStreamingMessage.
        uuid = raw.message_uuid
        safelySetMessage(raw.message_part)
        safelySetReasoning(raw.reasoning)
        userName.set(ChatSettingsStorage.currentUserNameForChat)
        botMessage = true
        placeholder = false
        streamingMessage = true
        mainTextColor.set(R.color.text_chat_main_color_bot)
        secondaryTextColor.set(R.color.text_details_for_chat_bot)
        leftIconVisibility.set(View.VISIBLE)
        rightIconVisibility.set(View.INVISIBLE)
        background.set(R.drawable.bg_message_left)
        characterUUID = raw.character_uuid
        raw.message_part?.let { checkForTriggerMessage(it) }

        if (typingIndicator) {
            typingIndicator = false
        }
        enableAudio()
        // Seeds a variation with the first fragment so updateStreamingMessage can keep its text in
        // step as fragments arrive.
        addFirstMessageToVariationsIfNotExist()
    }

    /**
     * Used for greeting message.
     */
    constructor(character: UICharacter) {
        userName.set(ChatSettingsStorage.currentUserNameForChat)
        // A greeting has no server uuid, and placeholder being true keeps enableActions from
        // showing edit or regenerate.
        uuid = null
        tempMessage.set(character.charGreeting)
        avatarURL = character.thumbnailUrl
        botMessage = true
        placeholder = true
        menuVisibility.set(View.VISIBLE)
        subjectName.set(character.name.get())
        leftIconVisibility.set(View.VISIBLE)
        rightIconVisibility.set(View.INVISIBLE)
        background.set(R.drawable.bg_message_left)
        characterUUID = character.uuid
        mainTextColor.set(R.color.text_chat_main_color_bot)
        disableAudio()
    }

    /**
     * Creates when user send a message and chat response has received
     *
     * @param uuid    message unique id
     * @param message text
     */
    constructor(uuid: String, message: String, avatarURL: String?) {
        // Sets the user layout directly, with no variations or trigger checks.
        userName.set(ChatSettingsStorage.currentUserNameForChat)
        subjectName.set(userName.get())
        this.uuid = uuid
        botMessage = false
        this.avatarURL = avatarURL
        rightIconVisibility.set(View.VISIBLE)
        leftIconVisibility.set(View.INVISIBLE)
        background.set(R.drawable.bg_message_right)
        tempMessage.set(message)
        mainTextColor.set(R.color.text_chat_main_color_user)
        secondaryTextColor.set(R.color.text_details_for_chat_user)
        subjectTextColor.set(R.color.text_chat_user_name)
        disableAudio()
    }

    /**
     * Images and text are exclusive: a non-null result hides the text view, and null shows the
     * text and clears hasImages.
     */
    private fun processImages(textToImage: YoTextToImage?) {
        if (textToImage == null) {
            hasImages = false
            imagesVisibility.set(View.GONE)
            messageVisibility.set(View.VISIBLE)
        } else {
            hasImages = true
            imagesVisibility.set(View.VISIBLE)
            imagesState.processTextToImageFromChatMessage(textToImage)
            messageVisibility.set(View.GONE)
        }
    }

    /**
     * Replaces uuid, text and reasoning on an existing instance, sets the side from the socket
     * message, and clears the typing indicator that a generating placeholder set.
     */
    fun updateFromChatSocketMessage(raw: WsChatMessage) {
        uuid = raw.uuid
        safelySetMessage(raw.message)
        safelySetReasoning(raw.reasoning)
        userName.set(ChatSettingsStorage.currentUserNameForChat)
        botMessage = raw.getSocketFromBot()
        if (raw.getSocketFromBot()) {
            leftIconVisibility.set(View.VISIBLE)
            rightIconVisibility.set(View.INVISIBLE)
            background.set(R.drawable.bg_message_left)
            characterUUID = raw.character_uuid
            raw.message?.let { checkForTriggerMessage(it) }
        } else {
            rightIconVisibility.set(View.VISIBLE)
            leftIconVisibility.set(View.INVISIBLE)
            background.set(R.drawable.bg_message_right)
        }
        if (typingIndicator) {
            typingIndicator = false
        }
        // Makes sure the new server uuid has a matching variation entry.
        addFirstMessageToVariationsIfNotExist()
    }

    /**
     * Null reasoning is stored as an empty string so later appends in updateStreamingMessage
     * concatenate onto text.
     */
    private fun safelySetReasoning(reasoning: String?) {
        if (reasoning != null && reasoning.isNotEmpty() && reasoningContainerVisibility.get() == View.GONE) {
            reasoningContainerVisibility.set(View.VISIBLE)
        }
        this.reasoning.set(reasoning ?: "")
    }

    private fun safelySetMessage(rawMessage: String?) {
        // Null text becomes an empty string so the bound view and later appends never see null.
        tempMessage.set(rawMessage ?: "")
    }

    /**
     * Appends one fragment held in another instance; for example a shown "Hel" plus a fragment
     * "lo" becomes "Hello", and the variation whose uuid matches gets "Hello" too. Reasoning is
     * appended independently, and uuid is taken from the fragment only when it carries text.
     */
    fun updateStreamingMessage(message: UIChatMessage) {
        Timber.tag("REASONING_R").d("r: ${message.reasoning.get()}")
        if (message.reasoning.get()?.isNotEmpty() == true) {
            reasoning.set(reasoning.get() + message.reasoning.get())
        }
        if (message.tempMessage.get()?.isNotEmpty() == true) {
            uuid = message.uuid
            tempMessage.set(tempMessage.get() + message.tempMessage.get())
            val variation = variations.firstOrNull { e -> e.uuid == uuid }
            variation?.message = tempMessage.get()
        }
    }

    /**
     * Matches whole substrings exactly, so any change in wording misses the trigger; a
     * non-matching message clears specialTriggerMessage but leaves canMakeAnyActions as it was.
     */
    fun checkForTriggerMessage(message: String) {
        if (message.contains("I am AI bot, I don't have am age!")) {
            triggerMessageType = UIChatWarningMessageType.AGE
            specialTriggerMessage = true
            canMakeAnyActions = true
        } else if (message.contains("I'm sorry, I can't continue this conversation.")) {
            triggerMessageType = UIChatWarningMessageType.NSFW
            specialTriggerMessage = true
            canMakeAnyActions = true
        } else {
            specialTriggerMessage = false
        }
    }

    fun disableActions() {
        canMakeAnyActions = false
        regenerateVisibility.set(View.GONE)
        editVisibility.set(View.GONE)
    }

    /**
     * Placeholders and image messages return early, so they never expose edit or regenerate; user
     * messages get edit only.
     */
    fun enableActions() {
        if (placeholder) return
        if (hasImages) return
        canMakeAnyActions = true
        editVisibility.set(View.VISIBLE)
        if (botMessage) {
            regenerateVisibility.set(View.VISIBLE)
        }
    }

    /**
     * Trigger messages ignore the request and keep their current edit state.
     */
    fun enableEditing(enabled: Boolean) {
        if (specialTriggerMessage) return
        editBtnEnable.set(enabled)
    }

    fun enableRegeneration(enabled: Boolean) {
        // Image messages keep regeneration disabled whatever the caller asks.
        if (hasImages) {
            regenerationBtnEnable.set(false)
        } else {
            regenerationBtnEnable.set(enabled)
        }
    }

    fun setMessage(newMessage: String) {
        tempMessage.set(newMessage)
    }

    fun injectAvatar(avatarURL: String?) {
        this.avatarURL = avatarURL
    }

    fun injectBotName(botName: String?) {
        subjectName.set(botName ?: "")
    }

    fun withAnimation() {
        animate.set(true)
    }

    fun disableAnimation() {
        animate.set(false)
    }

    fun enableAudio() {
        // Image messages never show the audio controls.
        if (hasImages) {
            disableAudio()
            return
        }
        audioContainerVisibility.set(View.VISIBLE)
    }

    fun disableAudio() {
        audioContainerVisibility.set(View.GONE)
    }

    /**
     * Only resets the animation flag; messageType is not read.
     */
    fun applyChatSettings(messageType: WsMessageType) {
        animate.set(false)
    }


    /**
     * Finds the variation matching uuid and moves the selection to it; if none matches, the
     * position and buttons are left unchanged.
     */
    fun processVariations() {
        val position = variations.indexOfFirst { e -> e.uuid == uuid }
        if (position < 0) return
        selectedVariationPosition = position
        checkVariationButtonState()
    }

    private fun addFirstMessageToVariationsIfNotExist() {
        val variation = variations.firstOrNull { e -> e.uuid == uuid }
        if (variation == null) {
            // Inserts at the front with the current uuid and text.
            variations.add(0, YoMessageVariation(uuid, tempMessage.get()))
        }
    }

    /**
     * Returns the uuid shown before the switch, or null at the end of the list. Example: position
     * 0 of 3 variations moves to index 1 and returns variation 0's uuid, while uuid becomes
     * variation 1's.
     */
    fun nextVariation(): String? {
        val nextIndex = selectedVariationPosition + 1
        if (nextIndex < 0 || variations.size <= nextIndex) return null
        val uuid = uuid
        selectVariation(nextIndex)
        return uuid
    }

    /**
     * Mirrors nextVariation: returns the previously shown uuid, or null when already at index 0.
     */
    fun previousVariation(): String? {
        val previousIndex = selectedVariationPosition - 1
        if (previousIndex < 0 || variations.size <= previousIndex) return null
        val uuid = uuid
        selectVariation(previousIndex)
        return uuid
    }

    /**
     * Appends the variation and selects it at once, so a new variation is always shown as the last
     * one.
     */
    fun injectNewVariation(_variation: YoMessageVariation) {
        variations.add(_variation)
        selectVariation(variations.size - 1)
    }

    /**
     * Callers check the bounds first; an index outside variations would throw.
     */
    private fun selectVariation(index: Int) {
        selectedVariationPosition = index
        val variation = variations[index]
        uuid = variation.uuid
        tempMessage.set(variation.message)
        checkVariationButtonState()
    }

    /**
     * Example: with 3 variations and position 1, the description reads "2/3", the previous button
     * is enabled and the icon becomes the right arrow because 1 is not the last index; at position
     * 2 it turns back to refresh.
     */
    fun checkVariationButtonState() {
        if (selectedVariationPosition == 0) {
            prevVariationBtnEnable.set(false)
        } else {
            prevVariationBtnEnable.set(true)
        }
        fillVariationsDescriptionText()
        // With zero or one variation there is nothing to page through, so the previous control is
        // hidden and regenerate keeps the refresh icon.
        if (variations.isEmpty() || variations.size == 1) {
            regenerationBtnIcon.set(R.drawable.ic_refresh_16dp)
            prevMessageVisibility.set(View.GONE)
        } else {
            prevMessageVisibility.set(View.VISIBLE)
            if (selectedVariationPosition == variations.size - 1) {
                regenerationBtnIcon.set(R.drawable.ic_refresh_16dp)
            } else {
                regenerationBtnIcon.set(R.drawable.ic_right_v2_16dp)
            }
        }
    }

    private fun fillVariationsDescriptionText() {
        variationsDescription.set((selectedVariationPosition + 1).toString() + "/" + variations.size)
    }

    fun isVariationExist(uuid: String?): Boolean {
        return variations.firstOrNull { e -> e.uuid == uuid } != null
    }

    /**
     * User messages are ignored; for bot messages the list is rebuilt from the server, the current
     * uuid is re-added if missing and the selection is moved back onto it.
     */
    fun update(raw: YoChatMessage) {
        if (!raw.getFromBot()) return
        variations.clear()
        variations.addAll(raw.message_variations ?: ArrayList())
        addFirstMessageToVariationsIfNotExist()
        processVariations()
    }

    /**
     * Only changes visibility; processAudioEvent sets the LOADING status after calling it.
     */
    fun loadAudio() {
        audioProgressVisibility.set(View.VISIBLE)
        audioPlayImageVisibility.set(View.INVISIBLE)
        audioAnimationVisibility.set(View.GONE)
    }

    fun resetAudio() {
        audioProgressVisibility.set(View.GONE)
        audioPlayImageVisibility.set(View.VISIBLE)
        audioAnimationVisibility.set(View.GONE)
        audioStatus = ChatAudioStatus.IDLE
    }

    fun audioPlaying() {
        audioProgressVisibility.set(View.GONE)
        audioPlayImageVisibility.set(View.INVISIBLE)
        audioAnimationVisibility.set(View.VISIBLE)
        audioStatus = ChatAudioStatus.PLAYING
    }

    /**
     * Message types other than audio_generating and audio leave the audio state unchanged.
     */
    fun processAudioEvent(audioMessage: WsChatEvent.AudioMessage) {
        when (audioMessage.type) {
            WsMessageType.audio_generating -> {
                loadAudio()
                audioStatus = ChatAudioStatus.LOADING
            }

            WsMessageType.audio -> {
                audioPlaying()
            }

            else -> {}
        }
    }

    fun canPlayAudio(): Boolean {
        // Playback may start only when the controls are shown and no load or playback is in
        // progress.
        return audioContainerVisibility.get() == View.VISIBLE && audioStatus == ChatAudioStatus.IDLE
    }

    fun hasSavedAudio(): Boolean {
        return audioStream.size() > 0
    }

    fun updateImageWsData(raw: WsChatImageMessageData) {
        // An error text takes precedence; when there is no error and no image result, the images
        // state is left as it was.
        if (raw.message.isNullOrEmpty().not()) {
            imagesState.processErrorGenerationState(raw.message)
            return
        }
        raw.text_to_image?.let { imagesState.processTextToImageFromChatMessage(it) }
    }
}
