package com.zallelix.yodayo.ui.screens.generation.details

import com.zallelix.yodayo.rest.api.imageGeneration.model.YoImage
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoTextToImage

/**
 * ImageGenerationDetailsAdapter's callbacks for a generated image: open its batch full screen,
 * reuse its settings, remove it by uuid, save it by URL, and the pager having been positioned.
 */
interface IImageDetailsAdapter {
    fun onImageClick(images: ArrayList<YoImage>)
    fun useSettingsForGeneration(textToImage: YoTextToImage)
    fun removeItem(uuid: String)
    fun saveImage(url: String)
    fun onImageLoaded()
}
