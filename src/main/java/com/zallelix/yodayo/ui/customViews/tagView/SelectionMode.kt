package com.zallelix.yodayo.ui.customViews.tagView

// ─────────────────────────────────────────────
// Selection mode
// NONE     → no selectable tags         (hashtags)
// MULTI    → many tags can be active    (tag selector)
// SINGLE   → one tag at a time          (categories plus)
// ─────────────────────────────────────────────
enum class SelectionMode {
    /**
     * With NONE the renderer never calls updateSelection, so TagItem.selected has no effect.
     */
    NONE,
    MULTI,
    SINGLE
}
