/*
 * Shows image generation models as full-width rows and turns row clicks into selection or detail
 * requests for an IModelSelectionListener. submitSavedState and submitMyList change the list
 * passed in place, so the caller's ArrayList changes with it. Row count and binding read that list
 * directly; the AsyncListDiffer is also handed it, but notifyDataSetChanged then redraws every
 * row. The modelHub flag, fixed at construction, picks the second layout for every row.
 */
package com.zallelix.yodayo.ui.screens.generation.viewAll

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView

import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.ItemGenerationModelPreviewFullWidthBinding
import com.zallelix.yodayo.databinding.ItemGenerationModelPreviewFullWidthV2Binding
import com.zallelix.yodayo.ui.model.UIPaginatedPage
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModel
import com.zallelix.yodayo.ui.screens.generation.ImageGenerationSpellsAdapter
import com.zallelix.yodayo.yoUtils.recyclerView.BaseViewHolder
import com.zallelix.yodayo.yoUtils.setOnClickListenerWithValidPosition

class ImageGenerationModelsFullWidthAdapter(var items : ArrayList<UIImageGeneratorModel>, val listener: IModelSelectionListener, val modelHub : Boolean = false ) :
    RecyclerView.Adapter<BaseViewHolder<*>>() {

    private val diffCallback = ImageGenerationSpellsAdapter.ModelItemDiffCallback()
    private val differ = AsyncListDiffer(this, diffCallback)

    fun submitSavedState(allItems : ArrayList<UIImageGeneratorModel>){
        this.items.clear()
        this.items.addAll(allItems)
        notifyDataSetChanged()
    }

    /**
     * A first page replaces the list and later pages append, so a 20-item first page followed by a
     * 20-item second page leaves 40 items.
     */
    fun submitMyList(page : UIPaginatedPage<UIImageGeneratorModel>) {
        if (page.firstPage){
            this.items.clear()
            this.items.addAll(page.items)
        } else{this.items.addAll(page.items)}
        differ.submitList(this.items)
        notifyDataSetChanged()
    }

    /**
     * viewType is not read: with modelHub true every row uses ModelPreviewViewV2Holder, otherwise
     * ModelPreviewViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        if (modelHub){
            val binding: ItemGenerationModelPreviewFullWidthV2Binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_generation_model_preview_full_width_v2,
                parent,
                false
            )
           return ModelPreviewViewV2Holder(binding)
        }
        val binding: ItemGenerationModelPreviewFullWidthBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_generation_model_preview_full_width,
            parent,
            false
        )
        return ModelPreviewViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.count()
    }

    /**
     * Dispatches by holder class, and each holder type binds the model at this position to its
     * layout's state variable.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        if (holder is ModelPreviewViewHolder) {
            holder.bind(items[position])
            return
        }
        if (holder is ModelPreviewViewV2Holder) {
            holder.bind(items[position])
            return
        }
    }


    inner class ModelPreviewViewHolder(val binding: ItemGenerationModelPreviewFullWidthBinding) : BaseViewHolder<UIImageGeneratorModel>(binding.root) {
        override fun bind(item: UIImageGeneratorModel) {
            binding.state = item
            // executePendingBindings applies the new state at once instead of on the next frame,
            // so a recycled row is not drawn with the previous model's values.
            binding.executePendingBindings()
        }

        init {
            // A click on an already selected model opens its details, otherwise selects it
            binding.root.setOnClickListenerWithValidPosition(this) {
                // The handler gets the row's adapter position and looks the model up in items when
                // the click happens.
                val item = items[it]
                if (item.selected){
                    listener.showModelDetails(item)
                }
                else{
                    // The model is marked selected in place before the listener is told; the
                    // adapter neither rebinds the row nor clears the selection on other models
                    // here.
                    item.select(true)
                    listener.selectModel(item)
                }
            }
        }
    }


    inner class ModelPreviewViewV2Holder(val binding: ItemGenerationModelPreviewFullWidthV2Binding) : BaseViewHolder<UIImageGeneratorModel>(binding.root) {
        override fun bind(item: UIImageGeneratorModel) {
            binding.state = item
            binding.executePendingBindings()
        }

        init {
            // Uses the same click rule as ModelPreviewViewHolder: a selected model opens its
            // details, and an unselected one is selected and reported.
            binding.root.setOnClickListenerWithValidPosition(this) {
                val item = items[it]
               if (item.selected){
                    listener.showModelDetails(item)
                }
                else{
                    item.select(true)
                    listener.selectModel(item)
                }
            }
        }
    }


    /**
     * Row clicks call selectModel for an unselected model and showModelDetails for one that is
     * already selected.
     */
    interface IModelSelectionListener{
        fun selectModel(model : UIImageGeneratorModel)
        fun showModelDetails(item : UIImageGeneratorModel)

    }
}
