package com.zallelix.yodayo.ui.model.postCreation

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt

import com.zallelix.yodayo.ui.model.InputFieldType

/**
 * A text field of a form. savedValue is the value it was created with; a null initial value counts
 * as empty.
 */
class UIPostCreationInputField(
    val type: InputFieldType,
    initial: String? = ""
) {
    val savedValue: String = initial ?: ""
    var inputValue: String = savedValue

    val title = ObservableInt(type.title)
    val hint = ObservableInt(type.hint)
    val enabled = ObservableBoolean(true)
    val alpha = ObservableFloat(1f)

    fun lock() {
        alpha.set(0.5f)
        enabled.set(false)
    }

    fun unlock() {
        alpha.set(1f)
        enabled.set(true)
    }
}
