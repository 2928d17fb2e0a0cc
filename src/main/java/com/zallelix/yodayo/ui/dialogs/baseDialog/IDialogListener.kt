/*
 * Click callbacks for a dialog's buttons; only onDialogDismissed must be implemented.
 */
package com.zallelix.yodayo.ui.dialogs.baseDialog

interface IDialogListener {
    fun onPrimaryButtonClick() {}
    fun onSecondaryButtonClick() {}
    fun onDestructiveButtonClick() {}
    fun onDialogDismissed()
    fun onNegativeButtonClick() {}
}
