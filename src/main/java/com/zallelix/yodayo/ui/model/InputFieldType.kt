/*
 * Describes each kind of editable text field as one constant that bundles string resource ids for
 * its label and placeholder with line-count bounds and an optional character cap, so callers can
 * set up a text input from a single value.
 */
package com.zallelix.yodayo.ui.model

import com.zallelix.yodayo.R

/**
 * title and hint are Android string resource ids from R, not text; in every constant minLines is
 * at most maxLines, and a null maxLength means no cap is set.
 */
enum class InputFieldType(
    val title: Int,
    val hint: Int,
    val minLines: Int,
    val maxLines: Int,
    val maxLength: Int? = null
) {
    POST_TITLE(R.string.Title, R.string.Write_a_title, minLines = 1, maxLines = 2, maxLength = 50),
    /**
     * For example, a description starts at 4 visible lines, can grow to 40, and is capped at 2048
     * characters.
     */
    POST_DESCRIPTION(R.string.Description, R.string.The_start_of_a_wonderful_story, minLines = 4, maxLines = 40, maxLength = 2048),
    USER_NAME(R.string.Name, R.string.empty, minLines = 1, maxLines = 1, maxLength = 30),
    USER_BIO(R.string.Bio, R.string.empty, minLines = 3, maxLines = 4, maxLength = 100),
    /**
     * The social entries give no maxLength, so they keep the null default.
     */
    SOCIAL_INSTAGRAM(R.string.Instagram, R.string.username, minLines = 1, maxLines = 1),
    SOCIAL_TWITTER(R.string.Twitter, R.string.username, minLines = 1, maxLines = 1),
    SOCIAL_DISCORD(R.string.Discord, R.string.discord_link, minLines = 1, maxLines = 1),
    SOCIAL_TWITCH(R.string.Twitch, R.string.username, minLines = 1, maxLines = 1),
    SOCIAL_PIXIV(R.string.Pixiv, R.string.user_id_placeholder, minLines = 1, maxLines = 1),
    LLM_SYSTEM_PROMPT(R.string.System_Prompt, R.string.empty, minLines = 3, maxLines = 5, maxLength = 500),
    USER_EMAIL(R.string.Email, R.string.empty, minLines = 1, maxLines = 1, maxLength = 100),
    USER_PHONE(R.string.Phone, R.string.empty, minLines = 1, maxLines = 1, maxLength = 20),
    USER_NICK(R.string.Username, R.string.username, minLines = 1, maxLines = 1, maxLength = 30),
    PRESET_NAME(R.string.Name, R.string.empty, minLines = 1, maxLines = 1, maxLength = 50),
    PRESET_DESCRIPTION(R.string.Description, R.string.empty, minLines = 2, maxLines = 4, maxLength = 200),
    VOICE_NAME(R.string.Name, R.string.empty, minLines = 1, maxLines = 1, maxLength = 50),
    VOICE_DESCRIPTION(R.string.Description, R.string.empty, minLines = 2, maxLines = 4, maxLength = 200),
}
