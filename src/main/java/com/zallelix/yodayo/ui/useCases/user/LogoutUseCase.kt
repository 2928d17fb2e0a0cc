package com.zallelix.yodayo.ui.useCases.user

import com.zallelix.yodayo.rest.api.auth.AuthRepository
import com.zallelix.yodayo.rest.api.auth.model.YoLogout
import com.zallelix.yodayo.storages.imageGenerationManager.ImageGenerationManager
import com.zallelix.yodayo.storages.userManager.UserLocalManager
import com.zallelix.yodayo.ui.model.UIResultWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LogoutUseCase {
    val repository = AuthRepository()

    /**
     * Ends the session on the server (the session cookies name it) and, on success, forgets the
     * user held in memory. The saved session in the preferences is cleared by the screen, which
     * owns them.
     */
    suspend fun logout(): UIResultWrapper<Boolean> = withContext(Dispatchers.IO) {
        when (val response = repository.logout(YoLogout(null))) {
            is UIResultWrapper.Success -> {
                UserLocalManager.logout()
                ImageGenerationManager.logout()
                UIResultWrapper.Success(true)
            }

            is UIResultWrapper.Error -> response
        }
    }
}
