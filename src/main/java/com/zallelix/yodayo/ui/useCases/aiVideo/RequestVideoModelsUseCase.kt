/*
 * Loads the next page of video-generation models from the image-generation repository and records
 * it in the models container of the shared storage state. The request runs on the IO dispatcher.
 * The container picks which pagination advances and receives each fetched page. Its loading flag
 * is raised for the request and lowered on both outcomes. A separate lookup fetches a single model
 * by UUID.
 */
package com.zallelix.yodayo.ui.useCases.aiVideo

import com.zallelix.yodayo.rest.api.imageGeneration.YoImageGenerationRepository
import com.zallelix.yodayo.storages.videoGenerationManager.VideoGenerationManager
import com.zallelix.yodayo.ui.model.UIPaginatedPage
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RequestVideoModelsUseCase(
    val storage: VideoGenerationManager,
    val imageGenerationRepository: YoImageGenerationRepository
) {

    suspend fun loadModels(): UIResultWrapper<UIPaginatedPage<UIImageGeneratorModel>> =
        withContext(Dispatchers.IO) {
            val container = storage.state.modelsContainer
            // The liked list and the full list keep separate pagination, so switching the toggle
            // resumes each list where it stopped.
            val pagination = when (container.likeSelected) {
                true -> container.likePagination
                false -> container.modelsPagination
            }
            container.loading(true)
            val nextPage = pagination.next()
            // Requests pages of 50, filtered by the base model category currently selected in the
            // container.
            val result = imageGenerationRepository.getModels(
                50,
                nextPage,
                container.getSelectedBaseModelCategoryIdentifier(),
                true
            )
            when (result) {
                is UIResultWrapper.Error -> {
                    container.loading(false)
                    result
                }

                is UIResultWrapper.Success -> {
                    // A missing models list becomes empty, so the page is still recorded and
                    // pagination is updated with zero.
                    val models = result.value.models?.map { UIImageGeneratorModel(it) } ?: emptyList()
                    // Read before setResult records the page size, so it describes the page just
                    // fetched.
                    val isFirstPage = pagination.firstPage()
                    pagination.setResult(models.size)
                    val pageConfig = UIPaginatedPage(
                        models,
                        isFirstPage,
                        pagination.canLoadMore,
                        pagination.currentProgress
                    )
                    container.processNewModelPage(pageConfig)
                    container.loading(false)
                    return@withContext UIResultWrapper.Success(pageConfig)
                }
            }
        }

    /**
     * Any error collapses to null and leaves the container's loading state untouched.
     */
    suspend fun getModelByUUID(uuid: String): UIImageGeneratorModel? {
        return when (val result = imageGenerationRepository.getModel(uuid)) {
            is UIResultWrapper.Error -> null
            is UIResultWrapper.Success -> UIImageGeneratorModel(result.value)
        }
    }

}
