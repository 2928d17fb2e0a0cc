/*
 * Reveals text on the main thread, either letter by letter or word by word. animateText adds to a
 * buffer (a StringBuilder or a word list, chosen by typingMode) and starts the Runnable only if it
 * is not already running. The Runnable shows the first currentIndex+1 units and reposts itself
 * after typingDelay until they run out, then clears isTyping and tells the listener.
 * setTextWithoutAnimation cancels pending steps and shows the whole text at once.
 */
package com.zallelix.yodayo.ui.customViews

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class TypewriterTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Number of characters (letter mode) or words (word mode) already on screen; the next step
     * shows one more.
     */
    private var currentIndex: Int = 0
    private var typingDelay: Long = 10
    private var textBuffer: StringBuilder = StringBuilder()
    private var words: List<String> = listOf()
    /**
     * Stops a second copy of the Runnable being posted while one is already repeating.
     */
    private var isTyping: Boolean = false
    private val handler: Handler = Handler(Looper.getMainLooper())
    private var listener: TypeWriterListener? = null

    enum class TypingMode {
        LETTER_BY_LETTER,
        WORD_BY_WORD
    }
    var typingMode: TypingMode = TypingMode.LETTER_BY_LETTER

    private val typeWriterRunnable: Runnable = object : Runnable {
        override fun run() {
            when (typingMode) {
                TypingMode.LETTER_BY_LETTER -> {
                    if (currentIndex < textBuffer.length) {
                        // Example: buffer "Hi" shows "H" at index 0, then "Hi" at index 1; at
                        // index 2 the else branch ends the run.
                        val text = textBuffer.substring(0, currentIndex + 1)
                        setText(text)
                        currentIndex++
                        handler.postDelayed(this, typingDelay)
                    } else {
                        isTyping = false
                        onBufferEnd()
                    }
                }

                TypingMode.WORD_BY_WORD -> {
                    if (currentIndex < words.size) {
                        // Rejoins with single spaces: words [a, b, c] show "a", then "a b", then
                        // "a b c".
                        val text = words.subList(0, currentIndex + 1).joinToString(" ")
                        setText(text)
                        currentIndex++
                        handler.postDelayed(this, typingDelay)
                    } else {
                        isTyping = false
                        onBufferEnd()
                    }
                }
            }
        }
    }

    /**
     * Holds a single listener; a later call replaces the earlier one.
     */
    fun addListener(listener: TypeWriterListener) {
        this.listener = listener
    }

    fun clearListener() {
        listener = null
    }

    fun setTypingDelay(delay: Long) {
        typingDelay = delay
    }

    @Synchronized
    fun animateText(newText: String) {
        when (typingMode) {
            TypingMode.LETTER_BY_LETTER -> {
                textBuffer.append(newText)
                if (!isTyping) {
                    isTyping = true
                    handler.post(typeWriterRunnable)
                }
            }

            TypingMode.WORD_BY_WORD -> {
                // New words extend the existing list, so a run already in progress picks them up
                // without restarting.
                val wordsArray = newText.split(" ")
                words += wordsArray
                if (!isTyping) {
                    isTyping = true
                    handler.post(typeWriterRunnable)
                }
            }
        }
    }

    @Synchronized
    fun setTextWithoutAnimation(newText: String) {
        handler.removeCallbacks(typeWriterRunnable)
        textBuffer.clear()
        words = emptyList()
        when (typingMode) {
            TypingMode.LETTER_BY_LETTER -> {
                textBuffer.append(newText)
                // Leaves the index at the end so a following animateText types only what it adds,
                // e.g. after "Hi", appending " there" starts typing at index 2.
                currentIndex = textBuffer.length
                setText(newText)
            }

            TypingMode.WORD_BY_WORD -> {
                words = newText.split(" ")
                currentIndex = words.size
                setText(newText)
            }
        }
        isTyping = false
    }

    fun clearBuffer() {
        currentIndex = 0
        textBuffer.clear()
        words = emptyList()
        setText("")
    }

    fun onBufferEnd() {
        listener?.onAnimationEnd()
    }

    fun typing(): Boolean {
        return isTyping
    }
}
