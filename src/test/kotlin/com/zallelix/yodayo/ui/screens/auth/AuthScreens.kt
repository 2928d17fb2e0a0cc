package com.zallelix.yodayo.ui.screens.auth

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.zallelix.yodayo.R
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Drives the start graph of MainActivity the way a user does. */
object AuthScreens {

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until [done] holds (the app's calls to the stand-in run on IO threads). */
    fun waitUntil(what: String, timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            // Also moves the looper's clock, for the screens' delays.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            Thread.sleep(20)
        }
        fail("timed out waiting for $what")
    }

    fun host(activity: FragmentActivity): NavHostFragment =
        activity.supportFragmentManager.findFragmentById(R.id.startNavHostFragment) as NavHostFragment

    fun destination(activity: FragmentActivity): Int? = host(activity).navController.currentDestination?.id

    fun screen(activity: FragmentActivity): Fragment = host(activity).childFragmentManager.primaryNavigationFragment!!

    fun click(activity: Activity, id: Int) {
        activity.findViewById<View>(id)!!.performClick()
        idle()
    }

    /** Types into the input field of an included layout_base_input_field. */
    fun type(activity: Activity, containerId: Int, text: String) {
        activity.findViewById<View>(containerId)!!.findViewById<EditText>(R.id.inputField)!!.setText(text)
    }
}
