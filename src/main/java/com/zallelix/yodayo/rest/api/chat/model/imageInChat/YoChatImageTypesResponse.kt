/*
 * Wraps the list of chat image types; the list itself may be null.
 */
package com.zallelix.yodayo.rest.api.chat.model.imageInChat

data class YoChatImageTypesResponse(
    val image_request_types: ArrayList<YoChatImageType>?
)
