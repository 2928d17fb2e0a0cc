/*
 * Holds the mutable state of an image generation screen (status, credit figures and base-model
 * feature flags) next to fixed references to the UI component models it drives. Callers feed in
 * server results. A text-to-image result goes to the progress component, and then the status is
 * told to stop generating. Credit data clears the flag that needToRequestCredits reports. Enhance
 * settings decide whether hires fix shows an "On" summary or is disabled. The credit flag starts
 * true, so a new instance asks for credits until updateCredits runs.
 */
package com.zallelix.yodayo.storages.imageGenerationManager

import com.zallelix.yodayo.rest.api.credits.model.YoCreditsData
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoBaseModelFeatures
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoPriorityType
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoTextToImage
import com.zallelix.yodayo.storages.imageGenerationManager.model.IGEnhanceSettings
import com.zallelix.yodayo.storages.imageGenerationManager.model.IGSettings
import com.zallelix.yodayo.storages.imageGenerationManager.model.IGStatus
import com.zallelix.yodayo.storages.imageGenerationManager.model.getCurrentResolutionAsText
import com.zallelix.yodayo.storages.imageGenerationManager.model.getDenoisingStrengthValue
import com.zallelix.yodayo.storages.imageGenerationManager.model.getScaleValue
import com.zallelix.yodayo.storages.imageGenerationManager.model.newResolutionWithScaleAsText
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGenerationControlNet
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGenerationProgress
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGenerationSwitch
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorHiresFixSettings
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorImg2Img
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModelsContainer
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorNegativePrompt
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorPrompt
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorSpellsContainer

/**
 * Status and credit fields are var so they can be replaced, while the component references are val
 * and are changed in place through their own methods; features has no default, so every caller
 * must pass it, possibly null.
 */
class IGUiStateStructure(
//state
    var status: IGStatus = IGStatus(),
    var isCreditUpdateRequired: Boolean = true,
    var credits: Int = 0,
    var hasUnlimitedGeneration: Boolean = false,
//components
    val generation: UIImageGenerationProgress,
    val prompt: UIImageGeneratorPrompt,
    val negativePrompt: UIImageGeneratorNegativePrompt,
    val image2image: UIImageGeneratorImg2Img,
    val controlNet: UIImageGenerationControlNet,
    val modelsContainer: UIImageGeneratorModelsContainer,
    val spellsContainer: UIImageGeneratorSpellsContainer,
    val hiresFix: UIImageGeneratorHiresFixSettings,
    val restoreFaces: UIImageGenerationSwitch,
    val priority: UIImageGenerationSwitch,
    val aDetailer: UIImageGenerationSwitch,
//Local data
    var features: YoBaseModelFeatures?) {

    /**
     * The result is handed to the progress component first and the status is stopped second, on
     * every call.
     */
    fun processGenerationResult(textToImage: YoTextToImage) {
        generation.setResult(textToImage)
        status.stopGeneration()
    }

    fun setPriority(priorityType: YoPriorityType) {
        priority.setPriorityType(priorityType)
    }

    /**
     * Missing response fields fall back to 0 credits and no unlimited generation, and the refresh
     * flag is cleared even then, so a partial response still ends further credit requests.
     */
    fun updateCredits(creditsData: YoCreditsData) {
        isCreditUpdateRequired = false
        credits = creditsData.remaining_credits ?: 0
        hasUnlimitedGeneration = creditsData.has_unlimited_image_gen ?: false
    }

    /**
     * With enable true the description reads like "Upscale: <current> -> <scaled>    HS: <steps>
     * DS: <strength>", built from the current resolution, the scale, the hires steps and the
     * denoising strength; with false the component is disabled and no text is built.
     */
    fun applyHiresFixSettings(currentSettings: IGSettings, hiresFixSettings: IGEnhanceSettings) {
        when (hiresFixSettings.enable) {
            true -> 
                hiresFix.enableSettings(
                    value = "On",
                    description = "Upscale: ${currentSettings.getCurrentResolutionAsText()} -> ${currentSettings.newResolutionWithScaleAsText(hiresFixSettings.getScaleValue)}    HS: ${hiresFixSettings.hiresSteps}  DS: ${hiresFixSettings.getDenoisingStrengthValue()}")
            false -> hiresFix.disableSettings()
        }
    }
    
    /**
     * True from construction until the first updateCredits; nothing in this class sets it back to
     * true.
     */
    fun needToRequestCredits(): Boolean = isCreditUpdateRequired
}
