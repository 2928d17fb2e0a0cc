/*
 * Holds a non-null list of category strings for a like request.
 */
package com.zallelix.yodayo.rest.api.tavern.model

data class YoCharacterCategoriesLikeRequest(
    val characters_categories: List<String>
)
