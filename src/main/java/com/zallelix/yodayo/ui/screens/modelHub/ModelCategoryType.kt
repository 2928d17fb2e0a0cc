package com.zallelix.yodayo.ui.screens.modelHub

import com.zallelix.yodayo.R

/**
 * Each category lists the model types it covers
 */
enum class ModelCategoryType(val title: Int, val loras: List<String>) {
    /**
     * ALL covers every type listed under MODELS and SPELLS combined.
     */
    ALL(R.string.Model_Spells, listOf("checkpoint", "lora", "textual_inversion", "lycoris")),
    MODELS(R.string.Models, listOf("checkpoint")),
    SPELLS(R.string.Spells, listOf("lora", "textual_inversion", "lycoris"))
}
