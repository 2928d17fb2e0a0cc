/*
 * Shows generation settings as a bottom sheet list and saves the user's edits when the sheet
 * closes. Launch arguments choose image or video mode and the settings source. The view model's
 * items flow fills the adapter. Rows report user actions back through this fragment as their
 * listener. Dismissal hands the adapter's current values to the view model, then asks the parent
 * screen to update its price.
 */
package com.zallelix.yodayo.ui.screens.generation.settings

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zallelix.yodayo.databinding.FragmentImageGenerationSettingsBinding
import com.zallelix.yodayo.ui.dialogs.itemSelectableDialog.ISelectableDialogListener
import com.zallelix.yodayo.ui.dialogs.itemSelectableDialog.SelectableDialog
import com.zallelix.yodayo.ui.model.imageGeneration.settings.ISelectableItem
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UICustomCanvasSize
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSelector
import com.zallelix.yodayo.ui.screens.aiVideo.VideoGenerationFragment
import com.zallelix.yodayo.ui.screens.generation.ImageGenerationFragment
import com.zallelix.yodayo.ui.screens.tavern.imageGen.ChatImageGenerationSettings
import com.zallelix.yodayo.yoUtils.collectSharedFlow
import com.zallelix.yodayo.yoUtils.fullScreen
import com.zallelix.yodayo.yoUtils.launchOnStart

class ImageGenerationSettingsFragment : BottomSheetDialogFragment(), ISettingEventListener {
    /**
     * Assigned in onViewCreated; processSettings and onDismiss both read it, so they must not run
     * before that.
     */
    lateinit var mAdapter: ImageGenerationSettingsAdapter
    private val viewModel: ImageGenerationSettingsViewModel by viewModels()

    private var _binding: FragmentImageGenerationSettingsBinding? = null
    /**
     * The !! makes any access outside the onCreateView–onDestroy window throw instead of returning
     * null.
     */
    private val binding: FragmentImageGenerationSettingsBinding
        get() = _binding!!

    /**
     * Stays at the generator source when no arguments or no source key were supplied.
     */
    private var source: String = SOURCE_GENERATOR
    private var forVideo: Boolean = false

    override fun onStart() {
        super.onStart()
        // Called on every start, because requireView needs the view from onCreateView.
        dialog.fullScreen(requireContext(), requireView(), 0.9f)
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            source = it.getString(KEY_SOURCE, SOURCE_GENERATOR)
            forVideo = it.getBoolean(KEY_VIDEO_OUTPUT_TYPE, false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentImageGenerationSettingsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // In video mode the source is ignored; otherwise it picks which image settings are
        // requested.
        launchOnStart {
            if (forVideo)
                viewModel.requestVideoSettings()
            else
                viewModel.requestSettings(source)
        }
        // Each emission replaces the adapter's whole contents through processSettings.
        collectSharedFlow(viewModel.uiItemsFlow, ::processSettings)

        // The adapter starts empty and gets this fragment as its listener for row events.
        mAdapter = ImageGenerationSettingsAdapter(arrayListOf(), this)
        with(binding.settingsRV) {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }

        binding.close.setOnClickListener {
            dismiss()
        }
    }

    private fun processSettings(value: ArrayList<Any>) {
        mAdapter.refresh(value)
    }

    /**
     * Saving follows the same forVideo choice used for loading, so video settings are never
     * written as image settings.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (forVideo)
            viewModel.saveCurrentVideoSettings(mAdapter.getCurrentVideoSettings())
        else
            viewModel.saveCurrentSettings(mAdapter.getCurrentSettings())

        (parentFragment as? ImageGenerationFragment)?.updatePrice()
        (parentFragment as? ChatImageGenerationSettings)?.updatePrice()
        (parentFragment as? VideoGenerationFragment)?.updatePrice()
    }

    /**
     * A "CUSTOM" choice adds a custom canvas size row, but only if the view model holds one. Any
     * other choice removes every custom size row. Either way the whole list is redrawn, since rows
     * may have been added or removed.
     */
    override fun showItemSelectionDialog(position: Int, mItem: UISettingsSelector) {
        val listener = object : ISelectableDialogListener {
            override fun select(item: ISelectableItem) {
                mItem.selectItem(item)
                if (item.identifierAsString == "CUSTOM") {
                    val customCanvasSize = viewModel.customCanvasSize
                    if (customCanvasSize != null)
                        mAdapter.addCustomSizeSettings(customCanvasSize)
                } else {
                    mItem.selectItem(item)
                    mAdapter.items.removeIf { it is UICustomCanvasSize }
                }
                mAdapter.notifyDataSetChanged()
            }
        }
        SelectableDialog.buildDialog(requireContext(), listener, mItem.selectableValues)
    }

    /**
     * Does nothing here; parents update their price in onDismiss instead.
     */
    override fun updatePrice() {}

    companion object {
        const val TAG = "ImageGenerationSettingsFragment"

        /**
         * These keys are shared by newInstance, which writes them, and onCreate, which reads them
         * back.
         */
        const val KEY_SOURCE = "KEY_SOURCE"
        const val KEY_VIDEO_OUTPUT_TYPE = "KEY_VIDEO_OUTPUT_TYPE"
        const val SOURCE_GENERATOR = "GENERATOR"
        const val SOURCE_CHAT = "CHAT"

        /**
         * With no arguments this builds the generator-source image settings sheet, the same values
         * onCreate falls back to.
         */
        @JvmStatic
        fun newInstance(source: String = SOURCE_GENERATOR, forVideo: Boolean = false) =
            ImageGenerationSettingsFragment().apply {
                val args = Bundle()
                args.putString(KEY_SOURCE, source)
                args.putBoolean(KEY_VIDEO_OUTPUT_TYPE, forVideo)
                arguments = args
            }
    }
}
