/*
 * Holds a selectable category chip's display state. It can be built from a model category, a
 * tavern character category, a notification filter entry or a plain placeholder. Each constructor
 * fills only what its source provides, and all other fields keep their declared defaults. Title,
 * visibilities and background are observable for binding. select and deselect keep selected and
 * the bordered background in step, and changeState toggles between them.
 */
package com.zallelix.yodayo.ui.model.tavern

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.zallelix.yodayo.R
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoModelCategory
import com.zallelix.yodayo.rest.api.notifications.model.YoNotificationCategory
import com.zallelix.yodayo.rest.api.tavern.model.YoTavernCharacterCategory
import kotlin.random.Random

class UICharactersCategory {

    /**
     * The property initializers below run before each constructor body, so fields are already
     * initialised here even though they are declared later.
     */
    constructor(raw: YoModelCategory) {
        // The cast throws if displayName is null or not a String.
        title.set(raw.displayName as String)

        nsfw = false
        processNSFW()
    }

    constructor(raw: YoTavernCharacterCategory) {
        iconVisibility.set(View.GONE)

        liked = raw.liked ?: false
        uuid = raw.uuid ?: ""
        // A null name leaves title unset, which getAsTag turns into an empty string.
        raw.name?.let { title.set(it) }

        nsfw = raw.nsfw ?: false
        processNSFW()
    }

    /**
     * Only this constructor sets categoryType; the others keep ALL.
     */
    constructor(title: String, icon: Int? = null, selected: Boolean, notificationType: YoNotificationCategory) {
        this.categoryType = notificationType
        this.title.set(title)
        if (icon == null) {
            iconVisibility.set(View.GONE)
        } else {
            iconVisibility.set(View.VISIBLE)
            this.categoryIcon.set(icon)
        }
        if (selected) {
            select()
        } else {
            deselect()
        }
    }

    /**
     * Marks the chip as a placeholder and always hides the nsfw badge.
     */
    constructor(title: String, _selected: Boolean) {
        this.placeholder = true
        this.title.set(title)
        this.nsfwVisibility.set(View.GONE)
        if (_selected) {
            select()
        } else {
            deselect()
        }
    }

    var uuid = ""

    var categoryType: YoNotificationCategory = YoNotificationCategory.ALL

    val title = ObservableField<String>()

    val nsfwVisibility = ObservableInt(View.GONE)

    val categoryIcon = ObservableInt(R.drawable.ic_group_24dp)

    val iconVisibility = ObservableInt(View.GONE)

    var selected = false

    val background = ObservableInt(R.drawable.bg_base_rounded_corners)

    /**
     * Random for each instance, so two chips built from the same data still get different IDs.
     */
    val displayId = Random.nextLong()

    var nsfw = false

    var liked = false

    var placeholder = false

    fun changeState() {
        if (selected) deselect()
        else select()
    }

    fun select() {
        this.selected = true
        this.background.set(R.drawable.bg_base_rounded_corners_with_border)
    }

    fun deselect() {
        this.selected = false
        this.background.set(R.drawable.bg_base_rounded_corners)
    }

    /**
     * Shows the nsfw badge from the nsfw flag; the constructors must set nsfw before calling this.
     */
    private fun processNSFW(){
        if (nsfw) {
            nsfwVisibility.set(View.VISIBLE)
        } else {
            nsfwVisibility.set(View.GONE)
        }
    }
}
