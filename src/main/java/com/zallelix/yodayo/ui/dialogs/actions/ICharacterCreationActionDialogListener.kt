package com.zallelix.yodayo.ui.dialogs.actions

/**
 * The choices offered when leaving the character editor with changes.
 */
interface ICharacterCreationActionDialogListener {
    fun saveAndOut()
    fun discardAndOut()
}
