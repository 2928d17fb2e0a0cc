package com.zallelix.yodayo.ui.model.imageGeneration

/**
 * How the images of one generation are laid out.
 */
enum class ImagesViewStyle {
    GRID,
    PAGER,
    SINGLE,
}
