package com.zallelix.yodayo.ui.model.imageGeneration

import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt

import com.zallelix.yodayo.R

/**
 * The hires-fix row of the generator: its value ("On"/"Off") and, while on, a description of the
 * upscale. enabled and alpha follow the model's support (see enable()).
 */
class UIImageGeneratorHiresFixSettings {
    val title = ObservableInt(R.string.Hires_fix)
    val value = ObservableField("Off")
    val description = ObservableField("")
    val descriptionVisibility = ObservableInt(GONE)

    val enabled = ObservableBoolean(true)
    val alpha = ObservableFloat(1f)

    fun enableSettings(value: String, description: String) {
        this.value.set(value)
        this.description.set(description)
        descriptionVisibility.set(VISIBLE)
    }

    fun disableSettings() {
        value.set("Off")
        description.set("")
        descriptionVisibility.set(GONE)
    }
}
