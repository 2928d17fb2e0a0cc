/*
 * Tests SearchHistoryLocalManager over the app's shared preferences for the CHARACTERS section,
 * which is cleared before each test. They cover ordering, removal of repeats, the size cap,
 * case-insensitive removal, and reading a stored value that cannot be parsed.
 */
package com.zallelix.yodayo.storages.searchHistory

import android.content.Context
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchHistoryLocalManagerTest {

    private val section = SearchHistorySection.CHARACTERS

    @Before
    fun setUp() {
        val context = RuntimeEnvironment.getApplication()
        SearchHistoryLocalManager.init(context.getSharedPreferences("YO_DAYO_ANDROID", Context.MODE_PRIVATE))
        SearchHistoryLocalManager.clear(section)
    }

    @Test
    fun newestFirstRepeatMovesToFrontAtMostTen() {
        (1..11).forEach { SearchHistoryLocalManager.add(section, "query $it") }
        // After eleven adds, the cap of ten has dropped "query 1". This entry is trimmed and
        // matched without case against "query 5", so that entry moves to the front with the new
        // spelling.
        SearchHistoryLocalManager.add(section, "  QUERY 5 ")
        // "x" is expected not to be stored at all: the front stays "QUERY 5" and the last entry
        // stays "query 2".
        SearchHistoryLocalManager.add(section, "x")
        val history = SearchHistoryLocalManager.get(section)
        assertEquals(10, history.size)
        assertEquals(listOf("QUERY 5", "query 11", "query 10"), history.take(3))
        assertEquals(1, history.count { it.equals("query 5", ignoreCase = true) })
        assertEquals("query 2", history.last())
    }

    @Test
    fun removeIgnoresCaseAndUnparsableHistoryReadsEmpty() {
        SearchHistoryLocalManager.add(section, "Cats")
        SearchHistoryLocalManager.add(section, "dogs")
        SearchHistoryLocalManager.remove(section, "CATS")
        assertEquals(listOf("dogs"), SearchHistoryLocalManager.get(section))
        // A value that cannot be parsed, written straight under the section's key, must read back
        // as an empty list rather than fail.
        RuntimeEnvironment.getApplication().getSharedPreferences("YO_DAYO_ANDROID", Context.MODE_PRIVATE)
            .edit().putString("SEARCH_HISTORY_characters", "{oops").commit()
        assertEquals(emptyList<String>(), SearchHistoryLocalManager.get(section))
    }
}
