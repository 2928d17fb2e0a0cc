/*
 * Carries one photo's data and exposes it as IYoMedia, turning a blank URL into null and a missing
 * sort order into 0.
 */
package com.zallelix.yodayo.rest.api.user.model

import com.zallelix.yodayo.rest.api.imageGeneration.model.YoTextToImage
import com.zallelix.yodayo.rest.api.posts.model.IYoMedia

data class YoPhoto(
    val uuid: String?,
    val url: String?,
    val sort_order: Int?,
    val width: Int?,
    val height: Int?,
    val photo_type: String?,
    val text_to_image: YoTextToImage?
): IYoMedia {

    /**
     * A whitespace-only URL such as "  " gives null, and a null url stays null.
     */
    override val mediaUrl: String?
        get() = if(url?.trim()?.isEmpty()==true) null else url

    override val order: Int
        get() = sort_order ?: 0

    override val mediaWidth: Int?
        get() = width

    override val mediaHeight: Int?
        get() = height
}
