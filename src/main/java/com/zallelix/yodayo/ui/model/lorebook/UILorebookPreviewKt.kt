/*
 * Derives a lorebook preview's liked flag from its like action's interacted state.
 */
@file:JvmName("UILorebookPreviewKt")

package com.zallelix.yodayo.ui.model.lorebook

val UILorebookPreview.liked: Boolean
    get() = likeAction.interacted
