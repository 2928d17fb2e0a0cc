/*
 * Shows text one character at a time: appendAnimatedText adds to a pending string, and a
 * self-posting step copies its next character onto the view every animationDelay milliseconds,
 * then resets the pending string and index once it is used up.
 */
package com.zallelix.yodayo.ui.customViews

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class StreamingTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var textToAnimate: String = ""

    private var currentIndex = 0
    private var animationDelay: Long = 50

    init {
        text = "" // Инициализация пустым текстом
    }

    fun appendAnimatedText(text: String) {
        textToAnimate += text
        animateText()
    }

    private fun animateText() {
        if (currentIndex < textToAnimate.length) {
            // Builds on what is already displayed, so earlier text stays and each step adds
            // exactly one character.
            text = "$text${textToAnimate[currentIndex]}"
            currentIndex++
            postDelayed({ animateText() }, animationDelay)
        } else {
            textToAnimate = ""
            currentIndex = 0
        }
    }
}
