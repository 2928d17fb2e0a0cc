package com.zallelix.yodayo.yoUtils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** "cats" and "#cats" both give "#cats"; surrounding spaces are dropped. */
fun String.asHashTag(): String = "#" + trim().removePrefix("#")

fun String.copyToClipboard(label: String, context: Context) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText(label, this))
}

fun String.showAsToast(context: Context, duration: Int = Toast.LENGTH_LONG) {
    Toast.makeText(context, this, duration).show()
}

// -------------------------------------------------------------------------------------------------
// Dates. The server sends ISO 8601 in UTC or with an offset, e.g. "2024-03-05T12:34:56.789Z",
// "2024-03-05T12:34:56.123456+00:00"; dates of birth come as "2024-03-05".
// -------------------------------------------------------------------------------------------------

private val isoDateTimeRegex =
    Regex("^(\\d{4}-\\d{2}-\\d{2})(?:[T ](\\d{2}:\\d{2}(?::\\d{2})?)(?:\\.(\\d+))?(Z|[+-]\\d{2}:?\\d{2})?)?$")

/**
 * The instant of an ISO 8601 date or date-time; a date alone is midnight UTC, a time without
 * offset is UTC. Null when the text is not in that form.
 */
internal fun parseServerDate(value: String): Date? {
    val match = isoDateTimeRegex.matchEntire(value.trim()) ?: return null
    val (date, time, fraction, zone) = match.destructured
    val clock = when {
        time.isEmpty() -> "00:00:00"
        time.length == 5 -> "$time:00"
        else -> time
    }
    val offset = when {
        zone.isEmpty() || zone == "Z" -> "+0000"
        else -> zone.replace(":", "")
    }
    val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US)
    return try {
        val parsed = format.parse("${date}T$clock$offset") ?: return null
        val millis = fraction.take(3).padEnd(3, '0').takeIf { fraction.isNotEmpty() }?.toLong() ?: 0L
        Date(parsed.time + millis)
    } catch (e: ParseException) {
        null
    }
}

/**
 * How long ago this date was, in its largest whole unit: "now" under a minute, then "5m ago",
 * "3h ago", "2d ago", "4w ago", "6mo ago", "2y ago". A date in the future counts as now. Null
 * when the text is not a date.
 */
fun String.calculateTimeDifference(): String? {
    val date = parseServerDate(this) ?: return null
    val seconds = ((System.currentTimeMillis() - date.time) / 1000).coerceAtLeast(0)
    val minutes = seconds / 60
    val hours = minutes / 60
    val days = hours / 24
    return when {
        minutes < 1 -> "now"
        hours < 1 -> "${minutes}m ago"
        days < 1 -> "${hours}h ago"
        days < 7 -> "${days}d ago"
        days < 30 -> "${days / 7}w ago"
        days < 365 -> "${days / 30}mo ago"
        else -> "${days / 365}y ago"
    }
}

/**
 * Full years between the date of birth and today (a birthday later this year is not counted yet),
 * or null when there is no date or it cannot be read.
 */
fun calculateTimeDifferenceInYears(dob: String?): Long? {
    val birth = dob?.let { parseServerDate(it) } ?: return null
    val utc = TimeZone.getTimeZone("UTC")
    val born = Calendar.getInstance(utc).apply { time = birth }
    val today = Calendar.getInstance(utc)
    var years = (today.get(Calendar.YEAR) - born.get(Calendar.YEAR)).toLong()
    val todayMonth = today.get(Calendar.MONTH)
    val bornMonth = born.get(Calendar.MONTH)
    if (todayMonth < bornMonth ||
        (todayMonth == bornMonth && today.get(Calendar.DAY_OF_MONTH) < born.get(Calendar.DAY_OF_MONTH))
    ) years--
    return years
}

/** E.g. "2024-03-05T12:34:56Z" gives "Mar 05, 2024". Null for null or unreadable text. */
fun String?.parseDateTo_MMMdd_yyyy(): String? {
    val date = this?.let { parseServerDate(it) } ?: return null
    return SimpleDateFormat("MMM dd, yyyy", Locale.ENGLISH).apply {
        timeZone = TimeZone.getDefault()
    }.format(date)
}
