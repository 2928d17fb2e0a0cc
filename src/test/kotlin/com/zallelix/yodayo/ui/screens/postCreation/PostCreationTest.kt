/*
 * Creates a post through the posts feed's editor, a RecyclerView form with a hashtags row, input
 * field rows, a media row and a categories row. The test first checks that Add tag opens the
 * hashtag picker and that the picked tag stays. It then binds one view holder to two fields to
 * check that text is not cut, and that publishing without media only shows a toast. Finally it
 * feeds a generated PNG in through the gallery result, fills in the title and category, publishes,
 * and polls the repository until the post exists with media.
 */
package com.zallelix.yodayo.ui.screens.postCreation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.zallelix.yodayo.R
import com.zallelix.yodayo.rest.api.posts.YoPostRepository
import com.zallelix.yodayo.ui.model.InputFieldType
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.postCreation.UIHashTagsInfo
import com.zallelix.yodayo.ui.model.postCreation.UIPostCreationCategory
import com.zallelix.yodayo.ui.model.postCreation.UIPostCreationInputField
import com.zallelix.yodayo.ui.screens.TavernApp
import com.zallelix.yodayo.ui.screens.TavernApp.click
import com.zallelix.yodayo.ui.screens.TavernApp.findText
import com.zallelix.yodayo.ui.screens.TavernApp.openTab
import com.zallelix.yodayo.ui.screens.TavernApp.row
import com.zallelix.yodayo.ui.screens.TavernApp.showsText
import com.zallelix.yodayo.ui.screens.TavernApp.waitForChild
import com.zallelix.yodayo.ui.screens.TavernApp.waitForScreen
import com.zallelix.yodayo.ui.screens.TavernApp.waitUntil
import com.zallelix.yodayo.ui.screens.feed.PostsFeedFragment
import com.zallelix.yodayo.ui.screens.postCreation.hashtags.HashTagsFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/**
 * J63: a new post with a picture from the gallery, a title and a category (a post needs its media);
 * the hashtags' Add tag opens the picker, and a reused field row keeps its own text.
 */
@RunWith(RobolectricTestRunner::class)
class PostCreationTest {

