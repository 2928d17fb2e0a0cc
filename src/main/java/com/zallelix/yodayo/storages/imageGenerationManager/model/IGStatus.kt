package com.zallelix.yodayo.storages.imageGenerationManager.model

import com.zallelix.yodayo.rest.api.imageGeneration.model.YoGenerationState
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoTextToImage
import com.zallelix.yodayo.rest.api.imageGeneration.model.getImageUrl
import com.zallelix.yodayo.rest.api.imageGeneration.model.getStatus
import com.zallelix.yodayo.ui.model.UIResultWrapper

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
