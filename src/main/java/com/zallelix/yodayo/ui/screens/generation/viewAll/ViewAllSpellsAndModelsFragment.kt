/*
 * Shows a bottom sheet with either image generator models or spells in a two-column grid, chosen
 * by the content argument, with search, paging and, for spells only, a category picker. Once the
 * view exists it loads the full list for the given source, then collects view model flows:
 * container flows fill the search box and the adapter, update flows push item state changes, and
 * error flows show a message. Scroll paging and text changes both turn into load or search calls
 * on the view model. Model picks go to a parent ImageGenerationFragment, spell picks are toggled
 * or opened in a details sheet, and dismissing the sheet clears the saved search.
 */
package com.zallelix.yodayo.ui.screens.generation.viewAll

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.FragmentViewAllSpellsAndModelsBinding
import com.zallelix.yodayo.storages.imageGenerationManager.ImageGenerationManager
import com.zallelix.yodayo.ui.dialogs.itemSelectableDialog.ISelectableDialogListener
import com.zallelix.yodayo.ui.dialogs.itemSelectableDialog.SelectableDialog
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModel
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModelsContainer
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorSpellsContainer
import com.zallelix.yodayo.ui.model.imageGeneration.needToShowSettingsView
import com.zallelix.yodayo.ui.model.imageGeneration.settings.ISelectableItem
import com.zallelix.yodayo.ui.screens.generation.ImageGenerationFragment
import com.zallelix.yodayo.ui.screens.generation.modelDetails.LoraModelDetailsFragment
import com.zallelix.yodayo.yoUtils.delayedTextWatcher.ITextChangeListener
import com.zallelix.yodayo.yoUtils.recyclerView.PaginatedScrollListener
import com.zallelix.yodayo.yoUtils.recyclerView.YoPaginationListener
import com.zallelix.yodayo.yoUtils.collectSharedFlow
import com.zallelix.yodayo.yoUtils.fullScreen
import com.zallelix.yodayo.yoUtils.hapticError
import com.zallelix.yodayo.yoUtils.hapticTick
import com.zallelix.yodayo.yoUtils.launchOnStart
import com.zallelix.yodayo.yoUtils.showRestError
import kotlin.jvm.JvmStatic

class ViewAllSpellsAndModelsFragment : BottomSheetDialogFragment(), ImageGenerationSpellsFullWidthAdapter.ISpellSelectionListener, ImageGenerationModelsFullWidthAdapter.IModelSelectionListener {
    private var _binding: FragmentViewAllSpellsAndModelsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroy clears _binding, so late callbacks
     * must check _binding first.
     */
    private val binding: FragmentViewAllSpellsAndModelsBinding get() = _binding!!
    private val viewModel: ViewAllSpellsAndModelsViewModels by viewModels()
    lateinit var spellsAdapter: ImageGenerationSpellsFullWidthAdapter
    lateinit var modelsAdapter: ImageGenerationModelsFullWidthAdapter
    /**
     * Last container received by processSpells; the category dialog and onDismiss read it, so both
     * see null until the first emission.
     */
    var spells: UIImageGeneratorSpellsContainer? = null
    var models: UIImageGeneratorModelsContainer? = null
    /**
     * Set just before a details sheet opens, so applyModelVersion knows which model gets the
     * version chosen there.
     */
    var currentModel: UIImageGeneratorModel? = null
    
    // Bundle arguments
    private var content: String = CONTENT_TYPE_MODELS
    /**
     * Passed unchanged to getAllModels or getAllSpells; missing arguments fall back to models from
     * the generator.
     */
    private var source: String = SOURCE_GENERATOR
    override fun onStart() {
        super.onStart()
        // A presetPercentHeight of 0.95f asks fullScreen for a sheet covering 95 percent of the
        // height.
        dialog.fullScreen(requireContext(), requireView(), presetPercentHeight = 0.95f)
    }

