/*
 * Uploads an imported image under a freshly generated random namespace, then asks the file
 * repository for a prompt for that upload, running on the IO dispatcher. The namespace links the
 * two calls, so both must use the same value and the upload must finish first.
 */
package com.zallelix.yodayo.ui.useCases.imageToPrompt

import com.zallelix.yodayo.rest.api.files.YoFileRepository
import com.zallelix.yodayo.rest.api.files.model.YoInputImagePromptResponse
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.postCreation.UIImportedMedia

import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ImageToPromptUseCase(val fileRepository: YoFileRepository) {
    suspend fun getPromptForImage(
        imageMedia: UIImportedMedia
    ): UIResultWrapper<YoInputImagePromptResponse?> = withContext(Dispatchers.IO) {
        // An image with no bytes gives a successful null result rather than an error, and nothing
        // is uploaded.
        val fileBytes = imageMedia.byteArray ?: return@withContext UIResultWrapper.Success(null)

        val namespace = UUID.randomUUID().toString()

        val uploadResult = fileRepository.uploadInputPhotoForImg2Img(
            namespace,
            fileBytes,
            imageMedia.mimeType,
        )
        // A failed upload returns its error and skips the prompt request.
        if (uploadResult is UIResultWrapper.Error) return@withContext uploadResult

        fileRepository.getPromptForInputPhoto(namespace)
    }
}
