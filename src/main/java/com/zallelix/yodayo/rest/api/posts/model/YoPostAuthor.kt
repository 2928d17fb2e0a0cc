/*
 * Author details attached to a post, with every field nullable.
 */
package com.zallelix.yodayo.rest.api.posts.model

import com.zallelix.yodayo.rest.api.user.model.YoPhoto

data class YoPostAuthor(
	val name: String?,
	val profile_photo: YoPhoto?,
	val following: Boolean?
)
