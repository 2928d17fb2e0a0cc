/*
 * Describes a selectable video model that keeps its raw defaults JSON beside a parsed copy; both
 * selection methods fall back to an empty string when the name is null.
 */
package com.zallelix.yodayo.rest.api.aiVideo.model

import com.google.gson.JsonObject
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoBaseModelFeatures
import com.zallelix.yodayo.ui.model.imageGeneration.settings.ISelectableItem

data class YoVideoBaseModel(
    val uuid: String?,
    val name: String?,
    val type: String?,
    val defaults: JsonObject?,
    var injectedDefaults: YoVideoModelDefaultsParsed = YoVideoModelDefaultsParsed(null),
    val features: YoBaseModelFeatures? = null,
): ISelectableItem {
    override fun getIdentifierAsString(): String {
        return name ?: ""
    }

    override fun getDisplayName(): Any = name ?: ""
}
