package com.zallelix.yodayo.ui.screens.aiVideo

import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModelsContainer
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorPrompt
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSelector
import com.zallelix.yodayo.ui.model.videoGeneration.UIVideoGenerationProcess
import com.zallelix.yodayo.ui.model.videoGeneration.UIVideoImageUpload

/**
 * One row of the video generation screen.
 */
sealed class VideoGenerationItem {
    class Generation(val generation: UIVideoGenerationProcess) : VideoGenerationItem()

    class Prompt(val prompt: UIImageGeneratorPrompt) : VideoGenerationItem()

    class Image(val image: UIVideoImageUpload) : VideoGenerationItem()

    class Models(val modelsContainer: UIImageGeneratorModelsContainer) : VideoGenerationItem()

    /**
     * A setting of the selected model chosen from a list: canvas size, resolution or aspect ratio.
     */
    class Selector(val selector: UISettingsSelector) : VideoGenerationItem()
}
