package com.zallelix.yodayo.ui.screens.postCreation

import com.zallelix.yodayo.rest.api.imageGeneration.model.YoTextToImage
import com.zallelix.yodayo.rest.api.imageGeneration.model.getOriginUrl

import java.time.LocalDateTime

/**
 * The generation a post is made from: its uuid, when it was made, the image to post (a video's
 * thumbnail for a video), the full text-to-image record once loaded, its prompt, and for a video
 * the video URL.
 */
class PostCreationFromImageGen(
    val uuid: String?,
    val createdAt: LocalDateTime,
    val imageUrl: String?,
    var textToImage: YoTextToImage?,
    val prompt: String?,
    val videoUrl: String?
) {
    /**
     * A finished image generation, made just now; the full-size image is posted.
     */
    constructor(textToImage: YoTextToImage) : this(
        textToImage.uuid,
        LocalDateTime.now(),
        textToImage.getOriginUrl(),
        textToImage,
        textToImage.prompt,
        null
    )
}

/**
 * The text a post of a generation starts its description with: the generation's prompt, or
 * nothing when it has none.
 */
fun getDescription(data: PostCreationFromImageGen): String =
    data.textToImage?.prompt ?: data.prompt ?: ""
