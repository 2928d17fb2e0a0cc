package com.zallelix.yodayo.ui.customViews.batchImagesViewPager

import com.zallelix.yodayo.rest.api.imageGeneration.model.YoImage

/**
 * Events of the batch images pager. All have default bodies, so listeners override only what they
 * need; by default a newly selected page reports its position.
 */
interface IBatchImageListener {
    fun onImageSelected(position: Int, image: YoImage) {
        onPositionUpdated(position)
    }

    fun onPositionUpdated(position: Int) {}

    fun onViewClick() {}
}
