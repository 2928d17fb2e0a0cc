/*
 * Holds one shared video-generation state and settings object, and turns them into outgoing
 * payloads. Stored base models get parsed defaults first. Selecting a model then copies the
 * defaults of its first version's base model into the settings. getRawSettingsForPrice and
 * getSettingsForGenerationRequest both read the selected model, the presence flags and the
 * selectors in that model's videoModelSettings, so both depend on selectModel having run.
 * applySettingsFromVideo replays an existing video by running selection, prompt, settings, image
 * and result updates in that order.
 */
package com.zallelix.yodayo.storages.videoGenerationManager

import com.google.gson.JsonObject
import com.zallelix.yodayo.rest.api.aiVideo.model.YoTextToVideo
import com.zallelix.yodayo.rest.api.aiVideo.model.YoTextToVideoRequest
import com.zallelix.yodayo.rest.api.aiVideo.model.YoVideoBaseModelResponse
import com.zallelix.yodayo.rest.api.aiVideo.model.YoVideoModelDefaultsParsed
import com.zallelix.yodayo.rest.api.aiVideo.model.getSettings
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoCanvasSizeV2
import com.zallelix.yodayo.storages.videoGenerationManager.model.VideoGenerationSettings
import com.zallelix.yodayo.ui.model.SelectableItem
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModel
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UIImageGenerationSettingsType
import com.zallelix.yodayo.ui.model.videoGeneration.UIVideoGenerationState
import com.zallelix.yodayo.ui.model.videoGeneration.UIVideoSettings
import com.zallelix.yodayo.ui.screens.aiVideo.VideoGenerationItem

/**
 * Being an object, the single state and settings instance is shared by every caller for the life
 * of the process.
 */
object VideoGenerationManager {

    val state: UIVideoGenerationState = UIVideoGenerationState()

    /**
     * Returns the same instance as state, so changes made through either name are visible through
     * the other.
     */
    val currentState: UIVideoGenerationState
        get() = state

    val settings = UIVideoSettings()

    fun saveBaseModels(response: YoVideoBaseModelResponse?) {
        // A null response or null base_models leaves the stored list untouched, while a non-null
        // list, even an empty one, replaces it.
        response?.base_models?.let { _baseModels ->
            _baseModels.forEach { model -> model.injectedDefaults = YoVideoModelDefaultsParsed(model.defaults) }
            state.baseModels.clear()
            state.baseModels.addAll(_baseModels)
        }
    }

    /**
     * An empty list is read as "not loaded yet", so an empty server answer also reports that
     * loading is still needed.
     */
    fun needToInitModels(): Boolean = state.modelsContainer.models.isEmpty()
    fun needToInitBaseModels(): Boolean = state.baseModels.isEmpty()

    /**
     * state.selectModel runs first so the lookup below sees the new selection; only the first
     * entry of model_versions is consulted, and if raw, versions or defaults are missing the
     * settings keep their previous values.
     */
    fun selectModel(it: UIImageGeneratorModel) {
        state.selectModel(it)

        state.modelsContainer.selectedModel?.raw?.let { raw ->
            val version = raw.model_versions
            version?.firstOrNull()?.let { version ->
                version.base_model?.injectedDefaults?.let { defaults ->
                    settings.fillFromBaseModel(defaults)
                }
            }
        }
    }

    val settingsList: ArrayList<Any>
        get() = settings.uiSettings

    fun saveSettings(currentVideoSettings: VideoGenerationSettings) = settings.applySettings(currentVideoSettings)

