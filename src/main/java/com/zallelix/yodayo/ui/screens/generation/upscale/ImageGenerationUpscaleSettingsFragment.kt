/*
 * Manages the upscale sheet. On start it asks the view model for the upscale settings. Each
 * UIUpscaleStructure from uiItemsFlow sets the source size and the adapter rows, and then the
 * target size and price are worked out. Later changes reach updatePrice, either from the adapter
 * through ISettingEventListener or from the selector dialog. updatePrice reads the adapter's
 * current settings, redraws the target size and asks for a price, which comes back on priceFlow.
 * The settings are saved when the user upscales and again on every dismissal after the view
 * existed.
 */
package com.zallelix.yodayo.ui.screens.generation.upscale

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zallelix.yodayo.databinding.FragmentImageGenerationUpscaleSettingsBinding
import com.zallelix.yodayo.storages.imageGenerationManager.model.scaleFactorValue
import com.zallelix.yodayo.ui.dialogs.itemSelectableDialog.ISelectableDialogListener
import com.zallelix.yodayo.ui.dialogs.itemSelectableDialog.SelectableDialog
import com.zallelix.yodayo.ui.model.imageGeneration.settings.ISelectableItem
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSelector
import com.zallelix.yodayo.ui.screens.generation.ImageGenerationFragment
import com.zallelix.yodayo.ui.screens.generation.settings.ISettingEventListener
import com.zallelix.yodayo.ui.screens.generation.settings.ImageGenerationSettingsAdapter
import com.zallelix.yodayo.yoUtils.collectSharedFlow
import com.zallelix.yodayo.yoUtils.fullScreen
import com.zallelix.yodayo.yoUtils.launchOnStart
import com.zallelix.yodayo.yoUtils.showRestError

/**
 * Sheet for upscaling the last generated image: the upscaler and scale factor, the size the image
 * will have, and the price. The settings are kept whenever the sheet closes; the action button asks
 * the generator to upscale.
 */
class ImageGenerationUpscaleSettingsFragment : BottomSheetDialogFragment(), ISettingEventListener {

    private var _binding: FragmentImageGenerationUpscaleSettingsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    private val viewModel: ImageGenerationUpscaleViewModel by viewModels()
    private lateinit var mAdapter: ImageGenerationSettingsAdapter

    /**
     * Size of the image to upscale, known once the settings arrive.
     */
    private var sourceWidth = 0
    /**
     * Both stay 0 until the first structure arrives, so a target size drawn earlier would read
     * 0x0.
     */
    private var sourceHeight = 0

    override fun onStart() {
        super.onStart()
        dialog.fullScreen(requireContext(), requireView(), 0.8F)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentImageGenerationUpscaleSettingsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Passing this lets the setting rows call updatePrice and showItemSelectionDialog.
        mAdapter = ImageGenerationSettingsAdapter(arrayListOf(), this)
        binding.settingsRV.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
        binding.close.setOnClickListener { dismiss() }
        binding.actionBtn.setOnClickListener { upscale() }

        launchOnStart { viewModel.requestUpscaleSettings() }
        collectSharedFlow(viewModel.uiItemsFlow) { structure ->
            sourceWidth = structure.width
            sourceHeight = structure.height
            mAdapter.refresh(structure.items)
            // The structure's scale factor is drawn first. updatePrice then redraws the size from
            // the adapter's values and requests the matching price.
            showTargetSize(structure.scaleFactor)
            updatePrice()
        }
        // Shows the price value as its plain toString text.
        collectSharedFlow(viewModel.priceFlow) { binding.price.text = it.toString() }
        collectSharedFlow(viewModel.uiErrorFlow) { showRestError(it) }
    }

    private fun showTargetSize(scaleFactor: Float) {
        // toInt truncates: a source of 833x1216 at factor 1.5 gives 1249x1824, because 1249.5
        // drops to 1249.
        val width = (sourceWidth * scaleFactor).toInt()
        val height = (sourceHeight * scaleFactor).toInt()
        binding.sizeInfo.text = "${sourceWidth}x$sourceHeight → ${width}x$height"
    }

    private fun upscale() {
        // The settings are saved before the parent is asked to upscale. Only an
        // ImageGenerationFragment parent gets the request.
        viewModel.saveCurrentSettings(mAdapter.getCurrentUpscaleSettings())
        (parentFragment as? ImageGenerationFragment)?.generateUpscaledImage()
        // Dismissing also runs onDismiss, which saves the same settings once more.
        dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs on every close: the close button, a swipe, or after an upscale.
        super.onDismiss(dialog)
        // The adapter exists only once the view was created.
        if (::mAdapter.isInitialized) viewModel.saveCurrentSettings(mAdapter.getCurrentUpscaleSettings())
    }

    override fun updatePrice() {
        val settings = mAdapter.getCurrentUpscaleSettings()
        // Size and price both come from the same snapshot of the adapter's settings.
        showTargetSize(settings.scaleFactorValue)
        viewModel.requestPrice(settings)
    }

    override fun showItemSelectionDialog(position: Int, mItem: UISettingsSelector) {
        // The picked value goes into the row's model. The row at position is then redrawn, and the
        // size and price follow the new choice.
        SelectableDialog.buildDialog(requireContext(), object : ISelectableDialogListener {
            override fun select(item: ISelectableItem) {
                mItem.selectItem(item)
                mAdapter.notifyItemChanged(position)
                updatePrice()
            }
        }, mItem.selectableValues)
    }

    companion object {
        @JvmStatic
        fun newInstance() = ImageGenerationUpscaleSettingsFragment()
    }
}
