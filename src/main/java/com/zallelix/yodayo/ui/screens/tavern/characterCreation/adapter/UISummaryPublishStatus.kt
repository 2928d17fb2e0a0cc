package com.zallelix.yodayo.ui.screens.tavern.characterCreation.adapter

/**
 * The summary row choosing whether the character is published for everybody or for the user
 * alone.
 */
class UISummaryPublishStatus(private var isPublic: Boolean) {

    fun getPublic(): Boolean = isPublic

    fun setPublic(isPublic: Boolean) {
        this.isPublic = isPublic
    }
}
