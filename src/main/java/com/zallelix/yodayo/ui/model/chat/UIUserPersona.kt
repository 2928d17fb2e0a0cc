/*
 * Observable view state for a user persona, seeded from the raw persona's title, alias and
 * description. Edits go through saveChanges and are read back into the update request body. select
 * toggles both the selected flag and the bordered background.
 */
package com.zallelix.yodayo.ui.model.chat

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.zallelix.yodayo.R
import com.zallelix.yodayo.rest.api.chat.model.YoChatUserPersonaStateUpdate
import com.zallelix.yodayo.rest.api.chat.model.YoPersonaUpdate
import com.zallelix.yodayo.rest.api.user.model.YoUserPersona
import com.zallelix.yodayo.rest.api.user.model.photoUrl

class UIUserPersona(
    val raw: YoUserPersona
) {
    val title: ObservableField<String> = ObservableField("")
    val name: ObservableField<String> = ObservableField("")
    val description: ObservableField<String> = ObservableField("")

    val background: ObservableInt = ObservableInt(R.drawable.bg_base_rounded_corners)
    val selected: ObservableBoolean = ObservableBoolean(false)
    var personaPhoto: String?

    init {
        // A null raw field leaves the matching observable at its empty-string default.
        raw.title?.let { title.set(it) }
        raw.user_alias?.let { name.set(it) }
        raw.description?.let { description.set(it) }

        personaPhoto = raw.photoUrl
    }

    fun select(selected: Boolean) {
        this.selected.set(selected)

        when (selected) {
            true -> background.set(R.drawable.bg_base_rounded_corners_with_border)
            false -> background.set(R.drawable.bg_base_rounded_corners)
        }
    }

    /**
     * The enable request uses only the raw persona's uuid, not any edited values.
     */
    fun getEnableRequest(): YoChatUserPersonaStateUpdate {
        return YoChatUserPersonaStateUpdate(true, uuid = raw.uuid)
    }

    /**
     * Updates only the observable fields; raw keeps its original values.
     */
    fun saveChanges(title: String, userAlias: String, description: String) {
        this.title.set(title)
        this.name.set(userAlias)
        this.description.set(description)
    }

    /**
     * Reads the current observable values, so the body includes any edits applied through
     * saveChanges.
     */
    fun getUpdateRequestBody(): YoPersonaUpdate {
        return YoPersonaUpdate(
            title = title.get(),
            user_alias = name.get(),
            description = description.get()
        )
    }
}
