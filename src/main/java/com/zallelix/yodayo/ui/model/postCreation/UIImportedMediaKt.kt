@file:JvmName("UIImportedMediaKt")

package com.zallelix.yodayo.ui.model.postCreation

/**
 * What an image loader takes for this media: the link when there is one, else the picked uri;
 * null when there is neither.
 */
fun UIImportedMedia.getSourceUrl(): Any? {
    return link?.takeIf { it.isNotEmpty() } ?: uri
}
