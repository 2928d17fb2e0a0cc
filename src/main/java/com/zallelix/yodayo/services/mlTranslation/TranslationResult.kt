package com.zallelix.yodayo.services.mlTranslation

/**
 * Outcome of translate(); Error holds the exception caught while translating.
 */
sealed class TranslationResult {
    data class Success(val text: String) : TranslationResult()
    data class Error(val cause: Throwable) : TranslationResult()
    /** Returned when source == target, no API call needed. */
    object SameLanguage : TranslationResult()
    /** The required language model has not been downloaded yet. */
    object ModelNotDownloaded : TranslationResult()
}
