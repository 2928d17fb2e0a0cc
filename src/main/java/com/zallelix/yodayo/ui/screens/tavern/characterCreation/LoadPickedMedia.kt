/*
 * Turns a picked media Uri into a UIImportedMedia holding its bytes, MIME type and image size,
 * then hands it to processSelectedMedia along with the fragment's current mediaTypeFor.
 */
package com.zallelix.yodayo.ui.screens.tavern.characterCreation

import android.net.Uri

import com.zallelix.yodayo.ui.model.postCreation.UIImportedMedia
import com.zallelix.yodayo.yoUtils.getImageSize
import com.zallelix.yodayo.yoUtils.mimeType
import com.zallelix.yodayo.yoUtils.readBytesFromUriAsync

import timber.log.Timber

suspend fun CharacterCreationFragment.loadPickedMedia(uri: Uri?) {
    // A null Uri means nothing was picked, so this only logs and returns.
    if (uri == null) {
        Timber.d("No media selected")
        return
    }

    // requireContext throws if the fragment is no longer attached when this suspending function
    // resumes.
    val mediaData = uri.readBytesFromUriAsync(requireContext())
    val mimeType = uri.mimeType(requireContext())
    val resolution = uri.getImageSize(requireContext())

    val media = UIImportedMedia(
        uri,
        mediaData,
        mimeType,
        resolution
    )

    processSelectedMedia(media, mediaTypeFor)
}
