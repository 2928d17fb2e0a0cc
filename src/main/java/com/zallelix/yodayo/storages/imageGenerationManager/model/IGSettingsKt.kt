@file:JvmName("IGSettingsKt")

package com.zallelix.yodayo.storages.imageGenerationManager.model

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.zallelix.yodayo.rest.api.aiVideo.model.YoPropertyLimits
import com.zallelix.yodayo.rest.api.aiVideo.model.YoVideoModelDefaultsParsed
import com.zallelix.yodayo.rest.api.aiVideo.model.flux as videoFlux
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoBaseModel
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoBaseModelFeatures
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoModelVersion
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoOverrideSettingsRequest
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoTextToImage
import com.zallelix.yodayo.rest.api.imageGeneration.model.flux
import com.zallelix.yodayo.rest.api.imageGeneration.model.sdxl
import com.zallelix.yodayo.storages.imageGenerationManager.IGConstants
import com.zallelix.yodayo.ui.model.imageGeneration.settings.ISelectableItem
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UICustomCanvasSize
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UIImageGenerationSettingsType
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsInput
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSelector
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSliderV2
import com.zallelix.yodayo.ui.screens.generation.modelPicker.ModelPickerSource

private const val CLIP_SKIP_MIN = 1f
private const val CLIP_SKIP_MAX = 12f
private const val SCALE_MIN = 1f
private const val SCALE_STEP = 0.5f
private const val STEPS_MIN = 1f

/**
 * The width sent with a request: the custom width when a custom size is chosen, else the width of
 * the chosen canvas size.
 */
val IGSettings.canvasWidth: Int
    get() = if (customCanvasSize) customWidth else defaultCanvasSize.width

val IGSettings.canvasHeight: Int
    get() = if (customCanvasSize) customHeight else defaultCanvasSize.height

/**
 * The CFG scale sent with a request.
 */
val IGSettings.scaleValue: Float
    get() = scale

val IGSettings.hasSamplingMethods: Boolean
    get() = !availableSamplingMethods.isNullOrEmpty()

val IGSettings.hasVAEMethods: Boolean
    get() = !availableVaeMethods?.vae_models.isNullOrEmpty()

/**
 * The VAE and clip skip sent with a request; no chosen VAE is sent as "None".
 */
fun IGSettings.getOverrideSettings(): YoOverrideSettingsRequest =
    YoOverrideSettingsRequest(sd_vae = vaeMethod ?: IGConstants.VAE_NONE_IDENTIFIER, clip_skip = clipSkip)

/**
 * For example "512x768".
 */
fun IGSettings.getCurrentResolutionAsText(): String = "${canvasWidth}x$canvasHeight"

/**
 * The size after upscaling by scale, for example 512x768 by 2 gives "1024x1536".
 */
fun IGSettings.newResolutionWithScaleAsText(scale: Float): String =
    "${(canvasWidth * scale).toInt()}x${(canvasHeight * scale).toInt()}"

/**
 * Takes what a base model allows and starts from: its features, its default values and its canvas
 * sizes.
 */
fun IGSettings.applyBaseModelSettings(baseModel: YoBaseModel) {
    applyBaseModel(baseModel.flux, baseModel.features, Gson().toJsonTree(baseModel.defaults) as? JsonObject)
}

/**
 * Applies the base model of the version, and whether it is an SDXL model (which sets the size
 * limits).
 */
fun IGSettings.applyModel(modelVersion: YoModelVersion) {
    sdxl = modelVersion.sdxl
    modelVersion.base_model?.let { applyBaseModel(it.videoFlux, it.features, it.defaults) }
}

/**
 * The chosen canvas size is kept when the model offers it, else the first offered one is chosen; a
 * custom size is dropped when the model does not allow one.
 */
private fun IGSettings.applyBaseModel(flux: Boolean, features: YoBaseModelFeatures?, rawDefaults: JsonObject?) {
    this.flux = flux
    this.features = features
    val parsed = YoVideoModelDefaultsParsed(rawDefaults)
    defaults = parsed

    if (parsed.cfgScalePresent) scale = parsed.cfgScale.`default`
    if (parsed.samplingStepsPresent) steps = parsed.samplingSteps.`default`

    availableDefaultCanvasSizes = ArrayList(parsed.canvasSizes)
    if (availableDefaultCanvasSizes.isNotEmpty() &&
        availableDefaultCanvasSizes.none { it.width == defaultCanvasSize.width && it.height == defaultCanvasSize.height }
    ) {
        defaultCanvasSize = availableDefaultCanvasSizes.first()
    }
    if (!parsed.customSizeAvailable) customCanvasSize = false
}

/**
 * Takes the settings an earlier generation was made with, so it can be made again. The seed is
 * taken only when applySeed is set; a size the model does not offer becomes a custom size.
 */
