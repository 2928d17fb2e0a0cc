/*
 * Turns the mixed list of form items from the post screen into requests to the post and file
 * repositories. Each function takes the first title field, description field, hashtag info and
 * category of the right runtime type from the list and builds a creation or editing payload from
 * them. Image posts upload every photo slot that holds media, then create the post from the
 * uploaded files. Video posts run a fixed chain: thumbnail upload, video file record, direct
 * upload to a signed URL, state change to uploaded, then the post. Each step hands back the first
 * Error it meets unchanged, and success is reported as Success(true).
 */
package com.zallelix.yodayo.ui.useCases.posts.creation

import com.zallelix.yodayo.rest.api.aiVideo.model.YoTextToVideo
import com.zallelix.yodayo.rest.api.files.YoFileRepository
import com.zallelix.yodayo.rest.api.files.model.YoVideoFileCreation
import com.zallelix.yodayo.rest.api.files.model.YoVideoStateChange
import com.zallelix.yodayo.rest.api.posts.YoPostRepository
import com.zallelix.yodayo.rest.api.posts.model.YoPostCreation
import com.zallelix.yodayo.rest.api.posts.model.YoPostEditing
import com.zallelix.yodayo.rest.api.posts.model.YoVideoMedia
import com.zallelix.yodayo.rest.api.user.model.YoPhoto
import com.zallelix.yodayo.ui.model.CheckboxType
import com.zallelix.yodayo.ui.model.InputFieldType
import com.zallelix.yodayo.ui.model.UICheckbox
import com.zallelix.yodayo.ui.model.UIError
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.postCreation.UIHashTagsInfo
import com.zallelix.yodayo.ui.model.postCreation.UIPostCreationCategory
import com.zallelix.yodayo.ui.model.postCreation.UIPostCreationInputField
import com.zallelix.yodayo.ui.model.postCreation.UIPostCreationMedia
import com.zallelix.yodayo.ui.screens.postCreation.PostCreationFromImageGen
import com.zallelix.yodayo.ui.screens.postCreation.PostCreationType
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Wraps the post creation and editing flows. The post repository is passed in, while the file
 * repository is created with each instance.
 */
