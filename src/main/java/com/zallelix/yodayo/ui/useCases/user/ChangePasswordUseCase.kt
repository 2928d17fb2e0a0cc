/*
 * Sends a password change on the IO dispatcher for the user whose uuid UserLocalManager holds. It
 * returns the repository's result as is.
 */
package com.zallelix.yodayo.ui.useCases.user

import com.zallelix.yodayo.rest.api.user.YoUserRepository
import com.zallelix.yodayo.rest.api.user.model.YoChangePasswordRequest
import com.zallelix.yodayo.storages.userManager.UserLocalManager
import com.zallelix.yodayo.ui.model.UIResultWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChangePasswordUseCase {

    val repository = YoUserRepository()

    suspend fun change(
        changePasswordRequest: YoChangePasswordRequest,
    ): UIResultWrapper<Boolean> = withContext(Dispatchers.IO) {
        // The uuid is read when change runs, so the user stored at that moment is the one
        // targeted.
        repository.changePassword(UserLocalManager.uuid, changePasswordRequest)
    }
}
