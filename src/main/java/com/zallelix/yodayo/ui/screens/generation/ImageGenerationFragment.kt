/*
 * Connects the generator screen to ImageGenerationViewModel. The view model is built by a factory
 * around a TextToImageWorkerManager on the application context. The block given to launchOnStart
 * asks for the generation state, and the flows collected below rebuild the adapter's rows, update
 * model and spell paging, set the header texts, show the claim dialog or show errors. Actions in
 * the rows come back through IImageGenerationEventListener and mostly become view model calls or
 * child sheets. Some reads skip the view model and go to ImageGenerationManager's current UI
 * state: the selected model, the viewer position, the image URL and the applied spells. Actions
 * that can change the price end with requestPrice.
 */
package com.zallelix.yodayo.ui.screens.generation

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.unit.IntSize
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.FragmentImageGenerationBinding
import com.zallelix.yodayo.googleServices.analytics.purchase.PurchaseSourceViewType
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoImage
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoPriorityType
import com.zallelix.yodayo.rest.api.report.ReportReasonSubject
import com.zallelix.yodayo.services.generationWorker.TextToImageWorkerManager
import com.zallelix.yodayo.storages.imageGenerationManager.IGUiStateStructure
import com.zallelix.yodayo.storages.imageGenerationManager.ImageGenerationManager
import com.zallelix.yodayo.storages.imageGenerationManager.model.hasImage
import com.zallelix.yodayo.storages.imageGenerationManager.model.hasRunningProcess
import com.zallelix.yodayo.storages.imageGenerationManager.uiStateList
import com.zallelix.yodayo.storages.imageGenerationManager.uiStateListWithImage
import com.zallelix.yodayo.storages.reports.ReportsLocalManager
import com.zallelix.yodayo.ui.customViews.tagView.TagItem
import com.zallelix.yodayo.ui.dialogs.baseDialog.DialogBuilder
import com.zallelix.yodayo.ui.dialogs.baseDialog.IDialogListener
import com.zallelix.yodayo.ui.dialogs.itemSelectableDialog.ISelectableDialogListener
import com.zallelix.yodayo.ui.dialogs.itemSelectableDialog.SelectableDialog
import com.zallelix.yodayo.ui.model.UISelectableTitle
import com.zallelix.yodayo.ui.model.imageGeneration.ImagesViewStyle
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGenerationSwitch
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorImg2Img
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModel
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModelsContainer
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorSpellsContainer
import com.zallelix.yodayo.ui.model.imageGeneration.UIControlNetTypeSettings
import com.zallelix.yodayo.ui.model.imageGeneration.settings.ISelectableItem
import com.zallelix.yodayo.ui.screens.generation.controlNet.ControlNetSettingsFragment
import com.zallelix.yodayo.ui.screens.generation.enhance.ImageGenerationEnhanceSettingsFragment
import com.zallelix.yodayo.ui.screens.generation.modelDetails.LoraModelDetailsFragment
import com.zallelix.yodayo.ui.screens.generation.promptEdit.PromptEditFragment
import com.zallelix.yodayo.ui.screens.generation.promptEdit.PromptType
import com.zallelix.yodayo.ui.screens.generation.settings.ImageGenerationSettingsFragment
import com.zallelix.yodayo.ui.screens.generation.spellConfiguration.SpellConfigurationFragment
import com.zallelix.yodayo.ui.screens.generation.upscale.ImageGenerationUpscaleSettingsFragment
import com.zallelix.yodayo.ui.screens.generation.viewAll.ViewAllSpellsAndModelsFragment
import com.zallelix.yodayo.ui.screens.postCreation.PostCreationFragment
import com.zallelix.yodayo.ui.screens.postCreation.PostCreationStorage
import com.zallelix.yodayo.ui.screens.postCreation.PostCreationType
import com.zallelix.yodayo.ui.screens.postDetails.fullScreenView.PostContentFullScreenFragment
import com.zallelix.yodayo.ui.screens.postDetails.fullScreenView.PostContentLocalStorage
import com.zallelix.yodayo.ui.screens.postDetails.fullScreenView.PostContentViewType
import com.zallelix.yodayo.ui.screens.purchases.placeHolder.UICreditsSummaryInfo
import com.zallelix.yodayo.yoUtils.ImageSavingManager
import com.zallelix.yodayo.yoUtils.collectSharedFlow
import com.zallelix.yodayo.yoUtils.collectStateFlow
import com.zallelix.yodayo.yoUtils.getImageSize
import com.zallelix.yodayo.yoUtils.launchOnStart
import com.zallelix.yodayo.yoUtils.mimeType
import com.zallelix.yodayo.yoUtils.navigateTo
import com.zallelix.yodayo.yoUtils.readBytesFromUriAsync
import com.zallelix.yodayo.yoUtils.runIfSafe
import com.zallelix.yodayo.yoUtils.showPurchaseScreen
import com.zallelix.yodayo.yoUtils.showRestError
import com.zallelix.yodayo.yoUtils.showToast
import kotlinx.coroutines.launch

