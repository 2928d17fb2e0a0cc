/*
 * Shows a full-screen bottom sheet where the user browses, filters, searches and picks
 * image-generation models, while ModelPickerViewModel does the loading and filtering. The
 * arguments given to newInstance are read in onCreate and decide three things: which init routine
 * runs on start, whether the LoRA selector is shown, and how a pick is handled. The view model
 * sends whole screen states, model pages and errors over three shared flows, which are collected
 * in onViewCreated. Filter popups and category chips send the user's choices back to the view
 * model. Picks and removals go to ModelPickerStorage. For MODELS and SPELLS, the parent
 * ChatImageGenerationSettings also receives the model and the sheet closes.
 */
package com.zallelix.yodayo.ui.screens.generation.modelPicker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.FragmentModelPickerBinding
import com.zallelix.yodayo.ui.dialogs.popup.CharactersFeedPopupBuilder
import com.zallelix.yodayo.ui.dialogs.popup.ModelHubPopupBuilder
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModel
import com.zallelix.yodayo.ui.model.imageGeneration.spell
import com.zallelix.yodayo.ui.screens.feed.UICategoryType
import com.zallelix.yodayo.ui.screens.generation.modelDetails.LoraModelDetailsFragment
import com.zallelix.yodayo.ui.screens.modelHub.IModelHubListener
import com.zallelix.yodayo.ui.screens.modelHub.ModelCategoryType
import com.zallelix.yodayo.ui.screens.modelHub.ModelHubAdapter
import com.zallelix.yodayo.ui.screens.modelHub.UIModelHubStructure
import com.zallelix.yodayo.ui.screens.tavern.characters.adapters.CategoriesAdapter
import com.zallelix.yodayo.ui.screens.tavern.characters.adapters.ICategoriesListener
import com.zallelix.yodayo.ui.screens.tavern.imageGen.ChatImageGenerationSettings
import com.zallelix.yodayo.yoUtils.collectSharedFlow
import com.zallelix.yodayo.yoUtils.delayedTextWatcher.ITextChangeListener
import com.zallelix.yodayo.yoUtils.fullScreen
import com.zallelix.yodayo.yoUtils.launchOnStart
import com.zallelix.yodayo.yoUtils.recyclerView.PaginatedScrollListener
import com.zallelix.yodayo.yoUtils.recyclerView.YoPaginationListener
import com.zallelix.yodayo.yoUtils.setTint
import com.zallelix.yodayo.yoUtils.showRestError

/**
 * Handles clicks and likes from the model grid as well as selections in the category chip row.
 */
class ModelPickerFragment : BottomSheetDialogFragment(), IModelHubListener, ICategoriesListener {

    private var _binding: FragmentModelPickerBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. The popup callbacks check _binding before
     * using it.
     */
    private val binding
        get() = _binding!!

    /**
     * Both adapters are created in onViewCreated, so processState and the flow collectors must not
     * run before it.
     */
    private lateinit var mAdapter: ModelHubAdapter
    private lateinit var mCategoryAdapter: CategoriesAdapter
    private val viewModel: ModelPickerViewModel by viewModels()

    /**
     * These three fields keep their defaults when the fragment has no arguments; otherwise
     * onCreate overwrites them.
     */
    private var modelCategoryType: ModelCategoryType = ModelCategoryType.ALL
    private var source: ModelPickerSource = ModelPickerSource.GENERATOR
    /**
     * This class only passes maxItems on to ModelPickerStorage.pickModel and never checks it
     * itself.
     */
    private var maxItems: Int = 1

