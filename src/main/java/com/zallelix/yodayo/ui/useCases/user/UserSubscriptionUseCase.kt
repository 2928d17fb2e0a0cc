/*
 * Fetches the current user's subscriptions from the repository, keeps the first one marked active,
 * saves that summary to local storage and returns it; a repository error is returned unchanged and
 * leaves the stored summary as it was.
 */
package com.zallelix.yodayo.ui.useCases.user

import com.zallelix.yodayo.rest.api.user.YoUserRepository
import com.zallelix.yodayo.storages.userManager.UserLocalManager
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.subscription.UIUserSubscriptionSummary

class UserSubscriptionUseCase(val userRepository: YoUserRepository) {

    suspend fun getUserSubscriptionStatus(): UIResultWrapper<UIUserSubscriptionSummary> {
        val userUUID = UserLocalManager.uuid
        when (val result = userRepository.getUserSubscription(userUUID)) {
            is UIResultWrapper.Success -> {
                val subscriptions = result.value.subscriptions
                // A null active flag counts as inactive; a null list or no active entry gives
                // null, and that summary is still built and saved.
                val activeSubscription = subscriptions?.firstOrNull { it.active ?: false }

                val userSummarySubscription = UIUserSubscriptionSummary(activeSubscription)
                UserLocalManager.saveSubscriptionInfo(userSummarySubscription)

                return UIResultWrapper.Success(userSummarySubscription)
            }

            is UIResultWrapper.Error -> {
                return result
            }
        }
    }
}
