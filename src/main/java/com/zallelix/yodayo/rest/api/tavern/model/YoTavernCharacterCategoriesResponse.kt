/*
 * Wraps a nullable list of YoTavernCharacterCategory entries, so callers must check for null.
 */
package com.zallelix.yodayo.rest.api.tavern.model

data class YoTavernCharacterCategoriesResponse (
    val characters_categories: ArrayList<YoTavernCharacterCategory>?
)
