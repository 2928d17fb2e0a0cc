/*
 * Extension members that turn a YoControlNetType into UI data: a title, the first photo of a given
 * photo_type, and an ordered list of settings rows. getDefaultUISettings builds that list with
 * nothing selected. getSettingsWithData builds the same rows in the same order, but preselects the
 * module and model, applies the given settings and sets the weight.
 */
package com.zallelix.yodayo.rest.api.imageGeneration.model

import com.zallelix.yodayo.rest.api.user.model.YoPhoto
import com.zallelix.yodayo.ui.model.UISelectableTitle
import com.zallelix.yodayo.ui.model.imageGeneration.UIControlNetTypeSettings
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UIImageGenerationSettingsType
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSelector
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSlider

val YoControlNetType.titleForUI: String
    get() {
        // Falls back to name, then to an empty string, so the title is never null.
        return display_name ?: name ?: ""
    }

val YoControlNetType.thumbnailPhoto: YoPhoto?
    get() = photos?.firstOrNull { it.photo_type == "thumbnail" }

val YoControlNetType.informationPhoto: YoPhoto?
    get() = photos?.firstOrNull { it.photo_type == "information" }

val YoControlNetType.getDefaultUISettings: ArrayList<Any>
    get() {
        // Rows go in a fixed order: preprocessor selector, model selector, type settings, weight
        // slider; a selector is left out when its list is null or empty, so row positions can
        // shift.
        val result = ArrayList<Any>()
        val modules = modules
        if (modules != null && !modules.isEmpty())
            result.add(
                UISettingsSelector(
                    UIImageGenerationSettingsType.CN_PREPROCESSOR,
                    ArrayList(modules.map { UISelectableTitle(it, it) })
                )
            )

        val models = models
        if (models != null && !models.isEmpty())
            result.add(
                UISettingsSelector(
                    UIImageGenerationSettingsType.CN_MODELS, ArrayList(models.map { UISelectableTitle(it, it) })
                )
            )

        result.add(UIControlNetTypeSettings(this))

        result.add(
            UISettingsSlider(
                UIImageGenerationSettingsType.WEIGHT,
                20,
                40
            )
        )
        return result
    }

fun YoControlNetType.getSettingsWithData(settings: UIControlNetTypeSettings, module: String?, model: String?, weight: Int?): ArrayList<Any> {
    val result = ArrayList<Any>()
    val modules = modules
    if (modules != null && !modules.isEmpty())
        result.add(
            UISettingsSelector(
                UIImageGenerationSettingsType.CN_PREPROCESSOR,
                ArrayList(modules.map { UISelectableTitle(it, it) }),
                if (!module.isNullOrEmpty()) UISelectableTitle(module, module) else null
            )
        )

    val models = models
    if (models != null && !models.isEmpty())
        result.add(
            UISettingsSelector(
                UIImageGenerationSettingsType.CN_MODELS,
                ArrayList(models.map { UISelectableTitle(it, it) }),
                if (!model.isNullOrEmpty()) UISelectableTitle(model, model) else null
            )
        )

    // A new instance for this type has update(settings) applied before it is added.
    result.add(UIControlNetTypeSettings(this).also { result ->
        result.update(settings)
    })

    result.add(
        UISettingsSlider(
            UIImageGenerationSettingsType.WEIGHT,
            weight ?: 20,
            40
        )
    )
    return result
}
