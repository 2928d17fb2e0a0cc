/*
 * What a lorebook can be applied to: a character or an existing chat.
 */
package com.zallelix.yodayo.ui.screens.tavern.lorebook.apply

import com.zallelix.yodayo.ui.model.chat.UIChatPreview
import com.zallelix.yodayo.ui.model.tavern.UICharacter

sealed class LorebookEntity {

    /**
     * For a character, name.get() is cast to String; for a chat, its name is returned as is.
     */
    val entityName: String?
        get() = when(this) {
            is Character -> this.character.name.get() as String
            is Chat -> this.chat.name
        }

    data class Character(val character: UICharacter) : LorebookEntity()
    data class Chat(val chat: UIChatPreview) : LorebookEntity()
}
