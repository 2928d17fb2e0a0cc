/*
 * Loads and caches the two preset lists for a chat: presets built from the chat character's
 * configs, and the user's own presets. loadPresets fetches the chat, then its character, then the
 * user's presets, and rebuilds both lists in place. returnSavedData hands back one cached list
 * without any request. A call with force false returns whatever the last forced load left, so the
 * lists stay empty until a forced load succeeds.
 */
package com.zallelix.yodayo.ui.useCases.chats

import com.zallelix.yodayo.rest.api.chat.model.YoChatPreview
import com.zallelix.yodayo.rest.api.chat.model.getCharacterUUID
import com.zallelix.yodayo.rest.api.chat.model.getSelectedCharacterConfig
import com.zallelix.yodayo.rest.api.tavern.model.YoTavernCharacter
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.chat.UIUserPreset
import com.zallelix.yodayo.ui.screens.tavern.chatSettings.ChatSettingsStorage
import com.zallelix.yodayo.ui.screens.tavern.userPresets.UserPresetType
import com.zallelix.yodayo.ui.useCases.characters.RequestCharacterDetailsUseCase
import com.zallelix.yodayo.ui.useCases.user.RequestUserProfileUseCase

class CharacterPresetsUseCase(
    val chatUseCase: ChatUseCase, val characterUseCase: RequestCharacterDetailsUseCase,
    val userProfileUseCase: RequestUserProfileUseCase
) {

    /**
     * Replaced on each forced load only after the chat request succeeds.
     */
    var currentChat: YoChatPreview? = null
    private var currentCharacter: YoTavernCharacter? = null
    /**
     * Both lists are cleared and refilled in place, so a list already returned to a caller shows
     * later reloads.
     */
    val authorsPresets = ArrayList<UIUserPreset>()
    val minePresets = ArrayList<UIUserPreset>()

    suspend fun loadPresets(
        force: Boolean,
        presetType: UserPresetType,
        chatUUID: String?
    ): UIResultWrapper<ArrayList<UIUserPreset>> {
        if (!force) return UIResultWrapper.Success(returnSavedData(presetType))

        val chat = chatUseCase.getChatByUUID(chatUUID)
        // A failed chat lookup returns before any state changes, leaving both lists as they were.
        if (chat is UIResultWrapper.Error ) return chat

        chat as UIResultWrapper.Success
        this.currentChat = chat.value

        val characterId = currentChat?.let { it.getCharacterUUID() }
        val characterReq = characterId?.let { characterUseCase.getRaw(it) }
        if (characterReq is UIResultWrapper.Success) {
            currentCharacter = characterReq.value
        } else if (currentCharacter?.uuid != characterId) {
            currentCharacter = null
        }
        // If the character request fails, the character loaded before is kept only when it is
        // this chat's character; otherwise, or when the chat has no character, the author presets
        // list is left empty.
        val data = currentCharacter
        val list = arrayListOf<UIUserPreset>()
        data?.character_configs?.forEach {
            list.add(UIUserPreset(it))
        }
        authorsPresets.clear()
        authorsPresets.addAll(list)

        // If this request fails, authorsPresets has already been rebuilt, but minePresets keeps
        // its old contents and no selection or model is applied.
        val presetsReq = userProfileUseCase.getUserPresets()
        if (presetsReq is UIResultWrapper.Error) {
            return presetsReq
        } else {
            presetsReq as UIResultWrapper.Success
            minePresets.clear()
            minePresets.addAll(presetsReq.value)

            val selectedConfigUUID = currentChat?.getSelectedCharacterConfig()
            if (selectedConfigUUID != null) {
                // Only the first preset with the selected UUID in each list is marked; a UUID
                // found in neither list leaves nothing selected.
                minePresets.find {
                    it.raw.uuid == selectedConfigUUID
                }?.let {
                    it.select(true)
                }
                authorsPresets.find {
                    it.raw.uuid == selectedConfigUUID
                }?.let {
                    it.select(true)
                }
            }

            minePresets.forEach {
                // Passes null as the version UUID when a preset has no llmversion.
                it.fillModel(ChatSettingsStorage.getLLMModelByVersion(it.raw.llmversion?.uuid))
            }

            authorsPresets.forEach {
                it.fillModel(ChatSettingsStorage.getLLMModelByVersion(it.raw.llmversion?.uuid))
            }

            // Only author presets get their menu hidden.
            authorsPresets.forEach {
                it.hideMenu()
            }

            return UIResultWrapper.Success(returnSavedData(presetType))
        }
    }

    /**
     * Returns the live cached list, not a copy.
     */
    fun returnSavedData(presetType: UserPresetType): ArrayList<UIUserPreset> {
        return when(presetType) {
            UserPresetType.AUTHOR -> authorsPresets
            UserPresetType.MINE -> minePresets
        }
    }



}
