/*
 * Tracks the two image slots shown for an image generation in chat: each slot's visibility, each
 * slot's UIChatImage state, and the list of output images. A generation starts from a request
 * through beginGeneration, or is replayed from a YoTextToImage through
 * processTextToImageFromChatMessage. That method sets the slot count first, then acts on the
 * status to show images, a loading state or errors. Only the first two output images are
 * displayed, but outputImages keeps all of them.
 */
package com.zallelix.yodayo.ui.model.chat

import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.databinding.ObservableInt

import com.zallelix.yodayo.rest.api.imageGeneration.model.YoGenerationState
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoImage
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoTextToImage
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoTextToImageRequest
import com.zallelix.yodayo.rest.api.imageGeneration.model.getImagesRatio
import com.zallelix.yodayo.rest.api.imageGeneration.model.getStatus

class UIChatImagesState {
    val firstImageVisibility = ObservableInt(GONE)
    val firstImageState = UIChatImage()

    val secondImageVisibility = ObservableInt(GONE)
    val secondImageState = UIChatImage()

    val outputImages = ArrayList<YoImage>()

    fun processTextToImageFromChatMessage(textToImage: YoTextToImage) {
        val ratio = textToImage.getImagesRatio()
        // A missing batch_size counts as one image, so only the first slot is shown.
        processImagesCount(textToImage.batch_size ?: 1)

        when (textToImage.getStatus()) {
            YoGenerationState.succeeded -> {
                setupImagesRatio(ratio)
                textToImage.output_images?.forEachIndexed { index, image ->
                    if (index == 0) firstImageState.showImage(image.url)
                    if (index == 1) secondImageState.showImage(image.url)
                }
                // Clearing first means repeated calls replace the list instead of adding to it; a
                // null output list leaves it empty.
                outputImages.clear()
                outputImages.addAll(textToImage.output_images ?: ArrayList<YoImage>())
            }

            YoGenerationState.received -> {
                beginGeneration(ratio)
            }

            YoGenerationState.queued -> {
                beginGeneration(ratio)
            }

            YoGenerationState.failed -> {
                processErrorGenerationState()
            }

            YoGenerationState.canceled -> {
                processErrorGenerationState()
            }

            else -> {
                // Failed, canceled and any status not listed all put both slots into the error
                // state.
                processErrorGenerationState()
            }
        }
    }

    fun setupImagesRatio(ratio: String) {
        firstImageState.ratio.set(ratio)
        secondImageState.ratio.set(ratio)
    }

    fun beginGeneration(textToImageRequest: YoTextToImageRequest) {
        processImagesCount(textToImageRequest.batch_size)
        val ratio = textToImageRequest.getImagesRatio()
        beginGeneration(ratio)
    }

    fun beginGeneration(ratio: String) {
        firstImageState.beginGeneration(ratio)
        secondImageState.beginGeneration(ratio)
    }

    fun processErrorGenerationState(error: String? = null) {
        firstImageState.showError()
        secondImageState.showError()
    }

    /**
     * A count of 0 sends both slots to the error state without changing visibility; 1 shows only
     * the first slot, and any other count shows both.
     */
    fun processImagesCount(count: Int) {
        when (count) {
            0 -> {
                processErrorGenerationState()
            }

            1 -> {
                firstImageVisibility.set(VISIBLE)
                secondImageVisibility.set(GONE)
            }

            else -> {
                firstImageVisibility.set(VISIBLE)
                secondImageVisibility.set(VISIBLE)
            }
        }
    }
}
