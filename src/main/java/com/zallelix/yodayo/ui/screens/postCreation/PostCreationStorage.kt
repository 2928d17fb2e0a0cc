/*
 * A singleton carries data into post creation: an image-generation result, a post to edit, or an
 * AI video. A video is turned into the image-generation form with setDataFromVideoGeneration.
 */
package com.zallelix.yodayo.ui.screens.postCreation

import com.zallelix.yodayo.rest.api.aiVideo.model.YoTextToVideo
import com.zallelix.yodayo.rest.api.posts.model.YoPostPreview
import java.time.LocalDateTime

object PostCreationStorage {

    var lastAiVideo: YoTextToVideo? = null

    fun setDataFromGeneration(lastTextToImage: PostCreationFromImageGen?) {
        creationDataFromImageGen = lastTextToImage
    }

    fun setupDataFromPost(post: YoPostPreview) {
        lastPostForEdit = post
    }

    fun setDataFromVideoGeneration(aiVideo: YoTextToVideo) {
        // If any of these fields is missing, the method returns early and leaves the earlier
        // values in place.
        if (aiVideo.uuid == null || aiVideo.created_at == null
            || aiVideo.thumbnail_photo?.url == null) return
        // The timestamp is the current time. created_at is only checked for presence.
        creationDataFromImageGen = PostCreationFromImageGen(
            aiVideo.uuid,
            LocalDateTime.now(),
            aiVideo.thumbnail_photo.url,
            null,
            null,
            aiVideo.video_url
        )
        lastAiVideo = aiVideo
    }

    var creationDataFromImageGen: PostCreationFromImageGen? = null

    var lastPostForEdit: YoPostPreview? = null

}
