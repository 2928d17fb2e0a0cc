/*
 * Loads and searches paged lists of spells and models for the image generator, keeping results and
 * paging cursors in the spells and models containers of the storage's current UI state. Each load
 * or search marks its container as loading, picks one pagination state (liked, regular or search),
 * takes the next offset from it, and calls a repository. On success it records the page size back
 * into that same pagination state, hands the page to the container, then clears loading. On error
 * it clears loading and returns the error unchanged. The selection methods change container state
 * before calling a load or search, because the request is built from that state.
 */
package com.zallelix.yodayo.ui.useCases.textToImage

import com.zallelix.yodayo.rest.api.imageGeneration.YoImageGenerationRepository
import com.zallelix.yodayo.rest.api.search.YoSearchRepository
import com.zallelix.yodayo.rest.api.search.model.YoPage
import com.zallelix.yodayo.rest.api.search.model.YoPaginatedModelsSearchRequest
import com.zallelix.yodayo.rest.api.user.YoUserRepository
import com.zallelix.yodayo.storages.imageGenerationManager.IGConstants
import com.zallelix.yodayo.storages.imageGenerationManager.ImageGenerationManager
import com.zallelix.yodayo.storages.userManager.UserLocalManager
import com.zallelix.yodayo.ui.model.UIPaginatedPage
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModel
import com.zallelix.yodayo.ui.model.imageGeneration.settings.ISelectableItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds no state of its own: every method reads the containers again through
 * storage.getCurrentStateForUI(), so changes made by one call are seen by the next.
 */
