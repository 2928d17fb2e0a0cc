package com.zallelix.yodayo.ui.model.imageGeneration

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat

/**
 * The negative prompt section. originalPrompt is the selected model's own negative prompt;
 * editByUser tells whether value was changed away from it.
 */
class UIImageGeneratorNegativePrompt {
    val value = ObservableField("")
    val enabled = ObservableBoolean(true)
    val alpha = ObservableFloat(1f)

    var collapsed = true
    var originalPrompt: String? = null
    var editByUser = false

    fun collapse(collapsed: Boolean) {
        this.collapsed = collapsed
    }

    fun resetToOriginal() {
        editByUser = false
        value.set(originalPrompt ?: "")
    }

    /**
     * A prompt set from outside (a saved generation, the edit screen) counts as the user's own
     * when it differs from the model's.
     */
    fun setNegativePrompt(prompt: String?) {
        value.set(prompt ?: "")
        editByUser = (prompt ?: "") != (originalPrompt ?: "")
    }
}
