/*
 * Opens restore password from the e-mail sign-in form of MainActivity. It checks that the address
 * typed there is carried over, that restoring makes StubBackend record a new code for it, and that
 * dismissing the confirmation dialog returns to the sign-in form.
 */
package com.zallelix.yodayo.ui.screens.auth

import android.widget.EditText
import com.zallelix.yodayo.MainActivity
import com.zallelix.yodayo.R
import com.zallelix.yodayo.StubBackend
import com.zallelix.yodayo.ui.screens.auth.AuthScreens.click
import com.zallelix.yodayo.ui.screens.auth.AuthScreens.destination
import com.zallelix.yodayo.ui.screens.auth.AuthScreens.idle
import com.zallelix.yodayo.ui.screens.auth.AuthScreens.type
import com.zallelix.yodayo.ui.screens.auth.AuthScreens.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** J8: restore the password from the e-mail sign-in screen. */
@RunWith(RobolectricTestRunner::class)
class RestorePasswordTest {

    @Test
    fun restoreMailsAResetCodeAndReturnsToSignIn() {
        StubBackend.start()
        // The code is read before restoring; it may be null or an older code, and the
        // assertNotEquals below shows that a new one was recorded.
        val before = StubBackend.emailCode("bob@example.org")
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            idle()
            click(activity, R.id.signInBtn)
            type(activity, R.id.emailContainer, "bob@example.org")
            click(activity, R.id.resetPassword)
            assertEquals(R.id.restorePasswordFragment, destination(activity))
            // The check shows that the address typed on the sign-in form reaches the restore
            // screen's field.
            val field = activity.findViewById<android.view.View>(R.id.emailContainer)!!.findViewById<EditText>(R.id.inputField)!!
            assertEquals("bob@example.org", field.text.toString())

            click(activity, R.id.restoreBtn)
            waitUntil("the confirmation dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
            val code = StubBackend.emailCode("bob@example.org")
            assertNotNull(code)
            assertNotEquals(before, code)

            // The return to sign-in follows the dismiss, so the looper is idled before the
            // destination is checked.
            ShadowDialog.getLatestDialog()!!.dismiss()
            idle()
            assertEquals(R.id.signInEmailFragment, destination(activity))
        }
    }
}
