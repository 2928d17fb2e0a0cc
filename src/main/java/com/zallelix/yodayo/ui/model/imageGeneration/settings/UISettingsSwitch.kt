/*
 * Holds an on/off setting whose title comes from its UISwitchType and whose subtitle follows the
 * value. changeValue keeps the subtitle and switchValue in step, and it sets the subtitle first so
 * observers of switchValue already see the matching text.
 */
package com.zallelix.yodayo.ui.model.imageGeneration.settings

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt

import com.zallelix.yodayo.R

class UISettingsSwitch(
    val switchType: UISwitchType,
    switchValue: Boolean
) {
    var switchValue: ObservableBoolean = ObservableBoolean(false)
    val title = ObservableInt(R.string.empty)
    val subtitle = ObservableInt(R.string.empty)
    val subtitleVisibility = ObservableInt(View.VISIBLE)

    var onValueSubtitle: String? = null
    var offValueSubtitle: String? = null

    init {
        title.set(switchType.title)
        changeValue(switchValue)
    }

    fun changeValue(newValue: Boolean) {
        when (newValue) {
            true -> subtitle.set(switchType.onValueSubtitle)
            false -> subtitle.set(switchType.offValueSubtitle)
        }

        switchValue.set(newValue)
    }
}
