/*
 * Builds the rows of a chat's root settings screen and publishes them through the view model's
 * settings flow. The chat is read from ChatSettingsStorage.savedChat, and when force is set the
 * chatUseCase lookup is awaited first. Chat fields become the chat-specific rows, which are
 * followed by fixed action rows. Dividers and spacers split the rows into groups, and edge rows
 * get first or last backgrounds. Every call emits a complete new list instead of patching the
 * previous one.
 */
package com.zallelix.yodayo.ui.screens.tavern.chatSettings.rootSettings

import com.zallelix.yodayo.rest.api.chat.model.llmModelVersionUUID
import com.zallelix.yodayo.ui.model.menu.UIChatMenu
import com.zallelix.yodayo.ui.model.menu.UIChatMenuType
import com.zallelix.yodayo.ui.model.menu.UIMenu
import com.zallelix.yodayo.ui.model.menu.UIMenuType
import com.zallelix.yodayo.ui.screens.tavern.chatSettings.ChatSettingsStorage

/**
 * The streaming flag and background visibility come from the caller and only shape the rows built
 * here; chatUUID is used only when force is true.
 */
internal suspend fun ChatRootSettingsViewModel.loadChatSettingsState(
    force: Boolean,
    chatUUID: String,
    isLLMStreamingEnabled: Boolean,
    isBackgroundVisible: Boolean,
) {
    // The result is discarded. The call is awaited before savedChat is read, so the rows show
    // whatever the storage holds once it returns.
    if (force) {
        chatUseCase.getChatByUUID(uuid = chatUUID)
    }

    // A null savedChat is tolerated: every field below falls back to null, false or an empty list,
    // so the screen still builds, with presets and persona marked disabled.
    val chat = ChatSettingsStorage.savedChat

    val llm = llmSettingsUseCase.getLLMVersionForChat(chat?.llmModelVersionUUID)
    // Comparing with true maps a null chat or a null flag to false. For example,
    // use_creator_preset = null gives isCreatorPreset = false, which leaves the general and model
    // rows unlocked below.
    val isCreatorPreset = chat?.use_creator_preset == true
    val isUserPersonaEnabled = chat?.user_persona_enabled == true

    val chatGeneralSettings =
        ChatMenuItem.ChatMenu(
            menu =
                UIChatMenu(
                    menu = UIChatMenuType.GeneralSettings(),
                ),
        ).apply {
            // Only this row and the lorebooks row get edge backgrounds; the chat-specific rows
            // between them keep the default, even across dividers.
            menu.setFirstBackground()
        }

    val chatModel =
        ChatMenuItem.ChatMenu(
            menu =
                UIChatMenu(
                    menu = UIChatMenuType.Model(llm = llm),
                ),
        )

    val chatPresets =
        ChatMenuItem.ChatMenu(
            menu =
                UIChatMenu(
                    menu =
                        UIChatMenuType.Presets(
                            isEnabled = isCreatorPreset,
                            characterConfig = chat?.character_config,
                        ),
                ),
        )

    val chatUserPersona =
        ChatMenuItem.ChatMenu(
            menu =
                UIChatMenu(
                    menu =
                        UIChatMenuType.UserPersona(
                            isEnabled = isUserPersonaEnabled,
                            userPersona = chat?.user_persona,
                        ),
                ),
        )

    val chatMemoryBox =
        ChatMenuItem.ChatMenu(
            menu =
                UIChatMenu(
                    menu = UIChatMenuType.MemoryBox(memoryBox = chat?.chat_memory),
                ),
        )

    val chatLorebooks =
        ChatMenuItem.ChatMenu(
            menu =
                UIChatMenu(
                    menu = UIChatMenuType.Lorebooks(lorebooks = chat?.lorebooks ?: arrayListOf()),
                ),
        ).apply {
            menu.setLastBackground()
        }

    when {
        // The lock state is set explicitly on each load for both outcomes, so a fresh list never
        // depends on the state of an earlier one.
        isCreatorPreset -> {
            chatGeneralSettings.menu.lock()
            chatModel.menu.lock()
        }
        !isCreatorPreset -> {
            chatGeneralSettings.menu.unlock()
            chatModel.menu.unlock()
        }
    }

    // Insertion order is display order; moving a row means moving its first/last background call
    // with it.
    val uiSettings =
        buildList {
            add(chatGeneralSettings)
            add(chatModel)
            add(ChatMenuItem.Divider)
            add(chatPresets)
            add(ChatMenuItem.Divider)
            add(chatUserPersona)
            add(ChatMenuItem.Divider)
            add(chatMemoryBox)
            add(ChatMenuItem.Divider)
            add(chatLorebooks)
            add(ChatMenuItem.Spacer)
            add(
                ChatMenuItem.BaseMenuItem(
                    menu =
                        UIMenu(
                            type = UIMenuType.CHAT_IMAGE_GEN,
                        ).apply {
                            setFirstBackground()
                        },
                ),
            )
            add(
                ChatMenuItem.BaseMenuItem(
                    menu =
                        UIMenu(
                            type = UIMenuType.CHAT_VOICE_PRICES,
                        ).apply {
                            setLastBackground()
                        },
                ),
            )
            add(ChatMenuItem.Spacer)
            add(
                ChatMenuItem.BaseMenuItem(
                    menu =
                        UIMenu(
                            type = UIMenuType.CHAT_LLM_STREAMING,
                            switchValue = isLLMStreamingEnabled,
                        ).apply {
                            // Opens the group of toggles and actions that ends with the report
                            // row.
                            setFirstBackground()
                        },
                ),
            )
            // No background call, because this row sits inside the group.
            add(
                ChatMenuItem.BaseMenuItem(
                    menu =
                        UIMenu(
                            type = UIMenuType.CREDIT_BALANCE,
                        ),
                ),
            )
            // Exactly one background row is added, offering the opposite of the current state: a
            // visible background yields the hide option.
            when {
                isBackgroundVisible -> {
                    add(
                        ChatMenuItem.BaseMenuItem(
                            menu =
                                UIMenu(
                                    type = UIMenuType.CHAT_HIDE_BACKGROUND,
                                ),
                        ),
                    )
                }
                !isBackgroundVisible -> {
                    add(
                        ChatMenuItem.BaseMenuItem(
                            menu =
                                UIMenu(
                                    type = UIMenuType.CHAT_SHOW_BACKGROUND,
                                ),
                        ),
                    )
                }
            }
            add(
                ChatMenuItem.BaseMenuItem(
                    menu =
                        UIMenu(
                            type = UIMenuType.CHAT_RESTART,
                        ),
                ),
            )
            add(
                ChatMenuItem.BaseMenuItem(
                    menu =
                        UIMenu(
                            type = UIMenuType.CHAT_DELETE,
                        ),
                ),
            )
            add(
                ChatMenuItem.BaseMenuItem(
                    menu =
                        UIMenu(
                            type = UIMenuType.CHAT_SHARE,
                        ),
                ),
            )
            add(
                ChatMenuItem.BaseMenuItem(
                    menu =
                        UIMenu(
                            type = UIMenuType.CHAT_REPORT,
                        ).apply {
                            // Closes the group opened by the streaming row, so any row appended
                            // after this one would need this call moved to it.
                            setLastBackground()
                        },
                ),
            )
        }

    // Collectors receive the whole list on each load, not individual row changes.
    _uiSettingsFlow.emit(value = uiSettings)
}
