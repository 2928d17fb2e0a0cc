package com.zallelix.yodayo.ui.model.postCreation

/**
 * What a picked picture is for.
 */
enum class ImportedMediaType {
    CHARACTER_AVATAR,
    CHARACTER_BACKGROUND,
    CHARACTER_FOREGROUND,
    USER_AVATAR,
    USER_BACKGROUND,
}
