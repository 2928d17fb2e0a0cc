/*
 * Starts the app through TavernApp and goes from the characters feed to the user's characters
 * screen. The public tab must be empty, and the tab at index 2 must show the draft named "Draft
 * Knight". waitForScreen and waitUntil take the screen or a labelled condition to wait on, so each
 * step waits before the views are read.
 */
package com.zallelix.yodayo.ui.screens.tavern.userChaarcters

import com.google.android.material.tabs.TabLayout
import com.zallelix.yodayo.R
import com.zallelix.yodayo.ui.screens.TavernApp
import com.zallelix.yodayo.ui.screens.TavernApp.click
import com.zallelix.yodayo.ui.screens.TavernApp.showsText
import com.zallelix.yodayo.ui.screens.TavernApp.waitForScreen
import com.zallelix.yodayo.ui.screens.TavernApp.waitUntil
import com.zallelix.yodayo.ui.screens.tavern.characters.CharactersFeedFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J18: the user's own characters, one publish status per tab. */
@RunWith(RobolectricTestRunner::class)
class UserCharactersTest {

    @Test
    fun draftTabShowsTheDraft() {
        TavernApp.start().use { controller ->
            val activity = controller.get()
            val feed = waitForScreen<CharactersFeedFragment>(activity, R.id.charactersFeedFragment)
            click(feed.requireView().findViewById<android.view.View>(R.id.charactersBtn)!!)

            val screen = waitForScreen<UserCharactersFragment>(activity, R.id.userCharactersFragment)
            val view = screen.requireView()
            // The TabLayout is looked up inside the wait, as it may not be in the view yet when
            // the screen appears.
            var tabs: TabLayout? = null
            waitUntil("the tabs") {
                tabs = view.findViewById(R.id.tabLayout)
                tabs != null
            }
            // Alice's only character is a draft: the public tab stays empty.
            waitUntil("the empty public tab") { view.findViewById<android.view.View>(R.id.emptyStateText)!!.isShown }
            // Index 2 is the third tab; the draft is expected only after that tab is selected.
            tabs!!.getTabAt(2)!!.select()
            waitUntil("the draft") { showsText(view, "Draft Knight") }
        }
    }
}
