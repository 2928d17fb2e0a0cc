/*
 * Drives a RecyclerView of mixed image generation form rows. Each item class in items maps to a
 * view type constant, a layout and an inner view holder, and the three mappings in
 * getItemViewType, onCreateViewHolder and onBindViewHolder must stay in step. Holders keep no item
 * reference: their click handlers index items by the clicked position, then change that item or
 * forward to IImageGenerationEventListener. Two nested horizontal adapters for models and spells
 * belong to this adapter and are fed by the pagination methods; their scroll positions are saved
 * on recycle and restored on bind. Callers replace all content through refresh and patch single
 * rows through applyImg2Img and applyControlNet.
 */
package com.zallelix.yodayo.ui.screens.generation

import android.net.Uri
import androidx.compose.ui.geometry.Size
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.compose.ui.unit.IntSize
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.zallelix.yodayo.AppConstants
import com.zallelix.yodayo.GlideApp
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.ItemActionButtonBinding
import com.zallelix.yodayo.databinding.ItemGenerationImgToImgBinding
import com.zallelix.yodayo.databinding.ItemGenerationModelsBinding
import com.zallelix.yodayo.databinding.ItemGenerationNegativePromptFieldBinding
import com.zallelix.yodayo.databinding.ItemGenerationProcessBinding
import com.zallelix.yodayo.databinding.ItemGenerationPromptFieldBinding
import com.zallelix.yodayo.databinding.ItemGenerationSettingsBinding
import com.zallelix.yodayo.databinding.ItemGenerationSettingsSwitchBinding
import com.zallelix.yodayo.databinding.ItemGenerationSpellsBinding
import com.zallelix.yodayo.databinding.ItemImageGenerationControlNetBinding
import com.zallelix.yodayo.databinding.ItemPurchaseRemainderBinding
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoPriorityType
import com.zallelix.yodayo.ui.customViews.batchImagesViewPager.IBatchImageListener
import com.zallelix.yodayo.ui.model.UIButton
import com.zallelix.yodayo.ui.model.UIPaginatedPage
import com.zallelix.yodayo.ui.model.imageGeneration.ImagesViewStyle
import com.zallelix.yodayo.ui.model.imageGeneration.UIControlNetTypeSettings
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGenerationControlNet
import com.zallelix.yodayo.ui.model.imageGeneration.getFirstInputUrl
import com.zallelix.yodayo.ui.model.imageGeneration.getFirstOutputUrl
import com.zallelix.yodayo.ui.model.imageGeneration.getSecondInputUrl
import com.zallelix.yodayo.ui.model.imageGeneration.getSecondOutputUrl
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGenerationProgress
import com.zallelix.yodayo.ui.model.imageGeneration.getNsfwWarning
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGenerationSectionType
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGenerationSwitch
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorHiresFixSettings
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorImg2Img
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModel
import com.zallelix.yodayo.ui.model.imageGeneration.spell
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModelsContainer
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorNegativePrompt
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorPrompt
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorSpellsContainer
import com.zallelix.yodayo.ui.model.purchases.UIPurchaseRemainder
import com.zallelix.yodayo.ui.screens.generation.promptEdit.PromptType
import com.zallelix.yodayo.yoUtils.copyToClipboard
import com.zallelix.yodayo.yoUtils.getPx
import com.zallelix.yodayo.yoUtils.hapticConfirm
import com.zallelix.yodayo.yoUtils.hapticError
import com.zallelix.yodayo.yoUtils.hideWithAnimation
import com.zallelix.yodayo.yoUtils.rotateAndKeepRotation
import com.zallelix.yodayo.yoUtils.setOnClickListenerWithValidPosition
import com.zallelix.yodayo.yoUtils.setTint
import com.zallelix.yodayo.yoUtils.showFLUXModelWarning
import com.zallelix.yodayo.yoUtils.showFreeModeWarning
import com.zallelix.yodayo.yoUtils.showWithAnimation
import com.zallelix.yodayo.yoUtils.delayedTextWatcher.DelayedTextWatcher
import com.zallelix.yodayo.yoUtils.recyclerView.BaseViewHolder
import com.zallelix.yodayo.yoUtils.recyclerView.PaginatedScrollListener
import timber.log.Timber

/**
 * Adapter used by image generation items.
 */
