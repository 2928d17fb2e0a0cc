/*
 * Wraps a socket ads message and reads its source and content types once, at construction.
 */
package com.zallelix.yodayo.ui.model.chat

import com.zallelix.yodayo.rest.socket.model.WsAdsMessage
import com.zallelix.yodayo.rest.socket.model.contentType
import com.zallelix.yodayo.rest.socket.model.sourceType

class UIAdsMessage(
    val raw: WsAdsMessage,
) {
    val sourceType = raw.sourceType
    val contentType = raw.contentType
}