class PostCreationUseCase(
    val postsRepository: YoPostRepository
) {

    /**
     * Shared by both creation paths for photo uploads, video file records and video uploads.
     */
    val fileRepository = YoFileRepository()

    /**
     * Uploads the attached photos one at a time and then creates a post that references them. If
     * any upload fails, the function returns that error and no post is created.
     */
    suspend fun createPost(
        type: PostCreationType?,
        items: ArrayList<Any>,
        textToImage: PostCreationFromImageGen?
    ) : UIResultWrapper<Boolean> {
        // All network work runs on the IO dispatcher. Uploads are awaited one after another, not
        // in parallel.
        return withContext(Dispatchers.IO) {
            // find returns the first match, so a second item of the same kind is ignored. A
            // missing item yields null, and the payload field that depends on it stays null.
            val postMedia = items.find { it is UIPostCreationMedia } as? UIPostCreationMedia
            val postTitle = items.find {
                it is UIPostCreationInputField &&
                        it.type == InputFieldType.POST_TITLE
            } as? UIPostCreationInputField
            val postDescription = items.find {
                it is UIPostCreationInputField &&
                        it.type == InputFieldType.POST_DESCRIPTION
            } as? UIPostCreationInputField
            val includeImageGenerationSettingsChecker = items.find {
                it is UICheckbox &&
                        it.type == CheckboxType.INCLUDE_IMAGE_SETTINGS
            } as? UICheckbox
            val postHashTags = items.find { it is UIHashTagsInfo } as? UIHashTagsInfo
            val postCategory = items.find { it is UIPostCreationCategory } as? UIPostCreationCategory

            // A missing checkbox, or a null checked state, counts as unchecked.
            val includeImageGenerationSettings =
                includeImageGenerationSettingsChecker?.checked?.get() ?: false
            // The image generation is only linked when the user opted in to include its settings
            val imageGenerationUUID = if (
                includeImageGenerationSettingsChecker != null &&
                includeImageGenerationSettings &&
                textToImage != null
            ) {
                textToImage.uuid
            } else {
                null
            }

            // Sort order counter starting at 1. It advances only after a successful upload, so
            // skipped empty slots leave no gaps: slots [photo, empty, photo] get orders 1 and 2.
            var index = 1
            val uiMedia: ArrayList<YoPhoto> = postMedia?.items
                ?.mapNotNullTo(ArrayList()) { uiImportedMedia ->

                    if (!uiImportedMedia.hasMedia) {
                        // Slots without media are dropped by mapNotNullTo instead of being
                        // uploaded.
                        return@mapNotNullTo null
                    }

                    // The client picks the file id, with a fresh random UUID for each photo.
                    val randomFileUUID = UUID.randomUUID().toString()
                    // Bytes already in memory are uploaded directly. Otherwise the photo is
                    // fetched from its link and uploaded again, under the same UUID and generation
                    // link.
                    val uploadResult = if (uiImportedMedia.byteArray != null) {

                        fileRepository.uploadPhotoV2(
                            uuid = randomFileUUID,
                            file = uiImportedMedia.byteArray!!,
                            type = "post",
                            textToImageUUID = imageGenerationUUID,
                            mimeType = uiImportedMedia.mimeType
                        )
                    } else {

                        // A null link is passed on as an empty string.
                        fileRepository.downloadAndThenUploadPhoto(
                            uuid = randomFileUUID,
                            photo = uiImportedMedia.link ?: "",
                            type = "post",
                            textToImageUUID = imageGenerationUUID
                        )
                    }

                    when (uploadResult) {
                        is UIResultWrapper.Success -> {
                            val uploadResult = uploadResult.value
                            // The order is read before the increment, so the first successful
                            // photo gets 1.
                            val oldIndex = index
                            index++
                            YoPhoto(
                                uploadResult.uuid,
                                uploadResult.url,
                                oldIndex,
                                null,
                                null,
                                null,
                                null
                            )
                        }
                        is UIResultWrapper.Error -> {
                            // mapNotNullTo is inline, so this return leaves the whole withContext
                            // block. Photos uploaded before the failure are not removed.
                            return@withContext uploadResult
                        }
                    }
                } ?: ArrayList()

            // nsfw is always false here and videos is always empty. With no media item in the
            // list, media is an empty list.
            val reply = YoPostCreation(
                title = postTitle?.inputValue,
                description = postDescription?.inputValue,
                nsfw = false,
                media = uiMedia,
                videos = ArrayList(),
                tags = postHashTags?.getIdentifiers(),
                category = postCategory?.getCategoryForCreation()
            )

            // The post id is also generated on the client and sent with the payload.
            val postCreationUUID = UUID.randomUUID().toString()
            val postCreationResult = postsRepository.createPost(
                postCreationUUID, reply
            )

            // The repository's success value is dropped; callers only learn that it succeeded.
            return@withContext when (postCreationResult) {

                is UIResultWrapper.Success -> {
                    UIResultWrapper.Success(true)
                }
                is UIResultWrapper.Error -> {
                    postCreationResult
                }
            }
        }
    }

    /**
     * Publishes an already generated AI video as a post. A null video returns Success(true)
     * without sending any request. Unlike the other two functions, it runs on the caller's
     * dispatcher.
     */
    suspend fun createVideoPost(
        aiVideo: YoTextToVideo?,
        items: ArrayList<Any>
    ) : UIResultWrapper<Boolean> {

        if (aiVideo == null) {
            return UIResultWrapper.Success(true)
        }

        val postTitle = items.find {
            it is UIPostCreationInputField &&
                    it.type == InputFieldType.POST_TITLE
        } as? UIPostCreationInputField
        val postDescription = items.find {
            it is UIPostCreationInputField &&
                    it.type == InputFieldType.POST_DESCRIPTION
        } as? UIPostCreationInputField
        val postHashTags = items.find { it is UIHashTagsInfo } as? UIHashTagsInfo
        val postCategory = items.find { it is UIPostCreationCategory } as? UIPostCreationCategory

        val thumbnailUrl = aiVideo.thumbnail_photo?.url
        // Generated even when there is no thumbnail, and sent below as preview_photo in both
        // cases.
        val photoUUID = UUID.randomUUID().toString()

        // A null or empty thumbnail URL skips the photo upload.
        if (!thumbnailUrl.isNullOrEmpty()) {
            val photoUploadResult = fileRepository.downloadAndThenUploadPhoto(
                uuid = photoUUID,
                photo = thumbnailUrl,
                type = "post"
            )

            when (photoUploadResult) {
                is UIResultWrapper.Error -> {
                    return photoUploadResult
                }
                is UIResultWrapper.Success -> { }
            }
        }

        val videoFileUUID = UUID.randomUUID().toString()
        // Registers the video file under a new UUID and links it to the preview photo id. A
        // successful response is expected to carry the signed upload URL.
        val videoFileCreationResult = fileRepository.createVideoFile(
            uuid = videoFileUUID,
            creationData = YoVideoFileCreation(
                video = aiVideo.uuid,
                duration_seconds = aiVideo.duration_seconds,
                bytes = aiVideo.bytes,
                aspect_ratio = aiVideo.thumbnail_photo?.height,
                preview_photo = photoUUID,
                width = aiVideo.thumbnail_photo?.width
            )
        )

        // The Error branch returns from the function. A Success with a null value yields a null
        // signed URL, which the check below turns into an error.
        val signedUrl = when (videoFileCreationResult) {
            is UIResultWrapper.Error -> {
                return videoFileCreationResult
            }
            is UIResultWrapper.Success -> {
                videoFileCreationResult.value?.signed_url
            }
        }

        // Both URLs are needed to move the video bytes. The video file record made above is left
        // as it is when this check fails.
        if (aiVideo.video_url == null || signedUrl == null) {
            return UIResultWrapper.Error(
                UIError(
                    message = "Post creation error",
                    details = "signed url or video url invalid"
                )
            )
        }

        // Fetches the video from its generation URL and sends it straight to the signed URL.
        val videoUploadResult = fileRepository.downloadVideoAndUploadDirect(
            videoURL = aiVideo.video_url,
            signedUrl = signedUrl
        )

        when (videoUploadResult) {
            is UIResultWrapper.Error -> {
                return videoUploadResult
            }
            is UIResultWrapper.Success -> { }
        }

        // Runs only after the upload succeeded, so the file is marked uploaded only once its bytes
        // have been sent.
        val changeStateResult = fileRepository.updateVideoFileState(
            uuid = videoFileUUID,
            creationData = YoVideoStateChange(
                state = "uploaded"
            )
        )

        when (changeStateResult) {
            is UIResultWrapper.Error -> {
                return changeStateResult
            }
            is UIResultWrapper.Success -> { }
        }

        // Video posts carry no photo media and exactly one video at sort order 0. That video's url
        // is the signed upload URL.
        val post = YoPostCreation(
            title = postTitle?.inputValue,
            description = postDescription?.inputValue,
            nsfw = false,
            media = null,
            videos = ArrayList(
                listOf(
                    YoVideoMedia(
                        url = signedUrl,
                        sort_order = 0,
                        uuid = videoFileUUID
                    )
                )
            ),
            tags = postHashTags?.getIdentifiers(),
            category = postCategory?.getCategoryForCreation()
        )

        val postCreationUUID = UUID.randomUUID().toString()
        val postCreationResult = postsRepository.createPost(
            postCreationUUID, post
        )

        // As in createPost, only success or the repository's error is passed back.
        return when (postCreationResult) {
            is UIResultWrapper.Success -> {
                UIResultWrapper.Success(true)
            }
            is UIResultWrapper.Error -> {
                postCreationResult
            }
        }
    }

    /**
     * Updates the text fields, tags and category of the existing post identified by uuid. Media is
     * not part of the edit payload.
     */
    suspend fun editPost(
        uuid: String,
        items: ArrayList<Any>
    ) : UIResultWrapper<Boolean> {
        return withContext(Dispatchers.IO) {
            val postTitle = items.find {
                it is UIPostCreationInputField &&
                        it.type == InputFieldType.POST_TITLE
            } as? UIPostCreationInputField
            val postDescription = items.find {
                it is UIPostCreationInputField &&
                        it.type == InputFieldType.POST_DESCRIPTION
            } as? UIPostCreationInputField
            val postHashTags = items.find { it is UIHashTagsInfo } as? UIHashTagsInfo
            val postCategory = items.find { it is UIPostCreationCategory } as? UIPostCreationCategory

            // nsfw is sent as false on every edit, so the edit always writes that value.
            val reply = YoPostEditing(
                title = postTitle?.inputValue,
                description = postDescription?.inputValue,
                nsfw = false,
                tags = postHashTags?.getIdentifiers(),
                category = postCategory?.getCategoryForCreation()
            )

            // The post's uuid comes from the caller rather than being generated here.
            val postEditingResult = postsRepository.editPost(
                uuid, reply
            )

            // As in the creation paths, success is reduced to true and the repository's error is
            // returned unchanged.
            return@withContext when (postEditingResult) {

                is UIResultWrapper.Success -> {
                    UIResultWrapper.Success(true)
                }
                is UIResultWrapper.Error -> {
                    postEditingResult
                }
            }
        }
    }
}
