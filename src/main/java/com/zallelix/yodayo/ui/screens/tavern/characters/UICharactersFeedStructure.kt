/*
 * Bundles one feed category's paginated characters, lorebooks and chats with its category list and
 * an optional request interval into one value.
 */
package com.zallelix.yodayo.ui.screens.tavern.characters

import com.zallelix.yodayo.rest.api.tavern.model.YoRequestInterval
import com.zallelix.yodayo.ui.model.UIPaginatedPage
import com.zallelix.yodayo.ui.model.chat.UIChatPreview
import com.zallelix.yodayo.ui.model.lorebook.UILorebookPreview
import com.zallelix.yodayo.ui.model.tavern.UICharacter
import com.zallelix.yodayo.ui.model.tavern.UICharactersCategory
import com.zallelix.yodayo.ui.screens.feed.UICategoryType

import java.util.ArrayList

/**
 * Two structures are equal when all six properties match. Categories is a mutable ArrayList, so
 * its contents can still change after construction.
 */
data class UICharactersFeedStructure(
    val category: UICategoryType,
    val charactersPage: UIPaginatedPage<UICharacter>,
    val lorebooksPage: UIPaginatedPage<UILorebookPreview>,
    val chatsPage: UIPaginatedPage<UIChatPreview>,
    val interval: YoRequestInterval? = null,
    val categories: ArrayList<UICharactersCategory>
)
