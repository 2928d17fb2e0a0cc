@file:JvmName("UIImageGeneratorNegativePromptKt")

package com.zallelix.yodayo.ui.model.imageGeneration

import com.zallelix.yodayo.storages.imageGenerationManager.IGConstants

/**
 * Takes the model's negative prompt unless the user edited it. Flux base models take no negative
 * prompt, so the section is disabled for them.
 */
fun UIImageGeneratorNegativePrompt.setupModel(model: UIImageGeneratorModel) {
    originalPrompt = model.negativePrompt
    if (!editByUser) {
        value.set(model.negativePrompt)
    }

    val flux = model.baseModelIdentifier in IGConstants.fluxBaseModelsTypes
    enabled.set(!flux)
    alpha.set(if (flux) 0.4f else 1f)
}
