/*
 * Handles edits in a prompt row. It looks up the row's model at the holder's current adapter
 * position, stores the field's text there, then reports the change. Edits that arrive while the
 * holder has no position are dropped.
 */
package com.zallelix.yodayo.ui.screens.generation

import androidx.recyclerview.widget.RecyclerView

import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorPrompt
import com.zallelix.yodayo.yoUtils.delayedTextWatcher.ITextChangeListener

class PromptTextChangeListener(
    val holder: ImageGenerationAdapter.PromptViewHolder,
    val adapter: ImageGenerationAdapter
) : ITextChangeListener {

    override fun onTextChanged(value: String) {
        val adapterPos = holder.bindingAdapterPosition
        if (adapterPos != RecyclerView.NO_POSITION) {
            val prompt = adapter.items[adapterPos] as UIImageGeneratorPrompt
            // Stores the field's current text rather than value, while the listener receives
            // value.
            prompt.value.set(holder.binding.promptInputField.text.toString())
            adapter.listener.onPromptUpdate(value)
        }
    }
}
