/*
 * Shows a post's media as swipeable full-screen pages inside a bottom sheet dialog, starting at a
 * page passed in through newInstance arguments. onCreate reads the start position and content
 * type. onViewCreated builds the pager adapter, fills it from PostContentLocalStorage for that
 * type and jumps to the start page. Video players reported through the listener given to the
 * adapter are collected in exoPlayerItems. Page changes, pause and resume then use that list to
 * pause or play the player whose stored position matches the page.
 */
package com.zallelix.yodayo.ui.screens.postDetails.fullScreenView

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.FragmentPostContentFullScreenBinding
import com.zallelix.yodayo.rest.api.posts.model.IYoMedia
import com.zallelix.yodayo.yoUtils.fullScreen
import com.zallelix.yodayo.yoUtils.recyclerView.video.ExoPlayerItem
import com.zallelix.yodayo.yoUtils.recyclerView.video.OnVideoPreparedListener

class PostContentFullScreenFragment : BottomSheetDialogFragment() {

    private var _binding: FragmentPostContentFullScreenBinding? = null
    private val binding get() = _binding!!
    private var position = 0
    private var contentType = PostContentViewType.POST_GALLERY
    lateinit var mAdapter: PostContentFullScreenViewPagerAdapter
    /**
     * Players reported through the video listener, each tagged with its page position; lookups
     * always take the first match, by position or by playing state.
     */
    private val exoPlayerItems = ArrayList<ExoPlayerItem>()

    override fun getTheme(): Int {
        return R.style.ContentFullScreenBottomSheetTheme
    }

    override fun onDestroy() {
        super.onDestroy()

        // Every player collected here is stopped, cleared and released when the fragment goes away.
        if (exoPlayerItems.isNotEmpty()) {
            exoPlayerItems.forEach {
                val player = it.exoPlayer
                player.stop()
                player.clearMediaItems()
                player.release()
            }
        }

        _binding = null
    }

    override fun onPause() {
        super.onPause()
        // Pauses only the current page's player; a photo page, or a video not yet reported, gives
        // index -1 and nothing happens.
        var index = exoPlayerItems.indexOfFirst { it.position == binding.contentViewPager.currentItem }
        if (index != -1) {
            val exoPlayer = exoPlayerItems[index].exoPlayer
            exoPlayer.pause()
            exoPlayer.playWhenReady = false
        }
    }

    override fun onResume() {
        super.onResume()
        // Mirrors onPause, so returning to the sheet restarts only the visible page's video.
        var index = exoPlayerItems.indexOfFirst { it.position == binding.contentViewPager.currentItem }
        if (index != -1) {
            val exoPlayer = exoPlayerItems[index].exoPlayer
            exoPlayer.playWhenReady = true
            exoPlayer.play()
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs here because the dialog and the inflated view both exist by onStart; requireView
        // throws before onCreateView has returned a view.
        dialog.fullScreen(requireContext(), requireView())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            position = it.getInt(KEY_POSITION, 0)
            val typeString = it.getString(KEY_VIEW_TYPE, PostContentViewType.POST_GALLERY.name)

            // valueOf throws IllegalArgumentException for a name that matches no
            // PostContentViewType; a missing key falls back to POST_GALLERY.
            contentType = PostContentViewType.valueOf(typeString)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = FragmentPostContentFullScreenBinding.inflate(layoutInflater)

        return binding.root
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)

        binding.close.setOnClickListener {
            dismiss()
        }
        // Starts empty; the adapter keeps this list and refresh fills it below.
        val mItems = arrayListOf<IYoMedia>()
        val listener = object : OnVideoPreparedListener {
            override fun onVideoPrepared(exoPlayerItem: ExoPlayerItem) {
                exoPlayerItems.add(exoPlayerItem)
            }

        }
        mAdapter = PostContentFullScreenViewPagerAdapter(items = mItems, videoPreparedListener = listener, context = requireContext())
        binding.contentViewPager.adapter = mAdapter

        binding.contentViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                // Pauses the first playing player before starting the new page's one; e.g. moving
                // from a video on page 1 to a photo on page 2 pauses page 1 and starts nothing.
                val playingIndex = exoPlayerItems.indexOfFirst { it.exoPlayer.isPlaying }
                if (playingIndex != -1) {
                    val exoPlayer = exoPlayerItems[playingIndex].exoPlayer
                    exoPlayer.pause()
                    exoPlayer.playWhenReady = false
                }
                var index = exoPlayerItems.indexOfFirst { it.position == position }
                if (index != -1) {
                    val exoPlayer = exoPlayerItems[index].exoPlayer
                    exoPlayer.playWhenReady = true
                    exoPlayer.play()
                }
            }

        })

        // Fill the adapter before setCurrentItem, since ViewPager2 clamps the target to the item
        // count: with 3 items a position of 5 lands on page 2, and an empty list leaves the pager
        // as it is.
        mAdapter.refresh(PostContentLocalStorage.getMedia(contentType))
        binding.contentViewPager.setCurrentItem(position, false)
    }

    companion object {

        const val KEY_POSITION = "KEY_CONTENT_POSITION"
        const val KEY_VIEW_TYPE = "KEY_VIEW_TYPE"

        @JvmStatic
        fun newInstance(position: Int, viewType: PostContentViewType) =
            PostContentFullScreenFragment().apply {
                arguments = Bundle().apply {
                    putInt(KEY_POSITION, position)
                    putString(KEY_VIEW_TYPE, viewType.name)
                }
            }
    }
}
