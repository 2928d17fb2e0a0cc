package com.zallelix.yodayo.ui.customViews.tagView

// ─────────────────────────────────────────────
// Item model
// ─────────────────────────────────────────────
data class TagItem(
    val title: String,
    val identifier: String? = null,
    var selected: Boolean = false,
    val tagActionButtonType: TagActionButtonType? = null,
    val icon: Int? = null,
    val extra: Any? = null
)
