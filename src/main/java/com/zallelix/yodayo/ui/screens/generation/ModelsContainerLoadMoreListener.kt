/*
 * Acts as the pagination callback for the models container row. It finds the row through
 * adapter.modelsContainerIndex and returns when that index is negative. It requests the next page
 * of models, or repeats the stored search while a query is active.
 */
package com.zallelix.yodayo.ui.screens.generation

import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModelsContainer
import com.zallelix.yodayo.yoUtils.recyclerView.YoPaginationListener

class ModelsContainerLoadMoreListener(val adapter: ImageGenerationAdapter) :
    YoPaginationListener {
    override fun loadMore() {
        val modelsContainerPos = adapter.modelsContainerIndex
        if (modelsContainerPos < 0) return
        // Throws ClassCastException if the item at that index is not the models container.
        val container =
            adapter.items[modelsContainerPos] as UIImageGeneratorModelsContainer
        if (container.lastSearchQuery.isEmpty()) {
            adapter.listener.loadMoreModels()
        } else adapter.listener.searchModels(container.lastSearchQuery)
    }
}
