/*
 * Keeps the shared state for generating images inside a chat in one process-wide object. That
 * state covers the fetched base models and image types, the prompt and negative prompt, the chosen
 * model, spells, image count, and the current generation and enhance settings. Network responses
 * arrive through the save methods, and applyImageSettingsFromSelectedType and selectModel push a
 * chosen type and model into the settings. getStateForUI hands the same objects to the UI, and
 * getTextToImageForRequest reads them all back into one request. Base models and image types must
 * be saved before a type or model is applied, or those lookups find nothing and leave settings as
 * they were.
 */
package com.zallelix.yodayo.ui.screens.tavern.imageGen

import com.zallelix.yodayo.rest.api.chat.model.imageInChat.YoChatImageSettingsResponse
import com.zallelix.yodayo.rest.api.chat.model.imageInChat.YoChatImageType
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoBaseModel
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoBaseModelsResponse
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoModel
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoSamplingMethodsResponse
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoTextToImageRequest
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoUpscalersResponse
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoVAESettingsResponse
import com.zallelix.yodayo.storages.imageGenerationManager.model.IGEnhanceSettings
import com.zallelix.yodayo.storages.imageGenerationManager.model.IGSettings
import com.zallelix.yodayo.storages.imageGenerationManager.model.applyBaseModelSettings
import com.zallelix.yodayo.storages.imageGenerationManager.model.applyModel
import com.zallelix.yodayo.storages.imageGenerationManager.model.getDenoisingStrengthValue
import com.zallelix.yodayo.storages.imageGenerationManager.model.getScaleValue
import com.zallelix.yodayo.storages.imageGenerationManager.model.getOverrideSettings
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModel
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorNegativePrompt
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorPrompt
import com.zallelix.yodayo.ui.model.imageGeneration.chat.UIChatGenerationImagesCount
import com.zallelix.yodayo.ui.model.imageGeneration.chat.UIChatGenerationModelContainer
import com.zallelix.yodayo.ui.model.imageGeneration.chat.UIChatGenerationSpellsContainer
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSwitch
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISwitchType

object ChatImageGenerationLocalManager {

    /**
     * Starts null. saveAvailableImagesType fills it with the first type, and
     * applyImageSettingsFromSelectedType replaces it by identifier, which sets it back to null
     * when no saved type matches.
     */
    var selectedImageType: YoChatImageType? = null

    val baseModels = arrayListOf<YoBaseModel>()
    val imagesTypes = arrayListOf<YoChatImageType>()

    val prompt = UIImageGeneratorPrompt()
    val negativePrompt = UIImageGeneratorNegativePrompt()
    val modelsContainer = UIChatGenerationModelContainer()

    val spellsContainer = UIChatGenerationSpellsContainer()
    /**
     * Starts at two images per request and is sent as batch_size.
     */
    val imagesCount = UIChatGenerationImagesCount(2)
    val currentSettings = IGSettings()
    val currentEnhanceSettings = IGEnhanceSettings()

    /**
     * A null or empty response leaves the previously saved list untouched rather than clearing it.
     */
    fun saveBaseModels(value: YoBaseModelsResponse?) {
        if (value?.base_models.isNullOrEmpty())
            return

        value?.base_models?.let {
            baseModels.clear()
            baseModels.addAll(it)
        }
    }

    /**
     * An existing selection is kept even if the new list no longer contains it. Only a null
     * selection defaults to the first item, and it stays null when items is empty.
     */
    fun saveAvailableImagesType(items: ArrayList<YoChatImageType>) {
        imagesTypes.clear()
        imagesTypes.addAll(items)

        if (selectedImageType == null)
            selectedImageType = items.firstOrNull()
    }

    fun applyImageSettingsFromSelectedType(
        imageType: String?,
        settings: YoChatImageSettingsResponse?,
        model: YoModel
    ) {
        // With no settings, nothing changes, not even the selected type.
        settings ?: return
        selectedImageType = imagesTypes.firstOrNull { it.identifierAsString == imageType }
        // Canvas sizes are only replaced when the matched type lists some. Otherwise the sizes
        // from the previous type remain.
        if (!selectedImageType?.canvas_sizes.isNullOrEmpty())
            currentSettings.applyAvailableCanvasSizes(selectedImageType?.canvas_sizes ?: arrayListOf())

        prompt.updatePrompt(settings.prompt)
        negativePrompt.setNegativePrompt(settings.negative_prompt)

        // The version from the saved settings is chosen by UUID before selectModel runs, so
        // selectModel applies that version's settings instead of the model's default version.
        val uiModel = UIImageGeneratorModel(model).apply {
            settings.image_model?.model_version?.let {
                it.uuid?.let { versionUUID -> selectModelVersionByUUID(versionUUID) }
            }
        }

        selectModel(uiModel)
    }

    /**
     * Version settings are applied first and base-model settings second, so for any field both
     * touch, the base model's value wins.
     */
    fun selectModel(model: UIImageGeneratorModel) {
        model.selectedModelVersion?.let {
            currentSettings.applyModel(it)
            currentEnhanceSettings.applyModel(it)
        }

        modelsContainer.selectModel(model)

        // The base model is taken from the model's first version, not from the selected one. If
        // the selected version has a different base model, the first version's base-model settings
        // still apply.
        val baseModelId = model.raw.model_versions
            ?.firstOrNull()
            ?.base_model
            ?.identifierAsString

        applySettingsForBaseModel(baseModelId)
    }

