/*
 * The video generator's rows report prompt editing, input image picking and removal, model choice
 * and paging, setting selection, and the finished video's download and posting to the screen
 * through this interface.
 */
package com.zallelix.yodayo.ui.screens.aiVideo

import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModel
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSelector

/**
 * VideoGenerationAdapter's rows report to the video generation screen through this.
 */
interface IVideoGenerationListener {
    fun onPromptEditClick()
    fun pickImage()
    fun removeImage()
    fun onModelSelected(model: UIImageGeneratorModel)
    fun loadMoreModels()
    fun showItemSelectionDialog(position: Int, selector: UISettingsSelector)
    fun downloadVideo()
    fun postVideo()
}
