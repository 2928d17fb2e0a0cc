/*
 * Callback that receives the UICategoryType the user picks.
 */
package com.zallelix.yodayo.ui.screens.feed

interface IPostCategorySelectionListener {
    fun onCategorySelected(category: UICategoryType)
}
