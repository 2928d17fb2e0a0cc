@file:JvmName("UIImageGeneratorPromptKt")

package com.zallelix.yodayo.ui.model.imageGeneration

/**
 * The typed prompt is kept when the model changes; only an empty prompt takes the model's first
 * trigger word as a start.
 */
fun UIImageGeneratorPrompt.setupModel(model: UIImageGeneratorModel) {
    if (getPromptValue().isNotEmpty()) return
    model.selectedModelVersion?.trigger_words?.firstOrNull()?.name?.let { updatePrompt(it) }
}
