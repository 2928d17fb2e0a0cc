package com.zallelix.yodayo.rest.retrofit

import com.google.gson.Gson
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.zallelix.yodayo.services.preferences.SavedPreferencesValues
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Builds the Retrofit clients of ApiFactory. The system property "yodayo.api.url", when set,
 * replaces the base URL the callers pass (it points the app at another server, such as a local one).
 */
object RetrofitFactory {

    val gson = Gson()

    val cookieInterceptor = CookieInterceptor()

    /** For the calls that wait on generation: long timeouts. */
    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .addInterceptor(cookieInterceptor)
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build()
    }

    /** Default OkHttp timeouts. */
    private val simpleClient: OkHttpClient by lazy {
        OkHttpClient.Builder().addInterceptor(cookieInterceptor).build()
    }

    fun retrofit(baseUrl: String): Retrofit = build(baseUrl, client)

    fun simpleRetrofit(baseUrl: String): Retrofit = build(baseUrl, simpleClient)

    fun baseUrl(baseUrl: String): String = System.getProperty("yodayo.api.url") ?: baseUrl

    private fun build(baseUrl: String, client: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl(baseUrl))
        .client(client)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(CoroutineCallAdapterFactory())
        .build()

    /**
     * Sends the signed-in user's session with every call as cookies.
     */
    class CookieInterceptor : Interceptor {
        @Volatile
        private var preferences: SavedPreferencesValues? = null

        fun addUserPreferences(values: SavedPreferencesValues) {
            preferences = values
        }

        override fun intercept(chain: Interceptor.Chain): Response {
            val values = preferences ?: return chain.proceed(chain.request())
            val cookies = listOfNotNull(
                values.accessToken?.let { "access_token=$it" },
                values.refreshToken?.let { "refresh_token=$it" },
                values.sessionUUID?.let { "session_uuid=$it" }
            )
            if (cookies.isEmpty()) return chain.proceed(chain.request())
            return chain.proceed(chain.request().newBuilder().header("Cookie", cookies.joinToString("; ")).build())
        }
    }
}
