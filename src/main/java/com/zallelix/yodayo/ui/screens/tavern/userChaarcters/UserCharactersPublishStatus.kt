package com.zallelix.yodayo.ui.screens.tavern.userChaarcters

/**
 * Where one of the user's characters stands: published for everybody, published for the user
 * alone, reachable by link only, or not published yet.
 */
enum class UserCharactersPublishStatus {
    PUBLIC,
    PRIVATE,
    UNLISTED,
    DRAFT
}
