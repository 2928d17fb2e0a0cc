/*
 * Turns one trigger word group from the API into bindable UI state. The group name becomes a
 * title, shown only when it is non-empty, and each trigger word becomes a tag that starts selected
 * when its name is already in alreadySelected. All of this happens once in the constructor, so
 * later changes to alreadySelected do not reach the built tags.
 */
package com.zallelix.yodayo.ui.model.imageGeneration.triggerWords

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.zallelix.yodayo.rest.api.imageGeneration.model.YoTriggerWordGroup
import com.zallelix.yodayo.ui.customViews.tagView.TagItem

class UITriggerWordsContainer(
    tw: YoTriggerWordGroup,
    val alreadySelected: HashSet<String>
) {

    val title = ObservableField("")
    val titleVisibility = ObservableInt(View.GONE)
    val triggerWords = arrayListOf<TagItem>()
    val raw = tw

    init {
        if (tw.name.isNullOrEmpty().not()) {
            title.set(tw.name)
            titleVisibility.set(View.VISIBLE)
        } else {
            titleVisibility.set(View.GONE)
        }
        // A null trigger_words list adds nothing and leaves triggerWords empty.
        triggerWords.addAll(
            tw.trigger_words?.let { list ->
                list.map {
                    TagItem(
                        title = it.name ?: "",
                        identifier = it.name ?: "",
                        selected = alreadySelected.contains(it.name),
                    )
                }
            }.orEmpty()
        )
    }
}
