package com.zallelix.yodayo.yoUtils

import androidx.fragment.app.Fragment
import com.zallelix.yodayo.ui.dialogs.baseDialog.DialogBuilder
import com.zallelix.yodayo.ui.model.UIError

fun Fragment.showRestError(error: UIError) {
    DialogBuilder.showRestErrorDialog(requireContext(), error)
}

/**
 * Title and message are String or @StringRes Int.
 */
fun Fragment.showSimpleDialog(title: Any, message: Any) {
    DialogBuilder.showSimpleMessageDialog(requireContext(), title, message)
}
