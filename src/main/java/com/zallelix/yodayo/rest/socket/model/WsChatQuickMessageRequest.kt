/*
 * Carries a single chat UUID for a quick-message request, and that UUID may be null.
 */
package com.zallelix.yodayo.rest.socket.model

data class WsChatQuickMessageRequest(val chat_uuid: String?)
