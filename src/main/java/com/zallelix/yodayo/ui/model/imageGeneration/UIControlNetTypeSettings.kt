/*
 * Holds the editable state of one ControlNet slot: the chosen type, module, model, imported input
 * photo, processed output URL and a weight slider. A slot starts empty or is seeded from a
 * YoControlNetType, and can be overwritten wholesale from another instance with update. It counts
 * as configured only when both type and module are set. Changing or removing the photo clears
 * outputPhotoUrl, and a process result fills it again.
 */
package com.zallelix.yodayo.ui.model.imageGeneration

import com.zallelix.yodayo.rest.api.imageGeneration.model.YoControlNetProcess
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoControlNetType
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UIImageGenerationSettingsType
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSlider
import com.zallelix.yodayo.ui.model.imageGeneration.settings.progressValue
import com.zallelix.yodayo.ui.model.postCreation.UIImportedMedia
import com.zallelix.yodayo.ui.model.postCreation.getSourceUrl

class UIControlNetTypeSettings {
    var inProgress: Boolean = false
    var shouldRunProcess: Boolean = false

    val slider = UISettingsSlider(UIImageGenerationSettingsType.WEIGHT, 20, 40)

    var outputPhotoUrl: String? = null
    var controlNetType: String? = null
    var module: String? = null
    var model: String? = null
    var media: UIImportedMedia? = null
    var raw: YoControlNetType? = null

    constructor()

    constructor(raw: YoControlNetType) {
        controlNetType = raw.name
        this.raw = raw
        // A missing has_processor_output flag is treated as false.
        shouldRunProcess = raw.has_processor_output ?: false
    }

    fun clearSettings() {
        controlNetType = null
        media = null
        model = null
        // Resetting to position 20 restores a weight of 2.0. Module, raw and shouldRunProcess are
        // left as they are, but hasSettings still turns false because controlNetType is cleared.
        slider.changeProgress(20)
        outputPhotoUrl = null
    }

    /**
     * Copies every field except inProgress. The slider value is copied through changeProgress, so
     * this instance keeps its own slider object.
     */
    fun update(settings: UIControlNetTypeSettings) {
        controlNetType = settings.controlNetType
        module = settings.module
        model = settings.model
        shouldRunProcess = settings.shouldRunProcess
        outputPhotoUrl = settings.outputPhotoUrl
        media = settings.media
        slider.changeProgress(settings.slider.progressValue)
        raw = settings.raw
    }

    fun setupPhoto(media: UIImportedMedia) {
        this.media = media
        this.outputPhotoUrl = null
    }

    fun removePhoto() {
        this.media = null
        this.outputPhotoUrl = null
    }

    fun getMediaUrl(): Any? = media?.getSourceUrl()

    fun setControlNetProcessResult(value: YoControlNetProcess) {
        inProgress = false
        this.outputPhotoUrl = value.output_photo_url?.trim()

        // A blank result such as "  " trims to an empty string and is stored as null, so callers
        // only need a null check.
        if (outputPhotoUrl.isNullOrEmpty()) {
            outputPhotoUrl = null
        }
    }

    /**
     * The weight the slider shows: position 20 is 2.0.
     */
    fun getWeightValue(): Float = slider.progressValue * 0.1f

    fun hasSettings(): Boolean = controlNetType != null && module != null
}
