/*
 * Acts as the pagination callback for the spells container row. It finds the row through
 * adapter.spellsContainerIndex and returns when that index is negative. It requests more spells,
 * or repeats the last search within the selected category while a query is set.
 */
package com.zallelix.yodayo.ui.screens.generation

import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorSpellsContainer
import com.zallelix.yodayo.yoUtils.recyclerView.YoPaginationListener

class SpellsContainerLoadMoreListener(val adapter: ImageGenerationAdapter) :
    YoPaginationListener {
    override fun loadMore() {
        val spellsContainerPos = adapter.spellsContainerIndex
        if (spellsContainerPos < 0) return
        val container = adapter.items[spellsContainerPos] as UIImageGeneratorSpellsContainer
        // Search paging keeps the selected category, so further results stay in the same category
        // as the first page.
        if (container.lastSearchQuery.isEmpty()) adapter.listener.loadMoreSpells()
        else adapter.listener.searchSpells(
            container.lastSearchQuery,
            container.selectedCategory.identifierAsString
        )
    }
}
