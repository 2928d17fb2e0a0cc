/*
 * Category list for posts, typed with the tavern character category model.
 */
package com.zallelix.yodayo.rest.api.posts.model

import com.zallelix.yodayo.rest.api.tavern.model.YoTavernCharacterCategory

data class YoPostCategoriesResponse(
	val posts_categories: ArrayList<YoTavernCharacterCategory>?
)
