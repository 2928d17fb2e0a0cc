package com.zallelix.yodayo.ui.customViews

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Preview of a character's chat background: the background image fills the view and the
 * foreground image (the character cut-out) is drawn over it. Each source is anything Glide loads
 * (URL, Uri, bytes); null clears that layer.
 */
class CharacterBackgroundView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val backgroundImage = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
    private val foregroundImage = ImageView(context).apply { scaleType = ImageView.ScaleType.FIT_END }

    init {
        addView(backgroundImage, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(foregroundImage, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setViewBackground(source: Any?) = show(backgroundImage, source)

    fun setViewForeground(source: Any?) = show(foregroundImage, source)

    fun setContent(background: Any?, foreground: Any?) {
        setViewBackground(background)
        setViewForeground(foreground)
    }

    private fun show(view: ImageView, source: Any?) {
        if (source == null) {
            Glide.with(view).clear(view)
            view.setImageDrawable(null)
        } else {
            Glide.with(view).load(source).into(view)
        }
    }
}
