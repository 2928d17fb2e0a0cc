/*
 * Shows spell previews in a RecyclerView backed by the caller's items list, which is cleared and
 * refilled in place. A click on a row passes that row's model to
 * ISpellSelectionListener.selectSpell. submitMyList replaces the list for a first page and appends
 * otherwise, and submitSavedState replaces it outright. Both end in notifyDataSetChanged, so every
 * visible row rebinds. The AsyncListDiffer receives the list, but item counts and binding read
 * items directly.
 */
package com.zallelix.yodayo.ui.screens.generation

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.ItemGenerationModelPreviewBinding
import com.zallelix.yodayo.ui.model.UIPaginatedPage
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModel
import com.zallelix.yodayo.yoUtils.recyclerView.BaseViewHolder
import com.zallelix.yodayo.yoUtils.setOnClickListenerWithValidPosition

class ImageGenerationSpellsAdapter(
    val items: ArrayList<UIImageGeneratorModel>,
    val listener: ISpellSelectionListener
) : RecyclerView.Adapter<BaseViewHolder<*>>() {
    interface ISpellSelectionListener {
        fun selectSpell(lora: UIImageGeneratorModel)
    }

    /**
     * Both checks compare only uuid, so a model whose other fields change under the same uuid
     * counts as unchanged.
     */
    class ModelItemDiffCallback : DiffUtil.ItemCallback<UIImageGeneratorModel>() {
        override fun areItemsTheSame(
            oldItem: UIImageGeneratorModel,
            newItem: UIImageGeneratorModel
        ) = oldItem.uuid == newItem.uuid

        override fun areContentsTheSame(
            oldItem: UIImageGeneratorModel,
            newItem: UIImageGeneratorModel
        ) = oldItem.uuid == newItem.uuid
    }

    private val diffCallback = ModelItemDiffCallback()
    private val differ = AsyncListDiffer(this, diffCallback)

    init {
        // Stable ids come from getItemId, which lets RecyclerView match views to items across the
        // full notifyDataSetChanged refreshes below.
        setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long {
        // Uses the uuid hash as the id. A model with no uuid gets an id from the object's identity.
        val item = items[position]
        return item.uuid?.hashCode()?.toLong() ?: System.identityHashCode(item).toLong()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<*> {
        // The cast throws ClassCastException if the layout stops producing
        // ItemGenerationModelPreviewBinding.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_generation_model_preview,
            parent,
            false
        ) as ItemGenerationModelPreviewBinding
        return SpellPreviewViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        // Only one holder type is created, so any other holder is left unbound.
        when (holder) {
            is SpellPreviewViewHolder -> {
                holder.bind(items[position])
            }
        }
    }

    fun submitSavedState(allItems: ArrayList<UIImageGeneratorModel>) {
        this.items.clear()
        this.items.addAll(allItems)
        notifyDataSetChanged()
    }

    fun submitMyList(page: UIPaginatedPage<UIImageGeneratorModel>) {
        // For example, a first page of 20 leaves 20 items, and a following page of 20 makes 40.
        if (page.firstPage) {
            this.items.clear()
            this.items.addAll(page.items)
        } else this.items.addAll(page.items)
        differ.submitList(this.items)
        notifyDataSetChanged()
    }

    inner class SpellPreviewViewHolder(val binding: ItemGenerationModelPreviewBinding) :
        BaseViewHolder<UIImageGeneratorModel>(binding.root) {
        init {
            // The model is read from items at click time, so it reflects any list replaced after
            // this holder was created.
            binding.root.setOnClickListenerWithValidPosition(this) { position ->
                val spell = items[position]
                listener.selectSpell(spell)
            }
        }

        override fun bind(item: UIImageGeneratorModel) {
            binding.state = item
            binding.executePendingBindings()
        }
    }
}
