/*
 * Shows the video generator as one vertical list whose rows are the VideoGenerationItem cases,
 * each mapped to a view type, a layout and a holder. The screen replaces the whole list through
 * refresh. Each row sends its taps back through the listener, looking up the current item by
 * adapter position at click time. The horizontal models row uses one inner adapter owned by this
 * adapter, so pages of models can be added to it without rebinding the row.
 */
package com.zallelix.yodayo.ui.screens.aiVideo

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zallelix.yodayo.AppConstants
import com.zallelix.yodayo.GlideApp
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.ItemGenerationModelsBinding
import com.zallelix.yodayo.databinding.ItemGenerationPromptFieldBinding
import com.zallelix.yodayo.databinding.ItemGenerationSettingsSelectorBinding
import com.zallelix.yodayo.databinding.ItemGenerationVideoImageUploadBinding
import com.zallelix.yodayo.databinding.ItemGenerationVideoProcessBinding
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModel
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModelsContainer
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorPrompt
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSelector
import com.zallelix.yodayo.ui.model.videoGeneration.UIVideoGenerationProcess
import com.zallelix.yodayo.ui.model.videoGeneration.UIVideoImageUpload
import com.zallelix.yodayo.ui.screens.generation.ImageGenerationSpellsAdapter
import com.zallelix.yodayo.yoUtils.recyclerView.BaseViewHolder
import com.zallelix.yodayo.yoUtils.recyclerView.PaginatedScrollListener
import com.zallelix.yodayo.yoUtils.recyclerView.YoPaginationListener
import com.zallelix.yodayo.yoUtils.setOnClickListenerWithValidPosition

/**
 * The rows of the video generator: the running or finished video, the prompt, the input image, the
 * models and the selected model's settings.
 */
