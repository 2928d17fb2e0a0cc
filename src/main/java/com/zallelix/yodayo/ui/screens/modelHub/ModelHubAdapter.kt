/*
 * Shows paged image generator models in a RecyclerView with two tap targets per row. Tapping the
 * row opens the model, and tapping the like container reports a like. The items list passed in
 * backs both the row count and the binding. submit either restarts the list on a first page or
 * appends to it, while submitSavedState restores a complete list. Both end with a full rebind.
 * Each holder binds its model through data binding and resolves clicks by position into items.
 */
package com.zallelix.yodayo.ui.screens.modelHub

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.ItemGenerationModelPreviewFullWidthV2Binding
import com.zallelix.yodayo.ui.model.UIPaginatedPage
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModel
import com.zallelix.yodayo.ui.screens.generation.ImageGenerationSpellsAdapter
import com.zallelix.yodayo.yoUtils.recyclerView.BaseViewHolder
import com.zallelix.yodayo.yoUtils.setOnClickListenerWithValidPosition

class ModelHubAdapter(
    var items: ArrayList<UIImageGeneratorModel>,
    val listener: IModelHubListener
) : RecyclerView.Adapter<BaseViewHolder<*>>() {

    private val diffCallback = ImageGenerationSpellsAdapter.ModelItemDiffCallback()
    private val differ = AsyncListDiffer(this, diffCallback)

    /**
     * Replaces all rows with the given list, ignoring paging. addAll copies the elements into
     * items, so later structural changes to allItems do not affect the adapter.
     */
    fun submitSavedState(allItems: ArrayList<UIImageGeneratorModel>) {
        items.clear()
        items.addAll(allItems)
        notifyDataSetChanged()
    }

    fun submit(page: UIPaginatedPage<UIImageGeneratorModel>) {
        // A first page clears the existing rows first, so a refresh shows only the new results.
        // Other pages accumulate: two pages of 20 give 40 rows.
        if (page.firstPage) {
            items.clear()
            items.addAll(page.items)
        } else {
            items.addAll(page.items)
        }
        differ.submitList(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val binding: ItemGenerationModelPreviewFullWidthV2Binding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_generation_model_preview_full_width_v2, parent, false
            )
        return ModelPreviewViewV2Holder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        when (holder) {
            is ModelPreviewViewV2Holder -> holder.bind(items[position])
        }
    }

    inner class ModelPreviewViewV2Holder(
        val binding: ItemGenerationModelPreviewFullWidthV2Binding
    ) : BaseViewHolder<UIImageGeneratorModel>(binding.root) {
        init {
            binding.root.setOnClickListenerWithValidPosition(this) { position ->
                listener.onModelClick(
                    items[position]
                )
            }
            // likeContainer has its own click listener, which consumes taps inside it. A tap there
            // therefore goes to likeClick and not to the row's onModelClick.
            binding.likeContainer.setOnClickListenerWithValidPosition(this) { position ->
                listener.likeClick(
                    items[position]
                )
            }
        }

        override fun bind(item: UIImageGeneratorModel) {
            // state drives the row layout's bindings, and executePendingBindings applies it now so
            // a recycled row does not briefly show stale data.
            binding.state = item
            binding.executePendingBindings()
        }
    }
}
