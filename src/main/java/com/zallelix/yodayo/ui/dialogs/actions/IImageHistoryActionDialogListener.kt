package com.zallelix.yodayo.ui.dialogs.actions

/**
 * Actions on one item of the generation history.
 */
interface IImageHistoryActionDialogListener {
    fun save()
    fun remove()
}
