package com.zallelix.yodayo.rest.api.user.model

import com.zallelix.yodayo.rest.api.tavern.model.YoTavernCharacter

/**
 * The characters a user created.
 */
data class YoUsersCharactersResponse(
    val characters: ArrayList<YoTavernCharacter>?
)
