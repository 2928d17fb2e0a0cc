/*
 * Visibility values for the reply and like controls; both stay hidden (GONE) unless set.
 */
package com.zallelix.yodayo.ui.screens.comments

import android.view.View

data class UIChatGeneralSettings(
    val replyVisibility: Int = View.GONE,
    val likeVisibility: Int = View.GONE
)
