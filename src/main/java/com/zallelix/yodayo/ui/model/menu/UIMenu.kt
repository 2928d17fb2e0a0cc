/*
 * Holds the bindable state of one menu row built from a UIMenuType: icon, title, switch or
 * right-icon visibility, dimming and a background drawable. The constructor copies the type's
 * values and applies the enabled state. Callers may later toggle enabled and choose a background
 * variant, and the last setter called wins.
 */
package com.zallelix.yodayo.ui.model.menu

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt

import com.zallelix.yodayo.R

class UIMenu(
    val type: UIMenuType,
    switchValue: Boolean = false,
    mEnabled: Boolean = true
) {

    val icon = ObservableInt(R.drawable.ic_settings_24dp)
    val title = ObservableInt(R.string.Settings)
    val background = ObservableInt(R.drawable.bg_base)
    val alpha = ObservableFloat(1f)
    val switchVisibility = ObservableInt(View.GONE)
    val switchValue = ObservableBoolean(false)
    val switchEnabled = ObservableBoolean(false)
    val rightVisibility = ObservableInt(View.VISIBLE)

    init {
        icon.set(type.icon)
        title.set(type.title)
        this.switchValue.set(switchValue)
        enabled(mEnabled)
        if (type.hasSwitch) {
            switchVisibility.set(View.VISIBLE)
            rightVisibility.set(View.GONE)
        } else {
            // Without a switch, the switch is set to INVISIBLE rather than GONE, so it still takes
            // layout space, while the right icon follows hasRightIcon.
            switchVisibility.set(View.INVISIBLE)
            rightVisibility.set(if (type.hasRightIcon) View.VISIBLE else View.GONE)
        }
    }

    /**
     * Disabling sets switchEnabled to false and dims the row to alpha 0.6; switchValue is left
     * unchanged.
     */
    fun enabled(value: Boolean) {
        switchEnabled.set(value)
        when(value) {
            true -> alpha.set(1f)
            false -> alpha.set(0.6f)
        }
    }

    fun setFirstBackground() {
        background.set(R.drawable.bg_base_top_corners)
    }

    fun setLastBackground() {
        background.set(R.drawable.bg_base_bottom_corners)
    }

    fun setSingleBackground() {
        background.set(R.drawable.bg_base_rounded_corners)
    }

    fun setDefaultBackground() {
        background.set(R.drawable.bg_base)
    }

}
