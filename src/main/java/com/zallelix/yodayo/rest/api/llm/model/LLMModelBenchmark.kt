package com.zallelix.yodayo.rest.api.llm.model

import com.zallelix.yodayo.ui.customViews.roundGraphView.YoPoint

/**
 * Benchmark scores of a model version by category (e.g. "Roleplay" to 7.5), in the server's order.
 * max_score is the top of the scale; without it the highest score is the top.
 */
data class LLMModelBenchmark(
    val scores: LinkedHashMap<String, Float>?,
    val max_score: Float?
) {
    /**
     * One graph point per category, its value scaled to 0..1 of the top of the scale.
     */
    fun normalizeBenchmarkValues(): Collection<YoPoint> {
        val values = scores ?: return emptyList()
        val max = max_score ?: values.values.maxOrNull() ?: return emptyList()
        return values.map { (title, score) -> YoPoint(if (max > 0f) score / max else 0f, title) }
    }
}
