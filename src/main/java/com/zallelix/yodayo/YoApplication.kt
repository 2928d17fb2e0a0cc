package com.zallelix.yodayo

import android.app.Application
import androidx.work.Configuration
import com.google.firebase.FirebaseApp
import com.zallelix.yodayo.storages.searchHistory.SearchHistoryLocalManager
import timber.log.Timber

/**
 * Sets up what the screens expect to be ready: logging, Firebase (push messages), the search
 * history store. WorkManager starts on first use with the configuration below.
 */
class YoApplication : Application(), Configuration.Provider {

    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().build()

    override fun onCreate() {
        super.onCreate()
        Timber.plant(Timber.DebugTree())
        // Without the google-services values this returns null and Firebase stays off.
        FirebaseApp.initializeApp(this)
        SearchHistoryLocalManager.init(getSharedPreferences("YO_DAYO_ANDROID", MODE_PRIVATE))
    }
}
