/*
 * Turns typing in the spells search box into searchSpells calls. Each call carries the text and
 * the container's selected category identifier, and the container is found at the holder's current
 * adapter position. Events that arrive while the holder has no position are ignored. Clearing
 * always sends an empty query for the current category after the default clear handling runs.
 */
package com.zallelix.yodayo.ui.screens.generation

import androidx.recyclerview.widget.RecyclerView

import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorSpellsContainer
import com.zallelix.yodayo.yoUtils.delayedTextWatcher.ITextChangeListener

class SpellsContainerTextChangeListener(
    val holder: ImageGenerationAdapter.SpellsContainerViewHolder,
    val adapter: ImageGenerationAdapter
) : ITextChangeListener {

    override fun onTextChanged(value: String) {
        val adapterPos = holder.bindingAdapterPosition
        if (adapterPos != RecyclerView.NO_POSITION) {
            val container =
                adapter.items[adapterPos] as UIImageGeneratorSpellsContainer
            // Skips a request when the text matches the query already applied; for example, value
            // "cat" with lastSearchQuery "cat" sends nothing.
            if (container.lastSearchQuery == value) return
            adapter.listener.searchSpells(value, container.selectedCategory.identifierAsString)
        }
    }

    override fun onClearClick() {
        super.onClearClick()
        val adapterPos = holder.bindingAdapterPosition
        if (adapterPos != RecyclerView.NO_POSITION) {
            val container = adapter.items[adapterPos] as UIImageGeneratorSpellsContainer
            // There is no duplicate check here, so clearing sends the empty query even when
            // lastSearchQuery is already empty.
            adapter.listener.searchSpells("", container.selectedCategory.identifierAsString)
        }
    }
}
