/*
 * Generates a video through VideoApp and taps Post on the generator. Once a PostCreationFragment
 * is a child of the screen, it checks that PostCreationStorage holds the newest stored video, both
 * as lastAiVideo by uuid and as the creation data's video URL.
 */
package com.zallelix.yodayo.ui.screens.aiVideo

import android.view.View
import com.zallelix.yodayo.R
import com.zallelix.yodayo.ui.screens.generation.GenerationApp
import com.zallelix.yodayo.ui.screens.generation.GenerationApp.click
import com.zallelix.yodayo.ui.screens.generation.GenerationApp.waitForChild
import com.zallelix.yodayo.ui.screens.postCreation.PostCreationFragment
import com.zallelix.yodayo.ui.screens.postCreation.PostCreationStorage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J55: Post on a finished video opens post creation with that video.
 */
@RunWith(RobolectricTestRunner::class)
class PostGeneratedVideoTest {

    @Test
    fun postOpensPostCreationWithTheVideo() {
        GenerationApp.start().use { controller ->
            val screen = VideoApp.open(controller.get())
            VideoApp.generate(screen, "a paper plane")
            // videos() lists the newest first, and with a single generation first() is the one
            // just made.
            val video = VideoApp.videos().first()

            click(screen.requireView().findViewById<View>(R.id.postBtn)!!)
            waitForChild<PostCreationFragment>(screen)
            assertEquals(video.uuid, PostCreationStorage.lastAiVideo!!.uuid)
            assertEquals(video.video_url, PostCreationStorage.creationDataFromImageGen!!.videoUrl)
        }
    }
}
