/*
 * Gets a hub model, likes it and tries it in the generator, each in a coroutine on viewModelScope.
 * The three use cases share one image generation repository, and two of them also use
 * ImageGenerationManager. Every action reports its outcome on its own SharedFlow. These flows have
 * no replay, so a value emitted while nothing is collecting is lost.
 */
package com.zallelix.yodayo.ui.screens.modelHub.details

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zallelix.yodayo.rest.api.imageGeneration.YoImageGenerationRepository
import com.zallelix.yodayo.rest.api.search.YoSearchRepository
import com.zallelix.yodayo.rest.api.user.YoUserRepository
import com.zallelix.yodayo.storages.imageGenerationManager.ImageGenerationManager
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModel
import com.zallelix.yodayo.ui.model.imageGeneration.spell
import com.zallelix.yodayo.ui.useCases.textToImage.LikeLoraUseCase
import com.zallelix.yodayo.ui.useCases.textToImage.RequestLoraModelsUseCase
import com.zallelix.yodayo.ui.useCases.textToImage.SelectModelUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * A model of the hub with its details, liking it, and trying it in the image generator.
 */
class ModelHubDetailInfoViewModel : ViewModel() {

    /**
     * One repository instance serves the request, select and like use cases alike.
     */
    private val imageGenRepository = YoImageGenerationRepository()
    private val requestModelUseCase = RequestLoraModelsUseCase(
        YoUserRepository(), YoSearchRepository(), imageGenRepository, ImageGenerationManager
    )
    private val selectModelUseCase = SelectModelUseCase(ImageGenerationManager, imageGenRepository)
    private val likeUseCase = LikeLoraUseCase(imageGenRepository)

    /**
     * null when the model could not be loaded.
     */
    private val _uiModelFlow = MutableSharedFlow<UIImageGeneratorModel?>()
    /**
     * The screen treats null as a failed load and closes.
     */
    val uiModelFlow: SharedFlow<UIImageGeneratorModel?> = _uiModelFlow.asSharedFlow()

    private val _uiLikeFlow = MutableSharedFlow<UIImageGeneratorModel>()
    val uiLikeFlow: SharedFlow<UIImageGeneratorModel> = _uiLikeFlow.asSharedFlow()

    private val _uiTryFlow = MutableSharedFlow<UIImageGeneratorModel>()
    val uiTryFlow: SharedFlow<UIImageGeneratorModel> = _uiTryFlow.asSharedFlow()

    fun getModel(uuid: String) {
        viewModelScope.launch {
            val model = requestModelUseCase.getModelByUUID(uuid)
            // Runs only for a loaded model, and before the emit, so the screen receives the model
            // after this call.
            model?.setupDefaultModelVersion()
            _uiModelFlow.emit(model)
        }
    }

    fun like(model: UIImageGeneratorModel) {
        viewModelScope.launch {
            likeUseCase.processLike(model)
            // The emit follows processLike whatever it did. The same object goes out, so the
            // screen can find its row by equality.
            _uiLikeFlow.emit(model)
        }
    }

    /**
     * A checkpoint becomes the generator's model; a LoRA is added to its spells with the version
     * shown here.
     */
    fun tryLora(model: UIImageGeneratorModel) {
        viewModelScope.launch {
            // The emit waits for the selection to finish, so the screen navigates back only after
            // the generator's state has been updated.
            if (model.spell) selectModelUseCase.selectSpell(model) else selectModelUseCase.selectModel(model)
            _uiTryFlow.emit(model)
        }
    }
}
