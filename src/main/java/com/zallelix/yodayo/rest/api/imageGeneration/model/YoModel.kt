/*
 * Holds one generation model's metadata with every field nullable, so partly filled records still
 * construct. Only likes, liked and image_count are var, so they can change on an existing
 * instance. A model carries both a model_versions list and a single model_version.
 */
package com.zallelix.yodayo.rest.api.imageGeneration.model

import com.zallelix.yodayo.rest.api.posts.model.YoPostAuthor

import java.util.ArrayList

data class YoModel(
    val uuid: String?,
    val name: String?,
    val nsfw: Boolean?,
    val display_name: String?,
    val description: String?,
    val model_type: String?,
    val strength: Float?,
    var likes: Int?,
    var liked: Boolean?,
    var image_count: Int?,
    val model_versions: ArrayList<YoModelVersion>?,
    val categories: ArrayList<YoModelCategory>?,
    val hashtags: ArrayList<String>?,
    val user_profile: YoPostAuthor?,
    val user_uuid: String?,
    val content_rating: String?,
    val base_model: YoBaseModel?,
    val input_types: ArrayList<String>?,
    val model_version: YoModelVersion?,
    val created_at: String?
)
