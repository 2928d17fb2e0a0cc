package com.zallelix.yodayo.ui.screens.generation.history

import com.zallelix.yodayo.ui.model.imageGeneration.history.UIImageGenerationHistory

/**
 * IGHistoryPagingAdapter sends a tap on a history item and on its menu button, with its position.
 */
interface IHistoryListener {
    fun onClick(position: Int, item: UIImageGenerationHistory)
    fun openMenu(position: Int, item: UIImageGenerationHistory)
}
