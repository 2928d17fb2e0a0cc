/*
 * Callback for a picked item; selectWithInfo defaults to doing nothing, so implementers may skip
 * it.
 */
package com.zallelix.yodayo.ui.dialogs.itemSelectableDialog

import com.zallelix.yodayo.ui.model.imageGeneration.settings.ISelectableItem

interface ISelectableDialogListener {
    fun select(item: ISelectableItem)
    fun selectWithInfo(item: ISelectableItem, additionalInfo: String) {}
}
