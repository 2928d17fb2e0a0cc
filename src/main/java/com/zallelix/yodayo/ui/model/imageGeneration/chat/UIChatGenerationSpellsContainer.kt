/*
 * Keeps an ordered list of spell models, matched by uuid, and turns it into YoExtraNetwork entries
 * for a text-to-image request. updateSpells replaces the whole list, while removeSpells and
 * updateSpell act only on entries with the same uuid.
 */
package com.zallelix.yodayo.ui.model.imageGeneration.chat

import com.zallelix.yodayo.rest.api.imageGeneration.model.YoExtraNetwork
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModel

class UIChatGenerationSpellsContainer {
    val spells = ArrayList<UIImageGeneratorModel>()

    fun getSpellsForTextToImage(): List<YoExtraNetwork> {
        val list = ArrayList<YoExtraNetwork>()

        spells.forEach {
            // A spell with no selected version gives a null model_version in its request entry.
            val selectedModelVersion = it.selectedModelVersion
            list.add(
                YoExtraNetwork(
                    name = it.raw.display_name,
                    model_uuid = it.uuid,
                    model_version = selectedModelVersion?.uuid,
                    strength = it.strength,
                    model_type = it.raw.model_type,
                )
            )
        }

        return list
    }

    fun updateSpells(spells: ArrayList<UIImageGeneratorModel>) {
        this.spells.clear()
        this.spells.addAll(spells)
    }

    fun removeSpells(spell: UIImageGeneratorModel) {
        spells.removeIf { it.uuid == spell.uuid }
    }

    fun updateSpell(spell: UIImageGeneratorModel) {
        // Only the version and strength are copied onto the stored entry, so the stored object
        // stays the same. A uuid that is not in the list is ignored.
        spells.find { it.uuid == spell.uuid }?.let {
            val selectedModelVersion = spell.selectedModelVersion
            it.selectModelVersionByUUID(selectedModelVersion?.uuid)
            it.strength = spell.strength
        }
    }
}
