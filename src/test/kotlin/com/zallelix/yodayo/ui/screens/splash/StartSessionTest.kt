/*
 * Checks both routes the launcher activity takes at start. With no saved auth data, its nav host
 * stays on sign-in and nothing else starts. With auth data saved in the app's shared preferences,
 * it starts the app activity and finishes. The second test first signs in through the app's own
 * use case, so the saved data has the same shape a real sign-in stores.
 */
package com.zallelix.yodayo.ui.screens.splash

import android.content.Context
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import com.zallelix.yodayo.MainActivity
import com.zallelix.yodayo.R
import com.zallelix.yodayo.StubBackend
import com.zallelix.yodayo.rest.api.auth.AuthRepository
import com.zallelix.yodayo.rest.api.auth.model.SignInWithEmailRequest
import com.zallelix.yodayo.services.preferences.SharedPreferencesManager
import com.zallelix.yodayo.storages.userManager.UserLocalManager
import com.zallelix.yodayo.ui.AppActivity
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.useCases.auth.SignInWithEmailUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * J1: the launcher restores a saved session and routes to sign-in or to the app activity.
 */
@RunWith(RobolectricTestRunner::class)
class StartSessionTest {

    @Test
    fun withoutSavedSessionTheLauncherShowsSignIn() {
        // Nothing is saved in this test, so the launcher has no session to restore.
        StubBackend.start()
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            shadowOf(Looper.getMainLooper()).idle()
            val activity = controller.get()
            // The start graph's host fragment shows which destination the launcher chose.
            val host = activity.supportFragmentManager.findFragmentById(R.id.startNavHostFragment) as NavHostFragment
            assertEquals(R.id.signInFragment, host.navController.currentDestination?.id)
            // No activity is started and the launcher does not finish, so the user stays on
            // sign-in.
            assertNull(shadowOf(activity).nextStartedActivity)
            assertFalse(activity.isFinishing)
        }
    }

    @Test
    fun savedSessionOpensTheAppActivity() {
        StubBackend.start()
        // The cast to Success throws if sign-in fails, which ends the test before the launcher
        // runs.
        val signIn = runBlocking {
            SignInWithEmailUseCase(AuthRepository()).signIn(SignInWithEmailRequest("alice@example.com", "alice-pass-1"))
        } as UIResultWrapper.Success
        // This is the preferences name the launcher is expected to read; saving under another name
        // would leave it with no session to restore.
        val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("YO_DAYO_ANDROID", Context.MODE_PRIVATE)
        SharedPreferencesManager(preferences).saveAuthData(signIn.value)

        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            shadowOf(Looper.getMainLooper()).idle()
            // nextStartedActivity is the intent the launcher handed over, and it is checked by its
            // component class name.
            val started = shadowOf(controller.get()).nextStartedActivity
            assertEquals(AppActivity::class.java.name, started.component?.className)
            assertTrue(controller.get().isFinishing)
            // Restoring the session loads the signed-in user's uuid into UserLocalManager.
            assertEquals(signIn.value.user_uuid, UserLocalManager.uuid)
        }
    }
}