    @Test
    fun newPostWithAPictureIsStored() {
        TavernApp.start().use { controller ->
            val activity = controller.get()
            openTab(activity, R.id.postsFeedFragment)
            val feed = waitForScreen<PostsFeedFragment>(activity, R.id.postsFeedFragment)
            click(feed.requireView().findViewById<View>(R.id.createPostBtn)!!)

            val editor = waitForChild<PostCreationFragment>(feed)
            val form = editor.requireView().findViewById<RecyclerView>(R.id.postCreationRV)!!
            // A lambda is used so that each read goes through the adapter the list holds at that
            // moment.
            val adapter = { form.adapter as PostCreationAdapter }
            // The categories item arriving is taken as the sign that the form has loaded.
            waitUntil("the form") { adapter().items.any { it is UIPostCreationCategory } }

            // A hashtag picked in the picker shows with an Add tag after it, which opens the picker
            // again and stays in place.
            val hashtags = { row(form, "the hashtags") { adapter().items[it] is UIHashTagsInfo }.itemView }
            click(hashtags().findViewById<View>(R.id.addBtn)!!)
            var picker = waitForChild<HashTagsFragment>(editor)
            // The tag is typed without a leading hash, and the check later expects it shown as
            // #harbour.
            picker.requireView().findViewById<EditText>(R.id.tagsInputField)!!.setText("harbour")
            click(picker.requireView().findViewById<View>(R.id.addBtn)!!)
            picker.dismiss()
            // The picker is dismissed by hand, so the wait lets the hashtags row rebind before the
            // Add tag view is searched.
            waitUntil("the hashtag") { showsText(hashtags(), editor.getString(R.string.Add_Hashtags)) }
            // The close view inside the Add tag's parent is what gets clicked, and it must open
            // the picker again.
            click((findText(hashtags(), editor.getString(R.string.Add_Hashtags))!!.parent as View).findViewById<View>(R.id.close)!!)
            picker = waitForChild<HashTagsFragment>(editor)
            picker.dismiss()
            // After that second dismissal the Add tag must still be shown, with the earlier tag
            // kept.
            waitUntil("the tags again") { showsText(hashtags(), editor.getString(R.string.Add_Hashtags)) }
            assertTrue(showsText(hashtags(), "#harbour"))

            // A field row that showed the title, bound again to the description, keeps all of it.
            val fields = adapter().items.withIndex().filter { it.value is UIPostCreationInputField }
                .associate { (it.value as UIPostCreationInputField).type to it.index }
            (adapter().items[fields.getValue(InputFieldType.POST_DESCRIPTION)] as UIPostCreationInputField).inputValue = "d".repeat(300)
            // A holder is made by hand and bound twice, which reuses a row the way scrolling
            // would, without any scrolling.
            val reused = adapter().onCreateViewHolder(form, adapter().getItemViewType(fields.getValue(InputFieldType.POST_TITLE)))
            adapter().onBindViewHolder(reused, fields.getValue(InputFieldType.POST_TITLE))
            adapter().onBindViewHolder(reused, fields.getValue(InputFieldType.POST_DESCRIPTION))
            // The check fails if anything the title binding left on the EditText shortens the
            // description's 300 characters.
            assertEquals(300, reused.itemView.findViewById<EditText>(R.id.promptInputField)!!.text.length)

            // Without a picture the post is not sent.
            click(editor.requireView().findViewById<View>(R.id.publishBtn)!!)
            // Publishing with no media sends nothing and only shows this toast.
            assertEquals(editor.getString(R.string.add_media_first), ShadowToast.getTextOfLatestToast())

            val picture = File(RuntimeEnvironment.getApplication().cacheDir, "harbour.png")
            // An 8 by 6 RGB PNG is written with javax.imageio, which runs on the JVM that hosts
            // Robolectric.
            ImageIO.write(BufferedImage(8, 6, BufferedImage.TYPE_INT_RGB), "png", picture)
            // The gallery intent is started for a result; the shadow records it and receiveResult
            // answers it with RESULT_OK and the file's Uri.
            editor.pickMediaFromGallery()
            val request = shadowOf(activity).nextStartedActivityForResult
            shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
            // Polls until the media item reports a picture, because the Uri is processed
            // asynchronously.
            waitUntil("the picked picture") { (adapter().items.first { it is com.zallelix.yodayo.ui.model.postCreation.UIPostCreationMedia } as com.zallelix.yodayo.ui.model.postCreation.UIPostCreationMedia).items.any { it.hasMedia } }

            val title = row(form, "the title field") {
                (adapter().items[it] as? UIPostCreationInputField)?.type == InputFieldType.POST_TITLE
            }
            title.itemView.findViewById<EditText>(R.id.promptInputField)!!.setText("Harbour lights")
            val categories = row(form, "the categories") { adapter().items[it] is UIPostCreationCategory }
            // The "art" text is usually a child of the clickable tag, so the loop climbs parents
            // until a view has a click listener; reaching the root without one makes the cast
            // throw.
            var tag: View = findText(categories.itemView, "art")!!
            while (!tag.hasOnClickListeners()) tag = tag.parent as View
            click(tag)
            click(editor.requireView().findViewById<View>(R.id.publishBtn)!!)

            // The list is fetched again on each poll, because the post is stored asynchronously
            // after publishing.
            waitUntil("the post on the stand-in") {
                val posts = runBlocking { YoPostRepository().getPosts(0, 50, null, listOf()) }
                posts is UIResultWrapper.Success && posts.value.any { it.title == "Harbour lights" }
            }
            val post = (runBlocking { YoPostRepository().getPosts(0, 50, null, listOf()) } as UIResultWrapper.Success)
                .value.first { it.title == "Harbour lights" }
            // orEmpty treats a null media list as empty, so a post stored without media fails the
            // check.
            assertTrue(post.photo_media.orEmpty().isNotEmpty())
        }
    }
}
