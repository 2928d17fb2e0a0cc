/*
 * Loads and pages the model hub's lists of image generator models, keeping the user's filter
 * choices (liked toggle, trend category, time interval, lora type, checkpoint categories) as
 * mutable state that each request reads. get() picks one fetch path: liked models first, otherwise
 * new, top or hot by trendCategory. New and liked advance an offset-based pagination state, top
 * and hot a page-based one, and search a third state of its own. Each path maps the repository
 * result to UIImageGeneratorModel items and wraps them with pagination flags. The select methods
 * only change filters and reset no pagination state, so callers follow them with refresh() or
 * getInitialState() to restart paging.
 */
package com.zallelix.yodayo.ui.useCases.models

import com.zallelix.yodayo.rest.api.imageGeneration.YoImageGenerationRepository
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoTopModelsPaginatedRequest
import com.zallelix.yodayo.rest.api.search.YoSearchRepository
import com.zallelix.yodayo.rest.api.search.model.YoPage
import com.zallelix.yodayo.rest.api.search.model.YoPaginatedModelsSearchRequest
import com.zallelix.yodayo.rest.api.tavern.model.YoRequestInterval
import com.zallelix.yodayo.rest.api.user.YoUserRepository
import com.zallelix.yodayo.storages.userManager.UserLocalManager
import com.zallelix.yodayo.ui.model.UIPaginatedPage
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModel
import com.zallelix.yodayo.ui.model.tavern.UICharactersCategory
import com.zallelix.yodayo.ui.screens.feed.UICategoryType
import com.zallelix.yodayo.ui.screens.modelHub.ModelCategoryType
import com.zallelix.yodayo.ui.screens.modelHub.UIModelHubStructure
import com.zallelix.yodayo.yoUtils.recyclerView.YoPaginationState
import com.zallelix.yodayo.yoUtils.recyclerView.YoPaginationType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * searchRepository has a default instance; the image generation and user repositories must be
 * supplied by the caller.
 */
