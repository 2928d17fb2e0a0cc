/*
 * Handles choosing a generator model and adding or removing spells in the shared image generation
 * state. selectModel flips the selection flags. If ControlNet is active, it then revalidates the
 * ControlNet settings against the new model's control types. If ControlNet is inactive and the
 * model has no ControlNet info, it loads that info instead. Only after that does it hand the model
 * to the manager. Control types come from the repository and are stored on the model itself, so
 * later selections of the same model can reuse them. Spells are merged into the positive or
 * negative prompt through the manager and recorded in the state's spells container.
 */
package com.zallelix.yodayo.ui.useCases.textToImage

import com.zallelix.yodayo.rest.api.imageGeneration.YoImageGenerationRepository
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoControlTypesResponse
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoExtraNetwork
import com.zallelix.yodayo.rest.api.imageGeneration.model.checkSupportedControlMode
import com.zallelix.yodayo.rest.api.imageGeneration.model.getControlNetByName
import com.zallelix.yodayo.storages.imageGenerationManager.IGUiStateStructure
import com.zallelix.yodayo.storages.imageGenerationManager.ImageGenerationManager
import com.zallelix.yodayo.storages.imageGenerationManager.negativePromptValue
import com.zallelix.yodayo.storages.imageGenerationManager.promptValue
import com.zallelix.yodayo.storages.imageGenerationManager.isControlNetActive
import com.zallelix.yodayo.storages.imageGenerationManager.updateNegativePrompt
import com.zallelix.yodayo.storages.imageGenerationManager.updatePrompt
import com.zallelix.yodayo.storages.userManager.UserLocalManager
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModel
import com.zallelix.yodayo.ui.model.imageGeneration.negative

class SelectModelUseCase(
    val manager: ImageGenerationManager,
    val imageGenerationRepository: YoImageGenerationRepository,
) {

    /**
     * The old model is deselected before the new one is selected, so reselecting the current model
     * leaves it selected. manager.selectModel runs last, so the manager receives the model with
     * its control info already filled.
     */
    suspend fun selectModel(model: UIImageGeneratorModel, init: Boolean = false) {
        val currentState = manager.getCurrentStateForUI()
        val currentModel = currentState.modelsContainer.selectedModel

        currentModel?.select(false)
        model.select(true)

        if (currentState.isControlNetActive()) {
            checkControlNetTypes(currentState, model)
        } else if (model.controlNet == null) {
            fillControlNetInfoForModel(currentState, model)
        }

        manager.selectModel(model, init)
    }

    private suspend fun checkControlNetTypes(state: IGUiStateStructure, newSelectedModel: UIImageGeneratorModel) {
        // If the new model has the same version UUID as the current one (including both being
        // null), the active settings are taken as already valid and nothing is fetched or
        // rewritten.
        if (state.modelsContainer.selectedModel?.selectedModelVersion?.uuid == newSelectedModel.selectedModelVersion?.uuid) {
            return
        }

        if (newSelectedModel.controlNet?.control_types.isNullOrEmpty()) {
            fillControlNetInfoForModel(state, newSelectedModel)
        }

        checkActiveControlNetSettings(state, newSelectedModel.controlNet)
    }

    /**
     * For each of the two control slots that has settings, replaces its model with the one
     * checkSupportedControlMode returns for these control types. It also refreshes the slot's raw
     * entry, looked up by the slot's type name. Does nothing when ControlNet is inactive or no
     * control types are known.
     */
    fun checkActiveControlNetSettings(state: IGUiStateStructure, controlNets: YoControlTypesResponse?) {
        if (state.isControlNetActive() && controlNets != null) {
            val controlNetState = state.controlNet

            if (controlNetState.firstControlType.hasSettings()) {
                val checkedModelType =
                    controlNets.checkSupportedControlMode(
                        controlType = controlNetState.firstControlType.controlNetType,
                        model = controlNetState.firstControlType.model
                    )
                controlNetState.firstControlType.model = checkedModelType
                state.controlNet.firstControlType.raw = controlNets.getControlNetByName(controlNetState.firstControlType.controlNetType)
            }

            if (controlNetState.secondControlType.hasSettings()) {
                val checkedModelType =
                    controlNets.checkSupportedControlMode(
                        controlType = controlNetState.secondControlType.controlNetType,
                        model = controlNetState.secondControlType.model
                    )
                controlNetState.secondControlType.model = checkedModelType
                state.controlNet.secondControlType.raw = controlNets.getControlNetByName(controlNetState.secondControlType.controlNetType)
            }
        }
    }

    suspend fun fillControlNetInfoForModel(state: IGUiStateStructure, newSelectedModel: UIImageGeneratorModel) {
        val result = imageGenerationRepository.getControlTypesForModel(
            includeNSFW = UserLocalManager.includeNSFW(),
            modelVersionUUID = newSelectedModel.selectedModelVersion?.uuid,
        )

        // A failed lookup is ignored, leaving the model's control info as it was.
        when (result) {
            is UIResultWrapper.Success -> newSelectedModel.fillControlNetInfo(result.value)
            else -> {}
        }
    }

    suspend fun selectSpell(spell: UIImageGeneratorModel) {
        val currentState = manager.getCurrentStateForUI()
        // A spell flagged negative edits the negative prompt, any other spell edits the positive
        // one; if the targeted prompt is null, the spell is not applied at all.
        val rawTextPrompt = if (spell.negative == true) {
            currentState.negativePromptValue ?: return
        } else {
            currentState.promptValue ?: return
        }

        // The prompt passes through manager.removeSpell before appendSpell, and the result of both
        // replaces the targeted prompt.
        val spellActivationWords = manager.removeSpell(rawTextPrompt, spell)
        val newTextPrompt = manager.appendSpell(spellActivationWords, spell)
        if (spell.negative == true) {
            currentState.updateNegativePrompt(newTextPrompt)
        } else {
            currentState.updatePrompt(newTextPrompt)
        }
        currentState.spellsContainer.addSpell(
            YoExtraNetwork(
                name = spell.title.get(),
                model_uuid = spell.uuid,
                model_version = spell.selectedModelVersion?.uuid,
                strength = spell.strength,
                model_type = spell.raw.model_type,
            )
        )
        spell.select(true)
    }

    suspend fun removeSpell(spell: UIImageGeneratorModel) {
        manager.removeSpell(spell)
    }

    /**
     * A spell object takes precedence; the UUID is used only when no object is given, and then
     * just drops the entry from the spells container.
     */
    suspend fun removeSpellByUUID(uuid: String?, spell: UIImageGeneratorModel?) {
        spell?.let { removeSpell(it) }
        if (spell == null && uuid != null) {
            manager.getCurrentStateForUI().spellsContainer.removeSpell(uuid)
        }
    }

}
