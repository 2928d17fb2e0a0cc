/*
 * Manages the two ControlNet slots (first and second rows) of the image-generation screen,
 * exposing data-binding observables for row visibility, the expand icon and the enabled/alpha
 * look. updateSettings copies a slot's settings in, shows that row and expands the section.
 * clearFirstRow and clearSecondRow hide and reset a row. Both paths end in checkActive, which sets
 * isActive when either slot has a type and module. getSettingsForUI builds display settings from a
 * slot's raw type, and getSettingsForRequest turns the configured slots into request entries.
 */
package com.zallelix.yodayo.ui.model.imageGeneration

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import com.zallelix.yodayo.R
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoControlNetRequest
import com.zallelix.yodayo.rest.api.imageGeneration.model.getSettingsWithData

class UIImageGenerationControlNet {

    val secondContainerVisibility: ObservableInt = ObservableInt(View.GONE)
    val firstContainerVisibility: ObservableInt = ObservableInt(View.GONE)
    val expandableStateIcon: ObservableInt = ObservableInt(R.drawable.ic_down_24dp)

    val firstControlType: UIControlNetTypeSettings = UIControlNetTypeSettings()
    val secondControlType: UIControlNetTypeSettings = UIControlNetTypeSettings()

    var collapsed: Boolean = true
    var isActive: Boolean = false

    val enabled: ObservableBoolean = ObservableBoolean(true)
    val alpha: ObservableFloat = ObservableFloat(1f)
    /**
     * Sets isActive to false directly rather than through checkActive, and leaves the collapsed
     * flag unchanged.
     */
    fun resetState() {
        isActive = false
        expandableStateIcon.set(R.drawable.ic_right_24dp)
    }

    fun clearFirstRow() {
        firstContainerVisibility.set(View.GONE)
        firstControlType.clearSettings()
        checkActive()
    }

    fun clearSecondRow() {
        secondContainerVisibility.set(View.GONE)
        secondControlType.clearSettings()
        checkActive()
    }

    fun collapse(collapsed: Boolean) {
        this.collapsed = collapsed
        // A collapsed section shows the down icon; an expanded one shows the right icon.
        val icon =
            when (collapsed) {
                true -> R.drawable.ic_down_24dp
                false -> R.drawable.ic_right_24dp
            }
        expandableStateIcon.set(icon)
    }

    /**
     * Yields an empty list when the slot has no raw type, for example a slot that has only ever
     * been cleared.
     */
    fun getSettingsForUI(firstSection: Boolean) =
        if (firstSection) {
            firstControlType.raw?.getSettingsWithData(
                firstControlType,
                firstControlType.module,
                firstControlType.model,
                firstControlType.slider.currentValue,
            )
                ?: arrayListOf()
        } else {
            secondControlType.raw?.getSettingsWithData(
                secondControlType,
                secondControlType.module,
                secondControlType.model,
                secondControlType.slider.currentValue,
            )
                ?: arrayListOf()
        }

    fun updateSettings(firstSection: Boolean, settings: UIControlNetTypeSettings) {
        if (firstSection) {
            this.firstControlType.update(settings)
            firstContainerVisibility.set(View.VISIBLE)
            // Updating either slot always expands the section.
            collapse(false)
        } else {
            this.secondControlType.update(settings)
            secondContainerVisibility.set(View.VISIBLE)
            collapse(false)
        }
        checkActive()
    }

    fun checkActive() {
        val isFirstActive = firstControlType.hasSettings()
        val isSecondActive = secondControlType.hasSettings()

        val isActive = isFirstActive || isSecondActive
        this.isActive = isActive
    }

    /**
     * Returns null when the section is disabled or neither slot is configured. Otherwise it
     * returns one or two entries, first slot before second. Each weight comes from getWeightValue,
     * so a slider at 20 sends 2.0. The media UUID is null when the slot has no photo.
     */
    fun getSettingsForRequest(): ArrayList<YoControlNetRequest>? {
        if (!enabled.get()) return null
        if (!firstControlType.hasSettings() && !secondControlType.hasSettings()) return null
        val result = arrayListOf<YoControlNetRequest>()
        if (firstControlType.hasSettings())
            result.add(
                YoControlNetRequest(
                    firstControlType.controlNetType,
                    firstControlType.media?.serverUUID,
                    firstControlType.module,
                    firstControlType.model,
                    firstControlType.getWeightValue(),
                )
            )
        if (secondControlType.hasSettings())
            result.add(
                YoControlNetRequest(
                    secondControlType.controlNetType,
                    secondControlType.media?.serverUUID,
                    secondControlType.module,
                    secondControlType.model,
                    secondControlType.getWeightValue(),
                )
            )
        return result
    }
}
