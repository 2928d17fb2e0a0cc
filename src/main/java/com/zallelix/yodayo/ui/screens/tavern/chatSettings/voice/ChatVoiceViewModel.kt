/*
 * Builds the voice settings list for the saved chat and sends chat and character voice changes to
 * the server. getVoicePriceInfo puts together a mixed list: the read-all switch, one entry per
 * character, then pricing rows. It emits that list on uiStateFlow. selectVoice and
 * changeTTSReadState each send one JSON property through the repository and report failures on
 * uiErrorFlow. All three read ChatSettingsStorage.savedChat when called and run in viewModelScope,
 * so they stop when the ViewModel is cleared.
 */
package com.zallelix.yodayo.ui.screens.tavern.chatSettings.voice

import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.JsonObject
import com.zallelix.yodayo.R
import com.zallelix.yodayo.rest.api.chat.YoChatRepository
import com.zallelix.yodayo.ui.model.UIError
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.UITitleSubtitle
import com.zallelix.yodayo.ui.model.chat.UIVoiceSpeaker
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSwitch
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISwitchType
import com.zallelix.yodayo.ui.model.tavern.UICharacter
import com.zallelix.yodayo.ui.screens.tavern.chatSettings.ChatSettingsStorage
import com.zallelix.yodayo.ui.useCases.voice.ChatVoiceUseCase

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class ChatVoiceViewModel : ViewModel() {

    /**
     * Neither flow replays or buffers, so a list or error emitted while nothing collects is
     * dropped; collect before calling these methods.
     */
    private val _uiStateFlow = MutableSharedFlow<ArrayList<Any>>()
    val uiStateFlow = _uiStateFlow.asSharedFlow()

    private val _uiErrorFlow = MutableSharedFlow<UIError>()
    val uiErrorFlow = _uiErrorFlow.asSharedFlow()

    private val chatRepository = YoChatRepository()
    val voiceUseCase = ChatVoiceUseCase(chatRepository)

    /**
     * The emitted list keeps a fixed order: switch, characters, then the optional pricing title
     * and prices. If pricing fails, the switch and characters are still emitted without pricing
     * rows, so the screen gets a list either way.
     */
    fun getVoicePriceInfo() {
        viewModelScope.launch {
            val response = ArrayList<Any>()
            val chat = ChatSettingsStorage.savedChat
            response.add(
                UISettingsSwitch(
                    UISwitchType.TTS_READ_ALL,
                    chat?.tts_read_all ?: false
                )
            )
            // With no saved chat or no characters this adds nothing, leaving only the switch,
            // which is false when there is no chat.
            response.addAll(
                ArrayList(
                    chat?.characters?.map {
                        UICharacter(it)
                    } ?: listOf()
                )
            )
            when (val result = voiceUseCase.getVoicePriceInfo()) {
                is UIResultWrapper.Success -> {
                    val voicePricing = result.value
                    // Only the title row depends on visibility; the prices are appended either
                    // way.
                    if (voicePricing.titleVisibility == View.VISIBLE)
                        response.add(
                            UITitleSubtitle(
                                R.string.Voice_Pricing,
                                voicePricing.title
                            )
                        )
                    response.addAll(voicePricing.prices)
                    _uiStateFlow.emit(response)
                }
                is UIResultWrapper.Error -> _uiStateFlow.emit(response)
            }
        }
    }

    /**
     * On success nothing is emitted; only a failure reaches uiErrorFlow. With no saved chat, a
     * null chatUUID is passed on to the repository.
     */
    fun selectVoice(characterUUID: String, selectedVoice: UIVoiceSpeaker) {
        viewModelScope.launch {
            val chat = ChatSettingsStorage.savedChat
            val body = JsonObject().apply {
                addProperty("chat_speaker_uuid", selectedVoice.raw.uuid)
            }
            when (val result: UIResultWrapper<Unit> =
                chatRepository.updateCharacterProperties(
                    chatUUID = chat?.uuid,
                    characterUUID = characterUUID,
                    body
                )
            ) {
                is UIResultWrapper.Success -> {}
                is UIResultWrapper.Error -> {
                    _uiErrorFlow.emit(result.error)
                }
            }
        }
    }

    /**
     * The body sends the switch's current value, so the switch must already hold the new state
     * when this is called.
     */
    fun changeTTSReadState(item: UISettingsSwitch) {
        viewModelScope.launch {
            val chat = ChatSettingsStorage.savedChat
            val body = JsonObject().apply {
                addProperty("tts_read_all", item.switchValue.get())
            }
            when (val result: UIResultWrapper<Unit> =
                chatRepository.updateChatProperties(
                    chatUUID = chat?.uuid,
                    body
                )
            ) {
                is UIResultWrapper.Success -> {}
                is UIResultWrapper.Error -> {
                    // Revert the switch since the update was not saved
                    item.changeValue(!item.switchValue.get())
                    _uiErrorFlow.emit(result.error)
                }
            }
        }
    }
}
