/*
 * Holds the mutable image generation settings: the user's current choices next to the option lists
 * received from the server. The apply methods store a server response and, for samplers and canvas
 * sizes, also pick a selection from it. resetToDefault restores batch count, sdxl, scale, steps,
 * seeds, canvas defaults and VAE choice, but leaves flux, clipSkip, canvasSize, the sampler and
 * every fetched list as they are.
 */
package com.zallelix.yodayo.storages.imageGenerationManager.model

import com.zallelix.yodayo.rest.api.aiVideo.model.YoVideoModelDefaultsParsed
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoBaseModelFeatures
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoCanvasSize
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoCanvasSizeV2
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoSamplingMethod
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoSamplingMethodsResponse
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoTextToImage
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoVAESettingsResponse

class IGSettings(
    var batchCount: Int = 1,
    var textToImage: YoTextToImage? = null,
    var sdxl: Boolean = false,
    var flux: Boolean = false,

    // sampler
    var availableSamplingMethods: ArrayList<YoSamplingMethod>? = null,
    var samplingMethod: YoSamplingMethod? = null,

    // vae
    var vaeMethod: String? = null,
    var availableVaeMethods: YoVAESettingsResponse? = null,

    // other
    var scale: Float = 4.5f,
    var steps: Float = 25f,

    var seed: Long = -1L,
    var clipSkip: Int = 2,
    var lastSeed: Long = -1L,

    var customCanvasSize: Boolean = false,
    var customWidth: Int = IGCanvasSizeType.NORMAL_PORTRAIT.width,
    var customHeight: Int = IGCanvasSizeType.NORMAL_PORTRAIT.height,

    var defaultCanvasSize: YoCanvasSizeV2 = YoCanvasSizeV2(
        IGCanvasSizeType.NORMAL_PORTRAIT.width,
        IGCanvasSizeType.NORMAL_PORTRAIT.height,
        "Portrait"
    ),
    var availableDefaultCanvasSizes: ArrayList<YoCanvasSizeV2> = ArrayList(),

    var canvasSize: YoCanvasSize = YoCanvasSize(
        512,
        768,
        "Normal Portrait"
    ),
    var availableCanvasSizes: ArrayList<YoCanvasSize> = ArrayList(),

    var features: YoBaseModelFeatures? = null,
    var defaults: YoVideoModelDefaultsParsed? = null,
) {
    fun resetToDefault(){
        batchCount = 1
        sdxl = false
        scale = 4.5f
        steps = 25f
        seed = -1L
        lastSeed = -1L

        defaultCanvasSize = YoCanvasSizeV2(
            IGCanvasSizeType.NORMAL_PORTRAIT.width,
            IGCanvasSizeType.NORMAL_PORTRAIT.height,
            "Portrait"
        )

        customWidth = IGCanvasSizeType.NORMAL_PORTRAIT.width
        customHeight = IGCanvasSizeType.NORMAL_PORTRAIT.height

        customCanvasSize = false
        vaeMethod = null

    }

    fun applySamplingMethods(value: YoSamplingMethodsResponse) {
        // A null list leaves both fields null; an empty list makes first() throw
        // NoSuchElementException before anything is stored.
        samplingMethod = value.sampling_methods?.first()
        availableSamplingMethods = value.sampling_methods
    }

    fun applyVAEMethods(vae: YoVAESettingsResponse) {
        availableVaeMethods = vae
    }

    fun applyAvailableCanvasSizes(canvasSizes: ArrayList<YoCanvasSize>) {
        val selectedSize = canvasSize
        // The match is on width and height only, so a listed size with another name still keeps
        // the selection; e.g. selected 512x768 with list [768x512, 1024x1024] finds no match and
        // canvasSize becomes 768x512.
        val existInAvailableSizes = canvasSizes.firstOrNull {
            it.width == selectedSize.width && it.height == selectedSize.height
        } != null

        if (existInAvailableSizes.not()) {
            // With an empty list nothing matches, so first() throws before availableCanvasSizes is
            // touched.
            canvasSize = canvasSizes.first()
        }
        // The same list object is refilled in place rather than replaced.
        availableCanvasSizes.clear()
        availableCanvasSizes.addAll(canvasSizes)
    }

}
