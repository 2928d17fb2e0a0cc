/*
 * Shows a paginated two-column grid of models with a horizontal category strip and selectors for
 * category, period, lora type and liked models, and hands every user choice to ModelHubViewModel.
 * Results come back through three shared flows for full state, model pages and errors, and each
 * one ends the refresh spinner. When the fragment starts, items kept from an earlier session are
 * put back into the adapter before the view model is asked for state. onPause hands the adapter's
 * current items back to the view model. The view binding is only valid between onCreateView and
 * onDestroyView.
 */
package com.zallelix.yodayo.ui.screens.modelHub

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.FragmentModelHubBinding
import com.zallelix.yodayo.ui.dialogs.popup.CharactersFeedPopupBuilder
import com.zallelix.yodayo.ui.dialogs.popup.ModelHubPopupBuilder
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModel
import com.zallelix.yodayo.ui.screens.feed.UICategoryType
import com.zallelix.yodayo.ui.screens.modelHub.details.ModelHubDetailInfoFragment
import com.zallelix.yodayo.ui.screens.tavern.characters.adapters.CategoriesAdapter
import com.zallelix.yodayo.ui.screens.tavern.characters.adapters.ICategoriesListener
import com.zallelix.yodayo.yoUtils.collectSharedFlow
import com.zallelix.yodayo.yoUtils.launchOnStart
import com.zallelix.yodayo.yoUtils.navigateBack
import com.zallelix.yodayo.yoUtils.setTint
import com.zallelix.yodayo.yoUtils.showRestError
import com.zallelix.yodayo.yoUtils.recyclerView.PaginatedScrollListener
import com.zallelix.yodayo.yoUtils.recyclerView.YoPaginationListener

/**
 * Acts as the listener for model and like taps from ModelHubAdapter and for chip taps from
 * CategoriesAdapter.
 */
class ModelHubFragment : Fragment(), IModelHubListener, ICategoriesListener {

    private val viewModel: ModelHubViewModel by viewModels()
    /**
     * Nullable backing field that the popup callbacks check, so a choice that arrives after the
     * view is gone does nothing.
     */
    var _binding: FragmentModelHubBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding or after onDestroyView clears it.
     */
    private val binding: FragmentModelHubBinding get() = _binding!!
    /**
     * Both adapters are assigned in onViewCreated, and onPause reads mAdapter.items, so that read
     * depends on onViewCreated having run first.
     */
    private lateinit var mAdapter: ModelHubAdapter
    private lateinit var mCategoryAdapter: CategoriesAdapter


    override fun onCreate(savedInstanceState: Bundle?) = super.onCreate(savedInstanceState)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater and no parent, so the root is not
        // attached to the container here.
        _binding = FragmentModelHubBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy, after which reading binding throws until the next
        // onCreateView.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mAdapter = ModelHubAdapter(ArrayList(), this)
        with(binding.modelsRV) {
            adapter = mAdapter
            layoutManager = GridLayoutManager(requireContext(), 2)
        }

        binding.modelsRV.addOnScrollListener(PaginatedScrollListener(
            object : YoPaginationListener {
                override fun loadMore() {
                    // Scroll-triggered loads are skipped while the view model reports canMakeQuery
                    // as false, and they pass false where pull-to-refresh passes true.
                    if (!viewModel.canMakeQuery) return
                    viewModel.loadModels(false)
                }
            }))

        mCategoryAdapter = CategoriesAdapter(ArrayList(), this@ModelHubFragment,
            lifecycleScope, true)
        with(binding.categories.categoriesRV) {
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
        // Restyles the button right away from the use case's liked flag rather than waiting for
        // the next state emission.
        binding.categories.liked.setOnClickListener {
            viewModel.selectLikedModels()
            processLikeButtonState(viewModel.modelHubUseCase.liked)
        }

        // The spinner stays on until the first emission from any of the three collectors below
        // turns it off.
        binding.refreshLayout.isRefreshing = true
        binding.refreshLayout.setOnRefreshListener {
            viewModel.loadModels(true)
        }
        binding.back.setOnClickListener { navigateBack() }

        // Saved items go into the adapter before getState is called, so the restored grid is
        // already in place when new state arrives.
        launchOnStart {
            if (viewModel.hasSavedState()) {
                val lastLoadedPartOfItems = viewModel.savedModels ?: arrayListOf()
                mAdapter.submitSavedState(lastLoadedPartOfItems)
            }
            viewModel.getState()
        }
        collectSharedFlow(viewModel.uiStateFlow) {
            binding.refreshLayout.isRefreshing = false
            processState(it)
        }
        collectSharedFlow(viewModel.uiModelsFlow) {
            binding.refreshLayout.isRefreshing = false
            mAdapter.submit(it)
        }
        collectSharedFlow(viewModel.uiErrorFlow) {
            binding.refreshLayout.isRefreshing = false
            showRestError(it)
        }
        ViewCompat.requestApplyInsets(binding.mCoordinatorLayout)
    }

