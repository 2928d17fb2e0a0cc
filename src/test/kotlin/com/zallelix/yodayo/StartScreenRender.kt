/*
 * A Robolectric test that starts the stub backend and builds MainActivity through its whole
 * lifecycle. It runs the main looper's queued work, then checks that the start nav host has left
 * the splash destination. Finally it draws the window's decor view into a PNG file. NATIVE
 * graphics mode makes Canvas drawing produce real pixels. The qualifiers give a 411×891 dp screen
 * at xhdpi (2 px per dp), so a full-screen decor is 822×1782 px.
 */
package com.zallelix.yodayo

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream

/**
 * The start command: the backend stand-in runs, the launcher starts, and its first screen is drawn
 * to target/screenshots/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class StartScreenRender {

    @Test
    fun drawsTheFirstScreen() {
        // This must run before the activity is built, because it sets the system properties that
        // point the app at the stub backend.
        StubBackend.start()
        // use closes the controller even when an assertion fails.
        Robolectric.buildActivity(MainActivity::class.java).setup().visible().use { controller ->
            shadowOf(Looper.getMainLooper()).idle()
            val host = controller.get().supportFragmentManager
                .findFragmentById(R.id.startNavHostFragment) as NavHostFragment
            // The splash has handed over (to sign-in on a fresh start).
            assertNotEquals(R.id.splashScreenFragment, host.navController.currentDestination?.id)
            val decor = controller.get().window.decorView
            val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
            decor.draw(Canvas(bitmap))
            val out = File("target/screenshots/start.png")
            out.parentFile!!.mkdirs()
            // PNG ignores the quality argument, so the file is lossless.
            FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("start screen drawn to ${out.absolutePath} (${bitmap.width}x${bitmap.height})")
            // Only a non-empty file is checked. The pixels themselves are not compared.
            assertTrue(out.length() > 0)
        }
    }
}
