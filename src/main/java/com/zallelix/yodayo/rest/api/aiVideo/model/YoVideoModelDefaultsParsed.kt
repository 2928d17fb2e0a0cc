/*
 * Turns an optional JSON object of video-model defaults into typed limits, flags and selectable
 * lists. The init block reads each known key once and sets a matching presence flag. It replaces a
 * default value only when that key exists and is not JSON null. Canvas sizes go through
 * parseCanvasSizes, which requires an array. A null or JSON-null input sets
 * isDefaultSettingsPresent to false and keeps the empty limits, empty lists and a maxInputPhoto of
 * 1.
 */
package com.zallelix.yodayo.rest.api.aiVideo.model

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoCanvasSizeV2
import com.zallelix.yodayo.ui.model.SelectableItem

class YoVideoModelDefaultsParsed(defaults: JsonObject?) {
    /**
     * Starts true, but init always overwrites it: false for null input, otherwise true only when
     * at least one of the four limit keys is present.
     */
    var isDefaultSettingsPresent = true
    var cfgScale = YoPropertyLimits()
    var frames = YoPropertyLimits()
    var samplingSteps = YoPropertyLimits()
    var maxInputPhoto = 1
    var length = YoPropertyLimits()
    var canvasSizes = arrayListOf<YoCanvasSizeV2>()
    var resolutions = arrayListOf<SelectableItem>()
    var aspectRatios = arrayListOf<SelectableItem>()

    var cfgScalePresent = false; var framesPresent = false; var samplingStepsPresent = false; var lengthPresent = false
    var customSizeAvailable = false; var promptOptimizerAvailable = false
    var maxInputPhotoPreset = false; var canvasSizePresent = false
    var resolutionPresent = false; var aspectRatioPresent = false
    var denoisingStrengthPreset = false

    init {
        if (defaults != null && !defaults.isJsonNull) {
            cfgScalePresent  = defaults.has("cfg_scale")       && !defaults["cfg_scale"].isJsonNull
            if (cfgScalePresent) cfgScale = Gson().fromJson(defaults["cfg_scale"], YoPropertyLimits::class.java)

            framesPresent = defaults.has("frames")          && !defaults["frames"].isJsonNull
            if (framesPresent) frames = Gson().fromJson(defaults["frames"], YoPropertyLimits::class.java)

            samplingStepsPresent = defaults.has("sampling_steps") && !defaults["sampling_steps"].isJsonNull
            if (samplingStepsPresent) samplingSteps = Gson().fromJson(defaults["sampling_steps"], YoPropertyLimits::class.java)

            lengthPresent = defaults.has("length")          && !defaults["length"].isJsonNull
            if (lengthPresent) length = Gson().fromJson(defaults["length"], YoPropertyLimits::class.java)

            denoisingStrengthPreset = defaults.has("denoising_strength") && !defaults["denoising_strength"].isJsonNull

            // Needs a non-null value that reads as true, so a present false value leaves the flag
            // false just like a missing key.
            customSizeAvailable = defaults.has("custom_size") && !defaults["custom_size"].isJsonNull && defaults["custom_size"].asBoolean
            promptOptimizerAvailable = defaults.has("prompt_optimizer") && !defaults["prompt_optimizer"].isJsonNull && defaults["prompt_optimizer"].asBoolean

            maxInputPhotoPreset = defaults.has("max_input_photo") && !defaults["max_input_photo"].isJsonNull
            // Falls back to 1 when the key is missing or null; for example, {} gives 1 and
            // {"max_input_photo": 3} gives 3.
            when { maxInputPhotoPreset -> maxInputPhoto = defaults["max_input_photo"].asInt; !maxInputPhotoPreset -> maxInputPhoto = 1 }

            val parsedCanvasSizes = parseCanvasSizes(defaults)
            // An absent, non-array or empty canvas_sizes leaves the list empty and
            // canvasSizePresent false. The list is cleared and refilled in place rather than
            // replaced.
            if (parsedCanvasSizes.isNullOrEmpty()) { canvasSizePresent = false; canvasSizes.clear() }
            else { canvasSizePresent = true; canvasSizes.clear(); canvasSizes.addAll(parsedCanvasSizes) }

            resolutionPresent = defaults.has("resolutions") && !defaults["resolutions"].isJsonNull
            resolutions = if (resolutionPresent) {
                // Each string entry is passed as both constructor arguments, so "720p" gives
                // SelectableItem("720p", "720p").
                ArrayList(defaults.getAsJsonArray("resolutions").map { SelectableItem(it.asString, it.asString) })
            } else arrayListOf()

            aspectRatioPresent = defaults.has("aspect_ratios") && !defaults["aspect_ratios"].isJsonNull
            aspectRatios = if (aspectRatioPresent) {
                ArrayList(defaults.getAsJsonArray("aspect_ratios").map { SelectableItem(it.asString, it.asString) })
            } else arrayListOf()

            // Only the four limit keys count, so {"resolutions": ["720p"]} alone gives false.
            isDefaultSettingsPresent = samplingStepsPresent || framesPresent || cfgScalePresent || lengthPresent
        } else isDefaultSettingsPresent = false
    }
    /**
     * Returns null when the key is missing or not an array, and an empty list for an empty array.
     */
    fun parseCanvasSizes(jsonObject: JsonObject): ArrayList<YoCanvasSizeV2>? {
        return if (jsonObject.has("canvas_sizes") && jsonObject["canvas_sizes"].isJsonArray) {
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // YoCanvasSizeV2 entries rather than untyped maps.
            val type = object : TypeToken<ArrayList<YoCanvasSizeV2>>() {}.type
            Gson().fromJson(jsonObject.getAsJsonArray("canvas_sizes"), type)
        } else null
    }
}
