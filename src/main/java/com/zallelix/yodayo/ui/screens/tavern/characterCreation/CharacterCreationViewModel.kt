/*
 * Runs a step-by-step wizard for creating or editing a tavern character. A stack of
 * CharacterCreationStep objects decides which screen is shown: next pushes the step that follows
 * the current one, back pops it, and each change is sent to uiStepFlow. Trimmed text input goes
 * into the shared CharacterCreationSummary, and the step on top of the stack decides which field
 * it fills. initState must be called first. It either resumes an existing stack, starts a new
 * character, or loads a character and rebuilds the stack from its publish status. saveAndOut then
 * creates, drafts or publishes the character, and results go out through uiSuccessFlow or
 * uiErrorFlow.
 */
package com.zallelix.yodayo.ui.screens.tavern.characterCreation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zallelix.yodayo.rest.api.files.YoFileRepository
import com.zallelix.yodayo.rest.api.tavern.YoTavernRepository
import com.zallelix.yodayo.ui.model.UIError
import com.zallelix.yodayo.ui.model.UIPaginatedPage
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.chat.UIVoiceSpeaker
import com.zallelix.yodayo.ui.model.imageGeneration.history.UIImageGenerationHistory
import com.zallelix.yodayo.ui.model.postCreation.UIImportedMedia
import com.zallelix.yodayo.ui.model.tavern.UICharacter
import com.zallelix.yodayo.ui.model.tavern.userCharacterCategory
import com.zallelix.yodayo.ui.screens.tavern.userChaarcters.UserCharactersPublishStatus
import com.zallelix.yodayo.ui.useCases.characters.CreateCharacterUseCase
import com.zallelix.yodayo.ui.useCases.characters.RequestCategoriesUseCase
import com.zallelix.yodayo.ui.useCases.characters.RequestCharacterDetailsUseCase
import com.zallelix.yodayo.ui.useCases.textToImage.RequestImageGenHistoryUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import java.util.Stack

class CharacterCreationViewModel : ViewModel() {
    private val tavernRepository = YoTavernRepository()
    private val fileRepository: YoFileRepository = YoFileRepository()
    private val categoriesUseCase = RequestCategoriesUseCase(tavernRepository)
    private val requestCharacterUseCase = RequestCharacterDetailsUseCase(tavernRepository)
    /**
     * This second details use case instance is the one passed into createCharacterUseCase;
     * requestCharacterUseCase is used only by initState.
     */
    private val requestCharacterDetailsUseCase = RequestCharacterDetailsUseCase(tavernRepository)

    private val createCharacterUseCase =
        CreateCharacterUseCase(requestCharacterDetailsUseCase, tavernRepository, fileRepository)


    /**
     * None of these shared flows has replay, so a value emitted while nothing is collecting is not
     * delivered to a collector that subscribes later.
     */
    private val _uiSuccessFlow = MutableSharedFlow<Boolean>()
    val uiSuccessFlow: SharedFlow<Boolean> = _uiSuccessFlow.asSharedFlow()

    private val _uiStepFlow = MutableSharedFlow<CharacterCreationStep>()
    val uiStepFlow: SharedFlow<CharacterCreationStep> = _uiStepFlow.asSharedFlow()

    private val _uiErrorFlow = MutableSharedFlow<UIError>()
    val uiErrorFlow: SharedFlow<UIError> = _uiErrorFlow.asSharedFlow()

    val historyUseCase = RequestImageGenHistoryUseCase()
    private val _uiHistoryFlow = MutableSharedFlow<UIPaginatedPage<UIImageGenerationHistory>>()
    val uiHistoryFlow: SharedFlow<UIPaginatedPage<UIImageGenerationHistory>> = _uiHistoryFlow.asSharedFlow()

    /**
     * Guards history paging: it is false while a history request is running, so at most one
     * getHistory or loadMoreHistory request is in flight at a time.
     */
    var canMakeQuery = true
    /**
     * Holds the entered data and also the step objects themselves (name, description, summary and
     * so on), so the stack holds these same instances rather than copies.
     */
    val characterFromUI: CharacterCreationSummary = CharacterCreationSummary()
    /**
     * Starts on the name step before initState runs. peekState keeps it equal to the top of the
     * stack from then on.
     */
    var currentStep: CharacterCreationStep = characterFromUI.name
    /**
     * Set by nextToSpecificStepForEdit and cleared by back, so one back press after an edit jump
     * returns to the step below it.
     */
    var editMode = false
    /**
     * Only the name is written through to this object, in onInputFieldChanged.
     */
    var bindingState: UICharacter? = null

