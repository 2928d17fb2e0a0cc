package com.zallelix.yodayo.ui.screens.generation

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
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
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration

/**
 * Starts the app as a signed-in user finds it (a saved session, the launcher, the app activity it
 * opens) against the backend stand-in, and drives the generation, hub and purchase screens.
 */
object GenerationApp {

    /** Saves a session for the user as sign-in does, then starts the launcher and the app activity it opens. */
    fun start(email: String = "alice@example.com", password: String = "alice-pass-1"): ActivityController<AppActivity> {
        StubBackend.start()
        likeAPhoneOnline()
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
        val app = Robolectric.buildActivity(AppActivity::class.java, intent).setup()
        idle()
        return app
    }

    /**
     * As on a phone: the app's process bears the package's name (WorkManager runs work only in that
     * process), and the network is connected and validated (the generation workers wait for it).
     */
    private fun likeAPhoneOnline() {
        val application = RuntimeEnvironment.getApplication()
        application.applicationInfo.processName = application.packageName
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    /** The generator, reached through its bottom navigation item. */
    fun openGenerator(activity: AppActivity): ImageGenerationFragment {
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigation)!!.selectedItemId = R.id.imageGenerationFragment
        idle()
        val screen = waitForScreen<ImageGenerationFragment>(activity, R.id.imageGenerationFragment)
        layout(screen.requireView())
        return screen
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until [done] holds (the app's calls to the stand-in run on IO threads). */
    fun waitUntil(what: String, timeoutMs: Long = 20_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(20)
        }
        fail("timed out waiting for $what")
    }

    fun host(activity: AppActivity): NavHostFragment =
        activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment

    fun destination(activity: AppActivity): Int? = host(activity).navController.currentDestination?.id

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

    fun findText(root: View, text: String): TextView? {
        if (root is TextView && root.isShown && root.text?.toString() == text) return root
        if (root is ViewGroup) {
            for (i in 0 until root.childCount) findText(root.getChildAt(i), text)?.let { return it }
        }
        return null
    }

    /** Lays the screen out at a phone's size, so its lists bind their rows under Robolectric. */
    fun layout(root: View) {
        root.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY)
        )
        root.layout(0, 0, 1080, 2400)
        idle()
    }
}
