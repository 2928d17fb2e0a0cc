/*
 * Wraps the search endpoints of YoSearchApi in suspend functions that return a UIResultWrapper for
 * the UI layer. Each method runs its request through BaseRepository.apiCall with the repository's
 * dispatcher, awaits it, and maps the ResultWrapper to a UI success or error. The post searches
 * add the NSFW preference stored in UserLocalManager. The hashtag search picks one of two
 * endpoints depending on whether a query is present. Apart from the injected api and dispatcher,
 * no state is kept between calls.
 */
package com.zallelix.yodayo.rest.api.search

import com.zallelix.yodayo.rest.api.ApiFactory
import com.zallelix.yodayo.rest.api.BaseRepository
import com.zallelix.yodayo.rest.api.ResultWrapper
import com.zallelix.yodayo.rest.api.search.model.YoHashTagsSearchResponse
import com.zallelix.yodayo.rest.api.search.model.YoPaginatedGenHistoryResponse
import com.zallelix.yodayo.rest.api.search.model.YoPaginatedModelsResponse
import com.zallelix.yodayo.rest.api.search.model.YoPaginatedModelsSearchRequest
import com.zallelix.yodayo.rest.api.search.model.YoPaginatedPostsResponse
import com.zallelix.yodayo.rest.api.search.model.YoPaginatedSearchRequest
import com.zallelix.yodayo.storages.userManager.UserLocalManager
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.yoUtils.getBaseError
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Both parameters default to the shared search api and Dispatchers.IO. Passing other values
 * changes where requests go and which dispatcher apiCall receives.
 */
class YoSearchRepository(
    val api: YoSearchApi = ApiFactory.searchApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {

    suspend fun searchByLoraModels(
        searchRequest: YoPaginatedModelsSearchRequest,
    ): UIResultWrapper<YoPaginatedModelsResponse> {
        // A Success whose value is null still becomes an error, built by getBaseError from that
        // response, so UIResultWrapper.Success never carries a null body. A ResultWrapper.Error
        // passes its error through unchanged.
        return when (val response = BaseRepository.apiCall(dispatcher) {
            api.searchByModels(
                searchRequest
            ).await()
        }) {
            is ResultWrapper.Success -> response.value?.let { UIResultWrapper.Success(it) }
                ?: UIResultWrapper.Error(response.getBaseError())
            is ResultWrapper.Error -> UIResultWrapper.Error(response.error)
        }
    }

    suspend fun searchByImageGenHistory(
        searchRequest: YoPaginatedSearchRequest,
    ): UIResultWrapper<YoPaginatedGenHistoryResponse> {
        // The result mapping is the same as in searchByLoraModels; only the endpoint and the
        // response type differ.
        return when (val response = BaseRepository.apiCall(dispatcher) {
            api.searchByImageGenHistory(
                searchRequest
            ).await()
        }) {
            is ResultWrapper.Success -> response.value?.let { UIResultWrapper.Success(it) }
                ?: UIResultWrapper.Error(response.getBaseError())
            is ResultWrapper.Error -> UIResultWrapper.Error(response.error)
        }
    }

    suspend fun searchByTopPosts(
        categories: List<String>,
        searchRequest: YoPaginatedSearchRequest,
    ): UIResultWrapper<YoPaginatedPostsResponse> {
        // includeNSFW is read inside the call block, so each request uses the preference stored at
        // that moment, not when the repository was created.
        return when (val response = BaseRepository.apiCall(dispatcher) {
            api.searchByTopPostsHistory(
                UserLocalManager.includeNSFW(),
                categories,
                searchRequest
            ).await()
        }) {
            is ResultWrapper.Success -> response.value?.let { UIResultWrapper.Success(it) }
                ?: UIResultWrapper.Error(response.getBaseError())
            is ResultWrapper.Error -> UIResultWrapper.Error(response.error)
        }
    }

    suspend fun searchByTrendingPosts(
        categories: List<String>,
        searchRequest: YoPaginatedSearchRequest,
    ): UIResultWrapper<YoPaginatedPostsResponse> {
        return when (val response = BaseRepository.apiCall(dispatcher) {
            // The categories list is forwarded unchanged, so an empty list is sent to the endpoint
            // as it is.
            api.searchByTrendingPostsHistory(
                UserLocalManager.includeNSFW(),
                categories,
                searchRequest
            ).await()
        }) {
            is ResultWrapper.Success -> response.value?.let { UIResultWrapper.Success(it) }
                ?: UIResultWrapper.Error(response.getBaseError())
            is ResultWrapper.Error -> UIResultWrapper.Error(response.error)
        }
    }

    suspend fun searchByPosts(
        searchRequest: YoPaginatedSearchRequest,
    ): UIResultWrapper<YoPaginatedPostsResponse> {
        return when (val response = BaseRepository.apiCall(dispatcher) {
            // Unlike the top and trending searches, no category filter is sent here, only the NSFW
            // flag and the paginated request.
            api.searchByPosts(
                UserLocalManager.includeNSFW(),
                searchRequest
            ).await()
        }) {
            is ResultWrapper.Success -> response.value?.let { UIResultWrapper.Success(it) }
                ?: UIResultWrapper.Error(response.getBaseError())
            is ResultWrapper.Error -> UIResultWrapper.Error(response.error)
        }
    }

    suspend fun searchByHashtags(
        searchRequest: YoPaginatedSearchRequest,
    ): UIResultWrapper<YoHashTagsSearchResponse> {
        // An empty query falls back to the trending hashtags
        return when (val response = if (searchRequest.query.isNullOrEmpty().not()) {
            // A null query counts as empty too, while a query made only of spaces is not empty and
            // goes to the hashtag search.
            BaseRepository.apiCall(dispatcher) {
                api.searchByHashTags(
                    searchRequest
                ).await()
            }
        } else {
            // Both branches produce the same response type, so a single when maps either result.
            BaseRepository.apiCall(dispatcher) {
                api.getTrendingHashTags(
                    searchRequest
                ).await()
            }
        }) {
            is ResultWrapper.Success -> response.value?.let { UIResultWrapper.Success(it) }
                ?: UIResultWrapper.Error(response.getBaseError())
            is ResultWrapper.Error -> UIResultWrapper.Error(response.error)
        }
    }

}
