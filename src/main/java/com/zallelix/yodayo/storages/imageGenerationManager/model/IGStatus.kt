package com.zallelix.yodayo.storages.imageGenerationManager.model

import com.zallelix.yodayo.rest.api.imageGeneration.model.YoGenerationState
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoTextToImage
import com.zallelix.yodayo.rest.api.imageGeneration.model.getImageUrl
import com.zallelix.yodayo.rest.api.imageGeneration.model.getStatus
import com.zallelix.yodayo.rest.api.imageGeneration.model.getSuccess
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.screens.postCreation.PostCreationFromImageGen

/**
 * The state of the current generation: the uuid of the request in progress (null when none runs)
 * and the last result polled for it or restored from history.
 */
class IGStatus {
    var uuid: String? = null
    var lastResult: UIResultWrapper<YoTextToImage>? = null

    /**
     * A new request started: its result is not known yet.
     */
    fun runGeneration(uuid: String) {
        this.uuid = uuid
        this.lastResult = null
    }

    /**
     * The request ended; its last result stays.
     */
    fun stopGeneration() {
        uuid = null
    }

    fun reset() {
        uuid = null
        lastResult = null
    }

    fun updateStatus(result: UIResultWrapper<YoTextToImage>) {
        lastResult = result
    }

    /**
     * Shows an earlier generation as the current result; no request is running for it.
     */
    fun applyStatusFromSettings(result: UIResultWrapper.Success<YoTextToImage>) {
        uuid = null
        lastResult = result
    }

    /**
     * The generated images to make a post of, or null when there is no successful result.
     */
    fun getForPostCreation(): PostCreationFromImageGen? {
        val result = lastResult as? UIResultWrapper.Success<YoTextToImage> ?: return null
        if (!result.value.getSuccess()) return null
        return PostCreationFromImageGen(result.value)
    }
}


val IGStatus.hasRunningProcess: Boolean
    get() {
        // A set uuid with no result yet counts as running. An Error result never does.
        if (this.uuid != null && (this.lastResult == null || this.lastResult !is UIResultWrapper.Error)) {
            if (this.lastResult == null && this.uuid != null) {
                return true
            }
            val success = this.lastResult as UIResultWrapper.Success<YoTextToImage>
            // A successful result counts as running only while it is received or queued.
            return success.value.getStatus() == YoGenerationState.received || success.value.getStatus() == YoGenerationState.queued
        }
        return false
    }

val IGStatus.hasImage: Boolean
    get() {
        val lastResult = this.lastResult
        // True only for a Success whose image URL is non-null.
        return lastResult is UIResultWrapper.Success && lastResult.value.getImageUrl() != null
    }
