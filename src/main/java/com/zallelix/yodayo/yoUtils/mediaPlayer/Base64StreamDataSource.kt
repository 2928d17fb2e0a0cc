/*
 * Media3 data source that serves audio bytes from a queue of chunks filled by another thread, with
 * no known length. open blocks until the first chunk arrives. read copies bytes across chunk
 * boundaries and polls every 100 ms for more chunks. It signals end of input once the provider
 * reports the final chunk and the queue is empty.
 */
package com.zallelix.yodayo.yoUtils.mediaPlayer

import android.net.Uri
import androidx.media3.common.C
import androidx.media3.datasource.BaseDataSource
import androidx.media3.datasource.DataSpec
import timber.log.Timber
import java.io.ByteArrayInputStream
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

class Base64StreamDataSource(
    private val audioQueue: LinkedBlockingQueue<ByteArray>,
    private val isFinalChunkReceivedProvider: () -> Boolean
) : BaseDataSource(false) {

    private var opened = false
    private var inputStream: ByteArrayInputStream? = null
    private var isInputEnded = false

    override fun open(dataSpec: DataSpec): Long {
        opened = true
        feedNextChunk()
        // The length stays unknown because chunks keep arriving during playback.
        return C.LENGTH_UNSET.toLong()
    }

    override fun read(buffer: ByteArray, offset: Int, readLength: Int): Int {
        // A read before open, or after close, reports end of input at once.
        if (!opened) return C.RESULT_END_OF_INPUT

        var bytesRead = 0
        while (bytesRead < readLength) {
            try {
                // A chunk read to the end triggers the next one; waiting for it blocks the loading
                // thread.
                if (inputStream == null || inputStream!!.available() == 0) {
                    val wasInputFed = feedNextChunkOrEnd()
                    if (!wasInputFed) {
                        break
                    }
                }

                val count = inputStream?.read(buffer, offset + bytesRead, readLength - bytesRead) ?: -1
                if (count == -1) break // внутренний поток кончился
                bytesRead += count
            } catch (e: DataSourceInputEndedException) {
                // If the end is reached partway through a read, the bytes already copied are
                // returned; the next call then throws again and gets end of input.
                return if (bytesRead == 0) C.RESULT_END_OF_INPUT else bytesRead
            }
        }
        return if (bytesRead == 0) C.RESULT_END_OF_INPUT else bytesRead
    }


    /**
     * Recurses once for each empty 100 ms poll; tailrec turns this into a loop, so long waits do
     * not grow the stack.
     */
    private tailrec fun feedNextChunkOrEnd(): Boolean {
        // Checked before every wait, so an end flagged while the queue is empty is seen within
        // one wait.
        if (isFinalChunkReceivedProvider() && audioQueue.isEmpty()) {
            Timber.tag("Base64StreamSource").i("All chunks read. Throwing end of stream exception.")
            throw DataSourceInputEndedException()
        }

        val nextChunk = audioQueue.poll(CHUNK_WAIT_MS, TimeUnit.MILLISECONDS) ?: return feedNextChunkOrEnd()
        inputStream = ByteArrayInputStream(nextChunk)
        return true
    }


    private fun feedNextChunk() {
        // take waits with no timeout, so open does not return until at least one chunk is queued.
        val nextChunk = audioQueue.take()
        inputStream = nextChunk?.let { ByteArrayInputStream(it) }
    }

    override fun close() {
        opened = false
        inputStream?.close()
        inputStream = null
    }

    override fun getUri(): Uri {
        // A fixed URI only; the bytes always come from the queue, never from this address.
        return Uri.parse("http://localhost/stream")
    }

    private companion object {
        const val CHUNK_WAIT_MS = 100L
    }
}
