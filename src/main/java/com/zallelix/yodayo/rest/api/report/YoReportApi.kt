/*
 * Declares Retrofit endpoints for fetching report reasons, filing reports on characters, posts,
 * comments, users and character comments, and hiding posts or characters. Each call returns a
 * Deferred wrapping a Retrofit Response, so a caller awaits it inside a coroutine and checks the
 * HTTP status itself. Report payloads travel as request bodies, while the target's uuid fills the
 * path.
 */
package com.zallelix.yodayo.rest.api.report

import com.google.gson.JsonObject
import com.zallelix.yodayo.rest.api.report.model.YoCharacterReport
import com.zallelix.yodayo.rest.api.report.model.YoCommentReport
import com.zallelix.yodayo.rest.api.report.model.YoPostReport
import com.zallelix.yodayo.rest.api.report.model.YoReportReasonsResponse
import com.zallelix.yodayo.rest.api.report.model.YoUserReport
import com.zallelix.yodayo.rest.api.tavern.model.YoCharacterCommentReport

import kotlinx.coroutines.Deferred

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface YoReportApi {
    @GET("v1/characters/report_reasons")
    fun getCharactersReportsReasons(): Deferred<Response<YoReportReasonsResponse>>

    /**
     * The uuid names the reported character, and the report object is sent as the body.
     */
    @POST("v1/characterreports/{uuid}")
    fun reportCharacter(
        @Path("uuid") uuid: String,
        @Body body: YoCharacterReport
    ): Deferred<Response<Unit>>

    /**
     * Reads reasons from the posts path; every reasons endpoint here shares one response type.
     */
    @GET("v1/posts/report_reasons")
    fun getReportsReasons(): Deferred<Response<YoReportReasonsResponse>>

    @GET("v1/comments/report_reasons")
    fun getCommentsReasons(): Deferred<Response<YoReportReasonsResponse>>

    @POST("v1/postreports/{uuid}")
    fun reportPost(
        @Path("uuid") uuid: String,
        @Body body: YoPostReport
    ): Deferred<Response<Unit>>

    @POST("v1/commentreports/{uuid}")
    fun reportComment(
        @Path("uuid") uuid: String,
        @Body body: YoCommentReport
    ): Deferred<Response<Unit>>

    /**
     * Sends a PUT with no body at all, unlike hideCharacter.
     */
    @PUT("v1/posts/{uuid}/hide")
    fun hidePost(
        @Path("uuid") uuid: String
    ): Deferred<Response<Unit>>

    /**
     * An empty JsonObject is the default body, so a caller may pass only the uuid and the PUT
     * still carries a JSON object.
     */
    @PUT("v1/characters/{uuid}/hide")
    fun hideCharacter(
        @Path("uuid") uuid: String,
        @Body body: JsonObject = JsonObject()
    ): Deferred<Response<Unit>>

    @POST("v1/userreports/{uuid}")
    fun reportUser(
        @Path("uuid") uuid: String,
        @Body body: YoUserReport
    ): Deferred<Response<Unit>>

    /**
     * Uses an underscored path segment and a report type from the tavern model package.
     */
    @POST("v1/character_comment_reports/{uuid}")
    fun reportCharacterComment(
        @Path("uuid") uuid: String,
        @Body body: YoCharacterCommentReport
    ): Deferred<Response<Unit>>

    @GET("v1/users/report_reasons")
    fun getUserReportReasons(): Deferred<Response<YoReportReasonsResponse>>
}
