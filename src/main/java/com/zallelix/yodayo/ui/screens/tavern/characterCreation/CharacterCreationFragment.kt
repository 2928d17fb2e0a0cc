/*
 * Runs a full-screen bottom sheet that takes the user through creating or editing a character one
 * step at a time, from name to a final summary, and back key or outside touches do not close it.
 * The view model owns the current step and emits it on uiStepFlow. processStep then calls the
 * matching setup method, which shows one of the text, avatar, categories, background or summary
 * containers and sets the action button's label and enabled state. User input flows the other way:
 * text watchers, tag clicks, the NSFW switch, history-grid taps and photo-picker results call
 * view-model setters, and the action and close buttons call next or back. Saving goes through
 * publishNewCharacter, publishCharacter or saveAndOut, and the result arrives on uiSuccessFlow or
 * uiErrorFlow.
 */
package com.zallelix.yodayo.ui.screens.tavern.characterCreation

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.AlertDialog
import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayout
import com.zallelix.yodayo.GlideApp
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.FragmentCharacterCreationBinding
import com.zallelix.yodayo.rest.api.imageGeneration.model.getOriginUrl
import com.zallelix.yodayo.storages.userManager.UserLocalManager
import com.zallelix.yodayo.ui.customViews.tagView.TagItem
import com.zallelix.yodayo.ui.customViews.tagView.TagViewType
import com.zallelix.yodayo.ui.dialogs.actions.ActionsDialogBuilder
import com.zallelix.yodayo.ui.dialogs.actions.ICharacterCreationActionDialogListener
import com.zallelix.yodayo.ui.dialogs.baseDialog.DialogBuilder
import com.zallelix.yodayo.ui.dialogs.baseDialog.IDialogListener
import com.zallelix.yodayo.ui.model.UIError
import com.zallelix.yodayo.ui.model.chat.UIVoiceSpeaker
import com.zallelix.yodayo.ui.model.imageGeneration.history.UIImageGenerationHistory
import com.zallelix.yodayo.ui.model.postCreation.ImportedMediaType
import com.zallelix.yodayo.ui.model.postCreation.UIImportedMedia
import com.zallelix.yodayo.ui.model.postCreation.getSourceUrl
import com.zallelix.yodayo.ui.model.tavern.UICharacter
import com.zallelix.yodayo.ui.screens.generation.history.IGHistoryPagingAdapter
import com.zallelix.yodayo.ui.screens.generation.history.IHistoryListener
import com.zallelix.yodayo.ui.screens.generation.history.ImageGenerationHistoryFragment
import com.zallelix.yodayo.ui.screens.tavern.characterCreation.adapter.BackgroundItemAdapter
import com.zallelix.yodayo.ui.screens.tavern.characterCreation.adapter.CharacterCreationSummaryAdapter
import com.zallelix.yodayo.ui.screens.tavern.characterCreation.adapter.ICharacterBackgroundListener
import com.zallelix.yodayo.ui.screens.tavern.characterCreation.adapter.ICharacterCreationSummaryListener
import com.zallelix.yodayo.ui.screens.tavern.characterCreation.adapter.UISummaryVoice
import com.zallelix.yodayo.ui.screens.tavern.characterDetails.CharacterDetailsFragment
import com.zallelix.yodayo.ui.screens.tavern.userChaarcters.UserCharactersFragment
import com.zallelix.yodayo.ui.screens.tavern.voiceSelection.VoicesFragment
import com.zallelix.yodayo.yoUtils.MATCH_PARENT
import com.zallelix.yodayo.yoUtils.collectSharedFlow
import com.zallelix.yodayo.yoUtils.collectStateFlow
import com.zallelix.yodayo.yoUtils.focusAndShowKeyboard
import com.zallelix.yodayo.yoUtils.fullScreen
import com.zallelix.yodayo.yoUtils.hasAlpha
import com.zallelix.yodayo.yoUtils.hideKeyboardFromView
import com.zallelix.yodayo.yoUtils.launchOnStart
import com.zallelix.yodayo.yoUtils.runIfSafe
import com.zallelix.yodayo.yoUtils.setHeight
import com.zallelix.yodayo.yoUtils.setTextAndMoveCursorToEnd
import com.zallelix.yodayo.yoUtils.showAsToast
import com.zallelix.yodayo.yoUtils.showRestError
import com.zallelix.yodayo.yoUtils.showSimpleDialog
import com.zallelix.yodayo.yoUtils.recyclerView.PaginatedScrollListener
import com.zallelix.yodayo.yoUtils.recyclerView.YoPaginationListener
import kotlinx.coroutines.launch

/**
 * The fragment implements the history, summary and background-item listener interfaces itself, so
 * the adapters built in onViewCreated call straight back into it through onClick,
 * onSummaryEditClick, pickImage and the remove callbacks.
 */
