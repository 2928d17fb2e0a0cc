/*
 * Covers image to prompt, reached from the prompt row through the prompt editor, where image to
 * prompt opens as a child of the editor. A picked photo is described, the description is taken
 * from its label, and tapping use prompt must make the generator's stored prompt equal that text
 * exactly.
 */
package com.zallelix.yodayo.ui.screens.generation

import android.view.View
import android.widget.TextView
import com.zallelix.yodayo.R
import com.zallelix.yodayo.storages.imageGenerationManager.ImageGenerationManager
import com.zallelix.yodayo.storages.imageGenerationManager.promptValue
import com.zallelix.yodayo.ui.screens.generation.GenerationApp.click
import com.zallelix.yodayo.ui.screens.generation.GenerationApp.waitForChild
import com.zallelix.yodayo.ui.screens.generation.GenerationApp.waitUntil
import com.zallelix.yodayo.ui.screens.generation.imageToPrompt.ImageToPromptFragment
import com.zallelix.yodayo.ui.screens.generation.promptEdit.PromptEditFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J49: a photo picked in image to prompt (opened from the generator's prompt row) is described by
 * the stand-in, and its prompt becomes the generator's prompt.
 */
@RunWith(RobolectricTestRunner::class)
class ImageToPromptTest {

    @Test
    fun aPickedPhotoGivesThePrompt() {
        GenerationApp.start().use { controller ->
            val activity = controller.get()
            val screen = GenerationApp.openGenerator(activity)
            click(screen.requireView().findViewById<View>(R.id.imageToText)!!)
            val editor = waitForChild<PromptEditFragment>(screen)
            click(editor.requireView().findViewById<View>(R.id.imageToPromptBtn)!!)
            // The image-to-prompt fragment is looked up among the editor's children, not the
            // generator's.
            val imageToPrompt = waitForChild<ImageToPromptFragment>(editor)
            // `pickPhoto` answers the activity's pending picker request and errors if none was
            // started, so the picker must already be open here.
            GenerationApp.pickPhoto(activity, "street")

            val prompt = imageToPrompt.requireView().findViewById<TextView>(R.id.prompt)!!
            // The label must be visible as well as non-empty, since text alone does not show the
            // description is on screen.
            waitUntil("the prompt of the photo") { prompt.isShown && prompt.text.isNotEmpty() }
            val described = prompt.text.toString()
            click(imageToPrompt.requireView().findViewById<View>(R.id.usePrompt)!!)

            assertEquals(described, ImageGenerationManager.getCurrentStateForUI().promptValue)
        }
    }
}
