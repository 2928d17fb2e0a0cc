/*
 * Opens the model hub from the generator's hub title and uses its list in two tests. The first
 * test likes a model and reads the liked flag back through the repository. The second test opens
 * that model's details, taps try it, and checks that the generator comes back with the model
 * selected and the details closed. openHub and holderOf carry the shared steps: both wait for the
 * adapter's items and lay out the views, which gives RecyclerView real holders to click.
 */
package com.zallelix.yodayo.ui.screens.modelHub

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zallelix.yodayo.R
import com.zallelix.yodayo.rest.api.imageGeneration.YoImageGenerationRepository
import com.zallelix.yodayo.storages.imageGenerationManager.ImageGenerationManager
import com.zallelix.yodayo.ui.AppActivity
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.screens.generation.GenerationApp
import com.zallelix.yodayo.ui.screens.generation.GenerationApp.click
import com.zallelix.yodayo.ui.screens.generation.GenerationApp.waitForChild
import com.zallelix.yodayo.ui.screens.generation.GenerationApp.waitUntil
import com.zallelix.yodayo.ui.screens.modelHub.details.ModelHubDetailInfoFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J56: the model hub opened from the generator lists the models; a like is kept by the stand-in.
 * J57: a model's details offer "try it", which takes the model back into the generator.
 */
@RunWith(RobolectricTestRunner::class)
class ModelHubTest {

    /**
     * Uuid of the one model every step here acts on; openHub waits until it appears in the list.
     */
    private val photonXl = "05000000-0000-4000-8000-000000000002"

    private fun openHub(activity: AppActivity): Pair<ModelHubFragment, RecyclerView> {
        val generator = GenerationApp.openGenerator(activity)
        click(generator.requireView().findViewById<View>(R.id.hubTitle)!!)
        val hub = GenerationApp.waitForScreen<ModelHubFragment>(activity, R.id.modelHubFragment)
        val list = hub.requireView().findViewById<RecyclerView>(R.id.modelsRV)!!
        // The layout pass runs inside the wait so that adapter updates reach the list before the
        // items are checked again.
        waitUntil("the hub's models") {
            GenerationApp.layout(hub.requireView())
            (list.adapter as ModelHubAdapter).items.any { it.uuid == photonXl }
        }
        // Both the fragment and its list are returned, because a child details fragment is awaited
        // on the hub itself.
        return hub to list
    }

    /**
     * Returns the bound row of the model with this uuid. If the uuid is absent, the position is -1
     * and the !! after the lookup throws.
     */
    private fun holderOf(list: RecyclerView, uuid: String): View {
        val position = (list.adapter as ModelHubAdapter).items.indexOfFirst { it.uuid == uuid }
        // Scrolling and then laying out from the root makes sure a holder exists at that position
        // even when the row starts off screen.
        list.scrollToPosition(position)
        GenerationApp.layout(list.rootView)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun browsesTheHubAndLikesAModel() {
        GenerationApp.start().use { controller ->
            val (_, list) = openHub(controller.get())
            click(holderOf(list, photonXl).findViewById<View>(R.id.likeContainer)!!)
            // The like is checked through the repository and not the row, so the wait passes only
            // once the change has reached the backend.
            waitUntil("the like") {
                runBlocking { (YoImageGenerationRepository().getModel(photonXl) as UIResultWrapper.Success).value.liked == true }
            }
        }
    }

    @Test
    fun triesAModelFromItsDetails() {
        GenerationApp.start().use { controller ->
            val activity = controller.get()
            val (hub, list) = openHub(activity)
            // A click on the whole row, not on its like container, opens the details.
            click(holderOf(list, photonXl))
            val details = waitForChild<ModelHubDetailInfoFragment>(hub)
            // The try it view can be inflated after the fragment attaches, so the layout pass and
            // the lookup are repeated until it exists.
            waitUntil("the details") {
                GenerationApp.layout(details.requireView())
                details.requireView().findViewById<View>(R.id.tryIt) != null
            }
            click(details.requireView().findViewById<View>(R.id.tryIt)!!)

            GenerationApp.waitForScreen<com.zallelix.yodayo.ui.screens.generation.ImageGenerationFragment>(activity, R.id.imageGenerationFragment)
            // The selection is read from the shared ImageGenerationManager state, which is what
            // the generator shows.
            assertEquals(photonXl, ImageGenerationManager.getCurrentStateForUI().modelsContainer.selectedModel?.uuid)
            // Taking the model back into the generator must also remove the details fragment.
            assertTrue(!details.isAdded)
        }
    }
}
