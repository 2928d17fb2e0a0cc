/*
 * Carries one preset's nullable sampling parameters and offers it as a selectable item by uuid and
 * name.
 */
package com.zallelix.yodayo.rest.api.llm.model

import com.zallelix.yodayo.ui.model.imageGeneration.settings.ISelectableItem

data class LLMParamPreset(
    val uuid: String?,
    val name: String?,
    val repetition_penalty: Float?,
    val response_token_length: Float?,
    val temperature: Float?,
    val top_k: Float?,
    val top_p: Float?,
    val min_p: Float?,
) : ISelectableItem {
    /**
     * A null uuid gives an empty string, so presets without an id share one identifier.
     */
    override fun getIdentifierAsString(): String {
        return uuid ?: ""
    }

    override fun getDisplayName(): Any {
        return name ?: ""
    }
}
