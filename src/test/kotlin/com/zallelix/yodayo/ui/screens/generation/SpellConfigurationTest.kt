package com.zallelix.yodayo.ui.screens.generation

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zallelix.yodayo.R
import com.zallelix.yodayo.storages.imageGenerationManager.ImageGenerationManager
import com.zallelix.yodayo.storages.imageGenerationManager.promptValue
import com.zallelix.yodayo.storages.userManager.UserLocalManager
import com.zallelix.yodayo.ui.screens.generation.GenerationApp.click
import com.zallelix.yodayo.ui.screens.generation.GenerationApp.findText
import com.zallelix.yodayo.ui.screens.generation.GenerationApp.history
import com.zallelix.yodayo.ui.screens.generation.GenerationApp.waitForChild
import com.zallelix.yodayo.ui.screens.generation.GenerationApp.waitUntil
import com.zallelix.yodayo.ui.screens.generation.spellConfiguration.SpellConfigurationFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * J50: a spell (LoRA) picked in the generator's spells row is configured in its sheet; its chosen
 * trigger word goes into the prompt and the spell goes with the generation to the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class SpellConfigurationTest {

    private val watercolor = "05000000-0000-4000-8000-000000000003"

    @Test
    fun appliesASpellWithItsTriggerWord() {
        GenerationApp.start().use { controller ->
            val screen = GenerationApp.openGenerator(controller.get())
            GenerationApp.layout(screen.requireView())
            // The prompt row reports its bound text half a second after binding; that passes before
            // a user has picked a spell, and so here, or the late report would overwrite the prompt
            // the spell writes.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            val spells = screen.requireView().findViewById<RecyclerView>(R.id.spellsRV)!!
            waitUntil("the spells") { (spells.adapter?.itemCount ?: 0) > 0 }
            GenerationApp.layout(screen.requireView())
            val position = (spells.adapter as ImageGenerationSpellsAdapter).items.indexOfFirst { it.uuid == watercolor }
            spells.scrollToPosition(position)
            GenerationApp.layout(screen.requireView())
            click(spells.findViewHolderForAdapterPosition(position)!!.itemView)

            val sheet = waitForChild<SpellConfigurationFragment>(screen)
            waitUntil("the trigger words") {
                GenerationApp.layout(sheet.requireView())
                findText(sheet.requireView(), "watercolor") != null
            }
            GenerationApp.tap(findText(sheet.requireView(), "watercolor")!!)
            click(sheet.requireView().findViewById<View>(R.id.applyBtn)!!)
            waitUntil("the sheet to close") { !sheet.isAdded }

            val state = ImageGenerationManager.getCurrentStateForUI()
            assertTrue(state.promptValue!!.contains("watercolor"))
            assertTrue(state.spellsContainer.selectedSpellsDictionary.containsKey(watercolor))

            GenerationApp.generateNow(screen)
            assertEquals(listOf(watercolor), history().first().extra_networks!!.map { it.uuid })
        }
    }

    @Test
    fun offersAdultSpellsToAUserWhoChoseAdultContent() {
        // Carol chose to see adult content; the stand-in holds one adult spell.
        GenerationApp.start("carol@example.com", "carol-pass-3").use { controller ->
            waitUntil("her preferences") { UserLocalManager.includeNSFW() }
            val screen = GenerationApp.openGenerator(controller.get())
            val spells = screen.requireView().findViewById<RecyclerView>(R.id.spellsRV)!!
            waitUntil("the adult spell") {
                (spells.adapter as? ImageGenerationSpellsAdapter)?.items.orEmpty().any { it.uuid == "05000000-0000-4000-8000-000000000006" }
            }
        }
    }
}
