/*
 * Drives the e-mail sign-up form of MainActivity against StubBackend. A fresh random address with
 * a password reaches the confirmation code screen, and StubBackend records a code for it. That
 * screen shows the PIN field and names the address in its description. An empty address instead
 * shows a dialog and keeps the form open.
 */
package com.zallelix.yodayo.ui.screens.auth

import com.zallelix.yodayo.MainActivity
import com.zallelix.yodayo.R
import com.zallelix.yodayo.StubBackend
import com.zallelix.yodayo.ui.screens.auth.AuthScreens.click
import com.zallelix.yodayo.ui.screens.auth.AuthScreens.destination
import com.zallelix.yodayo.ui.screens.auth.AuthScreens.idle
import com.zallelix.yodayo.ui.screens.auth.AuthScreens.type
import com.zallelix.yodayo.ui.screens.auth.AuthScreens.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.util.UUID

/** J6: sign up with e-mail; the account waits for its confirmation code. */
@RunWith(RobolectricTestRunner::class)
class SignUpEmailTest {

    @Test
    fun signUpRegistersTheAccountAndAsksForTheCode() {
        StubBackend.start()
        // The random suffix keeps each run's address new, so sign-up creates an account rather
        // than meeting an existing one.
        val email = "new-${UUID.randomUUID().toString().take(8)}@example.org"
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            idle()
            click(activity, R.id.signUpBtn)
            assertEquals(R.id.signUpEmailFragment, destination(activity))

            type(activity, R.id.emailContainer, email)
            type(activity, R.id.passwordContainer, "secret-pass")
            click(activity, R.id.signUpBtn)

            waitUntil("the confirmation screen") { destination(activity) == R.id.confirmationCodeFragment }
            assertNotNull(StubBackend.emailCode(email))
            assertTrue(activity.findViewById<android.view.View>(R.id.pinView)!!.isShown)
            // AuthScreens.screen returns the nav host's primary fragment, here the confirmation
            // screen, whose description must contain the address.
            assertTrue(AuthScreens.screen(activity).requireView().findViewById<android.widget.TextView>(R.id.description)!!.text.contains(email))
        }
    }

    @Test
    fun emptyEmailIsRefusedOnTheScreen() {
        StubBackend.start()
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            idle()
            click(activity, R.id.signUpBtn)
            type(activity, R.id.passwordContainer, "secret-pass")
            click(activity, R.id.signUpBtn)

            // The dialog is checked right after the click with no wait, so an empty address must
            // be refused before any backend call.
            assertTrue(ShadowDialog.getLatestDialog()!!.isShowing)
            assertEquals(R.id.signUpEmailFragment, destination(activity))
        }
    }
}
