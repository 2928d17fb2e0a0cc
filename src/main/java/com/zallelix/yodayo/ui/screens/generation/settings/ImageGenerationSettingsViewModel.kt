/*
 * Loads generation settings as a list of UI items, sends it to the screen through one shared flow,
 * and writes edited settings back. Image settings come from the generator store or the chat store,
 * depending on the source string. The source passed to requestSettings is remembered, so a later
 * saveCurrentSettings writes to the same store. Video settings use their own store but go out on
 * the same flow. Every load and save runs in a coroutine launched in viewModelScope.
 */
package com.zallelix.yodayo.ui.screens.generation.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zallelix.yodayo.storages.imageGenerationManager.ImageGenerationManager
import com.zallelix.yodayo.storages.imageGenerationManager.model.IGSettings
import com.zallelix.yodayo.storages.imageGenerationManager.model.getUIStateList
import com.zallelix.yodayo.storages.videoGenerationManager.VideoGenerationManager
import com.zallelix.yodayo.storages.videoGenerationManager.model.VideoGenerationSettings
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UICustomCanvasSize
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UIImageGenerationSettingsType
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSelector
import com.zallelix.yodayo.ui.screens.generation.modelPicker.ModelPickerSource
import com.zallelix.yodayo.ui.screens.tavern.imageGen.ChatImageGenerationLocalManager

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class ImageGenerationSettingsViewModel : ViewModel() {

    val videoStorage = VideoGenerationManager
    val storage = ImageGenerationManager
    val chatStorage = ChatImageGenerationLocalManager

    /**
     * This has no replay and no buffer, so a list emitted while nothing is collecting is lost; the
     * screen must collect before it requests settings.
     */
    private val _uiItemsFlow = MutableSharedFlow<ArrayList<Any>>()
    val uiItemsFlow: SharedFlow<ArrayList<Any>> = _uiItemsFlow.asSharedFlow()

    /**
     * Any value other than "GENERATOR" sends both loading and saving to the chat store.
     */
    var mSource: String = "GENERATOR"
    var customCanvasSize: UICustomCanvasSize? = null

    fun requestSettings(source: String) {
        viewModelScope.launch {
            mSource = source
            val list = if (source == "GENERATOR") {
                storage.getSettingsList()
            } else {
                chatStorage.currentSettings.getUIStateList(ModelPickerSource.CHAT)
            }

            /**
             * Запоминаем элемент кастомного размера холста и убираем его из списка,
             * если выбран не кастомный размер
             */
            val selector = list.find { element -> element is UISettingsSelector && element.type == UIImageGenerationSettingsType.CANVAS_SIZE } as? UISettingsSelector
            if (selector != null) {
                // Kept here before the removal below, so the custom-size item stays reachable
                // after it leaves the list. This is only reassigned when a canvas-size selector
                // exists; otherwise it keeps its earlier value.
                customCanvasSize = (list.find { it is UICustomCanvasSize } as? UICustomCanvasSize)
                // A null selected item counts as not custom, so the custom-size item is removed.
                if (selector.selectedItem?.identifierAsString != "CUSTOM") {
                    list.removeIf { it is UICustomCanvasSize }
                }
            }

            _uiItemsFlow.emit(list)
        }
    }

    fun saveCurrentSettings(currentSettings: IGSettings) {
        viewModelScope.launch {
            if(mSource == "GENERATOR"){
                storage.applySettings(currentSettings)
            } else {
                chatStorage.applySettings(currentSettings)
            }
        }
    }

    fun requestVideoSettings() {
        viewModelScope.launch {
            // Emitted as-is, with none of the canvas-size filtering.
            val list = videoStorage.settingsList

            _uiItemsFlow.emit(list)
        }
    }

    fun saveCurrentVideoSettings(currentVideoSettings: VideoGenerationSettings) {
        viewModelScope.launch {
            videoStorage.saveSettings(currentVideoSettings)
        }
    }
}
