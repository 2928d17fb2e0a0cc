/*
 * Holds one row of the character creation summary: its title resource, text, target step and
 * optional avatar, plus an expanded flag that starts false.
 */
package com.zallelix.yodayo.ui.screens.tavern.characterCreation.adapter

import android.view.View
import androidx.annotation.StringRes

import com.zallelix.yodayo.ui.screens.tavern.characterCreation.CharacterCreationStep

class UISummaryField(
    val avatarVisibility: Int = View.GONE,
    val avatarUrl: Any? = null,
    @StringRes
    val title: Int,
    val content: String,
    val step: CharacterCreationStep,
    val avatarStep: CharacterCreationStep? = null
) {
    var expanded: Boolean = false
}
