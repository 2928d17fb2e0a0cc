/*
 * Background WorkManager job that preloads data in one pass: subscription status, user
 * preferences, the image generator's UI state, report reasons when not cached, the unseen
 * notification count and, when enabled, an app update check. Each step is a suspend call run in
 * order, with short pauses between some of them. The model-request, model-selection and UI-state
 * use cases all share the single ImageGenerationManager storage. Only the update check's result is
 * examined here, and doWork's only return value is Result.success().
 */
package com.zallelix.yodayo.services.initialData

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.zallelix.yodayo.AppConstants
import com.zallelix.yodayo.rest.api.appUpdate.YoAndroidApiRepository
import com.zallelix.yodayo.rest.api.imageGeneration.YoImageGenerationRepository
import com.zallelix.yodayo.rest.api.notifications.YoNotificationRepository
import com.zallelix.yodayo.rest.api.search.YoSearchRepository
import com.zallelix.yodayo.rest.api.user.YoUserRepository
import com.zallelix.yodayo.services.preferences.SharedPreferencesManager
import com.zallelix.yodayo.storages.imageGenerationManager.ImageGenerationManager
import com.zallelix.yodayo.storages.reports.ReportsLocalManager
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.useCases.app.AppUpdateUseCase
import com.zallelix.yodayo.ui.useCases.reports.RequestReportsReasonsUseCase
import com.zallelix.yodayo.ui.useCases.requestImageGenerationUIState.RequestImageGenerationUIStateUseCase
import com.zallelix.yodayo.ui.useCases.textToImage.RequestLoraModelsUseCase
import com.zallelix.yodayo.ui.useCases.textToImage.SelectModelUseCase
import com.zallelix.yodayo.ui.useCases.user.RequestUserProfileUseCase
import com.zallelix.yodayo.ui.useCases.user.UserSubscriptionUseCase
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.EventBus

class InitialDataWorker(
    context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params) {

    /**
     * Passed to the model-request, model-selection and UI-state use cases, so whatever one writes
     * there the others can read.
     */
    private val storage = ImageGenerationManager

    private val userRepository = YoUserRepository()
    private val requestUserProfileUseCase = RequestUserProfileUseCase()
    private val searchRepository = YoSearchRepository()
    private val imageGenerationRepository = YoImageGenerationRepository()
    private val requestModelUseCase = RequestLoraModelsUseCase(
        userRepository = userRepository,
        searchRepository = searchRepository,
        imageGenRepository = imageGenerationRepository,
        storage = storage,
    )
    private val selectModelUseCase = SelectModelUseCase(
        manager = storage,
        imageGenerationRepository = imageGenerationRepository,
    )
    private val subscriptionUseCase = UserSubscriptionUseCase(
        userRepository = userRepository,
    )

    val appUpdateCheckRequest = AppUpdateUseCase(
        yoAndroidApiRepository = YoAndroidApiRepository(),
    )

    /**
     * Built from the select-model and model-request use cases above, so it works over the same
     * repositories and storage.
     */
    private val uiStateUseCase = RequestImageGenerationUIStateUseCase(
        selectModelUseCase = selectModelUseCase,
        modelsUseCase = requestModelUseCase,
        workerManager = null,
        storage = storage,
    )

    override suspend fun doWork(): Result {
        subscriptionUseCase.getUserSubscriptionStatus()
        // The preferences come first: the generator's spells are asked for with their adult-content
        // choice.
        requestUserProfileUseCase.getUserPreferences(null)
        uiStateUseCase.request(false)

        delay(200)

        // Report reasons are requested only when ReportsLocalManager holds no cached data. In that
        // case one more 200 ms pause runs first, so the delays before the unseen-count call total
        // 600 ms instead of 400 ms.
        ReportsLocalManager.lastReportsData ?: kotlin.run {
            delay(200)
            RequestReportsReasonsUseCase().get()
        }

        delay(200)

        val notificationMessageRepository = YoNotificationRepository()
        // The count's return value is not kept here.
        notificationMessageRepository.getUnseenCount()

        // A newer published version is posted for the app activity, which offers the update.
        val preferencesManager = SharedPreferencesManager(
            applicationContext.getSharedPreferences("YO_DAYO_ANDROID", Context.MODE_PRIVATE)
        )
        // The build constant and the stored preference must both allow the check, or it is
        // skipped.
        if (AppConstants.SHOULD_CHECK_APP_UPDATE && preferencesManager.needToCheckAppUpdate()) {
            // Keeps the text up to the first space after trimming, so " 1.2.3 (45)" becomes
            // "1.2.3". A string with no space is kept whole.
            val installedVersion = AppConstants.appInfoJustVersion.trim().substringBefore(" ")
            val update = appUpdateCheckRequest.check(installedVersion)
            // Only a Success with a non-null value is posted. Failure results and null values are
            // dropped without notice.
            if (update is UIResultWrapper.Success) {
                update.value?.let { EventBus.getDefault().post(it) }
            }
        }

        return Result.success()
    }
}
