package com.zallelix.yodayo.ui.screens.modelHub

import com.zallelix.yodayo.rest.api.tavern.model.YoRequestInterval
import com.zallelix.yodayo.ui.model.UIPaginatedPage
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModel
import com.zallelix.yodayo.ui.model.tavern.UICharactersCategory
import com.zallelix.yodayo.ui.screens.feed.UICategoryType

/**
 * The model hub's filters as selected, and the page of models they gave. page is null when the
 * structure is rebuilt without a request.
 */
data class UIModelHubStructure(
    val liked: Boolean?,
    val category: UICategoryType,
    val loras: ModelCategoryType,
    val page: UIPaginatedPage<UIImageGeneratorModel>?,
    val interval: YoRequestInterval?,
    val categories: ArrayList<UICharactersCategory>
)
