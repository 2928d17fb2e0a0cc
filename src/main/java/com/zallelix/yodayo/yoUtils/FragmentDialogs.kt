package com.zallelix.yodayo.yoUtils

import androidx.fragment.app.Fragment
import com.zallelix.yodayo.services.events.SignOutEvent
import com.zallelix.yodayo.ui.dialogs.baseDialog.DialogBuilder
import com.zallelix.yodayo.ui.model.UIError
import org.greenrobot.eventbus.EventBus

/**
 * An auth error (the session is no longer valid) is not shown here: it signs the user out, and the
 * app activity shows it with the auth error dialog before returning to sign-in.
 */
fun Fragment.showRestError(error: UIError) {
    if (error.authError) {
        EventBus.getDefault().post(SignOutEvent(error))
        return
    }
    DialogBuilder.showRestErrorDialog(requireContext(), error)
}

/**
 * Title and message are String or @StringRes Int.
 */
fun Fragment.showSimpleDialog(title: Any, message: Any) {
    DialogBuilder.showSimpleMessageDialog(requireContext(), title, message)
}
