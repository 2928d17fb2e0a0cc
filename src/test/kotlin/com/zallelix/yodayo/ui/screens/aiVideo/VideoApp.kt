/*
 * Holds helpers shared by the video tests. open goes from the image generator to the video screen
 * and waits until its list has rows. generate fills the prompt through the full-screen editor and
 * starts a generation, and videos reads the account's videos from the repository. generate must
 * run on a screen returned by open, since it looks up the prompt area, price and generate button
 * in that screen's view.
 */
package com.zallelix.yodayo.ui.screens.aiVideo

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zallelix.yodayo.R
import com.zallelix.yodayo.rest.api.aiVideo.YoVideoGenerationRepository
import com.zallelix.yodayo.rest.api.aiVideo.model.YoTextToVideo
import com.zallelix.yodayo.rest.api.search.model.YoPage
import com.zallelix.yodayo.rest.api.search.model.YoPaginatedSearchRequest
import com.zallelix.yodayo.storages.videoGenerationManager.VideoGenerationManager
import com.zallelix.yodayo.ui.AppActivity
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.videoGeneration.hasGeneratedVideo
import com.zallelix.yodayo.ui.screens.generation.GenerationApp
import com.zallelix.yodayo.ui.screens.generation.GenerationApp.click
import com.zallelix.yodayo.ui.screens.generation.GenerationApp.waitForChild
import com.zallelix.yodayo.ui.screens.generation.GenerationApp.waitUntil
import com.zallelix.yodayo.ui.screens.generation.promptEdit.PromptEditFragment
import kotlinx.coroutines.runBlocking

/**
 * The video generator, reached from the image generator, and the videos the stand-in keeps.
 */
object VideoApp {

    fun open(activity: AppActivity): VideoGenerationFragment {
        val generator = GenerationApp.openGenerator(activity)
        click(generator.requireView().findViewById<View>(R.id.videoBtn)!!)
        val screen = GenerationApp.waitForScreen<VideoGenerationFragment>(activity, R.id.videoGenerationFragment)
        val list = screen.requireView().findViewById<RecyclerView>(R.id.generationRV)!!
        // The list stays empty until its adapter loads, and a null adapter counts as zero rows, so
        // the wait goes on until at least one row exists.
        waitUntil("the video rows") { (list.adapter?.itemCount ?: 0) > 0 }
        GenerationApp.layout(screen.requireView())
        return screen
    }

    /** Writes the prompt full screen, generates and waits for the video; returns the price shown. */
    fun generate(screen: VideoGenerationFragment, prompt: String): Int {
        val view = screen.requireView()
        click(view.findViewById<View>(R.id.constraintLayout)!!)
        val editor = waitForChild<PromptEditFragment>(screen)
        editor.requireView().findViewById<EditText>(R.id.promptFiled)!!.setText(prompt)
        // The editor is closed only once the manager's prompt equals the typed text, so the
        // generation started below uses this prompt.
        waitUntil("the prompt to be kept") { VideoGenerationManager.state.prompt.value.get() == prompt }
        editor.dismiss()
        GenerationApp.idle()
        val price = view.findViewById<TextView>(R.id.price)!!
        waitUntil("the price") { price.text.isNotEmpty() }
        // The price label must hold a bare integer such as "20"; any other text makes toInt throw
        // and fails the caller.
        val charged = price.text.toString().toInt()
        click(view.findViewById<View>(R.id.generateBtn)!!)
        // Generation gets a longer, 40-second limit.
        waitUntil("the video", 40_000) { VideoGenerationManager.state.hasGeneratedVideo }
        GenerationApp.layout(view)
        return charged
    }

    /** The user's videos, newest first, as the stand-in keeps them. */
    fun videos(): List<YoTextToVideo> = runBlocking {
        (YoVideoGenerationRepository().getAiVideos(YoPaginatedSearchRequest(null, YoPage(1))) as UIResultWrapper.Success)
            .value.aivideos.orEmpty()
    }
}
