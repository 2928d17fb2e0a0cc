package com.zallelix.yodayo.ui.screens.generation

import android.view.View

/**
 * The parts of the image generation screen outside its list: the enhance block, the credit counter,
 * the enhance price and the batch size.
 */
data class ImageGenerationScreenState(
    val enhanceBlockVisibility: Int = View.GONE,
    val textForBeans: String = "",
    val textForEnhancedBlock: String = "",
    val batchImagesCount: Int = 1
)
