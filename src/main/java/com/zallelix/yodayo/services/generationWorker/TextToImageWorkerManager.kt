/*
 * Runs one TextToImageWorker through WorkManager and lets callers cancel it or await its end. The
 * request is built with a connected-network constraint and kept in workRequest, which later
 * cancellation and observation read by id. Only the latest started request is reachable, and
 * getWorkerResult needs startWorker to have run first.
 */
package com.zallelix.yodayo.services.generationWorker

import android.content.Context
import androidx.lifecycle.Observer
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkRequest
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoTextToImage
import com.zallelix.yodayo.storages.imageGenerationManager.ImageGenerationManager
import com.zallelix.yodayo.ui.model.UIResultWrapper
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred

class TextToImageWorkerManager(
    private val context: Context,
) {

    private val workManager = WorkManager.getInstance(context)
    /**
     * Replaced on each startWorker call; an earlier request keeps running but can no longer be
     * cancelled or observed through this object.
     */
    private var workRequest: WorkRequest? = null

    fun startWorker(inputData: Data) {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        workRequest = OneTimeWorkRequestBuilder<TextToImageWorker>()
            .addTag("IMAGE_GEN")
            .setConstraints(constraints)
            .setInputData(inputData)
            .build()

        workManager.enqueue(workRequest as OneTimeWorkRequest)
    }

    fun stopWorker() {
        workRequest?.id?.let {
            workManager.cancelWorkById(it)
        }
    }

    fun getWorkerResult(): Deferred<UIResultWrapper<YoTextToImage>?> {
        val deferred = CompletableDeferred<UIResultWrapper<YoTextToImage>?>()
        val liveData = workManager.getWorkInfoByIdLiveData(workRequest!!.id)
        // observeForever has no lifecycle owner and must be called on the main thread, so the
        // observer removes itself after completing the deferred.
        liveData.observeForever(object : Observer<WorkInfo?> {
            override fun onChanged(workInfo: WorkInfo?) {
                if (workInfo != null && (workInfo.state == WorkInfo.State.SUCCEEDED || workInfo.state == WorkInfo.State.FAILED)) {
                    // The value comes from the manager's shared state, filled by the worker's
                    // polls, not from WorkInfo output; it may be null.
                    val lastResult = ImageGenerationManager.uiStateStructure?.status?.lastResult
                    deferred.complete(lastResult)
                    liveData.removeObserver(this)
                }
            }
        })
        return deferred
    }

}
