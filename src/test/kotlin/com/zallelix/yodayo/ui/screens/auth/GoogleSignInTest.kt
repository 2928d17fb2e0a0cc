/*
 * Covers Google sign-in in two ways. Clicking the button without Google Play services must show an
 * error dialog and start nothing. A hand-built ID token fed to SignInViewModel must sign a new
 * user in, skipping the account picker by taking the SignInFragment from the nav host. The test
 * then asks YoUserRepository for the profile of the uuid that UserLocalManager now holds.
 */
package com.zallelix.yodayo.ui.screens.auth

import android.util.Base64
import androidx.lifecycle.ViewModelProvider
import com.zallelix.yodayo.MainActivity
import com.zallelix.yodayo.R
import com.zallelix.yodayo.StubBackend
import com.zallelix.yodayo.rest.api.user.YoUserRepository
import com.zallelix.yodayo.storages.userManager.UserLocalManager
import com.zallelix.yodayo.ui.AppActivity
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.screens.auth.AuthScreens.click
import com.zallelix.yodayo.ui.screens.auth.AuthScreens.idle
import com.zallelix.yodayo.ui.screens.auth.AuthScreens.screen
import com.zallelix.yodayo.ui.screens.auth.AuthScreens.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.UUID

/**
 * J4: sign in with Google. Without Google Play services (as here) the button reports that the
 * sign-in service is missing; the Google ID token the account picker returns signs in through the
 * screen's view model.
 */
@RunWith(RobolectricTestRunner::class)
class GoogleSignInTest {

    @Test
    fun withoutPlayServicesTheButtonShowsTheSignInError() {
        StubBackend.start()
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            idle()
            click(activity, R.id.signInWithGoogle)
            waitUntil("the sign-in error dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
            assertNull(shadowOf(activity).nextStartedActivity)
        }
    }

    @Test
    fun thePickedAccountsTokenSignsIn() {
        StubBackend.start()
        val email = "g-${UUID.randomUUID().toString().take(8)}@gmail.example"
        // URL_SAFE with NO_WRAP and NO_PADDING gives the unpadded Base64url form used in JWT
        // segments, with no line breaks and no trailing '=' signs.
        val payload = Base64.encodeToString(
            """{"email":"$email","name":"Gina"}""".toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING
        )
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            idle()
            val signIn = screen(activity) as SignInFragment
            // The view model is taken with the fragment as owner; the token is three dot-joined
            // parts, and the middle one is the encoded payload built above.
            ViewModelProvider(signIn)[SignInViewModel::class.java].setupGoogleIdToken("e30.$payload.c2ln")

            waitUntil("the app activity") { shadowOf(activity).nextStartedActivity?.also {
                assertEquals(AppActivity::class.java.name, it.component?.className)
            } != null }
            val profile = runBlocking { YoUserRepository().getUserProfileByUUID(UserLocalManager.uuid) }
            // The account signed in by the token must carry the e-mail written into its payload;
            // the cast fails the test if the lookup is not a Success.
            assertEquals(email, (profile as UIResultWrapper.Success).value.user?.email)
        }
    }
}
