package com.zallelix.yodayo.yoUtils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import android.graphics.drawable.Drawable

import androidx.annotation.Px
import androidx.core.graphics.createBitmap
import androidx.core.graphics.drawable.toDrawable

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.zallelix.yodayo.GlideApp

import kotlin.math.max

/**
 * Loads the background first, then the foreground, and calls back only once both bitmaps are
 * ready. If either load fails or is cleared, callback is never invoked.
 */
fun Context.loadCombinedImage(
    backgroundUrl: String,
    foregroundUrl: String,
    @Px width: Int,
    @Px height: Int,
    callback: (Drawable) -> Unit,
) {
    GlideApp.with(this)
        .asBitmap()
        .load(backgroundUrl)
        .into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                // Получаем второе изображение как переднее
                GlideApp.with(this@loadCombinedImage)
                    .asBitmap()
                    .load(foregroundUrl)
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(front: Bitmap, transition: Transition<in Bitmap>?) {
                            // Объединяем изображения
                            val combinedBitmap = combineImages(this@loadCombinedImage, resource, front, width, height)
                            callback(combinedBitmap.toDrawable(this@loadCombinedImage.resources))
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                        }
                    })
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
}

/**
 * Both layers are cropped to exactly width by height, so drawing at 0,0 covers the whole canvas.
 * The foreground is drawn second, so it sits on top and the background shows only through its
 * transparent pixels.
 */
fun combineImages(context: Context, background: Bitmap, foreground: Bitmap, width: Int, height: Int): Bitmap {
    val scaledBackground = scaleCenterCrop(background, width, height)
    val scaledForeground = scaleCenterCrop(foreground, width, height)

    // Создаем кастомизированный Bitmap для размещения обоих изображений
    val combinedBitmap = createBitmap(width, height)

    // Создаем Canvas для рисования изображений
    val canvas = Canvas(combinedBitmap)

    // Рисуем первое изображений как фон
    canvas.drawBitmap(scaledBackground, 0f, 0f, null)

    canvas.drawBitmap(scaledForeground, 0f, 0f, null)

    return combinedBitmap
}

/**
 * The larger of the two ratios is used so the image covers both target sides and the overflow is
 * cut equally from each edge. For example, 200x100 into 100x100 gives widths 0.5 and heights 1.0,
 * so the scale is 1. The image stays 200x100, left is -50, and 50px are cropped from each side.
 */
fun scaleCenterCrop(source: Bitmap, newWidth: Int, newHeight: Int): Bitmap {
    // Определяем текущие размеры изображения
    val sourceWidth = source.width
    val sourceHeight = source.height

    val widthScale = newWidth.toFloat() / sourceWidth
    val heightScale = newHeight.toFloat() / sourceHeight
    val scale = max(widthScale, heightScale)

    // Вычисляем новые размеры с учетом масштаба
    val scaledWidth = scale * sourceWidth
    val scaledHeight = scale * sourceHeight

    // Определяем смещения для обрезки, чтобы центрировать изображение
    val left = (newWidth - scaledWidth) / 2f
    val top = (newHeight - scaledHeight) / 2f

    // Определяем прямоугольник обрезки
    val targetRect = RectF(left, top, left + scaledWidth, top + scaledHeight)

    // Создаем новый Bitmap с новыми размерами
    val scaledBitmap = createBitmap(newWidth, newHeight, source.config!!)
    val canvas = Canvas(scaledBitmap)

    // Рисуем изображение на новом Bitmap с учетом обрезки
    canvas.drawBitmap(source, null, targetRect, null)

    return scaledBitmap
}
