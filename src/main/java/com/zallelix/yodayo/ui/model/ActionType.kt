package com.zallelix.yodayo.ui.model

/**
 * What a picker screen is opened for.
 */
enum class ActionType {
    EDIT,
}
