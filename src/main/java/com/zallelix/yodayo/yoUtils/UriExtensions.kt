package com.zallelix.yodayo.yoUtils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.compose.ui.geometry.Size
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/** Largest side, in px, of an image read with compress = true. */
private const val COMPRESSED_IMAGE_MAX_SIDE = 1024

fun String.asUri(): Uri = Uri.parse(this)

/**
 * Opens the link in the browser; with no app able to open it, nothing happens.
 */
fun Uri.openInBrowser(context: Context) {
    val intent = Intent(Intent.ACTION_VIEW, this).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    try {
        context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        Timber.e(e)
    }
}

/** The content resolver's MIME type, e.g. "image/png", or null when it has none. */
fun Uri.mimeType(context: Context): String? = context.contentResolver.getType(this)

/**
 * Reads the whole content on the IO dispatcher; null when it cannot be read. With [compress] an
 * image is re-encoded as JPEG with its largest side at most 1024 px (smaller images keep their
 * size); content that is not an image is returned as read.
 */
suspend fun Uri.readBytesFromUriAsync(context: Context, compress: Boolean = false): ByteArray? =
    withContext(Dispatchers.IO) {
        val bytes = try {
            context.contentResolver.openInputStream(this@readBytesFromUriAsync)?.use { it.readBytes() }
        } catch (e: Exception) {
            Timber.e(e)
            null
        } ?: return@withContext null
        if (compress) downscaleImage(bytes, COMPRESSED_IMAGE_MAX_SIDE) ?: bytes else bytes
    }

/**
 * Width and height in px read from the image header, or null when the content is not an image.
 */
fun Uri.getImageSize(context: Context): Size? {
    val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
    try {
        context.contentResolver.openInputStream(this)?.use { BitmapFactory.decodeStream(it, null, options) }
    } catch (e: Exception) {
        Timber.e(e)
        return null
    }
    if (options.outWidth <= 0 || options.outHeight <= 0) return null
    return Size(options.outWidth.toFloat(), options.outHeight.toFloat())
}

/**
 * True when the image has an alpha channel (e.g. a PNG cut-out); false for opaque formats and for
 * content that cannot be decoded.
 */
fun Uri.hasAlpha(context: Context): Boolean = try {
    context.contentResolver.openInputStream(this)?.use { stream ->
        BitmapFactory.decodeStream(stream)?.let { bitmap ->
            val alpha = bitmap.hasAlpha()
            bitmap.recycle()
            alpha
        }
    } ?: false
} catch (e: Exception) {
    Timber.e(e)
    false
}
