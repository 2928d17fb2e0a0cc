package com.zallelix.yodayo.yoUtils.ui

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.annotation.ColorInt

private val userPlaceholderRegex = Regex("\\{\\{user}}", RegexOption.IGNORE_CASE)

/** "*waves*" gives group 1 "waves"; an unclosed asterisk is left as typed. */
private val actionRegex = Regex("\\*([^*]+)\\*")

/**
 * Formats a chat text for display: every "{{user}}" becomes [userName], and each action between
 * asterisks ("*smiles*") loses its asterisks and is set in italics in [color].
 */
fun String.formatText(userName: String, @ColorInt color: Int): CharSequence {
    val text = replace(userPlaceholderRegex, Regex.escapeReplacement(userName))
    val builder = SpannableStringBuilder()
    var lastIndex = 0
    actionRegex.findAll(text).forEach { match ->
        builder.append(text, lastIndex, match.range.first)
        val start = builder.length
        builder.append(match.groupValues[1])
        val end = builder.length
        builder.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(StyleSpan(Typeface.ITALIC), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        lastIndex = match.range.last + 1
    }
    builder.append(text, lastIndex, text.length)
    return builder
}
