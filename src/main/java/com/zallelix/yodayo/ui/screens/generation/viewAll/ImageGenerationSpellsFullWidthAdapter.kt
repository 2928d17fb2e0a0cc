/*
 * Shows a full-width list of image generator models in a RecyclerView and reports a tapped row to
 * an ISpellSelectionListener. The items list passed in is the single backing store: getItemCount
 * and onBindViewHolder read it. refresh, submitSavedState and submitMyList change that list in
 * place and then ask for a full rebind. Each row's holder binds its model through data binding and
 * finds the tapped model in items by position.
 */
package com.zallelix.yodayo.ui.screens.generation.viewAll

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.ItemGenerationModelPreviewFullWidthBinding
import com.zallelix.yodayo.ui.model.UIPaginatedPage
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModel
import com.zallelix.yodayo.ui.screens.generation.ImageGenerationSpellsAdapter
import com.zallelix.yodayo.yoUtils.recyclerView.BaseViewHolder
import com.zallelix.yodayo.yoUtils.setOnClickListenerWithValidPosition

class ImageGenerationSpellsFullWidthAdapter(
    val items: ArrayList<UIImageGeneratorModel>,
    val listener: ISpellSelectionListener
) : RecyclerView.Adapter<BaseViewHolder<*>>() {

    private val diffCallback = ImageGenerationSpellsAdapter.ModelItemDiffCallback()
    private val differ = AsyncListDiffer(this, diffCallback)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val binding: ItemGenerationModelPreviewFullWidthBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_generation_model_preview_full_width, parent, false
            )
        return SpellPreviewViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        // Only SpellPreviewViewHolder is ever created here, so any other holder type would be left
        // unbound.
        when (holder) {
            is SpellPreviewViewHolder -> holder.bind(items[position])
        }
    }

    fun refresh(spells: List<UIImageGeneratorModel>) {
        items.clear()
        items.addAll(spells)
        notifyDataSetChanged()
    }

    fun submitSavedState(allItems: ArrayList<UIImageGeneratorModel>) {
        items.clear()
        items.addAll(allItems)
        notifyDataSetChanged()
    }

    fun submitMyList(page: UIPaginatedPage<UIImageGeneratorModel>) {
        // A first page replaces the whole list, and later pages are appended to it. For example,
        // 20 rows followed by a non-first page of 20 give 40 rows.
        if (page.firstPage) {
            items.clear()
            items.addAll(page.items)
        } else {
            items.addAll(page.items)
        }
        differ.submitList(items)
        notifyDataSetChanged()
    }

    inner class SpellPreviewViewHolder(
        val binding: ItemGenerationModelPreviewFullWidthBinding
    ) : BaseViewHolder<UIImageGeneratorModel>(binding.root) {
        init {
            // The listener is set once per holder in init, not on every bind. The lambda reads
            // items at click time, so it always resolves against the current list contents.
            binding.root.setOnClickListenerWithValidPosition(this) { position -> listener.selectSpell(items[position]) }
        }

        override fun bind(item: UIImageGeneratorModel) {
            binding.state = item
            // executePendingBindings applies the new state right away, so a recycled row does not
            // briefly show the model it held before.
            binding.executePendingBindings()
        }
    }

    interface ISpellSelectionListener {
        fun selectSpell(spell: UIImageGeneratorModel)
    }
}
