package com.zallelix.yodayo.ui.screens.modelHub.details

import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModel

/**
 * ModelHubDetailAdapter sends the like buttons and the try-it button of the shown model here.
 */
interface IModelHubDetailsListener {
    fun likeClick(model: UIImageGeneratorModel)
    fun tryLora(model: UIImageGeneratorModel)
}
