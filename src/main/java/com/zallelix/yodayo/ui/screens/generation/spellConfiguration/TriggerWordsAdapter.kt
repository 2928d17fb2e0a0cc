/*
 * Shows a mixed list of four row kinds in a RecyclerView: model info with versions, a strength
 * slider, trigger word tags, and a header. Each item's runtime class picks a view type, the view
 * type picks a layout and holder, and the holder binds the item after a cast. User actions go to
 * the ISpellConfigurationListener: trigger word taps, like clicks and strength changes. The items
 * list is shared state. refresh and processMultipleSpellSelection change it in place, and the
 * holders' click handlers read from it using bindingAdapterPosition.
 */
package com.zallelix.yodayo.ui.screens.generation.spellConfiguration

import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zallelix.yodayo.GlideApp
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.ItemGenerationSettingsSliderV2Binding
import com.zallelix.yodayo.databinding.ItemLoraInfoBinding
import com.zallelix.yodayo.databinding.ItemSpellTriggerWordsContainerBinding
import com.zallelix.yodayo.databinding.ItemTriggerWrodsHeaderBinding
import com.zallelix.yodayo.ui.customViews.tagView.TagViewType
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModel
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSliderV2
import com.zallelix.yodayo.ui.model.imageGeneration.triggerWords.UITriggerWordsContainer
import com.zallelix.yodayo.ui.model.imageGeneration.triggerWords.UITriggerWordsHeader
import com.zallelix.yodayo.yoUtils.recyclerView.BaseViewHolder
import com.zallelix.yodayo.yoUtils.setOnClickListenerWithValidPosition

/**
 * RecyclerView adapter whose rows are untyped items. Each item must be one of the four supported
 * model classes.
 */
class TriggerWordsAdapter : RecyclerView.Adapter<BaseViewHolder<*>> {

    /**
     * View type ids. getItemViewType and onCreateViewHolder must use the same id for each model
     * class, or a holder will be bound to the wrong item and the cast will fail.
     */
    companion object {
        const val TYPE_LORA_MODEL = 1
        const val TYPE_SLIDER = 2
        const val TYPE_TRIGGER_WORDS = 3
        const val TYPE_TRIGGER_WORDS_HEADER = 4
    }

    /**
     * The constructor stores the list it is given without copying it, so refresh edits the
     * caller's list as well.
     */
    val items : ArrayList<Any>

    val listener: ISpellConfigurationListener

    constructor(items: ArrayList<Any>, listener: ISpellConfigurationListener) : super() {
        this.items = items
        this.listener = listener
    }

