@file:JvmName("YoTextToImageKt")

package com.zallelix.yodayo.rest.api.imageGeneration.model

import com.zallelix.yodayo.R
import com.zallelix.yodayo.ui.model.UIExpandedInfoField
import com.zallelix.yodayo.ui.model.UITitleSubtitle
import com.zallelix.yodayo.ui.model.imageGeneration.UISpellsSection
import com.zallelix.yodayo.ui.model.imageGeneration.history.UIImageGenerationHistory
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingSection

/**
 * valueOf is case-sensitive, so any state that is not exactly a constant's name, or a null state,
 * gives unknown.
 */
fun YoTextToImage.getStatus(): YoGenerationState {
    val state = state ?: return YoGenerationState.unknown
    return try {
        YoGenerationState.valueOf(state)
    } catch (e: IllegalArgumentException) {
        YoGenerationState.unknown
    }
}

fun YoTextToImage.getSuccess(): Boolean = getStatus() == YoGenerationState.succeeded

/**
 * The first output image as shown in lists, else output_image_url.
 */
fun YoTextToImage.getImageUrl(): String? = output_images?.firstOrNull()?.mediaUrl ?: output_image_url

/**
 * The full-size first output image, else the shown one.
 */
fun YoTextToImage.getOriginUrl(): String? = output_images?.firstOrNull()?.orig_url?.takeUnless { it.isBlank() } ?: getImageUrl()

/**
 * Whether the first output image is marked NSFW.
 */
fun YoTextToImage.getNsfw(): Boolean = output_images?.firstOrNull()?.nsfw == true

/**
 * The image ratio as "width:height", "1:1" while the size is not known.
 */
fun YoTextToImage.getImagesRatio(): String = imagesRatio(width, height)

internal fun imagesRatio(width: Int?, height: Int?): String =
    if (width != null && height != null && width > 0 && height > 0) "$width:$height" else "1:1"

/**
 * The settings of the generation as title/value rows; rows whose value is missing are left out.
 */
val YoTextToImage.generatedSettingsForUI: ArrayList<UITitleSubtitle>
    get() {
        val rows = arrayListOf<UITitleSubtitle>()
        (model_display_name ?: injectedModel?.display_name ?: model)?.let { rows.add(UITitleSubtitle(R.string.Model, it)) }
        (sampling_method_display_name ?: sampling_method)?.let { rows.add(UITitleSubtitle(R.string.setting_sampling_methods, it)) }
        sampling_steps?.let { rows.add(UITitleSubtitle(R.string.setting_sampling_steps, it.toString())) }
        cfg_scale?.let { rows.add(UITitleSubtitle(R.string.setting_cfg_scale, it.toString())) }
        seed?.let { rows.add(UITitleSubtitle(R.string.setting_seed, it.toString())) }
        if (width != null && height != null) rows.add(UITitleSubtitle(R.string.setting_size, "${width}x$height"))
        override_settings?.sd_vae?.let { rows.add(UITitleSubtitle(R.string.setting_vae, it)) }
        override_settings?.clip_skip?.let { rows.add(UITitleSubtitle(R.string.setting_clip_skip, it.toString())) }
        if (enable_hr == true) {
            hr_scale?.let { rows.add(UITitleSubtitle(R.string.setting_hires_scale, it.toString())) }
            hr_upscaler?.let { rows.add(UITitleSubtitle(R.string.setting_hires_upscaler, it)) }
        }
        denoising_strength?.let { rows.add(UITitleSubtitle(R.string.setting_denoising_strength, it.toString())) }
        return rows
    }

/**
 * The rows of the image details screen: the image, its prompts, the spells it used two to a row,
 * then its settings.
 */
fun YoTextToImage.getHistoryUIInfoList(): ArrayList<Any> {
    val list = arrayListOf<Any>()
    list.add(UIImageGenerationHistory(this))
    prompt?.takeIf { it.isNotEmpty() }?.let {
        list.add(UIExpandedInfoField(null, R.string.Prompt, it, canExpanded = true))
    }
    negative_prompt?.takeIf { it.isNotEmpty() }?.let {
        list.add(UIExpandedInfoField(null, R.string.Negative_Prompt, it, canExpanded = true))
    }
    injectedSpells?.takeIf { it.isNotEmpty() }?.let { spells ->
        list.add(UISpellsSection(ArrayList(spells.chunked(2).map { Pair(it[0], it.getOrNull(1)) })))
    }
    list.add(UISettingSection(R.drawable.ic_settings_24dp, R.string.Settings, null, generatedSettingsForUI))
    return list
}
