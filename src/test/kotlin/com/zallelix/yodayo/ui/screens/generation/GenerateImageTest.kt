package com.zallelix.yodayo.ui.screens.generation

import android.view.View
import android.widget.EditText
import com.zallelix.yodayo.R
import com.zallelix.yodayo.rest.api.credits.YoCreditsRepository
import com.zallelix.yodayo.rest.api.imageGeneration.YoImageGenerationRepository
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoImageGenHistoryRequest
import com.zallelix.yodayo.rest.api.search.model.YoPage
import com.zallelix.yodayo.storages.imageGenerationManager.ImageGenerationManager
import com.zallelix.yodayo.storages.imageGenerationManager.promptValue
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.screens.generation.GenerationApp.click
import com.zallelix.yodayo.ui.screens.generation.GenerationApp.waitForChild
import com.zallelix.yodayo.ui.screens.generation.GenerationApp.waitUntil
import com.zallelix.yodayo.ui.screens.generation.promptEdit.PromptEditFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J44: a prompt typed in the prompt editor is generated for its price; the image shows in the
 * generator and the stand-in keeps the generation and charges the credits.
 */
@RunWith(RobolectricTestRunner::class)
class GenerateImageTest {

    private fun credits(): Int = runBlocking {
        (YoCreditsRepository().getRemainingCredits() as UIResultWrapper.Success).value.remaining_credits!!
    }

    @Test
    fun generatesAnImageFromAPrompt() {
        GenerationApp.start().use { controller ->
            val screen = GenerationApp.openGenerator(controller.get())
            val view = screen.requireView()
            val price = view.findViewById<android.widget.TextView>(R.id.price)!!
            waitUntil("the price") { price.text.isNotEmpty() }
            val before = credits()
            assertEquals(before.toString(), view.findViewById<android.widget.TextView>(R.id.beansCount)!!.text.toString())

            click(view.findViewById<View>(R.id.constraintLayout)!!)
            val editor = waitForChild<PromptEditFragment>(screen)
            editor.requireView().findViewById<EditText>(R.id.promptFiled)!!.setText("a red fox in the snow")
            waitUntil("the prompt to be kept") { ImageGenerationManager.getCurrentStateForUI().promptValue == "a red fox in the snow" }
            editor.dismiss()

            val charged = price.text.toString().toInt()
            click(view.findViewById<View>(R.id.generateBtn)!!)
            waitUntil("the generated image", 30_000) {
                view.findViewById<View>(R.id.enhanceBlock)!!.visibility == View.VISIBLE
            }
            assertTrue(ImageGenerationManager.getCurrentStateForUI().generation.originalImageIrl != null)

            val history = runBlocking {
                YoImageGenerationRepository().getHistoryByPages(YoImageGenHistoryRequest(YoPage(1), null))
            } as UIResultWrapper.Success
            assertEquals("a red fox in the snow", history.value.text_to_images!!.first().prompt)
            assertEquals(before - charged, credits())
        }
    }
}
