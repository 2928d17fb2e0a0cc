/*
 * Keeps the bindable display state for one image generation: visibilities, icon tints, status
 * text, the shown image and its batch. setResult takes a server result and, on success, goes
 * through onImageLoaded to fill URLs, size, blur and batch layout, then records the UUID and time;
 * otherwise it only updates the status. resetState goes back to the loading layout, and the two
 * click handlers switch between grid and pager display. needToReloadImage reports when a stored
 * result is at least ten minutes old.
 */
package com.zallelix.yodayo.ui.model.imageGeneration

import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.zallelix.yodayo.R
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoGenerationState
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoImage
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoTextToImage
import com.zallelix.yodayo.rest.api.imageGeneration.model.getImageUrl
import com.zallelix.yodayo.rest.api.imageGeneration.model.getNsfw
import com.zallelix.yodayo.rest.api.imageGeneration.model.getOriginUrl
import com.zallelix.yodayo.rest.api.imageGeneration.model.getStatus
import com.zallelix.yodayo.rest.api.imageGeneration.model.getSuccess
import com.zallelix.yodayo.yoUtils.YoUtils

import java.time.LocalDateTime
import java.time.temporal.ChronoUnit

class UIImageGenerationProgress {

    val loadingViewVisibility = ObservableInt(VISIBLE)
    var lastPosition: Int = 0 // last image index in batch
    val status = ObservableInt(R.string.empty) // string resource!!
    var imageViewStyle = ImagesViewStyle.GRID
    val image = ObservableField<String>()
    val blurImage = ObservableBoolean(false)
    val imageVisibility = ObservableInt(GONE)
    val nsfwWarningVisibility = ObservableInt(GONE)
    val imageSize = ObservableField("")
    val imageSizeVisibility = ObservableInt(GONE)
    val batchViewPagerVisibility = ObservableInt(GONE)
    val batchActionLayoutVisibility = ObservableInt(GONE)
    val gridIconTint = ObservableInt(R.color.icon_tint)
    val lineIconTint = ObservableInt(R.color.primary)
    /**
     * Filled from output_images when a result loads; the pager and grid views read their pictures
     * from here.
     */
    val batchImages = ObservableField<ArrayList<YoImage>>()

    var imageUrl: String? = null
    var originalImageUrl: String? = null
    var textToImageUUID: String? = null
    var originalWidth: Int? = null
    var originalHeight: Int? = null
    /**
     * Set only by a successful setResult and cleared by resetState, so a null here means
     * needToReloadImage answers false.
     */
    var generatedAt: LocalDateTime? = null


    /**
     * ChronoUnit.MINUTES counts whole minutes, so 9 min 59 s gives 9 and false, while 10 min 0 s
     * gives true.
     */
    fun needToReloadImage(): Boolean {
        generatedAt?.let {
            val timePassed = ChronoUnit.MINUTES.between(it, LocalDateTime.now()) // minutes
            if (timePassed >= 10) {
                return true
            }
        }
        return false
    }

    /**
     * Changes the plain URL fields and position only; the observable image field is left as it is.
     */
    fun selectImage(position: Int, image: YoImage) {
        imageUrl = image.url
        originalImageUrl = image.orig_url
        lastPosition = position
    }


    private fun onImageLoaded(textToImage: YoTextToImage) {
        imageUrl = textToImage.getImageUrl()
        originalImageUrl = textToImage.getOriginUrl()
        // When the size can be read from the origin URL, it is shown as e.g. "Image size: 1024 ×
        // 768"; otherwise the stored size is cleared and hidden.
        originalImageUrl?.let { imageOriginUrl ->
            YoUtils.extractImageSizeFromGoogleUrl(imageOriginUrl)?.let {
                originalWidth = it.first
                originalHeight = it.second
                imageSize.set("Image size: $originalWidth × $originalHeight")
                imageSizeVisibility.set(VISIBLE)
            } ?: run {
                originalWidth = null
                originalHeight = null
                imageSizeVisibility.set(GONE)
            }
        }
        // Runs after the size step because the non-NSFW branch reads originalWidth to decide
        // whether to show the size.
        originalImageUrl?.let {
            processImageOriginUrl(it, nsfw = textToImage.getNsfw())
        }
        textToImage.output_images?.let {
            batchImages.set(it)
            lastPosition = 0
            // A batch of 0 or 1 uses the single layout without touching the icon tints, while 2 or
            // more shows the batch actions and switches to the grid.
            when (textToImage.output_images.size) {
                0, 1 -> {
                    batchActionLayoutVisibility.set(GONE)
                    imageViewStyle = ImagesViewStyle.SINGLE
                }

                else -> {
                    batchActionLayoutVisibility.set(VISIBLE)
                    onGridViewTypeClick()
                }
            }
        }

        // Swaps the loader for the image on every successful load, even when there is no batch
        // list.
        loadingViewVisibility.set(GONE)
        imageVisibility.set(VISIBLE)
    }

    private fun processImageOriginUrl(origUrl: String, nsfw: Boolean) {
        image.set(origUrl)
        // NSFW results are blurred, and the size line gives way to the warning.
        if (nsfw) {
            blurImage.set(true)
            processGooglePolicyState()
        } else if (!nsfw) {
            blurImage.set(false)
            imageSizeVisibility.set(if (originalWidth != null) VISIBLE else GONE)
            nsfwWarningVisibility.set(GONE)
        }
    }

    /**
     * Hides the size line and shows the NSFW warning, so the two are never visible together
     * through this call.
     */
    fun processGooglePolicyState() {
        imageSizeVisibility.set(GONE)
        nsfwWarningVisibility.set(VISIBLE)
    }


    fun updateStatus(newStatus: YoGenerationState) {
        status.set(newStatus.description)
    }


    fun setResult(textToImage: YoTextToImage) {
        // Both a success flag and a non-null image URL are needed; a success without a URL only
        // updates the status.
        if (textToImage.getSuccess() && textToImage.getImageUrl() != null) {
            onImageLoaded(textToImage)
            textToImageUUID = textToImage.uuid
            generatedAt = LocalDateTime.now()
        } else {
            updateStatus(textToImage.getStatus())
        }
    }

    /**
     * Does not clear batchImages, blurImage or the stored size, so those keep their old values
     * until the next result.
     */
    fun resetState() {
        imageUrl = null
        originalImageUrl = null
        textToImageUUID = null
        generatedAt = null
        imageVisibility.set(GONE)
        imageSizeVisibility.set(GONE)
        loadingViewVisibility.set(VISIBLE)
        nsfwWarningVisibility.set(GONE)
        batchActionLayoutVisibility.set(GONE)
        batchViewPagerVisibility.set(GONE)
        status.set(R.string.empty)
    }

    /**
     * Grid mode shows the main image view and hides the pager; the active icon gets the primary
     * tint.
     */
    fun onGridViewTypeClick() {
        imageViewStyle = ImagesViewStyle.GRID
        batchViewPagerVisibility.set(GONE)
        imageVisibility.set(VISIBLE)
        gridIconTint.set(R.color.primary)
        lineIconTint.set(R.color.icon_tint)
    }

    fun onLineViewTypeClick() {
        imageViewStyle = ImagesViewStyle.PAGER
        imageVisibility.set(GONE)
        batchViewPagerVisibility.set(VISIBLE)
        gridIconTint.set(R.color.icon_tint)
        lineIconTint.set(R.color.primary)
    }

}
