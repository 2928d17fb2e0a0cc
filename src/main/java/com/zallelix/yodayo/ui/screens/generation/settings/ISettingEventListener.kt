/*
 * Callback contract that settings rows use to report user actions to their host. Only item
 * selection and price updates must be implemented; the photo and float callbacks default to doing
 * nothing.
 */
package com.zallelix.yodayo.ui.screens.generation.settings

import com.zallelix.yodayo.ui.model.imageGeneration.UIControlNetTypeSettings
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UIImageGenerationSettingsType
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSelector

interface ISettingEventListener {
    fun showItemSelectionDialog(position: Int, mItem: UISettingsSelector)

    fun pickControlNetPhoto(item: UIControlNetTypeSettings) {}
    fun removePhoto(position: Int, item: UIControlNetTypeSettings) {}

    fun updateFloatValue(type: UIImageGenerationSettingsType, value: Float) {}
    fun updatePrice()
}
