/*
 * Wraps one YoModel as a bindable list item: the observable fields feed views, and init copies
 * display values from the model, picks the default version and builds video setting selectors.
 * Selecting a version through selectModelVersion or the UUID helpers changes selectedModelVersion,
 * the image and the version name; the extension properties in the companion file read from that
 * selection. select and liked change only view-facing state, and liked also writes back into raw.
 * raw must be assigned before setupDefaultModelVersion runs, because it reads the version list
 * from raw.
 */
package com.zallelix.yodayo.ui.model.imageGeneration

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.zallelix.yodayo.R
import com.zallelix.yodayo.rest.api.aiVideo.model.YoVideoModelDefaultsParsed
import com.zallelix.yodayo.rest.api.aiVideo.model.defaultsParsed
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoControlTypesResponse
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoModel
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoModelVersion
import com.zallelix.yodayo.rest.api.imageGeneration.model.getModelTypeAsEnum
import com.zallelix.yodayo.rest.api.imageGeneration.model.isControlTypeSupported
import com.zallelix.yodayo.rest.api.imageGeneration.model.sdxl
import com.zallelix.yodayo.ui.customViews.tagView.TagItem
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UIImageGenerationSettingsType
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSelector
import com.zallelix.yodayo.ui.model.modelHub.UIModelAuthor
import com.zallelix.yodayo.ui.model.posts.UIMediaAction
import com.zallelix.yodayo.ui.model.posts.UIMediaActionType
import com.zallelix.yodayo.ui.screens.aiVideo.VideoGenerationItem
import com.zallelix.yodayo.yoUtils.getRatingVisibility
import java.util.Locale
import kotlin.random.Random

class UIImageGeneratorModel(model: YoModel) {
    val uuid = model.uuid

    /**
     * A new random value for each instance, so two wrappers of the same model get different
     * display ids.
     */
    val displayId = Random.nextLong()
    val title = ObservableField("")
    val titleTextColor = ObservableInt(R.color.text_primary)
    val description = ObservableField("")
    val image = ObservableField<String>()
    val selectedBorderVisibility = ObservableInt(View.GONE)
    val selectedBorderWidth = ObservableInt(0)
    val elevation = ObservableInt(0)
    val rating = ObservableField("")
    val ratingVisibility = ObservableInt(View.GONE)
    val tags = arrayListOf<TagItem>()
    val versionVisibility = ObservableInt(View.GONE)
    val versionName = ObservableField("")
    val loraModelType = ObservableInt(R.string.empty)
    val sdxlVisible = ObservableInt(View.GONE)
    val author: UIModelAuthor
    var searchIndex: String
    val triggerWordCount: Int = 4
    /**
     * The same set instance is passed to every container that triggerWords builds, so all of those
     * containers share one selection.
     */
    val selectedTriggerWords: HashSet<String> = HashSet()

    /**
     * The default weight, sent out through extraNetwork.
     */
    var strength: Float = .7f
    val raw: YoModel
    val likeState: UIMediaAction
    val interactedLikeState: UIMediaAction
    val generationCountState: UIMediaAction

    val videoModelSettings: ArrayList<VideoGenerationItem> = arrayListOf()

    /**
     * Declared before init, which selects the default version; declared after it, its initializer
     * would run later and clear that selection.
     */
    var selectedModelVersion: YoModelVersion? = null

    init {
        //region -------> model <-------
        searchIndex = "${model.name} $${model.display_name}".lowercase(Locale.ROOT)
        raw = model
        likeState = UIMediaAction(UIMediaActionType.LIKE, 0, false)
        // likeState starts with a count of 0, and a null liked counts as false; the real like
        // count lives only in interactedLikeState.
        likeState.makeAction(model.liked ?: false)
        author = UIModelAuthor(model)
        model.content_rating?.let {
            rating.set(it)
        }
        ratingVisibility.set(model.content_rating.getRatingVisibility(false, model.content_rating))
        model.hashtags?.let { tags.addAll(it.map { tag -> TagItem(tag, tag) }) }
        interactedLikeState = UIMediaAction(UIMediaActionType.LIKE, model.likes, model.liked)
        generationCountState = UIMediaAction(UIMediaActionType.GENERATION, model.image_count)
        model.model_type
        //endregion


        //region -------> drawing info <-------
        loraModelType.set(model.getModelTypeAsEnum.title)
        model.display_name?.let {
            title.set(it)
        }
        // Must run after raw is assigned and before the sdxlVisible line, which reads the version
        // chosen here.
        setupDefaultModelVersion()
        model.description?.let {
            description.set(it)
        }
        // Video settings always come from the first version's base model, no matter which version
        // is selected later, and are filled only once, here.
        model.model_versions?.firstOrNull()?.base_model?.let { baseModelInner ->
            val defaults = baseModelInner.defaultsParsed
            defaults?.let {
                fillVideoSettingsFromBaseModel(it)
            }
        }
        // Computed once, at construction; later calls to selectModelVersion leave this value as it
        // is.
        sdxlVisible.set(if (selectedModelVersion?.sdxl == true) View.VISIBLE else View.GONE)
        //endregion
    }

