/*
 * Runs the video generator screen. It builds the row list, sends taps and picked images to the
 * view model, and redraws from the view model's flows. State flows one way: requestState is
 * launched on start, and each collected flow replaces the rows, pushes model pages into the shared
 * models list, or updates the price, the credit count or the error. The history, settings and
 * prompt sheets are shown on the child fragment manager and call back into the public methods
 * here.
 */
package com.zallelix.yodayo.ui.screens.aiVideo

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.FragmentVideoGenerationBinding
import com.zallelix.yodayo.googleServices.analytics.purchase.PurchaseSourceViewType
import com.zallelix.yodayo.services.generationWorker.TextToVideoWorkerManager
import com.zallelix.yodayo.ui.dialogs.baseDialog.DialogBuilder
import com.zallelix.yodayo.ui.dialogs.baseDialog.IDialogListener
import com.zallelix.yodayo.ui.dialogs.itemSelectableDialog.ISelectableDialogListener
import com.zallelix.yodayo.ui.dialogs.itemSelectableDialog.SelectableDialog
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModel
import com.zallelix.yodayo.ui.model.imageGeneration.history.UIImageGenerationHistory
import com.zallelix.yodayo.ui.model.imageGeneration.settings.ISelectableItem
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSelector
import com.zallelix.yodayo.ui.screens.aiVideo.history.VideoGenerationHistoryFragment
import com.zallelix.yodayo.ui.screens.generation.promptEdit.PromptEditFragment
import com.zallelix.yodayo.ui.screens.generation.promptEdit.PromptType
import com.zallelix.yodayo.ui.screens.generation.settings.ImageGenerationSettingsFragment
import com.zallelix.yodayo.ui.screens.postCreation.PostCreationFragment
import com.zallelix.yodayo.ui.screens.postCreation.PostCreationStorage
import com.zallelix.yodayo.ui.screens.postCreation.PostCreationType
import com.zallelix.yodayo.yoUtils.ImageSavingManager
import com.zallelix.yodayo.yoUtils.collectSharedFlow
import com.zallelix.yodayo.yoUtils.getImageSize
import com.zallelix.yodayo.yoUtils.launchOnStart
import com.zallelix.yodayo.yoUtils.mimeType
import com.zallelix.yodayo.yoUtils.navigateBack
import com.zallelix.yodayo.yoUtils.readBytesFromUriAsync
import com.zallelix.yodayo.yoUtils.runIfSafe
import com.zallelix.yodayo.yoUtils.showPurchaseScreen
import com.zallelix.yodayo.yoUtils.showRestError
import com.zallelix.yodayo.yoUtils.showToast
import java.io.File
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The video generator: prompt, input image, video models and the selected model's settings, with
 * the price of the video on the generate button. The history and settings sheets are its children.
 */
class VideoGenerationFragment : Fragment(), IVideoGenerationListener {

    /**
     * Set only between onCreateView and onDestroyView; outside that window, binding throws, so
     * code that may run after the view is gone must not use it.
     */
    private var _binding: FragmentVideoGenerationBinding? = null
    private val binding get() = _binding!!

    /**
     * The factory is given the application context rather than the fragment's, so the worker
     * manager is not tied to this fragment.
     */
    private val viewModel: VideoGenerationViewModel by viewModels {
        VideoGenerationViewModelFactory(TextToVideoWorkerManager(requireContext().applicationContext))
    }

