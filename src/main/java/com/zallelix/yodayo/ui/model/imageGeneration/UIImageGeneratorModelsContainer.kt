/*
 * Keeps the model picker state for image generation: the paged model list, a uuid lookup map,
 * search or liked-only results, the current selection and a base-model category filter.
 * processNewModelPage receives loaded pages. While the liked filter is on, it sends them to
 * filteredModels; otherwise it rebuilds models and the map and then makes sure one model is
 * selected. selectModel and processSelection clear selection flags, mark the chosen model and copy
 * its image and title into observable fields. Changing the liked filter or the category refreshes
 * the matching pagination state.
 */
package com.zallelix.yodayo.ui.model.imageGeneration

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.zallelix.yodayo.R
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoBaseModelsResponse
import com.zallelix.yodayo.ui.model.UIPaginatedPage
import com.zallelix.yodayo.ui.model.UISelectableTitle
import com.zallelix.yodayo.ui.model.imageGeneration.settings.ISelectableItem
import com.zallelix.yodayo.yoUtils.recyclerView.YoPaginationState
import com.zallelix.yodayo.yoUtils.recyclerView.YoPaginationType

class UIImageGeneratorModelsContainer {
    val spinnerVisibility = ObservableInt(View.GONE)

    var selectedModelImage = ObservableField<String>()
    var selectedModelName = ObservableField<String>()

    /**
     * Keyed by raw uuid. Entries survive first-page clears and the Hedra filter, so getModelByUUID
     * can still find models that are no longer listed.
     */
    val modelsDictionary = HashMap<String, UIImageGeneratorModel>()
    val models = ArrayList<UIImageGeneratorModel>()
    val modelsPagination = YoPaginationState(YoPaginationType.OFFSET, limit = 50)
    var lastSearchQuery: String = ""
    val searchPagination = YoPaginationState(YoPaginationType.PAGE, limit = 50)
    val filteredModels = ArrayList<UIImageGeneratorModel>()
    val likePagination = YoPaginationState(YoPaginationType.OFFSET, limit = 50)
    var likeSelected = false
    var selectedModel: UIImageGeneratorModel? = null

    val likeTint = ObservableInt(R.color.icon_tint)
    val likeIcon = ObservableInt(R.drawable.ic_like_24dp)

    val baseModelsVisibility = ObservableInt(View.GONE)
    val baseModelsCategories = ArrayList<ISelectableItem>()
    var baseModelsSelectedCategory: ISelectableItem = UISelectableTitle("Base Models", "all_base_models")
    val baseModelsSelectedCategoryTitle = ObservableField<String>("")

    fun loading(isLoading: Boolean) {
        spinnerVisibility.set(if (isLoading) View.VISIBLE else View.GONE)
    }

    fun processNewModelPage(newPage: UIPaginatedPage<UIImageGeneratorModel>) {
        if(likeSelected) {
            addSearchResult(newPage)
            return
        }
        if(newPage.firstPage) {
            models.clear()
        }

        models.addAll(newPage.items)

        // Items without a uuid all map to the same key, so only the last of them is kept.
        modelsDictionary.putAll(newPage.items.associateBy { it.raw.uuid ?: "" })

        // Hedra-based models stay in the dictionary but are not listed
        models.removeIf { it.baseModelIdentifier == "Hedra" }

        checkSelectedModel()
    }

    /**
     * With a prior selection, this only re-flags its uuid match in the current list. With none, it
     * auto-selects the first listed model, and it does nothing if the list is empty.
     */
    fun checkSelectedModel() {
        if (selectedModel != null) {
            models.firstOrNull { it.uuid == selectedModel?.uuid }?.select(true)
        } else {
            val firstModel = models.firstOrNull()
            firstModel?.let {
                selectedModel = firstModel
                firstModel.select(true)
                selectModel(firstModel)
            }
        }
    }

