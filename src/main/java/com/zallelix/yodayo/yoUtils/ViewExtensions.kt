package com.zallelix.yodayo.yoUtils

import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.InputFilter
import android.text.Spanned
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zallelix.yodayo.AppConstants

const val MATCH_PARENT = ViewGroup.LayoutParams.MATCH_PARENT
const val WRAP_CONTENT = ViewGroup.LayoutParams.WRAP_CONTENT

private const val VISIBILITY_ANIMATION_MS = 200L

// -------------------------------------------------------------------------------------------------
// Haptics
// -------------------------------------------------------------------------------------------------

fun View.hapticConfirm() {
    performHapticFeedback(
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) HapticFeedbackConstants.CONFIRM
        else HapticFeedbackConstants.VIRTUAL_KEY
    )
}

fun View.hapticError() {
    performHapticFeedback(
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) HapticFeedbackConstants.REJECT
        else HapticFeedbackConstants.LONG_PRESS
    )
}

fun View.hapticLongPress() {
    performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
}

fun View.hapticTick() {
    performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK)
}

// -------------------------------------------------------------------------------------------------
// Visibility, size, rotation
// -------------------------------------------------------------------------------------------------

/**
 * Fades the view in from transparent; it is VISIBLE from the start of the animation.
 */
fun View.showWithAnimation() {
    animate().cancel()
    alpha = 0f
    visibility = View.VISIBLE
    animate().alpha(1f).setDuration(VISIBILITY_ANIMATION_MS).setListener(null)
}

/**
 * Fades the view out; it becomes GONE (and opaque again) when the fade ends.
 */
fun View.hideWithAnimation() {
    animate().cancel()
    animate().alpha(0f).setDuration(VISIBILITY_ANIMATION_MS).withEndAction {
        visibility = View.GONE
        alpha = 1f
    }
}

/**
 * Turns the view (an expand arrow) to 180 degrees when expanded and back to 0 when collapsed; the
 * angle stays after the animation.
 */
fun View.rotateAndKeepRotation(expanded: Boolean) {
    animate().rotation(if (expanded) 180f else 0f).setDuration(VISIBILITY_ANIMATION_MS)
}

/** Height in px, or MATCH_PARENT / WRAP_CONTENT. */
fun View.setHeight(height: Int) {
    val params = layoutParams ?: return
    params.height = height
    layoutParams = params
}

/** Width in px, or MATCH_PARENT / WRAP_CONTENT. */
fun View.setWidth(width: Int) {
    val params = layoutParams ?: return
    params.width = width
    layoutParams = params
}

fun ImageView.setTint(context: Context, @ColorRes color: Int) {
    ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(ContextCompat.getColor(context, color)))
}

// -------------------------------------------------------------------------------------------------
// Clicks
// -------------------------------------------------------------------------------------------------

/**
 * The block gets the position of the holder [adapterPos] in its adapter at the time of the
 * click; clicks on a holder that is not bound to a row (NO_POSITION) are ignored.
 */
fun View.setOnClickListenerWithValidPosition(
    adapterPos: RecyclerView.ViewHolder,
    block: (position: Int) -> Unit
) {
    setOnClickListener {
        val position = adapterPos.bindingAdapterPosition
        if (position != RecyclerView.NO_POSITION) block(position)
    }
}

/**
 * A second click within AppConstants.DOUBLE_CLICK_TIME_DELTA is a double click and cancels the
 * pending single click; a single click fires only once that time has passed.
 */
fun View.setSingleAndDoubleClickListener(onSingleClick: () -> Unit, onDoubleClick: () -> Unit) {
    val handler = Handler(Looper.getMainLooper())
    var pendingSingle: Runnable? = null
    setOnClickListener {
        val pending = pendingSingle
        if (pending != null) {
            handler.removeCallbacks(pending)
            pendingSingle = null
            onDoubleClick()
        } else {
            val single = Runnable {
                pendingSingle = null
                onSingleClick()
            }
            pendingSingle = single
            handler.postDelayed(single, AppConstants.DOUBLE_CLICK_TIME_DELTA)
        }
    }
}

// -------------------------------------------------------------------------------------------------
// Text input
// -------------------------------------------------------------------------------------------------

fun View.focusAndShowKeyboard() {
    requestFocus()
    post {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    }
}

private class NoSpacesFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val typed = source.subSequence(start, end)
        if (typed.none { it.isWhitespace() }) return null
        return typed.filterNot { it.isWhitespace() }
    }
}

/** Drops every whitespace character typed or pasted into the field. */
fun EditText.disableSpaces() {
    filters = filters.filterNot { it is NoSpacesFilter }.toTypedArray() + NoSpacesFilter()
}

/**
 * [inputType] may be a bare variation (e.g. TYPE_TEXT_VARIATION_EMAIL_ADDRESS); the text class is
 * always added.
 */
fun EditText.setImeAndInputType(imeOptions: Int, inputType: Int) {
    this.imeOptions = imeOptions
    this.inputType = android.text.InputType.TYPE_CLASS_TEXT or inputType
}

/**
 * Refuses a new line once the text already holds [maxLines] lines, so Enter cannot push the text
 * past the field's line limit; a one-line field takes no line breaks at all.
 */
private class MaxLinesFilter(val maxLines: Int) : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val typed = source.subSequence(start, end)
        if (!typed.contains('\n')) return null
        val kept = dest.removeRange(dstart, dend)
        var lines = kept.count { it == '\n' } + 1
        val result = StringBuilder()
        for (c in typed) {
            if (c == '\n') {
                if (lines >= maxLines) continue
                lines++
            }
            result.append(c)
        }
        return result
    }
}

fun EditText.setMaxLinesWithNoEnter(maxLines: Int) {
    this.maxLines = maxLines
    filters = filters.filterNot { it is MaxLinesFilter }.toTypedArray() + MaxLinesFilter(maxLines)
}

fun EditText.setTextAndMoveCursorToEnd(text: String?) {
    setText(text)
    setSelection(this.text?.length ?: 0)
}

// -------------------------------------------------------------------------------------------------
// Dialogs
// -------------------------------------------------------------------------------------------------

/**
 * Opens a bottom-sheet dialog expanded at [presetPercentHeight] of the screen height (the whole
 * screen by default), with [view] stretched to that height and no half-open state. Other dialogs
 * are left as they are.
 */
fun Dialog?.fullScreen(context: Context, view: View, presetPercentHeight: Float = 1f) {
    val sheetDialog = this as? BottomSheetDialog ?: return
    val height = (context.resources.displayMetrics.heightPixels * presetPercentHeight).toInt()

    sheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)?.let { sheet ->
        val params = sheet.layoutParams
        if (params != null) {
            params.height = height
            sheet.layoutParams = params
        }
    }
    view.layoutParams?.let {
        it.height = height
        view.layoutParams = it
    } ?: run { view.minimumHeight = height }

    sheetDialog.behavior.apply {
        peekHeight = height
        skipCollapsed = true
        state = BottomSheetBehavior.STATE_EXPANDED
    }
}
