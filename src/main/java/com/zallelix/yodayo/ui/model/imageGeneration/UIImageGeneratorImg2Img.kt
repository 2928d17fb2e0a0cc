/*
 * Holds the state of an optional source image for image-to-image generation and drives data-bound
 * visibility, icon and enabled flags from it. applyImage stores a picked image, then shows the
 * preview and content and hides the upload button. reset clears all of it and reverses those
 * flags. After an upload, setImageUUID records the returned id, which getInputImages wraps for a
 * request. applyImage clears that id, so each newly applied image needs its own upload.
 */
package com.zallelix.yodayo.ui.model.imageGeneration

import android.net.Uri
import android.view.View
import androidx.compose.ui.geometry.Size
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import com.zallelix.yodayo.R
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UIImageGenerationSettingsType
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSliderV2

class UIImageGeneratorImg2Img {
    var uri: Uri? = null
    var imageBytes: ByteArray? = null
    var inputImageUUID: String? = null
    var mimeType: String? = null
    var size: Size? = null

    /**
     * Both the uri and the bytes must be set, and applyImage accepts null bytes, so an image can
     * be applied yet still not count here.
     */
    fun hasImage(): Boolean {
        return uri != null && imageBytes != null
    }

    var collapsed = true
    val expandableStateIcon = ObservableInt(R.drawable.ic_down_24dp)

    val previewImageVisibility = ObservableInt(View.GONE)
    val uploadBtnVisibility = ObservableInt(View.VISIBLE)
    val contentVisibility = ObservableInt(View.GONE)

    val slider = UISettingsSliderV2(
        type = UIImageGenerationSettingsType.DENOISING_STRENGTH,
        minValue = 0f,
        currentValue = 0f,
        maxValue = 1f,
        step = 0.1f,
    )

    val enabled = ObservableBoolean(true)
    val alpha = ObservableFloat(1f)

    fun collapse(collapsed: Boolean) {
        this.collapsed = collapsed
        if (collapsed) {
            expandableStateIcon.set(R.drawable.ic_down_24dp)
        } else {
            expandableStateIcon.set(R.drawable.ic_right_24dp)
        }
    }

    fun applyImage(uri: Uri, image: ByteArray?, mimeType: String?, size: Size) {
        this.uri = uri
        imageBytes = image
        this.mimeType = mimeType
        inputImageUUID = null
        this.size = size
        uploadBtnVisibility.set(View.GONE)
        contentVisibility.set(View.VISIBLE)
        previewImageVisibility.set(View.VISIBLE)
    }

    fun reset() {
        uri = null
        imageBytes = null
        inputImageUUID = null
        mimeType = null
        size = null
        uploadBtnVisibility.set(View.VISIBLE)
        contentVisibility.set(View.GONE)
        previewImageVisibility.set(View.GONE)
    }

    fun setImageUUID(input_image_uuid: String) {
        inputImageUUID = input_image_uuid
    }

    /**
     * Returns null rather than an empty list when no uploaded id is stored; otherwise it returns a
     * one-element list holding that id.
     */
    fun getInputImages(): ArrayList<String>? {
        if (inputImageUUID == null) {
            return null
        }
        val inputImages = ArrayList<String>()
        inputImageUUID?.let {
            inputImages.add(it)
        }
        return inputImages
    }

    fun getDenoisingStrength(): Float {
        return slider.currentValue
    }
}

/**
 * Besides clearing the bound enabled flag, disabling dims the section to 0.4 alpha.
 */
fun UIImageGeneratorImg2Img.enable(enable: Boolean) {
    enabled.set(enable)
    alpha.set(if (enable) 1f else 0.4f)
}
