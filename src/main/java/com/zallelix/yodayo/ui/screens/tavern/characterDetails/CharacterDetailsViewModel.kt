/*
 * Backs a character details screen: it fetches one character and, when that character has
 * categories, loads a paged list of other characters filtered by those category names. It also
 * starts or restarts a chat with the character, and deletes, hides, likes or reports characters.
 * Results go out through separate SharedFlows, and most failures go to the one error flow.
 * lastCharacter is shared state: the detail fetch sets it, and both the chat actions and
 * getSavedCharacter rewrite its chat UUID. canMakeCharactersQuery gates paging: it is cleared
 * while a list query runs and set again when that query ends.
 */
package com.zallelix.yodayo.ui.screens.tavern.characterDetails

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zallelix.yodayo.rest.api.chat.YoChatRepository
import com.zallelix.yodayo.rest.api.report.YoReportRepository
import com.zallelix.yodayo.rest.api.report.model.YoCharacterReport
import com.zallelix.yodayo.rest.api.tavern.YoTavernRepository
import com.zallelix.yodayo.rest.api.tavern.model.YoRequestInterval
import com.zallelix.yodayo.storages.TemporaryStorage
import com.zallelix.yodayo.storages.userManager.UserLocalManager
import com.zallelix.yodayo.ui.model.UIError
import com.zallelix.yodayo.ui.model.UIPaginatedPage
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.tavern.UICharacter
import com.zallelix.yodayo.ui.screens.feed.UICategoryType
import com.zallelix.yodayo.ui.useCases.characters.DeleteCharacterUseCase
import com.zallelix.yodayo.ui.useCases.characters.LikeCharacterUseCase
import com.zallelix.yodayo.ui.useCases.characters.ReportCharacterUseCase
import com.zallelix.yodayo.ui.useCases.characters.RequestCharacterDetailsUseCase
import com.zallelix.yodayo.ui.useCases.characters.RequestCharactersForCategoryUseCase
import com.zallelix.yodayo.ui.useCases.chats.ChatUseCase

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class CharacterDetailsViewModel: ViewModel() {
    /**
     * Likes, deletion and the category list use this instance, while the detail use case below
     * uses the separate instance in repository.
     */
    private val tavernRepository = YoTavernRepository()
    private val repository = YoTavernRepository()
    private val reportRepository = YoReportRepository()

    private val charactersDetailsUseCase = RequestCharacterDetailsUseCase(repository)
    private val reportCharacterUseCase = ReportCharacterUseCase(repository = reportRepository)

    private val chatRepository = YoChatRepository()
    private val chatUseCase = ChatUseCase(chatRepository = chatRepository)
    private val likeUseCase = LikeCharacterUseCase(tavernRepository)

    /**
     * Every flow here is a MutableSharedFlow with no replay and no buffer, so emit waits until
     * current collectors take the value, and a value emitted while nothing collects is lost.
     */
    private val _uiCharactersFlow = MutableSharedFlow<UIPaginatedPage<UICharacter>>()
    val uiCharactersFlow: SharedFlow<UIPaginatedPage<UICharacter>> = _uiCharactersFlow.asSharedFlow()

    private val _uiCharacterDeleteFlow = MutableSharedFlow<Boolean>()
    val uiCharacterDeleteFlow: SharedFlow<Boolean> = _uiCharacterDeleteFlow.asSharedFlow()

    private val _uiChatFlow = MutableSharedFlow<String>()
    val uiChatFlow: SharedFlow<String> = _uiChatFlow.asSharedFlow()

    private val _uiStateFlow = MutableSharedFlow<UICharacter>()
    val uiStateFlow: SharedFlow<UICharacter> = _uiStateFlow.asSharedFlow()

    private val _uiErrorFlow = MutableSharedFlow<UIError>()
    val uiErrorFlow: SharedFlow<UIError> = _uiErrorFlow.asSharedFlow()

    /**
     * Starts false, so loadMoreCharacters does nothing until a list query or a detail fetch has
     * finished.
     */
    var canMakeCharactersQuery = false
    /**
     * The NSFW setting as last seen by hasSavedState, which compares it with the current user
     * setting.
     */
    var includeNSFW = false
    private var savedCharactersOrNull: ArrayList<UICharacter>? = null
    private var lastCharacter: UICharacter? = null

    /**
     * Never null: when nothing was saved it returns a new empty list, so anything added to that
     * result is not kept.
     */
    val savedCharacters: ArrayList<UICharacter>
        get() = savedCharactersOrNull ?: arrayListOf()

    /**
     * Copies into a new list, so later changes to the caller's list do not change the saved state.
     */
    fun saveState(characters: ArrayList<UICharacter>) {
        savedCharactersOrNull = arrayListOf<UICharacter>().apply {
            addAll(characters)
        }
    }
    /**
     * Returns true only when the NSFW setting is unchanged and saveState has been called. If the
     * setting changed, the saved list is emptied but kept, and the new value is stored. A later
     * call with the same setting then returns true with an empty list.
     */
    fun hasSavedState(): Boolean {
        val currentIncludeNSFW = UserLocalManager.includeNSFW()

        return if (currentIncludeNSFW == includeNSFW) {
            savedCharactersOrNull != null
        } else {
            // clean saved entities on change nsfw setting
            savedCharactersOrNull?.clear()

            // save flag
            includeNSFW = currentIncludeNSFW

            false
        }
    }

    /**
     * Brings the cached character in line with chat changes recorded in TemporaryStorage. A
     * restarted chat's new id replaces the old one, and a deleted chat clears it. The restart
     * check runs first, and lastCharacter is changed in place.
     */
    fun getSavedCharacter(): UICharacter? {
        val chatUUID = lastCharacter?.raw?.existing_chat_uuid

        if (chatUUID != null) {
            val restartedChatId = TemporaryStorage.isChatRestarted(chatUUID)

            if (restartedChatId != null) {
                lastCharacter?.raw?.existing_chat_uuid = restartedChatId
            } else if (TemporaryStorage.isChatDeleted(chatUUID)) {
                lastCharacter?.raw?.existing_chat_uuid = null
            }
        }

        return lastCharacter
    }

    /**
     * CHARACTERS FILTERS
     */

    private var currentCategory = UICategoryType.HOT
    private var currentInterval = YoRequestInterval.daily
    /**
     * This same list object is given to the use case below and passed again on every query, so
     * clearing and refilling it in getCharacterDetail changes the tag filter.
     */
    private val currentSelectedTags = arrayListOf<String>()
    private val charactersUseCase = RequestCharactersForCategoryUseCase(
        currentCategory = UICategoryType.HOT,
        interval = YoRequestInterval.daily,
        selectedTags = currentSelectedTags,
        liked = false,
        tavernRepository = tavernRepository)

    /**
     * Asks the use case to refresh with the current filters. The flag is set back to true on both
     * success and error, so paging can be tried again after a failure.
     */
    fun filterCharacters() {
        viewModelScope.launch {
            canMakeCharactersQuery = false

            when (val result = charactersUseCase.refresh(
                    liked = false,
                    category = currentCategory,
                    interval = currentInterval,
                    selectedTags = currentSelectedTags)) {
                is UIResultWrapper.Success -> {
                    canMakeCharactersQuery = true
                    _uiCharactersFlow.emit(result.value)
                }
                is UIResultWrapper.Error -> {
                    canMakeCharactersQuery = true
                    _uiErrorFlow.emit(result.error)
                }
            }
        }
    }
    fun loadMoreCharacters() {
        // Both checks happen before launching, and the flag is cleared at once, so a second call
        // made before the coroutine runs returns early.
        if (!canMakeCharactersQuery || !charactersUseCase.canLoadMore()) return

        canMakeCharactersQuery = false

        viewModelScope.launch {
            when (val result = charactersUseCase.get(
                liked = false,
                category = currentCategory,
                interval = currentInterval,
                selectedTags = currentSelectedTags
            )) {
                is UIResultWrapper.Success -> {
                    canMakeCharactersQuery = true
                    _uiCharactersFlow.emit(result.value)
                }
                is UIResultWrapper.Error -> {
                    canMakeCharactersQuery = true
                    _uiErrorFlow.emit(result.error)
                }
            }
        }
    }
    /**
     * END CHARACTERS FILTERS
     */

    /**
     * CHARACTERS DETAILS
     */
    fun getCharacterDetail(uuid: String?, force: Boolean = false) {
        viewModelScope.launch {
            // With a cached character and force false, no request is made. The cached character
            // goes back through getSavedCharacter, so chat restarts or deletions made elsewhere
            // are reflected.
            if (lastCharacter == null || force) {
                // get the data from server
                when (val result = charactersDetailsUseCase.get(uuid)) {
                    is UIResultWrapper.Success -> {
                        canMakeCharactersQuery = true
                        lastCharacter = result.value

                        currentSelectedTags.clear()

                        lastCharacter?.raw?.categories?.let {
                            // Null category names are added as empty strings. The list is
                            // cleared on each successful fetch, so it holds only these categories.
                            currentSelectedTags.addAll(it.map { category ->
                                category.name ?: ""
                            })
                        }

                        // filterCharacters launches its own coroutine, so this one goes on to emit
                        // the character without waiting for the related list.
                        if (lastCharacter?.raw?.categories?.isNotEmpty() == true) {
                            filterCharacters()
                        }

                        // The emitted object is the same instance held in lastCharacter, so later
                        // changes to its chat UUID are visible to holders of this value.
                        _uiStateFlow.emit(result.value)
                    }
                    is UIResultWrapper.Error -> {
                        canMakeCharactersQuery = true
                        _uiErrorFlow.emit(result.error)
                    }
                }
            } else {
                getSavedCharacter()?.let {
                    _uiStateFlow.emit(it)
                }
            }
        }
    }
    /**
     * END CHARACTERS DETAILS
     */

    fun reportCharacter(characterUUID: String?, reportReason: String, additionalInfo: String? = null) {
        viewModelScope.launch {
            // The report's result is not checked, and nothing is emitted on either success or
            // failure.
            reportCharacterUseCase.report(YoCharacterReport(characterUUID, reportReason, additionalInfo))
        }
    }

    fun restartChat() {
        viewModelScope.launch {
            // Restarting needs a cached character with a raw part and an existing chat. If any of
            // these is missing, the call returns without emitting.
            val character = lastCharacter ?: return@launch
            val raw = character.raw ?: return@launch
            val chatUUID = raw.existing_chat_uuid ?: return@launch

            when (val result = chatUseCase.restartChat(
                chatUUID,
                listOf(lastCharacter?.uuid)
            )) {
                is UIResultWrapper.Success -> {
                    // Storing the new chat id means getSavedCharacter and a later restart work on
                    // the restarted chat.
                    lastCharacter?.raw?.existing_chat_uuid = result.value
                    _uiChatFlow.emit(result.value)
                }
                is UIResultWrapper.Error -> {
                    _uiErrorFlow.emit(result.error)
                }
            }
        }
    }

    fun startNewChat() {
        // Unlike restartChat, this needs no existing chat. If no character is cached, the list
        // passed holds a single null.
        viewModelScope.launch {
            // the first parameter keeps its default value
            when (val result = chatUseCase.createdChat(
                characterUUIDs = listOf(lastCharacter?.uuid)
            )) {
                is UIResultWrapper.Success -> {
                    // The new chat id replaces any previous one on the cached character.
                    lastCharacter?.raw?.existing_chat_uuid = result.value
                    _uiChatFlow.emit(result.value)
                }
                is UIResultWrapper.Error -> {
                    _uiErrorFlow.emit(result.error)
                }
            }
        }
    }

    fun deleteCharacter(characterUUID: String?) {
        viewModelScope.launch {
            // A new use case is created on each call, sharing this ViewModel's tavern repository.
            val deleteCharacterUseCase = DeleteCharacterUseCase(tavernRepository)

            // A null UUID ends the coroutine with no emission on any flow.
            when (val result = deleteCharacterUseCase.delete(characterUUID ?: return@launch)) {
                is UIResultWrapper.Success -> {
                    _uiCharacterDeleteFlow.emit(true)
                }
                is UIResultWrapper.Error -> {
                    _uiErrorFlow.emit(result.error)
                }
            }
        }
    }

    fun like(character: UICharacter) {
        viewModelScope.launch {
            // The like result is not observed here, and nothing is emitted.
            likeUseCase.processLike(character)
        }
    }

    fun hideCharacter(it: UICharacter) {
        val uuid = it.uuid
        // A null or empty UUID returns before any coroutine is launched.
        if (uuid.isNullOrEmpty()) return

        viewModelScope.launch {
            when (val result = reportCharacterUseCase.hideCharacter(postUUID = uuid)) {
                is UIResultWrapper.Success -> {
                    // A successful hide emits on the delete flow, so the screen handles it the
                    // same way as a deletion.
                    _uiCharacterDeleteFlow.emit(true)
                }
                is UIResultWrapper.Error -> {
                    _uiErrorFlow.emit(result.error)
                }
            }
        }
    }
}
