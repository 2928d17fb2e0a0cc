package com.zallelix.yodayo.ui.model.posts

import com.zallelix.yodayo.R

/**
 * Counted actions shown under content; icon is a drawable resource id.
 */
enum class UIMediaActionType(val icon: Int) {
    LIKE(R.drawable.ic_like_24dp),
    TIPS(R.drawable.ic_tips_24dp),
    GENERATION(R.drawable.ic_menu_generation_active_24dp),
    COMMENT(R.drawable.ic_comment_24dp),
}
