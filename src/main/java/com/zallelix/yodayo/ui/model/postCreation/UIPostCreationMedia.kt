package com.zallelix.yodayo.ui.model.postCreation

import android.net.Uri

import com.zallelix.yodayo.rest.api.posts.model.YoPostPreview
import com.zallelix.yodayo.ui.screens.postCreation.PostCreationFromImageGen

/**
 * The pictures of a post being made. Picked pictures fill the empty slot kept at the end of items
 * until MAX_MEDIA_COUNT are there. AI media (a generation result or a published post's media) is
 * fixed, so it gets no empty slot. locked blocks removing and reordering while uploading.
 */
class UIPostCreationMedia(
    val isAIMedia: Boolean = false
) {
    val items = ArrayList<UIImportedMedia>()

    var locked: Boolean = false
        private set

    init {
        ensureEmptySlot()
    }

    constructor(src: PostCreationFromImageGen, isAIMedia: Boolean = true) : this(isAIMedia) {
        src.imageUrl?.let { insertMedia(UIImportedMedia(it)) }
    }

    constructor(src: YoPostPreview, isAIMedia: Boolean = true) : this(isAIMedia) {
        src.photo_media
            ?.sortedBy { it.sort_order ?: 0 }
            ?.forEach { photo -> photo.url?.let { insertMedia(UIImportedMedia(it)) } }
        src.video_media
            ?.sortedBy { it.sort_order ?: 0 }
            ?.forEach { video -> video.thumbnail_photo?.url?.let { insertMedia(UIImportedMedia(it)) } }
    }

    fun setLocked(locked: Boolean) {
        this.locked = locked
    }

    /**
     * Takes the order the user arranged.
     */
    fun updateItems(items: ArrayList<UIImportedMedia>) {
        val copy = ArrayList(items)
        this.items.clear()
        this.items.addAll(copy)
        ensureEmptySlot()
    }

    fun removeAt(position: Int) {
        if (position !in items.indices) return
        items.removeAt(position)
        ensureEmptySlot()
    }

    fun addMedia(uri: Uri, bytes: ByteArray?, mimeType: String?) {
        val slot = items.lastOrNull()?.takeIf { !it.hasMedia }
        if (slot != null) {
            slot.setupMedia(uri, bytes, mimeType)
        } else if (items.size < MAX_MEDIA_COUNT) {
            items.add(UIImportedMedia(uri, bytes, mimeType))
        }
        ensureEmptySlot()
    }

    private fun insertMedia(media: UIImportedMedia) {
        val slot = items.indexOfLast { !it.hasMedia }
        if (slot >= 0) items.add(slot, media) else items.add(media)
        if (isAIMedia) items.removeAll { !it.hasMedia }
        ensureEmptySlot()
    }

    private fun ensureEmptySlot() {
        if (isAIMedia) return
        val mediaCount = items.count { it.hasMedia }
        val hasEmptySlot = items.lastOrNull()?.hasMedia == false
        if (!hasEmptySlot && mediaCount < MAX_MEDIA_COUNT) items.add(UIImportedMedia())
    }

    companion object {
        const val MAX_MEDIA_COUNT = 4
    }
}
