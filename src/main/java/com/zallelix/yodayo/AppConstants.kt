/*
 * Collects app-wide settings in one singleton: image blur transformations, paging sizes and
 * preload points, delays, feature switches, limits on groups, posts and credits, policy and
 * purchase links, billing values and two version strings. Every member except the blur objects,
 * the rating set and the version strings is a compile-time const, so its value is inlined where it
 * is used.
 */
package com.zallelix.yodayo

import jp.wasabeef.glide.transformations.BlurTransformation
import java.util.Locale

object AppConstants {
    /**
     * BlurTransformation takes a radius and a sampling factor: radius 35 on an image downsampled
     * by 3 here, while the image-generation variant blurs with radius 300 at full size (sampling
     * 1).
     */
    val BLUR_TRANSFORMATION = BlurTransformation(35, 3)
    val BLUR_TRANSFORMATION_FOR_IMAGE_GEN = BlurTransformation(300, 1)
    const val EMPTY = ""

    const val DOUBLE_CLICK_TIME_DELTA = 250L

    const val DEFAULT_CHARACTER_THUMBNAIL_WIDTH = 432
    const val DEFAULT_PAGE_SIZE = 50
    const val EXTENDED_PAGE_SIZE = 50
    /**
     * The preloader index, 25, is half of the 50-item page in both the default and the extended
     * pair.
     */
    const val DEFAULT_PAGE_PRELOADER_INDEX = 25
    const val EXTENDED_PAGE_PRELOADER_INDEX = 25

    const val NSFW_ALLOWED = false
    const val SHOULD_CHECK_APP_UPDATE = false

    const val MAX_CHARACTERS_IN_GROUP = 3
    const val MAX_MEDIA_COUNT_IN_POST = 5
    const val MAX_CATEGORIES_IN_POST = 4
    const val MIN_CREDITS_COUNT = 100

    const val LLM_STREAMING_ENABLE = true
    const val TYPING_INDICATION_ENABLE = false

    const val IMPRESSION_INTERVAL = 1500L
    const val IMPRESSION_PERCENT = 50

    const val TERM_OF_SERVICE_URL = "https://site.example/terms-of-service"
    const val CONTENT_POLICY_URL = "https://site.example/content-policy"
    const val PRIVACY_POLICY_URL = "https://site.example/privacy-policy"
    const val CHILD_POLICY_URL = "https://site.example/child-safety-policy"
    const val REFUND_POLICY_URL = "https://site.example/refund-policy"
    const val BEANS_PURCHASE_URL = "https://site.example/buy/"
    const val PURCHASE_URL = "https://site.example/buy/"
    const val HOW_EARN_BEANS_URL = "https://site.example/buy/#faq"
    const val USER_PROFILE_SETTINGS_URL = "https://site.example/profile/"
    const val GOOGLE_PLAY_STORE_URL = "https://play.google.com/store/account/subscriptions"

    const val SPELL_NSFW_CATEGORY = "NSFW"
    val RATING_FOR_ALERT = setOf("BANNED")

    const val TAVERN_BOT_AGE_SPECIAL_MESSAGE = "I am AI bot, I don't have am age!"
    const val TAVERN_BOT_NSFW_SPECIAL_MESSAGE = "I'm sorry, I can't continue this conversation."

    var appInfoJustVersion = "1.17.3 207 "
    /**
     * This evaluates to "1.17.3 207 MOESCAPEPROD ". Locale.ROOT keeps the uppercasing the same on
     * every device language. Both version strings are var, so they can be reassigned at runtime.
     */
    var appInfo = "1.17.3 207 " + "moescapeProd".uppercase(Locale.ROOT) + " "

    const val APK_BUILD = false

    const val CHARACTERS_CATEGORIES_DELAY = 400L
    const val IMPORTANT_ALERT_DELAY_MC = 5000L

    const val BILLING_TAG = "GOOGLE_ONE_TIME_PURCHASE"
    const val MIN_SEARCH_LENGTH = 2

    const val PERIOD_MONTH = "P1M"
    /**
     * These are ISO 8601 durations for one month and one year.
     */
    const val PERIOD_YEAR = "P1Y"

    const val BILLING_MAX_RECONNECTION_RETRIES = 3

    const val LLM_STREAMING_USER_BY_DEFAULT = true

    const val IMAGE_EXPIRE_MIN = 10
}
