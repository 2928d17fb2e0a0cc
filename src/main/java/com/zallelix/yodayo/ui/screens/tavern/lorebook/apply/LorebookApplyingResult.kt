/*
 * Success payload of applying a lorebook: the chat UUID that ChatUseCase returns.
 */
package com.zallelix.yodayo.ui.screens.tavern.lorebook.apply

data class LorebookApplyingResult(
    val chatUUID: String,
)
