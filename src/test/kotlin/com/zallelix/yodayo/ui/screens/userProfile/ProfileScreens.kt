/*
 * Shared helpers for the profile tests. They create confirmed accounts against StubBackend, start
 * the app through the launcher with a saved session, and drive screens by clicking views and
 * idling the main looper. openApp clears UserLocalManager, signs in, saves the auth data and runs
 * MainActivity just long enough to take the intent it starts. That intent builds the AppActivity
 * the tests use. Screen lookups go through the NavHostFragment, and row() maps adapter items to
 * their on-screen views.
 */
package com.zallelix.yodayo.ui.screens.userProfile

import android.content.Context
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.zallelix.yodayo.MainActivity
import com.zallelix.yodayo.R
import com.zallelix.yodayo.StubBackend
import com.zallelix.yodayo.rest.api.auth.AuthRepository
import com.zallelix.yodayo.rest.api.auth.model.EmailVerificationRequest
import com.zallelix.yodayo.rest.api.auth.model.SignInWithEmailRequest
import com.zallelix.yodayo.rest.api.auth.model.SignUpViaEmailRequest
import com.zallelix.yodayo.services.preferences.SharedPreferencesManager
import com.zallelix.yodayo.storages.userManager.UserLocalManager
import com.zallelix.yodayo.ui.AppActivity
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.useCases.auth.EmailVerificationUseCase
import com.zallelix.yodayo.ui.useCases.auth.SignInWithEmailUseCase
import com.zallelix.yodayo.ui.useCases.auth.SignUpWithEmailUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration
import java.util.UUID

/** Signs a user in and opens the app activity from the launcher, then drives its screens. */
object ProfileScreens {

    /**
     * Runs every task queued on the main looper, so a click's effects are in place before the next
     * step.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Each round advances the main looper by 20 ms, checks done(), then sleeps 20 ms of real time
     * so background work can finish. The default 10 000 ms allows about 250 rounds before the test
     * fails with the given description.
     */
    fun waitUntil(what: String, timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            Thread.sleep(20)
        }
        fail("timed out waiting for $what")
    }

    /** A new, confirmed account (so tests that change it don't touch the seed users). */
    fun newAccount(password: String = "secret-pass"): String {
        // Starts the backend before the account calls that follow.
        StubBackend.start()
        // The first eight characters of a random UUID make the address unique for each call.
        val email = "u-${UUID.randomUUID().toString().take(8)}@example.com"
        val auth = AuthRepository()
        runBlocking {
            SignUpWithEmailUseCase(auth).signUp(SignUpViaEmailRequest(email, password))
            // Reads the confirmation code the backend issued for this address. The !! fails if no
            // code was issued.
            EmailVerificationUseCase(auth).verify(EmailVerificationRequest(email, StubBackend.emailCode(email)!!))
        }
        return email
    }

    /** Saves the session of [email] and follows the launcher into the app activity. */
    fun openApp(email: String, password: String): ActivityController<AppActivity> {
        StubBackend.start()
        // As in a new process: nothing cached from the user of an earlier test.
        UserLocalManager.logout()
        // The sign-in happens in the test, outside the UI. The cast below fails if it did not
        // return Success.
        val signIn = runBlocking { SignInWithEmailUseCase(AuthRepository()).signIn(SignInWithEmailRequest(email, password)) }
        val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("YO_DAYO_ANDROID", Context.MODE_PRIVATE)
        SharedPreferencesManager(preferences).saveAuthData((signIn as UIResultWrapper.Success).value)
        // The launcher reads the saved session and starts the next activity. idle() lets that
        // start be recorded.
        val launcher = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        val intent = shadowOf(launcher.get()).nextStartedActivity
        // The launcher is closed once its intent is taken, so only the AppActivity stays alive.
        launcher.close()
        return Robolectric.buildActivity(AppActivity::class.java, intent).setup()
    }

    fun host(activity: AppActivity): NavHostFragment =
        activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment

    /**
     * Null when the nav controller has no current destination.
     */
    fun destination(activity: AppActivity): Int? = host(activity).navController.currentDestination?.id

    /**
     * The fragment currently shown by the nav host; the !! fails if there is none.
     */
    fun screen(activity: AppActivity): Fragment = host(activity).childFragmentManager.primaryNavigationFragment!!

    /** The profile tab of the bottom navigation, with its rows loaded. */
    fun openProfileMenu(activity: AppActivity): RecyclerView {
        // Clicks the bottom navigation item whose id is the menu destination.
        activity.findViewById<View>(R.id.userProfileMenuFragment)!!.performClick()
        idle()
        val rows = activity.findViewById<RecyclerView>(R.id.menuRV)!!
        waitUntil("the menu rows") { (rows.adapter?.itemCount ?: 0) > 0 }
        return rows
    }

    /** The on-screen row of the first adapter item that matches. */
    fun row(rows: RecyclerView, matches: (Any) -> Boolean): View {
        // Only these three adapter types are supported; any other adapter makes row() fail with
        // "unknown adapter".
        val items: List<Any> = when (val adapter = rows.adapter) {
            is com.zallelix.yodayo.ui.screens.userProfile.profileMenu.UserProfileMenuAdapter -> adapter.items
            is com.zallelix.yodayo.ui.screens.userProfile.profileEdit.UserProfileEditAdapter -> adapter.items
            is com.zallelix.yodayo.ui.screens.userProfile.followers.UserPreviewAdapter -> adapter.items
            else -> error("unknown adapter")
        }
        // When nothing matches, the position is -1, and the !! below then fails.
        val position = items.indexOfFirst(matches)
        // Scrolling first makes sure a view holder is bound at that position before it is looked
        // up.
        rows.scrollToPosition(position)
        idle()
        return rows.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Clicks the view with the given id inside the most recently shown dialog.
     */
    fun dialogButton(id: Int) = click(org.robolectric.shadows.ShadowDialog.getLatestDialog()!!.findViewById(id))

    fun click(view: View?) {
        // Fails on a null view, then idles so the click's results are processed.
        view!!.performClick()
        idle()
    }
}
