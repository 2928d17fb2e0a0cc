package com.zallelix.yodayo.ui.dialogs.actions

/**
 * Actions on an opened post. The first five do nothing by default, so a listener overrides only
 * the rows it handles.
 */
interface IPostDetailsActionsDialogListener {
    fun remove() {}
    fun share() {}
    fun saveToGallery() {}
    fun report() {}
    fun useSettingForGeneration() {}
    fun blockAuthor()
    fun hidePost()
}
