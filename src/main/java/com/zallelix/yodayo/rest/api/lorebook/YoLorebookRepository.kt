/*
 * Maps lorebook API calls into UI results: each method runs its request through
 * BaseRepository.apiCall on the given dispatcher, awaits the Deferred, and turns the ResultWrapper
 * into a UIResultWrapper. Errors are passed on as they are, and the methods differ only in how
 * they map a success whose body may be null.
 */
package com.zallelix.yodayo.rest.api.lorebook

import com.zallelix.yodayo.rest.api.ApiFactory
import com.zallelix.yodayo.rest.api.BaseRepository
import com.zallelix.yodayo.rest.api.ResultWrapper
import com.zallelix.yodayo.rest.api.lorebook.model.YoLorebookEntry
import com.zallelix.yodayo.rest.api.lorebook.model.YoLorebookPreview
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.yoUtils.getBaseError
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class YoLorebookRepository(val api: YoLorebookApi = ApiFactory.lorebookApi, private val dispatcher: CoroutineDispatcher = Dispatchers.IO) {
    /**
     * A success with a null body still becomes an error, built by getBaseError from that success
     * result.
     */
    suspend fun getLorebookByUUID(uuid: String): UIResultWrapper<YoLorebookPreview> = BaseRepository.apiCall(dispatcher) { api.getLorebook(uuid).await() }.let {
        when (it) {
            is ResultWrapper.Success -> it.value?.let { UIResultWrapper.Success(it) } ?: UIResultWrapper.Error(it.getBaseError())
            is ResultWrapper.Error -> UIResultWrapper.Error(it.error)
        }
    }

    /**
     * A null body becomes an empty list, so the caller sees success with no entries, and only the
     * first default page is asked for.
     */
    suspend fun getLorebookEntries(uuid: String): UIResultWrapper<ArrayList<YoLorebookEntry>> = BaseRepository.apiCall(dispatcher) { api.getLorebookEntries(uuid).await() }.let {
        when (it) {
            is ResultWrapper.Success -> UIResultWrapper.Success(it.value ?: arrayListOf())
            is ResultWrapper.Error -> UIResultWrapper.Error(it.error)
        }
    }

    /**
     * The body is Unit, so any success is reported as true, and unlike maps the same way.
     */
    suspend fun like(lorebookUUID: String): UIResultWrapper<Boolean> = BaseRepository.apiCall(dispatcher) { api.likeLorebook(lorebookUUID).await() }.let {
        when (it) {
            is ResultWrapper.Success -> UIResultWrapper.Success(true)
            is ResultWrapper.Error -> UIResultWrapper.Error(it.error)
        }
    }

    suspend fun unlike(lorebookUUID: String): UIResultWrapper<Boolean> = BaseRepository.apiCall(dispatcher) { api.unlikeLorebook(lorebookUUID).await() }.let {
        when (it) {
            is ResultWrapper.Success -> UIResultWrapper.Success(true)
            is ResultWrapper.Error -> UIResultWrapper.Error(it.error)
        }
    }
}
