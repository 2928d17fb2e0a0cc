package com.zallelix.yodayo.ui.model.imageGeneration.chat

import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModel

/**
 * The model chosen for chat image generation; the list holds at most that one model.
 */
class UIChatGenerationModelContainer {
    val models = ArrayList<UIImageGeneratorModel>()

    fun selectModel(model: UIImageGeneratorModel) {
        models.clear()
        models.add(model)
    }

    /**
     * The selected version of the chosen model, which is what a generation request names.
     */
    fun getSelectedModelUUID(): String? {
        return models.firstOrNull()?.selectedModelVersion?.uuid
    }
}
