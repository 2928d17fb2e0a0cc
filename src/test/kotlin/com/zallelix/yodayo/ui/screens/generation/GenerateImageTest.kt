/*
 * Runs one full generation from the prompt editor and checks its effects in three places: the
 * manager's state holds an image URL, the newest history entry carries the prompt, and the credit
 * balance fell by the shown price. Both the balance and the on-screen counter are checked. The
 * image's size label then saves the picture, and the test checks that a toast confirmed it and
 * that MediaStore holds exactly one image.
 */
package com.zallelix.yodayo.ui.screens.generation

import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import com.zallelix.yodayo.R
import com.zallelix.yodayo.storages.imageGenerationManager.ImageGenerationManager
import com.zallelix.yodayo.ui.screens.generation.GenerationApp.credits
import com.zallelix.yodayo.ui.screens.generation.GenerationApp.history
import com.zallelix.yodayo.ui.screens.generation.GenerationApp.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * J44: a prompt written in the prompt editor is generated for its price; the image shows in the
 * generator and the stand-in keeps the generation and charges the credits.
 */
@RunWith(RobolectricTestRunner::class)
class GenerateImageTest {

    @Test
    fun generatesAnImageFromAPrompt() {
        GenerationApp.start().use { controller ->
            val screen = GenerationApp.openGenerator(controller.get())
            val beans = screen.requireView().findViewById<TextView>(R.id.beansCount)!!
            waitUntil("the credit counter") { beans.text.isNotEmpty() }
            val before = credits()
            // The counter must show the balance as a bare integer string, so any formatting such
            // as separators would fail this check.
            assertEquals(before.toString(), beans.text.toString())

            val charged = GenerationApp.generate(screen, "a red fox in the snow")

            assertNotNull(ImageGenerationManager.getCurrentStateForUI().generation.originalImageUrl)
            // History comes back newest first, so `first()` is the generation just made.
            assertEquals("a red fox in the snow", history().first().prompt)
            assertEquals(before - charged, credits())
            // The counter refreshes after the charge asynchronously, so it is polled rather than
            // asserted.
            waitUntil("the new balance") { beans.text.toString() == (before - charged).toString() }

            // The image's size label saves it to the gallery, which then holds that image alone.
            GenerationApp.click(screen.requireView().findViewById<View>(R.id.imageSize)!!)
            waitUntil("the saved image") { ShadowToast.getTextOfLatestToast() == screen.getString(R.string.Saved_to_gallery) }
            val resolver = screen.requireContext().contentResolver
            // Lists the display name of every image in external MediaStore. `use` closes the
            // cursor, and the names serve as the failure message when the count is not 1.
            val names = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.Images.Media.DISPLAY_NAME), null, null, null)!!
                .use { buildList { while (it.moveToNext()) add(it.getString(0)) } }
            assertEquals(names.toString(), 1, names.size)
        }
    }
}
