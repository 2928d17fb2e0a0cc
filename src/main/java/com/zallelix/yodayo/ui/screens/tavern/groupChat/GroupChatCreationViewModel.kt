/*
 * Keeps a group chat's members in GroupChatStorage and turns them into screen rows through
 * emitState. For an existing chat, getChatInfo fills the storage from the server; for a new one it
 * only emits. saveGroupChat creates or updates the chat from the storage's character uuids.
 * deleteChatMember takes a member out of the storage, then either re-emits or saves and reloads.
 * uiLoaderFlow carries true before each server call and false after it.
 */
package com.zallelix.yodayo.ui.screens.tavern.groupChat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zallelix.yodayo.rest.api.chat.YoChatRepository
import com.zallelix.yodayo.rest.api.chat.model.YoChatPreview
import com.zallelix.yodayo.ui.model.UIError
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.chat.UIChatPreview
import com.zallelix.yodayo.ui.model.chat.group.UIChatMember
import com.zallelix.yodayo.ui.model.tavern.UICharacter
import com.zallelix.yodayo.ui.useCases.chats.ChatUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * A group chat being created (no chat uuid: its characters are the ones picked into
 * GroupChatStorage) or edited (the chat as the server has it). Rows: the chat summary, then one
 * row per member and, while there is room, the add-a-member row.
 */
class GroupChatCreationViewModel : ViewModel() {

    private val chatUseCase = ChatUseCase(YoChatRepository())

    /**
     * Each emission is the full row list: the summary comes first, then the member rows.
     */
    private val _uiChatFlow = MutableSharedFlow<ArrayList<Any>>()
    val uiChatFlow: SharedFlow<ArrayList<Any>> = _uiChatFlow.asSharedFlow()

    private val _uiLoaderFlow = MutableSharedFlow<Boolean>()
    val uiLoaderFlow: SharedFlow<Boolean> = _uiLoaderFlow.asSharedFlow()

    private val _uiErrorFlow = MutableSharedFlow<UIError>()
    val uiErrorFlow: SharedFlow<UIError> = _uiErrorFlow.asSharedFlow()

    /**
     * The uuid of the chat just created or saved.
     */
    private val _uiChatSuccessActionFlow = MutableSharedFlow<String>()
    val uiChatSuccessActionFlow: SharedFlow<String> = _uiChatSuccessActionFlow.asSharedFlow()

    /**
     * Without a chat uuid nothing is fetched and no loader shows; the rows come from the storage
     * as it stands.
     */
    fun getChatInfo(chatUUID: String?) {
        viewModelScope.launch {
            if (chatUUID == null) {
                emitState(null)
                return@launch
            }
            _uiLoaderFlow.emit(true)
            when (val result = chatUseCase.getChatByUUID(chatUUID)) {
                is UIResultWrapper.Success -> {
                    GroupChatStorage.currentChat = result.value
                    // The storage takes the server's chat and its characters; a null character
                    // list leaves nothing picked.
                    GroupChatStorage.saveSelectedCharacter(
                        ArrayList(result.value.characters?.map { UICharacter(it) } ?: listOf())
                    )
                    emitState(result.value)
                }

                is UIResultWrapper.Error -> _uiErrorFlow.emit(result.error)
            }
            // Turned off after either outcome.
            _uiLoaderFlow.emit(false)
        }
    }

    private suspend fun emitState(chat: YoChatPreview?) {
        val characters = GroupChatStorage.requestSelectedCharacters()
        // For a new chat, the summary wraps a YoChatPreview built here that holds only the picked
        // characters' raw data, with null raws dropped; every other field is null.
        val preview = UIChatPreview(
            chat ?: YoChatPreview(
                null, null, null, ArrayList(characters.mapNotNull { it.raw }), null, null, null, null,
                null, null, null, null, null, null, null, null
            )
        )
        val items = arrayListOf<Any>(preview)
        characters.forEach {
            // The fourth argument is true only while two or more characters are picked; with one
            // picked it is false.
            items.add(UIChatMember(it.uuid, it.thumbnailUrl, true, characters.size > 1))
        }
        // Example: two picked characters give the summary, two member rows and the add row; three
        // give no add row.
        if (characters.size < MAX_MEMBERS) {
            items.add(UIChatMember(null, null, false, false, actionButton = true))
        }
        _uiChatFlow.emit(items)
    }

    /**
     * Creates the chat with the picked characters, or saves the name and members of chatUUID.
     */
    fun saveGroupChat(chatName: String?, chatUUID: String?) {
        viewModelScope.launch {
            _uiLoaderFlow.emit(true)
            // A blank or null name is sent as null.
            val name = chatName?.takeIf { it.isNotBlank() }
            val characters = GroupChatStorage.getCharactersUUID()
            val result = if (chatUUID == null) {
                chatUseCase.createdChat(name, characters)
            } else {
                chatUseCase.updateChat(chatUUID, name, characters)
            }
            // The loader is off before the result goes out.
            _uiLoaderFlow.emit(false)
            when (result) {
                is UIResultWrapper.Success -> _uiChatSuccessActionFlow.emit(result.value)
                is UIResultWrapper.Error -> _uiErrorFlow.emit(result.error)
            }
        }
    }

    /**
     * Takes member out of the group; an existing chat is saved at once.
     */
    fun deleteChatMember(chatUUID: String?, chatName: String?, member: UIChatMember) {
        // Runs before the coroutine, so the storage loses the member even when the update below
        // fails.
        GroupChatStorage.deleteChatMember(member)
        viewModelScope.launch {
            if (chatUUID == null) {
                emitState(null)
                return@launch
            }
            _uiLoaderFlow.emit(true)
            val name = chatName?.takeIf { it.isNotBlank() }
            // Sends the uuids left after the removal; on success the chat is reloaded through
            // getChatInfo, which refills the storage from the server.
            when (val result = chatUseCase.updateChat(chatUUID, name, GroupChatStorage.getCharactersUUID())) {
                is UIResultWrapper.Success -> {
                    _uiLoaderFlow.emit(false)
                    getChatInfo(chatUUID)
                }

                is UIResultWrapper.Error -> {
                    _uiLoaderFlow.emit(false)
                    _uiErrorFlow.emit(result.error)
                }
            }
        }
    }

    companion object {
        /**
         * GroupChatStorage lets at most three characters be picked.
         */
        const val MAX_MEMBERS = 3
    }
}
