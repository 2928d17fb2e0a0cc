/*
 * Retrofit interface for lorebook endpoints: fetching one lorebook preview, paging its entries,
 * and liking or unliking it, where each call returns a Deferred Response that the caller awaits.
 */
package com.zallelix.yodayo.rest.api.lorebook

import com.zallelix.yodayo.rest.api.lorebook.model.YoLorebookEntry
import com.zallelix.yodayo.rest.api.lorebook.model.YoLorebookPreview
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface YoLorebookApi {
    @GET("v1/lorebooks/{uuid}")
    fun getLorebook(@Path("uuid") lorebookUUID: String, @Query("thumbnail_width") thumbnailWidth: Int = 1920): Deferred<Response<YoLorebookPreview>>

    /**
     * Paged by limit and offset, so the defaults return only the first 100 entries and larger
     * lorebooks need further calls with a higher offset.
     */
    @GET("v1/lorebooks/{uuid}/entries")
    fun getLorebookEntries(
        @Path("uuid") lorebookUUID: String,
        @Query("limit") limit: Int = 100,
        @Query("offset") offset: Int = 0
    ): Deferred<Response<ArrayList<YoLorebookEntry>>>

    @PUT("v1/lorebooks/{uuid}/like")
    fun likeLorebook(@Path("uuid") uuid: String): Deferred<Response<Unit>>

    @PUT("v1/lorebooks/{uuid}/unlike")
    fun unlikeLorebook(@Path("uuid") uuid: String): Deferred<Response<Unit>>
}
