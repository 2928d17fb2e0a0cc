package com.zallelix.yodayo.yoUtils

import com.zallelix.yodayo.ui.model.posts.UIComment

/**
 * Rounds the corners of the comments as one group: a lone comment all round, otherwise the first
 * on top, the last at the bottom and square corners in between.
 */
fun List<UIComment>.setBackgroundsForComments() {
    forEachIndexed { index, comment ->
        when {
            size == 1 -> comment.setSingleBackground()
            index == 0 -> comment.setFirstBackground()
            index == lastIndex -> comment.setLastBackground()
            else -> comment.setDefaultBackground()
        }
    }
}
