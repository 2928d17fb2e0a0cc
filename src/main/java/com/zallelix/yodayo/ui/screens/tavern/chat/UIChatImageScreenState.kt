/*
 * Immutable image-screen state: enabled and loading flags, plus an optional user message that
 * defaults to null.
 */
package com.zallelix.yodayo.ui.screens.tavern.chat

import com.zallelix.yodayo.ui.model.chat.UIChatMessage

data class UIChatImageScreenState(val imageEnabled: Boolean,
                                  val loading : Boolean,
                                  val userMessage: UIChatMessage?= null)
