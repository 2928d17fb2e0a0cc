package com.zallelix.yodayo.rest.api.imageGeneration.model

import com.zallelix.yodayo.R

/**
 * States of an image generation, named exactly like the state strings for valueOf. STARTED is the
 * app's own state before the server has answered. description is the text shown for the state.
 */
enum class YoGenerationState(val description: Int) {
    STARTED(R.string.ra_generation_state_started),
    received(R.string.ra_generation_state_received),
    queued(R.string.ra_generation_state_queued),
    succeeded(R.string.ra_generation_state_succeeded),
    failed(R.string.ra_generation_state_failed),
    canceled(R.string.ra_generation_state_canceled),
    unknown(R.string.ra_generation_state_unknown)
}
