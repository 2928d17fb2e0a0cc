/*
 * Holds observable checkbox state for data binding, seeded from the constructor arguments and a
 * CheckboxType that supplies the title and an optional description resource id.
 */
package com.zallelix.yodayo.ui.model

import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt

import com.zallelix.yodayo.R

class UICheckbox(
    checked: Boolean = false,
    enabled: Boolean = true,
    val type: CheckboxType
) {
    val checked = ObservableBoolean(false)
    val enabled = ObservableBoolean(true)
    val title = ObservableInt(R.string.empty)
    val description = ObservableInt(R.string.empty)
    val descriptionVisibility = ObservableInt(GONE)

    init {
        this.checked.set(checked)
        this.enabled.set(enabled)
        title.set(type.title)

        // A null description in the type hides the description view and leaves description at its
        // default id; otherwise the view is shown with the type's id.
        if (type.description == null) {
            descriptionVisibility.set(GONE)
        } else {
            descriptionVisibility.set(VISIBLE)
            description.set(type.description)
        }
    }
}
