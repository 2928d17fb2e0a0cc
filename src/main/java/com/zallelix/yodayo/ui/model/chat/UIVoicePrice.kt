package com.zallelix.yodayo.ui.model.chat

/**
 * One row of the voice price list.
 */
class UIVoicePrice(
    val title: String?,
    val price: String?
)
