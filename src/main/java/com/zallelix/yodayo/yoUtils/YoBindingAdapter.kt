/*
 * Data-binding adapters that turn layout attributes into view changes: images loaded by URL
 * through Glide (optionally blurred and darkened), constraint ratios and heights, tag and batch
 * image lists, and text formatted with a user name and color and optionally typed out. Video
 * adapters keep one ExoPlayer per PlayerView in a shared map. setVideoUrl fills the map, and
 * togglePlayPause and pauseAllPlayers act on what it holds. releaseAllPlayers frees the players
 * and empties the map, so a later setVideoUrl builds fresh ones. Null or empty input either leaves
 * a view as it is or clears it, depending on the adapter.
 */
package com.zallelix.yodayo.yoUtils

import android.graphics.Color
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.databinding.BindingAdapter
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import androidx.media3.ui.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.zallelix.yodayo.AppConstants
import com.zallelix.yodayo.GlideApp
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoImage
import com.zallelix.yodayo.ui.customViews.BatchImageGridView
import com.zallelix.yodayo.ui.customViews.TypewriterTextView
import com.zallelix.yodayo.ui.customViews.batchImagesViewPager.BatchImagesViewPager
import com.zallelix.yodayo.ui.customViews.tagView.TagItem
import com.zallelix.yodayo.ui.customViews.tagView.TagsView
import com.zallelix.yodayo.yoUtils.ui.formatText
import jp.wasabeef.glide.transformations.ColorFilterTransformation
import kotlin.jvm.JvmStatic
import java.util.ArrayList

object YoBindingAdapter {

    @BindingAdapter("batchImages")
    @JvmStatic
    fun setBatchImages(
        view: BatchImageGridView,
        images: ArrayList<YoImage>?,
    ) {
        // A null list does nothing, so the grid keeps whatever images it already shows.
        images?.let { view.setImages(it) }
    }

    @BindingAdapter("batchPages")
    @JvmStatic
    fun setBatchPages(
        view: BatchImagesViewPager,
        images: ArrayList<YoImage>?,
    ) {
        images?.let { view.updateImagesList(it) }
    }

    @BindingAdapter("tintFromRes")
    @JvmStatic
    fun setTintFromRes(view: ImageView, colorResId: Int?) {
        colorResId?.let {
            val context = view.context
            view.setTint(context, it)
        }
    }

    @BindingAdapter("constraintRation")
    @JvmStatic
    fun bindConstraintRationImage(view: View, ratio: String?) {
        // updateLayoutParams casts to ConstraintLayout.LayoutParams, so the view must sit directly
        // in a ConstraintLayout or the cast throws; a null ratio falls back to a square.
        view.updateLayoutParams<ConstraintLayout.LayoutParams> {
            dimensionRatio = ratio ?: "1:1"
        }
    }

    @BindingAdapter("urlImage")
    @JvmStatic
    fun bindUrlImage(view: ImageView, imageUrl: String?) {
        // Null or empty URLs clear the bitmap so the view does not keep showing a previous image.
        if (!imageUrl.isNullOrEmpty()) {
            val requestBuilder = GlideApp.with(view).load(imageUrl).centerCrop()
            requestBuilder.into(view)
        } else
            view.setImageBitmap(null)
    }

    @BindingAdapter("urlImageRaw")
    @JvmStatic
    fun bindUrlImageRaw(view: ImageView, imageUrl: String?) {
        if (!imageUrl.isNullOrEmpty()) {
            // Unlike bindUrlImage, no centerCrop is applied, so the view's own scaleType decides
            // the fit.
            val requestBuilder = GlideApp.with(view).load(imageUrl)
            requestBuilder.into(view)
        } else {
            view.setImageBitmap(null)
        }
    }

    /**
     * With requireAll, data binding only calls this when both attributes are bound in the layout.
     */
    @BindingAdapter("urlImageGenRaw", "urlBlurImageGenRaw", requireAll = true)
    @JvmStatic
    fun bindUrlGenImageRaw(view: ImageView, imageUrl: String?, blur: Boolean = false) {
        if (!imageUrl.isNullOrEmpty()) {
            if (blur)
                // Blur first, then a black overlay at alpha 150 of 255, which darkens the blurred
                // image by roughly 59 percent.
                GlideApp
                    .with(view)
                    .load(imageUrl)
                    .transform(
                        MultiTransformation(
                            AppConstants.BLUR_TRANSFORMATION_FOR_IMAGE_GEN,
                            ColorFilterTransformation(Color.argb(150, 0, 0, 0))
                        )
                    )
                    .into(view)
            else
                GlideApp.with(view).load(imageUrl).into(view)
        } else {
            view.setImageBitmap(null)
        }
    }

