package com.zallelix.yodayo.ui.screens.generation

import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.recyclerview.widget.RecyclerView
import com.zallelix.yodayo.R
import com.zallelix.yodayo.storages.imageGenerationManager.ImageGenerationManager
import com.zallelix.yodayo.ui.screens.generation.GenerationApp.click
import com.zallelix.yodayo.ui.screens.generation.GenerationApp.history
import com.zallelix.yodayo.ui.screens.generation.GenerationApp.waitForChild
import com.zallelix.yodayo.ui.screens.generation.settings.ImageGenerationSettingsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J45: the sampling steps set in the advanced settings are kept when the sheet closes and go with
 * the next generation to the stand-in; a model without ADetailer turns its switch off.
 */
@RunWith(RobolectricTestRunner::class)
class GenerationSettingsTest {

    private val photonXl = "05000000-0000-4000-8000-000000000002"

    private fun seekBars(view: View): List<SeekBar> = when (view) {
        is SeekBar -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { seekBars(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun stepsSetInTheSettingsGoWithTheGeneration() {
        GenerationApp.start().use { controller ->
            val screen = GenerationApp.openGenerator(controller.get())
            click(screen.requireView().findViewById<View>(R.id.settingsBtn)!!)
            val settings = waitForChild<ImageGenerationSettingsFragment>(screen)
            GenerationApp.layout(settings.requireView())

            // The first slider of the sheet is the sampling steps.
            val steps = seekBars(settings.requireView().findViewById(R.id.settingsRV)!!).first()
            steps.progress = steps.progress + 5
            val chosen = ImageGenerationManager.currentSettings.steps.toInt() + 5
            settings.dismiss()
            GenerationApp.idle()
            assertEquals(chosen, ImageGenerationManager.currentSettings.steps.toInt())

            GenerationApp.generate(screen, "a lighthouse at dusk")
            assertEquals(chosen, history().first().sampling_steps)

            // A model whose base model has no ADetailer turns the ADetailer switch off and locks it.
            val models = screen.requireView().findViewById<RecyclerView>(R.id.modelsRV)!!
            val position = (models.adapter as ImageGenerationSpellsAdapter).items.indexOfFirst { it.uuid == photonXl }
            models.scrollToPosition(position)
            GenerationApp.layout(screen.requireView())
            click(models.findViewHolderForAdapterPosition(position)!!.itemView)
            val state = ImageGenerationManager.getCurrentStateForUI()
            GenerationApp.waitUntil("Photon XL") { state.modelsContainer.selectedModel?.uuid == photonXl }
            assertFalse(state.aDetailer.switchState.get())
            assertFalse(state.aDetailer.enabled.get())
        }
    }
}
