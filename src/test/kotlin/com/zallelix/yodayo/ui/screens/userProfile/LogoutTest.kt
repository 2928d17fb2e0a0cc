/*
 * Logs out from the profile menu. It first snapshots the stored session and the user's uuid. It
 * then checks three things: the activity hands off to MainActivity and finishes, the stored
 * refresh token is cleared, and the old session's cookies are rejected by the backend. The
 * snapshot is taken before the click because the logout clears both sources.
 */
package com.zallelix.yodayo.ui.screens.userProfile

import android.content.Context
import com.zallelix.yodayo.MainActivity
import com.zallelix.yodayo.R
import com.zallelix.yodayo.rest.api.user.YoUserRepository
import com.zallelix.yodayo.rest.retrofit.RetrofitFactory
import com.zallelix.yodayo.services.preferences.SharedPreferencesManager
import com.zallelix.yodayo.storages.userManager.UserLocalManager
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.user.UILogout
import com.zallelix.yodayo.ui.screens.userProfile.ProfileScreens.click
import com.zallelix.yodayo.ui.screens.userProfile.ProfileScreens.dialogButton
import com.zallelix.yodayo.ui.screens.userProfile.ProfileScreens.newAccount
import com.zallelix.yodayo.ui.screens.userProfile.ProfileScreens.openApp
import com.zallelix.yodayo.ui.screens.userProfile.ProfileScreens.openProfileMenu
import com.zallelix.yodayo.ui.screens.userProfile.ProfileScreens.row
import com.zallelix.yodayo.ui.screens.userProfile.ProfileScreens.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J9: log out from the profile menu. */
@RunWith(RobolectricTestRunner::class)
class LogoutTest {

    @Test
    fun logoutEndsTheSessionAndReturnsToSignIn() {
        val email = newAccount()
        openApp(email, "secret-pass").use { controller ->
            val activity = controller.get()
            // The preferences file name matches the one ProfileScreens.openApp writes the session
            // into.
            val preferences = SharedPreferencesManager(
                RuntimeEnvironment.getApplication().getSharedPreferences("YO_DAYO_ANDROID", Context.MODE_PRIVATE)
            )
            val session = preferences.getSavedPreferences()
            // Kept because the request at the end needs the id of the user who was signed in.
            val uuid = UserLocalManager.uuid

            val rows = openProfileMenu(activity)
            click(row(rows) { it is UILogout }.findViewById(R.id.logout))
            // Confirms the logout in the dialog that the logout row opens.
            dialogButton(R.id.primaryBtn)

            // nextStartedActivity consumes the recorded intent. The assertion inside also checks
            // it names MainActivity, and the loop ends once any intent has been seen.
            waitUntil("the launcher") { shadowOf(activity).nextStartedActivity?.also {
                assertEquals(MainActivity::class.java.name, it.component?.className)
            } != null }
            assertTrue(activity.isFinishing)
            assertNull(preferences.getSavedPreferences().refreshToken)
            // The stand-in has ended the session: its cookies no longer sign anyone in.
            RetrofitFactory.cookieInterceptor.addUserPreferences(session)
            val result = runBlocking { YoUserRepository().getUserPreferences(uuid) }
            // A 401 shows the backend no longer accepts the session. The cast fails the test if
            // the call succeeded.
            assertEquals(401, (result as UIResultWrapper.Error).error.errorCode)
        }
    }
}