    companion object {
        /**
         * Enum values are stored by name and parsed back with valueOf in onCreate, so renaming an
         * enum constant breaks fragments restored from saved arguments.
         */
        const val KEY_REQUIRED_MODEL_TYPE = "KEY_REQUIRED_MODEL_TYPE"

        const val KEY_SOURCE = "KEY_SOURCE"

        const val KEY_MAX_ITEM_COUNT = "KEY_MAX_ITEM_COUNT"

        @JvmStatic
        fun newInstance(
            modelType: ModelCategoryType,
            source: ModelPickerSource,
            maxItem: Int = 1,
        ): ModelPickerFragment {
            // The values go into the arguments Bundle rather than a constructor, so the framework
            // can recreate the fragment with them through its no-argument constructor.
            return ModelPickerFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_REQUIRED_MODEL_TYPE, modelType.name)
                    putString(KEY_SOURCE, source.name)
                    putInt(KEY_MAX_ITEM_COUNT, maxItem)
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // This runs in onStart because both the dialog and the view exist by then; requireView
        // would throw if called before the view is created.
        dialog.fullScreen(requireContext(), requireView())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing key falls back to the default name, but a stored string that names no constant
        // makes valueOf throw IllegalArgumentException.
        arguments?.let { arguments ->
            modelCategoryType = ModelCategoryType.valueOf(
                arguments.getString(
                    KEY_REQUIRED_MODEL_TYPE,
                    ModelCategoryType.ALL.name,
                ),
            )
            source = ModelPickerSource.valueOf(
                arguments.getString(KEY_SOURCE, ModelPickerSource.GENERATOR.name)
            )
            maxItems = arguments.getInt(KEY_MAX_ITEM_COUNT, 1)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The layout is inflated with the fragment's own layoutInflater and no parent, so the
        // inflater and container parameters are not used.
        _binding = FragmentModelPickerBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Setting this to null drops the views once the view is destroyed; the isAdded and
        // _binding checks in the popup callbacks rely on it.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter starts empty; pages arrive later through uiModelsFlow and processState.
        mAdapter = ModelHubAdapter(
            items = arrayListOf(),
            listener = this,
        )
        binding.modelsRV.apply {
            adapter = mAdapter
            // The grid has two columns.
            layoutManager = GridLayoutManager(requireContext(), 2)
        }
        // loadMore is gated by viewModel.canMakeQuery; when that is false, the request for more
        // items is simply dropped.
        binding.modelsRV.addOnScrollListener(
            PaginatedScrollListener(
                object : YoPaginationListener {
                    override fun loadMore() {
                        if (viewModel.canMakeQuery) {
                            // An empty query loads the next page of models, anything else repeats the search
                            val emptySearch = binding.searchView.text?.isEmpty() == true
                            if (emptySearch) {
                                viewModel.loadModels(false)
                            } else {
                                viewModel.search(binding.searchView.text.toString())
                            }
                        }
                    }
                },
            )
        )

        // Every value the delayed listener reports is sent to viewModel.search, including an empty
        // string after the field is cleared.
        binding.searchView.addDelayedListener(object : ITextChangeListener {
            override fun onTextChanged(value: String) {
                viewModel.search(value)
            }
        })

        // Only one chip can be selected at a time. The adapter gets the fragment's lifecycleScope
        // rather than the view lifecycle's scope.
        mCategoryAdapter = CategoriesAdapter(
            items = arrayListOf(),
            listener = this,
            coroutineScope = lifecycleScope,
            singleSelection = true,
        )
        binding.categories.categoriesRV.apply {
            adapter = mCategoryAdapter
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        }

        binding.categories.categorySelector.setOnClickListener {
            showCategorySelectionDialog()
        }
        binding.categories.periodSelector.setOnClickListener {
            showIntervalSelectionDialog()
        }
        binding.categories.loraSelector.setOnClickListener {
            showLoraTypeSelectionDialog()
        }

        // The liked button is restyled at once from modelHubUseCase.liked rather than waiting for
        // the next processState.
        binding.categories.liked.setOnClickListener {
            viewModel.selectLikedModels()
            processLikeButtonState(viewModel.modelHubUseCase.liked)
        }

        // The spinner stays until the first emission on any of the three flows below hides it.
        binding.progress.visibility = View.VISIBLE
        binding.close.setOnClickListener { dismiss() }

        // For ALL the LoRA selector stays visible and initState runs. For MODELS and SPELLS the
        // selector is hidden before the matching init call.
        launchOnStart {
            when (modelCategoryType) {
                ModelCategoryType.ALL -> viewModel.initState()
                ModelCategoryType.MODELS -> {
                    binding.categories.loraSelector.visibility = View.GONE
                    viewModel.initStateForModels()
                }
                ModelCategoryType.SPELLS -> {
                    binding.categories.loraSelector.visibility = View.GONE
                    viewModel.initStateForSpells()
                }
            }
        }

        // Each collector hides the spinner before handling its value, so a success, a page or an
        // error all end the loading state.
        collectSharedFlow(viewModel.uiStateFlow) {
            binding.progress.visibility = View.GONE
            processState(it)
        }

        collectSharedFlow(viewModel.uiModelsFlow) {
            binding.progress.visibility = View.GONE
            mAdapter.submit(it)
        }

        collectSharedFlow(viewModel.uiErrorFlow) {
            binding.progress.visibility = View.GONE
            showRestError(it)
        }

        // Asks for window insets to be applied again to the newly inflated coordinator layout.
        ViewCompat.requestApplyInsets(binding.mCoordinatorLayout)
    }

    /**
     * A null page leaves the grid unchanged, and a null interval keeps the period selector's
     * previous text. The chip row is rebuilt each time, with the All characters string as its
     * title.
     */
    private fun processState(it: UIModelHubStructure) {
        it.page?.let { submitPage -> mAdapter.submit(submitPage) }
        mCategoryAdapter.refresh(
            title = requireContext().getString(R.string.All_characters),
            categories = it.categories
        )

        binding.categories.categorySelector.setText(it.category.title)
        binding.categories.loraSelector.setText(it.loras.title)
        it.interval?.let { interval ->
            binding.categories.periodSelector.setText(interval.title)
        }

        // A null liked value is treated as off, both here and for the search field's visibility
        // below.
        processLikeButtonState(it.liked == true)

        // The period selector appears only for the TOP category. The search field is hidden while
        // the liked filter is on. The LoRA selector appears only for ALL, which repeats the hiding
        // done in launchOnStart.
        binding.categories.periodSelector.isVisible = it.category == UICategoryType.TOP
        binding.categoriesContainer.isVisible = true
        binding.searchView.isVisible = it.liked != true
        binding.categories.loraSelector.isVisible = modelCategoryType == ModelCategoryType.ALL
    }

    /**
     * A null selection is passed to the view model unchanged.
     */
    override fun onCategoryClick(selectedCategories: List<String>?) {
        viewModel.selectModelFilterCategories(selectedCategories)
    }

    /**
     * The version UUID is null when the model has no selected version. Strength is passed only
     * when model.spell is true and is null otherwise. The details sheet opens as a child fragment.
     */
    override fun onModelClick(model: UIImageGeneratorModel) {
        LoraModelDetailsFragment.newInstance(
            modelUUID = model.uuid,
            modelVersionUUID = model.selectedModelVersion?.uuid,
            strength = model.takeIf { it.spell }?.strength,
        ).show(childFragmentManager, LoraModelDetailsFragment::class.simpleName)
    }

    override fun likeClick(model: UIImageGeneratorModel) {
        viewModel.like(model)
    }

    /**
     * The guard runs twice: once before opening the popup, and again inside the callback, because
     * the choice may arrive after the view has been destroyed.
     */
    private fun showIntervalSelectionDialog() {
        if (isAdded && _binding != null) {
            CharactersFeedPopupBuilder.showIntervalsPopup(
                context = requireContext(),
                anchorView = binding.categories.periodSelector,
                models = true,
            ) { interval ->
                if (isAdded && _binding != null) {
                    // The displayed text is compared with the resolved title, so picking the entry
                    // already shown returns early. For example, if TOP is shown and TOP is chosen
                    // again, selectInterval is never called.
                    if (binding.categories.periodSelector.text.toString() == getString(interval.title)) {
                        return@showIntervalsPopup
                    }
                    binding.categories.periodSelector.setText(interval.title)
                    viewModel.selectInterval(interval)
                }
            }
        }
    }

    private fun showCategorySelectionDialog() {
        if (isAdded && _binding != null) {
            CharactersFeedPopupBuilder.showCategoriesPopup(
                context = requireContext(),
                anchorView = binding.categories.categorySelector,
                models = true,
            ) { category ->
                if (isAdded && _binding != null) {
                    // Visibility is updated before the same-value check, so the period selector is
                    // correct even when the same category is picked again.
                    binding.categories.periodSelector.isVisible = category == UICategoryType.TOP
                    if (binding.categories.categorySelector.text.toString() == getString(category.title)) {
                        return@showCategoriesPopup
                    }
                    binding.categories.categorySelector.setText(category.title)
                    viewModel.selectModelsTrendCategory(category)
                }
            }
        }
    }

    private fun showLoraTypeSelectionDialog() {
        if (isAdded && _binding != null) {
            ModelHubPopupBuilder.showLoraTypesPopup(
                context = requireContext(),
                anchorView = binding.categories.loraSelector,
            ) { category ->
                if (isAdded && _binding != null) {
                    // Choosing the LoRA type already shown returns early, so selectLoraModelType
                    // is not called twice for the same value.
                    if (binding.categories.loraSelector.text.toString() == getString(category.title)) {
                        return@showLoraTypesPopup
                    }
                    binding.categories.loraSelector.setText(category.title)
                    viewModel.selectLoraModelType(category)
                }
            }
        }
    }

    /**
     * When on, the liked button gets a bordered background and the primary tint, and the category
     * and period selectors are dimmed to 0.6 alpha and disabled. When off, all of these are
     * restored. The chip row is visible in both cases.
     */
    private fun processLikeButtonState(isLikeSwitched: Boolean) {
        if (isLikeSwitched) {
            binding.categories.liked
                .background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.bg_base_rounded_corners_with_border,
            )
            binding.categories.liked
                .setTint(requireContext(), R.color.primary)
            binding.categories.categorySelector
                .alpha = 0.6f
            binding.categories.categorySelector
                .isEnabled = false
            binding.categories.periodSelector
                .alpha = 0.6f
            binding.categories.periodSelector
                .isEnabled = false
            binding.categories.categoriesRV
                .isVisible = true
        } else if (!isLikeSwitched) {
            binding.categories.liked
                .background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.bg_default_with_icon_border,
            )
            binding.categories.liked
                .setTint(requireContext(), R.color.icon_tint)
            binding.categories.categorySelector
                .alpha = 1f
            binding.categories.categorySelector
                .isEnabled = true
            binding.categories.periodSelector
                .alpha = 1f
            binding.categories.periodSelector
                .isEnabled = true
            binding.categories.categoriesRV
                .isVisible = true
        } else {
            throw NoWhenBranchMatchedException()
        }
    }

    /**
     * The pick is recorded in ModelPickerStorage along with the limit and the category type. For
     * MODELS and SPELLS, a ChatImageGenerationSettings parent also receives applyModel, and the
     * sheet closes whatever the parent is. For ALL, the sheet stays open so more models can be
     * picked.
     */
    fun pickModel(model: UIImageGeneratorModel) {
        ModelPickerStorage.pickModel(
            maxItems = maxItems,
            modelCategoryType = modelCategoryType,
            model = model,
        )
        if (modelCategoryType == ModelCategoryType.MODELS
            || modelCategoryType == ModelCategoryType.SPELLS
        ) {
            // Copying the value into a local val allows the smart cast below, which the
            // parentFragment property getter cannot get.
            val parentFragment = parentFragment
            if (parentFragment is ChatImageGenerationSettings) {
                parentFragment.applyModel(model)
            }
            dismiss()
        }
    }

    /**
     * Removes the model from ModelPickerStorage, then follows the same branch as pickModel: for
     * MODELS and SPELLS the removed model is passed to applyModel and the sheet closes.
     */
    fun removeModel(model: UIImageGeneratorModel) {
        ModelPickerStorage.removeModel(model)
        if (modelCategoryType == ModelCategoryType.MODELS
            || modelCategoryType == ModelCategoryType.SPELLS
        ) {
            val parentFragment = parentFragment
            if (parentFragment is ChatImageGenerationSettings) {
                parentFragment.applyModel(model)
            }
            dismiss()
        }
    }
}
