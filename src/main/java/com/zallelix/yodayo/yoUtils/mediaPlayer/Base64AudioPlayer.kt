/*
 * Plays one message's audio, which arrives as base64 pieces, one piece after another through a
 * single MediaPlayer. prepareForNewAudio must be called first to bind a message UUID;
 * processAudioMessage then drops pieces of other messages and queues the rest. Each piece is
 * decoded, written to a timestamp-named mp3 in a cache folder and played. The completion listener
 * pulls the next piece, preferring files already on disk, until both queues are empty and
 * onAudioFinish fires. Calling prepareForNewAudio again with the same UUID while idle replays the
 * files still kept in the folder.
 */
package com.zallelix.yodayo.yoUtils.mediaPlayer

import android.content.Context
import android.media.MediaPlayer
import android.util.Base64
import com.zallelix.yodayo.rest.socket.model.WsChatEvent
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.LinkedBlockingQueue

class Base64AudioPlayer(
    private val context: Context,
    val onAudioFinish: (String) -> Unit
) {
    /**
     * Set by a user stop; while true, new pieces are still queued but playback is not started. It
     * is reset on natural finish and in stopAndClear.
     */
    var isStoppedByUser: Boolean = false
    private var mediaPlayer: MediaPlayer? = null
    private var isPlaying = false
    private var isPaused = false

    /**
     * Pieces not yet decoded, in arrival order.
     */
    private val rawAudioQueue = LinkedBlockingQueue<String>()
    /**
     * Files already written that are waiting to be replayed; these are played before any raw
     * piece.
     */
    private val tempAudioQueue = LinkedBlockingQueue<File>()

    private var tempDirectory: File? = null
    private var currentMessageUUID: String? = null

    init {
        initializeTempDirectory()
    }

    fun initializeTempDirectory() {
        tempDirectory = File(context.cacheDir, "temp_audio_files")
        if (!tempDirectory!!.exists()) {
            tempDirectory!!.mkdirs()
        }
    }

    /**
     * Returns true only when uuid equals the current one and nothing is playing, and then replays
     * the cached files. Otherwise it stops and wipes everything, makes uuid current and returns
     * false. Example: a first call with "a" when the current UUID is null returns false; after
     * that audio finishes, a second call with "a" returns true.
     */
    fun prepareForNewAudio(uuid: String): Boolean {
        if (currentMessageUUID != uuid || isPlaying) {
            stopAndClear()
            currentMessageUUID = uuid
            return false
        }
        loadFilesFromTempDirectory()
        return true
    }

    fun processAudioMessage(message: WsChatEvent.AudioMessage) {
        // Pieces that arrive before prepareForNewAudio, or that belong to another message, are
        // ignored.
        if (message.audioData.message_uuid == null || message.audioData.message_uuid != currentMessageUUID) return

        message.audioData.audio_data?.let { enqueueAudio(it) }
    }

    private fun enqueueAudio(base64Audio: String) {
        rawAudioQueue.offer(base64Audio)

        // isPlaying stops a second playback chain from starting while one runs; the completion
        // listener carries the chain on.
        if (!isStoppedByUser) {
            if (!isPlaying) {
                isPlaying = true
                playNextAudio()
            }
        }
    }

    private fun playNextAudio() {
        val base64Audio = rawAudioQueue.poll() ?: return
        val audioData = decodeBase64(base64Audio)
        val audioFile = createTempAudioFile(audioData)
        playAudioFromFile(audioFile)
    }

    private fun createTempAudioFile(audioData: ByteArray): File {
        // The millisecond timestamp in the name is what loadFilesFromTempDirectory sorts by to
        // keep arrival order.
        val audioFile = File(tempDirectory, "temp_audio_${System.currentTimeMillis()}.mp3")
        try {
            FileOutputStream(audioFile).use { fos -> fos.write(audioData) }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return audioFile
    }

    private fun decodeBase64(base64: String): ByteArray {
        return Base64.decode(base64, Base64.DEFAULT)
    }

    private fun playAudioFromFile(audioFile: File) {
        // Any earlier player is stopped and released before a new one is built, so only one player
        // exists at a time.
        mediaPlayer?.takeIf { it.isPlaying }?.apply {
            stop()
            reset()
        }
        mediaPlayer?.release()
        mediaPlayer = null

        MediaPlayer().also { mediaPlayer = it }.apply {
            // The listener runs when a piece ends and drives the whole chain: it plays the next
            // file or raw piece, or it finishes the message.
            setOnCompletionListener {
                // Finish only when nothing is left; otherwise play the next queued piece
                if (rawAudioQueue.isEmpty() && tempAudioQueue.isEmpty()) {
                    currentMessageUUID?.let { onAudioFinish(it) }
                    isStoppedByUser = false
                    stopAudio()
                } else if (tempAudioQueue.isNotEmpty()) {
                    playNextTempAudio()
                } else {
                    playNextAudio()
                }
            }
            try {
                setDataSource(audioFile.absolutePath)
                prepare()
                start()
            } catch (e: IOException) {
                release()
                mediaPlayer = null
                isStoppedByUser = false
                stopAndClear()
                e.printStackTrace()
            }
        }
    }

    private fun loadFilesFromTempDirectory() {
        // listFiles gives no defined order, so files are sorted by name, which carries the
        // creation time, to replay in arrival order.
        val audioFiles = tempDirectory?.listFiles()?.sortedBy { it.name } ?: return
        audioFiles.forEach { tempAudioQueue.offer(it) }

        if (!isPlaying) {
            isPlaying = true
            playNextTempAudio()
        }
    }

    /**
     * Cached files come first; when there are none left, it falls back to decoding the next raw
     * piece.
     */
    fun playNextTempAudio() {
        val nextAudioFile = tempAudioQueue.poll()
        if (nextAudioFile != null) {
            playAudioFromFile(nextAudioFile)
        } else {
            playNextAudio()
        }
    }

    /**
     * Stops only the current piece; the queues, files and UUID stay, so later pieces are queued
     * but not played.
     */
    fun stopAudioByUserClick() {
        isStoppedByUser = true
        stopAudio()
    }

    /**
     * Order matters: the player is stopped, the folder is deleted and recreated, the queues are
     * emptied, and then the UUID is reported finished before it is forgotten.
     */
    fun stopAndClear() {
        stopAudio()
        cleanupTempDirectory()
        rawAudioQueue.clear()
        tempAudioQueue.clear()
        currentMessageUUID?.let { onAudioFinish(it) }
        isStoppedByUser = false
        currentMessageUUID = null
    }

    /**
     * Resets only the player and the flags; the queues, files and current UUID are kept.
     */
    private fun stopAudio() {
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
        isPlaying = false
        isPaused = false
    }

    /**
     * The folder is recreated right after deletion so that later writes find it.
     */
    private fun cleanupTempDirectory() {
        tempDirectory?.takeIf { it.exists() }?.let {
            it.deleteRecursively()
            println("Temporary audio files directory deleted: ${it.absolutePath}")
        }
        initializeTempDirectory()
    }
}
