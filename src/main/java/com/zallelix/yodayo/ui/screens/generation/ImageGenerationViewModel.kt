/*
 * Connects the image generation screen to the shared ImageGenerationManager storage and a set of
 * use cases and repositories. Each public action launches a coroutine in viewModelScope, calls
 * storage or a use case, and reports the outcome on one of several flows: full state, model pages,
 * spell pages, screen state, item lists, errors or the claim dialog. Most actions that change
 * generation settings end by recomputing the price, which rewrites textForEnhancedBlock in the
 * screen state. Model and spell page requests share one canMakePaginatedQuery flag, so a new
 * search or page load is ignored while another is still running.
 */
package com.zallelix.yodayo.ui.screens.generation

import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zallelix.yodayo.rest.api.imageGeneration.YoImageGenerationRepository
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoPriorityType
import com.zallelix.yodayo.rest.api.search.YoSearchRepository
import com.zallelix.yodayo.rest.api.user.YoUserRepository
import com.zallelix.yodayo.services.generationWorker.TextToImageWorkerManager
import com.zallelix.yodayo.storages.imageGenerationManager.IGUiStateStructure
import com.zallelix.yodayo.storages.imageGenerationManager.ImageGenerationManager
import com.zallelix.yodayo.storages.imageGenerationManager.creditsDisplayValue
import com.zallelix.yodayo.storages.imageGenerationManager.enhanceBlockVisibility
import com.zallelix.yodayo.storages.imageGenerationManager.uiStateList
import com.zallelix.yodayo.storages.imageGenerationManager.uiStateListWithImage
import com.zallelix.yodayo.ui.model.UIError
import com.zallelix.yodayo.ui.model.UIPaginatedPage
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGenerationSwitch
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModel
import com.zallelix.yodayo.ui.model.imageGeneration.baseModelIdentifier
import com.zallelix.yodayo.ui.model.imageGeneration.settings.ISelectableItem
import com.zallelix.yodayo.ui.screens.postCreation.PostCreationFromImageGen
import com.zallelix.yodayo.ui.screens.purchases.placeHolder.UICreditsSummaryInfo
import com.zallelix.yodayo.ui.useCases.credits.CreditsUseCase
import com.zallelix.yodayo.ui.useCases.requestImageGenerationUIState.RequestImageGenerationUIStateUseCase
import com.zallelix.yodayo.ui.useCases.textToImage.CancelGenerationUseCase
import com.zallelix.yodayo.ui.useCases.textToImage.ImageGenerationUseCase
import com.zallelix.yodayo.ui.useCases.textToImage.RequestLoraModelsUseCase
import com.zallelix.yodayo.ui.useCases.textToImage.RequestPriceForGenerationUseCase
import com.zallelix.yodayo.ui.useCases.textToImage.SelectModelUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ImageGenerationViewModel(
    private val textToImageWorkerManager: TextToImageWorkerManager,
) : ViewModel() {

    /**
     * Holds the ImageGenerationManager object itself rather than a new instance, so every use case
     * given storage below reads and changes the same generation state, and
     * requestImageGenerationState reads currentSettings from it directly.
     */
    private val storage = ImageGenerationManager
    /**
     * The repositories are built once here and passed to the use cases, so the use cases share
     * these instances.
     */
    private val imageGenerationRepository: YoImageGenerationRepository = YoImageGenerationRepository()
    private val claimUseCase = CreditsUseCase()
    private val searchRepository: YoSearchRepository = YoSearchRepository()
    private val userRepository = YoUserRepository()

    /**
     * Handles model and spell searches, paging, liked filters and category switches; every
     * paginated request in this class goes through it.
     */
    private val requestModelUseCase =
        RequestLoraModelsUseCase(userRepository, searchRepository, imageGenerationRepository, storage)
    private val priceUseCase = RequestPriceForGenerationUseCase(imageGenerationRepository)
    private val selectModelUseCase = SelectModelUseCase(storage, imageGenerationRepository)
    private val imageGenerationUseCase = ImageGenerationUseCase(textToImageWorkerManager, storage)
    /**
     * Builds the full screen state from model selection, model loading, the worker manager and
     * storage; requestImageGenerationState depends on it.
     */
    private val uiStateUseCase = RequestImageGenerationUIStateUseCase(
        selectModelUseCase,
        requestModelUseCase,
        textToImageWorkerManager,
        storage
    )

    /**
     * With the default MutableSharedFlow settings there is no replay or buffer. A value emitted
     * while nothing collects is dropped, and emit suspends until every active collector has taken
     * it.
     */
    private val _uiStateFlow = MutableSharedFlow<IGUiStateStructure>()
    val uiStateFlow: SharedFlow<IGUiStateStructure> = _uiStateFlow.asSharedFlow()

    private val _uiUpdateModelStateFlow =
        MutableSharedFlow<UIPaginatedPage<UIImageGeneratorModel>>()
    val uiUpdateModelStateFlow: SharedFlow<UIPaginatedPage<UIImageGeneratorModel>> =
        _uiUpdateModelStateFlow.asSharedFlow()

    private val _uiUpdateSpellsStateFlow =
        MutableSharedFlow<UIPaginatedPage<UIImageGeneratorModel>>()
    val uiUpdateSpellsStateFlow: SharedFlow<UIPaginatedPage<UIImageGeneratorModel>> =
        _uiUpdateSpellsStateFlow.asSharedFlow()

    /**
     * The only flow that keeps a current value. Every update copies that value and changes just
     * the named fields, so earlier values of the other fields stay in place.
     */
    private val _uiScreenStateFlow = MutableStateFlow(ImageGenerationScreenState())
    val uiScreenStateFlow: StateFlow<ImageGenerationScreenState> =
        _uiScreenStateFlow.asStateFlow()
    /**
     * Receives the list of generation items to show, either with image entries while generating or
     * without them after an error, cancel or generate more.
     */
    private val _uiItemsFlow = MutableSharedFlow<ArrayList<Any>>()
    val uiItemsFlow: SharedFlow<ArrayList<Any>> =
        _uiItemsFlow.asSharedFlow()
    private val _uiErrorFlow = MutableSharedFlow<UIError>()
    val uiErrorFlow: SharedFlow<UIError> =
        _uiErrorFlow.asSharedFlow()


    /**
     * Emits the credits summary at most once while needToShowClaimDialog stays true; checkClaim
     * decides when.
     */
    private val _uiClaimDialog = MutableSharedFlow<UICreditsSummaryInfo>()
    val uiClaimDialog: SharedFlow<UICreditsSummaryInfo> =
        _uiClaimDialog.asSharedFlow()


    /**
     * Public and mutable. checkClaim sets it to false after emitting the dialog, so the dialog
     * appears again only if outside code sets it back to true.
     */
    var needToShowClaimDialog = true

    /**
     * Shared by models, spells and liked queries. It is reset to true on both success and error,
     * so it never stays locked after a completed request.
     */
    private var canMakePaginatedQuery = true

    /**
     * Loads the full generation state. forceRequestCredits is passed straight to the use case;
     * clearGenerationStateAndSettings passes true.
     */
    fun requestImageGenerationState(forceRequestCredits: Boolean = false) {
        viewModelScope.launch {
            when (val imageGenerationRepoAnswer = uiStateUseCase.request(forceRequestCredits)) {
                is UIResultWrapper.Success -> {
                    _uiStateFlow.emit(
                        value = imageGenerationRepoAnswer.value
                    )
                    _uiScreenStateFlow.emit(
                        _uiScreenStateFlow.value.copy(
                            enhanceBlockVisibility = imageGenerationRepoAnswer.value.enhanceBlockVisibility,
                            textForBeans = imageGenerationRepoAnswer.value.creditsDisplayValue,
                            batchImagesCount = ImageGenerationManager.currentSettings.batchCount
                        )
                    )
                    // These run in order in the same coroutine after the state and screen emits,
                    // so the price and claim check happen only after a successful load.
                    updatePrice()
                    checkClaim()
                }

                is UIResultWrapper.Error -> {
                    _uiErrorFlow.emit(imageGenerationRepoAnswer.error)
                }
            }
        }
    }

    /**
     * Emits the claim dialog only when all three hold: the user can claim, the dialog has not yet
     * been shown, and the user lacks unlimited generation. Any result that is not Success is
     * ignored without an error emit.
     */
    suspend fun checkClaim() {
        when (val imageGenerationState = claimUseCase.getCurrentState()) {
            is UIResultWrapper.Success -> {
                if (imageGenerationState.value.canClaim && needToShowClaimDialog && !imageGenerationState.value.hasUnlimitedImageGen) {
                    needToShowClaimDialog = false
                    _uiClaimDialog.emit(
                        imageGenerationState.value
                    )
                }
            }

            else -> {

            }

        }
    }


    /**
     * Claims credits and writes the new summaryCount into textForBeans as plain text, for example
     * 150 becomes "150".
     */
    fun claimBeans() {
        viewModelScope.launch {
            when (val claimResult = claimUseCase.claim()) {
                is UIResultWrapper.Success -> {
                    _uiScreenStateFlow.emit(
                        _uiScreenStateFlow.value.copy(
                            textForBeans = claimResult.value.summaryCount.toString()
                        )
                    )
                }

                is UIResultWrapper.Error -> {
                    _uiErrorFlow.emit(claimResult.error)
                }
            }
        }
    }

    /**
     * Same display update as claimBeans, but it only reads the current credits state and claims
     * nothing.
     */
    fun updateBeansCount() {
        viewModelScope.launch {
            when (val claimResult = claimUseCase.getCurrentState()) {
                is UIResultWrapper.Success -> {
                    _uiScreenStateFlow.emit(
                        _uiScreenStateFlow.value.copy(
                            textForBeans = claimResult.value.summaryCount.toString()
                        )
                    )
                }

                is UIResultWrapper.Error -> {
                    _uiErrorFlow.emit(claimResult.error)
                }
            }
        }
    }

    /**
     * The snapshot from prepareState is used twice. Its image list is shown at once while
     * generation runs, and its plain list is shown again on error.
     */
    fun beginGenerationProcess(upscale: Boolean = false, enhanceWithLastSeed: Boolean = false) {
        viewModelScope.launch {
            val copyCurrentState = imageGenerationUseCase.prepareState()
            _uiItemsFlow.emit(copyCurrentState.uiStateListWithImage)
            // Hides the enhance block for the whole run. A success may show it again through the
            // result's enhanceBlockVisibility, while an error keeps it GONE.
            _uiScreenStateFlow.emit(
                _uiScreenStateFlow.value.copy(
                    enhanceBlockVisibility = View.GONE
                )
            )
            when (val generationResult =
                imageGenerationUseCase.generate(upscale, enhanceWithLastSeed)) {
                is UIResultWrapper.Success -> {
                    _uiScreenStateFlow.emit(
                        _uiScreenStateFlow.value.copy(
                            enhanceBlockVisibility = generationResult.value.enhanceBlockVisibility,
                            textForBeans = generationResult.value.creditsDisplayValue
                        )
                    )
                }

                is UIResultWrapper.Error -> {
                    _uiScreenStateFlow.emit(
                        _uiScreenStateFlow.value.copy(
                            enhanceBlockVisibility = View.GONE
                        )
                    )
                    _uiItemsFlow.emit(copyCurrentState.uiStateList)
                    _uiErrorFlow.emit(generationResult.error)
                }
            }
        }

    }

    /**
     * Stops the worker first so it cannot post results after the cancel use case runs, then
     * rebuilds the item list from storage.
     */
    fun cancelGeneration() {
        viewModelScope.launch {
            textToImageWorkerManager.stopWorker()
            CancelGenerationUseCase().cancel()
            _uiItemsFlow.emit(storage.getCurrentStateForUI().uiStateList)
            _uiScreenStateFlow.emit(
                _uiScreenStateFlow.value.copy(
                    enhanceBlockVisibility = View.GONE
                )
            )
        }
    }

    /**
     * Captures and emits the item list before storage.generateMore is called, so the list shown is
     * the state from before that call.
     */
    fun generateMore() {
        viewModelScope.launch {
            textToImageWorkerManager.stopWorker()
            val returnState = storage.getCurrentStateForUI()
            _uiItemsFlow.emit(returnState.uiStateList)
            storage.generateMore()
            _uiScreenStateFlow.emit(
                _uiScreenStateFlow.value.copy(
                    enhanceBlockVisibility = View.GONE
                )
            )
        }

    }

    /**
     * requestImageGenerationState starts its own coroutine, so this one ends once that request is
     * launched, without waiting for the reload.
     */
    fun clearGenerationStateAndSettings() {
        viewModelScope.launch {
            storage.clearState()
            requestImageGenerationState(true)
        }
    }

    /**
     * The flag is checked before launch but only set false inside the coroutine. A null query is
     * sent as an empty string.
     */
    fun searchModels(searchQuery: String?) {
        if (!canMakePaginatedQuery) return
        viewModelScope.launch {
            canMakePaginatedQuery = false
            when (val paginatedModelResult = requestModelUseCase.searchModels(searchQuery ?: "")) {
                is UIResultWrapper.Success -> {
                    // Turns off the liked filter on the models container before the result page is
                    // emitted.
                    storage.getCurrentStateForUI().modelsContainer.selectLike(false)
                    canMakePaginatedQuery = true
                    _uiUpdateModelStateFlow.emit(paginatedModelResult.value)
                }

                is UIResultWrapper.Error -> {
                    canMakePaginatedQuery = true
                    _uiErrorFlow.emit(paginatedModelResult.error)
                }
            }
        }

    }

    /**
     * This does not check or change canMakePaginatedQuery. A Success holding null emits nothing.
     */
    fun selectSpellCategory(category: ISelectableItem) {
        viewModelScope.launch {
            when (val spellsResult = requestModelUseCase.selectSpellCategory(category)) {
                is UIResultWrapper.Error -> {
                    _uiErrorFlow.emit(spellsResult.error)
                }

                is UIResultWrapper.Success -> {
                    spellsResult.value?.let { _uiUpdateSpellsStateFlow.emit(it) }
                }
            }
        }
    }

    /**
     * When a non-null page arrives it is emitted, then spells are reloaded. The spell reload is
     * skipped if another paginated query holds the flag.
     */
    fun selectBaseModelsCategory(category: ISelectableItem) {
        viewModelScope.launch {
            when (val result = requestModelUseCase.selectBaseModelsCategory(category)) {
                is UIResultWrapper.Error -> {
                    _uiErrorFlow.emit(result.error)
                }

                is UIResultWrapper.Success -> {
                    result.value?.let {
                        _uiUpdateModelStateFlow.emit(it)
                        loadMoreSpells()
                    }
                }
            }
        }
    }

    /**
     * Unlike searchModels, the flag is set before launch, so a second call made right after
     * returns at once.
     */
    fun searchSpells(searchQuery: String) {
        if (!canMakePaginatedQuery) return
        canMakePaginatedQuery = false
        viewModelScope.launch {
            when (val spellsResult = requestModelUseCase.searchSpells(searchQuery)) {
                is UIResultWrapper.Success -> {
                    storage.getCurrentStateForUI().spellsContainer.selectLike(false)
                    canMakePaginatedQuery = true
                    _uiUpdateSpellsStateFlow.emit(spellsResult.value)
                }

                is UIResultWrapper.Error -> {
                    canMakePaginatedQuery = true
                    _uiErrorFlow.emit(spellsResult.error)
                }
            }
        }
    }

    /**
     * Changes priority on the shared state, then refreshes the price in the same coroutine.
     */
    fun changeGenerationPriority(priority: YoPriorityType) {
        viewModelScope.launch {
            storage.getCurrentStateForUI().setPriority(priority)
            updatePrice()
        }
    }

    /**
     * Selects the model and reprices. Spells reload only when the model's base identifier differs
     * from the spells container's: a model on the same base only reprices, while one on a new base
     * switches the container and calls loadMoreSpells.
     */
    fun onModelSelected(model: UIImageGeneratorModel) {
        viewModelScope.launch {
            selectModelUseCase.selectModel(
                model = model
            )
            updatePrice()
            val baseModelIdentifier = model.baseModelIdentifier
            val spellsContainer = storage.getCurrentStateForUI().spellsContainer
            if (baseModelIdentifier != spellsContainer.selectedBaseModelIdentifier) {
                spellsContainer.selectBaseModel(baseModelIdentifier)
                loadMoreSpells()
            }
        }
    }

    /**
     * Both arguments may be null and are passed on unchanged; the use case decides which one
     * identifies the spell.
     */
    fun removeSpellByUUID(uuid: String?, spell: UIImageGeneratorModel?) {
        viewModelScope.launch {
            selectModelUseCase.removeSpellByUUID(
                uuid, spell
            )
            updatePrice()
        }
    }


    fun removeSpell(spell: UIImageGeneratorModel) {
        viewModelScope.launch {
            selectModelUseCase.removeSpell(
                spell = spell
            )
            updatePrice()
        }
    }

    fun onSpellSelected(spell: UIImageGeneratorModel) {
        viewModelScope.launch {
            selectModelUseCase.selectSpell(
                spell
            )
            updatePrice()
        }
    }

    /**
     * Starts a separate coroutine, so callers that are already inside a coroutine do not wait for
     * the price to arrive.
     */
    fun requestPrice() {
        viewModelScope.launch {
            updatePrice()
        }
    }

    /**
     * A synchronous read from storage, returning null when storage has nothing for post creation.
     */
    fun getDataForCreation(): PostCreationFromImageGen? {
        return storage.getTextToImageForPostCreation()
    }

    /**
     * The price goes through toInt before display, so if the value has a fraction it is dropped,
     * not rounded. Errors go to uiErrorFlow and leave the old price text in place.
     */
    private suspend fun updatePrice() {
        when (val priceResult = priceUseCase.request()) {
            is UIResultWrapper.Success -> {
                _uiScreenStateFlow.emit(
                    _uiScreenStateFlow.value.copy(
                        textForEnhancedBlock = priceResult.value.toInt().toString()
                    )
                )
            }

            is UIResultWrapper.Error -> {
                _uiErrorFlow.emit(priceResult.error)
            }
        }
    }

    fun changeHiresFixSettingsState(enabled: Boolean) {
        viewModelScope.launch {
            // Enabling reuses the current enhance settings with only enable set to true; disabling
            // goes through a separate storage call.
            if (enabled) storage.applyEnhanceSettings(storage.currentEnhanceSettings.copy(enable = true)) else storage.disableHiresSettingsState()
            requestPrice()
        }
    }

    /**
     * Loads the next page of models under the shared paging flag and emits the page or the error.
     */
    fun loadMoreModels() {
        if (!canMakePaginatedQuery) return
        viewModelScope.launch {
            canMakePaginatedQuery = false
            when (val paginatedModelResult = requestModelUseCase.loadModels()) {
                is UIResultWrapper.Success -> {
                    canMakePaginatedQuery = true
                    _uiUpdateModelStateFlow.emit(paginatedModelResult.value)
                }

                is UIResultWrapper.Error -> {
                    canMakePaginatedQuery = true
                    _uiErrorFlow.emit(paginatedModelResult.error)
                }
            }
        }
    }

    /**
     * Also called from selectBaseModelsCategory and onModelSelected, so those reloads are dropped
     * while another paginated query runs.
     */
    fun loadMoreSpells() {
        if (!canMakePaginatedQuery) return
        viewModelScope.launch {
            canMakePaginatedQuery = false
            when (val spellsResult = requestModelUseCase.loadSpells()) {
                is UIResultWrapper.Success -> {
                    canMakePaginatedQuery = true
                    _uiUpdateSpellsStateFlow.emit(spellsResult.value)
                }

                is UIResultWrapper.Error -> {
                    canMakePaginatedQuery = true
                    _uiErrorFlow.emit(spellsResult.error)
                }
            }
        }
    }

    /**
     * spell picks between liked spells and liked models, and liked is passed to the chosen query.
     * On error only the flag is reset, and no error is emitted.
     */
    fun loadLikedSpells(spell: Boolean, liked: Boolean) {
        if (!canMakePaginatedQuery) return
        viewModelScope.launch {
            canMakePaginatedQuery = false
            if (spell) {
                when (val spellsResult = requestModelUseCase.getLikedSpells(liked)) {
                    is UIResultWrapper.Success -> {
                        canMakePaginatedQuery = true
                        _uiUpdateSpellsStateFlow.emit(spellsResult.value)
                    }

                    is UIResultWrapper.Error -> {
                        canMakePaginatedQuery = true
                    }
                }
            } else {
                when (val modelsResult = requestModelUseCase.getLikedModels(liked)) {
                    is UIResultWrapper.Success -> {
                        canMakePaginatedQuery = true
                        _uiUpdateModelStateFlow.emit(modelsResult.value)
                    }

                    is UIResultWrapper.Error -> {
                        canMakePaginatedQuery = true
                    }
                }
            }
        }
    }

    /**
     * Stores the new batch size, then reprices. requestImageGenerationState later reads batchCount
     * back from currentSettings into the screen state.
     */
    fun updateBatchImagesCount(imagesCount: Int) {
        viewModelScope.launch {
            storage.updateBatchImagesCountSettings(imagesCount)
            requestPrice()
        }
    }

    fun onNegativePromptUpdate(prompt: String) {
    }

    /**
     * Only asks for a new price; the switch is not read in this method.
     */
    fun switchSettingsChanged(switch: UIImageGenerationSwitch) {
        viewModelScope.launch {
            requestPrice()
        }
    }

    fun onPromptUpdate(prompt: String) {
    }

}
