/*
 * Event that wraps a single UIChatMessage value, with data-class equality.
 */
package com.zallelix.yodayo.services.events

import com.zallelix.yodayo.ui.model.chat.UIChatMessage

data class WssChatMessageEvent(
    val value: UIChatMessage
)
