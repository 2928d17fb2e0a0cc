/*
 * Likes or unlikes a lorebook preview: processLike flips the preview's liked flag first, then like
 * or unlike calls the repository. If the repository returns an Error, like or unlike set the flag
 * back and pass that Error on. Both repository calls run on the IO dispatcher, and success is
 * reported as Success(true).
 */
package com.zallelix.yodayo.ui.useCases.lorebooks

import com.zallelix.yodayo.rest.api.lorebook.YoLorebookRepository
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.lorebook.UILorebookPreview
import com.zallelix.yodayo.ui.model.lorebook.liked
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LikeLorebookUseCase(val lorebookRepository: YoLorebookRepository) {
    // Toggles the like state right away; like/unlike restore it if the request fails
    suspend fun processLike(lorebook: UILorebookPreview): UIResultWrapper<Boolean> {
        // The branch is chosen from the liked value before the flip, so a preview that is liked is
        // set to false and sent an unlike.
        return when(lorebook.liked) {
            true -> {
                lorebook.liked(false)
                unlike(lorebook)
            }
            false -> {
                lorebook.liked(true)
                like(lorebook)
            }
        }
    }

    suspend fun like(lorebook: UILorebookPreview): UIResultWrapper<Boolean> {
        return withContext(Dispatchers.IO) {
            // A preview with no raw data still sends the request, with an empty string as the
            // uuid.
            when (val request = lorebookRepository.like(lorebook.raw?.uuid ?: "")) {
                is UIResultWrapper.Error -> {
                    lorebook.liked(false)
                    request
                }
                is UIResultWrapper.Success -> UIResultWrapper.Success(true)
            }
        }
    }

    suspend fun unlike(lorebook: UILorebookPreview): UIResultWrapper<Boolean> {
        return withContext(Dispatchers.IO) {
            when (val request = lorebookRepository.unlike(lorebook.raw?.uuid ?: "")) {
                is UIResultWrapper.Error -> {
                    lorebook.liked(true)
                    request
                }
                is UIResultWrapper.Success -> UIResultWrapper.Success(true)
            }
        }
    }
}
