package com.zallelix.yodayo.rest.api.imageGeneration.model

import com.zallelix.yodayo.R

/**
 * Model types, named exactly like model_type for valueOf; title is the text shown for the type.
 */
enum class YoLoraType(val title: Int) {
    checkpoint(R.string.model_type_checkpoint),
    lora(R.string.model_type_lora),
    textual_inversion(R.string.model_type_textual_inversion),
    lycoris(R.string.model_type_lycoris)
}