    /**
     * Uses the first entry of model_versions, and falls back to the single model_version when that
     * list is null or empty. If both are missing, the current selection is left unchanged, which
     * is null during init.
     */
    fun setupDefaultModelVersion() {
        val latestVersion = raw.model_versions?.firstOrNull()
        (latestVersion ?: raw.model_version)?.let {
            selectModelVersion(it)
        }
    }

    /**
     * A null UUID, or one that matches no entry in model_versions, falls back to the default
     * version, so an unknown UUID selects the first version.
     */
    fun selectModelVersionByUUID(uuid: String?) {
        if (uuid == null) {
            setupDefaultModelVersion()
            return
        }

        val version = raw.model_versions?.firstOrNull { it.uuid == uuid }
        version?.let {
            selectModelVersion(it)
        } ?: setupDefaultModelVersion()
    }

    fun getModelVersionByUUID(uuid: String) : YoModelVersion? {
        return raw.model_versions?.firstOrNull { it.uuid == uuid }
    }

    /**
     * The image and version name are set only when the new version supplies them, so a version
     * without photos keeps the previous version's image.
     */
    fun selectModelVersion(modelVersion: YoModelVersion) {
        selectedModelVersion = modelVersion
        modelVersion.photos?.firstOrNull()?.url?.let { url ->
            image.set(url)
        }
        modelVersion.name?.let {
            versionName.set(it)
        }
    }

    var selected = false
    /**
     * Switches the border, its width, the title color, the elevation and the version row between
     * their selected values (4, primary, 8, visible) and their resting values (0, text_primary, 0,
     * gone).
     */
    fun select(selected: Boolean) {
        this.selected = selected

        if (selected) {
            selectedBorderVisibility.set(View.VISIBLE)
            selectedBorderWidth.set(4)
            titleTextColor.set(R.color.primary)
            elevation.set(8)
            versionVisibility.set(View.VISIBLE)
        } else if (!selected) {
            selectedBorderVisibility.set(View.GONE)
            selectedBorderWidth.set(0)
            titleTextColor.set(R.color.text_primary)
            elevation.set(0)
            versionVisibility.set(View.GONE)
        }
    }

    var controlNet: YoControlTypesResponse? = null
    fun fillControlNetInfo(controlNet: YoControlTypesResponse) {
        this.controlNet = controlNet
    }

    /**
     * Returns false until fillControlNetInfo has supplied control types.
     */
    fun isControlTypeSupported(controlType: String?) : Boolean {
        return controlNet?.isControlTypeSupported(controlType) ?: false
    }

    /**
     * Builds a new list on each call; each label falls back from display_name to name to an empty
     * string, and a tag is marked selected when its uuid matches the selected version.
     */
    fun getVersionsAsTags(): ArrayList<TagItem> {
        return arrayListOf<TagItem>().also { list ->
            raw.model_versions?.forEach { version ->
                list.add(TagItem(version.display_name ?: version.name ?: "", version.uuid, version.uuid == selectedModelVersion?.uuid))
            }
        }
    }

    /**
     * Updates raw.liked as well, so the liked extension property reflects this change.
     */
    fun liked(liked: Boolean) {
        raw.liked = liked
        likeState.makeAction(liked)
        interactedLikeState.makeAction(liked)
    }

    fun requestVideoModelSettings() : ArrayList<VideoGenerationItem> {
        return videoModelSettings
    }

    /**
     * Adds one selector for each category that is present, in the order canvas size, resolution,
     * aspect ratio, each with its own copy of the values. Each call appends, so entries from
     * earlier calls stay in the list.
     */
    fun fillVideoSettingsFromBaseModel(injectedDefaults: YoVideoModelDefaultsParsed) {
        if (injectedDefaults.canvasSizePresent) {
            videoModelSettings.add(
                VideoGenerationItem.Selector(UISettingsSelector(UIImageGenerationSettingsType.CANVAS_SIZE, ArrayList(injectedDefaults.canvasSizes)))
            )
        }
        if (injectedDefaults.resolutionPresent) {
            videoModelSettings.add(
                VideoGenerationItem.Selector(UISettingsSelector(UIImageGenerationSettingsType.RESOLUTION, ArrayList(injectedDefaults.resolutions)))
            )
        }
        if (injectedDefaults.aspectRatioPresent) {
            videoModelSettings.add(
                VideoGenerationItem.Selector(UISettingsSelector(UIImageGenerationSettingsType.ASPECT_RATION, ArrayList(injectedDefaults.aspectRatios)))
            )
        }
    }
}
