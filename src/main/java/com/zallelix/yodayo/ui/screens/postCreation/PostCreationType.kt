package com.zallelix.yodayo.ui.screens.postCreation

/**
 * What a post is made from: nothing (a new post), an existing post being edited, or the last
 * image or video generation.
 */
enum class PostCreationType {
    DEFAULT,
    EDIT,
    FROM_TEXT_TO_IMAGE,
    FROM_TEXT_TO_VIDEO
}
