/*
 * Covers changing the password from the settings menu of a newly created account. The first test
 * types the current and new passwords and saves, then waits for the notice dialog. It then signs
 * in twice through SignInWithEmailUseCase: the new password must succeed and the old one must
 * fail. The second test leaves the new password empty and expects a dialog while the screen stays
 * where it was.
 */
package com.zallelix.yodayo.ui.screens.userProfile

import com.zallelix.yodayo.R
import com.zallelix.yodayo.rest.api.auth.AuthRepository
import com.zallelix.yodayo.rest.api.auth.model.SignInWithEmailRequest
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.menu.UIMenu
import com.zallelix.yodayo.ui.model.menu.UIMenuType
import com.zallelix.yodayo.ui.screens.userProfile.ProfileScreens.click
import com.zallelix.yodayo.ui.screens.userProfile.ProfileScreens.destination
import com.zallelix.yodayo.ui.screens.userProfile.ProfileScreens.newAccount
import com.zallelix.yodayo.ui.screens.userProfile.ProfileScreens.openApp
import com.zallelix.yodayo.ui.screens.userProfile.ProfileScreens.openProfileMenu
import com.zallelix.yodayo.ui.screens.userProfile.ProfileScreens.row
import com.zallelix.yodayo.ui.screens.userProfile.ProfileScreens.waitUntil
import com.zallelix.yodayo.ui.useCases.auth.SignInWithEmailUseCase
import android.view.View
import android.widget.EditText
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** J70: change the password from the settings menu. */
@RunWith(RobolectricTestRunner::class)
class ChangePasswordTest {

    /**
     * Each password field is a container with an inner inputField, so the text is set inside the
     * container with the given id.
     */
    private fun type(activity: android.app.Activity, containerId: Int, text: String) =
        activity.findViewById<View>(containerId)!!.findViewById<EditText>(R.id.inputField)!!.setText(text)

    @Test
    fun theNewPasswordSignsIn() {
        val email = newAccount()
        openApp(email, "secret-pass").use { controller ->
            val activity = controller.get()
            click(row(openProfileMenu(activity)) { it is UIMenu && it.type == UIMenuType.CHANGE_PASSWORD })
            // Confirms that the menu row navigated to the change-password destination before
            // anything is typed.
            assertEquals(R.id.changePasswordFragment, destination(activity))

            type(activity, R.id.currentPasswordContainer, "secret-pass")
            type(activity, R.id.newPasswordContainer, "fresh-pass-2")
            click(activity.findViewById(R.id.saveBtn))
            // The dialog is the only sign that the save finished, so the sign-in checks wait for
            // it.
            waitUntil("the changed notice") { ShadowDialog.getLatestDialog()?.isShowing == true }

            // Builds a new use case for each attempt, so the two sign-ins do not share state.
            val signIn = { password: String ->
                runBlocking { SignInWithEmailUseCase(AuthRepository()).signIn(SignInWithEmailRequest(email, password)) }
            }
            assertTrue(signIn("fresh-pass-2") is UIResultWrapper.Success)
            // The old password must now fail, which shows the change replaced it and did not add a
            // second password.
            assertTrue(signIn("secret-pass") is UIResultWrapper.Error)
        }
    }

    @Test
    fun anEmptyFieldIsRefusedOnTheScreen() {
        val email = newAccount()
        openApp(email, "secret-pass").use { controller ->
            val activity = controller.get()
            click(row(openProfileMenu(activity)) { it is UIMenu && it.type == UIMenuType.CHANGE_PASSWORD })
            type(activity, R.id.currentPasswordContainer, "secret-pass")
            // Only the current password is filled; the new password field stays empty.
            click(activity.findViewById(R.id.saveBtn))

            // The dialog appears and navigation stays on the same destination, so the empty field
            // is rejected before leaving the screen.
            assertTrue(ShadowDialog.getLatestDialog()!!.isShowing)
            assertEquals(R.id.changePasswordFragment, destination(activity))
        }
    }
}
