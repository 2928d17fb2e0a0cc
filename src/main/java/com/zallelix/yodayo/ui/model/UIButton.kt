/*
 * Binds a button kind to an observable title that starts as the kind's string resource.
 */
package com.zallelix.yodayo.ui.model

import androidx.databinding.ObservableInt

class UIButton(val type: UIButtonType) {
    val title = ObservableInt(type.title)
}