    @BindingAdapter("tags")
    @JvmStatic
    fun setTagsItems(view: TagsView, items: ArrayList<TagItem>?) {
        items?.let { view.addTags(it) }
    }

    @BindingAdapter("formattedText", "userName", "textColor", requireAll = true)
    @JvmStatic
    fun formatText(view: TextView, inputText: String?, userName: String, textColor: Int) {
        // Empty text sets a single space instead of clearing the view.
        if (!inputText.isNullOrEmpty()) {
            val formattedText =
                inputText.formatText(
                    userName,
                    ContextCompat.getColor(view.context, textColor)
                )
            view.text = formattedText
        } else view.text = " "
    }

    @BindingAdapter("formattedText", "userName", "textColor", "animate", requireAll = true)
    @JvmStatic
    fun formatText(
        view: TypewriterTextView,
        inputText: String?,
        userName: String,
        textColor: Int,
        animate: Boolean
    ) {
        if (!inputText.isNullOrEmpty()) {
            val formattedText =
                inputText.formatText(
                    userName,
                    ContextCompat.getColor(view.context, textColor)
                )
            // The whole view gets the color because the formatted result is passed on as a plain
            // String, which carries no spans.
            view.setTextColor(ContextCompat.getColor(view.context, textColor))
            if (animate)
                view.animateText(formattedText.toString())
            else
                view.setTextWithoutAnimation(formattedText.toString())
        } else view.text = " "
    }


    // Holds ExoPlayer instances per PlayerView
    private val playerMap = mutableMapOf<PlayerView, ExoPlayer>()

    @BindingAdapter("videoUrl")
    @JvmStatic
    fun setVideoUrl(view: PlayerView, videoUrl: String?) {
        // Null or empty URLs leave any existing player for this view untouched.
        if (!videoUrl.isNullOrEmpty()) {
            val context = view.context

            // Only the first call for a view builds a player and attaches it; later calls reuse it
            // and just replace the media item.
            val player = playerMap.getOrPut(view) {
                ExoPlayer.Builder(context)
                    .build()
                    .also {
                        view.player = it
                    }
            }

            // Playback starts on its own once prepared and loops the single item forever.
            player.playWhenReady = true
            player.repeatMode = Player.REPEAT_MODE_ALL

            val mediaItem = MediaItem.fromUri(Uri.parse(videoUrl))
            // setMediaItem replaces whatever was queued, and prepare starts loading the new
            // source.
            player.setMediaItem(mediaItem)
            player.prepare()
        }
    }

    @JvmStatic
    fun togglePlayPause(view: PlayerView) {
        // Views that never received a videoUrl have no entry here, so the toggle does nothing for
        // them.
        playerMap[view]?.let { player ->
            player.playWhenReady = !player.playWhenReady
        }
    }

    @JvmStatic
    fun pauseAllPlayers() {
        playerMap.values.forEach { player ->
            player.playWhenReady = false
        }
    }


    @JvmStatic
    fun releaseAllPlayers() {
        // Each view is detached before its player is released, and the map is then cleared so no
        // released player is reused.
        playerMap.forEach { (playerView, player) ->
            playerView.player = null
            player.release()
        }
        playerMap.clear()
    }

    @BindingAdapter("previewUrl")
    @JvmStatic
    fun setPreviewUrl(view: PlayerView, previewUrl: String?) {
        if (!previewUrl.isNullOrEmpty()) {
            // exo_artwork comes from media3's UI resources; if the PlayerView layout lacks it, no
            // preview is loaded.
            val artwork = view.findViewById<ImageView>(R.id.exo_artwork)
            artwork?.let {
                Glide.with(view.context)
                    .load(previewUrl)
                    .centerCrop()
                    .into(it)
            }
        }
    }

    @BindingAdapter(value = ["videoWidth", "videoHeight"], requireAll = true)
    @JvmStatic
    fun setAspectRatioSize(view: PlayerView, videoWidth: Int?, videoHeight: Int?) {
        if (videoWidth == null || videoHeight == null) return
        // Zero sizes are rejected, which also keeps the division below from producing infinity or
        // NaN.
        if (videoWidth == 0 || videoHeight == 0) return

        // Posting waits until the view has been laid out, so its width is known.
        view.post {
            // Height over width, e.g. 1920x1080 gives 0.5625, so a 1000 px wide view gets a 562 px
            // height.
            val aspectRatio = videoHeight.toFloat() / videoWidth

            // Use actual view width if available, else the measured width
            val width = if (view.width > 0) view.width else view.measuredWidth
            if (width > 0) {
                val params = view.layoutParams
                params.height = (width * aspectRatio).toInt()
                view.layoutParams = params
                view.requestLayout()
            }
        }
    }
}
