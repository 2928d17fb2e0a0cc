/*
 * Holds the settings of a video generation request, such as prompt, frame count, size and seed;
 * state is "requested" unless another is passed.
 */
package com.zallelix.yodayo.rest.api.aiVideo.model

data class YoTextToVideoRequest(
    val model: String?,
    val model_version_uuid: String?,
    val input_photos: ArrayList<YoVideoInputPhotoUUID>?,
    val prompt: String?,
    val sampling_steps: Int?,
    val cfg_scale: Float?,
    val frames: Int?,
    val seed: Int?,
    val width: Int?,
    val height: Int?,
    val resolution: String?,
    val aspect_ratio: String?,
    val state: String = "requested"
)
