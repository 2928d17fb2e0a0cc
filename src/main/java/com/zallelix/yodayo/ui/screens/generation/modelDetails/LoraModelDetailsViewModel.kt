/*
 * Backs a model details sheet by fetching a Lora model by UUID, optionally setting its version and
 * strength, and emitting it on uiModelFlow. Spell changes go through SelectModelUseCase and end
 * with true on uiDismissFlow, while likes go through LikeLoraUseCase and emit nothing. Every
 * action runs in viewModelScope, so results arrive asynchronously.
 */
package com.zallelix.yodayo.ui.screens.generation.modelDetails

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zallelix.yodayo.rest.api.imageGeneration.YoImageGenerationRepository
import com.zallelix.yodayo.rest.api.search.YoSearchRepository
import com.zallelix.yodayo.rest.api.user.YoUserRepository
import com.zallelix.yodayo.storages.imageGenerationManager.ImageGenerationManager
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModel
import com.zallelix.yodayo.ui.model.imageGeneration.spell
import com.zallelix.yodayo.ui.screens.generation.modelPicker.ModelPickerStorage
import com.zallelix.yodayo.ui.useCases.textToImage.LikeLoraUseCase
import com.zallelix.yodayo.ui.useCases.textToImage.RequestLoraModelsUseCase
import com.zallelix.yodayo.ui.useCases.textToImage.SelectModelUseCase

import java.util.HashSet

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class LoraModelDetailsViewModel : ViewModel() {

    /**
     * With no replay or buffer, a model emitted while nothing is collecting is dropped rather than
     * delivered later.
     */
    private val _uiModelFlow = MutableSharedFlow<UIImageGeneratorModel>()
    val uiModelFlow: SharedFlow<UIImageGeneratorModel> = _uiModelFlow.asSharedFlow()

    private val _uiDismissFlow = MutableSharedFlow<Boolean>()
    val uiDismissFlow: SharedFlow<Boolean> = _uiDismissFlow.asSharedFlow()

    val imageGenRepository = YoImageGenerationRepository()
    val searchRepository = YoSearchRepository()
    val userRepository = YoUserRepository()

    val likeUseCase = LikeLoraUseCase(imageGenRepository)
    val requestModelUseCase = RequestLoraModelsUseCase(userRepository, searchRepository, imageGenRepository, ImageGenerationManager)
    val modelSelectionUseCase = SelectModelUseCase(ImageGenerationManager, imageGenRepository)



    /**
     * Always fetches a fresh copy. Strength is applied only together with a version UUID: version
     * null with strength 0.7 leaves the fetched strength unchanged. If the fetch returns null,
     * nothing is emitted.
     */
    fun getRawModelForPick(modelUUID: String, modelVersionUUID: String?, strength: Float?) {
        viewModelScope.launch {
            requestModelUseCase.getModelByUUID(modelUUID)?.let { requestedModel ->
                modelVersionUUID?.let {
                    requestedModel.selectModelVersionByUUID(it)
                    strength?.let {
                        requestedModel.strength = it
                    }
                }
                // Runs before the emit, so the picker storage has checked the model before the
                // screen receives it.
                ModelPickerStorage.checkModelForSelection(requestedModel)
                _uiModelFlow.emit(requestedModel)
            }
        }
    }

    /**
     * Unlike getRawModelForPick, a model found in the current generation state is emitted without
     * applying modelVersionUUID or strength. A fetch happens only when that lookup returns null.
     */
    fun getModelInfo(modelUUID: String, modelVersionUUID: String?, strength: Float?) {
        viewModelScope.launch {
            // A model already present in the current generation state is shown as it is
            val currentState = ImageGenerationManager.getCurrentStateForUI()
            currentState.modelsContainer.getModelByUUID(modelUUID)?.let{ model ->
                _uiModelFlow.emit(model)
            } ?: run{
                requestModelUseCase.getModelByUUID(modelUUID)?.let { model ->
                    modelVersionUUID?.let {
                        model.selectModelVersionByUUID(it)
                        strength?.let { str ->
                            model.strength = str
                        }
                    }
                    // Only fetched spell models are passed to select(true). Models of other kinds,
                    // and models taken from the current state, keep their selection as they are.
                    if(model.spell) model.select(true)
                    _uiModelFlow.emit(model)
                }
            }
        }
    }


    fun addSpell(currentSpell: UIImageGeneratorModel, triggerWords: HashSet<String>) {
        viewModelScope.launch {
            currentSpell.addSpellBlock(this@LoraModelDetailsViewModel, triggerWords)
        }
    }

    /**
     * Puts the spell into the generator with the chosen trigger words: a spell already applied has
     * its old words taken out of the prompt first, then the new words are appended and the spell is
     * listed again with its current strength. The sheet is dismissed afterwards.
     */
    private suspend fun UIImageGeneratorModel.addSpellBlock(
        viewModel: LoraModelDetailsViewModel,
        triggerWords: HashSet<String>
    ) {
        // The copy guards against the caller passing this model's own selectedTriggerWords.
        // Without it, the clear() below would also empty the input before addAll.
        val words = HashSet(triggerWords)
        if (selected) viewModel.modelSelectionUseCase.removeSpell(this)
        // Cleared only after removeSpell, so the removal still works from the previously chosen
        // words.
        selectedTriggerWords.clear()
        selectedTriggerWords.addAll(words)
        viewModel.modelSelectionUseCase.selectSpell(this)
        viewModel._uiDismissFlow.emit(true)
    }

    /**
     * The sheet is dismissed even if the spell was not selected, because removeSpell is called
     * regardless.
     */
    fun removeSpell(currentSpell: UIImageGeneratorModel) {
        viewModelScope.launch {
            modelSelectionUseCase.removeSpell(currentSpell)
            _uiDismissFlow.emit(true)
        }
    }

    /**
     * No result is emitted, so any change to the like state must come from processLike itself.
     */
    fun like(model: UIImageGeneratorModel) {
        viewModelScope.launch {
            likeUseCase.processLike(model)
        }
    }

}
