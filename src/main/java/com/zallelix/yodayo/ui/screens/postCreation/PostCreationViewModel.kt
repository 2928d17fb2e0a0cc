/*
 * Builds the item list for a post creation or editing screen, caches it, and submits the finished
 * items to create or edit a post. loadState launches a coroutine that picks a builder by
 * PostCreationType; each builder reads inputs from PostCreationStorage, fetches categories and
 * emits the list on uiStateFlow. All builders share lastState: once it is filled, every later
 * loadState call re-emits that same list whatever the type. createPost and editPost pass the
 * screen's items to PostCreationUseCase and report on uiPostCreatedFlow or uiErrorFlow.
 */
package com.zallelix.yodayo.ui.screens.postCreation

import android.net.Uri

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zallelix.yodayo.rest.api.imageGeneration.YoImageGenerationRepository
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoTextToImage
import com.zallelix.yodayo.rest.api.posts.YoPostRepository
import com.zallelix.yodayo.ui.model.CheckboxType
import com.zallelix.yodayo.ui.model.InputFieldType
import com.zallelix.yodayo.ui.model.UICheckbox
import com.zallelix.yodayo.ui.model.UIError
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.postCreation.UIHashTagsInfo
import com.zallelix.yodayo.ui.model.postCreation.UIPostCreationCategory
import com.zallelix.yodayo.ui.model.postCreation.UIPostCreationInputField
import com.zallelix.yodayo.ui.model.postCreation.UIPostCreationMedia
import com.zallelix.yodayo.ui.useCases.posts.RequestPostCategoriesUseCase
import com.zallelix.yodayo.ui.useCases.posts.creation.PostCreationUseCase

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class PostCreationViewModel : ViewModel() {
    val postsRepository = YoPostRepository()
    val postCreationUseCase = PostCreationUseCase(postsRepository)

    /**
     * A MutableSharedFlow with default settings keeps no replay, so values emitted while nothing
     * is collecting are dropped rather than delivered later.
     */
    private val _uiPostCreatedFlow = MutableSharedFlow<Boolean>()
    val uiPostCreatedFlow = _uiPostCreatedFlow.asSharedFlow()

    /**
     * Items come in a fixed order: media, title field, description field, hashtags, then an
     * optional category item and, for text-to-image, a checkbox.
     */
    private val _uiStateFlow = MutableSharedFlow<ArrayList<Any>>()
    val uiStateFlow = _uiStateFlow.asSharedFlow()

    private val _uiErrorFlow = MutableSharedFlow<UIError>()
    val uiErrorFlow = _uiErrorFlow.asSharedFlow()

    var postCategoriesUseCase = RequestPostCategoriesUseCase(postsRepository)
    /**
     * No shown code clears this cache, so the first state built is kept for the ViewModel's
     * lifetime. Re-emitting it sends the same mutable instance, so changes made by
     * setSelectedImages show up on the next emit.
     */
    val lastState = arrayListOf<Any>()

    /**
     * Each call starts its own coroutine, so two quick calls can both find the cache empty and
     * both append to lastState.
     */
    fun loadState(type: PostCreationType) {
        viewModelScope.launch {
            when (type) {
                PostCreationType.DEFAULT -> processPostCreation()

                PostCreationType.FROM_TEXT_TO_IMAGE -> processPostCreationFromTextToImage()

                PostCreationType.FROM_TEXT_TO_VIDEO -> processPostCreationFromTextToVideo()

                PostCreationType.EDIT -> processPostEditing()
            }
        }
    }

    /**
     * If the category request fails, the category item is left out and no error is emitted.
     */
    private suspend fun processPostCreation() {
        if (lastState.isNotEmpty()) {
            _uiStateFlow.emit(lastState)
            return
        }

        val newUiState = arrayListOf<Any>().apply {
            add(UIPostCreationMedia())
            add(UIPostCreationInputField(InputFieldType.POST_TITLE))
            add(UIPostCreationInputField(InputFieldType.POST_DESCRIPTION))
            add(UIHashTagsInfo())

            val result = postCategoriesUseCase.get()
            if (result is UIResultWrapper.Success) add(UIPostCreationCategory(result.value))
        }

        // The emitted list and the cache are separate lists that hold the same item objects.
        lastState.addAll(newUiState)
        _uiStateFlow.emit(newUiState)
    }

    private suspend fun processPostCreationFromTextToImage() {
        // The storage check comes before the cache check, so with no stored data nothing is
        // emitted, even when a cached state exists.
        val data = PostCreationStorage.creationDataFromImageGen ?: return
        if (lastState.isNotEmpty()) {
            _uiStateFlow.emit(lastState)
            return
        }

        val imageGenerationRepository = YoImageGenerationRepository()
        val getTextToImageResult = imageGenerationRepository.getImageInfo(data.uuid, false)

        val textToImagePrompt: YoTextToImage
        when (getTextToImageResult) {
            is UIResultWrapper.Success -> textToImagePrompt = getTextToImageResult.value
            is UIResultWrapper.Error -> {
                // Returning here leaves lastState empty, so a later loadState call tries the
                // request again.
                _uiErrorFlow.emit(getTextToImageResult.error)
                return
            }
        }


        // Writes the fetched result into the shared storage object, so getDescription and a later
        // createPost see it.
        data.textToImage = textToImagePrompt

        val newUiState = arrayListOf<Any>().apply {
            add(UIPostCreationMedia(src = data))
            add(UIPostCreationInputField(InputFieldType.POST_TITLE))
            val descriptionMd = getDescription(data)
            add(UIPostCreationInputField(InputFieldType.POST_DESCRIPTION, descriptionMd))
            add(UIHashTagsInfo())

            val result = postCategoriesUseCase.get()
            if (result is UIResultWrapper.Success) add(UIPostCreationCategory(result.value))

            // The checkbox starts out checked.
            add(UICheckbox(true, type = CheckboxType.INCLUDE_IMAGE_SETTINGS))
        }

        lastState.addAll(newUiState)
        _uiStateFlow.emit(newUiState)
    }

    private suspend fun processPostCreationFromTextToVideo() {
        val creationData = PostCreationStorage.creationDataFromImageGen ?: return
        // The stored video only decides whether the list is built; it adds no item of its own.
        val aiVideo = PostCreationStorage.lastAiVideo ?: return
        if (lastState.isNotEmpty()) {
            _uiStateFlow.emit(lastState)
            return
        }

        val newUiState = arrayListOf<Any>().apply {
            add(UIPostCreationMedia(src = creationData, isAIMedia = false))
            add(UIPostCreationInputField(InputFieldType.POST_TITLE))
            val descriptionMd = getDescription(creationData)
            add(UIPostCreationInputField(InputFieldType.POST_DESCRIPTION, descriptionMd))
            add(UIHashTagsInfo())

            val result = postCategoriesUseCase.get()
            if (result is UIResultWrapper.Success) add(UIPostCreationCategory(result.value))
        }

        lastState.addAll(newUiState)
        _uiStateFlow.emit(newUiState)
    }

    private suspend fun processPostEditing() {
        if (lastState.isNotEmpty()) {
            _uiStateFlow.emit(lastState)
            return
        }

        // Unlike the text-to-image path, the cache is checked before storage here.
        val prevPost = PostCreationStorage.lastPostForEdit ?: return
        val newUiState = arrayListOf<Any>().apply {
            add(UIPostCreationMedia(src = prevPost, isAIMedia = true))
            add(UIPostCreationInputField(InputFieldType.POST_TITLE, prevPost.title))
            add(UIPostCreationInputField(InputFieldType.POST_DESCRIPTION, prevPost.description))
            add(UIHashTagsInfo(prevPost))

            val result = postCategoriesUseCase.get()
            if (result is UIResultWrapper.Success) add(UIPostCreationCategory(result.value, prevPost))
        }

        lastState.addAll(newUiState)
        _uiStateFlow.emit(newUiState)
    }

    /**
     * Only FROM_TEXT_TO_VIDEO goes through createVideoPost with the stored video. Every other
     * type, EDIT included, goes through createPost with the stored image-generation data, which
     * may be null.
     */
    fun createPost(type: PostCreationType, items: ArrayList<Any>) {
        viewModelScope.launch {
            val createResult = when (type) {
                PostCreationType.FROM_TEXT_TO_VIDEO -> postCreationUseCase.createVideoPost(
                    PostCreationStorage.lastAiVideo,
                    items
                )

                else -> postCreationUseCase.createPost(
                    type,
                    items,
                    PostCreationStorage.creationDataFromImageGen
                )
            }

            // On success, true is emitted; no code here ever emits false.
            when (createResult) {
                is UIResultWrapper.Success -> _uiPostCreatedFlow.emit(true)

                is UIResultWrapper.Error -> _uiErrorFlow.emit(createResult.error)
            }
        }
    }

    fun editPost(items: ArrayList<Any>) {
        // Without a stored post to edit, this returns before launching anything, so no result or
        // error is emitted.
        val selectedMediaId = PostCreationStorage.lastPostForEdit?.uuid ?: return

        viewModelScope.launch {
            val result = postCreationUseCase.editPost(selectedMediaId, items)
            when (result) {
                is UIResultWrapper.Success -> _uiPostCreatedFlow.emit(true)

                is UIResultWrapper.Error -> _uiErrorFlow.emit(result.error)
            }
        }
    }

    fun setSelectedImages(uris: List<Uri>) {
        if (lastState.isNotEmpty()) {
            // Does nothing until a state with a media item has been built. Each URI is added to
            // the cached media item with null for the other two arguments. Nothing is emitted, so
            // the change only reaches the UI through the shared item object or a later re-emit.
            val uiPostCreationMedia = lastState.firstOrNull { it is UIPostCreationMedia } as? UIPostCreationMedia ?: return
            uris.forEach { uiPostCreationMedia.addMedia(it, null, null) }
        }
    }
}
