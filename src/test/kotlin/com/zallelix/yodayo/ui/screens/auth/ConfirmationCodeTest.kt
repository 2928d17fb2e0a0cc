package com.zallelix.yodayo.ui.screens.auth

import com.zallelix.yodayo.MainActivity
import com.zallelix.yodayo.R
import com.zallelix.yodayo.StubBackend
import com.zallelix.yodayo.storages.userManager.UserLocalManager
import com.zallelix.yodayo.ui.AppActivity
import com.zallelix.yodayo.ui.screens.auth.AuthScreens.click
import com.zallelix.yodayo.ui.screens.auth.AuthScreens.destination
import com.zallelix.yodayo.ui.screens.auth.AuthScreens.idle
import com.zallelix.yodayo.ui.screens.auth.AuthScreens.type
import com.zallelix.yodayo.ui.screens.auth.AuthScreens.waitUntil
import android.widget.EditText
import com.zallelix.yodayo.rest.api.auth.AuthRepository
import com.zallelix.yodayo.rest.api.auth.model.SignUpViaEmailRequest
import com.zallelix.yodayo.ui.useCases.auth.SignUpWithEmailUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.UUID

/** J7: a new account confirms its e-mail with the mailed code; an unconfirmed sign-in is sent to confirm. */
@RunWith(RobolectricTestRunner::class)
class ConfirmationCodeTest {

    private fun toCodeScreen(activity: MainActivity, email: String) {
        idle()
        click(activity, R.id.signUpBtn)
        type(activity, R.id.emailContainer, email)
        type(activity, R.id.passwordContainer, "secret-pass")
        click(activity, R.id.signUpBtn)
        waitUntil("the confirmation screen") { destination(activity) == R.id.confirmationCodeFragment }
    }

    @Test
    fun theMailedCodeConfirmsTheEmailAndSignsIn() {
        StubBackend.start()
        val email = "confirm-${UUID.randomUUID().toString().take(8)}@example.org"
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            toCodeScreen(activity, email)

            activity.findViewById<EditText>(R.id.pinView)!!.setText(StubBackend.emailCode(email))
            click(activity, R.id.confirm)

            waitUntil("the app activity") { shadowOf(activity).nextStartedActivity?.also {
                assertEquals(AppActivity::class.java.name, it.component?.className)
            } != null }
            assertNotNull(UserLocalManager.uuid)
        }
    }

    @Test
    fun anUnconfirmedSignInOpensTheConfirmationScreen() {
        StubBackend.start()
        val email = "unconfirmed-${UUID.randomUUID().toString().take(8)}@example.org"
        runBlocking { SignUpWithEmailUseCase(AuthRepository()).signUp(SignUpViaEmailRequest(email, "secret-pass")) }
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            idle()
            click(activity, R.id.signInBtn)
            type(activity, R.id.emailContainer, email)
            type(activity, R.id.passwordContainer, "secret-pass")
            click(activity, R.id.signInBtn)

            waitUntil("the confirmation screen") { destination(activity) == R.id.confirmationCodeFragment }
            val sent = StubBackend.emailCode(email)
            click(activity, R.id.resendCode)
            waitUntil("the resent notice") { ShadowDialog.getLatestDialog()?.isShowing == true }
            assertNotEquals(sent, StubBackend.emailCode(email))
        }
    }

    @Test
    fun aShortCodeIsRefusedOnTheScreen() {
        StubBackend.start()
        val email = "short-${UUID.randomUUID().toString().take(8)}@example.org"
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            toCodeScreen(activity, email)

            activity.findViewById<EditText>(R.id.pinView)!!.setText("123")
            click(activity, R.id.confirm)

            assertTrue(ShadowDialog.getLatestDialog()!!.isShowing)
            assertEquals(R.id.confirmationCodeFragment, destination(activity))
        }
    }
}
