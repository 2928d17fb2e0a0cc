/*
 * Holds a dialog's title, description and button texts, set directly or built from a UIError; the
 * fields are Any? so they can take resource ids or other values.
 */
package com.zallelix.yodayo.ui.dialogs.baseDialog

import androidx.annotation.StringRes
import com.zallelix.yodayo.R
import com.zallelix.yodayo.ui.model.UIError

class DialogState(
    @StringRes val title: Any?,
    @StringRes val description: Any?,
    @StringRes var primaryButton: Any? = null,
    @StringRes var secondaryButton: Any? = null,
    @StringRes var destructiveButton: Any? = null,
    @StringRes var negativeButton: Any? = null,
    @StringRes var details: Any? = null
) {

    constructor(restError: UIError) : this(
        title = R.string.Error,
        description = restError.message,
        details = restError.details
    ) {
        // The initializer below has already run inside the primary constructor, so this value
        // stands. Important alerts get a Dismiss primary button; other alerts get a negative
        // button, Ok for auth errors and Close otherwise.
        importantAlert = restError.importantAlert
        if (importantAlert) {
            primaryButton = R.string.Dismiss
        } else {
            when (importantAlert) {
                false -> negativeButton = if (restError.authError) R.string.Ok else R.string.Close
                true -> {}
            }
        }
    }

    var importantAlert: Boolean = false
}
