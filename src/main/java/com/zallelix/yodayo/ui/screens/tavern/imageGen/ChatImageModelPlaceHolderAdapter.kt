/*
 * Shows a list that holds at most one placeholder item, so a caller can switch a single clickable
 * placeholder on or off and hear its clicks through an ISomeItemClickListener. addPlaceHolder and
 * removePlaceHolder change the list that was passed in, which the caller also holds. Both redraw
 * everything with notifyDataSetChanged.
 */
package com.zallelix.yodayo.ui.screens.tavern.imageGen

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.ItemModelPlaceholderBinding
import com.zallelix.yodayo.ui.model.imageGeneration.UIGenerationModelPlaceholder
import com.zallelix.yodayo.yoUtils.setOnClickListenerWithValidPosition
import com.zallelix.yodayo.yoUtils.ISomeItemClickListener
import com.zallelix.yodayo.yoUtils.recyclerView.BaseViewHolder

class ChatImageModelPlaceHolderAdapter(
    val items: ArrayList<UIGenerationModelPlaceholder>,
    val listener: ISomeItemClickListener<UIGenerationModelPlaceholder>
) : RecyclerView.Adapter<BaseViewHolder<*>>() {

    fun addPlaceHolder() {
        // Adds only when the list is empty, so repeated calls never create a second placeholder.
        if (items.isNotEmpty()) return

        items.clear()
        items.add(UIGenerationModelPlaceholder())
        notifyDataSetChanged()
    }

    fun removePlaceHolder() {
        if (items.isEmpty()) return

        items.clear()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<*> {
        val binding = DataBindingUtil.inflate<ItemModelPlaceholderBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_model_placeholder,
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
        if (holder is ModelPreviewViewHolder) holder.bind(items[position])

    }

    inner class ModelPreviewViewHolder(val binding: ItemModelPlaceholderBinding) :
        BaseViewHolder<UIGenerationModelPlaceholder>(binding.root) {

        /**
         * No data is bound, so each placeholder view stays as it was inflated.
         */
        override fun bind(item: UIGenerationModelPlaceholder) {
        }

        init {
            // The handler is set once per holder and looks up the item by the position it is
            // given, so it follows whatever item the holder is later bound to.
            binding.root.setOnClickListenerWithValidPosition(this) {
                items[it].run {
                    listener.onClick(this)
                }
            }
        }
    }
}
