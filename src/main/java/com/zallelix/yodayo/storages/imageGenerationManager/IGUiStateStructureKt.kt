/*
 * Derives display values and ordered UI item lists from IGUiStateStructure, and pushes a chosen
 * model or prompt text into its components. applyModel writes features and then reads them
 * straight back to enable image-to-image, ControlNet and hires fix. The deprecated spell helpers
 * share selectedSpellsIndexes: select and unselect update it together with each spell's selection,
 * and updateSpellsTabs rebuilds the tags from it, so the tags change only when it runs after them.
 * Whether a request counts as image-to-image depends only on image2image.imageBytes being set.
 */
@file:JvmName("IGUiStateStructureKt")

package com.zallelix.yodayo.storages.imageGenerationManager

import android.view.View.GONE
import android.view.View.VISIBLE
import com.zallelix.yodayo.storages.imageGenerationManager.model.hasImage
import com.zallelix.yodayo.storages.imageGenerationManager.model.hasRunningProcess
import com.zallelix.yodayo.ui.customViews.tagView.TagItem
import com.zallelix.yodayo.ui.model.UIButton
import com.zallelix.yodayo.ui.model.UIButtonType
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModel
import com.zallelix.yodayo.ui.model.imageGeneration.enable
import com.zallelix.yodayo.ui.model.imageGeneration.setupModel
import com.zallelix.yodayo.ui.model.purchases.UIPurchaseRemainder

/**
 * True only with two or more batch images; a null list counts as 0.
 */
val IGUiStateStructure.batchGeneration: Boolean
    get() = (this.generation.batchImages.get()?.size ?: 0) > 1
/**
 * The block is shown only when an image exists, no process is running and the image is not
 * blurred; for example, an idle state with an image but blurImage true gives GONE.
 */
val IGUiStateStructure.enhanceBlockVisibility: Int
    get() = when (this.status.hasImage && !this.status.hasRunningProcess) {
        true -> if (this.generation.blurImage.get()) GONE else VISIBLE
        false -> GONE
    }

/**
 * Items are returned in display order. A purchase reminder leads the list when credits are 500 or
 * fewer, including the initial 0 before any update. The reset button is always last.
 */
val IGUiStateStructure.uiStateList: ArrayList<Any>
    get() {
        val list = arrayListOf<Any>()
        if (this.credits <= 500) list.add(UIPurchaseRemainder())
        list.add(this.prompt)
        list.add(this.negativePrompt)
        list.add(this.image2image)
        list.add(this.controlNet)
        list.add(this.modelsContainer)
        list.add(this.spellsContainer)
        list.add(this.hiresFix)
        list.add(this.aDetailer)
        list.add(this.restoreFaces)
        list.add(this.priority)

        list.add(UIButton(UIButtonType.RESET_GENERATION_SETTINGS))
        return list
    }

/**
 * Holds the same items as uiStateList, except that the generation component takes the first slot
 * and no purchase reminder is added, whatever the credits.
 */
val IGUiStateStructure.uiStateListWithImage: ArrayList<Any>
    get() {
        val list = arrayListOf<Any>()
        list.add(this.generation)
        list.add(this.prompt)
        list.add(this.negativePrompt)
        list.add(this.image2image)
        list.add(this.controlNet)
        list.add(this.modelsContainer)
        list.add(this.spellsContainer)
        list.add(this.hiresFix)
        list.add(this.aDetailer)
        list.add(this.restoreFaces)
        list.add(this.priority)

        list.add(UIButton(UIButtonType.RESET_GENERATION_SETTINGS))
        return list
    }

/**
 * If the selected version, its base model or a feature flag is missing, the matching component is
 * disabled rather than keeping its earlier state.
 */
