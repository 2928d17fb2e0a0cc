/*
 * Writes a negative prompt in the editor's second tab and waits until the generator's state holds
 * it. It then generates with a new positive prompt and checks that the server-side history entry
 * carries the negative prompt unchanged.
 */
package com.zallelix.yodayo.ui.screens.generation

import android.view.View
import android.widget.EditText
import com.google.android.material.tabs.TabLayout
import com.zallelix.yodayo.R
import com.zallelix.yodayo.storages.imageGenerationManager.ImageGenerationManager
import com.zallelix.yodayo.ui.screens.generation.GenerationApp.click
import com.zallelix.yodayo.ui.screens.generation.GenerationApp.history
import com.zallelix.yodayo.ui.screens.generation.GenerationApp.waitForChild
import com.zallelix.yodayo.ui.screens.generation.GenerationApp.waitUntil
import com.zallelix.yodayo.ui.screens.generation.promptEdit.PromptEditFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J48: the negative prompt written full screen in the prompt editor is kept by the generator and
 * sent with the generation.
 */
@RunWith(RobolectricTestRunner::class)
class PromptEditTest {

    @Test
    fun negativePromptWrittenFullScreenGoesWithTheGeneration() {
        GenerationApp.start().use { controller ->
            val screen = GenerationApp.openGenerator(controller.get())
            click(screen.requireView().findViewById<View>(R.id.constraintLayout)!!)
            val editor = waitForChild<PromptEditFragment>(screen)
            val tabs = editor.requireView().findViewById<TabLayout>(R.id.tabLayout)!!
            // Tab 1 holds the negative prompt field. Idling lets the tab switch show that field
            // before text is set.
            tabs.selectTab(tabs.getTabAt(1))
            GenerationApp.idle()
            editor.requireView().findViewById<EditText>(R.id.negativePromptFiled)!!.setText("blurry, dark")
            waitUntil("the negative prompt to be kept") {
                ImageGenerationManager.getCurrentStateForUI().negativePrompt.value.get() == "blurry, dark"
            }
            // `generate` reopens the editor to write the positive prompt, so this one is dismissed
            // first. The negative prompt must survive that reopening.
            editor.dismiss()

            GenerationApp.generate(screen, "a sunny meadow")
            // The newest history entry is this generation, and its `negative_prompt` must equal
            // the text typed, exactly.
            assertEquals("blurry, dark", history().first().negative_prompt)
        }
    }
}
