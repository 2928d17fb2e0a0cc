/*
 * Binds one tip option to the view: the amount as an int and as observable text, whether a
 * custom-amount field shows, and a background drawable id. select stores the flag and switches to
 * the bordered drawable when true.
 */
package com.zallelix.yodayo.ui.model.user.tips

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.zallelix.yodayo.R

class UITipsValue(value: Int, customValue: Boolean = false) {

    var customValue: Boolean = customValue
    var valueAsInt: Int
    var selected: Boolean = false
    val value = ObservableField<String>()
    val customValueVisibility = ObservableInt(View.GONE)
    val background = ObservableInt(R.drawable.bg_base_rounded_corners)

    init {
        this.customValue = customValue
        valueAsInt = value
        selected = false
        this.value.set("$value")
        // Set only here, so later changes to customValue leave the visibility unchanged.
        customValueVisibility.set(
            when (customValue) {
                true -> View.VISIBLE
                false -> View.GONE
            }
        )
    }

    fun select(selected: Boolean) {
        this.selected = selected
        when (selected) {
            true -> background.set(R.drawable.bg_base_rounded_corners_with_border)
            false -> background.set(R.drawable.bg_base_rounded_corners)
        }
    }
}
