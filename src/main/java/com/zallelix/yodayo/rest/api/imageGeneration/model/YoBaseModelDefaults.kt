/*
 * Groups a base model's default generation settings, several of them as value ranges.
 */
package com.zallelix.yodayo.rest.api.imageGeneration.model

import java.util.ArrayList

/**
 * Every field is nullable, so callers must handle any default being absent.
 */
data class YoBaseModelDefaults(
    val canvas_sizes: ArrayList<YoCanvasSizeV2>?,
    val cfg_scale: YoModelPropertyValueRange?,
    val denoising_strength: YoModelPropertyValueRange?,
    val enable_hr: Boolean?,
    val hr_second_pass_steps: YoModelPropertyValueRange?,
    val prompt: String?,
    val quality_tags: String?,
    val sampling_steps: YoModelPropertyValueRange?
)
