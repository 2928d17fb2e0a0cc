/*
 * Describes which image-generation controls a base model offers, mostly as optional yes/no flags,
 * with image-to-image support as its own nested object.
 */
package com.zallelix.yodayo.rest.api.imageGeneration.model

/**
 * Every field is nullable and defaults to null, so a flag that was never set stays distinct from
 * an explicit false.
 */
data class YoBaseModelFeatures(
    val prompt: Boolean? = null,
    val negative_prompt: Boolean? = null,
    val quality_tags: Boolean? = null,
    val model: Boolean? = null,
    val extra_networks: Boolean? = null,
    val image_to_image: YoImageToImageFeature? = null,
    val sampling_method: Boolean? = null,
    val sampling_steps: Boolean? = null,
    val cfg_scale: Boolean? = null,
    val seed: Boolean? = null,
    val restore_faces: Boolean? = null,
    val batch_size: Boolean? = null,
    val canvas_size: Boolean? = null,
    val hires_fix: Boolean? = null,
    val clip_skip: Boolean? = null,
    val sd_vae: Boolean? = null,
    val ensd: Boolean? = null,
    val control_net: Boolean? = null,
    val regional_prompter: Boolean? = null,
    val adetailer: Boolean? = null,
    val prompt_generation: Boolean? = null
)
