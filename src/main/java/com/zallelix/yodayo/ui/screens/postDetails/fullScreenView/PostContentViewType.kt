package com.zallelix.yodayo.ui.screens.postDetails.fullScreenView

/**
 * Which media the full-screen view pages through: a post's gallery, the images of one generation
 * batch, or a single photo.
 */
enum class PostContentViewType {
    POST_GALLERY,
    BATCH_GENERATION,
    SINGLE_PHOTO
}
