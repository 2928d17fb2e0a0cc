package com.zallelix.yodayo.services.mlTranslation

/**
 * Simple thread-safe LRU cache for translation results.
 * Keeps the last [maxSize] unique (originalText -> translatedText) pairs.
 */
class TranslationCache(maxSize: Int = 200) {

    // LinkedHashMap with accessOrder = true provides O(1) LRU eviction
    private val map = object : LinkedHashMap<String, String>(maxSize, 0.75f, true) {
        // Drops the least recently used entry once an insert pushes size past maxSize.
        override fun removeEldestEntry(eldest: Map.Entry<String, String>): Boolean =
            size > maxSize
    }

    /**
     * In access-order mode reads reorder entries, so get also needs the lock.
     */
    fun get(key: String): String? = synchronized(map) { map[key] }

    fun put(key: String, value: String) {
        synchronized(map) {
            map[key] = value
        }
    }

    fun clear() {
        synchronized(map) {
            map.clear()
        }
    }
}
