/*
 * Event wrapper whose quick-response event may be null.
 */
package com.zallelix.yodayo.services.events

import com.zallelix.yodayo.rest.socket.model.quickResponse.QuickResponseEvent

data class WsEvent(
    val wsQuickResponseEvent: QuickResponseEvent?
)
