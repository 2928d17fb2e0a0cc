package com.zallelix.yodayo.rest.api.imageGeneration.model

/**
 * A spell a generation used, as the image details show it.
 */
data class YoSpell(
    val display_name: String?,
    val name: String?,
    val category: String?,
    val image_url: String?,
    val trigger_words: List<YoTriggerWord>?,
    val nsfw: Boolean?
)
