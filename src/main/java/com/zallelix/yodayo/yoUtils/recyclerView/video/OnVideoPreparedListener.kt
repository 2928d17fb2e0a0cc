/*
 * A callback that receives a player together with its page's adapter position.
 */
package com.zallelix.yodayo.yoUtils.recyclerView.video

interface OnVideoPreparedListener {
    fun onVideoPrepared(exoPlayerItem: ExoPlayerItem)
}
