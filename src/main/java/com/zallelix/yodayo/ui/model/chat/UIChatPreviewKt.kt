@file:JvmName("UIChatPreviewKt")

package com.zallelix.yodayo.ui.model.chat

/**
 * The name typed for the chat, or the chat's own name while nothing is typed.
 */
fun UIChatPreview.getDisplayName(): String? {
    return inputName.ifEmpty { name }
}
