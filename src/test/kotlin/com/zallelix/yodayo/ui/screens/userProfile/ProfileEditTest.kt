/*
 * Tests the profile edit sheet, which the settings menu opens as a child fragment tagged
 * "UserProfileEditFragment". The first test types a name and a bio and returns a generated PNG
 * from the photo picker. It saves and waits for the sheet to close. It then checks that the menu
 * header shows the new name and that the server profile has the name, the bio and a photo url. The
 * second test deactivates the account from the same sheet. It then signs in again from a fresh
 * launcher and expects an error dialog that keeps the user on the e-mail sign-in screen.
 */
package com.zallelix.yodayo.ui.screens.userProfile

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.zallelix.yodayo.MainActivity
import com.zallelix.yodayo.R
import com.zallelix.yodayo.rest.api.user.YoUserRepository
import com.zallelix.yodayo.storages.userManager.UserLocalManager
import com.zallelix.yodayo.ui.model.InputFieldType
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.postCreation.UIPostCreationInputField
import com.zallelix.yodayo.ui.model.user.UILogout
import com.zallelix.yodayo.ui.model.user.UIUserProfile
import com.zallelix.yodayo.ui.screens.TavernApp
import com.zallelix.yodayo.ui.screens.auth.AuthScreens
import com.zallelix.yodayo.ui.screens.userProfile.ProfileScreens.click
import com.zallelix.yodayo.ui.screens.userProfile.ProfileScreens.dialogButton
import com.zallelix.yodayo.ui.screens.userProfile.ProfileScreens.newAccount
import com.zallelix.yodayo.ui.screens.userProfile.ProfileScreens.openApp
import com.zallelix.yodayo.ui.screens.userProfile.ProfileScreens.openProfileMenu
import com.zallelix.yodayo.ui.screens.userProfile.ProfileScreens.row
import com.zallelix.yodayo.ui.screens.userProfile.ProfileScreens.screen
import com.zallelix.yodayo.ui.screens.userProfile.ProfileScreens.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.io.FileOutputStream

/** J68: edit one's profile (fields and a new avatar) and deactivate the account, from the settings menu. */
@RunWith(RobolectricTestRunner::class)
class ProfileEditTest {

    /** The edit sheet the menu shows as its child. */
    private fun editSheet(activity: com.zallelix.yodayo.ui.AppActivity) =
        screen(activity).childFragmentManager.findFragmentByTag("UserProfileEditFragment")

    /**
     * Opens the menu, taps edit and returns the sheet's list only once it has rows, so row lookups
     * that follow can find their items.
     */
    private fun openEditSheet(activity: com.zallelix.yodayo.ui.AppActivity): RecyclerView {
        openProfileMenu(activity)
        click(activity.findViewById(R.id.editProfileBtn))
        val sheet = editSheet(activity)!!
        val rows = sheet.requireView().findViewById<RecyclerView>(R.id.userProfileRV)!!
        waitUntil("the profile rows") { (rows.adapter?.itemCount ?: 0) > 0 }
        return rows
    }

    @Test
    fun savedFieldsAndAvatarAreKeptByTheServer() {
        val email = newAccount()
        openApp(email, "secret-pass").use { controller ->
            val activity = controller.get()
            val rows = openEditSheet(activity)
            // Fields are found by their InputFieldType, not by position in the list.
            row(rows) { it is UIPostCreationInputField && it.type == InputFieldType.USER_NAME }
                .findViewById<EditText>(R.id.promptInputField)!!.setText("Dana Example")
            row(rows) { it is UIPostCreationInputField && it.type == InputFieldType.USER_BIO }
                .findViewById<EditText>(R.id.promptInputField)!!.setText("Draws dragons.")

            // The avatar: the photo picker returns an image.
            val file = File.createTempFile("avatar", ".png")
            // An 8×8 PNG, small but still a valid image for the avatar upload.
            FileOutputStream(file).use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
            val image = Uri.fromFile(file)
            click(row(rows) { it is UIUserProfile }.findViewById(R.id.edit_avatar_button))
            val picker = shadowOf(activity).nextStartedActivityForResult
            // Hands the picker's request a RESULT_OK answer whose data is the temporary file's
            // uri.
            shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(image))
            // The picked file is held on the first adapter item. Saving before it is set would
            // send no avatar.
            waitUntil("the picked avatar") {
                ((rows.adapter as com.zallelix.yodayo.ui.screens.userProfile.profileEdit.UserProfileEditAdapter)
                    .items.first() as UIUserProfile).avatarFile != null
            }

            click(editSheet(activity)!!.requireView().findViewById(R.id.saveBtn))
            // The tag lookup returns null once the sheet has been removed after the save.
            waitUntil("the sheet to close") { editSheet(activity) == null }

            // The menu shows the saved name again.
            val menuRows = activity.findViewById<RecyclerView>(R.id.menuRV)!!
            // Scans the direct TextView children of the header row for the saved name.
            waitUntil("the refreshed header") {
                (row(menuRows) { it is UIUserProfile } as android.view.ViewGroup)
                    .let { header -> (0 until header.childCount).any { (header.getChildAt(it) as? android.widget.TextView)?.text == "Dana Example" } }
            }
            val profile = runBlocking { YoUserRepository().getUserProfileByUUID(UserLocalManager.uuid) }
            val saved = (profile as UIResultWrapper.Success).value.profile!!
            assertEquals("Dana Example", saved.name)
            assertEquals("Draws dragons.", saved.bio)
            // Only the presence of a photo url is checked, since the stored address is chosen by
            // the server.
            assertNotNull(saved.profile_photo?.url)
        }
    }

    @Test
    fun deactivationEndsTheAccount() {
        val email = newAccount()
        openApp(email, "secret-pass").use { controller ->
            val activity = controller.get()
            val rows = openEditSheet(activity)
            // In the edit sheet, the UILogout row starts deactivation; the destructive dialog
            // button confirms it.
            click(row(rows) { it is UILogout })
            dialogButton(R.id.desctructiveBtn)

            waitUntil("the launcher") { shadowOf(activity).nextStartedActivity?.also {
                assertEquals(MainActivity::class.java.name, it.component?.className)
            } != null }
            // Signing in again shows why it fails, not the e-mail confirmation.
            Robolectric.buildActivity(MainActivity::class.java).setup().use { launcher ->
                val start = launcher.get()
                AuthScreens.idle()
                // The first click on signInBtn leaves the start screen for e-mail sign-in. The
                // second, after typing, submits the form.
                AuthScreens.click(start, R.id.signInBtn)
                AuthScreens.type(start, R.id.emailContainer, email)
                AuthScreens.type(start, R.id.passwordContainer, "secret-pass")
                AuthScreens.click(start, R.id.signInBtn)
                // The dialog must show the deactivation text, not just any error.
                waitUntil("the error") { ShadowDialog.getLatestDialog()?.let {
                    it.isShowing && TavernApp.showsText(it.window!!.decorView, "This account is deactivated")
                } == true }
                // Staying on the e-mail sign-in destination shows the app did not move on to the
                // e-mail confirmation step.
                assertEquals(R.id.signInEmailFragment, AuthScreens.destination(start))
            }
        }
    }
}
