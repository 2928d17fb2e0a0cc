/*
 * Adds read-only extension properties that turn raw YoTextToVideo fields into a status enum, a
 * relative age string and a settings bundle. Each getter recomputes on every access and keeps no
 * state.
 */
@file:JvmName("YoTextToVideoKt")

package com.zallelix.yodayo.rest.api.aiVideo.model

import com.zallelix.yodayo.storages.videoGenerationManager.model.VideoGenerationSettings
import com.zallelix.yodayo.yoUtils.calculateTimeDifference

val YoTextToVideo.formattedStatus: YoVideoGenerationStatus
    get() {
        if (state == null) return YoVideoGenerationStatus.unknown
        return try {
            // valueOf needs an exact, case-sensitive constant name; any other string throws and
            // becomes unknown.
            YoVideoGenerationStatus.valueOf(state)
        } catch (e: Exception) {
            e.printStackTrace()
            YoVideoGenerationStatus.unknown
        }
    }

val YoTextToVideo.timeFromCreated: String?
    get() {
        if (this.created_at == null) return null
        return created_at.calculateTimeDifference()
    }

val YoTextToVideo.getSettings: VideoGenerationSettings
    get() {
        // The integer fields are widened to Float, and null fields stay null.
        return VideoGenerationSettings(
            this.sampling_steps?.toFloat(),
            this.cfg_scale,
            this.frames?.toFloat(),
            this.length?.toFloat()
        )
    }
