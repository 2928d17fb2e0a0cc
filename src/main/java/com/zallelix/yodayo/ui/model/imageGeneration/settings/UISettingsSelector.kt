package com.zallelix.yodayo.ui.model.imageGeneration.settings

import androidx.annotation.StringRes
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableFloat

/**
 * A row that picks one of selectableValues. Without a given selection the first value is taken.
 */
class UISettingsSelector(
    val type: UIImageGenerationSettingsType,
    val selectableValues: ArrayList<ISelectableItem>,
    selectedItem: ISelectableItem? = null
) {
    @StringRes
    val title: Int = type.title

    var selectedItem: ISelectableItem? = selectedItem ?: selectableValues.firstOrNull()

    val enabled = ObservableBoolean(true)
    val alpha = ObservableFloat(1f)

    /**
     * The identifier of the selected value, as requests send it.
     */
    val selectedValue: String?
        get() = selectedItem?.identifierAsString

    /**
     * The selected value's name: a String or a string resource id; "" while nothing is selected.
     */
    val displayName: Any
        get() = selectedItem?.displayName ?: ""

    fun selectItem(item: ISelectableItem) {
        selectedItem = item
    }

    fun lock() {
        alpha.set(0.5f)
        enabled.set(false)
    }

    fun unlock() {
        alpha.set(1f)
        enabled.set(true)
    }
}
