package com.zallelix.yodayo.ui.screens.generation.upscale

/**
 * The upscale screen: the size of the image to upscale, the chosen scale factor, and the setting
 * rows.
 */
class UIUpscaleStructure(
    val width: Int,
    val height: Int,
    val scaleFactor: Float,
    val items: ArrayList<Any>
)
