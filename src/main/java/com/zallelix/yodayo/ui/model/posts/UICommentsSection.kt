/*
 * Shows the comment list's empty placeholder only when built with empty true, and otherwise keeps
 * it hidden.
 */
package com.zallelix.yodayo.ui.model.posts

import android.view.View
import androidx.databinding.ObservableInt

class UICommentsSection(empty: Boolean) {
    val placeholderVisibility = ObservableInt(View.GONE)

    init {
        if (empty) {
            placeholderVisibility.set(View.VISIBLE)
        } else {
            placeholderVisibility.set(View.GONE)
        }
    }
}
