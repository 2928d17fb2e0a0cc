/*
 * Builds the author line for a model card from a YoModel: a display name, a profile image URL and
 * an optional "Updated" date label. Each visibility field is decided once in init, from whether
 * the profile and the creation date are present.
 */
package com.zallelix.yodayo.ui.model.modelHub

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.zallelix.yodayo.rest.api.imageGeneration.model.YoModel
import com.zallelix.yodayo.rest.api.imageGeneration.model.authorImageUrl
import com.zallelix.yodayo.yoUtils.parseDateTo_MMMdd_yyyy

class UIModelAuthor(val raw: YoModel) {

    val profileName = ObservableField("")
    val publishingDate = ObservableField("")
    val publishingDateVisibility = ObservableInt(View.GONE)
    val profileImageVisibility = ObservableInt(View.GONE)
    val profileImageUrl = raw.authorImageUrl

    var uuid: String? = raw.user_uuid

    init {
        // A missing profile shows the fixed text "by Community" and hides the image, whatever
        // profileImageUrl holds.
        when (raw.user_profile == null) {
            true -> {
                profileName.set("by Community")
                profileImageVisibility.set(View.GONE)
            }
            false -> {
                profileName.set(raw.user_profile?.name)
                profileImageVisibility.set(View.VISIBLE)
            }
        }
        when(raw.created_at == null) {
            true -> publishingDateVisibility.set(View.GONE)
            false -> {
                publishingDate.set("Updated ${raw.created_at.parseDateTo_MMMdd_yyyy()}")
                publishingDateVisibility.set(View.VISIBLE)
            }
        }
    }

}
