/*
 * Defines the callbacks a lorebook list uses to report taps on a lorebook preview or entry.
 */
package com.zallelix.yodayo.ui.screens.tavern.lorebook

import com.zallelix.yodayo.ui.model.lorebook.UILorebookEntry
import com.zallelix.yodayo.ui.model.lorebook.UILorebookPreview

interface ILorebookListener {
    fun onLorebookClick(lorebook: UILorebookPreview)
    fun onEntryClick(entry: UILorebookEntry)
}
