/*
 * Declares an empty class in the video generation UI model package, with no state.
 */
package com.zallelix.yodayo.ui.model.videoGeneration

class UIVideoAudioUpload {
}
