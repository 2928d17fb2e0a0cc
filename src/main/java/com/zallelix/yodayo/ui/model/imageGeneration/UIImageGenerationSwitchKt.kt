package com.zallelix.yodayo.ui.model.imageGeneration

import com.zallelix.yodayo.rest.api.imageGeneration.model.YoPriorityType
import com.zallelix.yodayo.rest.api.imageGeneration.model.sdxl
import com.zallelix.yodayo.storages.imageGenerationManager.IGConstants

/**
 * Adapts a switch to the selected generator model. RESTORE_FACE is never touched. DETAILER is
 * enabled only when the model's first version has the adetailer feature; otherwise it is switched
 * off, set to normal priority, disabled and dimmed. Every other type is forced on, set to normal
 * priority and locked when the base model is a flux type or the selected version is sdxl. In all
 * other cases it is re-enabled with its state unchanged.
 */
fun UIImageGenerationSwitch.setupModel(model: UIImageGeneratorModel) {
    if (switchType == UIImageGenerationSectionType.RESTORE_FACE) return

    if (switchType == UIImageGenerationSectionType.DETAILER) {
        // A null anywhere in this chain counts as no adetailer support.
        val isAdetailerEnabled =
            model.raw.model_versions?.firstOrNull()?.base_model?.features
                ?.adetailer == true
        if (isAdetailerEnabled) {
            enabled.set(true)
            alpha.set(1f)
        } else {
            switchState.set(false)
            priority = YoPriorityType.normal
            enabled.set(false)
            alpha.set(0.4f)
        }
        return
    }

    val baseModelIdentifier = model.baseModelIdentifier

    val fluxModelCheck =
        baseModelIdentifier in IGConstants.fluxBaseModelsTypes
    val sdxlCheck =
        model.selectedModelVersion?.sdxl == true
    val option = fluxModelCheck || sdxlCheck
    // When the model is neither flux nor sdxl, only availability is restored, and the user's
    // previous switch state is kept.
    if (!option) {
        enabled.set(true)
        alpha.set(1f)
    } else {
        switchState.set(true)
        priority = YoPriorityType.normal
        enabled.set(false)
        alpha.set(0.4f)
    }
}
