@file:JvmName("YoUserSubscriptionKt")

package com.zallelix.yodayo.rest.api.user.model

/**
 * True when the subscription was bought through Google Play, so it is managed there.
 */
fun YoUserSubscription.getAndroidSubscription(): Boolean = platform == "android"
