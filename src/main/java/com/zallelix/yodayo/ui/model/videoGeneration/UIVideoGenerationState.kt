/*
 * Gathers the state of a video generation screen: the running process, prompt, image and audio
 * uploads, model list, credits and flags for the settings the chosen base model offers. Generation
 * results go straight to the process object. Choosing a model applies its settings to the image
 * upload, then marks it selected in the container, then recomputes settings support and the
 * presence flags.
 */
package com.zallelix.yodayo.ui.model.videoGeneration

import com.zallelix.yodayo.rest.api.aiVideo.model.YoTextToVideo
import com.zallelix.yodayo.rest.api.aiVideo.model.YoVideoBaseModel
import com.zallelix.yodayo.rest.api.aiVideo.model.hasSettings
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModel
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModelsContainer
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorPrompt

class UIVideoGenerationState {
    val generation = UIVideoGenerationProcess()
    val prompt = UIImageGeneratorPrompt()
    val image = UIVideoImageUpload()
    val audio = UIVideoAudioUpload()
    val modelsContainer = UIImageGeneratorModelsContainer()
    val baseModels = ArrayList<YoVideoBaseModel>()
    var credits: Int = 0
    var hasUnlimitedGeneration: Boolean = false
    var hasSettingsSupport: Boolean = true
    var canvasSizesPresent = false
    var resolutionPresent = false
    var aspectRatioPresent = false


    fun updateGenerationProcessResult(generationResult: UIResultWrapper<YoTextToVideo>) {
        generation.processResult(generationResult)
    }

    fun selectModel(it: UIImageGeneratorModel) {
        image.applySettingsFromSelectedModel(it)
        modelsContainer.selectModel(it)
        hasSettingsSupport = hasSettingForBaseModel(it)
    }

    // Also records which settings the base model offers and fills the model's
    // video settings from the base model defaults when none are set yet.
    fun hasSettingForBaseModel(model: UIImageGeneratorModel): Boolean {
        // Only the first model version's base model is read; with no versions or no base model,
        // false is returned and the presence flags keep their previous values.
        val baseModel = model.raw.model_versions?.firstOrNull()?.base_model
        if (null != baseModel) {
            canvasSizesPresent = baseModel.injectedDefaults.canvasSizePresent
            resolutionPresent = baseModel.injectedDefaults.resolutionPresent
            aspectRatioPresent = baseModel.injectedDefaults.aspectRatioPresent
            // Defaults are copied only when the base model has a canvas size or resolution and the
            // model has no settings yet, so a repeated call leaves existing settings intact.
            if ((canvasSizesPresent || resolutionPresent) && model.videoModelSettings.isEmpty()) {
                model.fillVideoSettingsFromBaseModel(baseModel.injectedDefaults)
            }
            return baseModel.hasSettings
        }
        return false
    }

}
