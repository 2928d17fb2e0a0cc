/*
 * Likes the Station Manual lorebook from the feed. It then checks through the repository that the
 * lorebook is marked liked and that its like count rose by exactly one.
 */
package com.zallelix.yodayo.ui.screens.tavern.lorebook

import android.view.View
import com.zallelix.yodayo.R
import com.zallelix.yodayo.rest.api.lorebook.YoLorebookRepository
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.screens.tavern.ChatScreens
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J35: the feed's Lorebook tab lists the lorebooks; a like is kept by the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class LorebooksFeedTest {

    @Test
    fun likesALorebookFromTheFeed() {
        ChatScreens.startSignedIn().use { app ->
            val list = ChatScreens.openLorebooksFeed(app)
            // A missing count is treated as 0, so a first like expects likes to be 1.
            val before = stored().likes ?: 0
            ChatScreens.click(ChatScreens.row(list, "Station Manual").findViewById<View>(R.id.likeContainer)!!)

            // liked is polled because the like is sent asynchronously; the count is compared only
            // once it is set.
            ChatScreens.waitFor { stored().liked == true }
            assertEquals(before + 1, stored().likes)
        }
    }

    /**
     * Fetches the lorebook fresh on each call. A non-Success result throws on the cast.
     */
    private fun stored() =
        (runBlocking { YoLorebookRepository().getLorebookByUUID(STATION_MANUAL) } as UIResultWrapper.Success).value

    companion object {
        /**
         * The lorebook's UUID, also used by LorebookApplyTest to check which lorebook was applied.
         */
        const val STATION_MANUAL = "b3000000-0000-4000-8000-000000000002"
    }
}
