package com.zallelix.yodayo.ui.screens.tavern.lorebook.details

import com.zallelix.yodayo.rest.api.lorebook.model.YoLorebookPreview
import com.zallelix.yodayo.ui.model.lorebook.UILorebookEntry

/**
 * items holds mixed row types that go straight to LorebooksAdapter.refresh; lorebook supplies the
 * toolbar title.
 */
data class LorebookDetailsResult(
    val lorebook: YoLorebookPreview,
    val items: ArrayList<Any>,
    val entries: ArrayList<UILorebookEntry>,
)
