/*
 * Signs in through the e-mail form of MainActivity against StubBackend, once with the account's
 * password and once with a wrong one. The success case waits for AppActivity to start. It then
 * reads the session back from the YO_DAYO_ANDROID shared preferences through
 * SharedPreferencesManager and matches its uuid with the one UserLocalManager holds. The failure
 * case waits for an error dialog and checks that the form stays open and nothing starts.
 */
package com.zallelix.yodayo.ui.screens.auth

import android.content.Context
import com.zallelix.yodayo.MainActivity
import com.zallelix.yodayo.R
import com.zallelix.yodayo.StubBackend
import com.zallelix.yodayo.services.preferences.SharedPreferencesManager
import com.zallelix.yodayo.storages.userManager.UserLocalManager
import com.zallelix.yodayo.ui.AppActivity
import com.zallelix.yodayo.ui.screens.auth.AuthScreens.click
import com.zallelix.yodayo.ui.screens.auth.AuthScreens.destination
import com.zallelix.yodayo.ui.screens.auth.AuthScreens.idle
import com.zallelix.yodayo.ui.screens.auth.AuthScreens.type
import com.zallelix.yodayo.ui.screens.auth.AuthScreens.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** J5: sign in with e-mail and password. */
@RunWith(RobolectricTestRunner::class)
class EmailSignInTest {

    @Test
    fun signInWithEmailSavesTheSessionAndOpensTheApp() {
        StubBackend.start()
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            idle()
            click(activity, R.id.signInBtn)
            // The start screen's signInBtn opens the e-mail form, whose submit button reuses that
            // id, so the same click helper both opens and submits the form.
            assertEquals(R.id.signInEmailFragment, destination(activity))

            type(activity, R.id.emailContainer, "alice@example.com")
            type(activity, R.id.passwordContainer, "alice-pass-1")
            click(activity, R.id.signInBtn)

            waitUntil("the app activity") { shadowOf(activity).nextStartedActivity?.also {
                assertEquals(AppActivity::class.java.name, it.component?.className)
            } != null }
            // The session is read back from storage rather than memory, so a refresh token must
            // have been written to this preferences file.
            val saved = SharedPreferencesManager(
                RuntimeEnvironment.getApplication().getSharedPreferences("YO_DAYO_ANDROID", Context.MODE_PRIVATE)
            ).getSavedPreferences()
            assertNotNull(saved.refreshToken)
            assertEquals(saved.uuid, UserLocalManager.uuid)
        }
    }

    @Test
    fun wrongPasswordShowsTheErrorAndStaysOnTheScreen() {
        StubBackend.start()
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            idle()
            click(activity, R.id.signInBtn)
            type(activity, R.id.emailContainer, "alice@example.com")
            type(activity, R.id.passwordContainer, "not-her-password")
            click(activity, R.id.signInBtn)

            waitUntil("the error dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
            assertEquals(R.id.signInEmailFragment, destination(activity))
            // A null here means no intent was queued, so the refused sign-in never left for the
            // app.
            assertNull(shadowOf(activity).nextStartedActivity)
        }
    }
}
