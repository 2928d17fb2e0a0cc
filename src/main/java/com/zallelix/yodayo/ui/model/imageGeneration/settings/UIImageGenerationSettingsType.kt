/*
 * Names each settings row kind and fixes its title resource. UISettingsInput, UISettingsSelector
 * and UISettingsSliderV2 all take one of these types and copy its title, so one kind can back any
 * of those row classes.
 */
package com.zallelix.yodayo.ui.model.imageGeneration.settings

import com.zallelix.yodayo.R

/**
 * Every settings row kind; title is the row's string resource id.
 */
enum class UIImageGenerationSettingsType(val title: Int) {
    /**
     * Entries are kept in name order, and an enum's ordinal and values() follow declaration order.
     * Inserting an entry therefore shifts the ordinals of every later one.
     */
    ASPECT_RATION(R.string.setting_aspect_ration),
    CANVAS_SIZE(R.string.setting_canvas_size),
    CFG_SCALE(R.string.setting_cfg_scale),
    CHAT_IMAGE_TYPE(R.string.setting_chat_image_type),
    CLIP_SKIP(R.string.setting_clip_skip),
    CN_MODELS(R.string.setting_cn_models),
    CN_PREPROCESSOR(R.string.setting_cn_preprocessor),
    DENOISING_STRENGTH(R.string.setting_denoising_strength),
    FRAMES(R.string.setting_frames),
    HIRES_STEPS(R.string.setting_hires_steps),
    LENGTH(R.string.setting_length),
    LLM_MAX_NEW_TOKENS(R.string.setting_llm_max_new_tokens),
    LLM_MIN_P(R.string.setting_llm_min_p),
    LLM_MODEL(R.string.setting_llm_model),
    LLM_PARAMETERS_PRESET(R.string.setting_llm_parameters_preset),
    LLM_PRESET(R.string.setting_llm_preset),
    LLM_REPETITION(R.string.setting_llm_repetition),
    LLM_TEMPERATURE(R.string.setting_llm_temperature),
    LLM_TOP_K(R.string.setting_llm_top_k),
    LLM_TOP_P(R.string.setting_llm_top_p),
    RESIZE_HEIGHT(R.string.setting_resize_height),
    RESIZE_WIDTH(R.string.setting_resize_width),
    RESOLUTION(R.string.setting_resolution),
    SAMPLING_METHODS(R.string.setting_sampling_methods),
    SCALE(R.string.setting_scale),
    SEED(R.string.setting_seed),
    STEPS(R.string.setting_steps),
    STRENGTH(R.string.setting_strength),
    UPSCALE(R.string.setting_upscale),
    UPSCALER_METHOD(R.string.setting_upscaler_method),
    UPSCALE_SCALE_FACTOR(R.string.setting_upscale_scale_factor),
    UPSCALE_TILE_OVERLAP(R.string.setting_upscale_tile_overlap),
    UPSCALE_UPSCALER_METHOD(R.string.setting_upscale_upscaler_method),
    VAE(R.string.setting_vae),
    VOICE_AGE(R.string.setting_voice_age),
    VOICE_GENDER(R.string.setting_voice_gender),
    /**
     * Each title must name an existing string resource, or the enum does not compile.
     */
    WEIGHT(R.string.setting_weight),
}
