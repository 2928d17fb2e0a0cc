/*
 * Holds the parameters of one text-to-image generation request as a mutable data class, with
 * nested request objects for override settings, extra networks, upscaling, control nets and face
 * detailing; it has no logic of its own.
 */
package com.zallelix.yodayo.rest.api.imageGeneration.model

/**
 * The first sixteen parameters have no default, so every call must pass them, though each may be
 * null; the rest default to null except enable_hr false, batch_size 1 and restore_faces true, the
 * last two being non-nullable.
 */
data class YoTextToImageRequest(
    var prompt: String?,
    var negative_prompt: String?,
    var model_version_uuid: String?,
    var cfg_scale: Float?,
    var sampling_method: String?,
    var sampling_steps: Int?,
    var seed: Long?,
    var width: Int?,
    var height: Int?,
    var priority: String?,
    var request_type: String?,
    var init_images: ArrayList<String>?,
    var input_photo_height: Int?,
    var input_photo_width: Int?,
    var override_settings: YoOverrideSettingsRequest?,
    var extra_networks: List<YoExtraNetwork>?,
    var enable_hr: Boolean? = false,
    var denoising_strength: Float? = null,
    var hr_resize_x: Int? = null,
    var hr_resize_y: Int? = null,
    var hr_scale: Float? = null,
    var hr_second_pass_steps: Int? = null,
    var hr_upscaler: String? = null,
    var script_request: YoUpscaleScriptRequest? = null,
    var upscaler_request: YoUpscaleRequest? = null,
    var controlnets: ArrayList<YoControlNetRequest>? = null,
    var batch_size: Int = 1,
    var restore_faces: Boolean = true,
    var aDetailer: YoADetailerSettings? = null,
    var chat_uuid: String? = null,
    var state: String? = null
)
