package com.zallelix.yodayo.ui.screens.purchases

import android.view.View
import android.widget.TextView
import com.zallelix.yodayo.R
import com.zallelix.yodayo.ui.screens.generation.GenerationApp
import com.zallelix.yodayo.ui.screens.generation.GenerationApp.credits
import com.zallelix.yodayo.ui.screens.generation.GenerationApp.waitUntil
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * J74: the generator offers the daily free credits when they can be claimed; claiming adds them at
 * the stand-in and to the credit counter.
 */
@RunWith(RobolectricTestRunner::class)
class ClaimDailyCreditsTest {

    @Test
    fun claimsTheDailyCredits() {
        GenerationApp.start("carol@example.com", "carol-pass-3").use { controller ->
            val screen = GenerationApp.openGenerator(controller.get())
            val before = credits()
            waitUntil("the claim dialog") {
                ShadowDialog.getLatestDialog()?.let { it.isShowing && it.findViewById<View>(R.id.claimBtn) != null } == true
            }
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.claimBtn)!!.performClick()
            GenerationApp.idle()

            // The claim renews the daily free credits at the stand-in.
            waitUntil("the claimed credits") { credits() > before }
            val beans = screen.requireView().findViewById<TextView>(R.id.beansCount)!!
            waitUntil("the counter") { beans.text.toString() == credits().toString() }
        }
    }
}
