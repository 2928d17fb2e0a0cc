/*
 * Holds the state behind the spell picker. Plain browsing fills spells, while liked or searched
 * results go to filteredSpells, and each feed has its own pagination state. The chosen spells are
 * kept twice, as an ordered list and as a map keyed by model uuid, and every change rebuilds tags
 * from the list. Changing the category, like filter or base model refreshes the matching
 * paginations. getSavedState picks which list the screen should show.
 */
package com.zallelix.yodayo.ui.model.imageGeneration

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.zallelix.yodayo.R
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoExtraNetwork
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoModel
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoModelCategoriesResponse
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoTextToImage
import com.zallelix.yodayo.ui.customViews.tagView.TagItem
import com.zallelix.yodayo.ui.model.UIPaginatedPage
import com.zallelix.yodayo.ui.model.UISelectableTitle
import com.zallelix.yodayo.ui.model.imageGeneration.settings.ISelectableItem
import com.zallelix.yodayo.yoUtils.recyclerView.YoPaginationState
import com.zallelix.yodayo.yoUtils.recyclerView.YoPaginationType

class UIImageGeneratorSpellsContainer {

    val spinnerVisibility = ObservableInt(View.GONE)

    fun loading(boolean: Boolean) {
        spinnerVisibility.set(if (boolean) View.VISIBLE else View.GONE)
    }

    /**
     * While true, processNewModelPage sends incoming pages to filteredSpells instead of spells.
     */
    var likeSelected = false
    val likeTint = ObservableInt(R.color.icon_tint)
    val likeIcon = ObservableInt(R.drawable.ic_like_24dp)
    val likePagination = YoPaginationState(YoPaginationType.OFFSET, 50)

    val spells = arrayListOf<UIImageGeneratorModel>()
    val spellsPagination = YoPaginationState(YoPaginationType.OFFSET, 50)

    var lastSearchQuery = ""
    val searchPaginationState = YoPaginationState(YoPaginationType.PAGE, 50)

    val filteredSpells = arrayListOf<UIImageGeneratorModel>()

    val tags = ObservableField<ArrayList<TagItem>>(arrayListOf())

    fun clearSearchResult() {
        filteredSpells.clear()
    }



    val emptyDescriptionVisibility = ObservableInt(View.GONE)

    val category = ObservableField("")

    var categories = arrayListOf<ISelectableItem>()

    /**
     * The identifier "all" stands for no filter, so getSelectedCategories returns null for it.
     */
    var selectedCategory: ISelectableItem = UISelectableTitle("All", "all")

    /**
     * Set by selectCategoryForSearch to whatever category was active before the search changed it.
     */
    var tempSelectedCategory: ISelectableItem? = null

    fun getSelectedCategories(): List<String>? {
        if (selectedCategory.identifierAsString == "all") {
            return null
        }
        return listOf(selectedCategory.identifierAsString)
    }

    /**
     * Resets the browse and like paginations but not searchPaginationState. The displayName must
     * be a String here, or the cast throws.
     */
    fun selectCategory(item: ISelectableItem) {
        selectedCategory = item
        spellsPagination.refresh()
        likePagination.refresh()
        category.set(item.displayName as String)
    }

    fun selectCategoryForSearch(item: ISelectableItem) {
        tempSelectedCategory = selectedCategory
        selectCategory(item)
    }

    fun saveInitSpells(loraModels: ArrayList<YoModel>) {
        spells.clear()
        spells.addAll(loraModels.map { UIImageGeneratorModel(it) })
    }

    /**
     * A response holding [A, B] yields [current, A, B], with the current selection always at index
     * 0. The final selectCategory call then resets paginations and the label.
     */
    fun initCategories(categoriesResponse: YoModelCategoriesResponse) {
        categories.clear()
        categoriesResponse.categories?.forEach { category ->
            categories.add(category)
        }
        categories.add(0, selectedCategory)
        selectCategory(selectedCategory)
    }


    /**
     * The list keeps the order used for tags and the request, and the map gives lookup by uuid
     * when marking page items. Both must change together.
     */
    val selectedSpells = arrayListOf<YoExtraNetwork>()
    val selectedSpellsDictionary = hashMapOf<String, YoExtraNetwork>()

