/*
 * Generates an image, taps Post, and checks through the static PostCreationStorage that post
 * creation received the same uuid and origin URL as the newest history entry.
 */
package com.zallelix.yodayo.ui.screens.generation

import android.view.View
import com.zallelix.yodayo.R
import com.zallelix.yodayo.rest.api.imageGeneration.model.getOriginUrl
import com.zallelix.yodayo.ui.screens.generation.GenerationApp.click
import com.zallelix.yodayo.ui.screens.generation.GenerationApp.history
import com.zallelix.yodayo.ui.screens.generation.GenerationApp.waitForChild
import com.zallelix.yodayo.ui.screens.postCreation.PostCreationFragment
import com.zallelix.yodayo.ui.screens.postCreation.PostCreationStorage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J52: Post on a finished image opens post creation with that generation.
 */
@RunWith(RobolectricTestRunner::class)
class PostGeneratedImageTest {

    @Test
    fun postOpensPostCreationWithTheImage() {
        GenerationApp.start().use { controller ->
            val screen = GenerationApp.openGenerator(controller.get())
            GenerationApp.generate(screen, "a snowy owl")
            val generated = history().first()

            click(screen.requireView().findViewById<View>(R.id.postBtn)!!)
            waitForChild<PostCreationFragment>(screen)
            // The `!!` fails the test when the Post tap did not hand over any generation data.
            val handed = PostCreationStorage.creationDataFromImageGen!!
            assertEquals(generated.uuid, handed.uuid)
            assertEquals(generated.getOriginUrl(), handed.imageUrl)
        }
    }
}
