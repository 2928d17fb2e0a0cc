/*
 * Pairs a system prompt with a uuid and name, offered as a selectable item, with null ids and
 * names turned into empty strings.
 */
package com.zallelix.yodayo.rest.api.llm.model

import com.zallelix.yodayo.ui.model.imageGeneration.settings.ISelectableItem

data class LLMPreset(
    val uuid: String?,
    val system_prompt: String?,
    val name: String?,
) : ISelectableItem {
    override fun getIdentifierAsString(): String {
        return uuid ?: ""
    }

    override fun getDisplayName(): Any {
        return name ?: ""
    }
}