    /**
     * A spell without model_uuid is ignored, but the tags are still rebuilt. With [a, b, c]
     * selected, adding a new b replaces index 1 and gives [a, b', c].
     */
    fun addSpell(spellConfiguration: YoExtraNetwork) {
        spellConfiguration.model_uuid?.let { modelId ->
            // replace an already selected spell in place, otherwise append it
            selectedSpells.indexOfFirst { it.model_uuid == modelId }.let {
                if (it < 0) {
                    selectedSpells.add(spellConfiguration)
                } else {
                    selectedSpells.removeAt(it)
                    selectedSpells.add(it, spellConfiguration)
                }
            }
            selectedSpellsDictionary[modelId] = spellConfiguration
        }
        fillTags()
    }

    /**
     * A null id removes the list entries whose model_uuid is null.
     */
    fun removeSpell(modelUUID: String?) {
        selectedSpellsDictionary.remove(modelUUID)
        selectedSpells.removeIf { it.model_uuid == modelUUID }
        fillTags()
    }

    /**
     * Returns a copy, so changes to the result leave the selection untouched.
     */
    fun getSpellsForTextToImage(): List<YoExtraNetwork> {
        return selectedSpells.toList()
    }

    var selectedBaseModelIdentifier: String? = null

    /**
     * Items already in the selection are marked selected, and others are not deselected. A first
     * page clears the target list and shows the empty message when it has no items.
     */
    fun processNewModelPage(searchResult: Boolean = false, page: UIPaginatedPage<UIImageGeneratorModel>) {

        page.items.forEach { model ->
            if (selectedSpellsDictionary.containsKey(model.uuid)) {
                model.select(true)
            }
        }

        if (searchResult || likeSelected) {
            if (page.firstPage){
                filteredSpells.clear()
                emptyDescriptionVisibility.set(if(page.items.isEmpty()) View.VISIBLE else View.GONE)
            }
            filteredSpells.addAll(page.items)
        } else {
            if (page.firstPage){
                spells.clear()
                emptyDescriptionVisibility.set(if(page.items.isEmpty()) View.VISIBLE else View.GONE)
            }
            spells.addAll(page.items)
        }
    }

    /**
     * A fresh ArrayList is passed on each call so ObservableField sees a different value and
     * notifies observers. A null name or uuid becomes an empty string.
     */
    private fun fillTags() {
        val items = selectedSpells.map {
            TagItem(it.name ?: "", it.model_uuid ?: "", selected = false, extra = it)
        }
        tags.set(java.util.ArrayList(items))
    }

    /**
     * Replaces the whole selection with the request's extra networks, skipping any without a uuid.
     * A missing strength falls back to 0.7f.
     */
    fun applySettingsFromTextToImage(textToImage: YoTextToImage) {
        selectedSpells.clear()
        selectedSpellsDictionary.clear()
        textToImage.extra_networks?.forEach { it ->
            it.uuid?.let { uuid ->
                val yoExtraNetwork = YoExtraNetwork(it.display_name, it.uuid, it.model_version?.uuid , it.strength ?: 0.7f, it.model_type)
                selectedSpellsDictionary[uuid] = yoExtraNetwork
                selectedSpells.add(yoExtraNetwork)
            }
        }
        fillTags()
    }

    fun selectLike(boolean: Boolean) {
        if (boolean) {
            likeIcon.set(R.drawable.ic_like_fill_24dp)
            likeTint.set(R.color.primary)
        } else {
            likeIcon.set(R.drawable.ic_like_24dp)
            likeTint.set(R.color.icon_tint)
        }
        likePagination.refresh()
        likeSelected = boolean
    }

    /**
     * Returns the live list, not a copy: filteredSpells while liked or while a search query is
     * set, otherwise spells.
     */
    fun getSavedState(): ArrayList<UIImageGeneratorModel> {
        return if (likeSelected || lastSearchQuery.isNotEmpty()) {
            filteredSpells
        } else {
            spells
        }
    }

    @Deprecated("by new api")
    var deprecatedSpells = arrayListOf<UIImageGeneratorSpell>()

    @Deprecated("by new api")
    val selectedSpellsIndexes = hashSetOf<Int>()

    @Deprecated("by new api")
    var filteredSpellsDeprecated = arrayListOf<UIImageGeneratorSpell>()

    /**
     * Passing the current identifier does nothing, so the lists are not reset. Otherwise the
     * search and browse paginations restart, but the like pagination does not.
     */
    fun selectBaseModel(baseModelIdentifier: String?) {
        if (selectedBaseModelIdentifier == baseModelIdentifier) {
            return
        }
        selectedBaseModelIdentifier = baseModelIdentifier
        searchPaginationState.refresh()
        spellsPagination.refresh()
    }

}
