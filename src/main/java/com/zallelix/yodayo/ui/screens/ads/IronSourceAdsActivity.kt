/*
 * Shows a rewarded video ad from the IronSource SDK when the test button is tapped. onCreate
 * inflates the layout, then registers the rewarded video listener and initializes the SDK before
 * wiring the button. The listener keeps isVideoPlaying in step with the ad's open and close
 * events. onResume and onPause pass the activity's lifecycle on to the SDK.
 */
package com.zallelix.yodayo.ui.screens.ads

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.model.Placement
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener
import com.zallelix.yodayo.databinding.ActivityIronSourceAdsBinding

class IronSourceAdsActivity : AppCompatActivity() {

    private lateinit var binding : ActivityIronSourceAdsBinding
    /**
     * True from onAdOpened until onAdClosed, false otherwise.
     */
    private var isVideoPlaying = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIronSourceAdsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Runs before the click listener is set, so the SDK is set up before any tap can ask for
        // an ad.
        setupIronSourceSDK()
        binding.testVideo.setOnClickListener{
            showRewardedVideoButtonTapped(binding.testVideo)
        }
    }

    private fun setupIronSourceSDK() {
        IronSource.setLevelPlayRewardedVideoListener(object : LevelPlayRewardedVideoListener {

            override fun onAdAvailable(p0: AdInfo?) {}

            override fun onAdUnavailable() {}

            override fun onAdOpened(p0: AdInfo?) {
                isVideoPlaying = true
            }

            override fun onAdShowFailed(p0: IronSourceError?, p1: AdInfo?) {}

            override fun onAdClicked(p0: Placement?, p1: AdInfo?) {}

            override fun onAdRewarded(p0: Placement?, p1: AdInfo?) {}

            override fun onAdClosed(p0: AdInfo?) {
                isVideoPlaying = false
            }
        })

        // Initializes only the rewarded video unit, after the listener is registered, so the
        // listener is already set when rewarded video events start.
        IronSource.init(this, "YOUR_IRONSOURCE_APP_KEY", IronSource.AD_UNIT.REWARDED_VIDEO);

    }

    // function to run when showRewardedVideo button is tapped
    fun showRewardedVideoButtonTapped(view: View ) {
        // check if a rewarded video is available
        if (IronSource.isRewardedVideoAvailable()) {
            // Reached only when an ad is ready; a tap with nothing available does nothing.
            IronSource.showRewardedVideo()
        }
    }

    override fun onResume() {
        super.onResume()
        IronSource.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        IronSource.onPause(this)
    }
}
