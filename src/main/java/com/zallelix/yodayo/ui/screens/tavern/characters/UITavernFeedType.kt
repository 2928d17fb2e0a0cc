/*
 * Names the two tavern feed kinds: the main tavern and lorebooks.
 */
package com.zallelix.yodayo.ui.screens.tavern.characters

enum class UITavernFeedType {
    TAVERN,
    LOREBOKS
}
