/*
 * Translates text on the device with ML Kit, first checking a cache and then checking that the
 * needed language models are present. The language pair is read from the shared settings on every
 * access rather than stored, so a change applies on the next call. Cache keys are the source text
 * alone, so callers must call onSettingsChanged after changing languages, or old results for the
 * previous pair are still returned. downloadModel fetches the needed models one after another and
 * reports through exactly one callback. A single process-wide instance is obtained through
 * getInstance.
 */
package com.zallelix.yodayo.services.mlTranslation

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.mlkit.common.model.DownloadConditions
import com.google.mlkit.common.model.RemoteModelManager
import com.google.mlkit.nl.translate.TranslateLanguage
import com.google.mlkit.nl.translate.TranslateRemoteModel
import com.google.mlkit.nl.translate.Translation
import com.google.mlkit.nl.translate.Translator
import com.google.mlkit.nl.translate.TranslatorOptions
import kotlinx.coroutines.tasks.await

/**
 * Manages ML Kit on-device translation with caching.
 */
class TranslationManager private constructor(private val context: Context) {

    /**
     * Uses the default capacity of 200 entries, with the least recently used entry evicted first.
     */
    private val cache = TranslationCache()
    val settings: TranslationSettings = TranslationSettings.getInstance(context)

    val deviceLanguage: String get() = settings.getDeviceLanguage()
    val sourceLanguage: String get() = settings.sourceLanguage
    val targetLanguage: String get() = settings.targetLanguage

    // -------------------------------------------------------------------------
    // Language helpers
    // -------------------------------------------------------------------------

    private fun buildTranslator(): Translator {
        // A new client is built for each translation that reaches this point, and translate closes
        // it again.
        val options = TranslatorOptions.Builder()
            .setSourceLanguage(sourceLanguage)
            .setTargetLanguage(targetLanguage)
            .build()
        return Translation.getClient(options)
    }

    /**
     * Returns true when every required (non-English) language model is
     * present on the device.
     */
    suspend fun isModelDownloaded(): Boolean {
        // English is never checked here because requiredLanguages filters it out. For source "en"
        // and target "ja", only "ja" is checked. When the set is empty, the loop is skipped and
        // the result is true.
        val modelManager = RemoteModelManager.getInstance()
        for (langCode in requiredLanguages()) {
            val model = TranslateRemoteModel.Builder(langCode).build()
            val downloaded = modelManager.isModelDownloaded(model).await()
            if (!downloaded) return false
        }
        return true
    }

    // -------------------------------------------------------------------------
    // Translation
    // -------------------------------------------------------------------------

    /**
     * Translates [text] from [sourceLanguage] to [targetLanguage].
     * Returns cached result where available.
     *
     * Returns [TranslationResult.ModelNotDownloaded] if the required language
     * model has not been downloaded yet.
     */
    suspend fun translate(text: String): TranslationResult {
        // Placed before the cache lookup, so a same-language request never reads from or writes to
        // the cache.
        if (sourceLanguage == targetLanguage) return TranslationResult.SameLanguage

        // A cache hit returns before the model check, so cached text is still served after its
        // models are removed.
        cache.get(text)?.let { return TranslationResult.Success(it) }

        if (!isModelDownloaded()) return TranslationResult.ModelNotDownloaded

        return try {
            val translator = buildTranslator()
            // The inner finally closes the translator whether or not translation throws. The outer
            // catch then wraps the exception in Error, and nothing is cached in that case.
            val result = try {
                translator.translate(text).await()
            } finally {
                translator.close()
            }
            // Only successful results are stored, so a failed text is tried again on the next
            // call.
            cache.put(text, result)
            TranslationResult.Success(result)
        } catch (e: Exception) {
            TranslationResult.Error(e)
        }
    }

    // -------------------------------------------------------------------------
    // Model download
    // -------------------------------------------------------------------------

    /**
     * Downloads all required language models one after another.
     *
     * - Guards all callbacks with a single flag and a Handler.postDelayed
     *   timeout so that only one of onSuccess and onFailure ever fires.
     */
    fun downloadModel(onSuccess: () -> Unit, onFailure: (Exception) -> Unit) {
        val modelManager = RemoteModelManager.getInstance()
        val conditions = DownloadConditions.Builder()
            .build()

        val handler = Handler(Looper.getMainLooper())
        // This local flag is shared by the timeout and both wrappers, and whichever runs first
        // sets it and wins. The timeout is posted to the main looper, and Task listeners added
        // without an executor also run there.
        var completed = false

        val timeoutRunnable = Runnable {
            if (!completed) {
                completed = true
                onFailure(Exception("Download timed out"))
            }
        }

        val safeOnSuccess = {
            if (!completed) {
                completed = true
                handler.removeCallbacks(timeoutRunnable)
                onSuccess()
            }
        }
        val safeOnFailure: (Exception) -> Unit = { e ->
            if (!completed) {
                completed = true
                handler.removeCallbacks(timeoutRunnable)
                onFailure(e)
            }
        }

        // A single 60-second limit covers the whole chain of downloads, not each model separately.
        handler.postDelayed(timeoutRunnable, 60_000)

        val languages = requiredLanguages().toList()
        // Each success starts the next index, and running past the end reports success. An empty
        // language list therefore succeeds at once. A failure stops the chain, so later models are
        // not attempted. After a timeout, downloads still chain on, but their final report is
        // ignored.
        fun downloadAt(index: Int) {
            if (index >= languages.size) { safeOnSuccess(); return }
            val model = TranslateRemoteModel.Builder(languages[index]).build()
            modelManager.download(model, conditions)
                .addOnSuccessListener { downloadAt(index + 1) }
                .addOnFailureListener { e -> safeOnFailure(e) }
        }
        downloadAt(0)
    }

    // -------------------------------------------------------------------------
    // Cache invalidation
    // -------------------------------------------------------------------------

    fun onSettingsChanged() = cache.clear()

    // -------------------------------------------------------------------------
    // Internals
    // -------------------------------------------------------------------------

    private fun requiredLanguages(): Set<String> =
        setOf(sourceLanguage, targetLanguage)
            .filter { it != TranslateLanguage.ENGLISH }
            .toSet()

    companion object {
        @Volatile private var INSTANCE: TranslationManager? = null

        // Double-checked locking with the volatile field creates at most one instance. It holds
        // the application context, so the instance is not tied to any one activity.
        fun getInstance(context: Context): TranslationManager =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: TranslationManager(context.applicationContext).also {
                    INSTANCE = it
                }
            }
    }
}
