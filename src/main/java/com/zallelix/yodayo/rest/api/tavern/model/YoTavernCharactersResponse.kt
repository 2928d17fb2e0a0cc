/*
 * Wraps a nullable list of YoTavernCharacter entries, so callers must check for null.
 */
package com.zallelix.yodayo.rest.api.tavern.model

data class YoTavernCharactersResponse (
    val characters: ArrayList<YoTavernCharacter>?
)
