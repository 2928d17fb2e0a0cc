/*
 * Wraps one video attachment of a post for the shared IYoMedia interface. The displayed image URL
 * and the display size come from the thumbnail photo, not from the video itself.
 */
package com.zallelix.yodayo.rest.api.posts.model

import com.zallelix.yodayo.rest.api.user.model.YoPhoto

data class YoVideoMedia(
        val url: String?,
        val dash_url: String? = null,
        val duration_seconds: Int? = null,
        val hls_url: String? = null,
        val sort_order: Int?,
        val thumbnail_photo: YoPhoto? = null,
        val uuid: String?,
        val video_state: String? = null,
) : IYoMedia {
    override val mediaUrl: String?
        get() = thumbnail_photo?.url
    /**
     * A null sort_order is reported as 0.
     */
    override val order: Int
        get() = sort_order ?: 0
    override val mediaHeight: Int?
        get() = thumbnail_photo?.height
    override val mediaWidth: Int?
        get() = thumbnail_photo?.width

    // Prefers the direct URL and falls back to the HLS stream.
    fun getVideoUrl(): String {
        // If both URLs are null, the result is an empty string rather than null, so callers get a
        // blank URL instead of a missing one.
        return url ?: hls_url ?: ""
    }
}
