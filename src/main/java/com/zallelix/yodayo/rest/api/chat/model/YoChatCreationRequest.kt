package com.zallelix.yodayo.rest.api.chat.model

/**
 * A chat with these characters; a null name leaves the naming to the server.
 */
data class YoChatCreationRequest(
    val name: String?,
    val characters: List<String?>?
)
