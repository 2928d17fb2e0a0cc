package com.zallelix.yodayo.yoUtils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.ByteArrayOutputStream
import kotlin.math.max
import kotlin.math.roundToInt

/** Largest side, in px, of an image sent as generation input. */
private const val GENERATION_INPUT_MAX_SIDE = 1024

/**
 * Re-encodes an input image for generation: JPEG, largest side at most 1024 px, aspect ratio
 * kept. Null when the bytes are not a decodable image.
 */
fun resizeImageToSpecificSize(image: ByteArray): ByteArray? =
    downscaleImage(image, GENERATION_INPUT_MAX_SIDE)

/**
 * Decodes [image], scales it down so that its largest side is at most [maxSide] (never up), and
 * encodes it as JPEG at quality 90. Null when the bytes cannot be decoded.
 */
internal fun downscaleImage(image: ByteArray, maxSide: Int): ByteArray? {
    val bitmap = BitmapFactory.decodeByteArray(image, 0, image.size) ?: return null
    val largest = max(bitmap.width, bitmap.height)
    val scaled = if (largest > maxSide) {
        val scale = maxSide.toFloat() / largest
        Bitmap.createScaledBitmap(
            bitmap,
            (bitmap.width * scale).roundToInt().coerceAtLeast(1),
            (bitmap.height * scale).roundToInt().coerceAtLeast(1),
            true
        )
    } else bitmap
    val out = ByteArrayOutputStream()
    scaled.compress(Bitmap.CompressFormat.JPEG, 90, out)
    if (scaled !== bitmap) scaled.recycle()
    bitmap.recycle()
    return out.toByteArray()
}
