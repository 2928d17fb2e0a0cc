/*
 * Read-only helpers over comment state, where a null liked reads as false.
 */
package com.zallelix.yodayo.ui.model.posts

val UIComment.liked: Boolean get() = raw.liked ?: false

val UIComment.hasReplies: Boolean get() = replyCountValue > 0
