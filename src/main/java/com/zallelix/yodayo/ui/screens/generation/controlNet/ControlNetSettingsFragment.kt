/*
 * The sheet reads its two flags from its arguments, asks its view model for the control types and
 * setting rows, and shows them in two lists. Tapping a type swaps the rows for that type's
 * defaults. A picked photo is read into bytes and handed to the settings list, and the row the
 * list returns is sent to the view model for processing; the progress bar shows until a processed
 * or error event comes back. Rows are saved to the view model on each pause and put back when the
 * view is rebuilt, so the loaded data does not overwrite them.
 */
package com.zallelix.yodayo.ui.screens.generation.controlNet

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.FragmentControlNetSettingsBinding
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoControlNetType
import com.zallelix.yodayo.rest.api.imageGeneration.model.getDefaultUISettings
import com.zallelix.yodayo.ui.dialogs.baseDialog.DialogBuilder
import com.zallelix.yodayo.ui.dialogs.itemSelectableDialog.ISelectableDialogListener
import com.zallelix.yodayo.ui.dialogs.itemSelectableDialog.SelectableDialog
import com.zallelix.yodayo.ui.model.UIError
import com.zallelix.yodayo.ui.model.imageGeneration.UIControlNetTypeSettings
import com.zallelix.yodayo.ui.model.imageGeneration.settings.ISelectableItem
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSelector
import com.zallelix.yodayo.ui.model.postCreation.UIImportedMedia
import com.zallelix.yodayo.ui.screens.generation.ImageGenerationFragment
import com.zallelix.yodayo.ui.screens.generation.settings.ISettingEventListener
import com.zallelix.yodayo.ui.screens.generation.settings.ImageGenerationSettingsAdapter
import com.zallelix.yodayo.yoUtils.collectSharedFlow
import com.zallelix.yodayo.yoUtils.fullScreen
import com.zallelix.yodayo.yoUtils.launchOnStart
import com.zallelix.yodayo.yoUtils.mimeType
import com.zallelix.yodayo.yoUtils.readBytesFromUriAsync
import com.zallelix.yodayo.yoUtils.runIfSafe
import com.zallelix.yodayo.yoUtils.showRestError
import com.zallelix.yodayo.yoUtils.showToast
import kotlinx.coroutines.launch

/**
 * Sheet for one ControlNet row of the generator: the control types the selected model offers, and
 * for the chosen type its preprocessor, model, input photo (run through the preprocessor on the
 * server) and weight. Apply hands the row's settings to the generator.
 */
