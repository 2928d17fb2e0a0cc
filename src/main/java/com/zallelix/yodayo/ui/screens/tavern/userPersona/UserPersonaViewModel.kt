/*
 * Loads the signed-in user's personas through the user repository, and runs create, edit, delete
 * and chat-toggle requests through the persona and chat use cases, each in viewModelScope. Results
 * go out on four shared flows with no replay: the persona list, a success flag for changes, the
 * chat's new persona state, and errors. The screen must already be collecting when a value is
 * emitted. getUserPersona should come first, since it stores the chat id that
 * enableUserPersonaForChat sends; before that call the id is null. Only a successful create
 * reloads the list.
 */
package com.zallelix.yodayo.ui.screens.tavern.userPersona

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zallelix.yodayo.rest.api.chat.YoChatRepository
import com.zallelix.yodayo.rest.api.chat.model.YoChatUserPersonaStateUpdate
import com.zallelix.yodayo.rest.api.chat.model.YoPersonaUpdate
import com.zallelix.yodayo.rest.api.user.YoUserRepository
import com.zallelix.yodayo.storages.userManager.UserLocalManager
import com.zallelix.yodayo.ui.model.UIError
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.chat.UIUserPersona
import com.zallelix.yodayo.ui.useCases.chats.ChatUseCase
import com.zallelix.yodayo.ui.useCases.chats.PersonaUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * The user's personas, kept on the server, and which of them the chat uses.
 */
class UserPersonaViewModel : ViewModel() {

    /**
     * Each instance builds its own repositories; this chat repository is shared by both use cases
     * below.
     */
    private val chatRepository = YoChatRepository()
    private val userRepository = YoUserRepository()
    private val personaUseCase = PersonaUseCase(chatRepository)
    private val chatUseCase = ChatUseCase(chatRepository)

    /**
     * Set by getUserPersona and read by enableUserPersonaForChat; it stays null until the first
     * load and is passed on as is.
     */
    private var chatUUID: String? = null

    /**
     * No replay and no buffer: emit suspends until every collector has taken the list, and with no
     * collector the list is dropped.
     */
    private val _uiPersonaFlow = MutableSharedFlow<ArrayList<UIUserPersona>>()
    val uiPersonaFlow: SharedFlow<ArrayList<UIUserPersona>> = _uiPersonaFlow.asSharedFlow()

    /**
     * A persona was created, edited or deleted.
     */
    private val _uiUpdateFlow = MutableSharedFlow<Boolean>()
    val uiUpdateFlow: SharedFlow<Boolean> = _uiUpdateFlow.asSharedFlow()

    /**
     * Carries the server's answer to a chat persona change, not the update that was sent.
     */
    private val _uiChatPersonaUpdateFlow = MutableSharedFlow<YoChatUserPersonaStateUpdate>()
    val uiChatPersonaUpdateFlow: SharedFlow<YoChatUserPersonaStateUpdate> = _uiChatPersonaUpdateFlow.asSharedFlow()

    private val _uiErrorFlow = MutableSharedFlow<UIError>()
    val uiErrorFlow: SharedFlow<UIError> = _uiErrorFlow.asSharedFlow()

    /**
     * The chat is stored before the load starts, so a toggle made while the list is still loading
     * already goes to this chat.
     */
    fun getUserPersona(chatUUID: String?) {
        this.chatUUID = chatUUID
        viewModelScope.launch {
            loadPersonas()
        }
    }

    private suspend fun loadPersonas() {
        // Asks for the personas of the signed-in user's uuid. A success with a null value still
        // emits, as an empty list rather than nothing.
        when (val result = userRepository.getUserPersonas(UserLocalManager.uuid)) {
            is UIResultWrapper.Success -> _uiPersonaFlow.emit(ArrayList(result.value?.map { UIUserPersona(it) } ?: listOf()))
            is UIResultWrapper.Error -> _uiErrorFlow.emit(result.error)
        }
    }

    fun createPersona(persona: YoPersonaUpdate) {
        viewModelScope.launch {
            when (val result = personaUseCase.createPersona(persona)) {
                is UIResultWrapper.Success -> {
                    // The flag goes out before the reload, so the screen can react to the save and
                    // then receive the new list.
                    _uiUpdateFlow.emit(true)
                    loadPersonas()
                }

                is UIResultWrapper.Error -> {
                    // A failed create emits false as well as the error, while edit and delete emit
                    // only the error.
                    _uiUpdateFlow.emit(false)
                    _uiErrorFlow.emit(result.error)
                }
            }
        }
    }

    fun editPersona(persona: UIUserPersona) {
        viewModelScope.launch {
            // On success only true is emitted and the persona list is not sent again, so the rows
            // shown change only if the screen updates them or calls getUserPersona.
            when (val result = personaUseCase.editPersona(persona)) {
                is UIResultWrapper.Success -> _uiUpdateFlow.emit(true)
                is UIResultWrapper.Error -> _uiErrorFlow.emit(result.error)
            }
        }
    }

    fun deletePersona(persona: UIUserPersona) {
        viewModelScope.launch {
            // As with edit, a deletion emits true without reloading the list.
            when (val result = personaUseCase.deletePersona(persona)) {
                is UIResultWrapper.Success -> _uiUpdateFlow.emit(true)
                is UIResultWrapper.Error -> _uiErrorFlow.emit(result.error)
            }
        }
    }

    /**
     * Turns the chat's persona on (with the persona named in update) or off.
     */
    fun enableUserPersonaForChat(update: YoChatUserPersonaStateUpdate) {
        viewModelScope.launch {
            // Sends the chat id stored by the last getUserPersona call.
            when (val result = chatUseCase.updateUserPersona(chatUUID, update)) {
                is UIResultWrapper.Success -> _uiChatPersonaUpdateFlow.emit(result.value)
                is UIResultWrapper.Error -> _uiErrorFlow.emit(result.error)
            }
        }
    }
}
