/*
 * Opens the about-app sheet from the settings menu row typed PRIVACY_POLICY. It checks that the
 * sheet's version text equals AppConstants.appInfo. It then taps the policy entry and inspects the
 * intent the activity started. The sheet is looked up among the children of the current screen's
 * fragment manager, where the menu shows it.
 */
package com.zallelix.yodayo.ui.screens.userProfile

import android.content.Intent
import android.widget.TextView
import com.zallelix.yodayo.AppConstants
import com.zallelix.yodayo.R
import com.zallelix.yodayo.ui.model.menu.UIMenu
import com.zallelix.yodayo.ui.model.menu.UIMenuType
import com.zallelix.yodayo.ui.screens.userProfile.ProfileScreens.click
import com.zallelix.yodayo.ui.screens.userProfile.ProfileScreens.newAccount
import com.zallelix.yodayo.ui.screens.userProfile.ProfileScreens.openApp
import com.zallelix.yodayo.ui.screens.userProfile.ProfileScreens.openProfileMenu
import com.zallelix.yodayo.ui.screens.userProfile.ProfileScreens.row
import com.zallelix.yodayo.ui.screens.userProfile.ProfileScreens.screen
import com.zallelix.yodayo.ui.screens.userProfile.aboutApp.ApplicationInfoFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J71: the about-app sheet with the version and the legal pages, from the settings menu. */
@RunWith(RobolectricTestRunner::class)
class AboutAppTest {

    @Test
    fun theLegalRowOpensTheAboutSheetAndItsPage() {
        val email = newAccount()
        openApp(email, "secret-pass").use { controller ->
            val activity = controller.get()
            // The menu row is matched by its UIMenuType and not by its position, so reordering the
            // menu does not break the test.
            click(row(openProfileMenu(activity)) { it is UIMenu && it.type == UIMenuType.PRIVACY_POLICY })

            // single() fails if the sheet is missing or shown twice.
            val sheet = screen(activity).childFragmentManager.fragments.filterIsInstance<ApplicationInfoFragment>().single()
            val view = sheet.requireView()
            assertEquals(AppConstants.appInfo, view.findViewById<TextView>(R.id.version)!!.text.toString())
            click(view.findViewById<android.view.View>(R.id.policyContainer))
            // Robolectric records started activities instead of launching them. The browser intent
            // is read back from that record.
            val opened = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, opened.action)
            // The intent must be a view action carrying the policy page address exactly.
            assertEquals("https://legal-pages.example/privacy-policy", opened.data.toString())
        }
    }
}
