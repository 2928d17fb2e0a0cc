/*
 * Requests page 1 of hashtag results for a query and turns each named hashtag into a
 * SelectableItem. No paging state is kept, so only that first page is offered.
 */
package com.zallelix.yodayo.ui.useCases.search

import com.zallelix.yodayo.rest.api.search.YoSearchRepository
import com.zallelix.yodayo.rest.api.search.model.YoPage
import com.zallelix.yodayo.rest.api.search.model.YoPaginatedSearchRequest
import com.zallelix.yodayo.ui.model.SelectableItem
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.imageGeneration.settings.ISelectableItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SearchHashTagsUseCase {

    val repository = YoSearchRepository()

    /**
     * The first page of hashtags matching the query; an empty query gives the trending ones. Each
     * tag is offered under its own name.
     */
    suspend fun search(query: String): UIResultWrapper<ArrayList<out ISelectableItem>> = withContext(Dispatchers.IO) {
        // YoPage is built with the page number only, so its default for the remaining argument
        // applies.
        when (val resp = repository.searchByHashtags(YoPaginatedSearchRequest(query, YoPage(1)))) {
            is UIResultWrapper.Success -> {
                val tags = ArrayList<SelectableItem>()
                // Hashtags without a name are skipped, and a missing list gives an empty result,
                // not an error.
                resp.value.hashtags?.forEach { tag ->
                    tag.name?.let { tags.add(SelectableItem(it, it)) }
                }
                UIResultWrapper.Success(tags)
            }

            is UIResultWrapper.Error -> UIResultWrapper.Error(resp.error)
        }
    }
}