    /**
     * Any item that is not one of the four model classes throws here, so the list must contain
     * only those types.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return when(item) {
            is UIImageGeneratorModel -> TYPE_LORA_MODEL
            is UISettingsSliderV2 -> TYPE_SLIDER
            is UITriggerWordsContainer -> TYPE_TRIGGER_WORDS
            is UITriggerWordsHeader -> TYPE_TRIGGER_WORDS_HEADER
            else -> throw IllegalStateException("Incorrect type of item")
        }
    }

    /**
     * Inflates with attachToRoot set to false, because RecyclerView attaches the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val inflater = LayoutInflater.from(parent.context)

        return when(viewType) {
            TYPE_LORA_MODEL -> {
                val binding = DataBindingUtil.inflate<ItemLoraInfoBinding>(inflater, R.layout.item_lora_info, parent, false)
                LoraModelViewHolder(binding)
            }
            TYPE_SLIDER -> {
                val binding = DataBindingUtil.inflate<ItemGenerationSettingsSliderV2Binding>(inflater, R.layout.item_generation_settings_slider_v2, parent, false)
                SliderV2ViewHolder(binding)
            }
            TYPE_TRIGGER_WORDS -> {
                val binding = DataBindingUtil.inflate<ItemSpellTriggerWordsContainerBinding>(inflater, R.layout.item_spell_trigger_words_container, parent, false)
                TriggerWordsViewHolder(binding)
            }
            TYPE_TRIGGER_WORDS_HEADER -> {
                val binding = DataBindingUtil.inflate<ItemTriggerWrodsHeaderBinding>(inflater, R.layout.item_trigger_wrods_header, parent, false)
                TriggerWordsHeaderViewHolder(binding)
            }

            else -> throw IllegalStateException("Incorrect type of item")
        }
    }

    override fun getItemCount() = items.size

    /**
     * Uses the holder's class to choose the bind call. The cast is safe only while the item at
     * this position still has the class that created the holder.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        when (holder) {
            is TriggerWordsViewHolder -> holder.bind(items[position] as UITriggerWordsContainer)
            is SliderV2ViewHolder -> holder.bind(items[position] as UISettingsSliderV2)
            is LoraModelViewHolder -> holder.bind(items[position] as UIImageGeneratorModel)
            is TriggerWordsHeaderViewHolder -> holder.bind(items[position] as UITriggerWordsHeader)
            else -> throw IllegalStateException("Incorrect type of item")
        }
    }

    inner class TriggerWordsViewHolder(
        val binding: ItemSpellTriggerWordsContainerBinding
    ) : BaseViewHolder<UITriggerWordsContainer> (binding.root) {

        init {
            // Tag taps are passed straight to the listener with no position lookup, so they work
            // even while the row is being laid out again.
            binding.tagView.setTagViewType(TagViewType.SELECTOR)
            binding.tagView.setOnTagClickListener { tagItem ->
                listener.onTriggerWordSelected(tagItem)
            }
        }

        /**
         * The tag view is filled from the item on every bind, so recycled rows show the current
         * item's words.
         */
        override fun bind(item: UITriggerWordsContainer) {
            binding.state = item
            binding.executePendingBindings()
            with(binding.tagView) {
                addTags(item.triggerWords)

            }
        }

    }

    inner class TriggerWordsHeaderViewHolder(
        val binding: ItemTriggerWrodsHeaderBinding
    ) : BaseViewHolder<UITriggerWordsHeader> (binding.root) {

        override fun bind(item: UITriggerWordsHeader) {
            binding.state = item
            binding.executePendingBindings()
        }

    }

    /**
     * Holder for a model row: like button, version tags, preview image, and model and version
     * descriptions.
     */
    inner class LoraModelViewHolder(val binding : ItemLoraInfoBinding) : BaseViewHolder<UIImageGeneratorModel>(binding.root) {

        init {
            // The helper passes only a valid adapter position as it, which is used to read the
            // clicked item from items.
            binding.likeContainer.setOnClickListenerWithValidPosition(this) {
                val item = items[it] as UIImageGeneratorModel
                listener.likeClick(item)
            }
            binding.description.title.setText(R.string.Description)

            // A tapped version tag selects that version on the item by UUID, and tags without an
            // identifier are ignored. notifyItemChanged then binds the row again so the image and
            // version description follow the new selection.
            binding.versions.setTagViewType(TagViewType.CATEGORIES_PLUS)
            binding.versions.setOnTagClickListener { tag ->
                val position = bindingAdapterPosition
                // bindingAdapterPosition is -1 while the row has no adapter position, and in that
                // case nothing is changed.
                if (position >= 0) {
                    val tagId = tag.identifier ?: return@setOnTagClickListener
                    (items[position] as UIImageGeneratorModel).selectModelVersionByUUID(
                        tagId
                    )
                    notifyItemChanged(position)
                }
            }
        }

        override fun bind(item: UIImageGeneratorModel) {
            binding.state = item
            binding.executePendingBindings()

            // The model description text comes from the item's description field through get().
            binding.description.description.text = item.description.get()

            binding.versions.addTags(item.getVersionsAsTags())

            // Without a selected version the image is cleared, the version description is hidden
            // and only the model description gets link handling before the bind stops.
            val selectedVersion = item.selectedModelVersion
            if (selectedVersion == null) {
                GlideApp.with(binding.image.context).clear(binding.image)
                binding.descriptionVersionContainer.visibility = View.GONE
                Linkify.addLinks(binding.description.description, Linkify.WEB_URLS)
                binding.description.description.movementMethod = LinkMovementMethod.getInstance()
                return
            }

            selectedVersion.photos?.firstOrNull()?.url?.let { url ->
                GlideApp.with(binding.image.context).load(url).into(binding.image)
            }

            // Trimming is used only to decide whether to show the description. For example, a
            // description of "   " hides the container, while " text " is shown with its spaces
            // kept.
            val versionDescription = selectedVersion.description?.trim()
            if (versionDescription.isNullOrEmpty()) {
                binding.descriptionVersionContainer.visibility = View.GONE
            } else {
                binding.descriptionVersion.title.setText(R.string.Version_Description)
                binding.descriptionVersion.description.text = selectedVersion.description ?: ""
                binding.descriptionVersionContainer.visibility = View.VISIBLE
            }

            //Make web URLs in descriptions clickable
            Linkify.addLinks(binding.description.description, Linkify.WEB_URLS)
            Linkify.addLinks(binding.descriptionVersion.description, Linkify.WEB_URLS)

            binding.description.description.movementMethod = LinkMovementMethod.getInstance()
            binding.descriptionVersion.description.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    inner class SliderV2ViewHolder(
        val binding: ItemGenerationSettingsSliderV2Binding
    ) : BaseViewHolder<UISettingsSliderV2>(binding.root) {

        /**
         * One listener per holder, created once. Because it reads the item through
         * bindingAdapterPosition, it always updates the row's current item.
         */
        init {
            binding.slider.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                // The slider is the spell's strength: the row keeps the value and the listener
                // hears it.
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    // fromUser is not checked, so any progress change while the row has a position
                    // updates the item and notifies the listener.
                    bindingAdapterPosition.takeIf { it != -1 }?.let { position ->
                        val item = items[position] as UISettingsSliderV2
                        item.changeProgress(progress)
                        // The listener receives the item's currentValue after changeProgress, not
                        // the raw SeekBar progress.
                        listener.strengthChanged(item.currentValue)
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                }
            })
        }

        override fun bind(item: UISettingsSliderV2) {
            binding.state = item
            binding.executePendingBindings()
        }
    }

    /**
     * Replaces the contents of the shared list and redraws every row.
     */
    fun refresh(mItems: ArrayList<Any>) {
        items.clear()
        items.addAll(mItems)
        notifyDataSetChanged()
    }

    /**
     * Sets every trigger word in every container to the given state and reports each word to the
     * listener one at a time. For example, two containers with 3 and 2 words produce 5
     * onTriggerWordSelected calls, followed by a single full redraw.
     */
    fun processMultipleSpellSelection(selected: Boolean) {
        items.forEach { item ->
            if (item is UITriggerWordsContainer) {
                item.triggerWords.forEach {
                    it.selected = selected
                    listener.onTriggerWordSelected(it)
                }
            }
        }
        notifyDataSetChanged()
    }

}
