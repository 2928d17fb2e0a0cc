package com.zallelix.yodayo.ui.model.imageGeneration

/**
 * The empty tile shown where a model or spell is still to be picked; it carries no data.
 */
class UIGenerationModelPlaceholder
