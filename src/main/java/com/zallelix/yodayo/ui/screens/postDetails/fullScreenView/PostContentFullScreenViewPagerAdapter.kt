/*
 * Turns a list of media items into full-screen pager pages: YoPhoto and YoImage items get a photo
 * page and YoVideoMedia items get a video page. getItemViewType picks the type, onCreateViewHolder
 * inflates the matching data-binding layout, and onBindViewHolder hands the item to that holder's
 * bind. The items list comes from the caller and refresh replaces its contents in place.
 */
package com.zallelix.yodayo.ui.screens.postDetails.fullScreenView

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.MediaSource
import androidx.recyclerview.widget.RecyclerView
import com.zallelix.yodayo.GlideApp
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.ItemFullScreenImageBinding
import com.zallelix.yodayo.databinding.ItemVideoForViewpagerBinding
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoImage
import com.zallelix.yodayo.rest.api.posts.model.IYoMedia
import com.zallelix.yodayo.rest.api.posts.model.YoVideoMedia
import com.zallelix.yodayo.rest.api.user.model.YoPhoto
import com.zallelix.yodayo.yoUtils.recyclerView.BaseViewHolder
import com.zallelix.yodayo.yoUtils.recyclerView.video.OnVideoPreparedListener

class PostContentFullScreenViewPagerAdapter(val items: ArrayList<IYoMedia>, var videoPreparedListener: OnVideoPreparedListener, val context: Context) : RecyclerView.Adapter<BaseViewHolder<*>>() {

    companion object {
        const val TYPE_PHOTO = 1
        const val TYPE_VIDEO = 2
    }

    /**
     * Clears the held list, copies _items into it, then redraws every page; passing the adapter's
     * own items list would leave it empty, because clear runs first.
     */
    fun refresh(_items: ArrayList<IYoMedia>) {
        this.items.clear()
        this.items.addAll(_items)
        notifyDataSetChanged()
    }

    /**
     * Any item that is none of these three classes throws, so the list may hold only these types.
     */
    override fun getItemViewType(position: Int): Int =
        when (items[position]) {
            is YoPhoto -> TYPE_PHOTO
            is YoImage -> TYPE_PHOTO
            is YoVideoMedia -> TYPE_VIDEO
            else -> throw IllegalStateException("Incorrect type of view")
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_PHOTO -> {
                // attachToRoot is false because the RecyclerView attaches the page view itself.
                val binding: ItemFullScreenImageBinding = DataBindingUtil.inflate(
                    inflater,
                    R.layout.item_full_screen_image, parent,
                    false
                )
                PostImageViewHolder(binding)
            }
            TYPE_VIDEO -> {
                val binding: ItemVideoForViewpagerBinding = DataBindingUtil.inflate(
                    inflater,
                    R.layout.item_video_for_viewpager, parent,
                    false
                )
                PostVideoViewHolder(binding)
            }
            else -> throw IllegalStateException("Incorrect type of view")
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        // Chooses the bind call by holder class, which follows from the view type picked for the
        // same position.
        when (holder) {
            is PostImageViewHolder -> holder.bind(items[position] as YoPhoto)
            is PostVideoViewHolder -> holder.bind(items[position] as YoVideoMedia)
            else -> throw IllegalStateException("Incorrect type of view holder")
        }
    }

    inner class PostImageViewHolder(val binding: ItemFullScreenImageBinding) : BaseViewHolder<YoPhoto>(binding.root) {
        override fun bind(item: YoPhoto) {
            val url = item.url

            // A null or empty url skips Glide's load; the placeholder drawable is shown while
            // loading and on failure.
            if (!url.isNullOrEmpty()) {
                GlideApp.with(binding.root.context)
                    .load(url)
                    .placeholder(R.drawable.bg_placeholder_history_horizontal)
                    .error(R.drawable.bg_placeholder_history_horizontal)
                    .into(binding.photoView)
            } else {
                // Clearing first cancels any request still attached to a recycled page, so an
                // earlier image cannot arrive after the placeholder is set.
                GlideApp.with(binding.root.context).clear(binding.photoView)
                binding.photoView.setImageDrawable(ContextCompat.getDrawable(binding.root.context,R.drawable.bg_placeholder_history_horizontal))
            }
        }
    }

    inner class PostVideoViewHolder(val binding: ItemVideoForViewpagerBinding) : BaseViewHolder<YoVideoMedia>(binding.root) {
        /**
         * Per-holder player and media source, both null until assigned.
         */
        private var exoPlayer: ExoPlayer? = null
        private var mediaSource: MediaSource? = null
        override fun bind(item: YoVideoMedia) {
        }
    }

}