    /**
     * Applies a full state snapshot, and a null page leaves the adapter's current items as they
     * are.
     */
    private fun processState(state: UIModelHubStructure) {
        state.page?.let { mAdapter.submit(it) }
        // The localized All_characters string is passed as the first label alongside the state's
        // categories.
        mCategoryAdapter.refresh(requireContext().getString(R.string.All_characters), state.categories)
        binding.categories.categorySelector.setText(state.category.title)
        binding.categories.loraSelector.setText(state.loras.title)
        processSelectedTrendCategoryUIState(state.category)
        state.interval?.let {
            binding.categories.periodSelector.setText(it.title)
        }
        // A null liked value is treated as not liked.
        processLikeButtonState(state.liked ?: false)

        // The period selector is shown only for the TOP category, so a state with any other
        // category hides it.
        binding.categories.periodSelector.isVisible = state.category == UICategoryType.TOP
        binding.categoriesContainer.isVisible = true
        binding.categories.loraSelector.isVisible = true
    }

    override fun onCategoryClick(selectedCategories: List<String>?) {
        viewModel.selectModelFilterCategories(selectedCategories)
    }

    override fun onModelClick(model: UIImageGeneratorModel) {
        ModelHubDetailInfoFragment.newInstance(model.uuid)
            .show(childFragmentManager, ModelHubDetailInfoFragment::class.simpleName)
    }

    override fun likeClick(
        model: UIImageGeneratorModel
    ) {
        viewModel.like(model)
    }

    private fun showIntervalSelectionDialog() {
        // The fragment is checked both when the popup opens and again inside the callback, because
        // the selection can arrive after the view is destroyed.
        if (!isAdded || _binding == null) return
        CharactersFeedPopupBuilder.showIntervalsPopup(
            requireContext(),
            binding.categories.periodSelector,
            true
        ) { selectedInterval ->
            if (!isAdded || _binding == null) return@showIntervalsPopup
            // If the chosen interval's title matches the text already shown, the callback returns
            // early, so picking the current value sends nothing to the view model.
            if (binding.categories.periodSelector.text.toString() == getString(selectedInterval.title)
            ) return@showIntervalsPopup
            binding.categories.periodSelector.setText(selectedInterval.title)
            viewModel.selectInterval(selectedInterval)
        }
    }

    private fun showCategorySelectionDialog() {
        if (!isAdded || _binding == null) return
        CharactersFeedPopupBuilder.showCategoriesPopup(
            requireContext(),
            binding.categories.categorySelector,
            true
        ) { selectedCategory ->
            if (!isAdded || _binding == null) return@showCategoriesPopup
            // Visibility is set before the same-value check, so even choosing the current category
            // again applies the TOP rule to the period selector.
            binding.categories.periodSelector
                .visibility = if (selectedCategory == UICategoryType.TOP) View.VISIBLE else View.GONE
            if (binding.categories.categorySelector.text.toString() == getString(selectedCategory.title)
            ) return@showCategoriesPopup
            binding.categories.categorySelector.setText(selectedCategory.title)
            processSelectedTrendCategoryUIState(selectedCategory)
            viewModel.selectModelsTrendCategory(selectedCategory)
        }
    }

    private fun showLoraTypeSelectionDialog() {
        if (!isAdded || _binding == null) return
        ModelHubPopupBuilder.showLoraTypesPopup(
            requireContext(),
            binding.categories.loraSelector
        ) { selectedCategory ->
            if (!isAdded || _binding == null) return@showLoraTypesPopup
            // Uses the same same-title early return as the other selectors before the lora type is
            // sent to the view model.
            if (binding.categories.loraSelector.text.toString() == getString(selectedCategory.title)
            ) return@showLoraTypesPopup
            binding.categories.loraSelector.setText(selectedCategory.title)
            viewModel.selectLoraModelType(selectedCategory)
        }
    }

    //region UI STATE PROCESS
    private fun processLikeButtonState(liked: Boolean) {
        // Liked mode dims the category and period selectors to 0.6 alpha and disables them, and
        // normal mode sets them back to 1.0 and enabled. Both branches leave the category strip
        // visible.
        if (liked) {
            binding.categories.liked.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.bg_base_rounded_corners_with_border
            )
            binding.categories.liked.setTint(requireContext(), R.color.primary)
            binding.categories.categorySelector.alpha = 0.6f
            binding.categories.categorySelector.isEnabled = false
            binding.categories.periodSelector.alpha = 0.6f
            binding.categories.periodSelector.isEnabled = false
            binding.categories.categoriesRV.isVisible = true
        } else {
            binding.categories.liked.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.bg_default_with_icon_border
            )
            binding.categories.liked.setTint(requireContext(), R.color.icon_tint)
            binding.categories.categorySelector.alpha = 1.0f
            binding.categories.categorySelector.isEnabled = true
            binding.categories.periodSelector.alpha = 1.0f
            binding.categories.periodSelector.isEnabled = true
            binding.categories.categoriesRV.isVisible = true
        }
    }

    /**
     * Hands the adapter's current items to the view model so that the launchOnStart block can
     * restore them through savedModels.
     */
    override fun onPause() {
        super.onPause()
        viewModel.saveState(mAdapter.items)
    }

    private fun processSelectedTrendCategoryUIState(category: UICategoryType) {

    }

    //endregion

}
