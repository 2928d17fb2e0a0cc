/*
 * Opens the profile tab's menu for a new account. It checks that the header row shows the part of
 * the e-mail before '@'. It then toggles the haptic feedback switch and polls
 * SharedPreferencesManager until the setting is saved. The header's texts are gathered by walking
 * its whole view tree, so nested layouts still count.
 */
package com.zallelix.yodayo.ui.screens.userProfile

import android.content.Context
import android.widget.TextView
import com.zallelix.yodayo.R
import com.zallelix.yodayo.services.preferences.SharedPreferencesManager
import com.zallelix.yodayo.ui.model.menu.UIMenu
import com.zallelix.yodayo.ui.model.menu.UIMenuType
import com.zallelix.yodayo.ui.model.user.UIUserProfile
import com.zallelix.yodayo.ui.screens.userProfile.ProfileScreens.click
import com.zallelix.yodayo.ui.screens.userProfile.ProfileScreens.newAccount
import com.zallelix.yodayo.ui.screens.userProfile.ProfileScreens.openApp
import com.zallelix.yodayo.ui.screens.userProfile.ProfileScreens.openProfileMenu
import com.zallelix.yodayo.ui.screens.userProfile.ProfileScreens.row
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** J69: the profile tab's settings menu: the user's header and a settings switch kept on the device. */
@RunWith(RobolectricTestRunner::class)
class ProfileMenuTest {

    @Test
    fun theMenuShowsTheUserAndKeepsTheHapticSwitch() {
        val email = newAccount()
        openApp(email, "secret-pass").use { controller ->
            val activity = controller.get()
            val rows = openProfileMenu(activity)
            val header = row(rows) { it is UIUserProfile }
            val shown = mutableListOf<String>()
            // Depth-first walk: each TextView's text is added, and each ViewGroup's children are
            // visited in order.
            fun collect(v: android.view.View) {
                if (v is TextView) shown += v.text.toString()
                if (v is android.view.ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i))
            }
            collect(header)
            // The account name is the e-mail's part before '@'. The whole list is the failure
            // message, so a mismatch shows every text found.
            assertTrue(shown.toString(), shown.contains(email.substringBefore('@')))

            val preferences = SharedPreferencesManager(
                RuntimeEnvironment.getApplication().getSharedPreferences("YO_DAYO_ANDROID", Context.MODE_PRIVATE)
            )
            // The setting starts off for a new install, so the click below must turn it on.
            assertFalse(preferences.getAppsUserSettings().hapticFeedback)
            // The switch is found inside the row whose UIMenuType is HAPTIC_FEEDBACK.
            click(row(rows) { it is UIMenu && it.type == UIMenuType.HAPTIC_FEEDBACK }.findViewById(R.id.mSwitch))
            ProfileScreens.waitUntil("the saved switch") { preferences.getAppsUserSettings().hapticFeedback }
            assertEquals(true, preferences.getAppsUserSettings().hapticFeedback)
        }
    }
}
