/*
 * Holds the observable prompt text with a sample default, and treats null as empty both on write
 * and on read.
 */
package com.zallelix.yodayo.ui.model.imageGeneration

import androidx.databinding.ObservableField

class UIImageGeneratorPrompt {
    val value = ObservableField("A girl in the rain")
    val randomPrompts = ArrayList<String>()

    fun updatePrompt(prompt: String?) {
        value.set(prompt ?: "")
    }

    fun getPromptValue() = value.get() ?: ""
}
