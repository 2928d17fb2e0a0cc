/*
 * Supplies the pages of a post's media pager, showing each YoPhoto through Glide and each
 * YoVideoMedia through its own ExoPlayer. getItemViewType maps the media class to a view type,
 * onCreateViewHolder inflates the matching data-binding layout, and onBindViewHolder casts the
 * item back to that class for the holder. Both holders report image loads and clicks to the shared
 * IPostDetailsListener, and video holders also hand their player and position to
 * videoPreparedListener so playback can be controlled elsewhere.
 */
package com.zallelix.yodayo.ui.screens.postDetails

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.zallelix.yodayo.GlideApp
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.ItemImageForViewpagerBinding
import com.zallelix.yodayo.databinding.ItemVideoForViewpagerBinding
import com.zallelix.yodayo.rest.api.posts.model.IYoMedia
import com.zallelix.yodayo.rest.api.posts.model.YoVideoMedia
import com.zallelix.yodayo.rest.api.user.model.YoPhoto
import com.zallelix.yodayo.yoUtils.recyclerView.BaseViewHolder
import com.zallelix.yodayo.yoUtils.recyclerView.video.ExoPlayerItem
import com.zallelix.yodayo.yoUtils.recyclerView.video.OnVideoPreparedListener
import com.zallelix.yodayo.yoUtils.setOnClickListenerWithValidPosition

/**
 * items is the list the adapter reads from directly; refresh replaces its contents in place rather
 * than swapping the reference.
 */
class PostImageViewPagerAdapter(
    val items: ArrayList<IYoMedia>,
    val listener: IPostDetailsListener,
    var videoPreparedListener: OnVideoPreparedListener,
    val context: Context
) : RecyclerView.Adapter<BaseViewHolder<*>>() {

    /**
     * View-type codes returned by getItemViewType and switched on in onCreateViewHolder; they only
     * need to differ.
     */
    companion object {
        const val TYPE_PHOTO = 1
        const val TYPE_VIDEO = 2
    }

    fun refresh(_items: ArrayList<IYoMedia>) {
        items.clear()
        items.addAll(_items)
        // Whole-list notification, so every page is rebound and each video page builds a new
        // player.
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // The media class decides the layout, e.g. a YoVideoMedia at position 2 gives TYPE_VIDEO;
        // any other IYoMedia type throws instead of falling back.
        return when (items[position]) {
            is YoPhoto -> TYPE_PHOTO
            is YoVideoMedia -> TYPE_VIDEO
            else -> throw IllegalStateException("Incorrect type of view")
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_PHOTO -> {
                val binding = DataBindingUtil.inflate<ItemImageForViewpagerBinding>(
                    inflater, R.layout.item_image_for_viewpager, parent, false
                )
                PostImageViewHolder(binding)
            }
            TYPE_VIDEO -> {
                val binding = DataBindingUtil.inflate<ItemVideoForViewpagerBinding>(
                    inflater, R.layout.item_video_for_viewpager, parent, false
                )
                PostVideoViewHolder(binding)
            }
            else ->
                throw IllegalStateException("Incorrect type of view")

        }
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        // The holder class was chosen from this same item's type, so the casts hold as long as
        // items isn't changed without a notification.
        when (holder) {
            is PostImageViewHolder -> {
                holder.bind(items[position] as YoPhoto)
            }

            is PostVideoViewHolder -> {
                holder.bind(items[position] as YoVideoMedia)
            }

            else -> {
                throw IllegalStateException("Incorrect type of view holder")
            }
        }

    }

    inner class PostImageViewHolder(val binding: ItemImageForViewpagerBinding) :
        BaseViewHolder<YoPhoto>(binding.root) {

        init {
            // Image clicks forward the page position supplied by the helper to onPostMediaClick.
            binding.icon.setOnClickListenerWithValidPosition(this) { listener.onPostMediaClick(it) }
        }

        /**
         * One listener per holder, reused on every bind; both outcomes call onImageLoaded so the
         * screen hears back even when the download fails.
         */
        private val imageDownloadListener = object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                listener.onImageLoaded()
                // Returning false lets Glide go on and show the error drawable.
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                listener.onImageLoaded()
                // Returning false lets Glide set the loaded drawable on the view itself.
                return false
            }
        }

        override fun bind(item: YoPhoto) {
            val imageUrl = item.url
            if (imageUrl.isNullOrEmpty()) {
                // Clearing cancels any request still pending from an earlier bind of this recycled
                // view, so it can't replace the placeholder later.
                GlideApp.with(binding.icon.context).clear(binding.icon)
                binding.icon.setImageDrawable(
                    ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.bg_placeholder_history_horizontal
                    )
                )
                // No load will run, so the screen is told here rather than from
                // imageDownloadListener.
                listener.onImageLoaded()
                return
            }

            GlideApp.with(binding.icon.context)
                .load(imageUrl)
                .listener(imageDownloadListener)
                .placeholder(R.drawable.bg_placeholder_history_horizontal)
                .error(R.drawable.bg_placeholder_history_horizontal)
                .into(binding.icon)
        }
    }

    inner class PostVideoViewHolder(val binding: ItemVideoForViewpagerBinding) :
        BaseViewHolder<YoVideoMedia>(binding.root) {

        /**
         * Assigned anew on every bind.
         */
        private lateinit var exoPlayer: ExoPlayer

        init {
            binding.playerView.setControllerAutoShow(false)
            binding.playerView.setControllerHideOnTouch(true)
        }

        override fun bind(item: YoVideoMedia) {
            // Reported at once: a video page does not wait for the player to buffer before
            // signalling.
            listener.onImageLoaded()
            exoPlayer = ExoPlayer.Builder(context).build()
            binding.playerView.player = exoPlayer
            exoPlayer.seekTo(0L)
            // REPEAT_MODE_ONE loops the single video indefinitely.
            exoPlayer.repeatMode = Player.REPEAT_MODE_ONE
            val mediaItem = MediaItem.fromUri(Uri.parse(item.getVideoUrl()))
            exoPlayer.setMediaItem(mediaItem)
            exoPlayer.prepare()


            // Only the first page starts playing right away
            val adapterPosition = absoluteAdapterPosition
            if (adapterPosition == 0) {
                exoPlayer.playWhenReady = true
                exoPlayer.play()
            }
            // Every page's player is handed over with its position, including pages that did not
            // start, e.g. page 1 arrives as ExoPlayerItem(player, 1) with playWhenReady still
            // false.
            videoPreparedListener.onVideoPrepared(ExoPlayerItem(exoPlayer, adapterPosition))
        }
    }
}
