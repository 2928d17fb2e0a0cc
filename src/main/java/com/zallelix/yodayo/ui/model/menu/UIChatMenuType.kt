/*
 * Each subclass of the sealed class fixes its own title and carries only the data its row shows. A
 * when over UIChatMenuType used as an expression must cover every subclass, so a new row kind has
 * to be handled wherever such a when appears.
 */
package com.zallelix.yodayo.ui.model.menu

import com.zallelix.yodayo.R
import com.zallelix.yodayo.rest.api.chat.model.YoChatMemory
import com.zallelix.yodayo.rest.api.lorebook.model.YoLorebookPreview
import com.zallelix.yodayo.rest.api.llm.model.LLMModel
import com.zallelix.yodayo.rest.api.user.model.YoUserCharacterPreset
import com.zallelix.yodayo.rest.api.user.model.YoUserPersona

/**
 * The rows of a chat's settings menu with what each shows; title is a string resource id.
 */
sealed class UIChatMenuType(val title: Int) {

    /**
     * Carries no data, and as a class rather than an object each instance is a separate value.
     */
    class GeneralSettings : UIChatMenuType(R.string.menu_chat_general_settings)

    /**
     * A null model leaves the row with no model to show.
     */
    class Model(llm: LLMModel?) : UIChatMenuType(R.string.menu_chat_model) {
        val model: LLMModel? = llm
    }

    /**
     * active and preset are stored independently, so a preset can be present while active is
     * false.
     */
    class Presets(isEnabled: Boolean, characterConfig: YoUserCharacterPreset?) : UIChatMenuType(R.string.menu_chat_presets) {
        val active: Boolean = isEnabled
        val preset: YoUserCharacterPreset? = characterConfig
    }

    /**
     * As with Presets, a persona can be present while active is false.
     */
    class UserPersona(isEnabled: Boolean, userPersona: YoUserPersona?) : UIChatMenuType(R.string.menu_chat_user_persona) {
        val active: Boolean = isEnabled
        val persona: YoUserPersona? = userPersona
    }

    class MemoryBox(memoryBox: YoChatMemory?) : UIChatMenuType(R.string.menu_chat_memory_box) {
        val memory: YoChatMemory? = memoryBox
    }

    /**
     * The caller's list itself is kept, not a copy, so later changes to that list show through
     * this row.
     */
    class Lorebooks(val lorebooks: ArrayList<YoLorebookPreview>) : UIChatMenuType(R.string.menu_chat_lorebooks)
}
