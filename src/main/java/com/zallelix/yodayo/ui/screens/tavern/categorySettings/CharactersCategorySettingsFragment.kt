/*
 * Shows a bottom sheet where the user picks liked character categories and saves the choice
 * through CharacterCategorySettingsViewModel. Once the view exists, it asks the view model for
 * categories, then renders whatever list arrives on uiStateFlow as selectable tags. Pressing apply
 * sends the identifiers of the selected tags back to the view model. The sheet closes only when
 * uiCloseFlow emits, and errors arrive separately on uiErrorFlow.
 */
package com.zallelix.yodayo.ui.screens.tavern.categorySettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zallelix.yodayo.databinding.FragmentCharactersCategorySettingsBinding
import com.zallelix.yodayo.ui.customViews.tagView.TagViewConfigs
import com.zallelix.yodayo.ui.model.tavern.UICharactersCategory
import com.zallelix.yodayo.ui.model.tavern.getAsLikedTag
import com.zallelix.yodayo.yoUtils.collectSharedFlow
import com.zallelix.yodayo.yoUtils.launchOnStart
import com.zallelix.yodayo.yoUtils.showRestError

class CharactersCategorySettingsFragment : BottomSheetDialogFragment() {

    /**
     * Throws if read before onCreateView has set _binding.
     */
    private val binding get() = _binding!!
    private var _binding: FragmentCharactersCategorySettingsBinding? = null
    private val viewModel: CharacterCategorySettingsViewModel by viewModels()

    companion object {
        @JvmStatic
        fun newInstance() = CharactersCategorySettingsFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View  {
        _binding = FragmentCharactersCategorySettingsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply.setOnClickListener {
            saveLikedCategories()
        }
        // The fetch returns nothing here; its results come back through uiStateFlow, collected
        // just below.
        launchOnStart {
            viewModel.getCategories()
        }
        collectSharedFlow(viewModel.uiStateFlow) {
            processCategories(it)
        }
        collectSharedFlow(viewModel.uiErrorFlow) { showRestError(it) }
        collectSharedFlow(viewModel.uiCloseFlow) {
            dismiss()
        }
    }

    private fun processCategories(
        categories: ArrayList<UICharactersCategory>
    ) {
        // The tag config is set before any tags are added, and both steps run again on every
        // emission.
        binding.categories.config = TagViewConfigs.categories(requireContext())
        binding.categories.addTags(ArrayList(categories.map { it.getAsLikedTag() }))
    }

    private fun saveLikedCategories() {
        // A selected tag with a null identifier is sent as an empty string, so the list keeps one
        // entry per selected tag.
        viewModel.likeCharacterCategories(
            binding.categories.getTags().filter { it.selected }.map { it.identifier ?: "" }.toList()
        )
    }
}
