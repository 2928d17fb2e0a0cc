package com.zallelix.yodayo.ui.screens.tavern.userChaarcters

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zallelix.yodayo.rest.api.tavern.YoTavernRepository
import com.zallelix.yodayo.rest.api.user.YoUserRepository
import com.zallelix.yodayo.storages.TemporaryStorage
import com.zallelix.yodayo.storages.userManager.UserLocalManager
import com.zallelix.yodayo.ui.model.UIError
import com.zallelix.yodayo.ui.model.UIPaginatedPage
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.tavern.UICharacter
import com.zallelix.yodayo.ui.useCases.characters.LikeCharacterUseCase
import com.zallelix.yodayo.ui.useCases.characters.RequestUserCharactersUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class UserCharacterViewModel : ViewModel() {
    val userRepository = YoUserRepository()
    val requestCharactersUseCase = RequestUserCharactersUseCase(userRepository)
    private val tavernRepository = YoTavernRepository()
    private val likeUseCase = LikeCharacterUseCase(tavernRepository)

    var canMakeQuery = true // Control API flow
    private var queryJob: Job? = null

    private val _uiCharactersFlow = MutableSharedFlow<UIPaginatedPage<UICharacter>>()
    val uiCharactersFlow = _uiCharactersFlow.asSharedFlow()

    private val _uiErrorFlow = MutableSharedFlow<UIError>()
    val uiErrorFlow = _uiErrorFlow.asSharedFlow()

    var lastCategory: UserCharactersPublishStatus = UserCharactersPublishStatus.PUBLIC
    private var lastCharacters: ArrayList<UICharacter>? = null

    var includeNSFW = false

    /**
     * saveState() Will save all the characters in a local variable,
     * preventing to reload the area and showing the previous screenshot
     */
    fun saveState(characters: ArrayList<UICharacter>) {
        // Once created the list is never reset to null, so hasSavedState stays true even after an
        // empty save.
        if (lastCharacters == null) lastCharacters = arrayListOf()

        lastCharacters?.clear()
        lastCharacters?.addAll(characters)
    }

    /**
     * @return [Boolean] with true if there's characters saved or false otherwise
     */
    fun hasSavedState() = lastCharacters != null

    /**
     * @return [ArrayList] of [UICharacter] with the state of characters before navigation
     */
    fun restoreCharacters(): ArrayList<UICharacter> {
        canMakeQuery = true

        //Remove deleted characters || Make changes to characters saved if necessary (like, status, message, etc...)
        lastCharacters?.removeIf { character ->
            return@removeIf TemporaryStorage.isCharacterDeleted(character.uuid) ||
                    TemporaryStorage.isCharacterStatusChanged(lastCategory, character.uuid)
        }

        // Updates are applied in place, so the saved entries themselves change.
        lastCharacters?.forEach { character ->
            val changes = TemporaryStorage.isCharacterHasUpdate(character.uuid)
            if (changes != null) character.update(changes)
        }

        // Returns the saved list instance, not a copy; an empty list only when nothing was saved.
        return lastCharacters ?: arrayListOf()
    }

    /**
     * Called when the user is changing the category to retrieve on the list.
     *
     * @param category [UserCharactersPublishStatus] containing what category the user wants
     */
    fun selectCharacterCategory(category: UserCharactersPublishStatus) {
        if (lastCategory == category) return

        // The category is stored before the refresh so the request below reads the new value.
        lastCategory = category
        queryJob?.cancel()
        canMakeQuery = true
        getUserCharactersByCategory(true)
    }

    /**
     * Refreshes the list or loads more of it. [getCharacterByCategory] will return
     * a [UIPaginatedPage] on a normal flow or a [UIError].
     */
    fun getUserCharactersByCategory(refresh: Boolean) {
        /** Will only start the Coroutine if make Query is true*/
        if (!canMakeQuery) return

        // A refresh skips the canLoadMore check so it always restarts paging; load-more stops once
        // the use case reports no further pages.
        if (!refresh && !requestCharactersUseCase.canLoadMore()) return
        // The gate closes before launching and reopens on both success and error, so only one page
        // request runs at a time and later calls return early.
        canMakeQuery = false //Flag the use of the request

        // Snapshot of the filter at request time, kept so it can be compared against the current
        // setting later.
        includeNSFW = UserLocalManager.includeNSFW() //Save the current NSFW filter state

        queryJob = viewModelScope.launch {
            val uuid = UserLocalManager.uuid
            val characters = when (refresh) {
                false -> requestCharactersUseCase.getCharacterByCategory(uuid, lastCategory)
                true -> requestCharactersUseCase.refreshWithCategory(uuid, lastCategory)
            }

            when(characters) {
                is UIResultWrapper.Success -> {
                    canMakeQuery = true
                    _uiCharactersFlow.emit(characters.value)
                }
                is UIResultWrapper.Error -> {
                    canMakeQuery = true
                    _uiErrorFlow.emit(characters.error)
                }
            }
        }
    }

    /**
     * Request a like to api using [character], if it failed we do not do nothing.
     */
    fun like(character: UICharacter) {
        viewModelScope.launch {
            // The result is ignored; a failed like emits nothing.
            likeUseCase.processLike(character)
        }
    }
}
