/*
 * A hashtag on a post; name is null when the field is missing.
 */
package com.zallelix.yodayo.rest.api.posts.model

data class YoHashTag(
    val name: String?
)
