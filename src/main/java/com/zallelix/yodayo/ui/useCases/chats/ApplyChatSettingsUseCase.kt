/*
 * Turns a mixed list of chat-settings UI widgets into repository calls. One call updates an
 * existing chat's generation config, and the other creates or edits a reusable preset. Both
 * methods look up each setting the same way: they take the first list element that has the
 * expected widget class and type tag, then read its current value. A setting whose widget is
 * missing becomes null in the request. The repository's UIResultWrapper is returned unchanged.
 */
package com.zallelix.yodayo.ui.useCases.chats

import com.zallelix.yodayo.rest.api.chat.YoChatRepository
import com.zallelix.yodayo.rest.api.chat.model.YoChatConfigRequest
import com.zallelix.yodayo.rest.api.chat.model.YoChatPresetCreation
import com.zallelix.yodayo.rest.api.llm.model.LLMModel
import com.zallelix.yodayo.ui.model.InputFieldType
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UIImageGenerationSettingsType
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSelector
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSliderV2
import com.zallelix.yodayo.ui.model.postCreation.UIPostCreationInputField
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.UUID

class ApplyChatSettingsUseCase(val chatRepository: YoChatRepository) {

    /**
     * The work runs on Dispatchers.IO. The list's order only matters when two widgets share a
     * type, because each lookup takes the first match and ignores any later duplicate.
     */
    suspend fun applySettingsForChat(chatUUID: String, uiSettings: ArrayList<Any>): UIResultWrapper<Boolean> {
        return withContext(Dispatchers.IO) {
            // This is null when there is no preset selector or no item is selected. Otherwise it
            // is the selected item's identifierAsString.
            val presetId = (uiSettings.firstOrNull { it is UISettingsSelector && it.type == UIImageGenerationSettingsType.LLM_PRESET } as? UISettingsSelector)?.selectedItem?.identifierAsString
            val systemPrompt = (uiSettings.firstOrNull { it is UIPostCreationInputField && it.type == InputFieldType.LLM_SYSTEM_PROMPT } as? UIPostCreationInputField)?.inputValue
            val parametersPresetId = (uiSettings.firstOrNull { it is UISettingsSelector && it.type == UIImageGenerationSettingsType.LLM_PARAMETERS_PRESET } as? UISettingsSelector)?.selectedItem?.identifierAsString
            // Slider values keep the slider's own type. Only max-new-tokens and top-k go through
            // toInt() below, so a fractional value such as 256.7 would reach the request as 256.
            val maxNewTokens = (uiSettings.firstOrNull { it is UISettingsSliderV2 && it.type == UIImageGenerationSettingsType.LLM_MAX_NEW_TOKENS } as? UISettingsSliderV2)?.currentValue
            val temperature = (uiSettings.firstOrNull { it is UISettingsSliderV2 && it.type == UIImageGenerationSettingsType.LLM_TEMPERATURE } as? UISettingsSliderV2)?.currentValue
            val topP = (uiSettings.firstOrNull { it is UISettingsSliderV2 && it.type == UIImageGenerationSettingsType.LLM_TOP_P } as? UISettingsSliderV2)?.currentValue
            val minP = (uiSettings.firstOrNull { it is UISettingsSliderV2 && it.type == UIImageGenerationSettingsType.LLM_MIN_P } as? UISettingsSliderV2)?.currentValue
            val topK = (uiSettings.firstOrNull { it is UISettingsSliderV2 && it.type == UIImageGenerationSettingsType.LLM_TOP_K } as? UISettingsSliderV2)?.currentValue
            val repetition = (uiSettings.firstOrNull { it is UISettingsSliderV2 && it.type == UIImageGenerationSettingsType.LLM_REPETITION } as? UISettingsSliderV2)?.currentValue

            // YoChatConfigRequest is built from positional arguments. Its parameter order must
            // match this list, or same-typed values such as temperature, topP and minP would
            // silently land in each other's fields.
            chatRepository.updateChatConfig(
                chatUUID,
                YoChatConfigRequest(
                    parametersPresetId,
                    presetId,
                    repetition,
                    maxNewTokens?.toInt(),
                    systemPrompt,
                    temperature,
                    topK?.toInt(),
                    topP,
                    minP
                )
            )
        }
    }

    /**
     * Unlike applySettingsForChat, this method does not switch dispatcher, so the list scan runs
     * in the caller's context.
     */
    suspend fun applyPresetSettingsUseCase(presetUUID: String?, uiSettings: ArrayList<Any>): UIResultWrapper<Boolean> {
        val llmPresetName = (uiSettings.firstOrNull { it is UIPostCreationInputField && it.type == InputFieldType.PRESET_NAME } as? UIPostCreationInputField)?.inputValue
        val llmPresetDescription = (uiSettings.firstOrNull { it is UIPostCreationInputField && it.type == InputFieldType.PRESET_DESCRIPTION } as? UIPostCreationInputField)?.inputValue
        // The selected model item must be an LLMModel. The preset uses the uuid of that model's
        // first llm_versions entry, or null if the cast fails or the list is empty.
        val llmVersionUuid = (uiSettings.firstOrNull { it is UISettingsSelector && it.type == UIImageGenerationSettingsType.LLM_MODEL } as? UISettingsSelector)?.selectedItem?.let { llmModel -> (llmModel as? LLMModel)?.llm_versions?.firstOrNull()?.uuid }
        val systemPrompt = (uiSettings.firstOrNull { it is UIPostCreationInputField && it.type == InputFieldType.LLM_SYSTEM_PROMPT } as? UIPostCreationInputField)?.inputValue
        val maxNewTokens = (uiSettings.firstOrNull { it is UISettingsSliderV2 && it.type == UIImageGenerationSettingsType.LLM_MAX_NEW_TOKENS } as? UISettingsSliderV2)?.currentValue
        val temperature = (uiSettings.firstOrNull { it is UISettingsSliderV2 && it.type == UIImageGenerationSettingsType.LLM_TEMPERATURE } as? UISettingsSliderV2)?.currentValue
        val topP = (uiSettings.firstOrNull { it is UISettingsSliderV2 && it.type == UIImageGenerationSettingsType.LLM_TOP_P } as? UISettingsSliderV2)?.currentValue
        val minP = (uiSettings.firstOrNull { it is UISettingsSliderV2 && it.type == UIImageGenerationSettingsType.LLM_MIN_P } as? UISettingsSliderV2)?.currentValue
        val topK = (uiSettings.firstOrNull { it is UISettingsSliderV2 && it.type == UIImageGenerationSettingsType.LLM_TOP_K } as? UISettingsSliderV2)?.currentValue
        val repetition = (uiSettings.firstOrNull { it is UISettingsSliderV2 && it.type == UIImageGenerationSettingsType.LLM_REPETITION } as? UISettingsSliderV2)?.currentValue

        // Named arguments here tie each value to its field regardless of constructor order. Any
        // setting not found in the list is sent as null.
        val ready = YoChatPresetCreation(
            name = llmPresetName,
            description = llmPresetDescription,
            llm_version_uuid = llmVersionUuid,
            prompt = systemPrompt,
            min_p = minP,
            repetition_penalty = repetition,
            max_new_tokens = maxNewTokens?.toInt(),
            temperature = temperature,
            top_k = topK?.toInt(),
            top_p = topP,
        )

        // A null presetUUID means a new preset, which gets a fresh random UUID string; any other
        // value edits the preset with that id.
        return if (presetUUID == null) {
            chatRepository.createPreset(UUID.randomUUID().toString(), ready)
        } else chatRepository.editPreset(presetUUID, ready)
    }
}
