/*
 * Observable state for one info row, fixed at construction for data binding: an optional icon, a
 * title resource, the text, and visibility flags for the expand and copy icons.
 */
package com.zallelix.yodayo.ui.model

import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.zallelix.yodayo.R

class UIExpandedInfoField(
    icon: Int? = null,
    title: Int,
    text: String,
    canExpanded: Boolean = false,
    canCopy: Boolean = true,
) {
    val icon = ObservableInt(R.drawable.ic_prompt_24dp)
    val iconVisibility = ObservableInt(VISIBLE)

    val title = ObservableInt(R.string.empty)

    val expandIconVisibility = ObservableInt(VISIBLE)
    val text = ObservableField("")

    val copyIconVisibility = ObservableInt(VISIBLE)

    init {
        // A null icon hides the icon view and keeps the default drawable id in icon.
        if (icon == null) {
            iconVisibility.set(GONE)
        } else {
            iconVisibility.set(VISIBLE)
            this.icon.set(icon)
        }

        this.title.set(title)
        this.text.set(text)

        // The expand icon shows only when canExpanded is true; the copy icon is shown by default
        // because canCopy defaults to true.
        when (canExpanded) {
            true -> expandIconVisibility.set(VISIBLE)
            false -> expandIconVisibility.set(GONE)
        }

        when (canCopy) {
            true -> copyIconVisibility.set(VISIBLE)
            false -> copyIconVisibility.set(GONE)
        }
    }
}
