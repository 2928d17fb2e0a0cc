/*
 * Shows a list of control-net types as items with a title and a thumbnail, and passes taps on an
 * item's image or info button to the listener. The adapter works on the caller's own list, which
 * refresh replaces in place before redrawing every row. Each holder sets its click handlers once,
 * when it is created, and they read the item at the tapped position at click time, so they still
 * match after the holder is recycled.
 */
package com.zallelix.yodayo.ui.screens.generation.controlNet

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.zallelix.yodayo.GlideApp
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.ItemControlNetTypeBinding
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoControlNetType
import com.zallelix.yodayo.rest.api.imageGeneration.model.thumbnailPhoto
import com.zallelix.yodayo.rest.api.imageGeneration.model.titleForUI
import com.zallelix.yodayo.yoUtils.recyclerView.BaseViewHolder
import com.zallelix.yodayo.yoUtils.setOnClickListenerWithValidPosition

class ControlNetsAdapter(
    val items: ArrayList<YoControlNetType>,
    val listener: IControlNetAdapterListener
) : RecyclerView.Adapter<BaseViewHolder<*>>() {

    fun refresh(mItems: ArrayList<YoControlNetType>){
        items.clear()
        items.addAll(mItems)
        // No diffing: every visible row is rebound after a refresh.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // Not attached here because RecyclerView attaches the item view itself.
        val binding = DataBindingUtil.inflate<ItemControlNetTypeBinding>(LayoutInflater.from(parent.context), R.layout.item_control_net_type, parent, false)
        return ControlNetViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        // onCreateViewHolder only creates ControlNetViewHolder, so this branch covers every
        // holder.
        when (holder) {
            is ControlNetViewHolder -> holder.bind(items[position])
        }
    }

    inner class ControlNetViewHolder(val binding: ItemControlNetTypeBinding) : BaseViewHolder<YoControlNetType>(binding.root) {

        /**
         * Loaded once per holder and reused on every bind, both as the loading placeholder and as
         * the image when there is no thumbnail.
         */
        val placeholder = ContextCompat.getDrawable(binding.root.context, R.drawable.bg_placeholder_greed_light)

        init {
            binding.image.setOnClickListenerWithValidPosition(this) { pos -> listener.onControlNetClick(items[pos])}
            binding.infoBtn.setOnClickListenerWithValidPosition(this) { pos -> listener.onControlNetInfoClick(items[pos])}
        }

        override fun bind(item: YoControlNetType) {
            binding.title.text = item.titleForUI
            val thumbnailUrl = item.thumbnailPhoto?.mediaUrl
            // Loading the placeholder on null also replaces any earlier Glide request on this
            // recycled view, so a previous item's picture never stays visible.
            if(thumbnailUrl != null){
                GlideApp
                    .with(binding.image)
                    .load(thumbnailUrl)
                    .centerInside()
                    .placeholder(placeholder)
                    .into(binding.image)
            } else {
                GlideApp
                    .with(binding.image)
                    .load(placeholder)
                    .into(binding.image)
            }

        }
    }
}
