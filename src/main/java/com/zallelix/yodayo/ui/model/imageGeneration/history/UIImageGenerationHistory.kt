/*
 * Builds one history row from either an image result or a video result. Each constructor fills
 * every field once and leaves the other raw null. The observable fields drive the layout: image
 * holds the picture shown, and rootVisibility hides rows that have nothing to show. The grid and
 * line clicks swap the single image for the batch pager view.
 */
package com.zallelix.yodayo.ui.model.imageGeneration.history

import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.zallelix.yodayo.R
import com.zallelix.yodayo.rest.api.aiVideo.model.YoTextToVideo
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoImage
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoTextToImage
import com.zallelix.yodayo.rest.api.imageGeneration.model.getImageUrl
import com.zallelix.yodayo.rest.api.imageGeneration.model.getNsfw
import com.zallelix.yodayo.rest.api.imageGeneration.model.getOriginUrl
import com.zallelix.yodayo.storages.imageGenerationManager.IGConstants
import com.zallelix.yodayo.storages.userManager.UserLocalManager

/**
 * One entry of the generation history: an image generation (raw) or a video generation
 * (rawVideo). Entries without any picture stay hidden.
 */
class UIImageGenerationHistory {
    /**
     * Exactly one of raw and rawVideo is non-null, fixed by the constructor used, so readers must
     * check which one is set.
     */
    val raw: YoTextToImage?
    val rawVideo: YoTextToVideo?
    val uuid: String?

    val rootVisibility = ObservableInt(VISIBLE)
    val image = ObservableField<String>()
    val imageVisibility = ObservableInt(VISIBLE)
    val batchViewPagerVisibility = ObservableInt(GONE)
    val batchActionLayoutVisibility = ObservableInt(GONE)
    val gridIconTint = ObservableInt(R.color.primary)
    val lineIconTint = ObservableInt(R.color.icon_tint)
    val batchImages = ObservableField<ArrayList<YoImage>>()

    /**
     * NSFW results are blurred unless the user allows NSFW content.
     */
    val needToBlurImage: Boolean

    /**
     * A character background needs at least the smallest canvas size on both sides.
     */
    val canUseForCharacterCreation: Boolean

    /**
     * Kept apart from image: this holds only the origin url or null, while image may fall back to
     * the regular url.
     */
    var originalImageUrl: String? = null
    var lastPosition = 0

    constructor(raw: YoTextToImage) {
        this.raw = raw
        rawVideo = null
        uuid = raw.uuid
        // Both conditions must hold, so an image not flagged NSFW is never blurred, whatever the
        // user's setting.
        needToBlurImage = raw.getNsfw() && UserLocalManager.needToBlurNSFWImage()
        // A missing width or height counts as 0 here.
        canUseForCharacterCreation = (raw.width ?: 0) >= IGConstants.MIN_CANVAS_SIZE &&
            (raw.height ?: 0) >= IGConstants.MIN_CANVAS_SIZE

        originalImageUrl = raw.getOriginUrl()
        // The regular image url is used only when the origin url is null; an empty origin url
        // would still be taken.
        image.set(originalImageUrl ?: raw.getImageUrl())
        // Reads back the value just set, so a row with neither url is hidden.
        rootVisibility.set(if (image.get() == null) GONE else VISIBLE)

        // batchImages stays unset when output_images is null, and the batch actions show only for
        // two or more images, so a single image keeps them hidden.
        raw.output_images?.let { images ->
            batchImages.set(images)
            if (images.size > 1) batchActionLayoutVisibility.set(VISIBLE)
        }
    }

    constructor(video: YoTextToVideo) {
        raw = null
        rawVideo = video
        uuid = video.uuid
        // Video rows are never blurred or offered for character creation.
        needToBlurImage = false
        canUseForCharacterCreation = false

        image.set(video.thumbnail_photo?.url)
        // Unlike image rows, a video row with only a video_url stays visible even though image is
        // then null.
        rootVisibility.set(if (video.thumbnail_photo?.url == null && video.video_url == null) GONE else VISIBLE)
    }

    /**
     * The active mode's icon gets the primary tint and the other gets icon_tint.
     */
    fun onGridViewTypeClick() {
        batchViewPagerVisibility.set(GONE)
        imageVisibility.set(VISIBLE)
        gridIconTint.set(R.color.primary)
        lineIconTint.set(R.color.icon_tint)
    }

    fun onLineViewTypeClick() {
        // Nothing here checks how many batch images there are; the pager is shown whatever
        // batchImages holds.
        imageVisibility.set(GONE)
        batchViewPagerVisibility.set(VISIBLE)
        gridIconTint.set(R.color.icon_tint)
        lineIconTint.set(R.color.primary)
    }
}
