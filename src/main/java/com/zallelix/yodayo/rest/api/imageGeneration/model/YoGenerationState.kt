package com.zallelix.yodayo.rest.api.imageGeneration.model

import com.zallelix.yodayo.R

/**
 * States of an image generation, named exactly like the state strings for valueOf. STARTED is the
 * app's own state before the server has answered. description is the text shown for the state.
 */
enum class YoGenerationState(val description: Int) {
    STARTED(R.string.generation_state_started),
    received(R.string.generation_state_received),
    queued(R.string.generation_state_queued),
    succeeded(R.string.done),
    failed(R.string.Failed),
    canceled(R.string.generation_state_canceled),
    unknown(R.string.generation_state_unknown)
}