    /**
     * The bottom entry is always the name step in every stack built by initCreationState and
     * fillInfoFromCharacter. The top entry is the step on screen.
     */
    val stack: Stack<CharacterCreationStep> = Stack()
    /**
     * Categories are loaded asynchronously, so the categories step may see them only after this
     * coroutine finishes.
     */
    init {
        viewModelScope.launch {
            setCategories()
        }
    }

    /**
     * get() is awaited before the two cache reads. The result for false becomes the primary list
     * and the result for true becomes the other list.
     */
    private suspend fun setCategories() {
        val allCategories = categoriesUseCase.get()

        val primary = categoriesUseCase.getCategoriesFromCache(false)
        val other = categoriesUseCase.getCategoriesFromCache(true)

        characterFromUI.setCategories(primary, other)
    }

    /**
     * Name, description, persona and first message ignore blank input and keep their last value,
     * while scenario and example dialogue accept it. For example, input "  " trims to "": at the
     * Name step it changes nothing, and at the Scenario step it sets the scenario to "". Steps
     * without text input ignore the call.
     */
    fun onInputFieldChanged(raw: String) {
        val input = raw.trim()
        when (currentStep) {
            is CharacterCreationStep.Name -> {
                if (input.isEmpty()) return
                characterFromUI.setName(input)
                bindingState?.name?.set(input)

            }

            is CharacterCreationStep.Description -> {
                if (input.isEmpty()) return
                characterFromUI.setDescription(input)
            }

            is CharacterCreationStep.Persona -> {
                if (input.isEmpty()) return
                characterFromUI.setPersona(input)
            }

            is CharacterCreationStep.FirstMessage -> {
                if (input.isEmpty()) return
                characterFromUI.setFirstMessage(input)
            }

            is CharacterCreationStep.Scenario -> {
                characterFromUI.setScenario(input)
            }

            is CharacterCreationStep.ExampleDialogue -> {
                characterFromUI.setExampleDialogue(input)
            }

            else -> {}
        }
    }

    /**
     * The state is rebound on every call, even when the wizard is resumed.
     */
    fun initState(characterUUID: String?, state: UICharacter) {
        viewModelScope.launch {

            bindingState = state
            // is not first start
            if (stack.isNotEmpty()) {
                peekState()
                return@launch
            }

            // is first start not edit mode
            if (characterUUID == null) {
                initCreationState()
                return@launch
            }

            // is first start, edit mode
            when (val wrapperResponse = requestCharacterUseCase.get(characterUUID)) {
                is UIResultWrapper.Success -> {
                    // Categories and history are requested before the stack is built, so the
                    // editing screens get the same data as a new character.
                    setCategories()
                    getHistory()
                    fillInfoFromCharacter(wrapperResponse.value)
                }

                is UIResultWrapper.Error -> {
                    _uiErrorFlow.emit(wrapperResponse.error)
                }
            }
        }
    }

    /**
     * Rebuilds the stack from the character's publish status. UNLISTED and DRAFT characters get
     * only the name step, so the user walks forward through every step. PRIVATE and PUBLIC
     * characters get all ten steps, so the wizard opens on the summary and back walks through each
     * step in reverse. It assumes an empty stack, which initState makes sure of before calling it.
     */
    private suspend fun fillInfoFromCharacter(character: UICharacter) {
        this.characterFromUI.fillInfoFromCharacter(character)

        stack.add(this.characterFromUI.name)
        when (character.userCharacterCategory) {
            UserCharactersPublishStatus.UNLISTED, UserCharactersPublishStatus.DRAFT -> {
            }

            UserCharactersPublishStatus.PRIVATE, UserCharactersPublishStatus.PUBLIC -> {
                stack.add(this.characterFromUI.description)
                stack.add(this.characterFromUI.avatar)
                stack.add(this.characterFromUI.persona)
                stack.add(this.characterFromUI.firstMessage)
                stack.add(this.characterFromUI.scenario)
                stack.add(this.characterFromUI.exampleDialogue)
                stack.add(this.characterFromUI.categories)
                stack.add(this.characterFromUI.backgroundImages)
                stack.add(this.characterFromUI.summary)
            }
        }
        peekState()
    }

    /**
     * Starts a new character with the name step as the only entry, and starts loading image
     * history for the later steps.
     */
    private suspend fun initCreationState() {
        stack.clear()
        stack += characterFromUI.name
        getHistory()

        peekState()
    }

