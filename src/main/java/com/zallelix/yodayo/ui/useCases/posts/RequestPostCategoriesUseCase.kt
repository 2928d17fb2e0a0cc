/*
 * Returns post categories. It fetches the SFW and NSFW lists from the repository only when
 * TemporaryStorage says each still needs loading, and caches whatever it fetches. The result is
 * then built from the cache, filtered by the user's NSFW setting. The SFW list is fetched first,
 * and an error from either fetch returns at once, skipping the remaining steps.
 */
package com.zallelix.yodayo.ui.useCases.posts

import com.zallelix.yodayo.rest.api.posts.YoPostRepository
import com.zallelix.yodayo.storages.TemporaryStorage
import com.zallelix.yodayo.storages.userManager.UserLocalManager
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.tavern.UICharactersCategory

class RequestPostCategoriesUseCase(
    val postRepository: YoPostRepository
) {

    suspend fun get(): UIResultWrapper<ArrayList<UICharactersCategory>> {
        // This flag is read before the fetches but does not gate them; it only decides which
        // cached categories go into the result.
        val isNsfwModeActive = UserLocalManager.includeNSFW()
        if (TemporaryStorage.needToPostsLoadSfwCategories()) {
            when(val response = postRepository.getPostsCategories(false)) {
                is UIResultWrapper.Success -> {
                    TemporaryStorage.savePostsSfwCategory(response.value)
                }
                is UIResultWrapper.Error -> {
                    // Returning here skips the NSFW check and fetch entirely.
                    return response
                }
            }
        }
        if (TemporaryStorage.needToLoadPostsNsfwCategories()) {
            when(val response = postRepository.getPostsCategories(true)) {
                is UIResultWrapper.Success -> {
                    TemporaryStorage.savePostsNsfwCategory(response.value)
                }
                is UIResultWrapper.Error -> {
                    // The SFW list saved above stays in TemporaryStorage even though this call
                    // reports an error.
                    return response
                }
            }
        }
        val categories = getCategoriesFromCache(isNsfwModeActive)
        return UIResultWrapper.Success(categories)
    }

    /**
     * Wraps each stored category in a UICharactersCategory, in the order TemporaryStorage returns
     * them; an empty store yields an empty list.
     */
    fun getCategoriesFromCache(
        includeNSFW: Boolean
    ): ArrayList<UICharactersCategory> {
        val categories = ArrayList<UICharactersCategory>()
        categories.addAll(TemporaryStorage.getPostsCategories(includeNSFW).map {
            UICharactersCategory(it)
        })
        return categories
    }
}