class ControlNetSettingsFragment : BottomSheetDialogFragment(), IControlNetAdapterListener,
    ISettingEventListener {

    /**
     * Set in onCreateView and cleared in onDestroyView; the binding getter throws outside that
     * span.
     */
    private var _binding: FragmentControlNetSettingsBinding? = null
    private val binding get() = _binding!!

    /**
     * Scoped to this fragment, so the loaded data and saved rows outlive a view recreation but not
     * the fragment itself.
     */
    private val viewModel: ControlNetSettingsViewModel by viewModels()

    private lateinit var typesAdapter: ControlNetsAdapter
    private lateinit var settingsAdapter: ImageGenerationSettingsAdapter
    /**
     * Registered in onCreate because a result launcher must be registered before the fragment is
     * started; its callback ignores a cancelled pick, which gives a null uri.
     */
    private lateinit var pickMedia: ActivityResultLauncher<PickVisualMediaRequest>

    /**
     * Both come only from the arguments set in newInstance; both go to the view model when data
     * loads, and editFirst is passed back to the generator with the applied settings.
     */
    private var editFirst: Boolean = true
    private var forEdit: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            editFirst = it.getBoolean(KEY_EDIT_FIRST, true)
            forEdit = it.getBoolean(KEY_FOR_EDIT, false)
        }
        pickMedia = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            if (uri != null) processNewPhoto(uri)
        }
    }

    override fun onStart() {
        super.onStart()
        // requireView works here because onStart runs after onCreateView has returned the view.
        dialog.fullScreen(requireContext(), requireView())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentControlNetSettingsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both adapters start empty and are filled from the view model's flows below; this
        // fragment receives the taps from both.
        typesAdapter = ControlNetsAdapter(arrayListOf(), this)
        binding.typesRV.apply {
            adapter = typesAdapter
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        }
        settingsAdapter = ImageGenerationSettingsAdapter(arrayListOf(), this)
        binding.settingsRV.apply {
            adapter = settingsAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }

        binding.close.setOnClickListener { dismiss() }
        binding.applyBtn.setOnClickListener { applySettings() }

        launchOnStart {
            // Rows edited before the view was recreated come back as they were.
            viewModel.lastSettings?.takeIf { viewModel.hasSavedState() }?.let {
                settingsAdapter.refresh(ArrayList(it))
            }
            // Called after the restore above, so when rows were restored the collector below finds
            // the adapter non-empty and keeps them.
            viewModel.getControlNetData(editFirst, forEdit)
        }
        collectSharedFlow(viewModel.uiControlNetFlow) { data ->
            typesAdapter.refresh(ArrayList(data.controlTypes))
            // Types are always replaced, but rows go only into an empty list; after a rotation,
            // for example, the restored rows stay and data.settings is ignored.
            if (settingsAdapter.items.isEmpty() && data.settings.isNotEmpty()) {
                settingsAdapter.refresh(ArrayList(data.settings))
            }
        }
        collectSharedFlow(viewModel.uiControlProcessFlow) {
            // A processing result ends the wait started in processNewPhoto; every row is redrawn
            // because the event does not say which row changed.
            binding.progress.visibility = View.GONE
            settingsAdapter.notifyDataSetChanged()
        }
        collectSharedFlow(viewModel.uiErrorFlow) { processError(it) }
    }

    override fun onPause() {
        super.onPause()
        // Saves a copy of the rows on each pause so the restore in onViewCreated has the latest
        // edits; later adds or removals in the adapter do not touch the saved list.
        viewModel.saveState(ArrayList(settingsAdapter.items))
    }

    private fun processError(error: UIError) {
        // Also ends the wait from processNewPhoto, so a failed processing run does not leave the
        // progress bar showing.
        binding.progress.visibility = View.GONE
        settingsAdapter.notifyDataSetChanged()
        showRestError(error)
    }

    private fun applySettings() {
        // The preprocessor still runs on the photo; its result belongs to the row.
        if (!viewModel.canMakeActions) {
            showToast(R.string.Uploading_in_progress_please_wait)
            return
        }
        // A null result keeps the sheet open and applies nothing.
        val settings = settingsAdapter.getControlNetSettings() ?: return
        (parentFragment as? ImageGenerationFragment)?.applyControlNet(editFirst, settings)
        // The sheet closes even when the parent is not the generator and nothing was applied.
        dismiss()
    }

    private fun processNewPhoto(uri: Uri) {
        // Runs in the fragment's lifecycle scope, so the read goes on if only the view is
        // destroyed; a detached fragment has no context and the photo is dropped.
        lifecycleScope.launch {
            val context = context ?: return@launch
            // The bytes and MIME type are read from the picked uri before any row is touched.
            val media = UIImportedMedia(uri, uri.readBytesFromUriAsync(context, true), uri.mimeType(context))
            runIfSafe {
                // If the list returns no row, no progress is shown and nothing is processed.
                val settings = settingsAdapter.fillControlNetImage(media) ?: return@runIfSafe
                // Shown before the request starts; only the process or error collector hides it
                // again.
                binding.progress.visibility = View.VISIBLE
                viewModel.runControlNetProcess(settings)
            }
        }
    }

    override fun onControlNetClick(controlNet: YoControlNetType) {
        // Replaces every current row with the chosen type's defaults, so edits made under the
        // previous type are lost.
        settingsAdapter.refresh(controlNet.getDefaultUISettings)
    }

    override fun onControlNetInfoClick(controlNet: YoControlNetType) {
        DialogBuilder.showControlNetInfoDialog(requireContext(), controlNet)
    }

    override fun pickControlNetPhoto(item: UIControlNetTypeSettings) {
        // Blocks a new pick while processing runs, the same check Apply makes.
        if (!viewModel.canMakeActions) {
            showToast(R.string.Uploading_in_progress_please_wait)
            return
        }
        // The tapped row is not kept; the picked photo goes through processNewPhoto, which asks
        // the list for the row to fill.
        pickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }

    override fun removePhoto(position: Int, item: UIControlNetTypeSettings) {
        // The row item is changed in place, so only its position is redrawn.
        item.removePhoto()
        settingsAdapter.notifyItemChanged(position)
    }

    override fun showItemSelectionDialog(position: Int, mItem: UISettingsSelector) {
        SelectableDialog.buildDialog(requireContext(), object : ISelectableDialogListener {
            override fun select(item: ISelectableItem) {
                // The choice is written into the selector itself, then the row at the captured
                // position is redrawn.
                mItem.selectItem(item)
                settingsAdapter.notifyItemChanged(position)
            }
        }, mItem.selectableValues)
    }

    /**
     * The generator asks for its price again when the row is applied.
     */
    override fun updatePrice() = Unit

    companion object {
        const val KEY_EDIT_FIRST = "KEY_EDIT_FIRST"
        const val KEY_FOR_EDIT = "KEY_FOR_EDIT"

        @JvmStatic
        fun newInstance(editFirst: Boolean, forEdit: Boolean) = ControlNetSettingsFragment().apply {
            // The flags travel in the arguments bundle, so onCreate reads them back when the
            // system recreates the fragment.
            arguments = bundleOf(KEY_EDIT_FIRST to editFirst, KEY_FOR_EDIT to forEdit)
        }
    }
}
