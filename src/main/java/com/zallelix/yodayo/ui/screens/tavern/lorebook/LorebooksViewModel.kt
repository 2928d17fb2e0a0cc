/*
 * Backs a two-level lorebook browser: a root list of lorebook previews, and for a chosen lorebook
 * a list holding its header followed by its entries. Every list shown is pushed onto the stack and
 * the top is emitted on uiStateFlow, so going back just pops and re-emits. Entries are fetched
 * once through the repository and kept on the preview object, and fetch failures go to uiErrorFlow
 * instead.
 */
package com.zallelix.yodayo.ui.screens.tavern.lorebook

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zallelix.yodayo.rest.api.chat.YoChatRepository
import com.zallelix.yodayo.ui.model.UIError
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.lorebook.UILorebookEntry
import com.zallelix.yodayo.ui.model.lorebook.UILorebookHeader
import com.zallelix.yodayo.ui.model.lorebook.UILorebookPreview
import com.zallelix.yodayo.ui.screens.tavern.chatSettings.ChatSettingsStorage
import java.util.ArrayList
import java.util.Stack
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class LorebooksViewModel : ViewModel() {
    val repository = YoChatRepository()
    
    /**
     * No replay is configured, so a list emitted while nothing collects is lost; start collecting
     * before calling the load methods.
     */
    private val _uiStateFlow = MutableSharedFlow<ArrayList<Any>>()
    
    val uiStateFlow: SharedFlow<ArrayList<Any>> = _uiStateFlow.asSharedFlow()
    
    private val _uiErrorFlow = MutableSharedFlow<UIError>()
    
    val uiErrorFlow: SharedFlow<UIError> = _uiErrorFlow.asSharedFlow()
    
    // Navigation history of displayed lists; the top one is the current screen state
    val stack = Stack<ArrayList<Any>>()
    
    fun getLorebooksForChat(chatUUID: String) {
        viewModelScope.launch {
            val lorebooks = ChatSettingsStorage.savedLoraBooks
            val items = arrayListOf<Any>()
            items.addAll(lorebooks.map { UILorebookPreview(it) })
            // This pushes even when the stack already holds lists, so a second call adds another
            // root on top.
            stack.add(items)
            peekState()
        }
    }
    
    fun getLorebooksEntries(lorebook: UILorebookPreview) {
        viewModelScope.launch {
            // A lorebook with no entries is fetched again on every open, since an empty list
            // counts as not loaded.
            if (lorebook.entries.isNotEmpty()) {
                val items = arrayListOf<Any>()
                items.add(UILorebookHeader(lorebook.raw))
                items.addAll(lorebook.entries)
                stack.add(items)
                peekState()
                return@launch
            }
            
            when (val entriesWrapper = repository.getLorebookEntries(lorebook.raw.uuid)) {
                is UIResultWrapper.Success -> {
                    lorebook.fillEntries(ArrayList(entriesWrapper.value.map { UILorebookEntry(it) }))
                    val items = arrayListOf<Any>()
                    items.add(UILorebookHeader(lorebook.raw))
                    items.addAll(lorebook.entries)
                    stack.add(items)
                    peekState()
                }
                
                is UIResultWrapper.Error -> {
                    // The stack is left untouched, so the screen keeps showing the previous list.
                    _uiErrorFlow.emit(entriesWrapper.error)
                }
            }
            
        }
    }
    
    fun backClick() {
        viewModelScope.launch {
            popState()
        }
    }
    
    private suspend fun peekState() {
        // Callers push first or check the size, since peek on an empty Stack throws
        // EmptyStackException.
        _uiStateFlow.emit(stack.peek())
    }
    
    /**
     * Does nothing while only the root list is left; otherwise it drops the top list and emits the
     * one beneath it.
     */
    private suspend fun popState() {
        if (stack.size <= 1) return
        stack.pop()
        peekState()
    }
}
