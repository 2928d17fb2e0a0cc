/*
 * Fixes each menu row's icon, title and right-hand control. No entry sets both hasSwitch and
 * hasRightIcon, and some entries set neither, so those rows show no control on the right.
 */
package com.zallelix.yodayo.ui.model.menu

import com.zallelix.yodayo.R

/**
 * Menu rows: icon is a drawable resource id and title a string resource id. A row has either a
 * switch or, when hasRightIcon, an arrow on the right.
 */
enum class UIMenuType(
    val icon: Int,
    val title: Int,
    val hasSwitch: Boolean,
    val hasRightIcon: Boolean
) {
    /**
     * The two flags are positional Booleans, in the order hasSwitch then hasRightIcon; swapping
     * them still compiles.
     */
    CHAT_IMAGE_GEN(R.drawable.ic_menu_chat_image_gen, R.string.menu_chat_image_gen, false, true),
    CHAT_VOICE_PRICES(R.drawable.ic_menu_chat_voice, R.string.menu_chat_voice_prices, false, true),
    /**
     * CHAT_LLM_STREAMING and HAPTIC_FEEDBACK are the only entries with a switch.
     */
    CHAT_LLM_STREAMING(R.drawable.ic_menu_chat_streaming, R.string.menu_chat_llm_streaming, true, false),
    CREDIT_BALANCE(R.drawable.ic_menu_credit_balance, R.string.menu_credit_balance, false, true),
    CHANGE_PASSWORD(R.drawable.ic_lock_24dp, R.string.Change_password, false, true),
    /**
     * From here through CHAT_REPORT, the rows have neither a switch nor an arrow. The hide and
     * show background rows share an icon and differ only in title.
     */
    CHAT_HIDE_BACKGROUND(R.drawable.ic_menu_chat_background, R.string.menu_chat_hide_background, false, false),
    CHAT_SHOW_BACKGROUND(R.drawable.ic_menu_chat_background, R.string.menu_chat_show_background, false, false),
    CHAT_RESTART(R.drawable.ic_menu_chat_restart, R.string.Restart_chat, false, false),
    CHAT_DELETE(R.drawable.ic_menu_chat_delete, R.string.Delete_chat, false, false),
    CHAT_SHARE(R.drawable.ic_menu_chat_share, R.string.menu_chat_share, false, false),
    CHAT_REPORT(R.drawable.ic_menu_chat_report, R.string.Report, false, false),
    /**
     * The five policy rows share ic_menu_document and differ only in title.
     */
    PRIVACY_POLICY(R.drawable.ic_menu_document, R.string.menu_privacy_policy, false, true),
    TERM_OF_SERVICE(R.drawable.ic_menu_document, R.string.menu_terms_of_service, false, true),
    CONTENT_POLICY(R.drawable.ic_menu_document, R.string.menu_content_policy, false, true),
    REFUND_POLICY(R.drawable.ic_menu_document, R.string.menu_refund_policy, false, true),
    CHILD_POLICY(R.drawable.ic_menu_document, R.string.menu_child_policy, false, true),
    HAPTIC_FEEDBACK(R.drawable.ic_menu_haptic_feedback, R.string.Haptic_feedback, true, false),
}
