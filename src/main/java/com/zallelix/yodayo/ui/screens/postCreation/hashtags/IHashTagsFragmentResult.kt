/*
 * Receives the tag identifiers the hashtag sheet holds when dismissed.
 */
package com.zallelix.yodayo.ui.screens.postCreation.hashtags

interface IHashTagsFragmentResult {
    fun apply(hashTags: ArrayList<String>)
}
