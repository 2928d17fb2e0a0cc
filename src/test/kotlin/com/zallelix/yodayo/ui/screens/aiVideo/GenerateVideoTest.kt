package com.zallelix.yodayo.ui.screens.aiVideo

import com.zallelix.yodayo.storages.videoGenerationManager.VideoGenerationManager
import com.zallelix.yodayo.ui.screens.generation.GenerationApp
import com.zallelix.yodayo.ui.screens.generation.GenerationApp.credits
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J53: a video is generated from a prompt with the selected video model for its price; the stand-in
 * keeps it and charges the credits, and the generator shows it.
 */
@RunWith(RobolectricTestRunner::class)
class GenerateVideoTest {

    @Test
    fun generatesAVideo() {
        GenerationApp.start().use { controller ->
            val screen = VideoApp.open(controller.get())
            val before = credits()
            val charged = VideoApp.generate(screen, "waves on a beach")

            val video = VideoApp.videos().first()
            assertEquals("waves on a beach", video.prompt)
            assertEquals(video.video_url, VideoGenerationManager.state.generation.videoUrl)
            assertEquals(before - charged, credits())
        }
    }
}
