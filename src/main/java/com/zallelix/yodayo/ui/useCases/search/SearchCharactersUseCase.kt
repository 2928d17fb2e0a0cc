/*
 * Runs a paged character search. Each call takes the next page number from paginationProgress,
 * sends the query, page size and tags, and wraps the characters with first-page and more-available
 * flags. The state carries over between calls, so paging continues correctly only while the query
 * and tags stay the same.
 */
package com.zallelix.yodayo.ui.useCases.search

import com.zallelix.yodayo.rest.api.search.model.YoPage
import com.zallelix.yodayo.rest.api.tavern.YoTavernRepository
import com.zallelix.yodayo.rest.api.tavern.model.YoCharactersSearchRequest
import com.zallelix.yodayo.ui.model.UIPaginatedPage
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.tavern.UICharacter
import com.zallelix.yodayo.yoUtils.recyclerView.YoPaginationState
import com.zallelix.yodayo.yoUtils.recyclerView.YoPaginationType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SearchCharactersUseCase(
    val tavernRepository: YoTavernRepository
) {

    /**
     * Page-number pagination, unlike the offset and cursor states used by the chat, follower and
     * notification use cases.
     */
    val paginationProgress = YoPaginationState(YoPaginationType.PAGE)

    /**
     * Call before a new query or new tags; search takes its next page from this shared state.
     */
    fun reset() {
        paginationProgress.refresh()
    }

    /**
     * Searches by text within the given categories (tags); an empty tag list searches all of
     * them.
     */
    suspend fun search(query: String, tags: List<String>): UIResultWrapper<UIPaginatedPage<UICharacter>> =
        withContext(Dispatchers.IO) {
            val page = paginationProgress.next()
            when (val resp = tavernRepository.searchByCharacters(
                YoCharactersSearchRequest(
                    query,
                    YoPage(page, paginationProgress.paginationType.defaultLimit),
                    tags.ifEmpty { null }
                )
            )) {
                is UIResultWrapper.Success -> {
                    // A missing list becomes an empty page; setResult still gets size 0.
                    val characters = resp.value.characters?.map { UICharacter(it) }?.toList() ?: arrayListOf()
                    // Read before setResult records this page.
                    val firstPage = paginationProgress.firstPage()
                    paginationProgress.setResult(characters.size)
                    UIResultWrapper.Success(
                        UIPaginatedPage(
                            characters,
                            firstPage,
                            paginationProgress.canLoadMore,
                            paginationProgress.currentProgress
                        )
                    )
                }

                is UIResultWrapper.Error -> UIResultWrapper.Error(resp.error)
            }
        }
}
