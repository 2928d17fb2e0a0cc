package com.zallelix.yodayo.services.initialData

import android.content.Context
import android.os.Looper
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.zallelix.yodayo.StubBackend
import com.zallelix.yodayo.rest.api.auth.AuthRepository
import com.zallelix.yodayo.rest.api.auth.model.SignInWithEmailRequest
import com.zallelix.yodayo.services.events.NotificationCountEvent
import com.zallelix.yodayo.services.preferences.SharedPreferencesManager
import com.zallelix.yodayo.storages.reports.ReportsLocalManager
import com.zallelix.yodayo.storages.userManager.UserLocalManager
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.screens.splash.SplashScreenViewModel
import com.zallelix.yodayo.ui.useCases.auth.SignInWithEmailUseCase
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.UUID
import java.util.concurrent.Executors

/**
 * J3: with the session the splash restores, the prefetch worker loads the user's subscription,
 * the report reasons and the unseen-notification count from the backend.
 */
@RunWith(RobolectricTestRunner::class)
class InitialDataPrefetchTest {

    class CountListener {
        val counts = mutableListOf<Int>()

        @Subscribe
        fun onCount(event: NotificationCountEvent) {
            counts.add(event.count)
        }
    }

    @Test
    fun workerLoadsTheSignedInUsersDataFromTheBackend() {
        StubBackend.start()
        val context = RuntimeEnvironment.getApplication()
        val preferencesManager = SharedPreferencesManager(context.getSharedPreferences("YO_DAYO_ANDROID", Context.MODE_PRIVATE))
        val signIn = runBlocking {
            SignInWithEmailUseCase(AuthRepository()).signIn(SignInWithEmailRequest("bob@example.org", "bob-pass-2"))
        } as UIResultWrapper.Success
        preferencesManager.saveAuthData(signIn.value)
        SplashScreenViewModel().restoreSession(preferencesManager)
        shadowOf(Looper.getMainLooper()).idle()

        val executor = Executors.newSingleThreadExecutor()
        val parameters = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            executor, WorkManagerTaskExecutor(executor), WorkerFactory.getDefaultWorkerFactory(),
            { _, _, _ -> SettableFuture.create() }, { _, _, _ -> SettableFuture.create() }
        )
        val listener = CountListener()
        EventBus.getDefault().register(listener)
        try {
            val result = runBlocking { InitialDataWorker(context, parameters).doWork() }
            assertEquals(ListenableWorker.Result.success(), result)
        } finally {
            EventBus.getDefault().unregister(listener)
            executor.shutdown()
        }
        // The worker posts one count; workers that earlier tests' app activities queued may post theirs too.
        assertTrue(listener.counts.isNotEmpty())
        assertNotNull(ReportsLocalManager.lastReportsData)
        assertTrue(UserLocalManager.haveSubscription())
    }
}
