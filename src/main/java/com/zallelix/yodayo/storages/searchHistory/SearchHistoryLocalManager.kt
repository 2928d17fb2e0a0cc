/*
 * Saves a short list of recent search queries for each section in SharedPreferences, as a JSON
 * string array under a key made of the prefix and the section key. init must run first; until then
 * reads return an empty list and writes do nothing. add and remove read the list with get and
 * write the whole list back with save.
 */
package com.zallelix.yodayo.storages.searchHistory

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

object SearchHistoryLocalManager {

    private const val KEY_PREFIX = "SEARCH_HISTORY_"

    private const val MAX_ENTRIES = 10

    private var preferences: SharedPreferences? = null
    private val gson = Gson()
    /**
     * The TypeToken keeps the element type, which erasure would otherwise lose, so Gson returns a
     * List of String.
     */
    private val listType: Type = object : TypeToken<List<String>>() {}.type

    fun init(preferences: SharedPreferences) {
        SearchHistoryLocalManager.preferences = preferences
    }

    fun get(section: SearchHistorySection): List<String> {
        val prefs = preferences ?: return emptyList()
        val key = keyFor(section)
        val json = prefs.getString(key, null) ?: return emptyList()
        // Malformed JSON or a stored JSON null gives an empty list instead of an exception.
        return runCatching { gson.fromJson<List<String>>(json, listType) }.getOrNull().orEmpty()
    }

    fun add(section: SearchHistorySection, query: String) {
        val prefs = preferences ?: return
        val trimmed = query.trim()
        // Queries shorter than two characters after trimming are ignored, so "a " is dropped.
        if (trimmed.length < 2) return

        val current = get(section)
        // The new query goes first and older matches are dropped without regard to case: adding
        // "cat" to ["Cat","dog"] gives ["cat","dog"].
        val updated = ArrayList<String>(current.size + 1).apply {
            add(trimmed)
            current.forEach { if (!it.equals(trimmed, ignoreCase = true)) add(it) }
        }.let { list ->
            while (list.size > MAX_ENTRIES) list.removeAt(list.size - 1)
            list
        }

        save(prefs, section, updated)
    }

    fun remove(section: SearchHistorySection, query: String) {
        val prefs = preferences ?: return
        // Matching ignores case but does not trim the query, unlike add.
        val updated = get(section).filter { !it.equals(query, ignoreCase = true) }
        save(prefs, section, updated)
    }

    fun clear(section: SearchHistorySection) {
        val prefs = preferences ?: return
        prefs.edit().remove(keyFor(section)).apply()
    }

    private fun save(prefs: SharedPreferences, section: SearchHistorySection, entries: List<String>) {
        prefs.edit().putString(keyFor(section), gson.toJson(entries, listType)).apply()
    }

    private fun keyFor(section: SearchHistorySection): String = KEY_PREFIX + section.key
}
