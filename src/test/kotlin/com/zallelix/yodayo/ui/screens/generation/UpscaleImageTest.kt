/*
 * Drives the generator through one upscale from start to finish. It generates an image, opens the
 * upscale sheet from the generator's button and reads the price the sheet shows. It then confirms
 * and waits for a new succeeded entry at the head of the history, and finally checks that entry's
 * request type and that the balance dropped by exactly the price that was shown.
 */
package com.zallelix.yodayo.ui.screens.generation

import android.view.View
import android.widget.TextView
import com.zallelix.yodayo.R
import com.zallelix.yodayo.ui.screens.generation.GenerationApp.click
import com.zallelix.yodayo.ui.screens.generation.GenerationApp.credits
import com.zallelix.yodayo.ui.screens.generation.GenerationApp.history
import com.zallelix.yodayo.ui.screens.generation.GenerationApp.waitForChild
import com.zallelix.yodayo.ui.screens.generation.GenerationApp.waitUntil
import com.zallelix.yodayo.ui.screens.generation.upscale.ImageGenerationUpscaleSettingsFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J46: a finished image is upscaled from the enhance block for the price the upscale sheet shows;
 * the stand-in keeps the upscale as a new generation of the image.
 */
@RunWith(RobolectricTestRunner::class)
class UpscaleImageTest {

    @Test
    fun upscalesTheGeneratedImage() {
        GenerationApp.start().use { controller ->
            val screen = GenerationApp.openGenerator(controller.get())
            GenerationApp.generate(screen, "a castle on a hill")
            // The newest history entry is the base image, and its uuid is what later tells the
            // upscaled entry apart from it.
            val generated = history().first()

            click(screen.requireView().findViewById<View>(R.id.upscaleBtn)!!)
            val sheet = waitForChild<ImageGenerationUpscaleSettingsFragment>(screen)
            val price = sheet.requireView().findViewById<TextView>(R.id.price)!!
            // The price fills in only after the sheet opens, so it is polled before it is parsed;
            // toInt throws unless the text is a plain integer.
            waitUntil("the upscale price") { price.text.isNotEmpty() }
            val charged = price.text.toString().toInt()
            // The balance is read once the price is known and before the action, so the only cost
            // between the two readings is the upscale's.
            val before = credits()

            click(sheet.requireView().findViewById<View>(R.id.actionBtn)!!)
            // Both conditions are needed: a new uuid alone could still be running, and a succeeded
            // head alone could still be the base image.
            waitUntil("the upscaled image", 30_000) { history().first().uuid != generated.uuid && history().first().state == "succeeded" }
            // The enhance block reappears once the generator has settled, so the history is read
            // after that.
            waitUntil("the enhance block again", 30_000) {
                screen.requireView().findViewById<View>(R.id.enhanceBlock)!!.visibility == View.VISIBLE
            }
            assertEquals("upscaler", history().first().request_type)
            // For example, a balance of 500 and a shown price of 20 must leave 480.
            assertEquals(before - charged, credits())
        }
    }
}
