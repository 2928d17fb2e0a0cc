/*
 * Deactivates the profile with the given uuid through this use case's own repository, on the IO
 * dispatcher. It passes the result straight back.
 */
package com.zallelix.yodayo.ui.useCases.user

import com.zallelix.yodayo.rest.api.user.YoUserRepository
import com.zallelix.yodayo.ui.model.UIResultWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeactivateUseCase {

    val repository = YoUserRepository()

    suspend fun deactivate(uuid: String): UIResultWrapper<Boolean> = withContext(Dispatchers.IO) {
        repository.deactivateUserProfileByUUID(uuid)
    }
}
