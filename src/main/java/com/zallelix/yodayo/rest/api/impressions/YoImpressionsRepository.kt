/*
 * Reports the posts a user has seen through YoImpressionsApi and turns the raw result into a
 * UIResultWrapper. The call runs through BaseRepository.apiCall on the injected dispatcher, IO
 * unless another is passed.
 */
package com.zallelix.yodayo.rest.api.impressions

import com.zallelix.yodayo.rest.api.ApiFactory
import com.zallelix.yodayo.rest.api.BaseRepository
import com.zallelix.yodayo.rest.api.ResultWrapper
import com.zallelix.yodayo.rest.api.impressions.model.YoImpressionsRequest
import com.zallelix.yodayo.ui.model.UIResultWrapper

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class YoImpressionsRepository(
    val api: YoImpressionsApi = ApiFactory.impressionsApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {

    /**
     * Any success counts; the body is not read.
     */
    suspend fun registerImpressions(postUUIDs: Collection<String>): UIResultWrapper<Boolean> {
        // An Error from apiCall is passed on with its error unchanged.
        return when (val result = BaseRepository.apiCall(dispatcher) {
            // toList copies any Collection, such as a Set, into the List the request holds; an
            // empty collection still sends a request.
            api.registerImpressions(YoImpressionsRequest(postUUIDs.toList())).await()
        }) {
            is ResultWrapper.Success -> UIResultWrapper.Success(true)
            is ResultWrapper.Error -> UIResultWrapper.Error(result.error)
        }
    }
}