class VideoGenerationAdapter(
    val items: ArrayList<VideoGenerationItem>,
    val listener: IVideoGenerationListener
) : RecyclerView.Adapter<BaseViewHolder<*>>() {

    /**
     * getItemViewType maps each VideoGenerationItem case to one of these, and onCreateViewHolder
     * must handle each of them.
     */
    companion object {
        const val TYPE_GENERATION = 1
        const val TYPE_PROMPT = 2
        const val TYPE_IMAGE = 3
        const val TYPE_MODELS = 4
        const val TYPE_SELECTOR = 5
    }

    /**
     * One models list for the whole adapter; a page of models goes straight into it.
     */
    val modelsAdapter = ImageGenerationSpellsAdapter(arrayListOf(), object : ImageGenerationSpellsAdapter.ISpellSelectionListener {
        // A tap in the inner models list is passed to the screen unchanged.
        override fun selectSpell(lora: UIImageGeneratorModel) {
            listener.onModelSelected(lora)
        }
    })

    /**
     * mItems must be another list than items, which is cleared first.
     */
    fun refresh(mItems: ArrayList<VideoGenerationItem>) {
        // Passing items itself would empty it before addAll copies it. notifyDataSetChanged
        // rebinds every row.
        items.clear()
        items.addAll(mItems)
        notifyDataSetChanged()
    }

    /**
     * The when has no else branch, so a new VideoGenerationItem case will not compile here until
     * it is given a view type.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is VideoGenerationItem.Generation -> TYPE_GENERATION
        is VideoGenerationItem.Prompt -> TYPE_PROMPT
        is VideoGenerationItem.Image -> TYPE_IMAGE
        is VideoGenerationItem.Models -> TYPE_MODELS
        is VideoGenerationItem.Selector -> TYPE_SELECTOR
    }

    /**
     * Each layout is inflated through DataBinding into its own binding type. viewType comes only
     * from getItemViewType, so the else branch is reached only for a type that method never
     * returns.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_GENERATION -> GenerationViewHolder(
                DataBindingUtil.inflate(inflater, R.layout.item_generation_video_process, parent, false)
            )
            TYPE_PROMPT -> PromptViewHolder(
                DataBindingUtil.inflate(inflater, R.layout.item_generation_prompt_field, parent, false)
            )
            TYPE_IMAGE -> ImageViewHolder(
                DataBindingUtil.inflate(inflater, R.layout.item_generation_video_image_upload, parent, false)
            )
            TYPE_MODELS -> ModelsViewHolder(
                DataBindingUtil.inflate(inflater, R.layout.item_generation_models, parent, false)
            )
            TYPE_SELECTOR -> SelectorViewHolder(
                DataBindingUtil.inflate(inflater, R.layout.item_generation_settings_selector, parent, false)
            )
            else -> throw IllegalStateException("Incorrect type of item")
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * Each cast matches its holder because onCreateViewHolder built the holder from the same
     * item's view type.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        when (val item = items[position]) {
            is VideoGenerationItem.Generation -> (holder as GenerationViewHolder).bind(item.generation)
            is VideoGenerationItem.Prompt -> (holder as PromptViewHolder).bind(item.prompt)
            is VideoGenerationItem.Image -> (holder as ImageViewHolder).bind(item.image)
            is VideoGenerationItem.Models -> (holder as ModelsViewHolder).bind(item.modelsContainer)
            is VideoGenerationItem.Selector -> (holder as SelectorViewHolder).bind(item.selector)
        }
    }

    inner class GenerationViewHolder(val binding: ItemGenerationVideoProcessBinding) :
        BaseViewHolder<UIVideoGenerationProcess>(binding.root) {
        /**
         * Click handlers are set once per holder here rather than in bind, so a recycled holder
         * keeps them without adding more.
         */
        init {
            // The result buttons sit in an included layout without an id of its own.
            binding.root.findViewById<TextView>(R.id.downloadBtn).setOnClickListener { listener.downloadVideo() }
            binding.root.findViewById<TextView>(R.id.postBtn).setOnClickListener { listener.postVideo() }
        }

        /**
         * executePendingBindings applies the new state at once instead of waiting for the next
         * frame.
         */
        override fun bind(item: UIVideoGenerationProcess) {
            binding.state = item
            binding.executePendingBindings()
        }
    }

    inner class PromptViewHolder(val binding: ItemGenerationPromptFieldBinding) :
        BaseViewHolder<UIImageGeneratorPrompt>(binding.root) {
        init {
            // The prompt is edited full screen; image to prompt belongs to the image generator.
            binding.imageToText.visibility = View.GONE
            binding.copyPrompt.visibility = View.GONE
            // Both the container and the field open the editor, so a tap anywhere on the row does
            // the same thing.
            binding.constraintLayout.setOnClickListener { listener.onPromptEditClick() }
            binding.promptInputField.setOnClickListener { listener.onPromptEditClick() }
        }

        override fun bind(item: UIImageGeneratorPrompt) {
            binding.state = item
            binding.executePendingBindings()
        }
    }

    inner class ImageViewHolder(val binding: ItemGenerationVideoImageUploadBinding) :
        BaseViewHolder<UIVideoImageUpload>(binding.root) {
        init {
            // The click looks up the item at the holder's current position, so it sees the image
            // state after any refresh, not the state bound first.
            binding.root.setOnClickListenerWithValidPosition(this) {
                val image = (items[it] as VideoGenerationItem.Image).image
                // A model that takes no input image leaves the row inactive.
                if (image.imageSupported) listener.pickImage()
            }
            // The remove button only forwards the tap; it shows or hides through contentVisibility
            // in bind.
            binding.removeImg.setOnClickListener { listener.removeImage() }
        }

        override fun bind(item: UIVideoImageUpload) {
            // A local uri is preferred over the url when both are set.
            val source: Any? = item.uri ?: item.url
            // Half alpha only marks an unsupported model; the click handler above still does the
            // filtering.
            binding.root.alpha = if (item.imageSupported) 1f else 0.5f
            // Visibilities are read from the observables once per bind, so a later change shows
            // only after the row is bound again.
            binding.icon.visibility = item.uploadBtnVisibility.get()
            binding.description.visibility = item.uploadBtnVisibility.get()
            binding.removeImg.visibility = item.contentVisibility.get()
            // Clearing the view when there is no source keeps a recycled row from showing the
            // previous image.
            if (source != null) {
                GlideApp.with(binding.image).load(source).centerCrop().into(binding.image)
            } else {
                GlideApp.with(binding.image).clear(binding.image)
            }
        }
    }

    inner class ModelsViewHolder(val binding: ItemGenerationModelsBinding) :
        BaseViewHolder<UIImageGeneratorModelsContainer>(binding.root) {
        init {
            // The inner list, its layout manager and its paging listener are set once per holder,
            // and every bind reuses the same modelsAdapter.
            binding.modelsRV.apply {
                adapter = modelsAdapter
                layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
                // The scroll listener gets the app's default page size and preload index. Its
                // loadMore only forwards to the screen.
                addOnScrollListener(PaginatedScrollListener(object : YoPaginationListener {
                    override fun loadMore() {
                        listener.loadMoreModels()
                    }
                }, AppConstants.DEFAULT_PAGE_SIZE, AppConstants.DEFAULT_PAGE_PRELOADER_INDEX))
            }
            // The hub, likes, base models and the full list belong to the image generator.
            binding.hubTitle.visibility = View.GONE
            binding.like.visibility = View.GONE
            binding.viewAll.visibility = View.GONE
            binding.baseModelsSelector.visibility = View.GONE
        }

        override fun bind(item: UIImageGeneratorModelsContainer) {
            binding.state = item
            binding.executePendingBindings()
            modelsAdapter.submitSavedState(item.getSavedState())
            // Scrolls to the first selected model to bring it into view; with no model selected,
            // the scroll position is left as it is.
            val selected = item.models.indexOfFirst { it.selected }
            if (selected >= 0) binding.modelsRV.scrollToPosition(selected)
        }
    }

    inner class SelectorViewHolder(val binding: ItemGenerationSettingsSelectorBinding) :
        BaseViewHolder<UISettingsSelector>(binding.root) {
        init {
            // Both the tapped position and the selector are passed, so the screen can change the
            // selection and then redraw just that row.
            binding.root.setOnClickListenerWithValidPosition(this) {
                listener.showItemSelectionDialog(it, (items[it] as VideoGenerationItem.Selector).selector)
            }
        }

        override fun bind(item: UISettingsSelector) {
            // displayName can be a ready string or a string resource id, which is resolved here;
            // any other type leaves the value text as it was.
            when (item.displayName) {
                is String -> binding.value.text = item.displayName as String
                is Int -> binding.value.text = binding.root.context.resources.getString(item.displayName as Int)
            }
            binding.state = item
            binding.executePendingBindings()
        }
    }
}
