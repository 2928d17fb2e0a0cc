/*
 * RecyclerView adapter behind the batch image pager, with one page type that loads each image's
 * url through Glide into a photo view. refresh replaces the list's content in place and asks for a
 * full rebind. Every position maps to TYPE_PHOTO, and the type checks throw IllegalStateException
 * on anything else.
 */
package com.zallelix.yodayo.ui.customViews.batchImagesViewPager

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.zallelix.yodayo.GlideApp
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.ItemBatchImageBinding
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoImage
import com.zallelix.yodayo.yoUtils.recyclerView.BaseViewHolder

import java.util.ArrayList

class BatchImagesViewPagerAdapter :
    RecyclerView.Adapter<BaseViewHolder<*>> {

    /**
     * This is the same list passed to the constructor, not a copy; refresh changes its content in
     * place.
     */
    val items: java.util.ArrayList<YoImage>

    fun refresh(_items: java.util.ArrayList<YoImage>) {
        items.clear()
        items.addAll(_items)
        // Rebinds every page, since nothing tracks which items changed.
        notifyDataSetChanged()
    }

    constructor(items: java.util.ArrayList<YoImage>) {
        this.items = items
    }

    override fun getItemViewType(position: Int): Int {
        // Items are typed as YoImage, so this always yields TYPE_PHOTO and the else branch is
        // never reached.
        return when (items[position]) {
            is YoImage -> TYPE_PHOTO
            else -> throw IllegalStateException("Incorrect type of view")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // The binding is inflated without attaching, because RecyclerView adds the item view
            // to the parent itself.
            TYPE_PHOTO -> PostImageViewHolder(
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.item_batch_image,
                    parent,
                    false
                )
            )

            else -> {
                throw IllegalStateException("Incorrect type of view")
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        when (holder) {
            is PostImageViewHolder -> holder.bind(items[position])
            else -> throw IllegalStateException("Incorrect type of view holder")
        }
    }


    inner class PostImageViewHolder(val binding: ItemBatchImageBinding) :
        BaseViewHolder<YoImage>(binding.root) {
        override fun bind(item: YoImage) {

            val url = item.url
            // The placeholder shows while the image loads and also if loading fails.
            if (!url.isNullOrEmpty()) {
                GlideApp.with(binding.root.context).load(url)
                    .placeholder(R.drawable.bg_placeholder_history_horizontal)
                    .error(R.drawable.bg_placeholder_history_horizontal)
                    .into(binding.photoView)
            } else {
                // Clearing cancels any Glide request still pending on a recycled holder, so an
                // earlier image cannot land after the placeholder is set.
                GlideApp.with(binding.root.context).clear(binding.photoView)
                binding.photoView.setImageDrawable(
                    ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.bg_placeholder_history_horizontal
                    )
                )
            }
        }
    }

    companion object {
        const val TYPE_PHOTO = 1
    }
}