class RequestLoraModelsUseCase(
    val userRepository: YoUserRepository,
    val searchRepository: YoSearchRepository,
    val imageGenRepository: YoImageGenerationRepository,
    val storage: ImageGenerationManager
) {

    /**
     * Any error becomes null instead of being passed on, so callers cannot tell a failed request
     * from any other missing result.
     */
    suspend fun getModelByUUID(uuid: String) = when (val result = imageGenRepository.getModel(uuid)) {
        is UIResultWrapper.Error -> null
        is UIResultWrapper.Success -> UIImageGeneratorModel(result.value)
    }

    //Spells
    suspend fun getLikedSpells(liked: Boolean): UIResultWrapper<UIPaginatedPage<UIImageGeneratorModel>> {
	    // selectLike runs before the branch, so loadSpells sees the new likeSelected value and
	    // picks the matching pagination.
	    val spellsContainer = storage.getCurrentStateForUI().spellsContainer
	    val wasLiked = spellsContainer.likeSelected
        spellsContainer.selectLike(liked)
        // Turning favorites off returns the regular spells already held, marked as a first page,
        // with no request. Any other case fetches, for example liked=true from false loads the
        // next favorites page.
        if(!liked && wasLiked) {
            return UIResultWrapper.Success(UIPaginatedPage(spellsContainer.spells, true, spellsContainer.spellsPagination.canLoadMore, spellsContainer.spellsPagination.currentProgress))
        }
        return loadSpells()
    }

    suspend fun loadSpells(): UIResultWrapper<UIPaginatedPage<UIImageGeneratorModel>> = withContext(Dispatchers.IO) {
        val uiState = storage.getCurrentStateForUI()
        val spellsContainer = uiState.spellsContainer
        // Favorites and regular spells keep separate pagination
        val displayedPagination = if (spellsContainer.likeSelected) spellsContainer.likePagination else spellsContainer.spellsPagination
        // May be null. The favorites request passes it on as tags unchanged, while the regular
        // request turns null into an empty list.
        val categories = spellsContainer.getSelectedCategories()

        val result = spellsContainer.run {
            val nsfwParameter = UserLocalManager.includeNSFW()

            // Both result branches below must call loading(false), or the container stays in the
            // loading state.
            loading(true)
            if (likeSelected) {
                userRepository.getFavoriteModels(userUUID = UserLocalManager.uuid, modelsTypes = IGConstants.modelTypesForSpells, liked = true, tags = categories, 50, paginationState = displayedPagination.next())
            } else {
                // selectedBaseModelIdentifier is read from the container through run;
                // selectBaseModelsCategory sets it on the spells container.
                imageGenRepository.getSpells(nsfwParameter, categories ?: emptyList(), 50, displayedPagination.next(), selectedBaseModelIdentifier)
            }
        }
        when (result) {
            is UIResultWrapper.Error -> {
                spellsContainer.loading(false)
                result
            }

            is UIResultWrapper.Success -> {
                // A null model list becomes empty, so setResult gets 0 for that page.
                val models = result.value.models?.map { UIImageGeneratorModel(it) }?.toList() ?: mutableListOf()
                // Read before setResult, so the flag describes the pagination as it was when this
                // request was made.
                val state = displayedPagination.firstPage()
                displayedPagination.setResult(models.size)
                val paginatedModels = UIPaginatedPage(models, state, displayedPagination.canLoadMore, displayedPagination.currentProgress)

                spellsContainer.processNewModelPage(page = paginatedModels)
                spellsContainer.loading(false)
                UIResultWrapper.Success(paginatedModels)
            }
        }
    }

    suspend fun selectSpellCategory(category: ISelectableItem): UIResultWrapper<UIPaginatedPage<UIImageGeneratorModel>?> {
        val spellsContainer = storage.getCurrentStateForUI().spellsContainer
        // Choosing the category already selected makes no request and returns Success(null), which
        // callers must treat as no change.
        if (spellsContainer.selectedCategory.identifierAsString == category.identifierAsString) {
            return UIResultWrapper.Success(null)
        }
        if (spellsContainer.lastSearchQuery.isEmpty()) {
            spellsContainer.selectCategory(category)
        } else {
            // While a search query is active, the category is stored for the search, and the
            // search below runs with forceReset so the results and paging start over even though
            // the query is unchanged.
            spellsContainer.selectCategoryForSearch(category)
        }

        return if (spellsContainer.lastSearchQuery.isEmpty()) {
            loadSpells()
        } else {
            searchSpells(spellsContainer.lastSearchQuery, true)
        }
    }

    suspend fun searchSpells(searchQuery: String, forceReset: Boolean = false): UIResultWrapper<UIPaginatedPage<UIImageGeneratorModel>> = withContext(
        Dispatchers.IO
    ) {
        val uiState = storage.getCurrentStateForUI()
        val spellsContainer = uiState.spellsContainer
        val searchPaginationState = spellsContainer.searchPaginationState

        val categories = spellsContainer.getSelectedCategories()
        // An empty query ends the search: it clears the query, search paging and results, and
        // refreshes the regular spells paging.
        if (searchQuery == "") {
            spellsContainer.lastSearchQuery = searchQuery
            searchPaginationState.refresh()
            spellsContainer.clearSearchResult()
            spellsContainer.spellsPagination.refresh()
            // If no category was picked during the search, or it matches the selected one, the
            // held spells are returned without a request and the temporary pick is dropped.
            // Otherwise loadSpells reloads with the new category.
            return@withContext if(spellsContainer.tempSelectedCategory == null || spellsContainer.selectedCategory.identifierAsString == spellsContainer.tempSelectedCategory?.identifierAsString) {
                spellsContainer.tempSelectedCategory = null
                UIResultWrapper.Success(UIPaginatedPage(spellsContainer.spells, true, spellsContainer.spellsPagination.canLoadMore, spellsContainer.spellsPagination.currentProgress))
            } else {
                loadSpells()
            }
        }
        val result = spellsContainer.run {
            loading(true)
            // A new query, or forceReset, restarts search paging and drops old results. Repeating
            // the same query fetches the next page of the same search.
            if (searchQuery != lastSearchQuery || forceReset) {
                spellsContainer.lastSearchQuery = searchQuery
                searchPaginationState.refresh()
                spellsContainer.clearSearchResult()
            }
            // The page size comes from the pagination type's default limit, not the fixed 50 used
            // by the list loads.
            searchRepository.searchByLoraModels(YoPaginatedModelsSearchRequest(searchQuery, page = YoPage(searchPaginationState.next(), searchPaginationState.paginationType.defaultLimit), model_types = IGConstants.modelTypesForSpells, categories = categories))
        }

        when (result) {
            is UIResultWrapper.Error -> {
                spellsContainer.loading(false)
                result
            }

            is UIResultWrapper.Success -> {
                val models = result.value.models?.map { UIImageGeneratorModel(it) }?.toList() ?: mutableListOf()
                val state = searchPaginationState.firstPage()
                searchPaginationState.setResult(models.size)
                val paginatedModels = UIPaginatedPage(models, state, searchPaginationState.canLoadMore, searchPaginationState.currentProgress)

                // The first argument is true here and left out in loadSpells, so the container
                // gets the same call with a different flag for search pages.
                spellsContainer.processNewModelPage(true, paginatedModels)
                spellsContainer.loading(false)
                UIResultWrapper.Success(paginatedModels)
            }
        }
    }

    //Models
    suspend fun getLikedModels(liked: Boolean): UIResultWrapper<UIPaginatedPage<UIImageGeneratorModel>> {
        // Same flow as getLikedSpells, applied to the models container and its models pagination.
        val modelsContainer = storage.getCurrentStateForUI().modelsContainer
        val wasLiked = modelsContainer.likeSelected
        modelsContainer.selectLike(liked)
        if(!liked && wasLiked) {
            return UIResultWrapper.Success(UIPaginatedPage(modelsContainer.models, true, modelsContainer.modelsPagination.canLoadMore, modelsContainer.modelsPagination.currentProgress))
        }
        return loadModels()
    }

    suspend fun loadModels(): UIResultWrapper<UIPaginatedPage<UIImageGeneratorModel>> = withContext(Dispatchers.IO) {
        val uiState = storage.getCurrentStateForUI()
        val modelsContainer = uiState.modelsContainer
        // Favorites and regular models keep separate pagination
        val modelsPagination = if (modelsContainer.likeSelected) modelsContainer.likePagination else modelsContainer.modelsPagination
        val result = modelsContainer.run {

            loading(true)
            if (likeSelected) {
                // Favorite models are requested with no tag filter, unlike favorite spells, which
                // pass the selected categories.
                userRepository.getFavoriteModels(userUUID = UserLocalManager.uuid, modelsTypes = IGConstants.modelTypesForModels,
                    liked = true, null, 50, paginationState = modelsPagination.next())
            } else {
                // The base model filter comes from the container's selected base model category,
                // set by selectBaseModelsCategory.
                imageGenRepository.getModels(limit = 50, offset = modelsPagination.next(), baseModel = getSelectedBaseModelCategoryIdentifier())
            }
        }

        when (result) {
            is UIResultWrapper.Error -> {
                modelsContainer.loading(false)
                result
            }

            is UIResultWrapper.Success -> {
                val models = result.value.models?.map { UIImageGeneratorModel(it) }?.toList() ?: mutableListOf()
                val state = modelsPagination.firstPage()
                modelsPagination.setResult(models.size)
                val paginatedModels = UIPaginatedPage(models, state, modelsPagination.canLoadMore, modelsPagination.currentProgress)

                modelsContainer.processNewModelPage(paginatedModels)
                modelsContainer.loading(false)
                UIResultWrapper.Success(paginatedModels)
            }
        }
    }

    suspend fun searchModels(searchQuery: String): UIResultWrapper<UIPaginatedPage<UIImageGeneratorModel>> = withContext(Dispatchers.IO) {
        val uiState = storage.getCurrentStateForUI()
        val modelsContainer = uiState.modelsContainer
        val searchPaginationState = modelsContainer.searchPagination

        // An empty query clears the search state and returns the regular models already held, with
        // no request. Loading is cleared first in case an earlier search left it on.
        if (searchQuery == "") {
            modelsContainer.loading(false)
            modelsContainer.lastSearchQuery = searchQuery
            searchPaginationState.refresh()
            modelsContainer.clearSearchResult()
            return@withContext UIResultWrapper.Success(UIPaginatedPage(modelsContainer.models, true, modelsContainer.modelsPagination.canLoadMore, modelsContainer.modelsPagination.currentProgress))
        }

        val result = modelsContainer.run {
            modelsContainer.loading(true)
            // Only a changed query resets paging. This method has no forceReset option, so the
            // same query always moves to the next page.
            if (searchQuery != modelsContainer.lastSearchQuery) {
                modelsContainer.lastSearchQuery = searchQuery
                searchPaginationState.refresh()
                modelsContainer.clearSearchResult()
            }

            // Model search is fixed to the "checkpoint" type with no category filter, while spell
            // search uses the spell model types and the selected categories.
            searchRepository.searchByLoraModels(YoPaginatedModelsSearchRequest(searchQuery, page = YoPage(searchPaginationState.next(), searchPaginationState.paginationType.defaultLimit), model_types = listOf("checkpoint"), categories = null))
        }

        when (result) {
            is UIResultWrapper.Error -> {
                modelsContainer.loading(false)
                result
            }

            is UIResultWrapper.Success -> {
                val models = result.value.models?.map { UIImageGeneratorModel(it) }?.toList() ?: mutableListOf()
                val state = searchPaginationState.firstPage()
                searchPaginationState.setResult(models.size)
                val paginatedModels = UIPaginatedPage(models, state, searchPaginationState.canLoadMore, searchPaginationState.currentProgress)

                // Search pages go to addSearchResult, not processNewModelPage, so they are stored
                // apart from the regular models list.
                modelsContainer.addSearchResult(paginatedModels)
                modelsContainer.loading(false)
                UIResultWrapper.Success(paginatedModels)
            }
        }
    }

    suspend fun selectBaseModelsCategory(category: ISelectableItem): UIResultWrapper<UIPaginatedPage<UIImageGeneratorModel>?> {
        val uiState = storage.getCurrentStateForUI()
        val modelsContainer = uiState.modelsContainer

        // Selecting the current base model makes no request and returns Success(null).
        if (modelsContainer.baseModelsSelectedCategory.identifierAsString == category.identifierAsString) {
            return UIResultWrapper.Success(null)
        }

        modelsContainer.selectBaseModelsCategory(category)
        // The spells container gets the new base model identifier, so the next loadSpells filters
        // by it. Spells are not reloaded here; only models are.
        uiState.spellsContainer.selectBaseModel(modelsContainer.getSelectedBaseModelCategoryIdentifier())

        return loadModels()
    }

}
