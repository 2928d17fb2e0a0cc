package com.zallelix.yodayo.rest.api.llm.model

import com.zallelix.yodayo.ui.model.imageGeneration.settings.ISelectableItem

/**
 * A chat language model and its versions. description may be plain text or structured JSON, so it
 * is shown through toString().
 */
data class LLMModel(
    val uuid: String?,
    val display_name: String?,
    val description: Any?,
    val llm_versions: ArrayList<LLMModelVersion>?
) : ISelectableItem {

    /**
     * With a uuid, the version with that uuid, or null if the model has none. Without one, the
     * first (default) version.
     */
    fun getModelVersionByUUID(uuid: String? = null): LLMModelVersion? {
        return if (uuid == null) llm_versions?.firstOrNull() else llm_versions?.firstOrNull { it.uuid == uuid }
    }

    override fun getIdentifierAsString(): String {
        return uuid ?: ""
    }

    override fun getDisplayName(): Any {
        return display_name ?: ""
    }
}