    fun applySettingsForBaseModel(identifier: String?) {
        if (identifier.isNullOrEmpty())
            return

        // The identifier is matched against base model names. A miss, including one caused by base
        // models not having been saved yet, leaves settings unchanged.
        val baseModel = baseModels.firstOrNull { it.name == identifier } ?: return
        currentSettings.applyBaseModelSettings(baseModel)
    }

    /**
     * A new list is built on each call, but it holds the manager's own objects, so edits made
     * through these items change the state later read by getTextToImageForRequest. The settings
     * switch is always sent as on.
     */
    fun getStateForUI(): UIChatGenerationState =
        UIChatGenerationState(
            arrayListOf(
                prompt,
                negativePrompt,
                modelsContainer,
                spellsContainer,
                imagesCount,
                UISettingsSwitch(switchType =  UISwitchType.SHOW_CHAT_IMAGE_SETTINGS, switchValue = true)
            )
        )

    fun saveUpscalers(
        type: String? = null,
        upscalersResponse: YoUpscalersResponse,
    ) {
        // Upscalers are stored only when type is null. Any other type value is ignored.
        when (type) {
            null -> {
                currentEnhanceSettings.setupUpscalers(upscalersResponse)
            }
            else -> {}
        }
    }

    /**
     * Fields are copied into the existing instance, and any field not listed here, such as flux,
     * keeps its current value.
     */
    fun applySettings(newSettings: IGSettings) = with(currentSettings) {
        samplingMethod = newSettings.samplingMethod
        seed = newSettings.seed
        scale = newSettings.scale
        steps = newSettings.steps
        defaultCanvasSize = newSettings.defaultCanvasSize
        canvasSize = newSettings.canvasSize
        customHeight = newSettings.customHeight
        customWidth = newSettings.customWidth
        customCanvasSize = newSettings.customCanvasSize
        clipSkip = newSettings.clipSkip
        vaeMethod = newSettings.vaeMethod
    }

    /**
     * As with applySettings, values are copied into the shared instance, so objects already
     * holding currentEnhanceSettings see the change.
     */
    fun applyEnhanceSettings(settings: IGEnhanceSettings) = with(currentEnhanceSettings) {
        enable = settings.enable
        denoisingStrength = settings.denoisingStrength
        width = settings.width
        height = settings.height
        scale = settings.scale
        hiresSteps = settings.hiresSteps
        upscaler = settings.upscaler
    }

    /**
     * The request is assembled entirely from the shared state, so the selections must be applied
     * first.
     */
    fun getTextToImageForRequest(chatUUID: String?): YoTextToImageRequest {
        val requestPrompt = prompt.getPromptValue()
        // With flux on, several non-flux options are replaced instead of taken from the settings.
        // The negative prompt and sampling method go out as empty strings, and override settings
        // become null.
        val requestNegativePrompt = if (!currentSettings.flux) negativePrompt.value.get() else ""
        val requestSelectedModel = modelsContainer.getSelectedModelUUID()
        val requestSpells = spellsContainer.getSpellsForTextToImage()
        val requestScale = currentSettings.scale
        val samplingMethod = if (!currentSettings.flux) currentSettings.samplingMethod?.name else ""
        // The request takes an integer step count, so the stored value is converted here.
        val steps = currentSettings.steps.toInt()
        val overrideSettings = if (!currentSettings.flux) currentSettings.getOverrideSettings() else null
        val seed = currentSettings.seed
        val width = currentSettings.canvasSize.width
        val height = currentSettings.canvasSize.height
        // Flux also disables hires enhancement. enable_hr is sent as false and every hires value
        // as null, whatever the enhance settings hold.
        val enhance = if (currentSettings.flux) false else currentEnhanceSettings.enable
        val denoisingStrength = if (currentSettings.flux) null else
            currentEnhanceSettings.getDenoisingStrengthValue()
        val enhanceScale = if (currentSettings.flux) null else
            currentEnhanceSettings.getScaleValue
        val enhanceSteps = if (currentSettings.flux) null else
            currentEnhanceSettings.hiresSteps.toInt()
        val hiresUpscaler = if (currentSettings.flux) null else
            currentEnhanceSettings.upscaler?.identifierAsString
        // The count set through the UI becomes the batch size of this single request.
        val countImages = imagesCount.imagesCount

        return YoTextToImageRequest(
            prompt = requestPrompt,
            negative_prompt = requestNegativePrompt,
            model_version_uuid = requestSelectedModel,
            cfg_scale = requestScale,
            sampling_method = samplingMethod,
            //samling_steps integer
            sampling_steps = steps,
            seed = seed,
            width = width,
            height = height,
            priority = "normal",
            request_type = "texttoimage",
            init_images = null,
            input_photo_height = null,
            input_photo_width = null,
            override_settings = overrideSettings,
            extra_networks = requestSpells,
            enable_hr = enhance,
            denoising_strength = denoisingStrength,
            hr_scale = enhanceScale,
            hr_second_pass_steps = enhanceSteps,
            hr_upscaler = hiresUpscaler,
            batch_size = countImages,
            chat_uuid = chatUUID
        )
    }

    /**
     * Sampling and VAE lists are handed straight to currentSettings, which decides how they are
     * stored.
     */
    fun saveSamplingMethods(value: YoSamplingMethodsResponse) {
        currentSettings.applySamplingMethods(value)
    }

    fun saveVAEMethods(value: YoVAESettingsResponse) {
        currentSettings.applyVAEMethods(value)
    }
}