    private lateinit var mAdapter: VideoGenerationAdapter
    private lateinit var pickMedia: ActivityResultLauncher<PickVisualMediaRequest>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate because activity result launchers must be registered before the
        // fragment is started. A cancelled pick returns a null uri, which is ignored.
        pickMedia = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            if (uri != null) applyImage(uri)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentVideoGenerationBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new adapter with an empty list is made for each view and is filled once uiItemsFlow
        // emits.
        mAdapter = VideoGenerationAdapter(arrayListOf(), this)
        binding.generationRV.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(requireContext())
            // With no item animator, a full refresh of the adapter swaps the rows without a change
            // animation.
            itemAnimator = null
        }
        binding.back.setOnClickListener { navigateBack() }
        binding.beansContainer.setOnClickListener {
            showPurchaseScreen(PurchaseSourceViewType.CREDITS_COUNT_VIEW)
        }
        binding.historyBtn.setOnClickListener {
            VideoGenerationHistoryFragment()
                .show(childFragmentManager, VideoGenerationHistoryFragment::class.simpleName)
        }
        binding.settingsBtn.setOnClickListener {
            ImageGenerationSettingsFragment.newInstance(forVideo = true)
                .show(childFragmentManager, ImageGenerationSettingsFragment.TAG)
        }
        binding.generateBtn.setOnClickListener { generate() }

        // requestState is asked for through launchOnStart, and the answers arrive on the flows
        // collected below.
        launchOnStart { viewModel.requestState() }
        // Each emission replaces every row. Model pages go straight to the inner adapter, so the
        // models row need not be rebound.
        collectSharedFlow(viewModel.uiItemsFlow) { mAdapter.refresh(it) }
        collectSharedFlow(viewModel.uiModelsFlow) { mAdapter.modelsAdapter.submitMyList(it) }
        collectSharedFlow(viewModel.uiPriceFlow) { binding.price.text = it.toString() }
        collectSharedFlow(viewModel.uiCreditsFlow) { binding.beansCount.text = it }
        collectSharedFlow(viewModel.uiErrorFlow) { showRestError(it) }
    }

    private fun generate() {
        // Another video while one runs needs the user's word first.
        if (viewModel.isGenerationRunning()) {
            // Confirming starts the new generation anyway; dismissing the dialog does nothing.
            DialogBuilder.showGenerationConflictForVideo(requireContext(), object : IDialogListener {
                override fun onPrimaryButtonClick() {
                    viewModel.generate()
                }

                override fun onDialogDismissed() = Unit
            })
            return
        }
        viewModel.generate()
    }

    /**
     * The picked image is copied to a file of the app's cache, which the upload reads.
     */
    private fun applyImage(uri: Uri) {
        // Runs in the fragment's lifecycle scope, not the view's. It stops quietly if the fragment
        // has no context or if the bytes or the image size cannot be read.
        lifecycleScope.launch {
            val context = context ?: return@launch
            val bytes = uri.readBytesFromUriAsync(context, true) ?: return@launch
            val size = uri.getImageSize(context) ?: return@launch
            // A random UUID in the name gives each pick a new file, and the write runs on the IO
            // dispatcher.
            val file = withContext(Dispatchers.IO) {
                File(context.cacheDir, "video_input_${UUID.randomUUID()}").apply { writeBytes(bytes) }
            }
            // The view model receives the uri, its MIME type, the image size, the cache file and
            // the bytes in one call.
            viewModel.applyImage(uri, uri.mimeType(context), size, file, bytes)
        }
    }

    /**
     * Called by the settings sheet when it closes.
     */
    fun updatePrice() {
        // The chosen settings may have changed, so the price is requested again.
        viewModel.updatePrice()
    }

    /**
     * Called by the history sheet for the video picked there.
     */
    fun applySettingsFromHistory(item: UIImageGenerationHistory) {
        // A history item without a video is ignored.
        item.rawVideo?.let { viewModel.applySettingsFromHistory(it) }
    }

    override fun onPromptEditClick() {
        // Opens the editor for the main prompt, marked with the video source, as a child sheet.
        PromptEditFragment.newInstance(PromptType.PROMPT, PromptEditFragment.PROMPT_SOURCE_VIDEO)
            .show(childFragmentManager, PromptEditFragment::class.simpleName)
    }

    override fun pickImage() {
        // Only images can be picked, matching the single input image row.
        pickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }

    override fun removeImage() {
        viewModel.removeImage()
    }

    override fun onModelSelected(model: UIImageGeneratorModel) {
        viewModel.selectModel(model)
    }

    override fun loadMoreModels() {
        viewModel.loadMoreModels()
    }

    override fun showItemSelectionDialog(position: Int, selector: UISettingsSelector) {
        // On a choice, the selector is changed in place, only its row is redrawn, and the price is
        // requested again because the setting may affect it.
        SelectableDialog.buildDialog(requireContext(), object : ISelectableDialogListener {
            override fun select(item: ISelectableItem) {
                selector.selectItem(item)
                mAdapter.notifyItemChanged(position)
                viewModel.updatePrice()
            }
        }, selector.selectableValues)
    }

    override fun downloadVideo() {
        // Nothing happens unless there is a video for the post with a url.
        val url = viewModel.getVideoForPost()?.video_url ?: return
        // The download runs in the view's lifecycle scope, so it is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            showToast(R.string.saving)
            val uri = ImageSavingManager(requireContext()).downloadAndSaveVideoToGallery(requireContext(), url)
            runIfSafe { showToast(if (uri != null) R.string.video_saved else R.string.video_saving_failed) }
        }
    }

    /**
     * The finished video goes to post creation.
     */
    override fun postVideo() {
        val video = viewModel.getVideoForPost() ?: return
        // The storage is filled before the post creation sheet is created and shown.
        PostCreationStorage.setDataFromVideoGeneration(video)
        PostCreationFragment.newInstance(PostCreationType.FROM_TEXT_TO_VIDEO)
            .show(childFragmentManager, PostCreationFragment::class.simpleName)
    }
}