fun IGSettings.update(textToImage: YoTextToImage, modelVersion: YoModelVersion?, applySeed: Boolean) {
    modelVersion?.let { sdxl = it.sdxl }
    this.textToImage = textToImage
    textToImage.sampling_method?.let { name ->
        availableSamplingMethods?.firstOrNull { it.name == name }?.let { samplingMethod = it }
    }
    textToImage.cfg_scale?.let { scale = it }
    textToImage.sampling_steps?.let { steps = it.toFloat() }
    if (applySeed) textToImage.seed?.let { seed = it }
    textToImage.override_settings?.clip_skip?.let { clipSkip = it }
    textToImage.override_settings?.sd_vae?.let { vaeMethod = it }

    val width = textToImage.width
    val height = textToImage.height
    if (width != null && height != null) {
        val offered = availableDefaultCanvasSizes.firstOrNull { it.width == width && it.height == height }
        if (offered != null) {
            defaultCanvasSize = offered
            customCanvasSize = false
        } else {
            customWidth = width
            customHeight = height
            customCanvasSize = true
        }
    }
}

/**
 * Remembers the finished generation and its seed, which "enhance with the last seed" reuses.
 */
fun IGSettings.updateAfterGeneration(textToImage: YoTextToImage) {
    this.textToImage = textToImage
    textToImage.seed?.let { lastSeed = it }
}

/**
 * The rows of the settings sheet. In the chat the canvas sizes are those of the chosen image type;
 * in the generator they are the base model's, with a custom size when the model allows one. The
 * other rows appear only when the model's features expose them.
 */
fun IGSettings.getUIStateList(source: ModelPickerSource): ArrayList<Any> {
    val list = arrayListOf<Any>()
    val features = features
    val defaults = defaults

    if (source == ModelPickerSource.CHAT) {
        if (availableCanvasSizes.isNotEmpty()) {
            list.add(
                UISettingsSelector(
                    UIImageGenerationSettingsType.CANVAS_SIZE,
                    ArrayList<ISelectableItem>(availableCanvasSizes),
                    canvasSize
                )
            )
        }
    } else if (availableDefaultCanvasSizes.isNotEmpty()) {
        val sizes = ArrayList<ISelectableItem>(availableDefaultCanvasSizes)
        val customAvailable = defaults?.customSizeAvailable == true
        val custom = IGCanvasSize(IGCanvasSizeType.CUSTOM)
        if (customAvailable) sizes.add(custom)
        val selected: ISelectableItem = if (customAvailable && customCanvasSize) custom else defaultCanvasSize
        list.add(UISettingsSelector(UIImageGenerationSettingsType.CANVAS_SIZE, sizes, selected))
        if (customAvailable) {
            // getMaxCanvasSize gives (smallest, largest) side; the largest bounds both sides.
            val largest = IGConstants.getMaxCanvasSize(sdxl).second
            list.add(
                UICustomCanvasSize(
                    width = customWidth,
                    height = customHeight,
                    availableSize = Pair(largest, largest)
                )
            )
        }
    }

    if (features?.sampling_method == true && hasSamplingMethods) {
        list.add(
            UISettingsSelector(
                UIImageGenerationSettingsType.SAMPLING_METHODS,
                ArrayList<ISelectableItem>(availableSamplingMethods ?: arrayListOf()),
                samplingMethod
            )
        )
    }

    if (features?.sampling_steps == true) {
        val limits = if (defaults?.samplingStepsPresent == true) defaults.samplingSteps else null
        list.add(slider(UIImageGenerationSettingsType.STEPS, steps, limits, STEPS_MIN, IGConstants.MAX_STEPS_VALUE, 1f))
    }

    if (features?.cfg_scale == true) {
        val limits = if (defaults?.cfgScalePresent == true) defaults.cfgScale else null
        list.add(
            slider(
                UIImageGenerationSettingsType.SCALE, scale, limits,
                SCALE_MIN, IGConstants.MAX_SCALE_VALUE * IGConstants.CFG_SCALE_MULTIPLYER, SCALE_STEP
            )
        )
    }

    if (features?.seed == true) {
        list.add(
            UISettingsInput(
                type = UIImageGenerationSettingsType.SEED,
                currentValue = seed,
                savedValue = lastSeed.takeIf { it != -1L }
            )
        )
    }

    if (features?.clip_skip == true) {
        list.add(
            UISettingsSliderV2(
                UIImageGenerationSettingsType.CLIP_SKIP,
                clipSkip.toFloat(),
                CLIP_SKIP_MIN,
                CLIP_SKIP_MAX,
                1f
            )
        )
    }

    if (features?.sd_vae == true && hasVAEMethods) {
        val vaeMethods = ArrayList<ISelectableItem>(availableVaeMethods?.vae_models ?: arrayListOf())
        val selected = vaeMethods.firstOrNull { it.identifierAsString == (vaeMethod ?: IGConstants.VAE_NONE_IDENTIFIER) }
        list.add(UISettingsSelector(UIImageGenerationSettingsType.VAE, vaeMethods, selected))
    }

    return list
}

/**
 * A slider over the base model's range when it has one, else over the given range.
 */
private fun slider(
    type: UIImageGenerationSettingsType,
    value: Float,
    limits: YoPropertyLimits?,
    min: Float,
    max: Float,
    step: Float
): UISettingsSliderV2 =
    UISettingsSliderV2(type, value, limits?.min ?: min, limits?.max ?: max, limits?.step ?: step)
