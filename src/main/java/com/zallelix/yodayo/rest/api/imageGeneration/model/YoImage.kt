/*
 * Generated image from the API, exposed through IYoMedia.
 */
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
    override val mediaUrl: String?
        get() = url?.takeUnless { it.trim().isEmpty() }

    override val mediaHeight: Int?
        get() = height

    override val mediaWidth: Int?
        get() = width

    override val order: Int
        get() = 0

}