fun IGUiStateStructure.applyModel(model: UIImageGeneratorModel) {
    this.prompt.setupModel(model)
    this.negativePrompt.setupModel(model)

    this.priority.setupModel(model)
    this.aDetailer.setupModel(model)

    this.features = model.selectedModelVersion?.base_model?.features
    this.image2image.enable(this.features?.image_to_image?.enabled ?: false)
    this.controlNet.enable(this.features?.control_net ?: false)
    this.hiresFix.enable(this.features?.hires_fix ?: false)
}

/**
 * Counts deprecatedSpells only; the spell helpers below use it as their upper index bound.
 */
val IGUiStateStructure.spellsCount: Int
    get() = spellsContainer.deprecatedSpells.count()

val IGUiStateStructure.promptValue: String?
    get() = this.prompt.value.get()
val IGUiStateStructure.negativePromptValue: String?
    get() = this.negativePrompt.value.get()
val IGUiStateStructure.modelName: String?
    get() = this.modelsContainer.selectedModel?.raw?.name
/**
 * For example, 120 credits without unlimited generation gives "120".
 */
val IGUiStateStructure.creditsDisplayValue: String
    get() = if (this.hasUnlimitedGeneration) "∞" else this.credits.toString()

fun IGUiStateStructure.updatePrompt(prompt: String) {
    this.prompt.value.set(prompt)
}

fun IGUiStateStructure.updateNegativePrompt(prompt: String) {
    this.negativePrompt.value.set(prompt)
}

/**
 * Only the upper bound is checked, so callers must pass non-negative indexes; indexes at or past
 * spellsCount are skipped silently.
 */
@Deprecated("new api")
fun IGUiStateStructure.selectSpells(indexes: List<Int>) {
    indexes.forEach {
        if (it < spellsCount) {
            this.spellsContainer.deprecatedSpells[it].select(true)
            this.spellsContainer.selectedSpellsIndexes.add(it)
        }
    }
}

/**
 * Applies the same bound check as selectSpells, deselects each spell and removes that index value
 * from selectedSpellsIndexes.
 */
@Deprecated("new api")
fun IGUiStateStructure.unselectSpells(indexes: List<Int>) {
    indexes.forEach {
        if (it < spellsCount) {
            this.spellsContainer.deprecatedSpells[it].select(false)
            this.spellsContainer.selectedSpellsIndexes.remove(it)
        }
    }
}

/**
 * Tags follow the order of selectedSpellsIndexes, and spells without a display name are left out.
 * Each tag pairs the display name with the spell's name, and the whole tag list is replaced rather
 * than appended.
 */
@Deprecated("new api")
fun IGUiStateStructure.updateSpellsTabs() {
    val list: ArrayList<TagItem> = arrayListOf()

    this.spellsContainer.selectedSpellsIndexes.forEach {
        val item = this.spellsContainer.deprecatedSpells[it].raw
        item.display_name?.let { name ->
            list.add(TagItem(name, item.name))
        }
    }

    this.spellsContainer.tags.set(list)
}

val IGUiStateStructure.hasGeneratedImage: Boolean
    get() = this.generation.imageUrl != null

/**
 * Resets only the status; the generation component and its result are left untouched here.
 */
fun IGUiStateStructure.generateMore() {
    status.reset()
}

/**
 * An upload is needed while image bytes exist but no input UUID is stored; once the UUID is set,
 * this turns false.
 */
val IGUiStateStructure.needToUploadInputImages: Boolean
    get() {
        return this.image2image.imageBytes != null && this.image2image.inputImageUUID == null
    }

val IGUiStateStructure.getRequestType: String
    get() {
        return if (this.image2image.imageBytes != null) "imagetoimage" else "texttoimage"
    }

fun IGUiStateStructure.isImage2Image(): Boolean = this.image2image.imageBytes != null

/**
 * ControlNet counts as active when either of its two control slots has settings.
 */
fun IGUiStateStructure.isControlNetActive(): Boolean {
    return this.controlNet.firstControlType.hasSettings() || this.controlNet.secondControlType.hasSettings()
}
