package com.zallelix.yodayo.ui.screens.tavern.userPersona

import android.view.View

import com.zallelix.yodayo.ui.model.chat.UIUserPersona

/**
 * UserPersonasAdapter sends a tap on a persona to setupUserPersona and its menu button, with the
 * button as anchor, to showPersonaOptionDialog.
 */
interface IUserPersonaListener {
    fun setupUserPersona(persona: UIUserPersona)
    fun showPersonaOptionDialog(anchorView: View, item: UIUserPersona)
}
