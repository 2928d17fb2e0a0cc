/*
 * Has a new account follow one seed user through FollowToUserUseCase, then opens the profile and
 * its following list. It unfollows that user from the list row. Success is checked twice:
 * getFollowing on the server must return no users, and the row must then show its follow button.
 * The follow is made before any screen opens, so the list loads it on its first fetch.
 */
package com.zallelix.yodayo.ui.screens.userProfile

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zallelix.yodayo.R
import com.zallelix.yodayo.rest.api.user.YoUserRepository
import com.zallelix.yodayo.storages.userManager.UserLocalManager
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.user.UIUserPreview
import com.zallelix.yodayo.ui.screens.userProfile.ProfileScreens.click
import com.zallelix.yodayo.ui.screens.userProfile.ProfileScreens.destination
import com.zallelix.yodayo.ui.screens.userProfile.ProfileScreens.newAccount
import com.zallelix.yodayo.ui.screens.userProfile.ProfileScreens.openApp
import com.zallelix.yodayo.ui.screens.userProfile.ProfileScreens.openProfileMenu
import com.zallelix.yodayo.ui.screens.userProfile.ProfileScreens.row
import com.zallelix.yodayo.ui.screens.userProfile.ProfileScreens.waitUntil
import com.zallelix.yodayo.ui.useCases.user.FollowToUserUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J67: the list of users one follows, from one's profile; unfollow from the list. */
@RunWith(RobolectricTestRunner::class)
class FollowersTest {

    /**
     * The seed user that is followed and then unfollowed. Both the row lookup and the server check
     * match on this uuid.
     */
    private val carol = "a1000000-0000-4000-8000-000000000003"

    @Test
    fun unfollowFromTheFollowingList() {
        val email = newAccount()
        openApp(email, "secret-pass").use { controller ->
            val activity = controller.get()
            runBlocking { FollowToUserUseCase(YoUserRepository()).followByUUID(carol) }

            openProfileMenu(activity)
            click(activity.findViewById(R.id.profileBtn))
            assertEquals(R.id.userProfileFragment, destination(activity))
            // Waits for the profile title to be filled, since the following counter is tappable
            // only once the profile has loaded.
            waitUntil("the profile") { activity.findViewById<TextView>(R.id.title)?.text?.isNotEmpty() == true }
            click(activity.findViewById<android.view.View>(R.id.following)!!)
            assertEquals(R.id.followersFragment, destination(activity))

            val users = activity.findViewById<RecyclerView>(R.id.usersRV)!!
            // The account is new, so exactly one row means just the user followed above.
            waitUntil("the followed user") { (users.adapter?.itemCount ?: 0) == 1 }
            val carolRow = row(users) { it is UIUserPreview && it.uuid == carol }
            click(carolRow.findViewById(R.id.unfollowBtn))

            // Polls the server's following list until it is null or empty.
            waitUntil("the stand-in to drop the follow") {
                val following = runBlocking { YoUserRepository().getFollowing(UserLocalManager.uuid, 0, 20) }
                (following as UIResultWrapper.Success).value.users.isNullOrEmpty()
            }
            // The same row is looked up again after the update, and its follow button must now be
            // shown in place of the unfollow button.
            assertTrue(row(users) { it is UIUserPreview && it.uuid == carol }.findViewById<android.view.View>(R.id.followBtn)!!.isShown)
        }
    }
}
