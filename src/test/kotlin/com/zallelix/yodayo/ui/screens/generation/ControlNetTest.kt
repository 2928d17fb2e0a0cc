/*
 * Drives one ControlNet setup end to end in the generator. A prompt is written first so the price
 * label shows a plain price to compare against. The ControlNet row then opens its settings sheet,
 * where a control type, a preprocessor from a dialog and a picked photo are chosen. The sheet's
 * apply button makes the manager's ControlNet active. The test then checks that the price rose and
 * that generating lowers the server-side balance by exactly the price shown.
 */
package com.zallelix.yodayo.ui.screens.generation

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zallelix.yodayo.R
import com.zallelix.yodayo.storages.imageGenerationManager.ImageGenerationManager
import com.zallelix.yodayo.ui.model.imageGeneration.UIControlNetTypeSettings
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGenerationControlNet
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSelector
import com.zallelix.yodayo.ui.screens.generation.GenerationApp.click
import com.zallelix.yodayo.ui.screens.generation.GenerationApp.credits
import com.zallelix.yodayo.ui.screens.generation.GenerationApp.waitForChild
import com.zallelix.yodayo.ui.screens.generation.GenerationApp.waitUntil
import com.zallelix.yodayo.ui.screens.generation.controlNet.ControlNetSettingsFragment
import com.zallelix.yodayo.ui.screens.generation.settings.ImageGenerationSettingsAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * J47: a ControlNet row is set up from the generator (control type, preprocessor, a photo the
 * stand-in preprocesses); the generation that uses it costs what the stand-in prices for it.
 */
@RunWith(RobolectricTestRunner::class)
class ControlNetTest {

    /**
     * Scrolls to the position, then measures and lays out the whole window so RecyclerView
     * actually binds that row. Returns the bound row's view. The `!!` throws if the row is still
     * unbound, and also for position -1.
     */
    private fun holder(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        GenerationApp.layout(list.rootView)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun generatesWithAControlNet() {
        GenerationApp.start().use { controller ->
            val activity = controller.get()
            val screen = GenerationApp.openGenerator(activity)
            GenerationApp.writePrompt(screen, "a dancer")
            val price = screen.requireView().findViewById<TextView>(R.id.price)!!
            waitUntil("the price") { price.text.isNotEmpty() }
            // The price without a ControlNet is kept as the baseline for the later increase.
            // `toInt` throws if the label holds anything but a plain integer.
            val plainPrice = price.text.toString().toInt()

            val list = screen.requireView().findViewById<RecyclerView>(R.id.generationRV)!!
            // `indexOfFirst` yields -1 when the list has no UIImageGenerationControlNet item, and
            // `holder` then fails on `!!`.
            val row = (list.adapter as ImageGenerationAdapter).items.indexOfFirst { it is UIImageGenerationControlNet }
            click(holder(list, row).findViewById<View>(R.id.title)!!)
            // The holder is fetched again after tapping the title, because the tap can rebind the
            // row; a stale view might not carry the add button.
            click(holder(list, row).findViewById<View>(R.id.addControlNet)!!)

            val sheet = waitForChild<ControlNetSettingsFragment>(screen)
            val types = sheet.requireView().findViewById<RecyclerView>(R.id.typesRV)!!
            // The types list fills asynchronously and binds rows only on layout, so every poll
            // lays the sheet out before checking for position 0.
            waitUntil("the control types") {
                GenerationApp.layout(sheet.requireView())
                types.findViewHolderForAdapterPosition(0) != null
            }
            // The first control type is chosen by tapping its image view, not the whole row.
            click(types.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.image)!!)
            GenerationApp.layout(sheet.requireView())

            val settings = sheet.requireView().findViewById<RecyclerView>(R.id.settingsRV)!!
            val items = (settings.adapter as ImageGenerationSettingsAdapter).items
            // The preprocessor is chosen in its list.
            click(settings.findViewHolderForAdapterPosition(items.indexOfFirst { it is UISettingsSelector })!!.itemView)
            // The selector's choices open in a dialog, and `getLatestDialog` returns the most
            // recently shown one. Its list is laid out before position 0 is tapped.
            val choices = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.selectableRV)!!
            GenerationApp.layout(choices.rootView)
            click(choices.findViewHolderForAdapterPosition(0)!!.itemView)

            // The photo goes to the stand-in, which preprocesses it.
            val photoRow = settings.findViewHolderForAdapterPosition(items.indexOfFirst { it is UIControlNetTypeSettings })!!.itemView
            // The import button's inner image view is the tappable part, and the tap opens the
            // photo picker that `pickPhoto` then answers.
            click(photoRow.findViewById<View>(R.id.inputImport)!!.findViewById<View>(R.id.image)!!)
            GenerationApp.pickPhoto(activity, "pose")
            val photo = items.first { it is UIControlNetTypeSettings } as UIControlNetTypeSettings
            // Preprocessing goes through asynchronous work, so this waits up to 30 seconds, longer
            // than the 20 second default, until the settings item has an output URL.
            waitUntil("the preprocessed photo", 30_000) { photo.outputPhotoUrl != null }

            click(sheet.requireView().findViewById<View>(R.id.applyBtn)!!)
            assertTrue(ImageGenerationManager.getCurrentStateForUI().controlNet.isActive)
            // The price must rise strictly above the plain price, so a ControlNet that leaves the
            // price unchanged fails here.
            waitUntil("the price with the ControlNet") { price.text.toString().toInt() > plainPrice }

            val before = credits()
            val charged = GenerationApp.generateNow(screen)
            // `generateNow` returns the price read before tapping generate. For example, a balance
            // of 100 and a price of 12 must leave exactly 88.
            assertEquals(before - charged, credits())
        }
    }
}
