/*
 * A bottom sheet shows the enhance settings as a list, keeps their price current, and saves them
 * through the view model. The values passed to newInstance are read back in onCreate.
 * onViewCreated then asks the view model for the settings of the given source, and two shared
 * flows feed the list and the price labels. The switch and processUIState keep isHiresFixEnable in
 * step with the adapter's lock state, and each change requests a new price. Closing the sheet
 * saves the settings and tells a parent fragment of either known type to update its price.
 */
package com.zallelix.yodayo.ui.screens.generation.enhance

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zallelix.yodayo.databinding.FragmentImageGenerationEnhanceSettingsBinding
import com.zallelix.yodayo.storages.imageGenerationManager.ImageGenerationManager
import com.zallelix.yodayo.ui.dialogs.itemSelectableDialog.ISelectableDialogListener
import com.zallelix.yodayo.ui.dialogs.itemSelectableDialog.SelectableDialog
import com.zallelix.yodayo.ui.model.imageGeneration.settings.ISelectableItem
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSelector
import com.zallelix.yodayo.ui.screens.generation.ImageGenerationFragment
import com.zallelix.yodayo.ui.screens.generation.settings.ISettingEventListener
import com.zallelix.yodayo.ui.screens.generation.settings.ImageGenerationSettingsAdapter
import com.zallelix.yodayo.ui.screens.tavern.imageGen.ChatImageGenerationSettings
import com.zallelix.yodayo.yoUtils.collectSharedFlow
import com.zallelix.yodayo.yoUtils.fullScreen
import com.zallelix.yodayo.yoUtils.launchOnStart

class ImageGenerationEnhanceSettingsFragment : BottomSheetDialogFragment(), ISettingEventListener {
    private var _binding: FragmentImageGenerationEnhanceSettingsBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding: FragmentImageGenerationEnhanceSettingsBinding
        get() = _binding!!

    /**
     * Mirrors the switch. While it and enhanceCurrentImage are both false, the settings stay
     * locked and selector taps are ignored.
     */
    private var isHiresFixEnable = false
    /**
     * Read once in onViewCreated. When true, the price labels are hidden and updatePrice returns
     * at once.
     */
    private var hasUnlimitedGenerations = false
    /**
     * When true, the switch is hidden and shown checked, and the settings are unlocked and priced
     * as enabled whatever isHiresFixEnable holds.
     */
    private var enhanceCurrentImage: Boolean = false
    private var source: String = SOURCE_GENERATOR

    private val viewModel: ImageGenerationEnhanceSettingsViewModel by viewModels()
    lateinit var mAdapter: ImageGenerationSettingsAdapter

    override fun onStart() {
        super.onStart()
        dialog.fullScreen(requireContext(), requireView(), 0.8F)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            enhanceCurrentImage = it.getBoolean(KEY_ENHANCE_CURRENT_IMAGE, false)
            source = it.getString(KEY_SOURCE, SOURCE_GENERATOR)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentImageGenerationEnhanceSettingsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hasUnlimitedGenerations =
            ImageGenerationManager.getCurrentStateForUI().hasUnlimitedGeneration
        if (hasUnlimitedGenerations) {
            // The header price keeps its space as INVISIBLE, while the action button's price and
            // icon collapse as GONE.
            binding.price.visibility = View.INVISIBLE
            binding.priceIcon.visibility = View.INVISIBLE
            binding.actionBtn.price.visibility = View.GONE
            binding.actionBtn.icon.visibility = View.GONE
        } else {
            binding.price.visibility = View.VISIBLE
            binding.priceIcon.visibility = View.VISIBLE
            binding.actionBtn.price.visibility = View.VISIBLE
            binding.actionBtn.icon.visibility = View.VISIBLE
        }

        // The adapter starts empty and is filled only when uiItemsFlow emits.
        mAdapter = ImageGenerationSettingsAdapter(ArrayList(), this)
        binding.settingsRV.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
        if (enhanceCurrentImage) {
            binding.mSwitch.visibility = View.GONE
        } else {
            binding.mSwitch.visibility = View.VISIBLE
        }

        // The request returns nothing here; its results reach the screen through the two flows
        // collected below.
        launchOnStart {
            viewModel.requestEnhanceSettings(source)
        }
        collectSharedFlow(viewModel.uiItemsFlow) {
            processUIState(it)
        }
        collectSharedFlow(viewModel.priceFlow) {
            binding.price.text = it.toString()
            binding.actionBtn.price.text = it.toString()
        }
        binding.mSwitch.setOnClickListener {
            // The flag is flipped rather than read from mSwitch.isChecked. The switch is GONE when
            // enhanceCurrentImage is true, so this handler runs only for the other case.
            if (isHiresFixEnable) {
                isHiresFixEnable = false
                mAdapter.lockSettings()
            } else {
                isHiresFixEnable = true
                mAdapter.unlockSettings()
            }
            updatePrice()
        }
        binding.actionBtnLayout.setOnClickListener {
            enhanceImage()
        }
    }

