/*
 * Holds a base model's nullable fields and exposes the model as a selectable item, keyed and
 * labelled by its name.
 */
package com.zallelix.yodayo.rest.api.imageGeneration.model

import com.zallelix.yodayo.ui.model.imageGeneration.settings.ISelectableItem

data class YoBaseModel(
    val uuid: String?,
    val name: String?,
    val type: String?,
    val defaults: YoBaseModelDefaults?,
    val features: YoBaseModelFeatures?
) : ISelectableItem {
    /**
     * A null name becomes an empty string, so all unnamed models share one identifier.
     */
    override fun getIdentifierAsString(): String = name ?: ""
    override fun getDisplayName(): Any = name ?: ""
}
