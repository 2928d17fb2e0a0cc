/*
 * An empty ViewModel for the history image picker, holding no state.
 */
package com.zallelix.yodayo.ui.screens.tavern.characterCreation.historyImagePicker

import androidx.lifecycle.ViewModel

class HistoryImagePickerViewModel : ViewModel() {
}
