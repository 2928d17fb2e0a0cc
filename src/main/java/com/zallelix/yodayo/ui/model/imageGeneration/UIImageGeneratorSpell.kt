/*
 * Wraps one YoSpell in data-binding observables for a row in a spell list. The init block copies
 * the display name, image URL and category into the bound fields. select switches the row between
 * its plain look and its selected look, which uses a border and the primary text colour.
 */
package com.zallelix.yodayo.ui.model.imageGeneration

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.zallelix.yodayo.R
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoSpell
import com.zallelix.yodayo.rest.api.imageGeneration.model.getTriggerWordsCount
import java.util.HashSet
import kotlin.random.Random

class UIImageGeneratorSpell(
    spell: YoSpell
) {

    val title = ObservableField<String>("")
    val titleTextColor = ObservableInt(R.color.text_primary)
    val image = ObservableField<String?>()

    val categoryVisibility = ObservableInt(View.GONE)

    val categoryTitle = ObservableField("")

    val selectedBorderVisibility = ObservableInt(View.GONE)
    val selectedBorderWidth = ObservableInt(0)

    var selected = false
    val selectedTriggerWords = HashSet<String>()
    var strength = 0.7f
    /**
     * Drawn at random for each instance, so the same spell wrapped twice gets two different
     * values.
     */
    val displayId = Random.nextLong()

    /**
     * Deselecting also empties selectedTriggerWords, so a later re-select starts with no trigger
     * words chosen. Selecting keeps whatever the set already holds.
     */
    fun select(boolean: Boolean) {
        selected = boolean
        if (boolean) {
            selectedBorderVisibility.set(View.VISIBLE)
            selectedBorderWidth.set(4)
            titleTextColor.set(R.color.primary)
        } else {
            selectedBorderVisibility.set(View.GONE)
            selectedBorderWidth.set(0)
            titleTextColor.set(R.color.text_primary)
            selectedTriggerWords.clear()
        }
    }

    val raw = spell

    /**
     * Built once at construction and lowercased, so a search can be compared against a single
     * string that covers display name, name and category together.
     */
    val searchIndex = "${spell.display_name} ${spell.name} ${spell.category}".lowercase()
    val triggerWordCount: Int = spell.getTriggerWordsCount()

    init {
        spell.display_name?.let {
            title.set(it)
        }
        spell.image_url?.let {
            image.set(it)
        }
        // A present category is shown in upper case, for example "anime" becomes "ANIME". With no
        // category the label stays hidden.
        spell.category?.let {
            categoryVisibility.set(View.VISIBLE)
            categoryTitle.set(it.uppercase())
        } ?: run {
            categoryVisibility.set(View.GONE)
        }
    }

}