    override fun onDestroy() {
        super.onDestroy()
        // After this the binding getter throws; the category dialog callback relies on the null
        // check of _binding.
        spells = null
        _binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A content value that is neither constant matches no branch in the when blocks below,
            // leaving the sheet without a title, adapter or initial load.
            content = it.getString(KEY_CONTENT_TYPE, CONTENT_TYPE_MODELS)
            source = it.getString(KEY_SOURCE, SOURCE_GENERATOR)
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentViewAllSpellsAndModelsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both adapters are built whatever the content, because the update flows for both are
        // collected below and call into them; only one is attached to the list.
        spellsAdapter = ImageGenerationSpellsFullWidthAdapter(arrayListOf(), this)
        modelsAdapter = ImageGenerationModelsFullWidthAdapter(arrayListOf(), this)
        when(content) {
            CONTENT_TYPE_MODELS -> {
                binding.title.setText(R.string.Model)
                binding.viewsRV.apply {
                    adapter = modelsAdapter
                    layoutManager = GridLayoutManager(requireContext(), 2)
                }
                // Categories exist only on the spells container, so the picker is hidden for
                // models.
                binding.category.isGone = true
            }
            CONTENT_TYPE_SPELLS -> {
                binding.title.setText(R.string.Spells)
                binding.viewsRV.apply {
                    adapter = spellsAdapter
                    layoutManager = GridLayoutManager(requireContext(), 2)
                }
                binding.category.isVisible = true
            }
        }
        // With an empty search box, reaching the end loads the next page; with text, it reissues
        // the search with the current text instead.
        binding.viewsRV.addOnScrollListener(PaginatedScrollListener(object : YoPaginationListener {
            override fun loadMore() {
                when(content) {
                    CONTENT_TYPE_MODELS -> {
                        if(binding.searchView.text?.isEmpty() == true) {
                            viewModel.loadMoreModels()
                        } else {
                            viewModel.searchModels(binding.searchView.text.toString())
                        }
                    }
                    CONTENT_TYPE_SPELLS -> {
                        if(binding.searchView.text?.isEmpty() == true) {
                            viewModel.loadMoreSpells()
                        } else {
                            viewModel.searchSpells(binding.searchView.text.toString())
                        }
                    }
                }
            }
        }))
        binding.close.setOnClickListener { dismiss() }
        // Every reported value, including an empty one, goes straight to the search call for the
        // current content type.
        binding.searchView.addDelayedListener(object : ITextChangeListener {
            override fun onTextChanged(value: String) {
                when(content) {
                    CONTENT_TYPE_MODELS -> viewModel.searchModels(value)
                    CONTENT_TYPE_SPELLS -> viewModel.searchSpells(value)
                }
            }
        })
        binding.category.setOnClickListener {
            // Offers the categories of the last spells container, or an empty list if none has
            // arrived yet.
            SelectableDialog.buildDialog(
                requireContext(),
                object : ISelectableDialogListener {
                    override fun select(item: ISelectableItem) {
                        // The dialog can outlive this fragment's view, so a late pick is dropped
                        // once the binding is gone.
                        if (_binding == null) return
                        viewModel.selectSpellCategory(item)
                    }
                },
                spells?.categories ?: arrayListOf()
            )
        }

        // Runs the initial full load for the source; results arrive through the flows collected
        // below.
        launchOnStart {
            when(content) {
                CONTENT_TYPE_MODELS -> viewModel.getAllModels(source)
                CONTENT_TYPE_SPELLS -> viewModel.getAllSpells(source)
            }
        }
        collectSharedFlow(viewModel.uiSpellItemsFlow) { processSpells(it) }
        collectSharedFlow(viewModel.uiModelItemsFlow) { processModels(it) }
        // These deliver item state changes, such as selection, to the adapter without replacing
        // the whole container.
        collectSharedFlow(viewModel.uiUpdateSpellsStateFlow) { spellsAdapter.submitMyList(it)}
        collectSharedFlow(viewModel.uiUpdateModelStateFlow) { modelsAdapter.submitMyList(it)}
        collectSharedFlow(viewModel.uiErrorFlow) { showRestError(it) }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        
        // Reset the search state kept for the parent generation screen
        if (parentFragment is ImageGenerationFragment) {
            // Only done for a parent generation screen; any other parent leaves the saved query as
            // it is.
            when (content) {
                // Models clear the query on the shared manager state directly, while spells go
                // through the parent's searchSpells with an empty query and the current category,
                // falling back to an empty identifier when no container arrived.
                CONTENT_TYPE_MODELS -> {
                    // Reset search query
                    ImageGenerationManager.getCurrentStateForUI().modelsContainer.lastSearchQuery = ""
                }
                CONTENT_TYPE_SPELLS -> {
                    // Reset search query
                    (parentFragment as ImageGenerationFragment).searchSpells("", spells?.selectedCategory?.identifierAsString ?: "")
                }
            }
        }
    }

