/*
 * Declares the callbacks that chat message actions reach: regenerate, edit, menu, image, avatar
 * and audio taps. Most pass the message or its position, while the two should-check methods and
 * typingAnimationStateChanged only signal a state change.
 */
package com.zallelix.yodayo.ui.screens.tavern.chat

import android.view.View
import android.widget.TextView
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoImage
import com.zallelix.yodayo.ui.model.chat.UIChatMessage

/**
 * Callbacks for actions on chat messages.
 */
interface IChatMessageListener {
    fun generateMessageAgain(message: UIChatMessage, position: Int)
    fun onVariationChanged(previousMessageUUID: String?, message: UIChatMessage)
    fun editMessage(message: UIChatMessage, position: Int)
    fun showMessageMenu(anchorView: TextView, menuIconView: View, message: UIChatMessage, position: Int)
    fun shouldCheckContinueButtonState()
    fun shouldCheckRegenerationButtonState()
    fun onImageClick(position: Int, outputImages: ArrayList<YoImage>?)
    fun onCharacterAvatarClick(characterUUID: String)
    fun onAudioClick(message: UIChatMessage)
    fun typingAnimationStateChanged(animating: Boolean)
}
