/*
 * Builds one Retrofit service proxy for each backend area, all against the same base URL, as
 * properties of a singleton. Kotlin initializes the properties in declaration order the first time
 * ApiFactory is accessed, so every proxy is created up front. Two builders are used,
 * RetrofitFactory.retrofit and RetrofitFactory.simpleRetrofit, and each service gets whatever
 * configuration its builder applies. Moving a service to the other builder therefore changes how
 * its calls are made.
 */
package com.zallelix.yodayo.rest.api

import com.zallelix.yodayo.rest.api.aiVideo.YoVideoGenerationApi
import com.zallelix.yodayo.rest.api.appUpdate.YoAndroidApi
import com.zallelix.yodayo.rest.api.auth.YoAuthApi
import com.zallelix.yodayo.rest.api.chat.YoChatApi
import com.zallelix.yodayo.rest.api.comments.YoCommentsApi
import com.zallelix.yodayo.rest.api.credits.YoCreditsApi
import com.zallelix.yodayo.rest.api.files.YoDirectFileApi
import com.zallelix.yodayo.rest.api.files.YoFileApi
import com.zallelix.yodayo.rest.api.imageGeneration.YoImageGenerationApi
import com.zallelix.yodayo.rest.api.impressions.YoImpressionsApi
import com.zallelix.yodayo.rest.api.llm.YoLlmApi
import com.zallelix.yodayo.rest.api.lorebook.YoLorebookApi
import com.zallelix.yodayo.rest.api.notifications.YoNotificationsApi
import com.zallelix.yodayo.rest.api.payments.YoPaymentApi
import com.zallelix.yodayo.rest.api.posts.YoPostsApi
import com.zallelix.yodayo.rest.api.products.YoProductApi
import com.zallelix.yodayo.rest.api.report.YoReportApi
import com.zallelix.yodayo.rest.api.search.YoSearchApi
import com.zallelix.yodayo.rest.api.tavern.YoTavernApi
import com.zallelix.yodayo.rest.api.tavern.YoVoiceApi
import com.zallelix.yodayo.rest.api.user.YoUserApi
import com.zallelix.yodayo.rest.retrofit.RetrofitFactory

object ApiFactory {
    /**
     * Retrofit rejects a base URL that does not end in "/", so every URL here keeps the trailing
     * slash.
     */
    val authApi: YoAuthApi = RetrofitFactory.retrofit("https://api.site.example/").create(YoAuthApi::class.java)
    val imageGenerationApi: YoImageGenerationApi = RetrofitFactory.retrofit("https://api.site.example/").create(YoImageGenerationApi::class.java)
    val creditsApi: YoCreditsApi = RetrofitFactory.retrofit("https://api.site.example/").create(YoCreditsApi::class.java)
    val userApi: YoUserApi = RetrofitFactory.retrofit("https://api.site.example/").create(YoUserApi::class.java)
    val searchApi: YoSearchApi = RetrofitFactory.retrofit("https://api.site.example/").create(YoSearchApi::class.java)
    val postsApi: YoPostsApi = RetrofitFactory.retrofit("https://api.site.example/").create(YoPostsApi::class.java)
    val commentsApi: YoCommentsApi = RetrofitFactory.retrofit("https://api.site.example/").create(YoCommentsApi::class.java)
    val reportApi: YoReportApi = RetrofitFactory.retrofit("https://api.site.example/").create(YoReportApi::class.java)

    /**
     * The file, notification and impression services are built with retrofit() like the ones
     * above.
     */
    val fileApi: YoFileApi = RetrofitFactory.retrofit("https://api.site.example/").create(YoFileApi::class.java)
    val notificationApi: YoNotificationsApi = RetrofitFactory.retrofit("https://api.site.example/").create(YoNotificationsApi::class.java)
    val impressionsApi: YoImpressionsApi = RetrofitFactory.retrofit("https://api.site.example/").create(YoImpressionsApi::class.java)

    /**
     * From here on, every service uses simpleRetrofit except androidApi: direct files, payments,
     * tavern, chat, LLM, products, voice, video generation and lorebook.
     */
    val directFileApi: YoDirectFileApi = RetrofitFactory.simpleRetrofit("https://api.site.example/").create(YoDirectFileApi::class.java)
    val paymentsApi: YoPaymentApi = RetrofitFactory.simpleRetrofit("https://api.site.example/").create(YoPaymentApi::class.java)
    val tavernApi: YoTavernApi = RetrofitFactory.simpleRetrofit("https://api.site.example/").create(YoTavernApi::class.java)
    val chatApi: YoChatApi = RetrofitFactory.simpleRetrofit("https://api.site.example/").create(YoChatApi::class.java)

    val llmApi: YoLlmApi = RetrofitFactory.simpleRetrofit("https://api.site.example/").create(YoLlmApi::class.java)

    /**
     * androidApi stands among the simpleRetrofit services but is built with retrofit().
     */
    val androidApi: YoAndroidApi = RetrofitFactory.retrofit("https://api.site.example/").create(YoAndroidApi::class.java)

    val productApi: YoProductApi = RetrofitFactory.simpleRetrofit("https://api.site.example/").create(YoProductApi::class.java)

    val voiceApi: YoVoiceApi = RetrofitFactory.simpleRetrofit("https://api.site.example/").create(YoVoiceApi::class.java)

    val videoGenerationApi: YoVideoGenerationApi = RetrofitFactory.simpleRetrofit("https://api.site.example/").create(YoVideoGenerationApi::class.java)

    /**
     * To add a service, add a property like this one with the matching builder. It then becomes
     * available as soon as ApiFactory is first touched.
     */
    val lorebookApi: YoLorebookApi = RetrofitFactory.simpleRetrofit("https://api.site.example/").create(YoLorebookApi::class.java)

}
