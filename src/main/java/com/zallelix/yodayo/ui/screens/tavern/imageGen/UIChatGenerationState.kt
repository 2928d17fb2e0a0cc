package com.zallelix.yodayo.ui.screens.tavern.imageGen

/**
 * The rows of the chat image settings, in the order they are shown.
 */
class UIChatGenerationState(val items: ArrayList<Any>)
