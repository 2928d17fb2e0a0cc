/*
 * Read-only extension properties that derive display values from a YoPostPreview's raw fields.
 * These cover images, author data, settings, a merged media list and parsed enums. Each value is
 * recomputed on every access, and most lookups turn empty or unrecognised input into null or
 * unknown rather than throwing.
 */
@file:JvmName("YoPostPreviewKt")

package com.zallelix.yodayo.rest.api.posts.model

import com.zallelix.yodayo.rest.api.imageGeneration.model.YoTextToImage
import com.zallelix.yodayo.rest.api.user.model.YoPhoto

/**
 * Exact, case-sensitive match; a null content_rating yields false.
 */
@Suppress("unused")
val YoPostPreview.banned: Boolean
    get() = content_rating == "BANNED" // TODO: Enum

val YoPostPreview.trimmedTitle: String?
    get() = title?.trim()

/**
 * Photos come first. If the first photo's url is empty, the code falls through to the first
 * video's thumbnail, and an empty thumbnail url gives null.
 */
val YoPostPreview.previewImageUrl: String?
    get() {
        photo_media?.run {
            if (size >= 1) {
                first().run {
                    if (!url.isNullOrEmpty()) {
                        return url
                    }
                }
            }
        }

        video_media?.run {
            if (size >= 1) {
                first().run {
                    // TODO: What happens with these for gifs?
                    if (thumbnail_photo?.url.isNullOrEmpty()) {
                        return null
                    }
                    return thumbnail_photo?.url
                }
            }
        }

        return null
    }

/**
 * Uses the same precedence as previewImageUrl but returns the YoPhoto, so the two must change
 * together to keep picking the same image.
 */
val YoPostPreview.firstPhoto: YoPhoto?
    get() {
        photo_media?.run {
            if (size >= 1) {
                first().run {
                    if (!url.isNullOrEmpty()) {
                        return this
                    }
                }
            }
        }

        video_media?.run {
            if (size >= 1) {
                first().run {
                    // TODO: What happens with these for gifs?
                    if (thumbnail_photo?.url.isNullOrEmpty()) {
                        return null
                    }
                    return thumbnail_photo
                }
            }
        }

        return null
    }

/**
 * An empty url becomes null, so callers need only a null check.
 */
val YoPostPreview.authorImageUrl: String?
    get() = if (profile?.profile_photo?.url.isNullOrEmpty()) null else profile?.profile_photo?.url

val YoPostPreview.authorUUID: String?
    get() {
        if (user_uuid.isNullOrEmpty()) {
            return null
        } else {
            return user_uuid
        }
    }

/**
 * Returns the text-to-image settings of the first photo that has them, or null if no photo has any.
 */
val YoPostPreview.settings: YoTextToImage?
    get() = photo_media?.firstOrNull { it.text_to_image != null }?.text_to_image

val YoPostPreview.hasSettings: Boolean
    get() = settings != null

/**
 * Builds a new list of photos then videos on each call. sortBy is stable, so items with equal
 * order keep photos ahead of videos. Photos with order 2 and 0 plus a video with order 1 come out
 * as 0, 1, 2.
 */
val YoPostPreview.getSortedMedia: ArrayList<IYoMedia>
    get() {
        val media = ArrayList<IYoMedia>()
        photo_media?.run {
            media.addAll(this)
        }
        video_media?.run {
            media.addAll(this)
        }
        if (media.size > 1) media.sortBy { it.order }
        return media
    }

val YoPostPreview.hasVideo: Boolean
    get() = !video_media.isNullOrEmpty()

val YoPostPreview.mediaCount: Int
    get() = (photo_media?.size ?: 0) + (video_media?.size ?: 0)

/**
 * valueOf is case-sensitive and throws for unmatched names, which the catch turns into unknown. A
 * lowercase state therefore also yields unknown.
 */
val YoPostPreview.postState: YoPostState
    get() = try {
        YoPostState.valueOf(post_state ?: YoPostState.unknown.toString())
    } catch (e: Exception) {
        YoPostState.unknown
    }

val YoPostPreview.postVisibility: YoPostVisibility
    get() = try {
        YoPostVisibility.valueOf(visibility ?: YoPostVisibility.unknown.toString())
    } catch (e: Exception) {
        YoPostVisibility.unknown
    }
