/*
 * Drives the screen state of one video generation job through observable visibilities, texts and
 * progress bound to the UI. prepareForGeneration or prepareForFetchingDataFromVideo put it into a
 * progress state. Each result passed to processResult is then stored and, if successful, routed by
 * its status to the progress, success or error view. Exactly one of the progress, content and
 * error layouts is visible after each state change. isProcessRunning is set true on start and on
 * pending statuses, and false on success, failure or reset.
 */
package com.zallelix.yodayo.ui.model.videoGeneration

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.zallelix.yodayo.rest.api.aiVideo.model.YoTextToVideo
import com.zallelix.yodayo.rest.api.aiVideo.model.YoVideoGenerationStatus
import com.zallelix.yodayo.rest.api.aiVideo.model.formattedStatus
import com.zallelix.yodayo.rest.api.user.model.YoPhoto
import com.zallelix.yodayo.ui.model.UIResultWrapper

class UIVideoGenerationProcess() {


    var textToVideo: YoTextToVideo?=null
    var uuid:String? = null
    var videoUrl: String?= null
    var previewImage:YoPhoto?=null
    var isProcessRunning:Boolean = false
    /**
     * Set to every result passed to processResult, including errors; cleared by
     * resetGenerationState.
     */
    var lastResult: UIResultWrapper<YoTextToVideo>? = null

    val progressLayoutVisibility = ObservableInt(View.VISIBLE)
    val progressTitle = ObservableField<String>("")
    val progressDescription = ObservableField<String>("")
    val progressValue = ObservableInt(0)
    val progressBarVisibility = ObservableInt(View.VISIBLE)


    val errorVisibility = ObservableInt(View.GONE)
    val error = ObservableField<String>("")

    var downloadBtnVisibility = ObservableInt(View.GONE)
    var postBtnVisibility = ObservableInt(View.GONE)

    val contentLayoutVisibility = ObservableInt(View.GONE)

    val videoUrlObservable = ObservableField<String>()
    val videoPreviewObservable = ObservableField<String>()

    val videoWidth = ObservableInt()
    val videoHeight = ObservableInt()


    fun prepareForGeneration(){
        this.isProcessRunning = true
        this.showProgressState(null)
    }


    /**
     * Reuses the reset's progress layout with the bar hidden but replaces its title.
     */
    fun prepareForFetchingDataFromVideo(){
        resetGenerationState()
        this.progressTitle.set("Fetching video info ...")
        this.progressBarVisibility.set(View.GONE)
    }


    /**
     * An error result is only stored; the visible state is left as it was.
     */
    fun processResult(generationResult: UIResultWrapper<YoTextToVideo>) {
        this.lastResult = generationResult
        when (generationResult) {
            is UIResultWrapper.Success -> processTextToVideo(generationResult.value)
            is UIResultWrapper.Error -> {}
        }
    }

    /**
     * Stores the uuid and model before choosing a view; unknown is treated like the pending
     * statuses, so it keeps the progress view and the running flag on.
     */
    fun processTextToVideo(textToVideo: YoTextToVideo) {
        this.uuid = textToVideo.uuid
        this.textToVideo = textToVideo

        val status = textToVideo.formattedStatus
        when (status) {
            YoVideoGenerationStatus.succeeded -> {
                showSuccessState(textToVideo)
                this@UIVideoGenerationProcess.isProcessRunning = false
            }
            YoVideoGenerationStatus.unknown, YoVideoGenerationStatus.requested, YoVideoGenerationStatus.queued, YoVideoGenerationStatus.processing -> {
                showProgressState(textToVideo.progress)
                this@UIVideoGenerationProcess.isProcessRunning = true
            }
            YoVideoGenerationStatus.failed -> {
                showErrorState(textToVideo.error)
                this@UIVideoGenerationProcess.isProcessRunning = false
            }
        }
    }


    /**
     * A null progress shows the titles with the bar hidden, which is how a just-started or reset
     * job appears.
     */
    private fun showProgressState(progress: Int?) {
        this.contentLayoutVisibility.set(View.GONE)
        this.progressLayoutVisibility.set(View.VISIBLE)
        this.errorVisibility.set(View.GONE)
        this.progressTitle.set("Generating video...")
        this.progressDescription.set("This process may take a few minutes")

        if(progress == null){
            this.progressBarVisibility.set(View.GONE)
            return
        }

        this.progressBarVisibility.set(View.VISIBLE)

        // Keep the bar from showing as empty or complete while still processing
        val p = when(progress){
            // For example 0 shows as 1, 100 as 99 and 42 stays 42.
            0 -> 1
            100 -> 99
            else -> progress
        }
        this.progressValue.set(p)
    }




    /**
     * The preview and the video size are only set when present, so a missing thumbnail URL or
     * either dimension keeps the earlier observable values; the URL observable is set even when
     * null.
     */
    private fun showSuccessState(textToVideo:YoTextToVideo) {
        this.contentLayoutVisibility.set(View.VISIBLE)
        this.progressLayoutVisibility.set(View.GONE)
        this.errorVisibility.set(View.GONE)
        this.videoUrl = textToVideo.video_url
        this.previewImage = textToVideo.thumbnail_photo
        this.postBtnVisibility.set(View.VISIBLE)
        this.downloadBtnVisibility.set(View.VISIBLE)

        this.videoUrlObservable.set(this.videoUrl)
        this.previewImage?.url?.let {
            this.videoPreviewObservable.set(it)
        }

        textToVideo.height?.let { height ->
            textToVideo.width?.let { width ->
                videoWidth.set(width)
                videoHeight.set(height)
            }
        }

    }




    private fun showErrorState(error:String?) {
        this.contentLayoutVisibility.set(View.GONE)
        this.progressLayoutVisibility.set(View.GONE)
        this.errorVisibility.set(View.VISIBLE)
        // Falls back to a fixed message when the job reports no error text.
        this.error.set(error ?: "Image Generation Error: Oops! We encountered an error while generating your video.")
    }



    /**
     * Shows the progress layout without a bar and clears the job fields; textToVideo, the video
     * observables and the button visibilities keep their values.
     */
    fun resetGenerationState(){
        showProgressState(null)
        this.isProcessRunning = false
        this.videoUrl = null
        this.previewImage = null
        this.lastResult = null
        this.uuid = null
    }

}
