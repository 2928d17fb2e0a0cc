/*
 * Reads the start page and the content type from the intent, fills a ViewPager2 adapter with the
 * stored media, then jumps to the start page without animation. Each video player the adapter
 * prepares is reported through the prepared-listener and collected, so page changes and lifecycle
 * callbacks can find a player by its page position. Selecting a page pauses every playing player
 * and starts the one on the new page. onPause and onResume pause or resume only the current page's
 * player, and onDestroy stops and releases every collected player.
 */
package com.zallelix.yodayo.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import com.zallelix.yodayo.databinding.ActivityMediaContentBinding
import com.zallelix.yodayo.rest.api.posts.model.IYoMedia
import com.zallelix.yodayo.ui.screens.postDetails.fullScreenView.PostContentFullScreenViewPagerAdapter
import com.zallelix.yodayo.ui.screens.postDetails.fullScreenView.PostContentLocalStorage
import com.zallelix.yodayo.ui.screens.postDetails.fullScreenView.PostContentViewType
import com.zallelix.yodayo.yoUtils.recyclerView.video.ExoPlayerItem
import com.zallelix.yodayo.yoUtils.recyclerView.video.OnVideoPreparedListener

/**
 * Full-screen pager over the media PostContentLocalStorage holds for one content type (the
 * details screen's post gallery), opened at the page tapped. Only the video on the shown page
 * plays.
 */
class MediaContentActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMediaContentBinding
    private lateinit var mAdapter: PostContentFullScreenViewPagerAdapter
    /**
     * Entries are added only when a video finishes preparing. A page whose video is not ready has
     * no entry, so the lookups by position find nothing for it.
     */
    private val exoPlayerItems = ArrayList<ExoPlayerItem>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMediaContentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Without the extra the pager opens at the first page.
        val position = intent.getIntExtra(KEY_CONTENT_POSITION, 0)
        // A missing extra falls back to POST_GALLERY. An extra that names no constant makes
        // valueOf throw IllegalArgumentException.
        val contentType = PostContentViewType.valueOf(
            intent.getStringExtra(KEY_VIEW_TYPE) ?: PostContentViewType.POST_GALLERY.name
        )

        binding.close.setOnClickListener { finish() }

        mAdapter = PostContentFullScreenViewPagerAdapter(
            items = arrayListOf<IYoMedia>(),
            videoPreparedListener = object : OnVideoPreparedListener {
                override fun onVideoPrepared(exoPlayerItem: ExoPlayerItem) {
                    exoPlayerItems.add(exoPlayerItem)
                }
            },
            context = this
        )
        binding.contentViewPager.adapter = mAdapter
        binding.contentViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Pauses every player that is playing, not just the previous page's. Clearing
                // playWhenReady stops a paused player from starting again on its own when it is
                // ready.
                exoPlayerItems.filter { it.exoPlayer.isPlaying }.forEach {
                    it.exoPlayer.pause()
                    it.exoPlayer.playWhenReady = false
                }
                // If the new page's video has not been prepared yet, no player matches and nothing
                // starts here.
                exoPlayerItems.firstOrNull { it.position == position }?.exoPlayer?.apply {
                    playWhenReady = true
                    play()
                }
            }
        })

        // The pages must be there before the jump, or ViewPager2 ignores it.
        mAdapter.refresh(PostContentLocalStorage.getMedia(contentType))
        binding.contentViewPager.setCurrentItem(position, false)
    }

    override fun onPause() {
        super.onPause()
        // Clearing playWhenReady along with the pause keeps the player from resuming while the
        // activity is in the background. onResume sets it back for the same page.
        exoPlayerItems.firstOrNull { it.position == binding.contentViewPager.currentItem }?.exoPlayer?.apply {
            pause()
            playWhenReady = false
        }
    }

    override fun onResume() {
        super.onResume()
        exoPlayerItems.firstOrNull { it.position == binding.contentViewPager.currentItem }?.exoPlayer?.apply {
            playWhenReady = true
            play()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Every collected player is stopped, emptied and released. The list itself is not cleared,
        // so its players must not be touched after this.
        exoPlayerItems.forEach {
            it.exoPlayer.stop()
            it.exoPlayer.clearMediaItems()
            it.exoPlayer.release()
        }
    }

    companion object {
        const val KEY_CONTENT_POSITION = "KEY_CONTENT_POSITION"
        const val KEY_VIEW_TYPE = "KEY_VIEW_TYPE"
    }
}
