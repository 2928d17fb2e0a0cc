/*
 * Loads the generation by the uuid in its arguments and fills the list from the view model's item
 * flow. The adapter's callbacks come back here. They open the batch full screen, save an image by
 * URL, delete through the parent history screen, or send settings through the view model. The view
 * model's success event closes this sheet and returns to the generator. The progress bar is hidden
 * when the adapter reports an image loaded or when an error arrives.
 */
package com.zallelix.yodayo.ui.screens.generation.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.FragmentImageGenerationDetailsBinding
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoImage
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoTextToImage
import com.zallelix.yodayo.ui.dialogs.baseDialog.DialogBuilder
import com.zallelix.yodayo.ui.dialogs.baseDialog.IDialogListener
import com.zallelix.yodayo.ui.screens.generation.history.ImageGenerationHistoryFragment
import com.zallelix.yodayo.ui.screens.postDetails.fullScreenView.PostContentFullScreenFragment
import com.zallelix.yodayo.ui.screens.postDetails.fullScreenView.PostContentLocalStorage
import com.zallelix.yodayo.ui.screens.postDetails.fullScreenView.PostContentViewType
import com.zallelix.yodayo.yoUtils.ImageSavingManager
import com.zallelix.yodayo.yoUtils.collectSharedFlow
import com.zallelix.yodayo.yoUtils.fullScreen
import com.zallelix.yodayo.yoUtils.launchOnStart
import com.zallelix.yodayo.yoUtils.navigateBackTo
import com.zallelix.yodayo.yoUtils.runIfSafe
import com.zallelix.yodayo.yoUtils.showRestError
import com.zallelix.yodayo.yoUtils.showToast
import kotlinx.coroutines.launch

/**
 * One generation of the history: its images, prompts, model, spells and settings. From here the
 * image is saved, deleted, opened full screen, or its settings go back into the generator.
 */
class ImageGenerationDetailsFragment : BottomSheetDialogFragment(), IImageDetailsAdapter {

    /**
     * Set in onCreateView and cleared in onDestroyView; the binding getter throws outside that
     * span.
     */
    private var _binding: FragmentImageGenerationDetailsBinding? = null
    private val binding get() = _binding!!

    private val viewModel: ImageGenerationDetailsViewModel by viewModels()
    private lateinit var mAdapter: ImageGenerationDetailsAdapter

    /**
     * Falls back to an empty string when no argument is given, and that value is still passed to
     * getInfo.
     */
    private var uuid: String = ""
    /**
     * The generation's row in the history list, for removing it there.
     */
    private var position: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            uuid = it.getString(KEY_UUID, "")
            position = it.getInt(KEY_POSITION, -1)
        }
    }

    override fun onStart() {
        super.onStart()
        dialog.fullScreen(requireContext(), requireView())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentImageGenerationDetailsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mAdapter = ImageGenerationDetailsAdapter(arrayListOf(), this)
        binding.detailsRV.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
        binding.close.setOnClickListener { dismiss() }

        launchOnStart { viewModel.getInfo(uuid) }
        // Each emission replaces the whole list.
        collectSharedFlow(viewModel.uiItemsFlow) { mAdapter.refresh(it) }
        // The Boolean carried by the event is not read; any emission closes the sheet.
        collectSharedFlow(viewModel.uiSettingsAppliedFlow) {
            // The generator opened this screen; going back to it leaves the screen.
            dismiss()
            navigateBackTo(R.id.imageGenerationFragment)
        }
        collectSharedFlow(viewModel.uiErrorFlow) {
            // Errors from both loading and applying settings end up here, so the progress bar is
            // hidden for either.
            binding.progress.visibility = View.GONE
            showRestError(it)
        }
    }

    override fun onImageClick(images: ArrayList<YoImage>) {
        // An empty batch opens nothing.
        if (images.isEmpty()) return
        // The images go through shared static storage rather than the arguments bundle, and the
        // viewer opens at the first image.
        PostContentLocalStorage.outputImages = images
        PostContentFullScreenFragment.newInstance(0, PostContentViewType.BATCH_GENERATION)
            .show(childFragmentManager, PostContentFullScreenFragment::class.simpleName)
    }

    override fun useSettingsForGeneration(textToImage: YoTextToImage) {
        viewModel.useSettingsForGeneration(textToImage)
    }

    override fun removeItem(uuid: String) {
        // Deleting waits for confirmation; the list row uses the position from the arguments,
        // while the uuid comes from the adapter's item.
        DialogBuilder.showDeleteGenerationConfirmationDialog(requireContext(), object : IDialogListener {
            override fun onDestructiveButtonClick() {
                runIfSafe {
                    (parentFragment as? ImageGenerationHistoryFragment)?.removeItem(position, uuid)
                    // The sheet closes after the request even if the parent is not the history
                    // screen.
                    dismiss()
                }
            }

            override fun onDialogDismissed() {}
        })
    }

    override fun saveImage(url: String) {
        // Tied to the view's lifecycle, so a save still running when the view is destroyed is
        // cancelled.
        viewLifecycleOwner.lifecycleScope.launch {
            val saved = ImageSavingManager(requireContext()).saveImageToGallery(url)
            // The Boolean from saveImageToGallery picks which toast is shown.
            runIfSafe { showToast(if (saved) R.string.Saved_to_gallery else R.string.Failed) }
        }
    }

    override fun onImageLoaded() {
        // Uses the nullable binding, since the adapter can report a load after the view is gone;
        // nothing happens then.
        _binding?.progress?.visibility = View.GONE
    }

    companion object {
        const val KEY_UUID = "KEY_UUID"
        const val KEY_POSITION = "KEY_POSITION"

        @JvmStatic
        fun newInstance(uuid: String, position: Int) = ImageGenerationDetailsFragment().apply {
            // Keeps uuid and position in arguments so onCreate reads them back after recreation.
            arguments = bundleOf(KEY_UUID to uuid, KEY_POSITION to position)
        }
    }
}