    /**
     * first is the saved enabled state and second the list items. For example, with first false
     * and enhanceCurrentImage true, the switch shows checked and the settings unlock.
     * isHiresFixEnable still stays false, so processEnhance saves with false.
     */
    private fun processUIState(it: Pair<Boolean, ArrayList<Any>>) {
        val isHiresFixEnable = it.first
        this.isHiresFixEnable = isHiresFixEnable
        binding.mSwitch.isChecked = if (enhanceCurrentImage) true else this.isHiresFixEnable
        // The list is replaced before the lock state is set, and the price is then requested for
        // the new values.
        mAdapter.refresh(it.second)
        if (this.isHiresFixEnable || enhanceCurrentImage) {
            mAdapter.unlockSettings()
        } else {
            mAdapter.lockSettings()
        }
        updatePrice()
    }

    private fun enhanceImage() {
        // Settings are saved before the parent is asked to generate. dismiss then runs onDismiss,
        // which saves them a second time and asks the parent for a price update.
        processEnhance()
        val currentFragment = parentFragment
        if (currentFragment is ImageGenerationFragment) {
            currentFragment.generateEnhancedImageWithLastSeed()
        }
        if (currentFragment is ChatImageGenerationSettings) {
            currentFragment.generateImage()
        }
        dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every close, including a swipe away, so edits are kept without pressing the
        // action button. Unlike updatePrice, it passes the real isHiresFixEnable.
        processEnhance()
        val currentFragment = parentFragment
        if (currentFragment is ImageGenerationFragment) {
            currentFragment.updatePrice()
        }
        if (currentFragment is ChatImageGenerationSettings) {
            currentFragment.updatePrice()
        }
    }

    private fun processEnhance() {
        val settings = mAdapter.getCurrentEnhanceSettings(isHiresFixEnable)
        viewModel.saveCurrentSettings(settings)
    }

    override fun updatePrice() {
        if (hasUnlimitedGenerations) return
        // With enhanceCurrentImage, the price is computed as if enabled even when the saved flag
        // is false.
        val settings = mAdapter.getCurrentEnhanceSettings(if (enhanceCurrentImage) true else isHiresFixEnable)
        viewModel.requestPrice(settings)
    }

    override fun showItemSelectionDialog(position: Int, mItem: UISettingsSelector) {
        // Selector taps do nothing while the settings are locked.
        if (!isHiresFixEnable && !enhanceCurrentImage) return
        val selectableValues = mItem.selectableValues
        val listener = object : ISelectableDialogListener {
            override fun select(item: ISelectableItem) {
                // The choice is written into the item and only that row is redrawn. No new price
                // is requested here.
                mItem.selectItem(item)
                mAdapter.notifyItemChanged(position)
            }
        }
        SelectableDialog.buildDialog(
            requireContext(),
            listener,
            selectableValues
        )
    }

    companion object {
        @JvmStatic
        fun newInstance(enhanceCurrentImage : Boolean, source: String = SOURCE_GENERATOR): ImageGenerationEnhanceSettingsFragment {
            return ImageGenerationEnhanceSettingsFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(KEY_ENHANCE_CURRENT_IMAGE, enhanceCurrentImage)
                    putString(KEY_SOURCE, source)
                }
            }
        }
        const val KEY_ENHANCE_CURRENT_IMAGE = "KEY_ENHANCE_CURRENT_IMAGE"
        const val KEY_SOURCE = "KEY_SOURCE"
        const val SOURCE_GENERATOR = "GENERATOR"
        const val SOURCE_CHAT = "CHAT"
    }
}
