/*
 * Callbacks the characters adapter calls for card taps, likes, tips and the context-menu button;
 * only tipsClick has a default, empty, body.
 */
package com.zallelix.yodayo.ui.screens.tavern.characters.adapters

import android.view.View
import com.zallelix.yodayo.ui.model.tavern.UICharacter

interface ICharacterListener {
    fun onCharacterClick(character: UICharacter)
    fun likeClick(item: UICharacter)
    fun showCharacterMenu(character: UICharacter)
    fun tipsClick(creatorId: String) {}
    fun showContextMenu(view: View, item: UICharacter)
}
