package com.zallelix.yodayo.yoUtils.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

/**
 * Example: "[Docs](a/b)" gives group 1 "Docs" and group 2 "a/b". Link text cannot contain ']', and
 * the URL cannot contain ')'.
 */
private val markdownLinkRegex = Regex("\\[([^]]+)]\\(([^)]+)\\)")

/**
 * Applies raw Markdown like: [text](https://link) to a TextView,
 * showing only the text and turning it into a clickable link.
 *
 * @param rawText The full Markdown string including [text](url) links.
 * @param linkColor Optional link color. Uses android:linkTextColor by default.
 * @param underlineLinks If true, underlines all link spans.
 * @param onLinkClick Optional click callback. Defaults to opening URL in browser.
 */
fun TextView.setMarkdownHiddenLinks(
    rawText: String,
    linkColor: Int? = null,
    underlineLinks: Boolean = true,
    onLinkClick: ((url: String) -> Unit)? = null,
) {
    val matches = markdownLinkRegex.findAll(rawText).toList()
    if (matches.isEmpty()) {
        // No links, fallback to plain text
        text = rawText
        // Clearing this drops any LinkMovementMethod left over from an earlier call with links.
        movementMethod = null
        return
    }

    val builder = SpannableStringBuilder()
    var lastIndex = 0

    matches.forEach { match ->
        val fullStart = match.range.first
        // range.last is inclusive. In "hi [a](b)" the match spans 3..8, so fullEnd is 9.
        val fullEnd = match.range.last + 1
        val linkText = match.groups[1]?.value ?: return@forEach
        val linkUrl = match.groups[2]?.value ?: return@forEach

        // Append preceding text
        if (fullStart > lastIndex) {
            builder.append(rawText.substring(lastIndex, fullStart))
        }

        // Span offsets are positions in builder, not in rawText, because the bracket and URL
        // markup is dropped.
        val start = builder.length
        builder.append(linkText)
        val end = builder.length

        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                onLinkClick?.invoke(linkUrl) ?: run {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(linkUrl))
                    try {
                        widget.context.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        // No app can open this URL; the tap does nothing.
                    }
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = underlineLinks
                linkColor?.let { ds.color = it }
            }
        }

        builder.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Optionally add color span if specified
        linkColor?.let {
            builder.setSpan(
                ForegroundColorSpan(it),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        lastIndex = fullEnd
    }

    // Append remaining text after last link
    if (lastIndex < rawText.length) {
        builder.append(rawText.substring(lastIndex))
    }

    text = builder
    movementMethod = LinkMovementMethod.getInstance()
    // Hides the selection highlight that LinkMovementMethod would paint on a tapped link.
    highlightColor = Color.TRANSPARENT
}
