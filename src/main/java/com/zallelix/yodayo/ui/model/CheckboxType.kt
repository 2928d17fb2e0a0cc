package com.zallelix.yodayo.ui.model

import com.zallelix.yodayo.R

/**
 * Title and description are string resource ids; a null description keeps it hidden.
 */
enum class CheckboxType(
    val title: Int,
    val description: Int?
) {
    INCLUDE_IMAGE_SETTINGS(R.string.Include_image_settings, R.string.Include_image_settings_description),
}
