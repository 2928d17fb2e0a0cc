/*
 * Wraps the repository's block and unblock calls for the UI, each running on the IO dispatcher.
 * Both hand any error back unchanged and turn any success into a plain true.
 */
package com.zallelix.yodayo.ui.useCases.user

import com.zallelix.yodayo.rest.api.user.YoUserRepository
import com.zallelix.yodayo.ui.model.UIResultWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BlockUserUseCase(
    val repository: YoUserRepository
) {

    suspend fun block(uuid: String): UIResultWrapper<Boolean> = withContext(Dispatchers.IO) {
        // The repository's success payload is dropped, so callers only learn that the call went
        // through.
        when(val response = repository.block(uuid)) {
            is UIResultWrapper.Error -> response
            is UIResultWrapper.Success -> UIResultWrapper.Success(true)
        }
    }

    suspend fun unblock(uuid: String): UIResultWrapper<Boolean> = withContext(Dispatchers.IO) {
        when(val response = repository.unblock(uuid)) {
            is UIResultWrapper.Error -> response
            is UIResultWrapper.Success -> UIResultWrapper.Success(true)
        }
    }
}
