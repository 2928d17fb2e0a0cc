/*
 * Persists the translation source and target language codes and a configured flag in a private
 * SharedPreferences file, reached through one process-wide instance.
 */
package com.zallelix.yodayo.services.mlTranslation

import android.content.Context
import android.content.SharedPreferences
import com.google.mlkit.nl.translate.TranslateLanguage
import java.util.Locale

class TranslationSettings private constructor(context: Context) {

    private val prefs: SharedPreferences =
        context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    companion object {
        private const val PREFS_NAME = "translation_prefs"

        private const val KEY_SOURCE = "translation_source_language"
        private const val KEY_TARGET = "translation_target_language"

        private const val KEY_CONFIGURED = "translation_is_configured"

        @Volatile
        private var instance: TranslationSettings? = null

        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second null check stops two racing threads from each building an instance; only the
        // application context is kept.
        fun getInstance(context: Context): TranslationSettings =
            instance ?: synchronized(this) {
                instance ?: TranslationSettings(context.applicationContext).also { instance = it }
            }
    }

    fun getDeviceLanguage(): String {
        val currentLocale = Locale.getDefault()
        // Only the locale's language part is used, so "pt-BR" gives "pt"; an unsupported language
        // makes the lookup return null and English is used.
        return TranslateLanguage.fromLanguageTag(currentLocale.language)
            ?: TranslateLanguage.ENGLISH
    }

    var sourceLanguage: String
        get() = prefs.getString(KEY_SOURCE, TranslateLanguage.ENGLISH) ?: TranslateLanguage.ENGLISH
        set(value) {
            prefs.edit().putString(KEY_SOURCE, value).apply()
        }

    var targetLanguage: String
        get() = prefs.getString(KEY_TARGET, getDeviceLanguage()) ?: getDeviceLanguage()
        set(value) {
            prefs.edit().putString(KEY_TARGET, value).apply()
        }

    var isConfigured: Boolean
        get() = prefs.getBoolean(KEY_CONFIGURED, false)
        set(value) {
            prefs.edit().putBoolean(KEY_CONFIGURED, value).apply()
        }

    fun swap() {
        // The old source is held in s because the next line overwrites it; apply() updates the
        // in-memory values at once, so later reads see the swap.
        val s = sourceLanguage
        sourceLanguage = targetLanguage
        targetLanguage = s
    }
}
