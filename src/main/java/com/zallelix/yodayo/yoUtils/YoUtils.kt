package com.zallelix.yodayo.yoUtils

import java.util.Date
import java.util.concurrent.TimeUnit

object YoUtils {

    private const val CHARACTER_SHARE_URL = "https://site.example/tavern/characters/"

    /** "=w1024-h768" (optionally followed by more "-" options) at the end of a Google image URL. */
    private val googleSizeRegex = Regex("=w(\\d+)-h(\\d+)(?:-[^/?#]*)?(?:[?#].*)?$")

    /**
     * Width and height that a Google-hosted image URL carries in its size suffix, e.g.
     * ".../abc=w1024-h768" gives (1024, 768). Null when the URL has no such suffix.
     */
    fun extractImageSizeFromGoogleUrl(url: String): Pair<Int, Int>? {
        val match = googleSizeRegex.find(url) ?: return null
        val width = match.groupValues[1].toIntOrNull() ?: return null
        val height = match.groupValues[2].toIntOrNull() ?: return null
        return Pair(width, height)
    }

    /**
     * Time left until [canClaimAt] as "5h 07m", or "0h 00m" once it has passed or when the date
     * cannot be read.
     */
    fun formatTimeUntilClaim(canClaimAt: String): String {
        val target = parseServerDate(canClaimAt) ?: return "0h 00m"
        val left = (target.time - Date().time).coerceAtLeast(0)
        val hours = TimeUnit.MILLISECONDS.toHours(left)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(left) % 60
        return String.format(java.util.Locale.US, "%dh %02dm", hours, minutes)
    }

    fun buildCharacterShareUrl(characterUUID: String): String = CHARACTER_SHARE_URL + characterUUID
}
