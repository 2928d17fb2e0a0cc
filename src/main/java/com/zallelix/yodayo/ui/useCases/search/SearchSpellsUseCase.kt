/*
 * Filters the locally held list of deprecated spells without any network call. It filters first by
 * category, then by a text query. A category of null or "all" keeps every spell. "NSFW" keeps only
 * spells whose raw nsfw flag is true, and any other value must equal the raw category exactly. The
 * result is always a Success, possibly empty.
 */
package com.zallelix.yodayo.ui.useCases.search

import com.zallelix.yodayo.storages.imageGenerationManager.ImageGenerationManager
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorSpell

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Deprecated("new api")
class SearchSpellsUseCase {

    val storage = ImageGenerationManager

    suspend fun search(searchQuery: String?, category: String?): UIResultWrapper.Success<List<UIImageGeneratorSpell>> = withContext(Dispatchers.IO) {
        storage.getCurrentStateForUI().spellsContainer.let {
            val byCategory = arrayListOf<UIImageGeneratorSpell>()
            val spells = it.deprecatedSpells
            // For example, "NSFW" ignores raw.category, and "Portrait" keeps only spells whose
            // raw.category is exactly "Portrait".
            if (category != null && category != "all") {
                when (category) {
                    "NSFW" -> byCategory.addAll(spells.mapNotNull { if (it.raw.nsfw == true) it else null })
                    else -> byCategory.addAll(spells.mapNotNull { if (it.raw.category == category) it else null })
                }
            } else {
                byCategory.addAll(spells)
            }
            val results = arrayListOf<UIImageGeneratorSpell>()
            if (searchQuery.isNullOrEmpty()) {
                results.addAll(byCategory)
            } else {
                // Only the query is lowercased, so a query of "Cat" becomes "cat" and is matched
                // as a substring of searchIndex as stored.
                val query = searchQuery.lowercase()
                results.addAll(byCategory.filter { it.searchIndex.contains(query) })
            }

            UIResultWrapper.Success(results)
        }
    }
}
