/*
 * Lists image-generator models as previews in a RecyclerView and passes a tapped model to
 * IChatImageListener.onModelClick. Stable ids let RecyclerView match rows across refresh. refresh
 * swaps the whole content in place and redraws with notifyDataSetChanged. Each row binds its model
 * to the layout's state variable.
 */
package com.zallelix.yodayo.ui.screens.tavern.imageGen

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.ItemChatGenerationModelPreviewBinding
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModel
import com.zallelix.yodayo.yoUtils.setOnClickListenerWithValidPosition
import com.zallelix.yodayo.yoUtils.recyclerView.BaseViewHolder

class ChatImageModelsAdapter(
    val items: ArrayList<UIImageGeneratorModel>,
    val listener: IChatImageListener
) : RecyclerView.Adapter<BaseViewHolder<*>>() {

    init {
        // This must be set before the adapter is attached to a RecyclerView; getItemId supplies
        // the ids.
        setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long {
        // A null uuid gets an id from the item object's identity, which stays the same while that
        // object is in the list; uuids with equal hashes share one id.
        val item = items[position]
        return item.uuid?.hashCode()?.toLong() ?: System.identityHashCode(item).toLong()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<*> {
        val binding = DataBindingUtil.inflate<ItemChatGenerationModelPreviewBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_chat_generation_model_preview,
            parent,
            false
        )
        return ModelPreviewViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<*>,
        position: Int
    ) {
        if (holder is ModelPreviewViewHolder)
            holder.bind(items[position])

    }

    inner class ModelPreviewViewHolder(val binding: ItemChatGenerationModelPreviewBinding) :
        BaseViewHolder<UIImageGeneratorModel>(binding.root) {

        override fun bind(item: UIImageGeneratorModel) {
            binding.state= item
            // Runs the binding at once, so a recycled row shows the new model now rather than
            // after the next scheduled binding pass.
            binding.executePendingBindings()
        }

        init {
            // This is set once per holder, and the item is read by the given position at click
            // time, so it follows the holder's current binding.
            binding.root.setOnClickListenerWithValidPosition(this) {
                items[it].run {
                    listener.onModelClick(this)
                }
            }
        }
    }

    /**
     * newItems must be a different list from items, because clearing items first would also empty
     * newItems if both are one object.
     */
    fun refresh(newItems: ArrayList<UIImageGeneratorModel>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }
}
