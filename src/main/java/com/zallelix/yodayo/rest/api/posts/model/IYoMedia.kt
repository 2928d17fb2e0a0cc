package com.zallelix.yodayo.rest.api.posts.model

/**
 * A photo or video shown in a post gallery. The url, width and height are those of the image to
 * display; order is the position in the gallery.
 */
interface IYoMedia {
    val mediaUrl: String?
    val order: Int
    val mediaWidth: Int?
    val mediaHeight: Int?
}
