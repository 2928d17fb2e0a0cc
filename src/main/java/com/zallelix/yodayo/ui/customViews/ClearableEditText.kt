package com.zallelix.yodayo.ui.customViews

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import com.zallelix.yodayo.R
import com.zallelix.yodayo.yoUtils.delayedTextWatcher.DelayedTextWatcher
import com.zallelix.yodayo.yoUtils.delayedTextWatcher.ITextChangeListener

/**
 * A one-line search field with a clear button that shows while the field holds text. The text
 * attributes of the layout (textSize, textColor, textColorHint, hint) go to the field.
 */
class ClearableEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val inputField: EditText = EditText(context)
    private val clearButton: ImageView = ImageView(context)
    private var listener: ITextChangeListener? = null

    val text: Editable?
        get() = inputField.text

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL

        inputField.background = null
        inputField.isSingleLine = true
        inputField.inputType = InputType.TYPE_CLASS_TEXT
        inputField.imeOptions = EditorInfo.IME_ACTION_SEARCH

        // Attribute ids must be in ascending order for obtainStyledAttributes.
        val textAttrs = intArrayOf(
            android.R.attr.textSize,
            android.R.attr.textColor,
            android.R.attr.textColorHint,
            android.R.attr.hint
        )
        val a = context.obtainStyledAttributes(attrs, textAttrs, defStyleAttr, 0)
        try {
            if (a.hasValue(0)) {
                inputField.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimensionPixelSize(0, 0).toFloat())
            }
            a.getColorStateList(1)?.let { inputField.setTextColor(it) }
            a.getColorStateList(2)?.let { inputField.setHintTextColor(it) }
            a.getText(3)?.let { inputField.hint = it }
        } finally {
            a.recycle()
        }

        addView(inputField, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))

        clearButton.setImageResource(R.drawable.ic_clear_24dp)
        clearButton.visibility = View.GONE
        addView(clearButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))

        clearButton.setOnClickListener {
            inputField.text?.clear()
            listener?.onClearClick()
        }

        inputField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                clearButton.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
        })
    }

    fun setText(value: String?) {
        inputField.setText(value)
    }

    /**
     * The listener hears the text once typing pauses for half a second, and every tap on the clear
     * button. A later call replaces the clear-button listener; text listeners add up.
     */
    fun addDelayedListener(listener: ITextChangeListener) {
        this.listener = listener
        inputField.addTextChangedListener(DelayedTextWatcher(500L, listener))
    }
}
