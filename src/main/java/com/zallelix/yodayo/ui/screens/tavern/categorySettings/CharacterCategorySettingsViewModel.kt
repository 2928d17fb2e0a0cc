/*
 * Loads character categories and saves the user's liked ones through a use case built on a
 * repository that this view model creates. Each call launches a coroutine in viewModelScope and
 * routes its outcome to one of three shared flows: the category list, a close signal after a save,
 * or an error.
 */
package com.zallelix.yodayo.ui.screens.tavern.categorySettings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zallelix.yodayo.rest.api.tavern.YoTavernRepository
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.UIError
import com.zallelix.yodayo.ui.model.tavern.UICharactersCategory
import com.zallelix.yodayo.ui.useCases.characters.RequestCategoriesUseCase

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class CharacterCategorySettingsViewModel : ViewModel() {

    /**
     * These flows have no replay or buffer, so a value emitted while nothing is collecting is
     * lost, and collectors must subscribe before getCategories or likeCharacterCategories runs.
     */
    private val _uiStateFlow = MutableSharedFlow<ArrayList<UICharactersCategory>>()
    val uiStateFlow: SharedFlow<ArrayList<UICharactersCategory>> = _uiStateFlow.asSharedFlow()

    private val _uiCloseFlow = MutableSharedFlow<Boolean>()
    val uiCloseFlow: SharedFlow<Boolean> = _uiCloseFlow.asSharedFlow()

    private val _uiErrorFlow = MutableSharedFlow<UIError>()
    val uiErrorFlow: SharedFlow<UIError> = _uiErrorFlow.asSharedFlow()


    /**
     * Each view model instance builds its own repository and use case.
     */
    val tavernRepository: YoTavernRepository = YoTavernRepository()
    val categoriesUseCase: RequestCategoriesUseCase = RequestCategoriesUseCase(
        tavernRepository
    )

     fun getCategories() {
         viewModelScope.launch {
             when(val response = categoriesUseCase.get()) {
                 is UIResultWrapper.Success<ArrayList<UICharactersCategory>> -> {
                     _uiStateFlow.emit(response.value)
                 }
                 is UIResultWrapper.Error -> _uiErrorFlow.emit(response.error)
             }
         }
    }

    fun likeCharacterCategories(likedIds: List<String>) {
        viewModelScope.launch {
            // Any Success emits the close signal, even one whose Boolean value is false.
            when(val response = categoriesUseCase.likeCharacterCategories(likedIds)) {
                is UIResultWrapper.Success<Boolean> -> {
                    _uiCloseFlow.emit(true)
                }
                is UIResultWrapper.Error -> _uiErrorFlow.emit(response.error)
            }
        }
    }
}
