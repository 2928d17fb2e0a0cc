package com.zallelix.yodayo.ui.screens.generation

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
            assertEquals(before.toString(), beans.text.toString())

            val charged = GenerationApp.generate(screen, "a red fox in the snow")

            assertNotNull(ImageGenerationManager.getCurrentStateForUI().generation.originalImageUrl)
            assertEquals("a red fox in the snow", history().first().prompt)
            assertEquals(before - charged, credits())
            waitUntil("the new balance") { beans.text.toString() == (before - charged).toString() }
        }
    }
}