class ModelHubUseCase(
    val searchRepository: YoSearchRepository = YoSearchRepository(),
    val imageGenerationRepository: YoImageGenerationRepository,
    val userRepository: YoUserRepository
) {
    /**
     * Shared by getHotModels and getTopModels, so switching between hot and top without refresh()
     * continues the same page count.
     */
    private val paginationStatePage: YoPaginationState = YoPaginationState(YoPaginationType.PAGE)
    /**
     * Shared by getNewModels and getLikedModels, so toggling liked without refresh() continues
     * from the other list's offset.
     */
    private val paginationStateOffset: YoPaginationState = YoPaginationState(YoPaginationType.OFFSET)
    /**
     * Used only by search() and reset only when search() gets isNew = true; refresh() leaves it
     * untouched.
     */
    private val searchPaginationState: YoPaginationState = YoPaginationState(YoPaginationType.PAGE)
    /**
     * When true, get() returns liked models whatever trendCategory holds.
     */
    var liked: Boolean = false
    /**
     * Null means no category filter; new-model requests send an empty list instead, the other
     * requests send null.
     */
    var selectedCategories: List<String>? = null
    /**
     * Reported in the state structures, while loraSelectedCategories is what requests send;
     * selectLoraTypeCategory sets both so they stay in step.
     */
    private var loraTypes = ModelCategoryType.ALL
    private var loraSelectedCategories = ModelCategoryType.ALL.loras
    /**
     * get() accepts only NEW, TOP and HOT here; any other value makes it throw.
     */
    var trendCategory: UICategoryType = UICategoryType.HOT
    /**
     * Sent only by getTopModels; hot, new, liked and search requests do not use it.
     */
    var timeInterval: YoRequestInterval = YoRequestInterval.daily

    val modelCategories: ArrayList<UICharactersCategory> = ArrayList()

    suspend fun loadModelsCategories(): Unit =
        withContext(Dispatchers.IO) {
            // This local shadows the field, which is why the field is reached through
            // this@ModelHubUseCase below.
            val modelCategories = imageGenerationRepository.getModelCategories(UserLocalManager.includeNSFW())
            // On error the previous categories stay as they were and the failure is not passed to
            // the caller.
            when (modelCategories) {
                is UIResultWrapper.Success -> {
                    // Cleared first so a repeated load replaces rather than appends; a null
                    // category list from the server leaves it empty.
                    this@ModelHubUseCase.modelCategories.clear()
                    this@ModelHubUseCase.modelCategories.addAll(modelCategories.value.categories?.map { category ->
                        UICharactersCategory(category)
                    } ?: ArrayList())
                }
                is UIResultWrapper.Error -> {}
            }
        }

    /**
     * Resets only the page and offset states, then fetches the first batch for the current
     * filters.
     */
    suspend fun refresh(): UIResultWrapper<UIPaginatedPage<UIImageGeneratorModel>> {
        paginationStateOffset.refresh()
        paginationStatePage.refresh()
        // Categories are fetched only while the list is empty, so once loaded they are not
        // reloaded here; after a failed load the next refresh tries again.
        if (modelCategories.isEmpty()) {
            loadModelsCategories()
        }
        return get()
    }


    /**
     * Runs the chosen fetch on the IO dispatcher; the liked check comes before the trend category.
     */
    suspend fun get(): UIResultWrapper<UIPaginatedPage<UIImageGeneratorModel>> =
        withContext(Dispatchers.IO) {
            if (liked) {
                getLikedModels()
            } else {
                when (trendCategory) {
                    UICategoryType.NEW -> getNewModels()
                    UICategoryType.TOP -> getTopModels()
                    UICategoryType.HOT -> getHotModels()
                    else -> throw IllegalStateException("Incorrect category type for loras request: ${trendCategory.name}")
                }
            }
        }

    /**
     * Hot requests pass interval as null, so the selected time interval has no effect on them.
     */
    suspend fun getHotModels(): UIResultWrapper<UIPaginatedPage<UIImageGeneratorModel>> {
        val paginatedModels = imageGenerationRepository.getHotModels(
            YoTopModelsPaginatedRequest(
                null,
                page = YoPage(
                    current = paginationStatePage.next(),
                    size = paginationStatePage.paginationType.defaultLimit
                ),
                checkpointTypes = selectedCategories?.toList(),
                loraTypes = loraSelectedCategories,
                interval = null
            )
        )
        // On failure the error is returned as is and setResult is not called for that request.
        return if (paginatedModels is UIResultWrapper.Success) {
            val uiPaginatedModelsModels =
                paginatedModels.value.models?.map { UIImageGeneratorModel(it) }?.toList() ?: ArrayList()
            // Read before setResult so it reflects the state this request was made from.
            val paginationPage = paginationStatePage.firstPage()
            // The number of items actually received is what the pagination state is given,
            // whatever size was asked for.
            paginationStatePage.setResult(uiPaginatedModelsModels.size)

            UIResultWrapper.Success(
                UIPaginatedPage(
                    uiPaginatedModelsModels,
                    firstPage = paginationPage,
                    hasMore = paginationStatePage.canLoadMore,
                    progress = paginationStatePage.currentProgress
                )
            )
        } else {
            paginatedModels as UIResultWrapper.Error
        }
    }


    suspend fun getTopModels(): UIResultWrapper<UIPaginatedPage<UIImageGeneratorModel>> {
        // Same flow as getHotModels, except timeInterval.modelRequestValue is sent as the
        // interval.
        val paginatedModels = imageGenerationRepository.getTopModels(
            YoTopModelsPaginatedRequest(
                null,
                page = YoPage(
                    current = paginationStatePage.next(),
                    size = paginationStatePage.paginationType.defaultLimit
                ),
                checkpointTypes = selectedCategories?.toList(),
                interval = timeInterval.modelRequestValue,
                loraTypes = loraSelectedCategories
            )
        )
        return if (paginatedModels is UIResultWrapper.Success) {
            val uiPaginatedModelsModels = paginatedModels.value.models?.map { UIImageGeneratorModel(it) }?.toList() ?: ArrayList()
            val paginationPage = paginationStatePage.firstPage()
            paginationStatePage.setResult(uiPaginatedModelsModels.size)
            UIResultWrapper.Success(
                UIPaginatedPage(
                    uiPaginatedModelsModels,
                    firstPage = paginationPage,
                    hasMore = paginationStatePage.canLoadMore,
                    progress = paginationStatePage.currentProgress
                )
            )
        } else {
            paginatedModels as UIResultWrapper.Error
        }
    }

    suspend fun getNewModels(): UIResultWrapper<UIPaginatedPage<UIImageGeneratorModel>> {
        // Uses a fixed limit of 50 instead of the pagination type's default limit.
        val paginatedRequest = imageGenerationRepository.getModels(
            limit = 50,
            offset = paginationStateOffset.next(),
            modelTypes = loraSelectedCategories,
            categories = selectedCategories?.toList() ?: emptyList()
        )

        return if (paginatedRequest is UIResultWrapper.Success) {
            val models = paginatedRequest.value.models

            // A null model list becomes an empty page rather than an error.
            val paginatedModelsModels = models?.map { UIImageGeneratorModel(it) }?.toList() ?: ArrayList()
            val paginationPage = paginationStateOffset.firstPage()
            paginationStateOffset.setResult(paginatedModelsModels.size)

            UIResultWrapper.Success(
                UIPaginatedPage(
                    paginatedModelsModels,
                    firstPage = paginationPage,
                    hasMore = paginationStateOffset.canLoadMore,
                    progress = paginationStateOffset.currentProgress
                )
            )
        } else {
            paginatedRequest as UIResultWrapper.Error
        }
    }

    suspend fun getLikedModels(): UIResultWrapper<UIPaginatedPage<UIImageGeneratorModel>> {
        // Fetches the favourites of the user id held by UserLocalManager, filtered by the same
        // lora types and categories, with a fixed limit of 50.
        val paginatedRequest = userRepository.getFavoriteModels(
            userUUID = UserLocalManager.uuid,
            modelsTypes = loraSelectedCategories,
            liked = true,
            tags = selectedCategories?.toList(),
            limit = 50,
            paginationState = paginationStateOffset.next()
        )

        return if (paginatedRequest is UIResultWrapper.Success) {
            val models = paginatedRequest.value.models
            val paginatedModelsModels = models?.map { UIImageGeneratorModel(it) }?.toList() ?: ArrayList()
            val paginationPage = paginationStateOffset.firstPage()
            paginationStateOffset.setResult(paginatedModelsModels.size)

            UIResultWrapper.Success(
                UIPaginatedPage(
                    paginatedModelsModels,
                    firstPage = paginationPage,
                    hasMore = paginationStateOffset.canLoadMore,
                    progress = paginationStateOffset.currentProgress
                )
            )
        } else {
            paginatedRequest as UIResultWrapper.Error
        }
    }

    /**
     * Refreshes and bundles the first page with the current filter choices; an error from
     * refresh() is returned unchanged.
     */
    suspend fun getInitialState(): UIResultWrapper<UIModelHubStructure> =
        when (val result = refresh()) {
            is UIResultWrapper.Success ->
                UIResultWrapper.Success(
                    UIModelHubStructure(
                        liked = liked,
                        category = trendCategory,
                        loras = loraTypes,
                        page = result.value,
                        interval = timeInterval,
                        categories = modelCategories
                    )
                )
            is UIResultWrapper.Error -> result
        }

    /**
     * Builds the structure without any network call; page is null, so callers keep whatever page
     * they already show.
     */
    suspend fun getSavedState(): UIModelHubStructure =
        UIModelHubStructure(
            liked = liked,
            category = trendCategory,
            loras = loraTypes,
            page = null,
            interval = timeInterval,
            categories = modelCategories
        )

    /**
     * Takes effect only for top models, and only on the next fetch.
     */
    fun selectTimeInterval(selectedInterval: YoRequestInterval) {
        timeInterval = selectedInterval
    }

    fun selectModelTrendCategory(selectedCategory: UICategoryType) {
        trendCategory = selectedCategory
    }

    /**
     * Only flips the flag; the next get() switches list but continues from the offset state unless
     * refresh() runs.
     */
    fun processLikedModels() {
        liked = liked.not()
    }

    fun selectedCategories(selectedCategories: List<String>?) {
        this@ModelHubUseCase.selectedCategories = selectedCategories
    }

    fun selectLoraTypeCategory(selectedCategory: ModelCategoryType) {
        loraTypes = selectedCategory
        loraSelectedCategories = selectedCategory.loras
    }

    /**
     * With isNew true the search state restarts before the request; with false the next page of
     * the same query is requested.
     */
    suspend fun search(isNew: Boolean,searchQuery: String?): UIResultWrapper<UIPaginatedPage<UIImageGeneratorModel>> {
        if (isNew) {
            searchPaginationState.refresh()
        }
        val repositoryResult = searchRepository.searchByLoraModels(
            searchRequest = YoPaginatedModelsSearchRequest(
                searchQuery,
                page = YoPage(
                    current = searchPaginationState.next(),
                    size = searchPaginationState.paginationType.defaultLimit
                ),
                model_types = loraSelectedCategories,
                categories = selectedCategories
            )
        )
        // Any result that is not an Error is cast to Success, so only these two kinds are handled.
        return if (repositoryResult is UIResultWrapper.Error) {
            repositoryResult
        } else {
            repositoryResult as UIResultWrapper.Success
            val models = repositoryResult.value.models
            val uiModels = models?.map { UIImageGeneratorModel(it) }?.toList() ?: ArrayList()
            // Read before setResult, as in the list fetches.
            val paginationPage = searchPaginationState.firstPage()
            searchPaginationState.setResult(uiModels.size)
            UIResultWrapper.Success(
                UIPaginatedPage(
                    uiModels,
                    firstPage = paginationPage,
                    hasMore = searchPaginationState.canLoadMore,
                    progress = searchPaginationState.currentProgress
                )
            )
        }
    }

    /**
     * Returns the live state object, so a caller can read or change pagination outside this class.
     */
    fun getPaginationStatePage(): YoPaginationState {
        return paginationStatePage
    }

    fun getPaginationStateOffset(): YoPaginationState {
        return paginationStateOffset
    }

    fun getSearchPaginationState(): YoPaginationState {
        return searchPaginationState
    }


    /**
     * Needs both page and offset states to allow more, although one fetch path uses only one of
     * them; search state is not considered.
     */
    fun canLoadMore(): Boolean = paginationStatePage.canLoadMore && paginationStateOffset.canLoadMore
}
