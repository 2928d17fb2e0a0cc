package com.zallelix.yodayo.yoUtils.mediaPlayer

import android.content.Context
import android.net.Uri
import android.util.Base64
import androidx.annotation.OptIn
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.DataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import com.zallelix.yodayo.rest.socket.model.WsChatEvent
import com.zallelix.yodayo.rest.socket.model.WsMessageType
import java.util.concurrent.LinkedBlockingQueue
import timber.log.Timber

/**
 * Base64StreamDataSourcePlayer is responsible for handling streaming audio playback using ExoPlayer
 * and a custom DataSource to read from a queue of audio byte arrays.
 *
 * It supports:
 * - Streaming chunked audio data from a queue.
 * - Tracking playback completion and triggering a callback.
 * - Stopping playback manually via `stopAudioByUserClick`.
 * - Clearing state or forcefully stopping audio via `stopAndClear`.
 *
 * @param context The application context, required for initializing ExoPlayer.
 * @param onAudioFinish Callback invoked when a message's audio playback has completed or was stopped, passing the message UUID.
 */
class Base64StreamDataSourcePlayer(
    private val context: Context,
    val onAudioFinish: (String) -> Unit,
) {

    /** TAG for logging purposes. */
    val TAG = "Base64StreamSource"

    /**
     * A thread-safe queue to hold audio data chunks (as ByteArrays).
     * Chunks are added here as they are received and consumed by the [Base64StreamDataSource].
     */
    val audioQueue = LinkedBlockingQueue<ByteArray>()

    /**
     * Instance of [ExoPlayer] used for audio playback.
     * Nullable as it's initialized when playback starts.
     */
    private var exoPlayer: ExoPlayer? = null

    /**
     * The UUID of the message whose audio is currently being processed or played.
     * Used to associate incoming chunks and completion callbacks with the correct message.
     */
    private var currentMessageUUID: String? = null

    /**
     * Most recent data source built by the factory in playNextAudio. It is cleared in stopAndClear
     * but never read here.
     */
    private var dataSource: Base64StreamDataSource? = null

    /**
     * Flag indicating whether the final chunk of the audio stream for the current message has been received.
     * Set to true by [markFinalChunkReceived].
     */
    @Volatile
    internal var isFinalChunkReceived: Boolean = false

    /**
     * Flag to prevent multiple calls to onAudioFinish for the same stream.
     * Reset to false when new audio playback starts.
     */
    private var isPlaybackEndedCalled: Boolean = false

    /**
     * Flag to track if playback has started.
     * This ensures that `playNextAudio` is called only once per `AudioMessage` stream.
     * Reset to `false` when new audio playback starts for a new `AudioMessage`.
     */
    private var isPlaybackStarted = false

    /**
     * While true, new chunks are still queued, but no player is started and the listener never
     * reports a finish. Only prepareForNewAudio resets it.
     */
    var isStoppedByUser = false

    /**
     * Prepares the player for a new audio message with the given UUID.
     * Resets all stream-related flags and stops any previously playing audio,
     * then sets the given UUID as the expected stream.
     *
     * @param uuid The unique identifier of the new message to play.
     * @return Always `false`.
     */
    fun prepareForNewAudio(uuid: String): Boolean {
        isStoppedByUser = false

        // This runs before the new UUID is stored, so any finish callback it fires carries the
        // previous message's UUID, not the new one.
        stopAndClear()

        currentMessageUUID = uuid // Set as expected stream
        // Every path returns false.
        return false
    }

    /**
     * Processes an incoming [WsChatEvent.AudioMessage].
     * If the message is for the currently expected audio, its chunk is added to the
     * [audioQueue] and playback is started if not already in progress.
     * If the event type is [WsMessageType.audio_end], [markFinalChunkReceived] is called.
     *
     * @param message The [WsChatEvent.AudioMessage] containing audio data or a completion signal.
     */
    fun processAudioMessage(message: WsChatEvent.AudioMessage) {
        // Check if the message UUID matches the currently expected audio stream
        if (message.audioData.message_uuid != null && message.audioData.message_uuid == currentMessageUUID) {
            // Decode Base64 audio data and add it to the playback queue
            message.audioData.audio_data?.let {
                // Base64.decode throws IllegalArgumentException on malformed input. That exception
                // would leave this method before the playback and final-chunk checks run.
                val bytes = Base64.decode(it, Base64.DEFAULT)
                audioQueue.offer(bytes)
                Timber.tag(TAG).i("Chunk received: ${bytes.size} bytes")
            }

            // Start playback if not already active
            if (!isStoppedByUser) {
                // Only the first matching chunk of a stream creates a player. Later chunks only
                // feed the queue that the running data source reads.
                if (exoPlayer == null && !isPlaybackStarted) {
                    isPlaybackStarted = true // Mark that this message's playback has started
                    playNextAudio()
                }
            }

            // If this is the final chunk, mark it as received
            if (message.type == WsMessageType.audio_end) {
                // An audio_end message may carry data too. Its bytes are queued above before the
                // flag is set, so the reader never sees the final flag with that last chunk still
                // missing.
                markFinalChunkReceived()
            }
        }
    }

    /**
     * Marks that the final audio chunk for the current stream has been received.
     * This helps in determining when playback should conclude.
     */
    fun markFinalChunkReceived() {
        isFinalChunkReceived = true
        Timber.tag(TAG).i("Final chunk marked received")
    }

    /**
     * Starts playback of the audio stream.
     * Sets up ExoPlayer with a custom [Base64StreamDataSource] to read from the [audioQueue].
     * Adds a listener to ExoPlayer to handle playback state changes, particularly completion.
     */
    @OptIn(UnstableApi::class)
    private fun playNextAudio() {

        // Create a dummy URI, as it's not used by our custom DataSource
        val dummyUri = Uri.parse("http://localhost/stream")
        val mediaItem = MediaItem.fromUri(dummyUri) // Important: Set the dummy URI

        // Create a custom DataSource that reads from the audioQueue
        val dataSource = DataSource.Factory {
            // The lambda reads isFinalChunkReceived on every call. The data source therefore sees
            // the flag change after it was created.
            Base64StreamDataSource(audioQueue) { isFinalChunkReceived }.also { this.dataSource = it }
        }

        // Create a MediaSource using the custom DataSource
        val mediaSource = ProgressiveMediaSource.Factory(dataSource)
            .createMediaSource(mediaItem)

        val player = ExoPlayer.Builder(context).build().apply {

            setMediaSource(mediaSource)
            prepare()
            play()

            // Add a listener to monitor playback state changes
            addListener(object : Player.Listener {
                @OptIn(UnstableApi::class)
                override fun onPlaybackStateChanged(state: Int) {
                    Timber.tag(TAG).i("Playback state changed: $state")
                    if (state == Player.STATE_READY) {
                        val duration = duration
                        Timber.tag(TAG).i("Player ready, duration: $duration")
                    }

                    // If playback ends (STATE_ENDED) or is buffering (STATE_BUFFERING) on a drained queue
                    // and we were stopped by user, it's not a natural end.
                    // Only report onAudioFinish if the final chunk was received.
                    // And ensure we only call it once per stream.
                    if ((state == Player.STATE_ENDED || (state == Player.STATE_BUFFERING && audioQueue.isEmpty())) &&
                        !isStoppedByUser &&
                        !isPlaybackEndedCalled &&
                        isFinalChunkReceived
                    ) {
                        // STATE_BUFFERING counts only once the final chunk is in and the queue is
                        // drained, since the data source then ends the stream at its next check.
                        // The flag keeps a second ENDED or BUFFERING from reporting again.
                        isPlaybackEndedCalled = true // Mark that we've called onAudioFinish
                        currentMessageUUID?.let { onAudioFinish(it) }
                        Timber.tag(TAG).i("onAudioFinish: $currentMessageUUID")
                    } else if (state == Player.STATE_ENDED && !isPlaybackEndedCalled){
                        Timber.tag(TAG).i("onPlaybackStateChanged: state ended, try to play next audio")
                        // Reached on ENDED when the final chunk has not arrived or when the user
                        // stopped playback. This player is released and a fresh
                        // player then reads the same queue and replaces exoPlayer.
                        release()
                        playNextAudio()
                    }
                }
            })
        }

        exoPlayer = player
    }

    /**
     * Stops audio playback initiated by a direct user action (e.g., clicking a stop button).
     * Sets [isStoppedByUser] to true, triggering [stopAndClear].
     */
    fun stopAudioByUserClick() {
        isStoppedByUser = true
        stopAndClear()
        Timber.tag(TAG).i("Playback stopped by user")
    }

    /**
     * Stops and releases ExoPlayer, clears the audio queue, and resets all playback-related flags and state.
     * This method is called internally or by `stopAudioByUserClick`.
     * It also triggers the `onAudioFinish` callback if a message UUID was active.
     */
    fun stopAndClear() {
        exoPlayer?.stop()
        exoPlayer?.release()
        audioQueue.clear()
        // This fires when a UUID is active and the listener has not already reported the
        // stream.
        currentMessageUUID?.takeIf { !isPlaybackEndedCalled }?.let {
            onAudioFinish(it) // Notify that this message's audio processing is concluded (due to stop)
        }
        currentMessageUUID = null
        isFinalChunkReceived = false
        isPlaybackEndedCalled = false
        isPlaybackStarted = false
        // The field is nulled after release, so processAudioMessage can create a new player for
        // the next stream.
        exoPlayer = null
        dataSource = null
    }

}
