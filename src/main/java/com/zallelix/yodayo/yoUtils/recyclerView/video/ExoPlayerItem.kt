package com.zallelix.yodayo.yoUtils.recyclerView.video

import androidx.media3.exoplayer.ExoPlayer

/**
 * A prepared player and the adapter position of the page it plays in.
 */
data class ExoPlayerItem(
    val exoPlayer: ExoPlayer,
    val position: Int
)