class ImageGenerationAdapter(
    val items: ArrayList<Any>,
    val listener: IImageGenerationEventListener
) : RecyclerView.Adapter<BaseViewHolder<*>>() {

    /**
     * Maps the adapter position of a models or spells container row to the first visible index of
     * its nested horizontal list. onViewRecycled writes it and onBindViewHolder reads it. Keys are
     * row positions, not items, and refresh leaves existing entries in place.
     */
    private val positionList = SparseIntArray()
    /**
     * Position of the first models container row as of the last refresh, or -1 when there is none.
     * Only refresh recomputes it.
     */
    var modelsContainerIndex = -1
        private set
    /**
     * Position of the first spells container row as of the last refresh, or -1 when there is none.
     * Only refresh recomputes it.
     */
    var spellsContainerIndex = -1
        private set

    /**
     * Shared by both nested adapters. A model whose spell flag is true goes to onSpellSelectedV2.
     * Any other model opens its details when already selected and is selected otherwise, so a
     * second tap on a selected model shows details instead of selecting it again.
     */
    val loraSelectionListener = object : ImageGenerationSpellsAdapter.ISpellSelectionListener {
        override fun selectSpell(lora: UIImageGeneratorModel) {
            when (lora.spell) {
                true -> listener.onSpellSelectedV2(lora)
                else -> {
                    if (lora.selected)
                        listener.showModelDetails(lora)
                    else
                        listener.onModelSelected(lora)
                }
            }
        }
    }

    /**
     * Created once per outer adapter and attached to every models container holder in its init, so
     * all such holders show the same list. modelPaginationUpdate and
     * ModelsContainerViewHolder.bind feed it.
     */
    val modelsAdapter = ImageGenerationSpellsAdapter(arrayListOf(), loraSelectionListener)
    /**
     * Created once and attached to every spells container holder. It is fed by
     * spellsPaginationUpdate and SpellsContainerViewHolder.bind, and the tag removal handler also
     * searches its items.
     */
    val spellsAdapter = ImageGenerationSpellsAdapter(arrayListOf(), loraSelectionListener)

    /**
     * Replaces the contents of items in place, so the list handed to the constructor sees the
     * change. It then recomputes both container indexes and rebinds every row. Example: for
     * [prompt, models container, spells container] the indexes become 1 and 2; without a spells
     * container, spellsContainerIndex becomes -1.
     */
    fun refresh(item: ArrayList<Any>) {
        items.clear()
        items.addAll(item)
        modelsContainerIndex = items.indexOfFirst { it is UIImageGeneratorModelsContainer }
        spellsContainerIndex = items.indexOfFirst { it is UIImageGeneratorSpellsContainer }
        notifyDataSetChanged()
    }

    /**
     * True only when a progress row exists and its loading view visibility holds View.VISIBLE.
     * With no progress row the first operand is false and the cast is never reached. The control
     * net add and remove handlers use this to show the conflict dialog instead of changing rows
     * during a generation.
     */
    fun isGenerationRunning(): Boolean {
        return items.firstOrNull { it is UIImageGenerationProgress } is UIImageGenerationProgress
                && (items.firstOrNull { it is UIImageGenerationProgress } as UIImageGenerationProgress).loadingViewVisibility.get() == View.VISIBLE
    }

    /**
     * Saves how far the holder's nested horizontal list was scrolled before the holder is reused,
     * so onBindViewHolder can restore it for the same row position.
     */
    override fun onViewRecycled(holder: BaseViewHolder<*>) {
        val position = holder.bindingAdapterPosition
        // A holder no longer tied to a row reports NO_POSITION (-1), and nothing is saved for it.
        if (position < 0) return
        when (holder) {
            is SpellsContainerViewHolder -> {
                val layoutManager = holder.mLayoutManager
                // findFirstVisibleItemPosition returns NO_POSITION when the nested list shows
                // nothing. That -1 is stored, and the restore step in onBindViewHolder skips it.
                val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
                positionList.put(position, firstVisiblePosition)
            }
            is ModelsContainerViewHolder -> {
                val layoutManager = holder.mLayoutManager
                // Same save as for spells. Both container kinds share positionList, each keyed by
                // its own row position.
                val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
                positionList.put(position, firstVisiblePosition)
            }
        }
        super.onViewRecycled(holder)
    }

    /**
     * View type ids returned by getItemViewType and switched on in onCreateViewHolder. Each id
     * must be unique, and a new row kind needs an id here plus a branch in all three dispatch
     * methods.
     */
    companion object {
        const val TYPE_PROMPT = 1
        const val TYPE_MODELS_CONTAINER = 2
        const val TYPE_SPELLS_CONTAINER = 3
        const val TYPE_NEGATIVE_PROMPT = 4
        const val TYPE_SETTINGS = 5
        const val TYPE_GENERATION_VIEW = 6
        const val TYPE_SWITCH = 7
        const val TYPE_IMG2IMG = 8
        const val TYPE_BUTTON = 9
        const val TYPE_CONTROL_NET = 10
        const val TYPE_PURCHASE_REMAINDER = 11
    }

    /**
     * Inflates the data binding layout that matches the view type and wraps it in its holder.
     * parent is passed for layout params, but attachToParent is false because RecyclerView
     * attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_PROMPT -> {
                val binding: ItemGenerationPromptFieldBinding = DataBindingUtil.inflate(
                    layoutInflater, R.layout.item_generation_prompt_field, parent, false
                )
                PromptViewHolder(binding)
            }

            TYPE_MODELS_CONTAINER -> {
                val binding: ItemGenerationModelsBinding = DataBindingUtil.inflate(
                    layoutInflater, R.layout.item_generation_models, parent, false
                )
                ModelsContainerViewHolder(binding)
            }

            TYPE_SPELLS_CONTAINER -> {
                val binding: ItemGenerationSpellsBinding = DataBindingUtil.inflate(
                    layoutInflater, R.layout.item_generation_spells, parent, false
                )
                SpellsContainerViewHolder(binding)
            }

            TYPE_NEGATIVE_PROMPT -> {
                val binding: ItemGenerationNegativePromptFieldBinding = DataBindingUtil.inflate(
                    layoutInflater,
                    R.layout.item_generation_negative_prompt_field,
                    parent,
                    false
                )
                NegativePromptViewHolder(binding)
            }

            TYPE_SETTINGS -> {
                val binding: ItemGenerationSettingsBinding =
                    DataBindingUtil.inflate(
                        layoutInflater,
                        R.layout.item_generation_settings,
                        parent,
                        false
                    )
                SettingsViewHolder(binding)
            }

            TYPE_GENERATION_VIEW -> {
                val binding: ItemGenerationProcessBinding = DataBindingUtil.inflate(
                    layoutInflater, R.layout.item_generation_process, parent, false
                )
                GenerationViewHolder(binding)
            }

            TYPE_SWITCH -> {
                val binding: ItemGenerationSettingsSwitchBinding =
                    DataBindingUtil.inflate(
                        layoutInflater,
                        R.layout.item_generation_settings_switch,
                        parent,
                        false
                    )
                SwitchViewHolder(binding)
            }

            TYPE_IMG2IMG -> {
                val binding: ItemGenerationImgToImgBinding =
                    DataBindingUtil.inflate(
                        layoutInflater,
                        R.layout.item_generation_img_to_img,
                        parent,
                        false
                    )
                Image2ImageViewHolder(binding)
            }

            TYPE_BUTTON -> {
                val binding: ItemActionButtonBinding =
                    DataBindingUtil.inflate(
                        layoutInflater,
                        R.layout.item_action_button,
                        parent,
                        false
                    )
                ButtonViewHolder(binding)
            }

            TYPE_CONTROL_NET -> {
                val binding: ItemImageGenerationControlNetBinding =
                    DataBindingUtil.inflate(
                        layoutInflater,
                        R.layout.item_image_generation_control_net,
                        parent,
                        false
                    )
                ControlNetViewHolder(binding)
            }

            TYPE_PURCHASE_REMAINDER -> {
                val binding: ItemPurchaseRemainderBinding =
                    DataBindingUtil.inflate(
                        layoutInflater,
                        R.layout.item_purchase_remainder,
                        parent,
                        false
                    )
                PurchaseRemainderViewHolder(binding)
            }

            else -> {
                // Reached only for an id outside the companion constants, which getItemViewType
                // never returns because it throws first on unknown items.
                throw IllegalStateException("Incorrect type of item")
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Dispatches on the holder class and casts the item at the same position. The cast holds
     * because the holder was created from the view type that getItemViewType derived from that
     * same item's class.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        when (holder) {
            is PromptViewHolder -> {
                holder.bind(items[position] as UIImageGeneratorPrompt)
            }

            is ModelsContainerViewHolder -> {
                holder.bind(items[position] as UIImageGeneratorModelsContainer)
                // Defaults to 0 when nothing was saved for this position, so a container bound for
                // the first time scrolls its nested list to the start. A saved -1 fails the check
                // below and leaves the list where it is. This request is made after holder.bind,
                // so it follows any scroll that bind asked for.
                val savedPosition = positionList.get(position, 0)
                if (savedPosition >= 0) {
                    holder.mLayoutManager.scrollToPositionWithOffset(savedPosition, 0)
                }
            }

            is SpellsContainerViewHolder -> {
                holder.bind(items[position] as UIImageGeneratorSpellsContainer)
                // Same restore as for the models container, reading the index saved for this
                // spells row position.
                val savedPosition = positionList.get(position, 0)
                if (savedPosition >= 0) {
                    holder.mLayoutManager.scrollToPositionWithOffset(savedPosition, 0)
                }
            }

            is NegativePromptViewHolder -> {
                holder.bind(items[position] as UIImageGeneratorNegativePrompt)
            }

            is SettingsViewHolder -> {
                holder.bind(items[position] as UIImageGeneratorHiresFixSettings)
            }

            is GenerationViewHolder -> {
                holder.bind(items[position] as UIImageGenerationProgress)
            }

            is SwitchViewHolder -> {
                holder.bind(items[position] as UIImageGenerationSwitch)
            }

            is Image2ImageViewHolder -> {
                holder.bind(items[position] as UIImageGeneratorImg2Img)
            }

            is ButtonViewHolder -> {
                holder.bind(items[position] as UIButton)
            }
            
            is ControlNetViewHolder -> {
                holder.bind(items[position] as UIImageGenerationControlNet)
            }

            is PurchaseRemainderViewHolder -> {
                holder.bind(items[position] as UIPurchaseRemainder)
            }

            else -> {
                throw IllegalStateException("Incorrect type of item")
            }
        }
    }

    /**
     * Chooses the view type from the item's runtime class, in the order listed. An item of any
     * other class throws, so items may hold only these eleven classes.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return when {
            item is UIImageGeneratorPrompt -> TYPE_PROMPT
            item is UIImageGeneratorModelsContainer -> TYPE_MODELS_CONTAINER
            item is UIImageGeneratorSpellsContainer -> TYPE_SPELLS_CONTAINER
            item is UIImageGeneratorNegativePrompt -> TYPE_NEGATIVE_PROMPT
            item is UIImageGeneratorHiresFixSettings -> TYPE_SETTINGS
            item is UIImageGenerationProgress -> TYPE_GENERATION_VIEW
            item is UIImageGenerationSwitch -> TYPE_SWITCH
            item is UIImageGeneratorImg2Img -> TYPE_IMG2IMG
            item is UIButton -> TYPE_BUTTON
            item is UIImageGenerationControlNet -> TYPE_CONTROL_NET
            item is UIPurchaseRemainder -> TYPE_PURCHASE_REMAINDER
            else -> throw IllegalStateException("Incorrect type of item")
        }
    }

    /**
     * Stores a picked image on the first img2img row and redraws only that row; without such a row
     * it does nothing. The IntSize is converted to a float Size, so 1024 by 768 becomes
     * Size(1024f, 768f). image and mimeType may be null and are passed on as they are.
     */
    fun applyImg2Img(
        uri: Uri,
        image: ByteArray?,
        mimeType: String?,
        size: IntSize
    ) {
        val position = items.indexOfFirst { it is UIImageGeneratorImg2Img }
        if (position < 0) return
        val item = items[position]
        (item as UIImageGeneratorImg2Img).applyImage(uri, image, mimeType, Size(size.width.toFloat(), size.height.toFloat()))
        notifyItemChanged(position)
    }

    /**
     * False when no img2img row exists or when that row reports no image through hasImage.
     */
    fun isImg2Img(): Boolean {
        val item = items.firstOrNull { it is UIImageGeneratorImg2Img } as UIImageGeneratorImg2Img?
        return item?.hasImage() ?: false
    }

    /**
     * Writes control net settings into the first control net row and redraws that row. The
     * settings go to the first section when firstSection is true and to the second otherwise.
     * Without such a row nothing changes.
     */
    fun applyControlNet(
        firstSection: Boolean,
        settings: UIControlNetTypeSettings
    ) {
        val position = items.indexOfFirst { it is UIImageGenerationControlNet }
        if (position < 0) return
        val item = items[position]
        (item as UIImageGenerationControlNet).updateSettings(firstSection, settings)
        notifyItemChanged(position)
    }

    /**
     * Hands a loaded page straight to the shared spellsAdapter. The outer list is not notified;
     * only spellsAdapter receives the page.
     */
    fun spellsPaginationUpdate(
        page: UIPaginatedPage<UIImageGeneratorModel>
    ) {
        spellsAdapter.submitMyList(page)
    }

    /**
     * Hands a loaded page straight to the shared modelsAdapter without notifying the outer list.
     */
    fun modelPaginationUpdate(
        page: UIPaginatedPage<UIImageGeneratorModel>
    ) {
        modelsAdapter.submitMyList(page)
    }

    /**
     * Row for the main prompt. Listeners are set once in init and read the current item by
     * position, so they still act on the right item after the holder is rebound to another row.
     */
    inner class PromptViewHolder(val binding: ItemGenerationPromptFieldBinding) :
        BaseViewHolder<UIImageGeneratorPrompt>(binding.root) {
        init {
            // Reports text after a 500 ms delay; a holder no longer bound to a row reports nothing.
            binding.promptInputField.addTextChangedListener(DelayedTextWatcher(500L, PromptTextChangeListener(this, this@ImageGenerationAdapter)))
            // Starts the image-to-prompt flow. This click does not read any item, so it works
            // without a row position.
            binding.imageToText.setOnClickListener {
                listener.onImageToPromptClick()
            }
            // Copies the prompt text and passes the localized Prompt string as the message. A null
            // value copies nothing.
            binding.copyPrompt.setOnClickListenerWithValidPosition(this) {
                val prompt = items[it] as UIImageGeneratorPrompt
                val promptValue = prompt.value.get()
                if (promptValue != null) {
                    val message = binding.root.context.getString(R.string.Prompt)
                    promptValue.copyToClipboard(message, binding.root.context)
                }
            }
            // Taps on the surrounding layout and on the field itself both open the full prompt
            // editor for PromptType.PROMPT.
            binding.constraintLayout.setOnClickListener {
                listener.onPromptEditClick(PromptType.PROMPT)
            }
            binding.promptInputField.setOnClickListener {
                listener.onPromptEditClick(PromptType.PROMPT)
            }
        }

        /**
         * executePendingBindings applies the new state at once instead of on the next frame, so
         * the row has its final content before RecyclerView lays it out.
         */
        override fun bind(item: UIImageGeneratorPrompt) {
            binding.setState(item)
            binding.executePendingBindings()
        }
    }

    /**
     * Row with the model picker: a horizontal list backed by the shared modelsAdapter, plus like,
     * hub, view-all and base model controls.
     */
    inner class ModelsContainerViewHolder(val binding: ItemGenerationModelsBinding) :
        BaseViewHolder<UIImageGeneratorModelsContainer>(binding.root) {
        /**
         * Kept as a field so onViewRecycled and onBindViewHolder can save and restore the nested
         * list's first visible item.
         */
        val mLayoutManager = LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)

        init {
            binding.hubTitle.setOnClickListener {
                listener.navigateToModelsHub()
            }
            // Clears the stored search query, then asks the listener to load liked loras. It
            // passes false for the models row (the spells row passes true) and the inverse of the
            // current like state, so each tap toggles that state.
            binding.like.setOnClickListenerWithValidPosition(this) {
                val item = items[it] as UIImageGeneratorModelsContainer
                item.lastSearchQuery = ""
                listener.loadLikedLoras(false, !item.likeSelected)
            }
            binding.modelsRV.apply {
                adapter = modelsAdapter
                layoutManager = mLayoutManager
            }
            // Shows details of the container's selected model. A container with no selected model
            // ignores the tap.
            binding.selectedModelPreview.setOnClickListenerWithValidPosition(this) {
                val selectedModel = (items[it] as UIImageGeneratorModelsContainer).selectedModel
                if (selectedModel != null) {
                    listener.showModelDetails(selectedModel)
                }
            }
            // Ties pagination of the nested list to ModelsContainerLoadMoreListener, using the
            // app-wide page size and preloader index constants.
            binding.modelsRV.addOnScrollListener(PaginatedScrollListener(ModelsContainerLoadMoreListener(this@ImageGenerationAdapter), AppConstants.DEFAULT_PAGE_SIZE, AppConstants.DEFAULT_PAGE_PRELOADER_INDEX))
            binding.viewAll.setOnClickListener {
                listener.viewAllModels()
            }
            // Opens the base model category picker with this row's item and its
            // baseModelsCategories.
            binding.baseModelsSelector.setOnClickListenerWithValidPosition(this) {
                val item = items[it] as UIImageGeneratorModelsContainer
                listener.onBaseModelsCategoryClick(item, item.baseModelsCategories)
            }
        }

        override fun bind(item: UIImageGeneratorModelsContainer) {
            binding.setState(item)
            binding.executePendingBindings()
            modelsAdapter.submitSavedState(item.getSavedState())
            // The index comes from models when no search query is stored and from filteredModels
            // otherwise; -1, meaning nothing is selected, skips the scroll. Example: with query ""
            // and the third model selected, the list scrolls to 2. onBindViewHolder then issues
            // its own saved-position scroll after this one.
            val selectedPosition = if (item.lastSearchQuery.isEmpty()) {
                item.models.indexOfFirst { it.selected }
            } else {
                item.filteredModels.indexOfFirst { it.selected }
            }
            if (selectedPosition >= 0) {
                binding.modelsRV.scrollToPosition(selectedPosition)
            }
        }
    }

    /**
     * Row with the spells picker: a horizontal list backed by the shared spellsAdapter, a search
     * field, a category selector and a tag view.
     */
    inner class SpellsContainerViewHolder(val binding: ItemGenerationSpellsBinding) :
        BaseViewHolder<UIImageGeneratorSpellsContainer>(binding.root) {
        /**
         * Built from the nested list's context and kept as a field for the same save-and-restore
         * of scroll position as the models row.
         */
        val mLayoutManager = LinearLayoutManager(binding.spellsRV.context, RecyclerView.HORIZONTAL, false)

        init {
            // Toggles the liked filter for spells. true selects the spells list, and the second
            // argument is the inverse of the container's current like state.
            binding.like.setOnClickListenerWithValidPosition(this) {
                val container = (items[it] as UIImageGeneratorSpellsContainer)
                listener.loadLikedLoras(true, !container.likeSelected)
            }
            binding.spellsRV.apply {
                adapter = spellsAdapter
                layoutManager = mLayoutManager
            }
            // Ties pagination of the nested spells list to SpellsContainerLoadMoreListener, with
            // the same page size and preloader constants as the models row.
            binding.spellsRV.addOnScrollListener(PaginatedScrollListener(SpellsContainerLoadMoreListener(this@ImageGenerationAdapter), AppConstants.DEFAULT_PAGE_SIZE, AppConstants.DEFAULT_PAGE_PRELOADER_INDEX))
            binding.tagView.setOnTagClickListener { tag ->
                listener.onSpellTagClick(tag)
            }
            // Looks up the removed tag's model among spellsAdapter's current items by uuid. When
            // it is not loaded there, the listener receives null together with the identifier.
            binding.tagView.setOnTagRemoveClickListener { tag ->
                val model = spellsAdapter.items.firstOrNull { it.uuid == tag.identifier }
                listener.onSpellRemoved(tag.identifier, model)
            }
            binding.viewAll.setOnClickListener {
                listener.viewAllSpells()
            }
            // Passes the text currently in the search field, or an empty string when the field has
            // none, along with the container and its categories.
            binding.category.setOnClickListenerWithValidPosition(this) {
                val searchQuery = binding.searchView.text?.toString()?.ifEmpty { "" } ?: ""
                val container = (items[it] as UIImageGeneratorSpellsContainer)
                listener.onSpellsCategoryClick(container, searchQuery, container.categories)
            }
            // Search edits reach SpellsContainerTextChangeListener through the field's delayed
            // listener. That listener holds this holder and the adapter.
            binding.searchView.addDelayedListener(SpellsContainerTextChangeListener(this, this@ImageGenerationAdapter))
        }

        /**
         * The stored query is written back into the search field first, so a recycled holder shows
         * this row's query rather than the previous row's. Then the saved nested state goes to
         * spellsAdapter. Scroll restoring is left to onBindViewHolder.
         */
        override fun bind(item: UIImageGeneratorSpellsContainer) {
            binding.searchView.setText(item.lastSearchQuery)
            binding.setState(item)
            binding.executePendingBindings()
            spellsAdapter.submitSavedState(item.getSavedState())
        }
    }

    /**
     * Collapsible row for the negative prompt, with an editor link, reset to default, and a
     * warning when a disabled row is opened.
     */
    inner class NegativePromptViewHolder(val binding: ItemGenerationNegativePromptFieldBinding) :
        BaseViewHolder<UIImageGeneratorNegativePrompt>(binding.root) {
        /**
         * Mirror the item's originalPrompt and editByUser. bind refreshes both, and reset sets
         * isEditByUser back to false.
         */
        var originalPrompt: String? = null
        var isEditByUser: Boolean = false

        init {
            // Acts on the state before the toggle. A collapsed row expands with an animation and a
            // rotated icon, and warns through showFLUXModelWarning if disabled; an expanded row
            // collapses. The row is not rebound, so the views change only through these animations
            // while item.collapse records the new state.
            binding.title.setOnClickListenerWithValidPosition(this) {
                val item = items[it] as UIImageGeneratorNegativePrompt
                when (item.collapsed) {
                    true -> {
                        binding.promptContainer.showWithAnimation()
                        binding.icon.rotateAndKeepRotation(true)
                        if (!item.enabled.get()) {
                            binding.root.context.showFLUXModelWarning()
                        }
                    }

                    false -> {
                        binding.promptContainer.hideWithAnimation()
                        binding.icon.rotateAndKeepRotation(false)
                    }
                }
                item.collapse(!item.collapsed)
            }
            // Opens the negative prompt editor only while enabled; taps on a disabled field do
            // nothing.
            binding.negativePromptInputField.setOnClickListenerWithValidPosition(this) {
                if ((items[it] as UIImageGeneratorNegativePrompt).enabled.get())
                    listener.onPromptEditClick(PromptType.NEGATIVE_PROMPT)
            }

            // Restores the item's original prompt, then clears the edited flag and refreshes the
            // original prompt kept in this holder.
            binding.resetToDefault.setOnClickListenerWithValidPosition(this) {
                val item = items[it] as UIImageGeneratorNegativePrompt
                item.resetToOriginal()
                isEditByUser = false
                originalPrompt = item.originalPrompt
            }
        }

        override fun bind(item: UIImageGeneratorNegativePrompt) {
            binding.setState(item)
            binding.executePendingBindings()
            originalPrompt = item.originalPrompt
            isEditByUser = item.editByUser
        }
    }

    /**
     * Settings row. A tap opens enhance settings when enabled and calls showFLUXModelWarning
     * otherwise.
     */
    inner class SettingsViewHolder(val binding: ItemGenerationSettingsBinding) :
        BaseViewHolder<UIImageGeneratorHiresFixSettings>(binding.root) {
        init {
            binding.root.setOnClickListenerWithValidPosition(this) {
                val item = items[it] as UIImageGeneratorHiresFixSettings
                if (!item.enabled.get()) {
                    binding.root.context.showFLUXModelWarning()
                } else {
                    listener.onEnhanceSettingsClick()
                }
            }
        }

        override fun bind(item: UIImageGeneratorHiresFixSettings) {
            binding.setState(item)
            binding.executePendingBindings()
        }
    }

    /**
     * Row showing generation progress and results, with a batch image pager, view style toggles,
     * and cancel, generate-more, report and download actions.
     */
    inner class GenerationViewHolder(val binding: ItemGenerationProcessBinding) :
        BaseViewHolder<UIImageGenerationProgress>(binding.root) {
        init {
            // The pager reports page changes and taps. Page changes are stored in the item's
            // lastPosition so bind can restore the page after recycling. Both callbacks find the
            // item through bindingAdapterPosition directly.
            binding.viewPager.setListener(object : IBatchImageListener {
                override fun onPositionUpdated(position: Int) {
                    (items[bindingAdapterPosition] as UIImageGenerationProgress).lastPosition = position
                }

                override fun onViewClick() {
                    // A missing list falls back to an empty list.
                    listener.onImageClick((items[bindingAdapterPosition] as UIImageGenerationProgress).batchImages.get() ?: arrayListOf())
                }
            })
            binding.reportResultBtn.setOnClickListener {
                listener.reportResult()
            }
            // Switches to grid style: updates the item, tints the grid icon primary and the line
            // icon icon_tint, and tells the listener. The line view handler below does the mirror
            // image, and bind repeats the same tinting from imageViewStyle.
            binding.actions.gridView.setOnClickListenerWithValidPosition(this) {
                val item = items[it] as UIImageGenerationProgress
                item.onGridViewTypeClick()
                binding.actions.lineView.setTint(binding.root.context, R.color.icon_tint)
                binding.actions.gridView.setTint(binding.root.context, R.color.primary)
                listener.imagesViewStyleChanged(ImagesViewStyle.GRID)
            }
            binding.actions.lineView.setOnClickListenerWithValidPosition(this) {
                val item = items[it] as UIImageGenerationProgress
                item.onLineViewTypeClick()
                binding.actions.lineView.setTint(binding.root.context, R.color.primary)
                binding.actions.gridView.setTint(binding.root.context, R.color.icon_tint)
                listener.imagesViewStyleChanged(ImagesViewStyle.PAGER)
            }
            // Opens the image viewer only when getNsfwWarning is false and an original image URL
            // exists, passing the batch list or an empty one. The batchIcon handler below repeats
            // this logic.
            binding.actions.fullScreenView.setOnClickListenerWithValidPosition(this) {
                val item = items[it] as UIImageGenerationProgress
                if (item.getNsfwWarning()) {
                    return@setOnClickListenerWithValidPosition
                }
                if (item.originalImageUrl != null) {
                    listener.onImageClick(
                        item.batchImages.get() ?: ArrayList()
                    )
                }
            }
            binding.cancelBtn.setOnClickListener {
                listener.cancelGeneration()
            }
            binding.generateAnotherBtn.setOnClickListener {
                listener.generateMore()
            }
            binding.batchIcon.setOnClickListenerWithValidPosition(this) {
                val item = items[it] as UIImageGenerationProgress
                if (item.getNsfwWarning()) {
                    return@setOnClickListenerWithValidPosition
                }
                if (item.originalImageUrl != null) {
                    listener.onImageClick(
                        item.batchImages.get() ?: ArrayList()
                    )
                }
            }
            binding.imageSize.setOnClickListener {
                listener.downloadImage()
            }
        }

        /**
         * Restores the pager page saved by onPositionUpdated, then tints the style icons. PAGER
         * highlights the line icon, and every other style highlights the grid icon.
         */
        override fun bind(item: UIImageGenerationProgress) {
            binding.setState(item)
            binding.executePendingBindings()
            binding.viewPager.updatePosition(item.lastPosition)
            when (item.imageViewStyle) {
                ImagesViewStyle.PAGER -> {
                    binding.actions.lineView.setTint(binding.root.context, R.color.primary)
                    binding.actions.gridView.setTint(binding.root.context, R.color.icon_tint)
                }

                else -> {
                    binding.actions.lineView.setTint(binding.root.context, R.color.icon_tint)
                    binding.actions.gridView.setTint(binding.root.context, R.color.primary)
                }
            }
        }
    }

    /**
     * Row with a priority switch. Its section type decides which listener call follows a toggle.
     */
    inner class SwitchViewHolder(val binding: ItemGenerationSettingsSwitchBinding) :
        BaseViewHolder<UIImageGenerationSwitch>(binding.root) {
        init {
            // Flips the item's priority between low and normal, with hapticConfirm when moving to
            // normal and hapticError when moving to low. HIGH_PRIORITY rows then report the new
            // priority, RESTORE_FACE rows report the whole item, and other section types only
            // change the item.
            binding.mSwitch.setOnClickListenerWithValidPosition(this) {
                val item = items[it] as UIImageGenerationSwitch
                item.setPriorityType(when (item.priority) {
                    YoPriorityType.low -> {
                        binding.root.hapticConfirm()
                        YoPriorityType.normal
                    }

                    YoPriorityType.normal -> {
                        binding.root.hapticError()
                        YoPriorityType.low
                    }
                })
                when (item.switchType) {
                    UIImageGenerationSectionType.HIGH_PRIORITY -> {
                        listener.onPriorityChanged(item.priority)
                    }

                    UIImageGenerationSectionType.RESTORE_FACE -> listener.switchChanged(item)
                    else -> {}
                }
            }
            // A tap on the row body calls showFreeModeWarning only when the switch is disabled;
            // enabled rows do nothing here.
            binding.root.setOnClickListenerWithValidPosition(this) {
                val item = items[it] as UIImageGenerationSwitch
                if (!item.enabled.get()) {
                    binding.root.context.showFreeModeWarning()
                }
            }
        }

        override fun bind(item: UIImageGenerationSwitch) {
            binding.setState(item)
            binding.executePendingBindings()
        }
    }

    /**
     * Collapsible img2img row with a slider, an image picker, a preview and a delete button.
     */
    inner class Image2ImageViewHolder(val binding: ItemGenerationImgToImgBinding) :
        BaseViewHolder<UIImageGeneratorImg2Img>(binding.root) {
        init {
            binding.slider.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                // Every progress change is stored in the item's slider, whether or not it came
                // from the user.
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    (items[bindingAdapterPosition] as UIImageGeneratorImg2Img).slider.changeProgress(progress)
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {}

                override fun onStopTrackingTouch(seekBar: SeekBar?) {}
            })
            // Warns when opening a disabled row, toggles collapsed, then rebinds this row so bind
            // updates the container visibility.
            binding.title.setOnClickListenerWithValidPosition(this) {
                val item = items[it] as UIImageGeneratorImg2Img
                when (item.collapsed) {
                    true -> {
                        if (!item.enabled.get()) {
                            binding.root.context.showFLUXModelWarning()
                        }
                    }

                    false -> {}
                }
                item.collapse(!item.collapsed)
                notifyItemChanged(it)
            }
            // Picking is allowed only when enabled; otherwise showFLUXModelWarning runs. Tapping
            // the image below behaves the same way.
            binding.pickImage.setOnClickListenerWithValidPosition(this) {
                val item = items[it] as UIImageGeneratorImg2Img
                if (item.enabled.get()) {
                    listener.img2imgPickImage()
                } else {
                    binding.root.context.showFLUXModelWarning()
                }
            }
            binding.image.setOnClickListenerWithValidPosition(this) {
                val item = items[it] as UIImageGeneratorImg2Img
                if (item.enabled.get()) {
                    listener.img2imgPickImage()
                } else {
                    binding.root.context.showFLUXModelWarning()
                }
            }

            // Clearing is left to the listener, which receives this row's item.
            binding.deleteImageBtn.setOnClickListenerWithValidPosition(this) {
                listener.img2imgClearImage(items[it] as UIImageGeneratorImg2Img)
            }
        }

        /**
         * Container visibility follows collapsed. A set uri is loaded twice: unchanged into image,
         * and center-cropped with rounded corners of getPx(6) into imagePreview. With a null uri
         * no load is made.
         */
        override fun bind(item: UIImageGeneratorImg2Img) {
            binding.setState(item)
            binding.executePendingBindings()
            when (item.collapsed) {
                true -> binding.container.visibility = View.GONE
                false -> binding.container.visibility = View.VISIBLE
            }
            if (item.uri != null) {
                item.uri?.let {
                    Glide.with(binding.image).load(it).into(binding.image)
                    Glide.with(binding.image)
                        .load(it)
                        .transform(
                            CenterCrop(),
                            RoundedCorners(getPx(6))
                        )
                        .into(binding.imagePreview)
                }
            }
        }
    }

    /**
     * Action button row. Any tap asks the listener to reset image generation state, whatever item
     * is bound.
     */
    inner class ButtonViewHolder(val binding: ItemActionButtonBinding) :
        BaseViewHolder<UIButton>(binding.root) {
        init {
            binding.root.setOnClickListener {
                listener.resetImageGenerationState()
            }
        }
        override fun bind(item: UIButton) {
            binding.setState(item)
            binding.executePendingBindings()
        }
    }

    /**
     * Collapsible row for up to two control net entries, each with input and output images, a
     * slider, and edit and remove buttons.
     */
    inner class ControlNetViewHolder(
        val binding: ItemImageGenerationControlNetBinding
    ): BaseViewHolder<UIImageGenerationControlNet>(binding.root) {
        //First
        val firstInputImageView = binding.firstImport.inputImage
        val firstOutputImageView = binding.firstImport.outputImage
        //Second
        val secondInputImageView = binding.secondImport.inputImage
        val secondOutputImageView = binding.secondImport.outputImage
        init {
            // Each slider writes its progress into its own row's weight slider on every change.
            binding.firstImport.slider.setOnSeekBarChangeListener(
                object : SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                        val item = items[bindingAdapterPosition] as UIImageGenerationControlNet
                        item.firstControlType.slider.changeProgress(progress)
                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar?) {}

                    override fun onStopTrackingTouch(seekBar: SeekBar?) {}
                }
            )
            binding.secondImport.slider.setOnSeekBarChangeListener(
                object : SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                        val item = items[bindingAdapterPosition] as UIImageGenerationControlNet
                        item.secondControlType.slider.changeProgress(progress)
                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar?) {}

                    override fun onStopTrackingTouch(seekBar: SeekBar?) {}
                }
            )
            // Warns when opening a disabled row, toggles collapsed, then rebinds the row so the
            // container and add button visibility update.
            binding.title.setOnClickListenerWithValidPosition(this) {
                val item = items[it] as UIImageGenerationControlNet
                when (item.collapsed) {
                    true -> {
                        if (!item.enabled.get()) {
                            binding.root.context.showFLUXModelWarning()
                        }
                    }

                    false -> {}
                }
                item.collapse(!item.collapsed)
                notifyItemChanged(it)
            }
            // Blocked while a generation runs and when the row is disabled. Otherwise it fills the
            // first empty entry: settings open for the first entry if it has none, else for the
            // second. When both have settings nothing happens, and bind hides this button in that
            // case.
            binding.addControlNet.setOnClickListenerWithValidPosition(this) {
                if (isGenerationRunning()) {
                    listener.showConflictDialogRequired()
                    return@setOnClickListenerWithValidPosition
                }
                val item = items[it] as UIImageGenerationControlNet
                if (!item.enabled.get()) {
                    binding.root.context.showFLUXModelWarning()
                    return@setOnClickListenerWithValidPosition
                }
                when {
                    item.firstControlType.hasSettings().not() -> {
                        listener.controlNetOpenSettings(
                            editFirst = true,
                            forEdit = false
                        )
                    }

                    item.secondControlType.hasSettings().not() -> {
                        listener.controlNetOpenSettings(
                            editFirst = false,
                            forEdit = false
                        )
                    }
                }
            }
            // Opens settings to edit the existing first entry. Unlike add and remove, this is not
            // blocked while a generation runs.
            binding.firstImport.edit.setOnClickListenerWithValidPosition(this) {
                val item = items[it] as UIImageGenerationControlNet
                if (!item.enabled.get()) {
                    binding.root.context.showFLUXModelWarning()
                    return@setOnClickListenerWithValidPosition
                }
                listener.controlNetOpenSettings(
                    editFirst = true,
                    forEdit = true
                )
            }
            // Blocked during a generation. Otherwise it clears the first entry, rebinds the row so
            // the add button and images update, and asks for the price to be recomputed.
            binding.firstImport.remove.setOnClickListenerWithValidPosition(this) {
                if (isGenerationRunning()) {
                    listener.showConflictDialogRequired()
                    return@setOnClickListenerWithValidPosition
                }
                val item = items[it] as UIImageGenerationControlNet
                item.clearFirstRow()
                notifyItemChanged(it)
                listener.onPriceUpdateRequired()
            }
            // Same as the first entry's edit, for the second entry.
            binding.secondImport.edit.setOnClickListenerWithValidPosition(this) {
                val item = items[it] as UIImageGenerationControlNet
                if (!item.enabled.get()) {
                    binding.root.context.showFLUXModelWarning()
                    return@setOnClickListenerWithValidPosition
                }
                listener.controlNetOpenSettings(
                    editFirst = false,
                    forEdit = true
                )
            }
            // Same as the first entry's remove, for the second entry.
            binding.secondImport.remove.setOnClickListenerWithValidPosition(this) {
                if (isGenerationRunning()) {
                    listener.showConflictDialogRequired()
                    return@setOnClickListenerWithValidPosition
                }
                val item = items[it] as UIImageGenerationControlNet
                item.clearSecondRow()
                notifyItemChanged(it)
                listener.onPriceUpdateRequired()
            }
        }

        /**
         * Container visibility follows collapsed. Each entry's title comes from its control type's
         * raw display_name, and the title is empty when raw is null.
         */
        override fun bind(item: UIImageGenerationControlNet) {
            binding.setState(item)
            binding.executePendingBindings()
            //ContainerState
            when (item.collapsed) {
                true -> binding.container.visibility = View.GONE
                false -> binding.container.visibility = View.VISIBLE
            }
            Timber.tag("ALPHA_BUG").d("alpha: ${binding.mainLayout.alpha}")
            //First import
            binding.firstImport.title.text = item.firstControlType.raw?.display_name
            //Second import
            binding.secondImport.title.text = item.secondControlType.raw?.display_name
            //Add button
            if (item.firstControlType.hasSettings() && item.secondControlType.hasSettings()
                || item.collapsed
            ) {
                // && binds tighter than ||, so the add button hides when both entries have
                // settings or the row is collapsed, and shows otherwise.
                binding.createControlNetLayout.visibility = View.GONE
            } else {
                binding.createControlNetLayout.visibility = View.VISIBLE
            }
            //first input
            if (item.getFirstInputUrl() != null) {
                // Each of the four images either loads its URL or is cleared. Clearing keeps a
                // recycled holder from showing another row's image.
                GlideApp.with(firstInputImageView)
                    .load(item.getFirstInputUrl())
                    .into(firstInputImageView)
            } else {
                GlideApp.with(firstInputImageView)
                    .clear(firstInputImageView)
            }
            //first output
            if (item.getFirstOutputUrl() != null) {
                GlideApp.with(firstOutputImageView)
                    .load(item.getFirstOutputUrl())
                    .into(firstOutputImageView)
            } else {
                GlideApp.with(firstOutputImageView)
                    .clear(firstOutputImageView)
            }
            //second input
            if (item.getSecondInputUrl() != null) {
                GlideApp.with(secondInputImageView)
                    .load(item.getSecondInputUrl())
                    .into(secondInputImageView)
            } else {
                GlideApp.with(secondInputImageView)
                    .clear(secondInputImageView)
            }
            // second output
            if (item.getSecondOutputUrl() != null) {
                GlideApp.with(secondOutputImageView)
                    .load(item.getSecondOutputUrl())
                    .into(secondOutputImageView)
            } else {
                GlideApp.with(secondOutputImageView)
                    .clear(secondOutputImageView)
            }
        }
    }
    
    /**
     * Row offering a credit purchase. bind applies nothing from the item, and a tap goes to
     * onPurchaseCreditsClick.
     */
    inner class PurchaseRemainderViewHolder(
        val binding: ItemPurchaseRemainderBinding
    ) : BaseViewHolder<UIPurchaseRemainder>(binding.root) {
        override fun bind(item: UIPurchaseRemainder) {
            //Ignore
        }

        init {
            binding.root.setOnClickListener {
                listener.onPurchaseCreditsClick()
            }
        }
    }

}
