/*
 * Builds the rows of the LLM settings screens for chats and saved user presets from three
 * in-memory lists of models, system presets and parameter presets. The lists are filled from
 * YoLlmRepository by requestLLMModels and requestLLMCategories, so those fetches must run before
 * the builders read the lists. getSettingsForPreset assembles the rows for chat and default
 * settings into one mixed ArrayList<Any> of selectors, section titles and input fields. A model is
 * found by matching a version UUID against each model's versions, falling back to the first model.
 * Repository errors are passed back unchanged as UIResultWrapper.Error.
 */
package com.zallelix.yodayo.ui.useCases.llm

import com.zallelix.yodayo.R
import com.zallelix.yodayo.rest.api.chat.model.YoChatPreview
import com.zallelix.yodayo.rest.api.chat.model.llmModelVersionUUID
import com.zallelix.yodayo.rest.api.chat.model.getUiPresetSettings
import com.zallelix.yodayo.rest.api.chat.model.uiSettings
import com.zallelix.yodayo.rest.api.llm.YoLlmRepository
import com.zallelix.yodayo.rest.api.llm.model.LLMModel
import com.zallelix.yodayo.rest.api.llm.model.LLMParamPreset
import com.zallelix.yodayo.rest.api.llm.model.LLMPreset
import com.zallelix.yodayo.rest.api.llm.model.uiSettings
import com.zallelix.yodayo.rest.api.user.model.uiSettings
import com.zallelix.yodayo.storages.TemporaryStorage
import com.zallelix.yodayo.ui.model.InputFieldType
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.UITitleSubtitle
import com.zallelix.yodayo.ui.model.imageGeneration.settings.ISelectableItem
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UIImageGenerationSettingsType
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSelector
import com.zallelix.yodayo.ui.model.postCreation.UIPostCreationInputField
import com.zallelix.yodayo.ui.screens.tavern.chatSettings.ChatSettingsStorage
import com.zallelix.yodayo.ui.useCases.chats.ChatUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LLmSettingsUseCase(
    val llmRepository: YoLlmRepository,
    val chatUseCase: ChatUseCase
) {
    /**
     * Shared caches that are replaced only when a fetch returns a non-null list; a null payload
     * keeps the earlier contents. The same list objects are handed to each UISettingsSelector as
     * its options.
     */
    val llmPresets = arrayListOf<ISelectableItem>()
    val llmPresetParams = arrayListOf<ISelectableItem>()
    val llmModels = arrayListOf<ISelectableItem>()

    /**
     * Refetches the models every time but ignores the fetch result, so after a failed request it
     * matches against whatever is already cached. It returns null only when the cache is empty.
     */
    suspend fun getLLMVersionForChat(llmVersionUUID: String?): LLMModel? {
        return withContext(Dispatchers.IO) {
            requestLLMModels()
            llmModels.firstOrNull { (it as LLMModel).getModelVersionByUUID(llmVersionUUID)?.uuid == llmVersionUUID } as? LLMModel
                ?: llmModels.firstOrNull() as? LLMModel
        }
    }

    /**
     * Work runs in a fixed order: models, then both preset lists, then the chat. The first Error
     * stops the chain and is returned as is.
     */
    suspend fun getLLMSettingsForChat(chatUUID: String): UIResultWrapper<ArrayList<Any>> {
        return withContext(Dispatchers.IO) {
            val modelsResult = requestLLMModels()

            (modelsResult as? UIResultWrapper.Error)?.let { error ->
                return@withContext error
            }

            val categoriesResult = requestLLMCategories()

            (categoriesResult as? UIResultWrapper.Error)?.let { error ->
                return@withContext error
            }

            return@withContext when (val chatResult = chatUseCase.getChatByUUID(chatUUID)) {
                is UIResultWrapper.Error -> {
                    chatResult
                }

                is UIResultWrapper.Success -> {
                    // Both presets must be set for the chat's own config to be used; if either is
                    // missing, the defaults are built instead and the other preset is ignored.
                    if (chatResult.value.config?.llmparams_preset != null && chatResult.value.config.llmsys_preset != null) {
                        val llmModelVersion = chatResult.value.llm_version
                        // The matched model is passed to config.uiSettings so the parameter rows
                        // are built for that model.
                        val selectedModel =
                            llmModels.firstOrNull { (it as LLMModel).getModelVersionByUUID(llmModelVersion?.uuid)?.uuid == llmModelVersion?.uuid } as? LLMModel
                                ?: llmModels.firstOrNull() as? LLMModel

                        UIResultWrapper.Success(
                            getSettingsForPreset(
                                presetUUID = chatResult.value.config.llmsys_preset?.uuid,
                                presetParamUUID = chatResult.value.config.llmparams_preset?.uuid,
                                llmModelVersionUUID = chatResult.value.llm_version?.uuid,
                                injectedParams = chatResult.value.config.uiSettings(selectedModel),
                                injectedPreset = chatResult.value.config.getUiPresetSettings()
                            )
                        )
                    } else {
                        UIResultWrapper.Success(
                            getDefaultLLMSettings(llmModelVersionUUID = chatResult.value.llm_version?.uuid)
                        )
                    }
                }
            }

        }
    }

    /**
     * Uses the first cached system and parameter presets. For example, with a null version UUID
     * and a first model whose versions are [v1, v2], v1 is used as the model version.
     */
    private fun getDefaultLLMSettings(llmModelVersionUUID: String?): ArrayList<Any> {
        val firstPreset = llmPresets.firstOrNull() as? LLMPreset
        val firstParamsPreset = llmPresetParams.firstOrNull() as? LLMParamPreset
        val firstLlmModel =
            llmModels.firstOrNull { (it as LLMModel).getModelVersionByUUID(llmModelVersionUUID)?.uuid == llmModelVersionUUID } as? LLMModel
                ?: llmModels.firstOrNull() as? LLMModel
        return getSettingsForPreset(
            presetUUID = firstPreset?.uuid,
            presetParamUUID = firstParamsPreset?.uuid,
            llmModelVersionUUID = llmModelVersionUUID ?: firstLlmModel?.llm_versions?.firstOrNull()?.uuid
        )
    }

    /**
     * Rows come out in this order: the model selector, then a System title, preset selector and
     * system prompt, then a Parameters title, parameter-preset selector and parameter rows. A
     * section is left out entirely when its UUID matches no cached item.
     */
    private fun getSettingsForPreset(
        presetUUID: String?,
        presetParamUUID: String?,
        llmModelVersionUUID: String?,
        injectedParams: ArrayList<Any>? = null,
        injectedPreset: ArrayList<Any>? = null
    ): ArrayList<Any> {
        val selectedPreset = llmPresets.firstOrNull { it.identifierAsString == presetUUID } as? LLMPreset
        val selectedParamsPreset =
            llmPresetParams.firstOrNull { it.identifierAsString == presetParamUUID } as? LLMParamPreset
        val selectedLLmModel =
            llmModels.firstOrNull { (it as LLMModel).getModelVersionByUUID(llmModelVersionUUID)?.uuid == llmModelVersionUUID } as? LLMModel
                ?: llmModels.firstOrNull() as? LLMModel

        return arrayListOf<Any>().apply {
            selectedLLmModel?.let {
                add(
                    UISettingsSelector(
                        UIImageGenerationSettingsType.LLM_MODEL,
                        llmModels,
                        it
                    )
                )
            }
            selectedPreset?.let {
                add(UITitleSubtitle(R.string.System, null))
                add(
                    UISettingsSelector(
                        UIImageGenerationSettingsType.LLM_PRESET,
                        llmPresets,
                        it
                    )
                )
                // Injected preset rows take the place of the system prompt field. In the fallback,
                // it still refers to selectedPreset, because the ?: branch is outside the inner
                // let.
                injectedPreset?.let {
                    addAll(it)
                } ?: add(
                    UIPostCreationInputField(
                        InputFieldType.LLM_SYSTEM_PROMPT,
                        it.system_prompt
                    )
                )
            }
            selectedParamsPreset?.let {
                add(UITitleSubtitle(R.string.Parameters, null))
                add(
                    UISettingsSelector(
                        UIImageGenerationSettingsType.LLM_PARAMETERS_PRESET,
                        llmPresetParams,
                        it
                    )
                )
                // Injected parameter rows replace the preset's own rows. Otherwise the rows come
                // from the preset's uiSettings for the selected model, which may be null.
                injectedParams?.let {
                    addAll(it)
                    return@apply
                } ?: addAll(it.uiSettings(selectedLLmModel))
            }
        }
    }

    /**
     * Also saves the fetched payload through ChatSettingsStorage. A Success whose llms is null
     * still reports Success(true) and leaves the cache unchanged.
     */
    suspend fun requestLLMModels(): UIResultWrapper<Boolean> {
        return when (val llmResult = llmRepository.getLLMModels()) {
            is UIResultWrapper.Success -> {
                llmResult.value?.llms?.let {
                    llmModels.clear()
                    llmModels.addAll(it)
                    ChatSettingsStorage.saveLLMs(llmResult.value)
                }

                UIResultWrapper.Success(true)
            }

            is UIResultWrapper.Error -> {
                llmResult
            }
        }
    }

    /**
     * System presets are stored before the parameter presets are requested. If that second call
     * fails, the Error is returned, but llmPresets already holds the new data.
     */
    private suspend fun requestLLMCategories(): UIResultWrapper<Boolean> {
        return when (val llmResult = llmRepository.getLLMPresets()) {
            is UIResultWrapper.Success -> {
                llmResult.value?.llmsys_presets?.let {
                    llmPresets.clear()
                    llmPresets.addAll(it)
                }

                // This request is made only after the system-preset request succeeds.
                when (val llmParamsResult = llmRepository.getLLMParamsPresets()) {
                    is UIResultWrapper.Success -> {
                        llmParamsResult.value?.llmparams_presets?.let {
                            llmPresetParams.clear()
                            llmPresetParams.addAll(it)
                        }
                        UIResultWrapper.Success(true)
                    }

                    is UIResultWrapper.Error -> {
                        llmParamsResult
                    }
                }
            }

            is UIResultWrapper.Error -> {
                llmResult
            }
        }
    }

    /**
     * Searches only the cached list and fetches nothing. A null uuid matches only an item whose
     * identifierAsString is null.
     */
    fun getPresetByUUID(uuid: String?): LLMPreset? {
        return llmPresets.firstOrNull { it.identifierAsString == uuid } as? LLMPreset
    }

    fun getPresetParamsByUUID(uuid: String?): LLMParamPreset? {
        return llmPresetParams.firstOrNull { it.identifierAsString == uuid } as? LLMParamPreset
    }

    /**
     * Not suspending and reads only the cache, so before any fetch the selector's selected model
     * is null. An empty version string is treated like a missing one.
     */
    fun getLLMSettingsForChatPreview(chat: YoChatPreview): UISettingsSelector {
        // Falls back to the first model when the chat has no version or it matches no model
        val model = chat.llmModelVersionUUID?.takeIf { it.isNotEmpty() }?.let { uuid ->
            llmModels.firstOrNull { (it as LLMModel).getModelVersionByUUID(uuid)?.uuid == uuid } as? LLMModel
        } ?: llmModels.firstOrNull() as? LLMModel

        return UISettingsSelector(
            UIImageGenerationSettingsType.LLM_MODEL,
            llmModels,
            model
        )
    }




    /**
     * Fetches run only when a cache is empty, and their results are not checked. presetUUID is
     * only tested for null; the rows come from the preset held in TemporaryStorage.
     */
    suspend fun getSettingsForUserPreset(chatUUID: String, presetUUID: String?): UIResultWrapper<ArrayList<Any>> {
        if (llmModels.isEmpty()) {
            requestLLMModels()
        }

        if (llmPresets.isEmpty()) {
            requestLLMCategories()
        }

        val preset = TemporaryStorage.getSavedChatPreset()

        val settings = arrayListOf<Any>()

        if (presetUUID != null && preset != null) {
            val userPreset = preset.raw
            // This call refetches the models even when the check above has just filled the cache.
            val model = getLLMVersionForChat(llmVersionUUID = userPreset.llmversion?.uuid)

            // Rows for an existing preset are filled from its saved values: name, description,
            // model, system prompt, then the parameter rows for that model.
            settings.add(UIPostCreationInputField(InputFieldType.PRESET_NAME, userPreset.name))
            settings.add(UIPostCreationInputField(InputFieldType.PRESET_DESCRIPTION, userPreset.description))
            model?.let {
                settings.add(
                    UISettingsSelector(
                        UIImageGenerationSettingsType.LLM_MODEL,
                        llmModels,
                        it
                    )
                )
            }
            settings.add(UIPostCreationInputField(InputFieldType.LLM_SYSTEM_PROMPT, userPreset.system_prompt))
            // Parameter rows are built for the matched model; with an empty cache the model is
            // null and no model selector is added above.
            settings.addAll(userPreset.uiSettings(model))

            return UIResultWrapper.Success(settings)
        } else {
            // A new preset starts with empty name and description fields, followed by the default
            // settings with no version hint, so the first model's first version is chosen.
            settings.add(UIPostCreationInputField(InputFieldType.PRESET_NAME))
            settings.add(UIPostCreationInputField(InputFieldType.PRESET_DESCRIPTION))
            settings.addAll(getDefaultLLMSettings(null))

            return UIResultWrapper.Success(settings)
        }
    }
}
