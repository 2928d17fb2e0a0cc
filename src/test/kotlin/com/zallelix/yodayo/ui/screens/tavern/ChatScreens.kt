package com.zallelix.yodayo.ui.screens.tavern

import android.content.Context
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.zallelix.yodayo.MainActivity
import com.zallelix.yodayo.R
import com.zallelix.yodayo.StubBackend
import com.zallelix.yodayo.rest.api.auth.AuthRepository
import com.zallelix.yodayo.rest.api.auth.model.SignInWithEmailRequest
import com.zallelix.yodayo.services.preferences.SharedPreferencesManager
import com.zallelix.yodayo.ui.AppActivity
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.useCases.auth.SignInWithEmailUseCase
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.util.concurrent.TimeUnit

/**
 * Starts the app as a signed-in user against the backend stand-in: the launcher restores the saved
 * session and hands over to the app activity, which opens on the characters feed.
 */
object ChatScreens {

    const val ALICE = "alice@example.com"
    const val ALICE_PASSWORD = "alice-pass-1"
    const val ROOST_CHAT = "c0000000-0000-4000-8000-000000000001"

    fun startSignedIn(email: String = ALICE, password: String = ALICE_PASSWORD): ActivityController<AppActivity> {
        StubBackend.start()
        val signIn = runBlocking {
            SignInWithEmailUseCase(AuthRepository()).signIn(SignInWithEmailRequest(email, password))
        } as UIResultWrapper.Success
        val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("YO_DAYO_ANDROID", Context.MODE_PRIVATE)
        SharedPreferencesManager(preferences).saveAuthData(signIn.value)
        val launcher = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        val intent = shadowOf(launcher.get()).nextStartedActivity
        launcher.close()
        val app = Robolectric.buildActivity(AppActivity::class.java, intent).setup().visible()
        idle()
        return app
    }

    /** A new chat of the signed-in user with these characters, made through the app's use case. */
    fun createChat(name: String, vararg characters: String): String = runBlocking {
        (com.zallelix.yodayo.ui.useCases.chats.ChatUseCase(com.zallelix.yodayo.rest.api.chat.YoChatRepository())
            .createdChat(name, characters.toList()) as UIResultWrapper.Success).value
    }

    /** Opens the chat named name the way a user does: feed, recent chats, the chat's row. */
    fun openChat(app: ActivityController<AppActivity>, name: String): Fragment {
        click(find(currentFragment(app), R.id.lastChats))
        val chats = find<androidx.recyclerview.widget.RecyclerView>(currentFragment(app), R.id.chatsRV)
        var row: View? = null
        waitFor {
            // The first row that shows the name, laid out again: rows passed on the way are recycled.
            row = (0 until (chats.adapter?.itemCount ?: 0)).firstOrNull { texts(itemView(chats, it)).contains(name) }
                ?.let { itemView(chats, it) }
            row != null
        }
        click(row!!)
        val chat = currentFragment(app)
        // Sending unlocks once the socket has subscribed to the chat.
        waitFor { find<View>(chat, R.id.sendBtn).isEnabled }
        return chat
    }

    /** Opens the chat's options menu (its menu button) and waits for its rows. */
    fun openOptions(chat: Fragment): com.zallelix.yodayo.ui.screens.tavern.chatSettings.rootSettings.ChatRootSettingsFragment {
        click(find(chat, R.id.menuBtn))
        val options = findDialog(chat.childFragmentManager,
            com.zallelix.yodayo.ui.screens.tavern.chatSettings.rootSettings.ChatRootSettingsFragment::class.java)!!
        val rows = find<androidx.recyclerview.widget.RecyclerView>(options, R.id.menuRV)
        waitFor { (rows.adapter?.itemCount ?: 0) > 0 }
        return options
    }

    /**
     * Turns off the creator's preset of a chat (options, Presets, the switch), as a new chat follows it and it
     * locks the chat's own settings.
     */
    fun useOwnSettings(chat: Fragment, chatUUID: String) {
        val options = openOptions(chat)
        click(row(find(options, R.id.menuRV), "Presets"))
        val presets = findDialog(chat.childFragmentManager,
            com.zallelix.yodayo.ui.screens.tavern.userPresets.UserPresetsFragment::class.java)!!
        val creatorPreset = find<android.widget.CompoundButton>(presets, R.id.mSwitch)
        waitFor { creatorPreset.isEnabled && creatorPreset.isChecked }
        creatorPreset.performClick()
        waitFor {
            val stored = runBlocking { com.zallelix.yodayo.rest.api.chat.YoChatRepository().getChatByUUID(chatUUID) }
            (stored as UIResultWrapper.Success).value.use_creator_preset == false
        }
        presets.dismiss()
        idle()
    }

    /** The feed's Lorebook tab; returns the feed's list, filled with lorebooks. */
    fun openLorebooksFeed(app: ActivityController<AppActivity>): androidx.recyclerview.widget.RecyclerView {
        val feed = currentFragment(app)
        find<com.google.android.material.tabs.TabLayout>(feed, R.id.tabLayout).getTabAt(1)!!.select()
        idle()
        val list = find<androidx.recyclerview.widget.RecyclerView>(feed, R.id.charactersRV)
        waitFor { (0 until (list.adapter?.itemCount ?: 0)).any { texts(itemView(list, it)).contains("Station Manual") } }
        return list
    }

    /** Taps a feed card; a single tap counts once the double-tap time has passed. */
    fun tapCard(card: View) {
        card.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600))
    }

    /** Picks the item shown as title in the latest selection dialog (SelectableDialog). */
    fun pickInDialog(title: String) {
        val list = org.robolectric.shadows.ShadowDialog.getLatestDialog()
            .findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.selectableRV)!!
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        click(row(list, title))
    }

    /** The first row of a list that shows title, bound to it (rows scrolled past are recycled). */
    fun row(list: androidx.recyclerview.widget.RecyclerView, title: String): View =
        itemView(list, (0 until (list.adapter?.itemCount ?: 0)).first { texts(itemView(list, it)).contains(title) })

    fun navController(app: ActivityController<AppActivity>): NavController =
        (app.get().supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).navController

    fun currentFragment(app: ActivityController<AppActivity>): Fragment =
        (app.get().supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    /** Runs the main looper until cond holds, letting the stand-in's threads answer in between. */
    fun waitFor(timeoutMs: Long = 10_000, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!cond()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out")
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS)
            Thread.sleep(10)
        }
    }

    fun idle() {
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun <T : Fragment> findDialog(fm: FragmentManager, cls: Class<T>): T? =
        fm.fragments.filterIsInstance(cls).firstOrNull()

    fun <T : View> find(fragment: Fragment, id: Int): T = fragment.requireView().findViewById<T>(id)!!

    /** The row at position, scrolled to and laid out (scrolling near the end lets a paged list load more). */
    fun itemView(list: androidx.recyclerview.widget.RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        list.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)
        )
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Every text shown under view. */
    fun texts(view: View): List<String> = when (view) {
        is android.widget.TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> listOf()
    }

    fun click(view: View) {
        view.performClick()
        idle()
    }
}
