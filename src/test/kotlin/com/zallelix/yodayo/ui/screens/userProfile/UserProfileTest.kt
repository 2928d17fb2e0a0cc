/*
 * Drives the app under Robolectric from sign-in to another user's profile and back out of
 * following them. Carol is followed through the use case before any screen is touched. The test
 * then goes through the menu to the own profile, then to its following list, and opens carol's
 * row. There it unfollows, and checks the result both on screen and through the repository.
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
import com.zallelix.yodayo.ui.screens.userProfile.ProfileScreens.dialogButton
import com.zallelix.yodayo.ui.screens.userProfile.ProfileScreens.newAccount
import com.zallelix.yodayo.ui.screens.userProfile.ProfileScreens.openApp
import com.zallelix.yodayo.ui.screens.userProfile.ProfileScreens.openProfileMenu
import com.zallelix.yodayo.ui.screens.userProfile.ProfileScreens.row
import com.zallelix.yodayo.ui.screens.userProfile.ProfileScreens.waitUntil
import com.zallelix.yodayo.ui.useCases.user.FollowToUserUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J66: another user's profile (reached from the list of users one follows), unfollow there. */
@RunWith(RobolectricTestRunner::class)
class UserProfileTest {

    private val carol = "a1000000-0000-4000-8000-000000000003"

    @Test
    fun theProfileShowsTheUserAndUnfollows() {
        val email = newAccount()
        // `use` closes the controller when the block ends, also when an assertion throws.
        openApp(email, "secret-pass").use { controller ->
            val activity = controller.get()
            // runBlocking returns only after the follow has finished, so the following list opened
            // later already holds carol.
            runBlocking { FollowToUserUseCase(YoUserRepository()).followByUUID(carol) }
            openProfileMenu(activity)
            click(activity.findViewById(R.id.profileBtn))
            waitUntil("the own profile") { activity.findViewById<TextView>(R.id.title)?.text?.isNotEmpty() == true }
            // On the own profile the follow/unfollow container must not be visible.
            assertFalse(activity.findViewById<android.view.View>(R.id.actionContainer)!!.isShown)
            click(activity.findViewById<android.view.View>(R.id.following)!!)
            val users = activity.findViewById<RecyclerView>(R.id.usersRV)!!
            // Exactly one row is expected, so the account must follow nobody but carol.
            waitUntil("the followed user") { (users.adapter?.itemCount ?: 0) == 1 }
            click(row(users) { it is UIUserPreview && it.uuid == carol })

            assertEquals(R.id.userProfileFragment, destination(activity))
            waitUntil("carol's profile") { activity.findViewById<TextView>(R.id.title)?.text == "carol" }
            // The followers counter is a nested view whose own title holds the number.
            val followers = activity.findViewById<android.view.View>(R.id.followers)!!.findViewById<TextView>(R.id.title)!!
            // toInt() throws if the text is not a plain integer.
            val before = followers.text.toString().toInt()
            click(activity.findViewById(R.id.unfollowBtn))
            dialogButton(R.id.primaryBtn)

            waitUntil("the follow button") { activity.findViewById<android.view.View>(R.id.followBtn)!!.isShown }
            // One fewer follower, e.g. 5 before gives 4 after.
            assertEquals(before - 1, followers.text.toString().toInt())
            val following = runBlocking { YoUserRepository().getFollowing(UserLocalManager.uuid, 0, 20) }
            // The cast throws unless the call succeeded, and a null users list counts as zero.
            assertEquals(0, (following as UIResultWrapper.Success).value.users?.size ?: 0)
        }
    }
}