    private fun processSpells(spells: UIImageGeneratorSpellsContainer) {
        // The qualifier is needed because the parameter hides the field of the same name.
        this@ViewAllSpellsAndModelsFragment.spells = spells
        binding.category.text = spells.selectedCategory.displayName as String
        binding.searchView.setText(spells.lastSearchQuery)
        // The full list is shown when there is no query or likeSelected is set; for example a
        // query of "cat" with likeSelected false shows filteredSpells.
        if(spells.lastSearchQuery.isEmpty() || spells.likeSelected) {
            spellsAdapter.refresh(spells.spells)
        } else{
            spellsAdapter.refresh(spells.filteredSpells)
        }
    }

    private fun processModels(models: UIImageGeneratorModelsContainer) {
        this@ViewAllSpellsAndModelsFragment.models = models
        binding.searchView.setText(models.lastSearchQuery)
        if(models.lastSearchQuery.isEmpty() || models.likeSelected) {
            // Models go through submitSavedState, unlike spells, which use refresh.
            modelsAdapter.submitSavedState(models.models)
        } else{
            modelsAdapter.submitSavedState(models.filteredModels)
        }
    }

    /**
     * Does nothing when the given model has no selected version or no details sheet has set
     * currentModel.
     */
    fun applyModelVersion(it: UIImageGeneratorModel) {
        // Copy the given model's selected version onto the current model
        it.selectedModelVersion?.let { version ->
            currentModel?.selectModelVersion(version)
        }
    }

    override fun selectSpell(spell: UIImageGeneratorModel) {
        currentModel = spell
        // Spells that need settings open the details sheet with their uuid, selected version uuid
        // and strength instead of toggling.
        if (spell.needToShowSettingsView) {
            LoraModelDetailsFragment.newInstance(spell.uuid, spell.selectedModelVersion?.uuid, spell.strength)
                .show(childFragmentManager, LoraModelDetailsFragment::class.simpleName)
        } else {
            // A tap toggles the spell: a selected one is removed with an error haptic, an
            // unselected one is added with a tick.
            if (spell.selected) {
                binding.root.hapticError()
                viewModel.removeSpell(spell)
            } else {
                binding.root.hapticTick()
                viewModel.onSpellSelected(spell)
            }
        }
    }

    override fun selectModel(model: UIImageGeneratorModel) {
        // Picks are forwarded only to a parent ImageGenerationFragment; under any other parent the
        // tap has no effect here.
        if (parentFragment is ImageGenerationFragment) {
            (parentFragment as ImageGenerationFragment).onModelSelected(model)
        }
    }

    override fun showModelDetails(item: UIImageGeneratorModel) {
        currentModel = item
        // Unlike selectSpell, no strength is passed to the details sheet here.
        LoraModelDetailsFragment.newInstance(item.uuid, item.selectedModelVersion?.uuid)
            .show(childFragmentManager, LoraModelDetailsFragment::class.simpleName)
    }

    companion object {
        const val CONTENT_TYPE_MODELS = "MODELS"
        const val CONTENT_TYPE_SPELLS = "SPELLS"

        const val SOURCE_GENERATOR = "GENERATOR"
        const val SOURCE_CHAT = "CHAT"

        const val KEY_CONTENT_TYPE = "KEY_CONTENT_TYPE"
        const val KEY_SOURCE = "KEY_SOURCE"
        
        /**
         * Content should be one of the CONTENT_TYPE constants and source one of the SOURCE
         * constants; onCreate reads both back from these keys.
         */
        @JvmStatic
        fun newInstance(content: String, source: String): ViewAllSpellsAndModelsFragment {
            val fragment = ViewAllSpellsAndModelsFragment()
            val bundle = Bundle()
            bundle.putString(KEY_CONTENT_TYPE, content)
            bundle.putString(KEY_SOURCE, source)
            fragment.arguments = bundle
            return fragment
        }
    }
}
