/*
 * Copies a post's sorted media into a list for a pager, shows the page indicator only when there
 * is more than one item, and reports the first item's size.
 */
package com.zallelix.yodayo.ui.model.posts

import android.view.View
import androidx.databinding.ObservableInt
import com.zallelix.yodayo.rest.api.posts.model.IYoMedia
import com.zallelix.yodayo.rest.api.posts.model.YoPostPreview
import com.zallelix.yodayo.rest.api.posts.model.getSortedMedia

class UIPostMedia(val raw: YoPostPreview) {
    val pageIndicatorVisibility = ObservableInt(View.GONE)
    val media = ArrayList<IYoMedia>()

    init {
        media.addAll(raw.getSortedMedia)
        if (media.isEmpty() || media.size == 1) {
            pageIndicatorVisibility.set(View.GONE)
        } else {
            pageIndicatorVisibility.set(View.VISIBLE)
        }
    }

    /**
     * Returns null when the post has no media, and otherwise the height of the first item in
     * sorted order.
     */
    fun firstImageHeight(): Int? {
        return media.firstOrNull()?.mediaHeight
    }

    fun firstImageWidth(): Int? {
        return media.firstOrNull()?.mediaWidth
    }
}