class CharacterCreationFragment : BottomSheetDialogFragment(),
    IHistoryListener, ICharacterCreationSummaryListener, ICharacterBackgroundListener {

    companion object {
        /**
         * Argument key that newInstance writes and onCreate reads back into characterUUID.
         */
        const val KEY_CHARACTER_UUID = "KEY_CHARACTER_UUID"

        @JvmStatic
        fun newInstance(uuid: String?) =
            CharacterCreationFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_CHARACTER_UUID, uuid)
                }
            }
    }

    /**
     * Returns the default bottom-sheet dialog as it is; onStart makes it full screen once the view
     * exists.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // fullScreen needs the inflated view, so it runs here rather than in onCreateDialog. With
        // setCancelable(false), the back key and outside touches no longer dismiss the sheet, so
        // leaving goes through the close button, the leave dialog or a successful save.
        dialog.fullScreen(requireContext(), requireView())
        dialog?.setCancelable(false)
    }

    /**
     * Created at construction with an empty first value and the current user name. The same
     * instance is bound to the layout in onCreateView and handed to viewModel.initState, so both
     * work on one object.
     */
    private val mCharacterState: UICharacter = UICharacter("", UserLocalManager.userName)

    override fun onDestroyView() {
        super.onDestroyView()
        // onViewCreated switched the activity window to ADJUST_RESIZE or ADJUST_NOTHING, and this
        // puts ADJUST_PAN back for the host activity once the sheet's view is gone.
        requireActivity().window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        ViewCompat.setOnApplyWindowInsetsListener(requireActivity().window.decorView.rootView, null)
        // After this line the binding getter throws, so callbacks that can arrive late, such as
        // the leave and save dialogs, check isAdded and _binding first.
        _binding = null
    }
    // VIEWMODEL
    private val viewModel: CharacterCreationViewModel by viewModels()
    /**
     * Records which background slot a picked image is meant for. pickImage and the background
     * upload button set it before opening the picker. The avatar upload button leaves it
     * unchanged, which does no harm because processSelectedMedia branches on the current step
     * before it reads the type.
     */
    var mediaTypeFor: ImportedMediaType = ImportedMediaType.CHARACTER_BACKGROUND

    // BINDING
    private var _binding: FragmentCharacterCreationBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    //ADAPTER
    private lateinit var mSummaryAdapter: CharacterCreationSummaryAdapter
    /**
     * One history adapter serves two grids: the avatar grid directly, and the background grid
     * after the background items. A single uiHistoryFlow submission therefore fills both.
     */
    private lateinit var mAdapter: IGHistoryPagingAdapter
    /**
     * Holds the background and foreground slot items shown ahead of the history entries.
     * hideBackgrounds and refresh switch it between the Simple and Advanced tabs.
     */
    private lateinit var mBackgroundAdapter: BackgroundItemAdapter

    //DIALOG
    private var savingProgressDialog: AlertDialog? = null

    /**
     * Stays null for a new character. createOrSaveChanges reads it to choose between
     * publishNewCharacter and publishCharacter.
     */
    var characterUUID: String? = null
    private var firstScreenInit: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            characterUUID = it.getString(KEY_CHARACTER_UUID)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCharacterCreationBinding.inflate(layoutInflater)
        // The state is set before the root is returned, so data-bound views read mCharacterState
        // from their first layout pass.
        binding.state = mCharacterState
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only Android 10 (Q) lets the window resize for the keyboard. On every other version the
        // window is left alone, and the insets listener below pads the container instead.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
            requireActivity().window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        } else {
            requireActivity().window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        }

        mSummaryAdapter = CharacterCreationSummaryAdapter(arrayListOf(), this@CharacterCreationFragment)

        // This fragment is passed as the listener, so taps on history tiles reach onClick and menu
        // taps reach openMenu.
        mAdapter = IGHistoryPagingAdapter(arrayListOf(), ImageGenerationHistoryFragment.HistoryViewType.GREED, this,false)
        binding.avatarContainerImport.historyRV.let {
            // Two columns. GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS lets the layout manager move
            // tiles of different heights between columns rather than leave holes.
            it.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL).apply {
                gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS
            }
            it.adapter = mAdapter
            // Without an item animator, new pages and replaced images redraw in place with no
            // change animations.
            it.itemAnimator = null
        }

        mBackgroundAdapter = BackgroundItemAdapter(arrayListOf(), this)
        // ConcatAdapter lists every item of mBackgroundAdapter before the history entries, so the
        // background and foreground slots sit at the top of the background grid.
        val concatAdapter = ConcatAdapter(mBackgroundAdapter, mAdapter)
        binding.backgroundImport.historyRV.let {
            it.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL).apply {
                gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS
            }
            it.adapter = concatAdapter
            it.itemAnimator = null
        }

        // Both grids page through the same history. Each loadMore asks canMakeQuery first, so
        // reaching the end of either list only starts a load when the view model allows one.
        binding.avatarContainerImport.historyRV.addOnScrollListener(
            PaginatedScrollListener(object : YoPaginationListener {
                override fun loadMore() {
                    if(!viewModel.canMakeQuery) return
                    viewModel.loadMoreHistory()
                }
            })
        )

        binding.backgroundImport.historyRV.addOnScrollListener(
            PaginatedScrollListener(object : YoPaginationListener {
                override fun loadMore() {
                    if(!viewModel.canMakeQuery) return
                    viewModel.loadMoreHistory()
                }
            })
        )

        binding.summaryContainerImport.summaryRV.let {
            it.adapter = mSummaryAdapter
            it.layoutManager = LinearLayoutManager(requireContext())
        }

        binding.backgroundImport.tabLayout.apply {
            // Each tab's tag carries the mode: true for Simple, false for Advanced. onTabSelected
            // reads it back and treats a missing or non-Boolean tag as Simple.
            addTab(newTab().setText(R.string.Simple).setTag(true))
            addTab(newTab().setText(R.string.Advanced).setTag(false))

            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    val simpleMode = tab?.tag as? Boolean ?: true
                    /** Если simpleMode == true, то очищаем foreground и скрываем фоны
                     *  Если simpleMode == false, то отображаем весь список
                     **/
                    if(simpleMode) {
                        // The foreground is cleared in two places, the preview view and the view
                        // model, so the saved character matches what is shown.
                        binding.backgroundImport.backgroundView.setViewForeground(null)
                        viewModel.setupCharacterForeground(null)
                        mBackgroundAdapter.hideBackgrounds()
                    } else {
                        // The slot list is refreshed only while the current step is
                        // BackgroundImages. On any other step the adapter is left as it is, but
                        // the mode change below is still sent.
                        val currentStep = viewModel.currentStep
                        if(currentStep is CharacterCreationStep.BackgroundImages) {
                            mBackgroundAdapter.refresh(ArrayList(listOf(currentStep)))
                        }
                    }
                    viewModel.changeBackgroundMode(simpleMode)
                }

                override fun onTabReselected(p0: TabLayout.Tab?) {}
                override fun onTabUnselected(p0: TabLayout.Tab?) {}

            })
        }

        binding.categoriesImport.tags.apply {
            setTagViewType(TagViewType.CATEGORIES)
            // Recounts the selected tags after every click. One or more enables the action button
            // and shows the upper-limit hint; zero disables the button and asks for at least one.
            setOnTagClickListener { _ ->
                //change description
                val count = getTags().count { it.selected }
                if(count > 0) {
                    binding.categoriesImport.tagsDescription.setText(R.string.Select_up_to_7)
                    binding.actionBtn.isEnabled = true
                } else {
                    binding.categoriesImport.tagsDescription.setText(R.string.Select_at_least_1)
                    binding.actionBtn.isEnabled = false
                }
            }
        }
        // The listener sits on the activity's decor view, not on this fragment's view, so it is
        // cleared in onDestroyView. Binding is still read through _binding?.let here.
        ViewCompat.setOnApplyWindowInsetsListener(requireActivity().window.decorView.rootView) { _, insets ->
            val isKeyboardVisible = insets.isVisible(WindowInsetsCompat.Type.ime())
            val insetsCompat = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Keyboard height minus the system-bar inset. For example, an IME bottom inset of 900
            // px with a 48 px bar inset gives 852 px of padding.
            val paddingBottom = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom - insetsCompat.bottom

            _binding?.let {
                val container = it.container

                if (container != null) {
                    // Animates from the container's current padding to the target, or to 0 when
                    // the keyboard is hidden. Each inset event therefore starts from wherever the
                    // previous animation left the padding.
                    val heightAnimator : ValueAnimator = ValueAnimator.ofInt(
                        container.paddingBottom ,
                        if(!isKeyboardVisible) 0 else  paddingBottom
                    )

                    // 200 ms for each padding change.
                    heightAnimator.duration = 200

                    heightAnimator.addUpdateListener { animation ->
                        container.setPadding(0, 0, 0, animation.animatedValue as Int);
                    }

                    heightAnimator.addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {}
                        override fun onAnimationEnd(animation: Animator) {}
                        override fun onAnimationCancel(animation: Animator) {}
                        override fun onAnimationRepeat(animation: Animator) {}
                    })

                    heightAnimator.start()
                }
            }
            // Returns the insets as consumed, so the decor view does not pass them on to its
            // children.
            WindowInsetsCompat.CONSUMED
        }

        // Close tries the cheaper exits first. In edit mode it goes back. Otherwise it goes back
        // if the view model allows it. Only when neither applies does it ask for confirmation
        // before leaving.
        binding.close.setOnClickListener {
            //Если мы выходим во время редактирования поля, то возвращаемся на summary
            if(viewModel.editMode) {
                return@setOnClickListener viewModel.back()
            }

            if(viewModel.canNavigateBack()) {
                return@setOnClickListener viewModel.back()
            }

            showLeaveDialog()
        }
        binding.menu.setOnClickListener { showActionsDialog() }
        // The summary check comes first, so on the summary the button always saves, even in edit
        // mode. After editing a single field the button returns with back; in every other case it
        // advances with next.
        binding.actionBtn.setOnClickListener {
            if(viewModel.currentStep is CharacterCreationStep.Summary) {
                createOrSaveChanges()
                return@setOnClickListener
            }

            if(viewModel.editMode) {
                viewModel.back()
                return@setOnClickListener
            }
            viewModel.next()

        }

        // Watches the single-line name field, which only the Name step shows.
        binding.inputNameFiled.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // A null or empty Editable becomes "", so the view model always receives a
                // non-null string.
                _inputFieldValue = if(s.isNullOrEmpty()) {
                    ""
                } else {
                    s.toString()
                }
                viewModel.onInputFieldChanged(_inputFieldValue)
                // The name field controls the button only on the Name step, where an empty name
                // disables it.
                if(viewModel.currentStep is CharacterCreationStep.Name) {
                    binding.actionBtn.isEnabled = _inputFieldValue.isNotEmpty()
                }
            }

        })

        // Shared by every multi-line step, so the same watcher decides the button for several
        // steps according to the current step.
        binding.inputFiled.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                _inputFieldValue = if(s.isNullOrEmpty()) {
                    ""
                } else {
                    s.toString()
                }
                viewModel.onInputFieldChanged(_inputFieldValue)

                when(viewModel.currentStep) {
                    is CharacterCreationStep.Description,
                    is CharacterCreationStep.Persona,
                    is CharacterCreationStep.FirstMessage -> {
                        // Description, Persona and FirstMessage need text: the button is disabled
                        // while the field is empty and enabled once it has any text.
                        binding.actionBtn.isEnabled = _inputFieldValue.isNotEmpty()
                    }
                    is CharacterCreationStep.Scenario,
                    is CharacterCreationStep.ExampleDialogue->  {
                        // Scenario and ExampleDialogue may be left blank. The label reads Skip
                        // while the field is empty and Next once something is typed; the button
                        // stays enabled either way.
                        binding.actionBtn.setText(if(_inputFieldValue.isEmpty()) R.string.Skip else R.string.Next)
                    }
                    else -> {}
                }

            }

        })

        // Leaves the avatar step. In edit mode this returns with back, otherwise it advances with
        // next.
        binding.avatarContainerImport.avatarActionBtn.setOnClickListener {
            if(viewModel.editMode) {
                return@setOnClickListener viewModel.back()
            }
            viewModel.next()
        }
        // Opens the photo picker for an avatar without touching mediaTypeFor; the current step
        // alone sends the result to setupAvatarMediaFromGallery.
        binding.avatarContainerImport.upload.setOnClickListener {
            pickMedia.launch(PickVisualMediaRequest(
                mediaType = ActivityResultContracts.PickVisualMedia.ImageOnly
            ))
        }

        binding.backgroundImport.upload.setOnClickListener {
            // The plain upload button always targets the background slot. The foreground slot is
            // chosen through pickImage from the slot items.
            this.mediaTypeFor = ImportedMediaType.CHARACTER_BACKGROUND
            pickMedia.launch(PickVisualMediaRequest(
                ActivityResultContracts.PickVisualMedia.ImageOnly
            ))
        }

        //Содержит переключатель NSFW
        with(binding.categoriesImport.nsfwImport.mSwitch) {
            setOnClickListener {
                // isChecked already holds the new position when the click listener runs, because
                // CompoundButton toggles before it calls onClick.
                viewModel.changeNsfwFlag(isChecked)

                // The flag is read back from the view model rather than from the switch, so the
                // tag list shown follows what the view model stored.
                val nsfw = viewModel.characterFromUI.categories.nsfw
                setupCategories(nsfw)

                // Warns when the character is marked NSFW while the user's own NSFW content
                // setting is off.
                if(nsfw && !UserLocalManager.includeNSFW()) {
                    this@CharacterCreationFragment.showSimpleDialog(R.string.Character_creation, R.string.You_have_the_NSFW_filter_turned_off)
                }
            }
        }


        binding.backgroundImport.avatarActionBtn.setOnClickListener {
            if(viewModel.editMode) {
                return@setOnClickListener viewModel.back()
            }
            viewModel.next()
        }

        binding.backgroundImport.changeBackgroundBtn.setOnClickListener {
            // The change-background button reuses the slot-item path, so the pick is recorded as a
            // background.
            pickImage(ImportedMediaType.CHARACTER_BACKGROUND)
        }

        launchOnStart {
            // The uuid and the bound state object go to the view model together, and it answers
            // with steps on uiStepFlow.
            viewModel.initState(characterUUID, mCharacterState)
        }

        // A successful save or publish closes the sheet; see processSuccessCreationState.
        collectSharedFlow(viewModel.uiSuccessFlow) { _ ->
            processSuccessCreationState()
        }

        // Every step change, whether forward, back or a jump from the summary, arrives here and
        // redraws the screen through processStep.
        collectSharedFlow(viewModel.uiStepFlow) { step ->
            processStep(step)
        }

        // Save and load failures restore the action button and show the error.
        collectSharedFlow(viewModel.uiErrorFlow) { error ->
            processError(error)
        }

        // State flow, so the latest history list is delivered again whenever the view starts
        // collecting.
        collectStateFlow(viewModel.uiHistoryFlow) { paginatedResponse ->
            mAdapter.submitList(paginatedResponse)
        }

    }


    /**
     * Called from the background slot items. It stores the target slot and then opens the system
     * photo picker restricted to images.
     */
    override fun pickImage(mediaType: ImportedMediaType) {
        mediaTypeFor = mediaType
        pickMedia.launch(PickVisualMediaRequest(
            ActivityResultContracts.PickVisualMedia.ImageOnly
        ))
    }

    override fun removeBackgroundImage() {
        // Clears the preview and the view model, then redraws the slot items so they show the
        // empty slot.
        binding.backgroundImport.backgroundView.setViewBackground(null)
        viewModel.setupCharacterBackground(null)
        mBackgroundAdapter.notifyDataSetChanged()
        binding.backgroundImport.changeBackgroundBtn.visibility = View.GONE
        // The upload prompt returns only when no background image of any kind is left. If a
        // foreground is still set, the prompt stays hidden.
        if(viewModel.isAllBackgroundImagesEmpty()) {
            binding.backgroundImport.upload.visibility = View.VISIBLE
        } else {
            binding.backgroundImport.upload.visibility = View.GONE
        }
    }

    override fun removeForegroundImage() {
        // Same as removeBackgroundImage but for the foreground slot. The change-background button
        // keeps its state because the background is untouched.
        binding.backgroundImport.backgroundView.setViewForeground(null)
        viewModel.setupCharacterForeground(null)
        mBackgroundAdapter.notifyDataSetChanged()
        if(viewModel.isAllBackgroundImagesEmpty()) {
            binding.backgroundImport.upload.visibility = View.VISIBLE
        } else {
            binding.backgroundImport.upload.visibility = View.GONE
        }
    }

    private fun showLeaveDialog() {
        // The dialog needs a context, and this method is also reached from the actions dialog, so
        // it does nothing once the fragment is detached or its view is gone.
        if(isAdded && _binding != null) {
            DialogBuilder.showCharacterLeaveDialog(requireContext(), object : IDialogListener {
                override fun onDialogDismissed() {}
                override fun onPrimaryButtonClick() {
                    super.onPrimaryButtonClick()
                    // Confirming closes the sheet without saving anything.
                    dismiss()
                }
            })
        }
    }

    private fun showActionsDialog() {
        // Two exits: save-and-out goes through the view model, while discard still passes through
        // the leave confirmation.
        ActionsDialogBuilder.showCharacterCreationActionDialog(requireContext(), object : ICharacterCreationActionDialogListener {
            override fun saveAndOut() {
                saveChangesAndOut()
            }

            override fun discardAndOut() {
                showLeaveDialog()
            }
        })
    }

    private fun saveChangesAndOut() {
        // The progress dialog is kept in savingProgressDialog so that either the success or the
        // error handler can dismiss it.
        if(isAdded && _binding != null) {
            savingProgressDialog = DialogBuilder.showClaimBeansDialog(requireContext())
            viewModel.saveAndOut()
        }
    }

    /**
     * Hides the action button behind a progress indicator and opens a blocking dialog. Both stay
     * until processSuccessCreationState or processError resets them.
     */
    private fun createOrSaveChanges() {
        binding.actionBtn.visibility = View.INVISIBLE
        binding.actionProgress.visibility = View.VISIBLE
        savingProgressDialog = DialogBuilder.showClaimBeansDialog(requireContext())
        if(characterUUID == null) {
            viewModel.publishNewCharacter()
            return
        }
        // An existing character is published with the status held in the view model's
        // confirmedCharacterStatus.
        viewModel.publishCharacter(viewModel.characterFromUI.confirmedCharacterStatus)
    }

    private fun processSuccessCreationState() {
        binding.actionBtn.visibility = View.VISIBLE
        binding.actionProgress.visibility = View.GONE

        // Only these two parent types are refreshed so their lists show the saved character; any
        // other parent just sees the sheet close.
        if(parentFragment is CharacterDetailsFragment) {
            (parentFragment as CharacterDetailsFragment).refreshCharacter()
        }

        if(parentFragment is UserCharactersFragment) {
            (parentFragment as UserCharactersFragment).refresh()
        }

        // Exceptions from dismissing the dialog are swallowed, so the sheet itself is still
        // dismissed on the next line.
        try {
            savingProgressDialog?.dismiss()
        } catch (e: Exception) {}
        dismiss()
    }

    /**
     * Puts the action button back and closes the progress dialog so the user can retry, then shows
     * the error message.
     */
    private fun processError(errorUI: UIError) {
        binding.actionBtn.visibility = View.VISIBLE
        binding.actionProgress.visibility = View.GONE
        try {
            savingProgressDialog?.dismiss()
        } catch (e: Exception) {}
        showRestError(errorUI)
    }

    /**
     * Text of whichever input field is active. Each text-step setup seeds it with the step's
     * stored value, and the watchers overwrite it as the user types.
     */
    private var _inputFieldValue: String = ""
    /**
     * Maps each step to its position on the 10-step progress bar, for example Avatar is 3 and
     * Summary is 10, and then runs the step's setup.
     */
    private fun processStep(step: CharacterCreationStep) {
        when(step) {
            is CharacterCreationStep.Name -> {
                setProgress(1)
                setupNameState(step)
                // Name is the first step, so outside edit mode the close button shows a cross and
                // leads to the leave dialog. When Name is opened for editing it shows a back arrow
                // instead, because close returns to the summary.
                if(viewModel.editMode) {
                    binding.close.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_left_24dp))
                } else {
                    binding.close.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_clear_24dp))
                }
            }
            is CharacterCreationStep.Description -> {
                setProgress(2)
                setupDescriptionState(step)
                // Every step from Description on shows a back arrow. Only Description and Summary
                // set it again, so the later steps keep the icon left by the step before them.
                binding.close.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_left_24dp))
            }
            is CharacterCreationStep.Avatar -> {
                setProgress(3)
                setupAvatarState(step)
            }
            is CharacterCreationStep.Persona -> {
                setProgress(4)
                setupPersonaStep(step)
            }
            is CharacterCreationStep.FirstMessage -> {
                setProgress(5)
                setupFirstMessageStep(step)
            }
            is CharacterCreationStep.Scenario -> {
                setProgress(6)
                setupScenarioStep(step)
            }
            is CharacterCreationStep.ExampleDialogue -> {
                setProgress(7)
                setupExampleDialogueStep(step)
            }
            is CharacterCreationStep.Categories -> {
                setProgress(8)
                setupCategoriesStep(step)
            }
            is CharacterCreationStep.BackgroundImages -> {
                setProgress(9)
                setupBackgroundStep(step)
            }
            is CharacterCreationStep.Summary -> {
                setProgress(10)
                setupSummaryStep(step)
                binding.close.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_left_24dp))
            }
        }
    }

    //STEPS
    private fun setupSummaryStep(step: CharacterCreationStep.Summary) {
        // The summary always allows saving, whatever state earlier steps left the button in.
        binding.actionBtn.isEnabled = true
        binding.backgroundContainer.visibility = View.GONE
        binding.categoriesContainer.visibility = View.GONE
        binding.textInputContainer.visibility = View.GONE
        binding.avatarContainer.visibility = View.GONE
        binding.summaryContainer.visibility = View.VISIBLE
        binding.actionBtn.visibility = View.VISIBLE
        binding.actionBtn.setText(R.string.Save)
        // The summary rows come from the step itself; tapping a row's edit action reaches
        // onSummaryEditClick.
        mSummaryAdapter.refresh(step.items)
        hideKeyboardFromView(binding.inputFiled)
    }

    private fun setupBackgroundStep(step: CharacterCreationStep.BackgroundImages) {
        binding.categoriesContainer.visibility = View.GONE
        binding.backgroundContainer.visibility = View.VISIBLE
        binding.actionBtn.visibility = View.GONE
        binding.summaryContainer.visibility = View.GONE

        // The upload prompt is shown only while both slots are empty.
        if(step.background == null && step.foreground == null) {
            binding.backgroundImport.upload.visibility = View.VISIBLE
        } else {
            binding.backgroundImport.upload.visibility = View.GONE
        }
        // The change button is hidden first and shown again below only outside edit mode with a
        // background set.
        binding.backgroundImport.changeBackgroundBtn.visibility = View.GONE

        if(viewModel.editMode) {
            binding.backgroundImport.avatarActionBtn.setText(R.string.Save)
        } else {
            // Outside edit mode the label becomes Next only once a background or foreground
            // exists; otherwise it keeps whatever text it had.
            if(step.background != null) {
                binding.backgroundImport.avatarActionBtn.setText(R.string.Next)
                binding.backgroundImport.changeBackgroundBtn.visibility = View.VISIBLE
            }

            if(step.foreground != null) {
                binding.backgroundImport.avatarActionBtn.setText(R.string.Next)
            }
        }

        // Selecting a tab that is not already selected runs onTabSelected. For the Simple tab that
        // clears the foreground and then reports the mode to the view model again.
        if(step.simpleMode) {
            mBackgroundAdapter.hideBackgrounds()
            binding.backgroundImport.tabLayout.getTabAt(0)?.select()
        } else {
            mBackgroundAdapter.refresh(ArrayList(listOf(step)))
            binding.backgroundImport.tabLayout.getTabAt(1)?.select()
        }

        // Either URL may be null; the preview draws whatever is set.
        binding.backgroundImport.backgroundView.setContent(
            step.background?.getSourceUrl(),
            step.foreground?.getSourceUrl()
        )
    }

    /**
     * Both lists are replaced by setupCategoriesStep and are empty until that step has run.
     * setupCategories picks one of them according to the NSFW flag.
     */
    private var categories = ArrayList<TagItem>()
    private var nsfwCategories = ArrayList<TagItem>()
    private fun setupCategoriesStep(step: CharacterCreationStep.Categories) {
        binding.summaryContainer.visibility = View.GONE
        binding.inputFiled.clearFocus()
        hideKeyboardFromView(binding.inputFiled)
        binding.actionBtn.visibility = View.VISIBLE
        binding.actionBtn.setText(
            if(viewModel.editMode) R.string.Save
            else R.string.Next
        )
        binding.textInputContainer.visibility = View.GONE
        binding.categoriesContainer.visibility = View.VISIBLE
        binding.backgroundContainer.visibility = View.GONE
        // Setting isChecked in code does not run the switch's click listener, so opening the step
        // does not change the view model's flag.
        binding.categoriesImport.nsfwImport.mSwitch.isChecked = step.nsfw

        this.categories = step.tags
        this.nsfwCategories = step.tagsNSFW

        // Chooses the list that matches the stored flag and sets the hint and button state for it.
        setupCategories(step.nsfw)
    }

    private fun setupExampleDialogueStep(step: CharacterCreationStep.ExampleDialogue) {
        binding.summaryContainer.visibility = View.GONE
        binding.textInputContainer.visibility = View.VISIBLE
        binding.actionBtn.visibility = View.VISIBLE
        binding.categoriesContainer.visibility = View.GONE
        binding.inputNameLayout.visibility = View.GONE
        binding.inputFiledLayout.visibility = View.VISIBLE
        // Seeded before the text is put into the field, so the shared value starts equal to the
        // step's stored dialogue.
        _inputFieldValue = step.dialogue
        binding.inputTitle.setText(step.screenTitle)
        binding.inputFiled.setTextAndMoveCursorToEnd(step.dialogue)
        binding.inputFiled.hint = getString(step.hint)
        binding.inputFiledLayout.setCounterMaxLength(step.maxLength)
        if(viewModel.editMode) {
            binding.actionBtn.setText(R.string.Save)
        } else {
            // An optional step: a blank dialogue is offered as Skip when the step opens, and the
            // watcher keeps the label current afterwards.
            binding.actionBtn.setText(if(step.dialogue.isEmpty()) R.string.Skip else R.string.Next)
        }
        binding.inputFiled.focusAndShowKeyboard()
        // The long-text steps from Persona to ExampleDialogue stretch the input to full height.
        binding.inputFiledLayout.setHeight(MATCH_PARENT)
    }

    private fun setupScenarioStep(step: CharacterCreationStep.Scenario) {
        // Same layout as the example-dialogue step, with the scenario text as the value.
        _inputFieldValue = step.scenario
        binding.summaryContainer.visibility = View.GONE
        binding.textInputContainer.visibility = View.VISIBLE
        binding.inputNameLayout.visibility = View.GONE
        binding.inputFiledLayout.visibility = View.VISIBLE
        binding.actionBtn.visibility = View.VISIBLE
        binding.inputTitle.setText(step.screenTitle)
        binding.inputFiled.setTextAndMoveCursorToEnd(step.scenario)
        binding.inputFiled.hint = getString(step.hint)
        binding.inputFiledLayout.setCounterMaxLength(step.maxLength)
        if(viewModel.editMode) {
            binding.actionBtn.setText(R.string.Save)
        } else {
            // Also optional, and labelled the same way as the dialogue step.
            binding.actionBtn.setText(if(step.scenario.isEmpty()) R.string.Skip else R.string.Next)
        }
        binding.inputFiled.focusAndShowKeyboard()
        binding.inputFiledLayout.setHeight(MATCH_PARENT)
    }

    private fun setupFirstMessageStep(step: CharacterCreationStep.FirstMessage) {
        // Uses the shared multi-line field; the watcher disables the button whenever the text
        // becomes empty.
        _inputFieldValue = step.firstMessage
        binding.summaryContainer.visibility = View.GONE
        binding.textInputContainer.visibility = View.VISIBLE
        binding.actionBtn.visibility = View.VISIBLE
        binding.inputNameLayout.visibility = View.GONE
        binding.inputFiledLayout.visibility = View.VISIBLE
        binding.inputTitle.setText(step.screenTitle)
        binding.inputFiled.setTextAndMoveCursorToEnd(step.firstMessage)
        binding.inputFiled.hint = getString(step.hint)
        binding.inputFiledLayout.setCounterMaxLength(step.maxLength)

        binding.actionBtn.setText(
            if(viewModel.editMode) R.string.Save
            else R.string.Next
        )

        binding.inputFiled.focusAndShowKeyboard()
        binding.inputFiledLayout.setHeight(MATCH_PARENT)
    }

    /**
     * Persona follows the avatar step, so this is also where the avatar container is hidden again.
     */
    private fun setupPersonaStep(step: CharacterCreationStep.Persona) {
        _inputFieldValue = step.persona
        binding.summaryContainer.visibility = View.GONE
        binding.inputNameLayout.visibility = View.GONE
        binding.inputFiledLayout.visibility = View.VISIBLE
        binding.textInputContainer.visibility = View.VISIBLE
        binding.actionBtn.visibility = View.VISIBLE
        binding.avatarContainer.visibility = View.GONE
        binding.inputTitle.setText(step.screenTitle)
        binding.inputFiled.setTextAndMoveCursorToEnd(step.persona)
        binding.inputFiled.hint = getString(step.hint)
        binding.inputFiledLayout.setCounterMaxLength(step.maxLength)

        binding.actionBtn.setText(
            if(viewModel.editMode) R.string.Save
            else R.string.Next
        )

        binding.inputFiled.focusAndShowKeyboard()
        binding.inputFiledLayout.setHeight(MATCH_PARENT)
    }

    private fun setupAvatarState(step: CharacterCreationStep.Avatar) {
        //SHOW
        binding.summaryContainer.visibility = View.GONE
        binding.textInputContainer.visibility = View.GONE
        binding.avatarContainer.visibility = View.VISIBLE
        binding.actionBtn.visibility = View.GONE

        binding.apply {
            with(avatarContainerImport.characterImport.characterImport) {
                // Shows the preview card credited to the current user name.
                author.setText(binding.root.context.getString(R.string.by_username, UserLocalManager.userName))
            }
        }

        // The action button is enabled only when the step already holds an avatar with a source
        // URL; otherwise the placeholder is loaded and the user must pick an image first.
        if(step.media?.getSourceUrl() != null) {
            binding.avatarContainerImport.avatarActionBtn.isEnabled = true
            GlideApp.with(binding.root)
                .load(step.media?.getSourceUrl())
                .centerInside()
                .placeholder(R.drawable.bg_placeholder_greed_light)
                .into(binding.avatarContainerImport.characterImport.characterImport.image)

        } else {
            binding.avatarContainerImport.avatarActionBtn.isEnabled = false
            GlideApp.with(binding.root)
                .load(R.drawable.bg_placeholder_greed_light)
                .placeholder(R.drawable.bg_placeholder_greed_light)
                .into(binding.avatarContainerImport.characterImport.characterImport.image)
        }

        binding.avatarContainerImport.avatarActionBtn.setText(
            if(viewModel.editMode) R.string.Save
            else R.string.Next
        )

        // The avatar step has no text input, so focus and the keyboard left by the previous text
        // step are dropped.
        binding.inputFiled.clearFocus()
        hideKeyboardFromView(binding.inputFiled)
    }

    /**
     * The only text step after Name that does not stretch the field to full height.
     */
    private fun setupDescriptionState(step: CharacterCreationStep.Description) {
        _inputFieldValue = step.description
        binding.avatarContainer.visibility = View.GONE
        binding.textInputContainer.visibility = View.VISIBLE
        binding.actionBtn.visibility = View.VISIBLE
        binding.summaryContainer.visibility = View.GONE
        binding.inputNameLayout.visibility = View.GONE
        binding.inputFiledLayout.visibility = View.VISIBLE
        binding.inputTitle.setText(step.screenTitle)
        binding.inputFiled.hint = getString(step.hint)
        binding.inputFiled.setTextAndMoveCursorToEnd(step.description)
        binding.inputFiledLayout.setCounterMaxLength(step.maxLength)
        // Description is required: the button starts disabled when the stored text is empty.
        binding.actionBtn.isEnabled = step.description.isNotEmpty()
        binding.actionBtn.setText(
            if(viewModel.editMode) R.string.Save
            else R.string.Next
        )
        binding.inputFiled.focusAndShowKeyboard()
    }

    /**
     * Name uses its own single-line field and hides the shared multi-line field.
     */
    private fun setupNameState(step: CharacterCreationStep.Name) {
        _inputFieldValue = step.name
        binding.summaryContainer.visibility = View.GONE
        binding.actionBtn.visibility = View.VISIBLE
        binding.textInputContainer.visibility = View.VISIBLE
        binding.inputNameLayout.visibility = View.VISIBLE
        binding.inputFiledLayout.visibility = View.GONE
        binding.inputTitle.setText(step.screenTitle)
        binding.inputNameFiled.setTextAndMoveCursorToEnd(step.name)
        binding.inputNameLayout.setCounterMaxLength(step.maxLength)

        // An empty name keeps the button disabled until the name watcher sees text.
        binding.actionBtn.isEnabled = step.name.isNotEmpty()
        binding.actionBtn.setText(
            if(viewModel.editMode) R.string.Save
            else R.string.Next
        )

        firstScreenInit = true
        binding.inputNameFiled.focusAndShowKeyboard()
    }

    /**
     * Example: with nsfw true and two selected items in nsfwCategories, the hint asks for up to 7
     * and the button is enabled; with no selected items it asks for at least one and the button is
     * disabled.
     */
    private fun setupCategories(nsfw: Boolean) {
        val categoriesList = if(nsfw) nsfwCategories else categories
        val selectedCategoriesCount = categoriesList.count { it.selected }
        if(selectedCategoriesCount > 0) {
            binding.categoriesImport.tagsDescription.setText(R.string.Select_up_to_7)
            binding.actionBtn.isEnabled = true
        } else {
            binding.categoriesImport.tagsDescription.setText(R.string.Select_at_least_1)
            binding.actionBtn.isEnabled = false
        }
        // The button state follows the selection in the list that is about to be shown
        binding.actionBtn.isEnabled = categoriesList.count { it.selected } > 0
        // The tags view is filled from the chosen list, so switching the NSFW flag shows the other
        // set.
        binding.categoriesImport.tags.addTags(categoriesList)
    }
    //STEPS

    //ON ITEM CLICK
    override fun onClick(position: Int, item: UIImageGenerationHistory) {
        // The origin URL is only checked here: a history item without one cannot be used, and the
        // user is told so.
        val url = item.raw?.getOriginUrl()
        if(url.isNullOrEmpty()) {
            getString(R.string.You_cannot_use_that_image).showAsToast(requireContext(), Toast.LENGTH_SHORT)
            return
        }

        // The same tap means different things on different steps. On the avatar step it sets the
        // avatar, on the background step it sets the background, and on any other step it is
        // ignored.
        when (viewModel.currentStep) {
            is CharacterCreationStep.Avatar -> {
                binding.avatarContainerImport.avatarActionBtn.isEnabled = true
                with(binding.avatarContainerImport.characterImport.characterImport.image) {
                    GlideApp.with(this)
                        .load(item.image.get())
                        .into(this)
                }

                // The displayed image, not the origin URL, is what goes to the view model as the
                // avatar.
                item.image.get()?.let { imageUrl ->
                    viewModel.setupAvatar(UIImportedMedia(imageUrl))
                }

                // Scrolls back to the top and expands the app bar so the updated preview is
                // visible.
                binding.avatarContainerImport.historyRV.scrollToPosition(0)
                binding.avatarContainerImport.appBarLayout.setExpanded(true, true)
            }
            is CharacterCreationStep.BackgroundImages -> {

                // The resolution warning does not stop the selection; the image is still applied
                // below.
                if(!item.canUseForCharacterCreation && isAdded && _binding != null) {
                    showSimpleDialog(R.string.Character_creation, R.string.Resolution_too_low)
                }

                binding.backgroundImport.upload.visibility = View.GONE
                val image = item.image.get()
                if(image != null) {
                    viewModel.setupCharacterBackground(UIImportedMedia(image))
                    binding.backgroundImport.backgroundView.setViewBackground(image)
                }

                binding.backgroundImport.avatarActionBtn.setText(R.string.Next)
                binding.backgroundImport.historyRV.scrollToPosition(0)
                binding.backgroundImport.appBarLayout.setExpanded(true, true)
                binding.backgroundImport.changeBackgroundBtn.visibility = View.VISIBLE
                // Redraws the slot items so the new background appears in the Advanced list.
                mBackgroundAdapter.notifyDataSetChanged()
            }
            else -> {}
        }
    }

    /**
     * Gallery counterpart of the avatar branch in onClick; the picked media's uri is shown and
     * handed to the view model.
     */
    private fun setupAvatarMediaFromGallery(media: UIImportedMedia) {
        binding.avatarContainerImport.avatarActionBtn.isEnabled = true
        binding.avatarContainerImport.characterImport.characterImport.image.apply {
            GlideApp.with(this).load(media.uri).into(this)
        }
        viewModel.setupAvatar(media)
    }

    /**
     * The upload prompt, change button and label update even if the media has no source URL, but
     * the view model and the preview change only when it has one.
     */
    private fun setupCharacterBackgroundFromGallery(media: UIImportedMedia) {
        binding.backgroundImport.upload.visibility = View.GONE
        binding.backgroundImport.changeBackgroundBtn.visibility = View.VISIBLE
        binding.backgroundImport.avatarActionBtn.setText(R.string.Next)
        val url = media.getSourceUrl()
        if(url != null) {
            viewModel.setupCharacterBackground(media)
            binding.backgroundImport.backgroundView.setViewBackground(url)
            mBackgroundAdapter.notifyDataSetChanged()
        }
    }

    /**
     * As for the background, but the change-background button is left as it is.
     */
    private fun setupCharacterForegroundFromGallery(media: UIImportedMedia) {
        binding.backgroundImport.upload.visibility = View.GONE
        binding.backgroundImport.avatarActionBtn.setText(R.string.Next)
        val url = media.getSourceUrl()
        if(url != null) {
            viewModel.setupCharacterForeground(media)
            binding.backgroundImport.backgroundView.setViewForeground(url)
            mBackgroundAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Entry point for a picked image. The current step decides first; only on the background step
     * is mediaTypeFor used to choose the slot.
     */
    fun processSelectedMedia(media: UIImportedMedia, mediaTypeFor: ImportedMediaType) {
        when (viewModel.currentStep) {
            is CharacterCreationStep.Avatar -> {
                setupAvatarMediaFromGallery(media)
            }
            is CharacterCreationStep.BackgroundImages -> {

                binding.backgroundImport.avatarActionBtn.setText(R.string.Next)

                when (mediaTypeFor) {
                    ImportedMediaType.CHARACTER_BACKGROUND -> {
                        setupCharacterBackgroundFromGallery(media)
                    }
                    ImportedMediaType.CHARACTER_FOREGROUND -> {
                        val uri = media.uri
                        // A foreground must come from an image with an alpha channel, checked on
                        // the uri. A null uri or an opaque image shows the error dialog instead.
                        if(uri != null && uri.hasAlpha(requireContext())) {
                            setupCharacterForegroundFromGallery(media)
                        } else {
                            showCharacterBackgroundAlertDialog()
                        }
                    }
                    else -> {}
                }

            }
            else -> {}
        }
    }

    private fun showCharacterBackgroundAlertDialog() {
        DialogBuilder.showCharacterForegroundErrorDialog(requireContext(), object : IDialogListener {
            override fun onDialogDismissed() {
            }
            override fun onPrimaryButtonClick() {
                super.onPrimaryButtonClick()
                // Accepting the error switches to the Simple tab, which also clears any
                // foreground.
                binding.backgroundImport.tabLayout.getTabAt(0)?.select()
            }
        })
    }

    /**
     * Registered as a property initializer, because the Activity Result API requires registration
     * before the fragment is started. A cancelled pick delivers a null uri.
     */
    val pickMedia = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        viewLifecycleOwner.lifecycleScope.launch {
            loadPickedMedia(uri)
        }
    }

    private fun setProgress(progress: Int) {
        // The progress change is animated, so moving from step 3 to 4 slides the bar forward.
        binding.progress.setProgress(progress, true)
    }

    /**
     * A summary row asks the view model to jump straight to that step for editing; the step then
     * arrives through uiStepFlow.
     */
    override fun onSummaryEditClick(step: CharacterCreationStep) {
        viewModel.nextToSpecificStepForEdit(step)
    }

    override fun onPublishingStatusChanged(newStatus: Boolean) {
        viewModel.changePublishStatus(newStatus)
    }

    /**
     * Opens the voice picker as a child fragment and passes the current voice's uuid when one is
     * set, otherwise null.
     */
    override fun onVoiceEditClick(voice: UISummaryVoice) {
        runIfSafe {
            val uuid = voice.selectedVoice?.raw?.uuid
            VoicesFragment.newInstance(uuid)
                .show(childFragmentManager, VoicesFragment::class.simpleName)
        }
    }

    /**
     * Keeps the view model and the summary's voice row in step when a voice is chosen.
     */
    fun selectAudio(selectedVoice: UIVoiceSpeaker) {
        viewModel.selectVoice(selectedVoice)
        mSummaryAdapter.selectVoice(selectedVoice)
    }

    /**
     * History tiles have no menu action on this screen.
     */
    override fun openMenu(position: Int, item: UIImageGenerationHistory) {}
}
