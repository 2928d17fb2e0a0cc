package com.zallelix.yodayo.ui.model.chat

import com.zallelix.yodayo.rest.socket.model.WsAdsMessage
import com.zallelix.yodayo.rest.socket.model.getContentType
import com.zallelix.yodayo.rest.socket.model.getSourceType

class UIAdsMessage(
    val raw: WsAdsMessage,
) {
    /**
     * Both types are derived once from raw at construction.
     */
    val sourceType = raw.getSourceType()
    val contentType = raw.getContentType()
}
