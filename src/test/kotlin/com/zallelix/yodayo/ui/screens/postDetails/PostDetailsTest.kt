/*
 * Opens one post's details from the notifications screen and exercises them in three tests. The
 * first test sends a comment, the second opens the media full screen, and the third edits the
 * title. openOwnPostFromNotifications is the shared path from the characters feed's bell to the
 * details screen, and items reads the details adapter's current list on every call. Each test acts
 * on a rendered row and then checks the result through the data the repositories or use cases
 * return.
 */
package com.zallelix.yodayo.ui.screens.postDetails

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.zallelix.yodayo.R
import com.zallelix.yodayo.rest.api.posts.YoPostRepository
import com.zallelix.yodayo.ui.MediaContentActivity
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.posts.UIComment
import com.zallelix.yodayo.ui.model.posts.UICommentsSection
import com.zallelix.yodayo.ui.model.posts.UIPostAuthor
import com.zallelix.yodayo.ui.model.posts.UIPostMedia
import com.zallelix.yodayo.ui.model.postCreation.UIPostCreationInputField
import com.zallelix.yodayo.ui.model.InputFieldType
import com.zallelix.yodayo.ui.screens.TavernApp
import com.zallelix.yodayo.ui.screens.TavernApp.click
import com.zallelix.yodayo.ui.screens.TavernApp.row
import com.zallelix.yodayo.ui.screens.TavernApp.waitForChild
import com.zallelix.yodayo.ui.screens.TavernApp.waitForScreen
import com.zallelix.yodayo.ui.screens.TavernApp.waitUntil
import com.zallelix.yodayo.ui.screens.notifications.NotificationAdapter
import com.zallelix.yodayo.ui.screens.notifications.NotificationsFragment
import com.zallelix.yodayo.ui.screens.postCreation.PostCreationFragment
import com.zallelix.yodayo.ui.screens.postDetails.comments.CommentCreationFragment
import com.zallelix.yodayo.ui.screens.tavern.characters.CharactersFeedFragment
import com.zallelix.yodayo.ui.useCases.posts.RequestPostDetailsUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * J64 (a notification opens its post), J61 (comment on the post), J62 (its media full screen),
 * J63 (edit one's own post). Alice's notifications point at her own post.
 */
@RunWith(RobolectricTestRunner::class)
class PostDetailsTest {

    /**
     * Uuid of the post the tests open; the notification row is chosen by matching its resource
     * uuid.
     */
    private val post = "94000000-0000-4000-8000-000000000003"

    /**
     * Clicking the row's post layout, not the row itself, navigates to the details screen of the
     * same activity.
     */
    private fun openOwnPostFromNotifications(activity: com.zallelix.yodayo.ui.AppActivity): PostDetailsFragment {
        val feed = waitForScreen<CharactersFeedFragment>(activity, R.id.charactersFeedFragment)
        click(feed.requireView().findViewById<android.view.View>(R.id.notificationBtn)!!)
        val notifications = waitForScreen<NotificationsFragment>(activity, R.id.notificationsFragment)
        val list = notifications.requireView().findViewById<RecyclerView>(R.id.notificationsRV)!!
        val adapter = { list.adapter as NotificationAdapter }
        val liked = row(list, "the like notification") { adapter().items[it].resource_uuid == post }
        click(liked.itemView.findViewById<android.view.View>(R.id.postLayout)!!)
        return waitForScreen(activity, R.id.postDetailsFragment)
    }

    /**
     * Reads the adapter on every call, because the details list is filled in and updated after the
     * screen opens.
     */
    private fun items(details: PostDetailsFragment) =
        (details.requireView().findViewById<RecyclerView>(R.id.postDetailsRV)!!.adapter as PostDetailsAdapter).items

    @Test
    fun notificationOpensThePostAndACommentIsStored() {
        TavernApp.start().use { controller ->
            val activity = controller.get()
            val details = openOwnPostFromNotifications(activity)
            // The comments section arriving is taken as the sign that the post's rows have loaded.
            waitUntil("the post's comments") { items(details).any { it is UICommentsSection } }

            val rows = details.requireView().findViewById<RecyclerView>(R.id.postDetailsRV)!!
            val header = row(rows, "the comments header") { items(details)[it] is UICommentsSection }
            // The new comment button sits in the comments header and opens a child sheet of the
            // details fragment.
            click(header.itemView.findViewById<android.view.View>(R.id.newCommentBtn)!!)
            val sheet = waitForChild<CommentCreationFragment>(details)
            sheet.requireView().findViewById<EditText>(R.id.comment)!!.setText("So many lights")
            click(sheet.requireView().findViewById<android.view.View>(R.id.sendBtn)!!)

            // The list is checked first, then the use case, so the comment must be both shown and
            // stored.
            waitUntil("the new comment") { items(details).any { it is UIComment && it.comment.get() == "So many lights" } }
            // getComments is read straight from the use case, not the screen, to confirm the
            // stored state.
            val stored = runBlocking { RequestPostDetailsUseCase().getComments(post) } as UIResultWrapper.Success
            assertTrue(stored.value.any { it is UIComment && it.comment.get() == "So many lights" })
        }
    }

    @Test
    fun mediaOpensFullScreen() {
        TavernApp.start().use { controller ->
            val activity = controller.get()
            val details = openOwnPostFromNotifications(activity)
            val rows = details.requireView().findViewById<RecyclerView>(R.id.postDetailsRV)!!
            val media = row(rows, "the media") { items(details)[it] is UIPostMedia }
            val pager = media.itemView.findViewById<ViewPager2>(R.id.imagesViewPager)!!
            // ViewPager2 keeps its pages in an inner RecyclerView at child 0, so row can bind the
            // first page there.
            val page = row(pager.getChildAt(0) as RecyclerView, "the first picture") { it == 0 }
            click(page.itemView.findViewById<android.view.View>(R.id.icon)!!)

            var started: android.content.Intent? = null
            // The started intent is captured and kept, because nextStartedActivity removes it from
            // the shadow's queue.
            waitUntil("the gallery") { shadowOf(activity).nextStartedActivity?.also { started = it } != null }
            assertEquals(MediaContentActivity::class.java.name, started!!.component?.className)
            // The captured intent is launched as a new activity, so the gallery builds from
            // exactly the extras the details screen sent.
            Robolectric.buildActivity(MediaContentActivity::class.java, started).setup().use { gallery ->
                val galleryPager = gallery.get().findViewById<ViewPager2>(R.id.contentViewPager)!!
                // The post has one picture, so the gallery must show one page.
                assertEquals(1, galleryPager.adapter?.itemCount)
            }
        }
    }

    @Test
    fun ownPostIsEdited() {
        TavernApp.start().use { controller ->
            val activity = controller.get()
            val details = openOwnPostFromNotifications(activity)
            val rows = details.requireView().findViewById<RecyclerView>(R.id.postDetailsRV)!!
            val author = row(rows, "the author row") { items(details)[it] is UIPostAuthor }
            // The edit button is on the author row; the editor then opens as a child of the
            // details fragment.
            click(author.itemView.findViewById<android.view.View>(R.id.editButton)!!)

            val editor = waitForChild<PostCreationFragment>(details)
            val form = editor.requireView().findViewById<RecyclerView>(R.id.postCreationRV)!!
            // The editor reuses PostCreationAdapter, so the title field is found the same way as
            // for a new post.
            val formItems = { (form.adapter as com.zallelix.yodayo.ui.screens.postCreation.PostCreationAdapter).items }
            val title = row(form, "the title field") {
                (formItems()[it] as? UIPostCreationInputField)?.type == InputFieldType.POST_TITLE
            }
            title.itemView.findViewById<EditText>(R.id.promptInputField)!!.setText("Station at dawn")
            // Here the publish button saves the edit of the existing post.
            click(editor.requireView().findViewById<android.view.View>(R.id.publishBtn)!!)

            // getPostDetails reads the post by its uuid, so the check passes only once the title
            // is stored on that post.
            waitUntil("the edit on the stand-in") {
                val stored = runBlocking { YoPostRepository().getPostDetails(post) }
                stored is UIResultWrapper.Success && stored.value.title == "Station at dawn"
            }
        }
    }
}
