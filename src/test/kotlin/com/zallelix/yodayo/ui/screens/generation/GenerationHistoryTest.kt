/*
 * Makes one generation, opens the history from the generator and deletes the newest entry from its
 * details sheet. The uuid of the generation is captured from the server-side history first.
 * Deletion is then confirmed in three ways: the server no longer lists that uuid, the history list
 * shrank by one, and the details sheet was removed.
 */
package com.zallelix.yodayo.ui.screens.generation

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zallelix.yodayo.R
import com.zallelix.yodayo.ui.screens.generation.GenerationApp.click
import com.zallelix.yodayo.ui.screens.generation.GenerationApp.history
import com.zallelix.yodayo.ui.screens.generation.GenerationApp.waitForChild
import com.zallelix.yodayo.ui.screens.generation.GenerationApp.waitForScreen
import com.zallelix.yodayo.ui.screens.generation.GenerationApp.waitUntil
import com.zallelix.yodayo.ui.screens.generation.details.ImageGenerationDetailsFragment
import com.zallelix.yodayo.ui.screens.generation.history.ImageGenerationHistoryFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * J51: the history opened from the generator lists the user's generations; one opens in its details
 * and is deleted there, and the stand-in no longer lists it.
 */
@RunWith(RobolectricTestRunner::class)
class GenerationHistoryTest {

    @Test
    fun opensAGenerationFromTheHistoryAndDeletesIt() {
        GenerationApp.start().use { controller ->
            val activity = controller.get()
            val generator = GenerationApp.openGenerator(activity)
            GenerationApp.generate(generator, "a paper boat")
            // Taken right after generating, the newest entry is this test's generation, and its
            // uuid is what the deletion check looks for.
            val generated = history().first()

            click(generator.requireView().findViewById<View>(R.id.historyBtn)!!)
            val screen = waitForScreen<ImageGenerationHistoryFragment>(activity, R.id.imageGenerationHistoryFragment)
            // Laid out once so the list is measured while it loads, and again after items arrive
            // so position 0 is bound before it is tapped.
            GenerationApp.layout(screen.requireView())
            val list = screen.requireView().findViewById<RecyclerView>(R.id.historyRV)!!
            waitUntil("the history") { (list.adapter?.itemCount ?: 0) > 0 }
            GenerationApp.layout(screen.requireView())
            // The row count before the deletion; it must drop by exactly one afterwards.
            val shown = list.adapter!!.itemCount
            click(list.findViewHolderForAdapterPosition(0)!!.itemView)

            val details = waitForChild<ImageGenerationDetailsFragment>(screen)
            GenerationApp.layout(details.requireView())
            val rows = details.requireView().findViewById<RecyclerView>(R.id.detailsRV)!!
            waitUntil("the details") { (rows.adapter?.itemCount ?: 0) > 0 }
            GenerationApp.layout(details.requireView())
            // The remove button sits inside the first details row, so that row must be bound by
            // the layout above.
            click(rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.removeBtn)!!)
            // The confirmation's destructive button deletes.
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.desctructiveBtn)!!.performClick()
            // Runs the main looper so the confirmation's click handler and the work it posts take
            // effect before polling.
            GenerationApp.idle()

            // Polls the server-side history, since the deletion request completes asynchronously.
            waitUntil("the deletion") { history().none { it.uuid == generated.uuid } }
            assertEquals(shown - 1, list.adapter!!.itemCount)
            assertTrue(!details.isAdded)
        }
    }
}
