/*
 * Holds process-wide media for the full-screen viewer in a singleton and turns it into an IYoMedia
 * list for one of three view types. Each type reads only its own field: outputImages for
 * BATCH_GENERATION, media for POST_GALLERY and photo for SINGLE_PHOTO. Values stay set until they
 * are overwritten.
 */
package com.zallelix.yodayo.ui.screens.postDetails.fullScreenView

import com.zallelix.yodayo.rest.api.imageGeneration.model.YoImage
import com.zallelix.yodayo.rest.api.posts.model.IYoMedia
import com.zallelix.yodayo.rest.api.user.model.YoPhoto
import com.zallelix.yodayo.ui.model.posts.UIPostMedia

object PostContentLocalStorage {
    var media: UIPostMedia? = null
    var photo: String? = null
    var outputImages: ArrayList<YoImage>? = null

    fun getMedia(contentViewType: PostContentViewType): ArrayList<IYoMedia> {
        when (contentViewType) {
            PostContentViewType.BATCH_GENERATION -> {
                val items: ArrayList<IYoMedia> = arrayListOf()
                var generatedBatch: List<YoPhoto> = arrayListOf()

                if (outputImages != null) {
                    // The local copy shadows the property so the mapping runs on a non-null list;
                    // e.g. three YoImages give three YoPhotos in the same order, each keeping its
                    // uuid, url, width and height.
                    val outputImages = outputImages!!
                    generatedBatch = outputImages.map { photo ->
                        YoPhoto(
                            photo.uuid,
                            photo.url,
                            0,
                            photo.width,
                            photo.height,
                            "",
                            null
                        )
                    }
                }
                generatedBatch.forEach { image ->
                    items.add(image)
                }
                return items
            }

            PostContentViewType.POST_GALLERY -> {
                if (media != null && media!!.media != null) {
                    // Returns the stored list itself, not a copy; a null media or a null inner
                    // list gives an empty list.
                    return media!!.media!!
                }
                return arrayListOf()
            }

            PostContentViewType.SINGLE_PHOTO -> {
                val items: ArrayList<IYoMedia> = arrayListOf()

                if (photo != null) {
                    // A null photo gives an empty list; otherwise the list holds one YoPhoto with
                    // photo as its second argument.
                    items.add(YoPhoto("", photo, null, null, null, null, null))
                }

                return items
            }
        }
    }
}
