/*
 * Wraps a saved character preset for a list row. Name and description are copied from raw once at
 * construction, and fillModel fills modelName later. select and hideMenu change the row's look
 * only through the observable fields, and enableRequest turns raw's uuid into chat properties.
 */
package com.zallelix.yodayo.ui.model.chat

import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.google.gson.JsonObject

import com.zallelix.yodayo.R
import com.zallelix.yodayo.rest.api.llm.model.LLMModel
import com.zallelix.yodayo.rest.api.user.model.YoUserCharacterPreset

class UIUserPreset(
    val raw: YoUserCharacterPreset
) {
    /**
     * A null name or description becomes empty text, and setting these fields later does not write
     * back to raw.
     */
    val name: ObservableField<String> = ObservableField(raw.name ?: "")
    val description: ObservableField<String> = ObservableField(raw.description ?: "")
    val modelName: ObservableField<String> = ObservableField("")

    val background: ObservableInt = ObservableInt(R.drawable.bg_base_rounded_corners)
    val selected: ObservableBoolean = ObservableBoolean(false)
    /**
     * The menu starts visible; hideMenu only hides it, and nothing here shows it again.
     */
    val menuVisibility: ObservableInt = ObservableInt(VISIBLE)

    fun select(selected: Boolean) {
        this.selected.set(selected)

        // The bordered background marks the selected preset, as for personas.
        when (selected) {
            true -> background.set(R.drawable.bg_base_rounded_corners_with_border)
            false -> background.set(R.drawable.bg_base_rounded_corners)
        }
    }

    /**
     * Shows the name of the preset's model; an unknown model shows nothing.
     */
    fun fillModel(model: LLMModel?) {
        // toString turns whatever type displayName has into plain text for the field.
        modelName.set(model?.displayName?.toString() ?: "")
    }

    fun hideMenu() {
        menuVisibility.set(GONE)
    }

    /**
     * Chat properties that make this preset the chat's preset.
     */
    val enableRequest: JsonObject
        get() = JsonObject().apply {
            // A new JsonObject is built on each read; if raw.uuid is null, Gson writes a JSON null
            // for the key.
            addProperty("character_config_uuid", raw.uuid)
        }
}
