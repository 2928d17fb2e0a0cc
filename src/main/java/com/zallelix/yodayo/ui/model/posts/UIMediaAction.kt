/*
 * Holds one post action button's count and interacted state and turns them into bound icon, tint,
 * text and visibility values. interact changes the count and then refreshes both the appearance
 * and the label, while makeAction refreshes only the appearance.
 */
package com.zallelix.yodayo.ui.model.posts

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.zallelix.yodayo.R
import com.zallelix.yodayo.yoUtils.formatAsStatsString

/**
 * Null count and null interacted arguments become 0 and false.
 */
class UIMediaAction(val action: UIMediaActionType, count: Int? = 0, _interacted: Boolean? = false) {
    var interacted = _interacted ?: false
    var count: Int = count ?: 0

    val icon = ObservableInt(R.drawable.ic_like_24dp)
    val iconTint = ObservableField(R.color.icon_tint)
    val text = ObservableField("")
    val textVisibility = ObservableInt(View.VISIBLE)
    val textColor = ObservableInt(R.color.text_primary)

    fun update(count: Int? = 0, _interacted: Boolean? = false) {
        this.interacted = _interacted ?: false
        this.count = count ?: 0
    }

    /**
     * A count of 0 hides the label, and any other count is shown through formatAsStatsString.
     */
    private fun processLabel() {
        if (count == 0) {
            textVisibility.set(View.GONE)
        } else {
            textVisibility.set(View.VISIBLE)
            text.set(count.formatAsStatsString())
        }
    }

    /**
     * Only LIKE swaps between the outline and filled icon and keeps the primary text colour; the
     * other types keep their icon and tint both icon and text.
     */
    fun makeAction(_interacted: Boolean) {
        this.interacted = _interacted
        if (action == UIMediaActionType.LIKE) {
            iconTint.set(if (_interacted) R.color.primary else R.color.icon_tint)
            textColor.set(R.color.text_primary)
            icon.set(if (_interacted) R.drawable.ic_like_fill_24dp else R.drawable.ic_like_24dp)
        } else {
            iconTint.set(if (_interacted) R.color.primary else R.color.icon_tint)
            textColor.set(if (_interacted) R.color.primary else R.color.text_primary)
        }
    }

    /**
     * Decrementing stops at 0, so a count of 1 un-liked becomes 0 and the label is hidden, while a
     * further un-like leaves it at 0.
     */
    fun interact(liked: Boolean) {
        if (liked) {
            count += 1
        } else {
            if (count > 0) count -= 1
        }
        makeAction(liked)
        processLabel()
    }

    /**
     * The init block sits after every property, and Kotlin runs initializers in textual order, so
     * all the fields it sets already exist.
     */
    init {
        icon.set(action.icon)
        makeAction(interacted)
        processLabel()
    }
}
