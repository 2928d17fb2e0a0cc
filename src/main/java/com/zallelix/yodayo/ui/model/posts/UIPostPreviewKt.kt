/*
 * Extension helpers that read a post preview's liked, collected and ownership state and flatten
 * the preview into the ordered item list a post detail screen binds. Null liked or collected
 * values read as false.
 */
package com.zallelix.yodayo.ui.model.posts

import com.zallelix.yodayo.R
import com.zallelix.yodayo.rest.api.imageGeneration.model.generatedSettingsForUI
import com.zallelix.yodayo.rest.api.posts.model.authorUUID
import com.zallelix.yodayo.rest.api.posts.model.settings
import com.zallelix.yodayo.storages.userManager.UserLocalManager
import com.zallelix.yodayo.ui.model.UIButton
import com.zallelix.yodayo.ui.model.UIButtonType
import com.zallelix.yodayo.ui.model.UITitleSubtitle
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingSection

val UIPostPreview.liked: Boolean get() = raw.liked ?: false

val UIPostPreview.collected: Boolean get() = raw.collected ?: false

val UIPostPreview.isMy: Boolean get() = UserLocalManager.uuid == raw.authorUUID

/**
 * The list always starts with the author, media, actions and the preview itself, in that order,
 * and any settings items come after them.
 */
val UIPostPreview.asListForUI: ArrayList<Any> get() {
    val data = arrayListOf<Any>()
    data.add(UIPostAuthor(raw, raw.injectedIsMyPost))
    data.add(UIPostMedia(raw))
    data.add(UIPostDetailsActions(this))
    data.add(this)
    // With no settings the list holds only those four items; with settings, the settings section
    // and the use-settings button are always added.
    raw.settings?.apply {
        val prompt = prompt
        // The prompt section is added only when a prompt exists, and it has no setting rows of its
        // own.
        if (prompt != null) {
            data.add(UISettingSection(R.drawable.ic_prompt_24dp, R.string.Prompt, UITitleSubtitle(null, prompt), arrayListOf(), expandable = true))
        }
        data.add(UISettingSection(R.drawable.ic_settings_24dp, R.string.Settings, UITitleSubtitle(R.string.Negative_Prompt, negative_prompt), generatedSettingsForUI, expandable = true))
        data.add(UIButton(UIButtonType.USE_SETTINGS_FOR_GENERATION))
    }
    return data
}
