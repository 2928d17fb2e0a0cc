/*
 * Backs a screen listing all spells and models. It reads cached spell and model containers from
 * the ImageGenerationManager singleton and runs paging, search and category requests through
 * RequestLoraModelsUseCase. Results and errors reach the UI through shared flows, while selection
 * and removal go through SelectModelUseCase. One flag, canMakePaginatedQuery, gates model paging,
 * model search, spell search and spell paging together, so while any of them is in flight a new
 * call to any of the four is dropped, not queued.
 */
package com.zallelix.yodayo.ui.screens.generation.viewAll

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zallelix.yodayo.rest.api.imageGeneration.YoImageGenerationRepository
import com.zallelix.yodayo.rest.api.search.YoSearchRepository
import com.zallelix.yodayo.rest.api.user.YoUserRepository
import com.zallelix.yodayo.storages.imageGenerationManager.ImageGenerationManager
import com.zallelix.yodayo.ui.model.UIError
import com.zallelix.yodayo.ui.model.UIPaginatedPage
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModel
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModelsContainer
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorSpellsContainer
import com.zallelix.yodayo.ui.model.imageGeneration.settings.ISelectableItem
import com.zallelix.yodayo.ui.useCases.textToImage.RequestLoraModelsUseCase
import com.zallelix.yodayo.ui.useCases.textToImage.SelectModelUseCase
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class ViewAllSpellsAndModelsViewModels : ViewModel() {

	/**
	 * The ImageGenerationManager object itself, handed to both use cases and also read directly by
	 * getAllSpells and getAllModels.
	 */
	private val storage = ImageGenerationManager

	val imageGenerationRepository = YoImageGenerationRepository()
	val userRepository = YoUserRepository()
	private val requestLoraModelsUseCase = RequestLoraModelsUseCase(
		userRepository = userRepository,
		searchRepository = YoSearchRepository(),
		imageGenRepository = imageGenerationRepository,
		storage = storage
	)
	private val selectModelUseCase = SelectModelUseCase(
		manager = storage,
		imageGenerationRepository = imageGenerationRepository,
	)

	/**
	 * These flows have no replay and no buffer, so emit suspends until every current collector
	 * takes the value, and a value emitted with no collector is dropped.
	 */
	private val _uiSpellItemsFlow = MutableSharedFlow<UIImageGeneratorSpellsContainer>()
	val uiSpellItemsFlow : SharedFlow<UIImageGeneratorSpellsContainer> = _uiSpellItemsFlow.asSharedFlow()

	private val _uiModelItemsFlow = MutableSharedFlow<UIImageGeneratorModelsContainer>()
	val uiModelItemsFlow : SharedFlow<UIImageGeneratorModelsContainer> = _uiModelItemsFlow.asSharedFlow()


	private val _uiUpdateSpellsStateFlow = MutableSharedFlow<UIPaginatedPage<UIImageGeneratorModel>>()
	val uiUpdateSpellsStateFlow = _uiUpdateSpellsStateFlow.asSharedFlow()

	private val _uiUpdateModelStateFlow = MutableSharedFlow<UIPaginatedPage<UIImageGeneratorModel>>()
	val uiUpdateModelStateFlow = _uiUpdateModelStateFlow.asSharedFlow()

	private val _uiErrorFlow = MutableSharedFlow<UIError>()
	val uiErrorFlow= _uiErrorFlow.asSharedFlow()


	/**
	 * Reset to true on both Success and Error, so a failed request does not block later paging.
	 */
	private var canMakePaginatedQuery = true
	private var source = "GENERATOR"

	fun getAllSpells(source : String) {
		viewModelScope.launch {
			// Emits a one-time snapshot of the manager's spells container; later changes in the
			// manager are not pushed by this call.
			_uiSpellItemsFlow.emit(ImageGenerationManager.getCurrentStateForUI().spellsContainer)
		}
	}

	fun getAllModels(source: String) {
		viewModelScope.launch {
			val models = storage.getCurrentStateForUI().modelsContainer
			_uiModelItemsFlow.emit(models)
		}
	}

	fun loadMoreModels() {
		if(!canMakePaginatedQuery) return
		// viewModelScope starts on Dispatchers.Main.immediate, so when called on the main thread
		// the flag below is cleared before launch returns, and a second tap is rejected by the
		// check above.
		viewModelScope.launch {
			canMakePaginatedQuery = false
			when(val res = requestLoraModelsUseCase.loadModels()) {
				is UIResultWrapper.Success -> {
					// The flag is reset before emitting because emit can suspend until collectors
					// take the page, and the next page request should not wait on the UI.
					canMakePaginatedQuery = true
					_uiUpdateModelStateFlow.emit(res.value)
				}
				is UIResultWrapper.Error -> {

					// Pass the error on to the UI.
					canMakePaginatedQuery = true
					_uiErrorFlow.emit(res.error)
				}
			}
		}
	}

	fun searchModels(searchQuery: String ?) {
		if(!canMakePaginatedQuery) return
		viewModelScope.launch {
			canMakePaginatedQuery = false
			// A null query is sent as an empty string.
			when(val res = requestLoraModelsUseCase.searchModels(searchQuery?:"")) {
				is UIResultWrapper.Success -> {
					canMakePaginatedQuery = true
					_uiUpdateModelStateFlow.emit(res.value)
				}
				is UIResultWrapper.Error -> {

					// Pass the error on to the UI.
					canMakePaginatedQuery = true
					_uiErrorFlow.emit(res.error)
				}
			}
		}
	}
	fun removeSpell(spell: UIImageGeneratorModel) {
		viewModelScope.launch {
			selectModelUseCase.removeSpell(spell)
		}
	}

	fun onSpellSelected(spell: UIImageGeneratorModel) {
		viewModelScope.launch {
			selectModelUseCase.selectSpell(spell)
		}
	}

	fun selectSpellCategory(category : ISelectableItem) {
		viewModelScope.launch {
			// This call is not gated by canMakePaginatedQuery and can run alongside paging or
			// search.
			when(val res = requestLoraModelsUseCase.selectSpellCategory(category)) {
				is UIResultWrapper.Error -> {
					_uiErrorFlow.emit(res.error)
				}
				is UIResultWrapper.Success -> {
					// A Success carrying null emits nothing.
					res.value?.let { spells ->
						_uiUpdateSpellsStateFlow.emit(spells)
					}
				}
			}
		}
	}

	fun searchSpells(searchQuery : String){

		if(!canMakePaginatedQuery) return
		// Unlike the other gated methods, the flag is cleared before launch, so rejection holds on
		// any thread.
		canMakePaginatedQuery = false
		viewModelScope.launch {
			when(val res = requestLoraModelsUseCase.searchSpells(searchQuery)) {
				is UIResultWrapper.Error -> {
					canMakePaginatedQuery = true
					_uiErrorFlow.emit(res.error)
				}
				is UIResultWrapper.Success -> {
					canMakePaginatedQuery = true
					_uiUpdateSpellsStateFlow.emit(res.value)
				}
			}
		}
	}

	fun loadMoreSpells() {
		if(!canMakePaginatedQuery) return
		viewModelScope.launch {
			canMakePaginatedQuery = false
			when(val res = requestLoraModelsUseCase.loadSpells()) {
				is UIResultWrapper.Error -> {
					// Pass the error on to the UI.
					canMakePaginatedQuery = true
					_uiErrorFlow.emit(res.error)
				}
				is UIResultWrapper.Success -> {
					canMakePaginatedQuery = true
					// Spell pages go to the spells update flow, kept apart from model pages.
					_uiUpdateSpellsStateFlow.emit(res.value)

				}
			}
		}
	}

}
