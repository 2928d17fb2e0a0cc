/*
 * Generates two videos, then works the history sheet. Tapping the second row's image closes the
 * sheet and puts the older prompt back into the video generation manager. The newest row's action
 * menu then deletes that video after a confirm dialog. openHistory reopens the sheet each time,
 * because the first tap closes it, and waits until row 0 has a view holder.
 */
package com.zallelix.yodayo.ui.screens.aiVideo

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zallelix.yodayo.R
import com.zallelix.yodayo.storages.videoGenerationManager.VideoGenerationManager
import com.zallelix.yodayo.ui.screens.aiVideo.history.VideoGenerationHistoryFragment
import com.zallelix.yodayo.ui.screens.generation.GenerationApp
import com.zallelix.yodayo.ui.screens.generation.GenerationApp.click
import com.zallelix.yodayo.ui.screens.generation.GenerationApp.findText
import com.zallelix.yodayo.ui.screens.generation.GenerationApp.waitForChild
import com.zallelix.yodayo.ui.screens.generation.GenerationApp.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * J54: a video of the history brings its settings back into the generator, and one deleted from its
 * menu is gone from the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class VideoHistoryTest {

    private fun openHistory(screen: VideoGenerationFragment): Pair<VideoGenerationHistoryFragment, RecyclerView> {
        click(screen.requireView().findViewById<View>(R.id.historyBtn)!!)
        val history = waitForChild<VideoGenerationHistoryFragment>(screen)
        val list = history.requireView().findViewById<RecyclerView>(R.id.historyRV)!!
        // Layout runs inside the wait because a RecyclerView binds view holders only once laid
        // out; without it findViewHolderForAdapterPosition keeps returning null.
        waitUntil("the videos") {
            GenerationApp.layout(history.requireView())
            list.findViewHolderForAdapterPosition(0) != null
        }
        return history to list
    }

    @Test
    fun appliesAVideoOfTheHistoryAndDeletesOne() {
        GenerationApp.start().use { controller ->
            val screen = VideoApp.open(controller.get())
            VideoApp.generate(screen, "a rainy street")
            VideoApp.generate(screen, "a windmill")

            // The newest comes first; the older one's prompt comes back into the generator.
            val (history, list) = openHistory(screen)
            // With two videos, position 1 holds the one generated first, so its prompt is the one
            // expected below.
            click(list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.image)!!)
            waitUntil("the history to close") { !history.isAdded }
            assertEquals("a rainy street", VideoGenerationManager.state.prompt.value.get())

            val (again, rows) = openHistory(screen)
            // The uuid is read before deleting, so the wait below can check that this exact video
            // is gone rather than that the list merely got shorter.
            val newest = VideoApp.videos().first()
            click(rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.actionBtn)!!)
            GenerationApp.tap(findText(ShadowDialog.getLatestDialog().window!!.decorView, again.getString(R.string.Delete))!!)
            // After tapping Delete in the row's menu, the latest dialog is the confirmation, and
            // its destructive button confirms the deletion.
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.desctructiveBtn)!!.performClick()
            GenerationApp.idle()
            waitUntil("the deletion") { VideoApp.videos().none { it.uuid == newest.uuid } }
        }
    }
}
