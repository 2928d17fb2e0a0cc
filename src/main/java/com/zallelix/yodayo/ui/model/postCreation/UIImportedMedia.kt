/*
 * Tracks one piece of media attached to a post, plus the UUID the server assigns later. The media
 * is either a local Uri with optional bytes and MIME type, or a remote link. hasMedia drives three
 * visibility fields together in checkMediaState: once media is present, the import layout is
 * hidden and the content and remove icon are shown.
 */
package com.zallelix.yodayo.ui.model.postCreation

import android.net.Uri
import android.view.View

import androidx.compose.ui.geometry.Size
import androidx.databinding.ObservableInt

class UIImportedMedia {

    var uri: Uri? = null
    var byteArray: ByteArray? = null
    var mimeType: String? = null

    val contentVisibility = ObservableInt(View.GONE)
    val importLayoutVisibility = ObservableInt(View.VISIBLE)
    val removeIconVisibility = ObservableInt(View.GONE)

    var hasMedia = false
    var size: Size? = null
    var link: String? = null
    var serverUUID: String? = null

    constructor(uri: Uri? = null) {
        setupMedia(uri, null, null)
    }

    constructor(url: String) {
        link = url
        hasMedia = uri != null || url != null
        checkMediaState()
    }

    constructor(uri: Uri?, byteArray: ByteArray?, mimeType: String?, size: Size? = null) {
        this.size = size
        setupMedia(
            uri = uri,
            byteArray = byteArray,
            mimeType = mimeType
        )
    }

    fun updateServerUUID(serverUUID: String) {
        this.serverUUID = serverUUID
    }

    /**
     * hasMedia also counts an existing link. Example: on an item built from a URL,
     * setupMedia(null, null, null) keeps hasMedia true and the content visible.
     */
    fun setupMedia(uri: Uri?, byteArray: ByteArray?, mimeType: String?) {
        this.uri = uri
        this.byteArray = byteArray
        hasMedia = uri != null || link != null
        this.mimeType = mimeType
        checkMediaState()
    }

    private fun checkMediaState() {
        when(hasMedia) {
            true -> {
                importLayoutVisibility.set(View.GONE)
                contentVisibility.set(View.VISIBLE)
                removeIconVisibility.set(View.VISIBLE)
            }
            false -> {
                importLayoutVisibility.set(View.VISIBLE)
                contentVisibility.set(View.GONE)
                removeIconVisibility.set(View.GONE)
            }
        }
    }
}
