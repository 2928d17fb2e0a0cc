package com.zallelix.yodayo.ui.dialogs.popup

/**
 * Actions of the post context menu in the feed.
 */
interface IPostFeedActions {
    fun collect()
    fun share()
    fun report()
    fun download()
    fun appeal()
}
