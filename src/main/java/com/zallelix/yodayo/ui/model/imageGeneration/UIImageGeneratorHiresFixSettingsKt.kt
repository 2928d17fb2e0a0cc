/*
 * Toggles whether the hires-fix settings can be used, dimming alpha to 0.4 when they are disabled.
 */
package com.zallelix.yodayo.ui.model.imageGeneration

fun UIImageGeneratorHiresFixSettings.enable(enable: Boolean) {
    this.enabled.set(enable)
    this.alpha.set(if (enable) 1f else 0.4f)
}
