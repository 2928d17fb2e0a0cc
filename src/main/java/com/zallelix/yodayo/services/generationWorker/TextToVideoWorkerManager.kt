/*
 * Enqueues one TextToVideoWorker job that waits for a network connection, keeps its request so the
 * job can be cancelled, and hands back a Deferred that completes when the job ends. startWorker
 * must run first: until a request exists, stopWorker does nothing and getWorkerResult throws. Each
 * startWorker call replaces the stored request, so cancelling and waiting only ever target the
 * latest job. The awaited value is not the worker's output Data but VideoGenerationManager's
 * shared lastResult, read at the moment the job finishes.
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
import com.zallelix.yodayo.rest.api.aiVideo.model.YoTextToVideo
import com.zallelix.yodayo.storages.videoGenerationManager.VideoGenerationManager
import com.zallelix.yodayo.ui.model.UIResultWrapper
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred

class TextToVideoWorkerManager(private val context: Context) {

    private val workManager = WorkManager.getInstance(context)
    private var workRequest: WorkRequest? = null

    fun startWorker(inputData: Data) {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        workRequest = OneTimeWorkRequestBuilder<TextToVideoWorker>()
            .addTag("VIDEO_GEN")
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

    fun getWorkerResult(): Deferred<UIResultWrapper<YoTextToVideo>?> {
        val deferredResult = CompletableDeferred<UIResultWrapper<YoTextToVideo>?>()

        // Throws NullPointerException if startWorker has not been called yet.
        val workInfoLiveData = workManager.getWorkInfoByIdLiveData(workRequest!!.id)

        val observer = object : Observer<WorkInfo?> {
            override fun onChanged(value: WorkInfo?) {
                value?.let {
                    // Both end states resolve to the same lastResult, so success and failure are
                    // told apart only by that value.
                    if (it.state == WorkInfo.State.SUCCEEDED || it.state == WorkInfo.State.FAILED) {
                        deferredResult.complete(VideoGenerationManager.state.generation.lastResult)
                        workInfoLiveData.removeObserver(this)
                    }
                }
            }
        }

        // The observer is registered forever and removed once the deferred is completed.
        workInfoLiveData.observeForever(observer)

        return deferredResult
    }
}