    /**
     * Each optional key is added only when its presence flag is set; Gson stores a null string as
     * JSON null, so "model" is written as null when nothing is selected.
     */
    fun getRawSettingsForPrice(): JsonObject {
        // This local shadows the settings property, which is why the property is reached as
        // this.settings below.
        val settings = JsonObject()

        // model
        settings.addProperty("model", state.modelsContainer.selectedModel?.uuid)
        settings.addProperty("model_version_uuid", state.modelsContainer.selectedModel?.selectedModelVersion?.uuid)

        // steps
        if (this.settings.baseModelSettings.samplingStepsPresent) {
            // If the stored value is fractional, toInt truncates it toward zero, so 25.7 is sent
            // as 25.
            settings.addProperty("sampling_steps", this.settings.samplingSteps.toInt())
        }

        // scale
        if (this.settings.baseModelSettings.cfgScalePresent) {
            settings.addProperty("cfg_scale", this.settings.cfgScale)
        }

        // frames
        if (this.settings.baseModelSettings.framesPresent) {
            settings.addProperty("frames", this.settings.frames.toInt())
        }

        // length
        if (this.settings.baseModelSettings.lengthPresent) {
            settings.addProperty("length", this.settings.length.toInt())
        }

        // width & height
        if (state.canvasSizesPresent) {
            ((state.modelsContainer.selectedModel?.videoModelSettings ?: emptyList<Any>()).find { it is VideoGenerationItem.Selector && it.selector.type == UIImageGenerationSettingsType.CANVAS_SIZE } as? VideoGenerationItem.Selector)?.let {
                // Only the first CANVAS_SIZE selector is used; if its selected item is not a
                // YoCanvasSizeV2, neither width nor height is added, so the two keys appear
                // together or not at all.
                val modelInfo = it.selector.selectedItem as? YoCanvasSizeV2
                modelInfo?.let {
                    settings.addProperty("width", it.width)
                    settings.addProperty("height", it.height)
                }
            }
        }

        // resolution
        if (state.resolutionPresent) {
            ((state.modelsContainer.selectedModel?.videoModelSettings ?: emptyList<Any>()).find { it is VideoGenerationItem.Selector && it.selector.type == UIImageGenerationSettingsType.RESOLUTION } as? VideoGenerationItem.Selector)?.let {
                // The resolution is sent as the selected item's identifierAsString; an item that
                // is not a SelectableItem is skipped without error.
                val modelInfo = it.selector.selectedItem as? SelectableItem
                modelInfo?.let {
                    settings.addProperty("resolution", it.identifierAsString)
                }
            }
        }

        // aspect ratio
        if (state.aspectRatioPresent) {
            ((state.modelsContainer.selectedModel?.videoModelSettings ?: emptyList<Any>()).find { it is VideoGenerationItem.Selector && it.selector.type == UIImageGenerationSettingsType.ASPECT_RATION } as? VideoGenerationItem.Selector)?.let {
                // Same lookup as resolution, keyed on ASPECT_RATION; a missing selector or a
                // non-SelectableItem leaves aspect_ratio out.
                val modelInfo = it.selector.selectedItem as? SelectableItem
                modelInfo?.let {
                    settings.addProperty("aspect_ratio", it.identifierAsString)
                }
            }
        }

        return settings
    }

    /**
     * Unlike the price payload, selected items here are cast with as, so an item of an unexpected
     * type throws instead of being left out.
     */
    fun getSettingsForGenerationRequest(): YoTextToVideoRequest {

        val canvasSizeSelector = (state.modelsContainer.selectedModel?.videoModelSettings ?: emptyList<Any>()).find {
            it is VideoGenerationItem.Selector && it.selector.type == UIImageGenerationSettingsType.CANVAS_SIZE
        } as? VideoGenerationItem.Selector

        val resolutionSelector = (state.modelsContainer.selectedModel?.videoModelSettings ?: emptyList<Any>()).find {
            it is VideoGenerationItem.Selector && it.selector.type == UIImageGenerationSettingsType.RESOLUTION
        } as? VideoGenerationItem.Selector

        val aspectRatioSelector = (state.modelsContainer.selectedModel?.videoModelSettings ?: emptyList<Any>()).find {
            it is VideoGenerationItem.Selector && it.selector.type == UIImageGenerationSettingsType.ASPECT_RATION
        } as? VideoGenerationItem.Selector

        // Arguments are positional, so their order must match the constructor; images go in only
        // when imageSupported, and -1 is passed in every case.
        return YoTextToVideoRequest(
            state.modelsContainer.selectedModel?.uuid,
            state.modelsContainer.selectedModel?.selectedModelVersion?.uuid,
            if (state.image.imageSupported) state.image.getImagesForRequest() else null,
            state.prompt.getPromptValue(),
            if (settings.baseModelSettings.samplingStepsPresent) settings.samplingSteps.toInt() else null,
            if (settings.baseModelSettings.cfgScalePresent) settings.cfgScale else null,
            if (settings.baseModelSettings.framesPresent) settings.frames.toInt() else null,
            -1,
            if (state.canvasSizesPresent) canvasSizeSelector?.selector?.selectedItem?.let { (it as YoCanvasSizeV2).width } else null,
            if (state.canvasSizesPresent) canvasSizeSelector?.selector?.selectedItem?.let { (it as YoCanvasSizeV2).height } else null,
            if (state.resolutionPresent) resolutionSelector?.selector?.selectedItem?.let { (it as SelectableItem).identifierAsString } else null,
            if (state.aspectRatioPresent) aspectRatioSelector?.selector?.selectedItem?.let { (it as SelectableItem).identifierAsString } else null,
        )
    }

    fun updateGenerationProcessResult(generation: UIResultWrapper<YoTextToVideo>) = state.updateGenerationProcessResult(generation)

    /**
     * Does nothing unless the video has both a model and a model-version uuid; the version is
     * chosen on the new wrapper before selectModel reads it.
     */
    fun applySettingsFromVideo(aiVideo: YoTextToVideo) {
        aiVideo.model?.let { model ->
            aiVideo.model_version?.uuid?.let { uuid ->
                selectModel(UIImageGeneratorModel(model).apply {
                    selectModelVersionByUUID(uuid)
                })
                state.prompt.updatePrompt(aiVideo.prompt)
                // Runs after selectModel, so the video's own settings are applied after the
                // base-model defaults that selectModel filled in.
                saveSettings(aiVideo.getSettings)
                state.image.applyImage(aiVideo.input_photos)
                // The replayed video is recorded as a successful generation result.
                updateGenerationProcessResult(UIResultWrapper.Success(aiVideo))
            }
        }
    }
}
