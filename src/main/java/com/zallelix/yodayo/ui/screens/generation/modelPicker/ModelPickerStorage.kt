/*
 * Holds the model picker's selection state for the whole process: the last single pick for the
 * MODELS category and a multi-pick of spells. Spells are kept twice, as a uuid set for membership
 * checks and an ordered list of full objects, and each mutator updates both. pickModel routes a
 * pick by category, fillSpellsInfo replaces the spell selection wholesale, and
 * checkModelForSelection copies set membership onto a model's selected flag.
 */
package com.zallelix.yodayo.ui.screens.generation.modelPicker

import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModel
import com.zallelix.yodayo.ui.screens.modelHub.ModelCategoryType

object ModelPickerStorage {

    private var lastSingleSelectionModel: UIImageGeneratorModel? = null
    private val selectedModels = HashSet<String>()
    private var selectedModelList = ArrayList<UIImageGeneratorModel>()
    private var lastModelCategoryType: ModelCategoryType? = null

    fun checkModelForSelection(it: UIImageGeneratorModel) {
        if (it.uuid in selectedModels) {
            it.select(true)
        } else {
            it.select(false)
        }
    }

    /**
     * Returns a new list so callers cannot change the stored selection through it.
     */
    fun getSpells() = ArrayList(selectedModelList)

    fun fillSpellsInfo(spells: ArrayList<UIImageGeneratorModel>) {
        selectedModels.clear()
        selectedModelList.clear()
        // A null uuid is stored as an empty string.
        selectedModels.addAll(spells.map { it.uuid.orEmpty() })
        selectedModelList.addAll(spells)
    }

    fun removeModel(model: UIImageGeneratorModel) {
        selectedModelList.removeIf { it.uuid == model.uuid }
        selectedModels.remove(model.uuid)
    }

    fun pickModel(maxItems: Int, modelCategoryType: ModelCategoryType, model: UIImageGeneratorModel) {
        lastModelCategoryType = modelCategoryType
        when (modelCategoryType) {
            ModelCategoryType.MODELS -> {
                lastSingleSelectionModel = model
            }
            ModelCategoryType.SPELLS -> {
                // Each SPELLS pick toggles the model's current selected flag.
                val isSelected = model.selected.not()
                model.select(isSelected)
                val modelId = model.uuid.orEmpty()
                val isModelInList = selectedModelList.any { it.uuid == model.uuid }
                when (isSelected) {
                    true -> {
                        // Drop any earlier entry for this model so it is not listed twice
                        if (isModelInList)  {
                            selectedModelList.removeIf { it.uuid == modelId }
                            selectedModels.remove(modelId)
                        }
                        selectedModelList.add(model)
                        selectedModels.add(modelId)
                    }

                    false -> {}
                }
            }
            else -> {}
        }
    }
}
