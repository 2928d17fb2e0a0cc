package com.zallelix.yodayo.ui.screens.tavern.chatSettings

import com.zallelix.yodayo.rest.api.chat.model.YoChatPreview
import com.zallelix.yodayo.rest.api.llm.model.LLMModel
import com.zallelix.yodayo.rest.api.llm.model.LLMModelsResponse
import com.zallelix.yodayo.rest.api.lorebook.model.YoLorebookPreview
import com.zallelix.yodayo.storages.userManager.UserLocalManager

/**
 * The chat whose settings are open, as last fetched, and the language models last loaded.
 */
object ChatSettingsStorage {

    var savedChat: YoChatPreview? = null
        private set

    private val llms = ArrayList<LLMModel>()

    fun setCurrentChat(chat: YoChatPreview) {
        savedChat = chat
    }

    /**
     * A null response or list keeps the models loaded before.
     */
    fun saveLLMs(response: LLMModelsResponse?) {
        val models = response?.llms ?: return
        llms.clear()
        llms.addAll(models)
    }

    /**
     * The model one of whose versions has that uuid, or null when none has.
     */
    fun getLLMModelByVersion(versionUUID: String?): LLMModel? {
        if (versionUUID == null) return null
        return llms.firstOrNull { model -> model.llm_versions?.any { it.uuid == versionUUID } == true }
    }

    /**
     * The lorebooks applied to the saved chat; empty without one.
     */
    val savedLoraBooks: ArrayList<YoLorebookPreview>
        get() = savedChat?.lorebooks ?: arrayListOf()

    /**
     * The name the user goes by in the saved chat: the alias of the chat's persona while the persona
     * is enabled, otherwise the user's own name.
     */
    val currentUserNameForChat: String
        get() {
            val chat = savedChat
            val alias = chat?.user_persona?.user_alias
            return if (chat?.user_persona_enabled == true && !alias.isNullOrEmpty()) alias else UserLocalManager.userName
        }
}
