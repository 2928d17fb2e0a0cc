package com.zallelix.yodayo.yoUtils

import android.content.res.Resources
import java.util.Locale
import kotlin.math.roundToInt

/** dp to px with the screen's density. */
fun getPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()

/** dp to px, like [getPx]. */
val Int.px: Int
    @JvmName("intDpToPx") get() = getPx(this)

/** dp to px, like [getPx]. */
val Int.dp: Int
    get() = getPx(this)

/** 999 stays "999"; 1200 gives "1.2K", 15000 "15K", 2500000 "2.5M". */
fun Int.formatAsStatsString(): String = when {
    this < 1_000 -> toString()
    this < 999_950 -> compact(this / 1_000.0) + "K"
    else -> compact(this / 1_000_000.0) + "M"
}

private fun compact(value: Double): String =
    String.format(Locale.US, "%.1f", value).removeSuffix(".0")
