package com.zallelix.yodayo.rest.api.imageGeneration.model

import com.zallelix.yodayo.rest.api.posts.model.IYoMedia

data class YoImage(
    val url: String?,
    val width: Int?,
    val height: Int?,
    val uuid: String?,
    val orig_url: String?,
    val nsfw: Boolean?
): IYoMedia {
    override fun getMediaUrl(): String? {
        // A blank or whitespace-only url is reported as null, not as an empty string.
        return url?.takeUnless { it.trim().isEmpty() }
    }

    override fun getMediaHeight(): Int? {
        return height
    }

    override fun getMediaWidth(): Int? {
        return width
    }

    /**
     * A single image always has order 0.
     */
    override fun getOrder(): Int {
        return 0
    }

}