/**
 * The image generator, a root of the main graph: the generation list (prompt, models, spells,
 * switches, the running or finished generation) with the credit counter, the price of the next
 * generation on the generate button and, once an image is done, its enhance, upscale and post
 * actions. Every sheet it opens is its child, so the sheets call back through parentFragment.
 */
class ImageGenerationFragment : Fragment(), IImageGenerationEventListener {

    private var _binding: FragmentImageGenerationBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * The factory lambda runs the first time viewModel is used, which needs the fragment attached
     * because of requireContext; the application context keeps the worker manager from holding the
     * activity.
     */
    private val viewModel: ImageGenerationViewModel by viewModels {
        ImageGenerationViewModelFactory(TextToImageWorkerManager(requireContext().applicationContext))
    }

    /**
     * Set in onViewCreated; the sheet callbacks below that use it throw if called before the first
     * view exists.
     */
    private lateinit var mAdapter: ImageGenerationAdapter
    private lateinit var pickMedia: ActivityResultLauncher<PickVisualMediaRequest>

    /**
     * The model the generator uses now, as the storage holds it.
     */
    val selectedModel: UIImageGeneratorModel?
        get() = ImageGenerationManager.getCurrentStateForUI().modelsContainer.selectedModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered before the fragment is started, as the result API requires.
        pickMedia = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            // The picker gives null when the user backs out.
            if (uri != null) applyImg2ImgImage(uri)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentImageGenerationBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mAdapter = ImageGenerationAdapter(arrayListOf(), this)
        binding.generationRV.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(requireContext())
            // With no item animator, the full-list refreshes that follow each state change redraw
            // rows in place.
            itemAnimator = null
        }

        binding.generateBtn.setOnClickListener { generate() }
        binding.batchCount.setOnClickListener { showBatchCountSelection() }
        // The credit counter also opens the purchase screen, tagged with the view it came from.
        binding.beansContainer.setOnClickListener {
            showPurchaseScreen(PurchaseSourceViewType.CREDITS_COUNT_VIEW)
        }
        binding.settingsBtn.setOnClickListener {
            ImageGenerationSettingsFragment.newInstance()
                .show(childFragmentManager, ImageGenerationSettingsFragment.TAG)
        }
        binding.historyBtn.setOnClickListener {
            navigateTo(
                R.id.imageGenerationFragment,
                R.id.action_imageGenerationFragment_to_imageGenerationHistoryFragment
            )
        }
        binding.videoBtn.setOnClickListener {
            navigateTo(
                R.id.imageGenerationFragment,
                R.id.action_imageGenerationFragment_to_videoGenerationFragment
            )
        }
        binding.enhanceBtn.setOnClickListener {
            ImageGenerationEnhanceSettingsFragment.newInstance(true)
                .show(childFragmentManager, ImageGenerationEnhanceSettingsFragment::class.simpleName)
        }
        binding.upscaleBtn.setOnClickListener {
            ImageGenerationUpscaleSettingsFragment.newInstance()
                .show(childFragmentManager, ImageGenerationUpscaleSettingsFragment::class.simpleName)
        }
        binding.postBtn.setOnClickListener { postGeneratedImage() }

        launchOnStart {
            // The view model reads the generation state again and sends it out through the flows
            // collected below.
            viewModel.requestImageGenerationState()
        }
        collectSharedFlow(viewModel.uiStateFlow) { processState(it) }
        // Two flows fill the adapter: uiStateFlow goes through processState to choose the row
        // list, while uiItemsFlow hands over rows that are ready to show.
        collectSharedFlow(viewModel.uiItemsFlow) { mAdapter.refresh(it) }
        collectSharedFlow(viewModel.uiUpdateModelStateFlow) { mAdapter.modelPaginationUpdate(it) }
        collectSharedFlow(viewModel.uiUpdateSpellsStateFlow) { mAdapter.spellsPaginationUpdate(it) }
        // The header (enhance block visibility, credit count, price text, batch size) is set only
        // from this screen state.
        collectStateFlow(viewModel.uiScreenStateFlow) { processScreenState(it) }
        collectSharedFlow(viewModel.uiClaimDialog) { showClaimDialog(it) }
        collectSharedFlow(viewModel.uiErrorFlow) { showRestError(it) }
    }

    /**
     * A generation that is running or done keeps its row at the top of the list.
     */
    private fun processState(state: IGUiStateStructure) {
        // For example, a generation that is still queued has no image yet, but hasRunningProcess
        // keeps its row so that its progress shows.
        val withImage = state.status.hasImage || state.status.hasRunningProcess
        mAdapter.refresh(if (withImage) state.uiStateListWithImage else state.uiStateList)
    }

    private fun processScreenState(state: ImageGenerationScreenState) {
        // Uses binding directly, so it relies on the collector running only while the view exists.
        binding.enhanceBlock.visibility = state.enhanceBlockVisibility
        binding.beansCount.text = state.textForBeans
        binding.price.text = state.textForEnhancedBlock
        binding.batchCount.text = state.batchImagesCount.toString()
    }

    private fun generate() {
        // A second generation while one runs needs the user's word first.
        if (mAdapter.isGenerationRunning()) {
            // Dismissing the dialog starts nothing; only the primary button begins the second
            // generation.
            DialogBuilder.showGenerationConflictDialog(requireContext(), object : IDialogListener {
                override fun onPrimaryButtonClick() {
                    viewModel.beginGenerationProcess()
                }

                override fun onDialogDismissed() = Unit
            })
            return
        }
        viewModel.beginGenerationProcess()
    }

    private fun showBatchCountSelection() {
        val counts = arrayListOf<ISelectableItem>()
        (1..BATCH_MAX_COUNT).forEach { counts.add(UISelectableTitle(it.toString(), it.toString())) }
        SelectableDialog.buildDialog(requireContext(), object : ISelectableDialogListener {
            override fun select(item: ISelectableItem) {
                // The identifier is parsed back into a number; one that is not numeric is ignored.
                val count = item.identifierAsString.toIntOrNull() ?: return
                viewModel.updateBatchImagesCount(count)
                // The label changes at once rather than waiting for the next screen state.
                runIfSafe { binding.batchCount.text = count.toString() }
            }
        }, counts)
    }

    private fun showClaimDialog(info: UICreditsSummaryInfo) {
        // The primary button claims the credits through the view model; the secondary one opens
        // the purchase screen tagged as coming from the claim dialog.
        DialogBuilder.showClaimBeansDialog(info, requireContext(), object : IDialogListener {
            override fun onPrimaryButtonClick() {
                viewModel.claimBeans()
            }

            override fun onSecondaryButtonClick() {
                runIfSafe { showPurchaseScreen(PurchaseSourceViewType.CLAIM_BEANS_VIEW) }
            }

            override fun onDialogDismissed() = Unit
        })
    }

    /**
     * The finished generation goes to post creation, which opens with its image.
     */
    private fun postGeneratedImage() {
        // The data is placed in PostCreationStorage before the sheet is created, so it is already
        // there when the sheet opens.
        PostCreationStorage.setDataFromGeneration(viewModel.getDataForCreation())
        PostCreationFragment.newInstance(PostCreationType.FROM_TEXT_TO_IMAGE)
            .show(childFragmentManager, PostCreationFragment::class.simpleName)
    }

    private fun applyImg2ImgImage(uri: Uri) {
        lifecycleScope.launch {
            // The fragment may be detached by the time the coroutine runs; the picked image is
            // then dropped.
            val context = context ?: return@launch
            val bytes = uri.readBytesFromUriAsync(context, true)
            val size = uri.getImageSize(context)
            runIfSafe {
                // A size that cannot be read becomes 0 by 0.
                mAdapter.applyImg2Img(
                    uri,
                    bytes,
                    uri.mimeType(context),
                    IntSize(size?.width?.toInt() ?: 0, size?.height?.toInt() ?: 0)
                )
                // The image is part of the settings, so the price is asked for again.
                viewModel.requestPrice()
            }
        }
    }

    //region called by the sheets this screen opens

    /**
     * A model version chosen in the model details becomes the generator's model.
     */
    fun applyModelVersion(model: UIImageGeneratorModel) {
        // Takes the same path as picking a model in the list, so the models row is redrawn as
        // well.
        onModelSelected(model)
    }

    fun updatePrice() {
        viewModel.requestPrice()
    }

    fun generateEnhancedImageWithLastSeed() {
        // Uses the same generation entry point with a flag for enhancing with the last seed;
        // generateUpscaledImage works the same way with its upscale flag.
        viewModel.beginGenerationProcess(enhanceWithLastSeed = true)
    }

    fun generateUpscaledImage() {
        viewModel.beginGenerationProcess(upscale = true)
    }

    fun updateCreditCount() {
        viewModel.updateBeansCount()
    }

    /**
     * Settings made in the ControlNet sheet go into the first or second row of the list.
     */
    fun applyControlNet(firstSection: Boolean, settings: UIControlNetTypeSettings) {
        // firstSection chooses which of the two ControlNet rows receives the settings.
        mAdapter.applyControlNet(firstSection, settings)
        viewModel.requestPrice()
    }

    /**
     * A spell configured in its sheet changed the prompt and the spell tags.
     */
    fun refreshSpells() {
        runIfSafe {
            // The whole spells row is redrawn, then the price is refreshed.
            mAdapter.spellsAdapter.notifyDataSetChanged()
            viewModel.requestPrice()
        }
    }

    //endregion

    //region IImageGenerationEventListener

    override fun onNegativePromptUpdate(text: String) {
        viewModel.onNegativePromptUpdate(text)
    }

    override fun onPromptUpdate(text: String) {
        viewModel.onPromptUpdate(text)
    }

    override fun onPriceUpdateRequired() {
        viewModel.requestPrice()
    }

    override fun onPriorityChanged(priority: YoPriorityType) {
        viewModel.changeGenerationPriority(priority)
    }

    override fun loadLikedLoras(spell: Boolean, liked: Boolean) {
        viewModel.loadLikedSpells(spell, liked)
    }

    override fun cancelGeneration() {
        viewModel.cancelGeneration()
    }

    override fun generateMore() {
        viewModel.generateMore()
    }

    override fun onImageClick(images: ArrayList<YoImage>) {
        if (images.isEmpty()) return
        // The viewer reads its images from PostContentLocalStorage, so they are stored before it
        // is created; it opens at the generation's last position.
        PostContentLocalStorage.outputImages = images
        val position = ImageGenerationManager.getCurrentStateForUI().generation.lastPosition
        PostContentFullScreenFragment.newInstance(position, PostContentViewType.BATCH_GENERATION)
            .show(childFragmentManager, PostContentFullScreenFragment::class.simpleName)
    }

    override fun onSpellSelectedV2(spell: UIImageGeneratorModel) {
        // The configuration sheet gets the spell UUID, the chosen version UUID (null when there is
        // none) and the current strength.
        SpellConfigurationFragment.newInstance(spell.uuid, spell.selectedModelVersion?.uuid, spell.strength)
            .show(childFragmentManager, SpellConfigurationFragment::class.simpleName)
    }

    override fun onSpellRemoved(identifierAsString: String?, uiImageGeneratorModel: UIImageGeneratorModel?) {
        viewModel.removeSpellByUUID(identifierAsString, uiImageGeneratorModel)
        // The view model removes the spell by UUID, then the whole spells row is redrawn.
        mAdapter.spellsAdapter.notifyDataSetChanged()
    }

    override fun viewAllSpells() {
        ViewAllSpellsAndModelsFragment.newInstance(
            ViewAllSpellsAndModelsFragment.CONTENT_TYPE_SPELLS,
            ViewAllSpellsAndModelsFragment.SOURCE_GENERATOR
        ).show(childFragmentManager, ViewAllSpellsAndModelsFragment::class.simpleName)
    }

    override fun viewAllModels() {
        // Opens the same sheet as viewAllSpells, with the models content type; both pass the
        // generator as their source.
        ViewAllSpellsAndModelsFragment.newInstance(
            ViewAllSpellsAndModelsFragment.CONTENT_TYPE_MODELS,
            ViewAllSpellsAndModelsFragment.SOURCE_GENERATOR
        ).show(childFragmentManager, ViewAllSpellsAndModelsFragment::class.simpleName)
    }

    override fun loadMoreSpells() {
        viewModel.loadMoreSpells()
    }

    override fun loadMoreModels() {
        viewModel.loadMoreModels()
    }

    override fun img2imgPickImage() {
        // Asks for images only; the result comes back to the launcher registered in onCreate.
        pickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }

    override fun img2imgClearImage(updated: UIImageGeneratorImg2Img) {
        updated.reset()
        // The row is found by equality in the adapter's list; -1 means it is no longer shown, so
        // nothing is redrawn, but the price is still refreshed.
        val position = mAdapter.items.indexOf(updated)
        if (position >= 0) mAdapter.notifyItemChanged(position)
        viewModel.requestPrice()
    }

    override fun searchSpells(searchQuery: String, type: String) {
        viewModel.searchSpells(searchQuery)
    }

    override fun searchModels(searchQuery: String) {
        viewModel.searchModels(searchQuery)
    }

    override fun onBaseModelsCategoryClick(
        baseModelsItem: UIImageGeneratorModelsContainer,
        baseModels: ArrayList<ISelectableItem>
    ) {
        SelectableDialog.buildDialog(requireContext(), object : ISelectableDialogListener {
            override fun select(item: ISelectableItem) {
                // The chosen base-model category goes straight to the view model.
                viewModel.selectBaseModelsCategory(item)
            }
        }, baseModels)
    }

    override fun onSpellsCategoryClick(
        spellsContainer: UIImageGeneratorSpellsContainer,
        categoryItem: String,
        spells: ArrayList<ISelectableItem>
    ) {
        SelectableDialog.buildDialog(requireContext(), object : ISelectableDialogListener {
            override fun select(item: ISelectableItem) {
                viewModel.selectSpellCategory(item)
            }
        }, spells)
    }

    override fun switchChanged(switchItem: UIImageGenerationSwitch) {
        viewModel.switchSettingsChanged(switchItem)
    }

    override fun controlNetOpenSettings(editFirst: Boolean, forEdit: Boolean) {
        ControlNetSettingsFragment.newInstance(editFirst, forEdit)
            .show(childFragmentManager, ControlNetSettingsFragment::class.simpleName)
    }

    override fun resetImageGenerationState() {
        // The primary button wipes the generation state and settings; the secondary button calls
        // generateMore instead.
        DialogBuilder.showClearGenerationSettingsDialog(requireContext(), object : IDialogListener {
            override fun onPrimaryButtonClick() {
                viewModel.clearGenerationStateAndSettings()
            }

            override fun onSecondaryButtonClick() {
                viewModel.generateMore()
            }

            override fun onDialogDismissed() = Unit
        })
    }

    override fun navigateToModelsHub() {
        navigateTo(R.id.imageGenerationFragment, R.id.action_imageGenerationFragment_to_modelHubFragment)
    }

    override fun showModelDetails(item: UIImageGeneratorModel) {
        LoraModelDetailsFragment.newInstance(item.uuid, item.selectedModelVersion?.uuid)
            .show(childFragmentManager, LoraModelDetailsFragment::class.simpleName)
    }

    override fun onEnhanceSettingsClick() {
        ImageGenerationEnhanceSettingsFragment.newInstance(false)
            .show(childFragmentManager, ImageGenerationEnhanceSettingsFragment::class.simpleName)
    }

    override fun onPromptEditClick(promptType: PromptType) {
        PromptEditFragment.newInstance(promptType, PromptEditFragment.PROMPT_SOURCE_GENERATOR)
            .show(childFragmentManager, PromptEditFragment::class.simpleName)
    }

    /**
     * Image to prompt works inside the prompt editor, which takes the prompt it gives.
     */
    override fun onImageToPromptClick() {
        onPromptEditClick(PromptType.PROMPT)
    }

    override fun showConflictDialogRequired() {
        // Only the primary button leads to generateMore; dismissing does nothing.
        DialogBuilder.showGenerationConflictDialog(requireContext(), object : IDialogListener {
            override fun onPrimaryButtonClick() {
                viewModel.generateMore()
            }

            override fun onDialogDismissed() = Unit
        })
    }

    /**
     * A tag stands for a spell already applied; its sheet edits the strength and trigger words it
     * was applied with.
     */
    override fun onSpellTagClick(spellTag: TagItem) {
        // Returns when the tag has no identifier or when no applied spell is stored under it.
        val applied = ImageGenerationManager.getCurrentStateForUI().spellsContainer
            .selectedSpellsDictionary[spellTag.identifier ?: return] ?: return
        SpellConfigurationFragment.newInstance(applied.model_uuid, applied.model_version, applied.strength)
            .show(childFragmentManager, SpellConfigurationFragment::class.simpleName)
    }

    override fun onModelSelected(model: UIImageGeneratorModel) {
        viewModel.onModelSelected(model)
        // The whole models row is redrawn so every model item reflects the new choice.
        mAdapter.modelsAdapter.notifyDataSetChanged()
    }

    override fun reportResult() {
        val reasons = ReportsLocalManager.getItemsForSelect(ReportReasonSubject.image_output)
        SelectableDialog.buildDialog(requireContext(), object : ISelectableDialogListener {
            override fun select(item: ISelectableItem) {
                runIfSafe { showToast(R.string.Report_has_been_sent) }
            }
        }, reasons, ReportsLocalManager.getReportTitle(ReportReasonSubject.image_output))
    }

    override fun downloadImage() {
        // With no original image URL there is nothing to save, so nothing happens.
        val url = ImageGenerationManager.getCurrentStateForUI().generation.originalImageUrl ?: return
        // Runs in the view's lifecycle scope, so leaving the screen cancels a save that is still
        // in progress.
        viewLifecycleOwner.lifecycleScope.launch {
            val saved = ImageSavingManager(requireContext()).saveImageToGallery(url)
            // The toast reflects the true or false result from ImageSavingManager.
            runIfSafe { showToast(if (saved) R.string.Saved_to_gallery else R.string.Failed) }
        }
    }

    /**
     * The generation row already switched its own look; nothing else depends on it.
     */
    override fun imagesViewStyleChanged(style: ImagesViewStyle) = Unit

    override fun onPurchaseCreditsClick() {
        // The banner source is passed so the purchase screen is tagged with where it was opened
        // from.
        showPurchaseScreen(PurchaseSourceViewType.CREDITS_BANNER_VIEW)
    }

    //endregion

    companion object {
        /**
         * The most images one generation makes.
         */
        const val BATCH_MAX_COUNT = 4
    }
}
