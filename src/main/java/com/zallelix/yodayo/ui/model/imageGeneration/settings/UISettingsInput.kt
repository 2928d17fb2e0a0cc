package com.zallelix.yodayo.ui.model.imageGeneration.settings

import androidx.annotation.StringRes

/**
 * A number typed by the user (the seed). savedValue is the value of the last generation, offered
 * for reuse; null when there is none.
 */
class UISettingsInput(
    val type: UIImageGenerationSettingsType,
    var currentValue: Long,
    val savedValue: Long?
) {
    @StringRes
    val title: Int = type.title

}
