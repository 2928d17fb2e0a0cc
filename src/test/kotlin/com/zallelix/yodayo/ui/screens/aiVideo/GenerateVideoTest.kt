/*
 * Drives one video generation through the UI and checks its results. VideoApp opens the video
 * screen and generates from a prompt, returning the price it read off the screen. The test then
 * compares the newest stored video with the manager's state and the credit balance. Finally it
 * taps Download and compares the last MediaStore video row with the bytes behind the video's URL.
 */
package com.zallelix.yodayo.ui.screens.aiVideo

import android.provider.MediaStore
import android.view.View
import com.zallelix.yodayo.R
import com.zallelix.yodayo.storages.videoGenerationManager.VideoGenerationManager
import com.zallelix.yodayo.ui.screens.generation.GenerationApp
import com.zallelix.yodayo.ui.screens.generation.GenerationApp.credits
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.net.URL

/**
 * J53: a video is generated from a prompt with the selected video model for its price; the stand-in
 * keeps it and charges the credits, and the generator shows it; "Download" saves it to the gallery.
 */
@RunWith(RobolectricTestRunner::class)
class GenerateVideoTest {

    @Test
    fun generatesAVideo() {
        GenerationApp.start().use { controller ->
            val screen = VideoApp.open(controller.get())
            // The balance is read before generating, so the expected balance is the old one less
            // the price that generate read, e.g. 100 credits and a price of 20 should leave 80.
            val before = credits()
            val charged = VideoApp.generate(screen, "waves on a beach")

            val video = VideoApp.videos().first()
            assertEquals("waves on a beach", video.prompt)
            assertEquals(video.video_url, VideoGenerationManager.state.generation.videoUrl)
            assertEquals(before - charged, credits())

            GenerationApp.click(screen.requireView().findViewById<View>(R.id.downloadBtn)!!)
            val saved = screen.getString(R.string.video_saved)
            val failed = screen.getString(R.string.video_saving_failed)
            // Waiting for either toast lets a failed save end the wait at once, so the assert
            // below reports the failure message instead of a timeout.
            GenerationApp.waitUntil("the saved video") { ShadowToast.getTextOfLatestToast() in listOf(saved, failed) }
            assertEquals(saved, ShadowToast.getTextOfLatestToast())
            // The gallery holds the video's bytes.
            val resolver = screen.requireContext().contentResolver
            // The cursor's last row is taken as the newest insert; appending its _ID to the
            // collection URI gives the content URI of the saved item.
            val uri = resolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.Video.Media._ID), null, null, null)!!
                .use { it.moveToLast(); android.content.ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, it.getLong(0)) }
            assertArrayEquals(URL(video.video_url).readBytes(), resolver.openInputStream(uri)!!.use { it.readBytes() })
        }
    }
}
