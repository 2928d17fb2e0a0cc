/*
 * Builds the bindable state for the user's subscription card from a subscription that may be null.
 * init takes one of two paths. Null gives a free, unsubscribed card with a Subscribe label.
 * Otherwise the card shows the plan name and monthly price, a description chosen from the next
 * plan, a scheduled cancellation or regular billing, and controls that depend on whether the
 * subscription is an Android one. active and androidSubscription are plain vars set during init
 * for callers to read.
 */
package com.zallelix.yodayo.ui.model.subscription

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.zallelix.yodayo.R
import com.zallelix.yodayo.rest.api.user.model.YoUserSubscription
import com.zallelix.yodayo.rest.api.user.model.getAndroidSubscription
import com.zallelix.yodayo.rest.api.user.model.formattedPrice
import com.zallelix.yodayo.yoUtils.parseDateTo_MMMdd_yyyy

class UIUserSubscriptionSummary(raw: YoUserSubscription?) {

    val subscriptionName = ObservableField<String>()
    val price = ObservableField<String>()
    val description = ObservableField<String>()

    val webSubscriptionDescriptionVisibility = ObservableInt(View.GONE)
    val manageOnGooglePlayBtnVisibility = ObservableInt(View.GONE)

    val upgradeButtonText = ObservableInt(R.string.Upgrade)
    val upgradeButtonVisibility = ObservableInt(View.VISIBLE)

    /**
     * True only when a subscription object was given, whatever its fields hold.
     */
    var active = false
    var androidSubscription = false

    init {
        if (raw == null) {
            processEmptySubscriptionState()
        } else {
            processSubscriptionState(raw)
        }
    }

    /**
     * upgradeButtonVisibility is not touched here, so it keeps its initial VISIBLE and the
     * Subscribe button shows.
     */
    private fun processEmptySubscriptionState() {
        active = false

        subscriptionName.set("Subscription")

        description.set("Pick the perfect subscription for the best deal! Enjoy more creations and loads of fun!")

        price.set("Free")

        webSubscriptionDescriptionVisibility.set(View.GONE)

        upgradeButtonText.set(R.string.Subscribe)

        manageOnGooglePlayBtnVisibility.set(View.GONE)
    }

    private fun processSubscriptionState(raw: YoUserSubscription) {
        active = true
        val subPlan = raw.subscription_plan
        val nextPlan = raw.next_plan

        subscriptionName.set(subPlan?.display_name)

        price.set("${subPlan?.formattedPrice} $/month")

        // Order decides the text. A pending next plan wins even when a cancellation is also
        // scheduled, and regular billing is shown only when neither applies.
        when {
            nextPlan != null -> {
                description.set("The transition to this plan ${nextPlan.display_name} is scheduled for ${raw.period_end?.parseDateTo_MMMdd_yyyy()}")
            }
            raw.is_cancel_scheduled == true -> {
                description.set("Subscription will be cancelled on ${raw.period_end?.parseDateTo_MMMdd_yyyy()}")
            }
            else -> {
                description.set("Billing once every 1 month, next charge ${raw.period_end?.parseDateTo_MMMdd_yyyy()}")
            }
        }

        androidSubscription = raw.getAndroidSubscription()

        // Non-Android subscriptions get the web description and lose both the Google Play manage
        // button and the upgrade button. Android ones get the reverse.
        if (!androidSubscription) {
            // subscription made outside Google Play - hide the Google Play controls
            manageOnGooglePlayBtnVisibility.set(View.GONE)
            webSubscriptionDescriptionVisibility.set(View.VISIBLE)
            upgradeButtonText.set(R.string.Upgrade)
            upgradeButtonVisibility.set(View.GONE)
        } else {
            manageOnGooglePlayBtnVisibility.set(View.VISIBLE)
            webSubscriptionDescriptionVisibility.set(View.GONE)
            upgradeButtonText.set(R.string.Upgrade)
            upgradeButtonVisibility.set(View.VISIBLE)
        }
    }

}
