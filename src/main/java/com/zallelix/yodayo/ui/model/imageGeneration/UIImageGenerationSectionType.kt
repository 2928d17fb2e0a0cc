/*
 * Lists the optional generation sections, each with an optional icon and a title string resource.
 * Only HIRES_FIX carries an icon.
 */
package com.zallelix.yodayo.ui.model.imageGeneration

import androidx.annotation.StringRes
import com.zallelix.yodayo.R

enum class UIImageGenerationSectionType(val icon: Int?, @StringRes val title: Int) {
    HIRES_FIX(R.drawable.ic_menu_generation_active_24dp, R.string.Hires_fix),
    HIGH_PRIORITY(null, R.string.High_Priority),
    RESTORE_FACE(null, R.string.Face_Restoration),
    DETAILER(null, R.string.ADetailer);
}
