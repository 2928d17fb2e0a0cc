/*
 * Loads character categories into TemporaryStorage and serves new lists built from it. get fetches
 * the SFW and NSFW lists only when the cache says they are needed, and returns the first Error it
 * meets. It then builds the result from the list that matches the user's NSFW setting.
 * likeCharacterCategories sends the liked ids and, on success, rewrites the liked flag on the
 * cached entries.
 */
package com.zallelix.yodayo.ui.useCases.characters

import com.zallelix.yodayo.rest.api.tavern.YoTavernRepository
import com.zallelix.yodayo.rest.api.tavern.model.YoCharacterCategoriesLikeRequest
import com.zallelix.yodayo.storages.TemporaryStorage
import com.zallelix.yodayo.storages.userManager.UserLocalManager
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.tavern.UICharactersCategory

class RequestCategoriesUseCase(
    val tavernRepository: YoTavernRepository
) {

    suspend fun get(): UIResultWrapper<ArrayList<UICharactersCategory>> {
        // The preference is read before any network call, so the returned list follows the setting
        // as it was when get was called.
        val includeNSFW = UserLocalManager.includeNSFW()
        if (TemporaryStorage.needToLoadSfwCategories()) {
            // A failed SFW load returns at once, so the NSFW load is not attempted and the NSFW
            // cache stays as it was.
            when (val result = tavernRepository.getCharactersCategories(false)) {
                is UIResultWrapper.Success -> {
                    TemporaryStorage.saveSfwCategory(result.value)

                }

                is UIResultWrapper.Error -> return result
            }
        }
        // Both caches are filled on success; the returned list follows the user's NSFW preference.
        if (TemporaryStorage.needToLoadNsfwCategories()) {
            when (val result = tavernRepository.getCharactersCategories(true)) {
                is UIResultWrapper.Success -> {
                    TemporaryStorage.saveNsfwCategory(result.value)
                }

                is UIResultWrapper.Error -> return result
            }
        }
        return UIResultWrapper.Success(getCategoriesFromCache(includeNSFW))
    }

    suspend fun likeCharacterCategories(likedIds: List<String>): UIResultWrapper<Boolean> {
        return when (val result =
            tavernRepository.likeCharacterCategories(YoCharacterCategoriesLikeRequest(likedIds))) {
            is UIResultWrapper.Success -> {
                // Mirror the new liked state into the cached categories
                val likedSet = likedIds.toSet()
                // Both caches are updated; any category whose uuid is missing from likedIds
                // becomes unliked, so likedIds must be the full liked set.
                (TemporaryStorage.getCharactersCategories(false) +
                    TemporaryStorage.getCharactersCategories(true)).forEach {
                    it.liked = likedSet.contains(it.uuid)
                }
                result
            }

            is UIResultWrapper.Error -> result
        }
    }

    fun getCategoriesFromCache(includeNSFW: Boolean): ArrayList<UICharactersCategory> {
        val keys = ArrayList<UICharactersCategory>()
        // Each cached entry is passed to the UICharactersCategory constructor and collected into a
        // new ArrayList, so adding to or removing from the returned list does not change the
        // cache.
        keys.addAll(TemporaryStorage.getCharactersCategories(includeNSFW).map {
            UICharactersCategory(it)
        })
        return keys

    }
}
