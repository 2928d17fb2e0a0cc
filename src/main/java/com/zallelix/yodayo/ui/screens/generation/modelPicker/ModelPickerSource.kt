package com.zallelix.yodayo.ui.screens.generation.modelPicker

/**
 * Whose settings a picked model goes to: the image generator's or the chat image settings'.
 */
enum class ModelPickerSource {
    GENERATOR,
    CHAT
}