    fun getModelByUUID(uuid: String?): UIImageGeneratorModel? {
        uuid ?: return null
        return modelsDictionary[uuid]
    }

    /**
     * Passing null only clears the flags in filteredModels and falls back to checkSelectedModel. A
     * model missing from the map, such as one picked from search results, is copied from its raw
     * data, registered under its uuid and placed at the head of models.
     */
    fun selectModel(model: UIImageGeneratorModel?) {
        filteredModels.forEach { it.select(false) }
        model?.select(true)
        if(model == null) {
            checkSelectedModel()
            return
        }
        if (modelsDictionary.containsKey(model.raw.uuid)) {
            processSelection(modelsDictionary[model.raw.uuid])
        } else {
            val modelCopy = UIImageGeneratorModel(model.raw)
            if(modelCopy.raw.uuid != null) {
                modelsDictionary[modelCopy.raw.uuid!!] = modelCopy
            }
            models.add(0, modelCopy)
            processSelection(modelCopy)
        }
    }

    private fun processSelection(model: UIImageGeneratorModel?) {
        selectedModel?.select(false)
        selectedModel = model

        models.filter { it.selected }.forEach {
            it.select(false)
        }

        selectedModel?.let {
            it.select(true)
        }

        model?.let {
            selectedModelImage.set(it.image.get())
            selectedModelName.set(it.title.get())
        }


    }

    fun clearSearchResult() {
        filteredModels.clear()
    }

    /**
     * If the current selection appears in this page, that result item is flagged and given the
     * same model version, so the search list mirrors the main selection.
     */
    fun addSearchResult(newPage: UIPaginatedPage<UIImageGeneratorModel>) {
        newPage.items.find {
            it.raw.uuid == selectedModel?.raw?.uuid
        }?.let { firstModel ->
            firstModel.select(true)
            selectedModel?.selectedModelVersion?.let {
                firstModel.selectModelVersion(it)
            }
        }
        filteredModels.addAll(newPage.items)
    }

    /**
     * Drops earlier results and refreshes the liked pagination before storing the flag, so later
     * pages routed through processNewModelPage fill filteredModels from scratch.
     */
    fun selectLike(likeSelected: Boolean) {
        if (likeSelected) {
            likeIcon.set(R.drawable.ic_like_fill_24dp)
            likeTint.set(R.color.primary)
        } else {
            likeIcon.set(R.drawable.ic_like_24dp)
            likeTint.set(R.color.icon_tint)
        }

        likePagination.refresh()
        clearSearchResult()
        this.likeSelected = likeSelected
    }

    fun getSavedState(): ArrayList<UIImageGeneratorModel> {
        return when (likeSelected || lastSearchQuery.isNotEmpty()) {
            true -> filteredModels
            else -> models
        }
    }

    fun saveBaseModels(baseModelsResponse: YoBaseModelsResponse?) {
        val baseModels = baseModelsResponse?.base_models
        if (baseModels.isNullOrEmpty()) {
            baseModelsVisibility.set(View.GONE)
        } else {
            baseModelsCategories.clear()
            baseModelsResponse
                ?.base_models
                ?.forEach {
                    baseModelsCategories.add(it)
                }

            // The stored category goes in at index 0. Reselecting it updates the title and
            // refreshes the model pagination.
            baseModelsCategories.add(0, baseModelsSelectedCategory)

            baseModelsVisibility.set(View.VISIBLE)
            selectBaseModelsCategory(baseModelsSelectedCategory)
        }
    }

    fun selectBaseModelsCategory(item: ISelectableItem) {
        baseModelsSelectedCategory = item
        baseModelsSelectedCategoryTitle.set(item.displayName as String)
        modelsPagination.refresh()
    }

    /**
     * Returns null when the all-models entry is chosen, and otherwise the category's identifier.
     */
    fun getSelectedBaseModelCategoryIdentifier() =
        baseModelsSelectedCategory.identifierAsString.takeIf { it != "all_base_models" }
}
