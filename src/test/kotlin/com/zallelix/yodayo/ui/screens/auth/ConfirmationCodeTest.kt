/*
 * Walks the sign-up and sign-in screens of MainActivity against StubBackend, reading the codes and
 * links it records for each address. toCodeScreen signs up with a fresh random address and waits
 * for the confirmation code screen. The tests then enter the recorded code, enter a three-digit
 * code, or back out and sign in unconfirmed, which lands on the same screen with the code field
 * hidden. A run counts as signed in when the next started activity is AppActivity.
 */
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
import android.view.View
import android.widget.EditText
import androidx.core.view.isVisible
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.URL
import java.util.UUID

/**
 * J7: a new account confirms its e-mail with the mailed code; an unconfirmed sign-in is sent to confirm it
 * with the mailed link.
 */
@RunWith(RobolectricTestRunner::class)
class ConfirmationCodeTest {

    private fun toCodeScreen(activity: MainActivity, email: String) {
        idle()
        click(activity, R.id.signUpBtn)
        type(activity, R.id.emailContainer, email)
        type(activity, R.id.passwordContainer, "secret-pass")
        click(activity, R.id.signUpBtn)
        // Sign-up reaches the backend off the main thread, so the navigation is awaited rather
        // than checked right after the click.
        waitUntil("the confirmation screen") { destination(activity) == R.id.confirmationCodeFragment }
    }

    @Test
    fun theMailedCodeConfirmsTheEmailAndSignsIn() {
        StubBackend.start()
        // The random eight-character suffix gives each run a new address, so sign-up never meets
        // an account left by an earlier run.
        val email = "confirm-${UUID.randomUUID().toString().take(8)}@example.org"
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            toCodeScreen(activity, email)

            activity.findViewById<EditText>(R.id.pinView)!!.setText(StubBackend.emailCode(email))
            click(activity, R.id.confirm)

            // Robolectric removes an intent from the queue when nextStartedActivity reads it, so
            // the class check runs inside also, on the very intent that ends the wait.
            waitUntil("the app activity") { shadowOf(activity).nextStartedActivity?.also {
                assertEquals(AppActivity::class.java.name, it.component?.className)
            } != null }
            assertNotNull(UserLocalManager.uuid)
        }
    }

    @Test
    fun anUnconfirmedSignInIsConfirmedWithTheMailedLink() {
        StubBackend.start()
        val email = "unconfirmed-${UUID.randomUUID().toString().take(8)}@example.org"
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            // Sign up, leave the code screen unconfirmed, then sign in with e-mail.
            toCodeScreen(activity, email)
            // The two back presses undo the two steps toCodeScreen navigated, so signIn starts
            // again from the first screen, where signInBtn is found.
            click(activity, R.id.back)
            click(activity, R.id.back)
            signIn(activity, email)

            waitUntil("the confirmation screen") { destination(activity) == R.id.confirmationCodeFragment }
            assertFalse(activity.findViewById<View>(R.id.pinView)!!.isVisible)
            // The link recorded at sign-up is kept to show that resending records a different one.
            val sent = StubBackend.emailLink(email)
            click(activity, R.id.resendCode)
            waitUntil("the resent notice") { ShadowDialog.getLatestDialog()?.isShowing == true }
            ShadowDialog.getLatestDialog().dismiss()
            val link = StubBackend.emailLink(email)!!
            assertNotEquals(sent, link)

            // The link opens as in a browser; then "Back to login" and signing in lead into the app.
            URL(link).readText()
            // Once the link has been read, confirm leads back to the sign-in form; the destination
            // is checked with no wait, so this navigation must happen within the click.
            click(activity, R.id.confirm)
            assertEquals(R.id.signInFragment, destination(activity))
            signIn(activity, email)
            waitUntil("the app activity") { shadowOf(activity).nextStartedActivity?.also {
                assertEquals(AppActivity::class.java.name, it.component?.className)
            } != null }
        }
    }

    private fun signIn(activity: MainActivity, email: String) {
        click(activity, R.id.signInBtn)
        type(activity, R.id.emailContainer, email)
        type(activity, R.id.passwordContainer, "secret-pass")
        click(activity, R.id.signInBtn)
    }

    @Test
    fun aShortCodeIsRefusedOnTheScreen() {
        StubBackend.start()
        val email = "short-${UUID.randomUUID().toString().take(8)}@example.org"
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            toCodeScreen(activity, email)

            // The destination is checked right after the click with no wait, so a three-digit code
            // must be refused on the main thread, with a dialog and no navigation.
            activity.findViewById<EditText>(R.id.pinView)!!.setText("123")
            click(activity, R.id.confirm)

            assertTrue(ShadowDialog.getLatestDialog()!!.isShowing)
            assertEquals(R.id.confirmationCodeFragment, destination(activity))
        }
    }
}
