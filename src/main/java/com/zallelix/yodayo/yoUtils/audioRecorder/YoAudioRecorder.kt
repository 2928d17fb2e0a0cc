/*
 * Records audio into an MP4 file in the cache directory, either from the microphone through
 * MediaRecorder or from other apps' media and game playback through MediaProjection and
 * AudioRecord. startRecording checks RECORD_AUDIO, ends any previous session, makes a fresh temp
 * file and starts a 60-second timer. Microphone capture begins at once. System capture asks the
 * host through the callback for a projection, which must come back through handleProjectionResult.
 * A background thread then writes raw PCM until stopRecording clears the shared volatile flags,
 * and afterwards encodes the PCM to AAC. Every outcome reaches the caller only through the
 * callback.
 */
package com.zallelix.yodayo.yoUtils.audioRecorder

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.AudioPlaybackCaptureConfiguration
import android.media.AudioRecord
import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaFormat
import android.media.MediaMuxer
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager
import android.os.CountDownTimer
import androidx.core.content.ContextCompat
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.nio.ByteBuffer

/**
 * Holds one recording session at a time. The callback can be invoked on the timer's thread, the
 * caller's thread, or the system-capture background thread, so receivers that touch UI must switch
 * threads themselves.
 */
class YoAudioRecorder(
    private val context: Context,
    private val callback: (RecordingStatus) -> Unit
) {

    companion object {
        private const val REQUEST_CODE_PROJECTION = 1001
    }

    /**
     * These are the statuses the recorder reports. For system capture, SavingRecord,
     * RecordingStopped and Success come from the background thread after encoding, not from
     * stopRecording.
     */
    sealed class RecordingStatus {
        object RecordingStarted : RecordingStatus()
        object SavingRecord : RecordingStatus()
        object RecordingStopped : RecordingStatus()
        data class TimerTick(val timerDescription: String) : RecordingStatus()
        data class Success(val filePath: String) : RecordingStatus()
        object PermissionDenied : RecordingStatus()
        object TooShort : RecordingStatus()
        object MaxDurationReached : RecordingStatus()
        object TenSecondsPassed : RecordingStatus()
        object RequestProjectionPermission : RecordingStatus() // pedir MediaProjection
        object ProjectionPermissionRequired : RecordingStatus()
    }

    private var mediaRecorder: MediaRecorder? = null
    /**
     * Created at construction so that playRecording always has a file to check. startRecording
     * replaces it with a new temp file for each session.
     */
    private var tempFile: File = File.createTempFile("recording", ".mp4", context.cacheDir)
    /**
     * Written by stopRecording and polled by the capture thread's loop, so it must be volatile for
     * the thread to see the change.
     */
    @Volatile
    private var isRecording = false
    /**
     * Read by the capture thread after its loop ends. It is true when the session lasted under 10
     * seconds, and in that case the PCM is deleted without being encoded.
     */
    @Volatile
    private var discardSystemCapture = false
    private var startTime = 0L
    private var recordingTimer: CountDownTimer? = null

    private var mediaProjection: MediaProjection? = null

    /**
     * Decides which path stopRecording reports on. With MICROPHONE it sends Success and
     * RecordingStopped itself, and with SYSTEM it leaves them to the encoder.
     */
    private var sourceType = SourceType.MICROPHONE // default

    enum class SourceType { MICROPHONE, SYSTEM }


    /**
     * The file has a fixed name, so each system capture overwrites the previous PCM. It is deleted
     * once encoding finishes or is skipped.
     */
    private var pcmFile: File? = null
    private var systemAudioThread: Thread? = null

    private var projectionManager: MediaProjectionManager? = null

    fun startRecording(sourceType: SourceType) {
        this.sourceType = sourceType

        if (!hasAudioPermission()) {
            callback(RecordingStatus.PermissionDenied)
            return
        }

        // Ends any running session before the temp file is replaced, so an earlier recorder or
        // capture thread does not keep writing to the old file.
        stopRecording()
        tempFile = File.createTempFile("recording", ".mp4", context.cacheDir)

        // The elapsed time that stopRecording measures from here also counts the wait for
        // projection permission and any paused time.
        startTime = System.currentTimeMillis()
        callback(RecordingStatus.RecordingStarted)

        when (sourceType) {
            SourceType.MICROPHONE -> {
                startMicrophoneRecording()
            }

            SourceType.SYSTEM -> {
                startSystemAudioRecording()
            }
        }

        // Se ejecuta para ambos tipos de grabación
        recordingTimer = object : CountDownTimer(60_000, 1_000) {
            override fun onTick(millisUntilFinished: Long) {
                // With millisUntilFinished 50_000, seconds is 50 and elapsedSeconds is 10. That
                // triggers TenSecondsPassed, which matches the 10-second minimum stopRecording
                // enforces.
                val seconds = millisUntilFinished / 1000
                val elapsedSeconds = 60 - seconds

                if (elapsedSeconds == 10L) {
                    callback(RecordingStatus.TenSecondsPassed)
                }

                callback(RecordingStatus.TimerTick("$seconds/60 s."))
            }

            // At 60 seconds the session is stopped normally, so it is saved like a manual stop,
            // and MaxDurationReached follows the stop statuses.
            override fun onFinish() {
                stopRecording()
                callback(RecordingStatus.MaxDurationReached)
            }
        }.start()
    }

    // INICIO DE LA GRABACIÓN POR MICROFONO
    private fun startMicrophoneRecording() {
        // prepare must run after the source, format, encoder and output file are set, and start
        // must run after prepare.
        mediaRecorder = MediaRecorder().apply {
            setAudioSource(MediaRecorder.AudioSource.MIC)
            setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            setOutputFile(tempFile.absolutePath)
            prepare()
            start()
        }
        isRecording = true
    }

    // INICIO DE LA GRABACIÓN DE AUDIO INTERNO (siempre que se pueda)
    // !! ES ASINCRONA !!
    private fun startSystemAudioRecording() {
        // Callback de aviso para la app UI
        callback(RecordingStatus.RequestProjectionPermission)
    }

    // Maneja el resultado del permiso de MediaProjection y arranca la grabación si fue concedido.
    fun handleProjectionResult(projection: MediaProjection, granted: Boolean) {
        // When permission is denied, only the timer needs stopping, because no capture has started
        // and isRecording is still false.
        if (granted) {
            startSystemAudioRecordingWithProjection(projection)
        } else {
            // Notifica que el permiso fue denegado.
            recordingTimer?.cancel()
            callback(RecordingStatus.PermissionDenied)
        }
    }


    // Inicia el servicio en primer plano y la captura de audio interno a un fichero PCM.
    fun startSystemAudioRecordingWithProjection(projection: MediaProjection) {
        // Kept so that stopRecording stops the projection.
        mediaProjection = projection
        // 1. Inicia el AudioCaptureService como servicio en primer plano:
        startAudioCaptureForegroundService()

        // 2. Configuración de la captura de audio interno
        val config = AudioPlaybackCaptureConfiguration.Builder(projection)
            .addMatchingUsage(AudioAttributes.USAGE_MEDIA)
            .addMatchingUsage(AudioAttributes.USAGE_GAME)
            .build()

        // These values must match the fixed 44100 Hz stereo format that encodePcmToAacMp4 assumes
        // for the raw PCM.
        val sampleRate = 44100
        val channelConfig = AudioFormat.CHANNEL_IN_STEREO
        val encoding = AudioFormat.ENCODING_PCM_16BIT
        val bufferSize = AudioRecord.getMinBufferSize(sampleRate, channelConfig, encoding)

        val audioFormat = AudioFormat.Builder()
            .setEncoding(encoding)
            .setSampleRate(sampleRate)
            .setChannelMask(channelConfig)
            .build()

        // Only audio with usage MEDIA or GAME from other apps is captured, as set in config.
        val audioRecord = AudioRecord.Builder()
            .setAudioFormat(audioFormat)
            .setAudioPlaybackCaptureConfig(config)
            .setBufferSizeInBytes(bufferSize)
            .build()

        pcmFile = File(context.cacheDir, "internal_audio_record.pcm")
        val outputStream = FileOutputStream(pcmFile)

        // isRecording is set only after capture starts, so a stopRecording before this point does
        // no more than cancel the timer.
        audioRecord.startRecording()
        isRecording = true

        systemAudioThread = Thread {
            val buffer = ByteArray(bufferSize)
            // The loop exits only when stopRecording clears isRecording. Reads of zero or less are
            // skipped rather than treated as an error.
            while (isRecording) {
                val read = audioRecord.read(buffer, 0, buffer.size)
                if (read > 0) {
                    outputStream.write(buffer, 0, read)
                }
            }
            callback(RecordingStatus.SavingRecord)
            audioRecord.stop()
            audioRecord.release()
            outputStream.close()
            // stopRecording sets discardSystemCapture before it clears isRecording, so the value
            // read here is already set once the loop has ended.
            if (!discardSystemCapture) {
                encodePcmToAacMp4(pcmFile!!, tempFile)
            }
            pcmFile?.delete()
        }
        systemAudioThread?.start()
    }

    // Función para arrancar el AudioCaptureService desde el YoAudioRecorder
    fun startAudioCaptureForegroundService() {
        // The capture path starts this service before it builds the AudioRecord, and stopRecording
        // always stops it, even for microphone sessions.
        val serviceIntent = Intent(context, AudioCaptureService::class.java)
        ContextCompat.startForegroundService(context, serviceIntent)
    }

    // Para detener el servicio cuando termina la grabación:
    fun stopAudioCaptureForegroundService() {
        val serviceIntent = Intent(context, AudioCaptureService::class.java)
        context.stopService(serviceIntent)
    }


    // FIN DE LA GRABACIÓN
    fun stopRecording() {
        // The timer starts before system capture does, so it is stopped even when nothing records.
        recordingTimer?.cancel()
        // Without an active capture there is nothing to release, and no status is sent.
        if (!isRecording) return

        val elapsed = System.currentTimeMillis() - startTime
        // For example, a stop 9_800 ms after start gives 9_800 / 1000 = 9 seconds, which is below
        // 10, so the capture is discarded.
        discardSystemCapture = elapsed / 1000 < 10
        isRecording = false

        mediaRecorder?.apply {
            try {
                stop()
            } catch (e: RuntimeException) {
                tempFile.delete()
            }
            release()
        }
        mediaRecorder = null

        // Stopping the projection ends the system-audio source. The capture thread itself stops
        // when it next checks isRecording.
        mediaProjection?.stop()
        mediaProjection = null

        // Detenemos el servicio de la notificación activa:
        stopAudioCaptureForegroundService()

        // Short sessions are reported as TooShort for both sources. For SYSTEM this is the only
        // status sent, because the thread skips encoding.
        if (elapsed / 1000 < 10) {
            tempFile.delete()
            callback(RecordingStatus.TooShort)
        } else {
            // Si es el caso del MICROPHONE si que se ejecuta el .Success ya que se graba en MP4, pero si
            // es SYSTEM no se ejecuta, ya que necesita la sobrecodificación para que sea MP4.
            if (sourceType == SourceType.MICROPHONE) {
                callback(RecordingStatus.Success(tempFile.absolutePath))
            }
        }

        if (sourceType == SourceType.MICROPHONE) {
            callback(RecordingStatus.RecordingStopped)
        }
    }

    fun playRecording() {
        try {
            // An empty or missing file counts as too short. Any failure while preparing playback
            // is reported the same way.
            if (!tempFile.exists() || tempFile.length() == 0L) {
                callback(RecordingStatus.TooShort)
                return
            }
            val player = MediaPlayer().apply {
                setDataSource(tempFile.absolutePath)
                // Each player releases itself when playback completes, so no reference to it is
                // kept.
                setOnCompletionListener { it.release() }
                prepare()
                start()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            callback(RecordingStatus.TooShort)
        }
    }

    /**
     * Only the microphone path has a MediaRecorder, so pausing does nothing during system capture.
     * Neither the timer nor the elapsed-time measurement is paused.
     */
    fun pauseRecording() {
        mediaRecorder?.pause()
    }

    fun resumeRecording() {
        mediaRecorder?.resume()
    }

    // Permiso base de audio
    private fun hasAudioPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.RECORD_AUDIO
        ) == PackageManager.PERMISSION_GRANTED
    }

    fun onDestroy() {
    }

    // Función auxiliar fuera de los listeners de grabación
    private fun encodePcmToAacMp4(pcmFile: File, mp4File: File) {
        val sampleRate = 44100
        val channelCount = 2
        val format = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, sampleRate, channelCount)
        format.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC)
        format.setInteger(MediaFormat.KEY_BIT_RATE, 128000)

        val codec = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_AUDIO_AAC)
        codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
        codec.start()

        val muxer = MediaMuxer(mp4File.absolutePath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
        val inputStream = FileInputStream(pcmFile)
        val bufferedInput = BufferedInputStream(inputStream)

        val bufferSize = 2048
        val inputBuffer = ByteArray(bufferSize)
        val inputBuffers: Array<ByteBuffer> = codec.inputBuffers
        val outputBuffers: Array<ByteBuffer> = codec.outputBuffers

        var bufferInfo = MediaCodec.BufferInfo()
        var trackIndex = -1
        var isEOS = false
        var outputDone = false
        var totalBytesRead = 0L

        while (!outputDone) {
            // After end of stream has been queued, no more input is requested, and the loop only
            // drains output until the encoder's end-of-stream flag appears.
            val inputBufferIndex = if (isEOS) -1 else codec.dequeueInputBuffer(10000)
            if (inputBufferIndex >= 0) {
                val inputBufferContainer = inputBuffers[inputBufferIndex]
                val read = bufferedInput.read(inputBuffer)
                // End of file is signalled with an empty buffer that carries
                // BUFFER_FLAG_END_OF_STREAM, so the encoder can flush its last frames.
                if (read == -1) {
                    codec.queueInputBuffer(
                        inputBufferIndex, 0, 0, 0,
                        MediaCodec.BUFFER_FLAG_END_OF_STREAM
                    )
                    isEOS = true
                } else {
                    inputBufferContainer.clear()
                    inputBufferContainer.put(inputBuffer, 0, read)
                    // The timestamp comes from the bytes consumed so far at 176_400 bytes per
                    // second (44100 × 2 channels × 2 bytes). After 176_400 bytes it is 1_000_000
                    // µs, and one 2048-byte chunk adds about 11_609 µs.
                    val presentationTimeUs = totalBytesRead * 1_000_000L / (sampleRate * channelCount * 2)
                    codec.queueInputBuffer(inputBufferIndex, 0, read, presentationTimeUs, 0)
                    totalBytesRead += read
                }
            }

            // The first dequeue waits up to 10 ms. The following ones inside the loop use a zero
            // timeout, so the loop drains only what is already ready.
            var outputBufferIndex = codec.dequeueOutputBuffer(bufferInfo, 10000)
            while (outputBufferIndex >= 0) {
                val outputBufferContainer = outputBuffers[outputBufferIndex]
                if (bufferInfo.size != 0) {
                    outputBufferContainer.position(bufferInfo.offset)
                    outputBufferContainer.limit(bufferInfo.offset + bufferInfo.size)
                    // The muxer accepts samples only after the track is added and it is started,
                    // so both happen once, on the first non-empty output.
                    if (trackIndex == -1) {
                        // La pista se añade al muxer con el primer buffer de salida del codificador
                        val newFormat = codec.outputFormat
                        trackIndex = muxer.addTrack(newFormat)
                        muxer.start()
                    }
                    muxer.writeSampleData(trackIndex, outputBufferContainer, bufferInfo)
                }
                codec.releaseOutputBuffer(outputBufferIndex, false)
                if ((bufferInfo.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                    outputDone = true
                    break
                }
                outputBufferIndex = codec.dequeueOutputBuffer(bufferInfo, 0)
            }
        }

        bufferedInput.close()
        codec.stop()
        codec.release()
        // The muxer is stopped only when it was started, which means at least one encoded sample
        // was written.
        if (trackIndex != -1) muxer.stop()
        muxer.release()

        callback(RecordingStatus.RecordingStopped)
        callback(RecordingStatus.Success(mp4File.absolutePath))
    }

}
