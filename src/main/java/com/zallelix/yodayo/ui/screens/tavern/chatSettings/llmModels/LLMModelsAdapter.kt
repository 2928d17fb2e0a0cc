/*
 * Lists UILLMModel rows and keeps at most one of them selected by setting each model's own
 * selected state. It keeps the list object passed to its constructor, so the dialog and this
 * adapter work on the same model objects. Row taps change the selection, and the info button
 * forwards the tapped model to the listener. selectedLLMModel reports the current pick.
 */
package com.zallelix.yodayo.ui.screens.tavern.chatSettings.llmModels

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.ItemLlmModelPreviewBinding
import com.zallelix.yodayo.ui.model.tavern.UILLMModel
import com.zallelix.yodayo.yoUtils.ISomeItemClickListener
import com.zallelix.yodayo.yoUtils.setOnClickListenerWithValidPosition

class LLMModelsAdapter(
    private val items: ArrayList<UILLMModel>,
    val listener: ISomeItemClickListener<UILLMModel>
) :
    RecyclerView.Adapter<LLMModelsAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ItemLlmModelPreviewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: UILLMModel) {
            binding.state = item
            // Applies the binding at once instead of waiting for the next frame, so a recycled row
            // shows the new item straight away.
            binding.executePendingBindings()
        }

        init {
            binding.root.setOnClickListenerWithValidPosition(
                this
            ) { position ->
                val state = items[position]
                // Tapping the row that is already selected does nothing, so the user cannot clear
                // a selection. Otherwise every model is deselected before the tapped one is
                // selected.
                if (!state.selected.get()) {
                    items.forEach { model ->
                        model.select(false)
                    }
                    state.select(true)
                }
            }

            binding.infoBtn.setOnClickListenerWithValidPosition(
                this
            ) { position ->
                val state = items[position]
                listener.onClick(state)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemLlmModelPreviewBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_llm_model_preview,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun refresh(items: ArrayList<UILLMModel>) {
        // Replaces the contents in place, keeping the list object the constructor received.
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    // Falls back to the first model when none is selected
    val selectedLLMModel: UILLMModel
        get() = items.find { it.selected.get() } ?: items.first()
}
