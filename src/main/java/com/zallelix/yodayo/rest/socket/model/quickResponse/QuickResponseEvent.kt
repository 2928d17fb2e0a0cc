/*
 * Events from the quick-response socket flow: a suggestions payload, a still-generating notice
 * carrying its own payload, or an error with a message.
 */
package com.zallelix.yodayo.rest.socket.model.quickResponse

import com.zallelix.yodayo.rest.socket.model.WsMessageSuggestions
import com.zallelix.yodayo.rest.socket.model.WsMessageSuggestionsGenerating

sealed class QuickResponseEvent {

    data class Suggestions(
        val raw: WsMessageSuggestions
    ) : QuickResponseEvent()

    data class Generating(
        val raw: WsMessageSuggestionsGenerating
    ) : QuickResponseEvent()

    data class Error(
        val errorMessage: String
    ) : QuickResponseEvent()

}
