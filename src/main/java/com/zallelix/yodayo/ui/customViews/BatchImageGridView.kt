package com.zallelix.yodayo.ui.customViews

import android.content.Context
import android.util.AttributeSet
import android.widget.GridLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.zallelix.yodayo.R
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoImage

/**
 * Shows the images of one generation batch side by side: one image fills the view, two or more
 * are laid out two per row in equal cells.
 */
class BatchImageGridView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : GridLayout(context, attrs, defStyleAttr) {

    fun setImages(images: ArrayList<YoImage>) {
        removeAllViews()
        columnCount = if (images.size > 1) 2 else 1
        images.forEachIndexed { index, image ->
            val imageView = ImageView(context).apply {
                scaleType = ImageView.ScaleType.CENTER_CROP
            }
            // Each cell takes an equal share of both the width and the height.
            val params = LayoutParams(
                spec(index / columnCount, 1f),
                spec(index % columnCount, 1f)
            ).apply {
                width = 0
                height = 0
            }
            addView(imageView, params)
            val url = image.url
            if (url.isNullOrEmpty()) {
                imageView.setImageResource(R.drawable.bg_placeholder_history_horizontal)
            } else {
                Glide.with(imageView)
                    .load(url)
                    .placeholder(R.drawable.bg_placeholder_history_horizontal)
                    .error(R.drawable.bg_placeholder_history_horizontal)
                    .into(imageView)
            }
        }
    }
}
