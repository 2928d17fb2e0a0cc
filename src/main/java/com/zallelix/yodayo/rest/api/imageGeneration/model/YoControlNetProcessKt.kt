@file:JvmName("YoControlNetProcessKt")

package com.zallelix.yodayo.rest.api.imageGeneration.model

fun YoControlNetProcess.getSuccess(): Boolean = processor_state == "succeeded"

/**
 * Finished either way, succeeded or failed.
 */
fun YoControlNetProcess.getFinished(): Boolean = processor_state == "succeeded" || processor_state == "failed"

/**
 * Still waiting or running; any other unfinished state (canceled, unknown, null) is not.
 */
fun YoControlNetProcess.getInProgress(): Boolean =
    processor_state == "requested" || processor_state == "queued" || processor_state == "processing"
