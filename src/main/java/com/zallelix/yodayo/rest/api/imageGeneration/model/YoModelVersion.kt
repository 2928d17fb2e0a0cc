package com.zallelix.yodayo.rest.api.imageGeneration.model

import com.zallelix.yodayo.rest.api.aiVideo.model.YoVideoBaseModel
import com.zallelix.yodayo.rest.api.user.model.YoPhoto

/**
 * One version of a model. base_model carries the base model's features and its raw defaults.
 */
data class YoModelVersion(
    val uuid: String?,
    val name: String?,
    val display_name: String?,
    val description: String?,
    val photos: List<YoPhoto>?,
    val negative_prompt: String?,
    val is_negative: Boolean?,
    val trigger_words: List<YoTriggerWord>?,
    val trigger_word_groups: ArrayList<YoTriggerWordGroup>?,
    val base_model: YoVideoBaseModel?
)