    /**
     * Keeps currentStep and the emitted step equal to the top of the stack. Stack.peek throws
     * EmptyStackException if the stack is empty.
     */
    private suspend fun peekState() {
        currentStep = stack.peek()
        _uiStepFlow.emit(stack.peek())
    }

    /**
     * Needs at least two entries on the stack, because the pop is followed by a peek.
     * canNavigateBack reports false on the name step, which is the bottom entry.
     */
    private suspend fun popState() {
        stack.pop()
        peekState()
    }

    /**
     * Forward order is Name, Description, Avatar, Persona, FirstMessage, Scenario,
     * ExampleDialogue, Categories, BackgroundImages, Summary. At Summary or any other step nothing
     * is pushed, and the current step is emitted again.
     */
    fun next() {
        viewModelScope.launch {
            when (currentStep) {
                is CharacterCreationStep.Name -> stack.add(characterFromUI.description)
                is CharacterCreationStep.Description -> stack.add(characterFromUI.avatar)
                is CharacterCreationStep.Avatar -> stack.add(characterFromUI.persona)
                is CharacterCreationStep.Persona -> stack.add(characterFromUI.firstMessage)
                is CharacterCreationStep.FirstMessage -> stack.add(characterFromUI.scenario)
                is CharacterCreationStep.Scenario -> stack.add(characterFromUI.exampleDialogue)
                is CharacterCreationStep.ExampleDialogue -> stack.add(characterFromUI.categories)
                is CharacterCreationStep.Categories -> stack.add(characterFromUI.backgroundImages)
                is CharacterCreationStep.BackgroundImages -> {
                    // clipDataToSummary runs before the summary step is pushed and shown.
                    characterFromUI.clipDataToSummary()
                    stack.add(characterFromUI.summary)
                }

                else -> {

                }
            }
            peekState()
        }
    }

    /**
     * For example, editing Persona from the summary gives a stack ending in Summary, Persona with
     * editMode true. Back then calls clipDataToSummary, clears the flag, pops Persona and shows
     * Summary again.
     */
    fun back() {
        viewModelScope.launch {
            if (editMode) {
                editMode = false
                characterFromUI.clipDataToSummary()
            }
            popState()
        }
    }

    /**
     * Empties the stack when the ViewModel is destroyed.
     */
    override fun onCleared() {
        super.onCleared()
        stack.clear()
    }

    fun canNavigateBack(): Boolean {
        return currentStep !is CharacterCreationStep.Name
    }

    fun getHistory() {
        // Cleared before the coroutine starts, so loadMoreHistory calls that arrive while this
        // request runs return early. It is set back to true once the request finishes.
        canMakeQuery = false
        // Both outcomes restore canMakeQuery before emitting, so paging can continue after a
        // failed refresh.
        viewModelScope.launch {
            when (val history = historyUseCase.refresh(true)) {
                is UIResultWrapper.Success -> {
                    canMakeQuery = true
                    _uiHistoryFlow.emit(history.value)
                }

                is UIResultWrapper.Error -> {
                    canMakeQuery = true
                    _uiErrorFlow.emit(history.error)
                }
            }
        }
    }

    /**
     * Returns early while a request is running or when the pagination state reports no further
     * pages. Each page loaded with get(true) is emitted as it arrives.
     */
    fun loadMoreHistory() {
        if (!canMakeQuery || !historyUseCase.paginationProgress.canLoadMore) {
            return
        }
        // Cleared synchronously, before the coroutine starts, so repeated calls in quick
        // succession, such as scroll events, are dropped instead of queued.
        canMakeQuery = false
        viewModelScope.launch {
            when (val history = historyUseCase.get(true)) {
                is UIResultWrapper.Success -> {

                    canMakeQuery = true

                    _uiHistoryFlow.emit(history.value)
                }

                is UIResultWrapper.Error -> {
                    canMakeQuery = true
                    _uiErrorFlow.emit(history.error)
                }
            }
        }
    }

    fun setupAvatar(media: UIImportedMedia) {
        characterFromUI.setupAvatar(media)
    }

    fun changeNsfwFlag(nsfw: Boolean) {
        characterFromUI.changeNSFW(nsfw)
    }

    /**
     * Null is passed on to the summary unchanged, as in setupCharacterForeground.
     */
    fun setupCharacterBackground(uiImportedMedia: UIImportedMedia?) {
        characterFromUI.setupBackground(uiImportedMedia)
    }

