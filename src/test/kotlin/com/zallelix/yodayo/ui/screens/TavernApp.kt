package com.zallelix.yodayo.ui.screens

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.zallelix.yodayo.MainActivity
import com.zallelix.yodayo.R
import com.zallelix.yodayo.StubBackend
import com.zallelix.yodayo.rest.api.auth.AuthRepository
import com.zallelix.yodayo.rest.api.auth.model.SignInWithEmailRequest
import com.zallelix.yodayo.services.preferences.SharedPreferencesManager
import com.zallelix.yodayo.ui.AppActivity
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.useCases.auth.SignInWithEmailUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/**
 * Starts the app as a signed-in user would find it (a saved session, the launcher, then the app
 * activity it opens) against the backend stand-in, and drives its screens.
 */
object TavernApp {

    const val ALICE = "a1000000-0000-4000-8000-000000000001"

    /**
     * Saves a session for the user as sign-in does, then starts the launcher and the app activity it opens;
     * [created] runs once the app activity is created, before it starts.
     */
    fun start(
        email: String = "alice@example.com", password: String = "alice-pass-1",
        created: (ActivityController<AppActivity>) -> Unit = {}
    ): ActivityController<AppActivity> {
        StubBackend.start()
        // As on a phone, the app's process bears the package's name: WorkManager, which the app
        // activity starts and which lives on between tests, runs work only in that process.
        val application = RuntimeEnvironment.getApplication()
        application.applicationInfo.processName = application.packageName
        val signIn = runBlocking {
            SignInWithEmailUseCase(AuthRepository()).signIn(SignInWithEmailRequest(email, password))
        } as UIResultWrapper.Success
        val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("YO_DAYO_ANDROID", Context.MODE_PRIVATE)
        SharedPreferencesManager(preferences).saveAuthData(signIn.value)

        val launcher = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        val intent = shadowOf(launcher.get()).nextStartedActivity
        assertEquals(AppActivity::class.java.name, intent.component?.className)
        launcher.close()
        val app = Robolectric.buildActivity(AppActivity::class.java, intent).create()
        created(app)
        app.start().postCreate(null).resume().visible().topActivityResumed(true)
        idle()
        return app
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until [done] holds (the app's calls to the stand-in run on IO threads). */
    fun waitUntil(what: String, timeoutMs: Long = 15_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            Thread.sleep(20)
        }
        fail("timed out waiting for $what")
    }

    fun host(activity: AppActivity): NavHostFragment =
        activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment

    fun destination(activity: AppActivity): Int? = host(activity).navController.currentDestination?.id

    /** The fragment of the current destination. */
    fun screen(activity: AppActivity): Fragment = host(activity).childFragmentManager.primaryNavigationFragment!!

    /** Waits until the destination is [id] and its view is up, and returns its fragment. */
    inline fun <reified T : Fragment> waitForScreen(activity: AppActivity, id: Int): T {
        waitUntil("destination ${activity.resources.getResourceEntryName(id)}") {
            destination(activity) == id && (screen(activity) as? T)?.view != null
        }
        return screen(activity) as T
    }

    /** A child dialog fragment shown by [parent], once its view is up. */
    inline fun <reified T : Fragment> waitForChild(parent: Fragment): T {
        var found: T? = null
        waitUntil("${T::class.simpleName}") {
            found = parent.childFragmentManager.fragments.filterIsInstance<T>().firstOrNull { it.view != null }
            found != null
        }
        return found!!
    }

    fun click(view: View) {
        view.performClick()
        idle()
    }

    /** True when some shown TextView under [root] (an input field aside) has exactly [text]. */
    fun showsText(root: View, text: String): Boolean = findText(root, text) != null

    fun findText(root: View, text: String): TextView? {
        if (root is TextView && root !is android.widget.EditText && root.isShown && root.text?.toString() == text) return root
        if (root is ViewGroup) {
            for (i in 0 until root.childCount) findText(root.getChildAt(i), text)?.let { return it }
        }
        return null
    }

    /** Lays a list's rows out at a usable size, so RecyclerViews bind them under Robolectric. */
    fun layout(root: View) {
        root.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY)
        )
        root.layout(0, 0, 1080, 2400)
        idle()
    }

    /** The feed's card of the character named [name], once the list shows it. */
    fun characterCard(feedList: androidx.recyclerview.widget.RecyclerView, name: String): com.zallelix.yodayo.ui.screens.tavern.characters.adapters.CharactersAdapter.CharacterPreviewViewHolder {
        var holder: com.zallelix.yodayo.ui.screens.tavern.characters.adapters.CharactersAdapter.CharacterPreviewViewHolder? = null
        waitUntil("the card of $name") {
            val adapter = feedList.adapter as? com.zallelix.yodayo.ui.screens.tavern.characters.adapters.CharactersAdapter
            val position = adapter?.items?.indexOfFirst { it.name.get() == name } ?: -1
            if (position >= 0) feedList.scrollToPosition(position)
            holder = if (position >= 0) feedList.findViewHolderForAdapterPosition(position)
                as? com.zallelix.yodayo.ui.screens.tavern.characters.adapters.CharactersAdapter.CharacterPreviewViewHolder else null
            holder != null
        }
        return holder!!
    }

    /** A single tap on a view with a single/double tap listener (the single tap waits out the double-tap time). */
    fun tap(view: View) {
        view.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(com.zallelix.yodayo.AppConstants.DOUBLE_CLICK_TIME_DELTA + 50))
    }

    /** The popup the screen showed last (the feed's dropdown menus). */
    fun latestPopup(): android.widget.PopupWindow =
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow!!

    /** The holder at the first adapter position whose item passes [match], scrolled into view. */
    fun row(list: androidx.recyclerview.widget.RecyclerView, what: String, match: (Int) -> Boolean): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        var holder: androidx.recyclerview.widget.RecyclerView.ViewHolder? = null
        waitUntil(what) {
            val count = list.adapter?.itemCount ?: 0
            val position = (0 until count).firstOrNull(match) ?: -1
            if (position >= 0) list.scrollToPosition(position)
            holder = if (position >= 0) list.findViewHolderForAdapterPosition(position) else null
            holder != null
        }
        return holder!!
    }

    /** Opens a root destination through the bottom navigation. */
    fun openTab(activity: AppActivity, id: Int) {
        activity.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottomNavigation)!!.selectedItemId = id
        idle()
    }

    /** The view with [id] that is a direct part of [root]'s own layout: the last of the matches, after those in its lists. */
    fun ownView(root: View, id: Int): View {
        val found = ArrayList<View>()
        fun walk(v: View) {
            if (v.id == id) found.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return found.last()
    }
}
