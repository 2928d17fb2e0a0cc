/*
 * ViewPager2 transformer that shifts neighbouring pages toward the current one, so their edges
 * peek in, and fades them by distance.
 */
package com.zallelix.yodayo.yoUtils.ui

import android.content.Context
import android.view.View
import androidx.core.view.ViewCompat
import androidx.viewpager2.widget.ViewPager2
import com.zallelix.yodayo.R
import kotlin.math.abs
import kotlin.math.max

class ScalePageTransformer(val context: Context) : ViewPager2.PageTransformer {

    val pageMarginPx = context.resources.getDimensionPixelOffset(R.dimen.productPageMargin)
    val offsetPx = context.resources.getDimensionPixelOffset(R.dimen.productPageOffset)

    override fun transformPage(page: View, position: Float) {
        val pager = page.parent.parent as ViewPager2
        // Each page moves back by its position times twice the offset plus the margin. With offset
        // 40 and margin 16, position 1 gives -96 px.
        val offset = position * -(2 * offsetPx + pageMarginPx)
        if (pager.orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
            if (ViewCompat.getLayoutDirection(pager) == ViewCompat.LAYOUT_DIRECTION_RTL) {
                page.translationX = -offset
            } else {
                page.translationX = offset
            }
        } else {
            page.translationY = offset
        }
        // Alpha falls with distance but never below 0.7. Position 0.2 gives 0.8, and position 1
        // gives 0.7.
        page.alpha = max(0.7f, 1f - abs(position))
    }
}