    fun setupCharacterForeground(uiImportedMedia: UIImportedMedia?) {
        characterFromUI.setupForeground(uiImportedMedia)
    }

    /**
     * Writes straight to the background step object, which is the same instance stored on the
     * stack.
     */
    fun changeBackgroundMode(simpleMode: Boolean) {
        characterFromUI.backgroundImages.simpleMode = simpleMode
    }

    /**
     * Pushes any step on top of the current one, normally the summary, and sets edit mode so back
     * returns to that step.
     */
    fun nextToSpecificStepForEdit(step: CharacterCreationStep) {
        viewModelScope.launch {
            editMode = true
            stack.add(step)
            peekState()
        }
    }

    fun changePublishStatus(fromSummary: Boolean) {
        characterFromUI.setStatusFromSummaryState(fromSummary)
    }

    /**
     * canSaveChanges returns an error id, or null when saving may go ahead, and the id is emitted
     * with an empty message. A character with no original is created as DRAFT. An original DRAFT
     * is saved as a draft, and any other original is published with confirmedCharacterStatus, so
     * editing a PUBLIC character goes to publishCharacter.
     */
    fun saveAndOut() {
        viewModelScope.launch {
            val charExceptionId = characterFromUI.canSaveChanges()
            if (charExceptionId != null) {
                _uiErrorFlow.emit(UIError(charExceptionId, ""))
                return@launch
            }
            if (characterFromUI.originalCharacter == null) {
                createCharacter(UserCharactersPublishStatus.DRAFT)
            } else {
                if (characterFromUI.originalCharacterStatus == UserCharactersPublishStatus.DRAFT) {
                    saveToDraft()
                } else {
                    publishCharacter(characterFromUI.confirmedCharacterStatus)
                }
            }
        }
    }

    /**
     * Emits the use case's Boolean result on success and its error otherwise, like the other save
     * methods below.
     */
    private fun createCharacter(
        status: UserCharactersPublishStatus = UserCharactersPublishStatus.DRAFT
    ) {
        viewModelScope.launch {

            when (val newStateOrThrowable = createCharacterUseCase.create(status, characterFromUI)) {
                is UIResultWrapper.Success -> {
                    _uiSuccessFlow.emit(newStateOrThrowable.value)
                }

                is UIResultWrapper.Error -> {
                    _uiErrorFlow.emit(newStateOrThrowable.error)
                }
            }
        }
    }

    /**
     * Creates a new character with the status confirmed on the summary, not the DRAFT default.
     */
    fun publishNewCharacter() {
        viewModelScope.launch {
            val status =
                characterFromUI.confirmedCharacterStatus
            when (val newStateOrThrowable = createCharacterUseCase.create(status, characterFromUI)) {
                is UIResultWrapper.Success -> {
                    _uiSuccessFlow.emit(newStateOrThrowable.value)
                }

                is UIResultWrapper.Error -> {
                    _uiErrorFlow.emit(newStateOrThrowable.error)
                }
            }
        }
    }

    /**
     * Calls the use case's publishCharacter path, with the status chosen by the caller; saveAndOut
     * passes the confirmed status.
     */
    fun publishCharacter(status: UserCharactersPublishStatus) {
        viewModelScope.launch {
            when (val newStateOrThrowable =
                createCharacterUseCase.publishCharacter(status, characterFromUI)) {
                is UIResultWrapper.Success -> {
                    _uiSuccessFlow.emit(newStateOrThrowable.value)
                }

                is UIResultWrapper.Error -> {
                    _uiErrorFlow.emit(newStateOrThrowable.error)
                }
            }
        }
    }

    /**
     * Saves the current summary through the use case's draft path; saveAndOut calls it when the
     * original character was a DRAFT.
     */
    fun saveToDraft() {
        viewModelScope.launch {
            when (val newStateOrThrowable = createCharacterUseCase.saveToDraft(characterFromUI)) {
                is UIResultWrapper.Success -> {
                    _uiSuccessFlow.emit(newStateOrThrowable.value)
                }

                is UIResultWrapper.Error -> {
                    _uiErrorFlow.emit(newStateOrThrowable.error)
                }
            }
        }
    }

    fun isAllBackgroundImagesEmpty() = characterFromUI.isAllBackgroundImagesEmpty()

    /**
     * The voice is stored in the summary and is used when the character is saved.
     */
    fun selectVoice(selectedVoice: UIVoiceSpeaker) {
        characterFromUI.changeVoice(selectedVoice)
    }
}
