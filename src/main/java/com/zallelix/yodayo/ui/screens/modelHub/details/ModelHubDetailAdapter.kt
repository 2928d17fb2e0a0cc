/*
 * Shows a model's detail screen as a RecyclerView list of mixed item objects. Each item's runtime
 * class picks a view type code, the code picks a layout and view holder, and binding casts the
 * item back to the class that holder expects. The adapter, its holders' click handlers and
 * SettingsSectionViewHolder all use the one mutable items list, reading it by adapter position.
 * Because of that, the list's contents must match what the adapter last reported to RecyclerView.
 * refresh swaps those contents in place.
 */
package com.zallelix.yodayo.ui.screens.modelHub.details

import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zallelix.yodayo.GlideApp
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.ItemGeneratedImageSettingsContainerBinding
import com.zallelix.yodayo.databinding.ItemIntoTitleSubtitleBinding
import com.zallelix.yodayo.databinding.ItemLoraInfoV2Binding
import com.zallelix.yodayo.databinding.ItemSpellTriggerWordsContainerBinding
import com.zallelix.yodayo.databinding.ItemTriggerWrodsHeaderBinding
import com.zallelix.yodayo.ui.customViews.tagView.TagViewType
import com.zallelix.yodayo.ui.customViews.tagView.TagsView
import com.zallelix.yodayo.ui.model.UITitleSubtitle
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModel
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingSection
import com.zallelix.yodayo.ui.model.imageGeneration.triggerWords.UITriggerWordsContainer
import com.zallelix.yodayo.ui.model.imageGeneration.triggerWords.UITriggerWordsHeader
import com.zallelix.yodayo.ui.viewHolders.SettingsSectionViewHolder
import com.zallelix.yodayo.yoUtils.getPx
import com.zallelix.yodayo.yoUtils.recyclerView.BaseViewHolder
import com.zallelix.yodayo.yoUtils.setOnClickListenerWithValidPosition

/**
 * items is the adapter's own list. It is read at click time by position, so it must only be
 * changed through refresh or followed by a notify call.
 */
class ModelHubDetailAdapter(val items: ArrayList<Any>, val listener: IModelHubDetailsListener) :
    RecyclerView.Adapter<BaseViewHolder<*>>() {
    /**
     * Each code pairs one item class in getItemViewType with one layout and holder in
     * onCreateViewHolder, so the codes must stay distinct.
     */
    companion object {
        const val TYPE_MODEL = 1
        const val TYPE_TITLE = 2
        const val TYPE_SETTINGS = 3
        const val TYPE_TRIGGER_WORDS = 4
        const val TYPE_TRIGGER_WORDS_HEADER = 5
    }

    /**
     * The type is chosen by the item's class. For example, a UITriggerWordsHeader at position 0
     * yields 5. Any object of another class throws, so only these five classes may be placed in
     * items.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is UIImageGeneratorModel -> {
                TYPE_MODEL
            }
            is UITitleSubtitle -> {
                TYPE_TITLE
            }
            is UISettingSection -> {
                TYPE_SETTINGS
            }
            is UITriggerWordsContainer -> {
                TYPE_TRIGGER_WORDS
            }
            is UITriggerWordsHeader -> {
                TYPE_TRIGGER_WORDS_HEADER
            }
            else -> throw IllegalStateException("Incorrect type of item")
        }
    }

    /**
     * The viewType here can only be a code returned by getItemViewType. SettingsSectionViewHolder
     * also receives the adapter's items list.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_MODEL -> {
                LoraModelViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_lora_info_v2, parent, false))
            }
            TYPE_TITLE -> {
                val binding: ItemIntoTitleSubtitleBinding =
                    DataBindingUtil.inflate(inflater, R.layout.item_into_title_subtitle, parent, false)
                ItemTitleSubtitleViewHolder(binding)

            }
            TYPE_SETTINGS -> {
                val binding: ItemGeneratedImageSettingsContainerBinding =
                    DataBindingUtil.inflate(inflater, R.layout.item_generated_image_settings_container, parent, false)
                SettingsSectionViewHolder(binding, items)
            }
            TYPE_TRIGGER_WORDS -> {
                val binding: ItemSpellTriggerWordsContainerBinding =
                    DataBindingUtil.inflate(inflater, R.layout.item_spell_trigger_words_container, parent, false)
                TriggerWordsViewHolder(binding)
            }
            TYPE_TRIGGER_WORDS_HEADER -> {
                val binding: ItemTriggerWrodsHeaderBinding =
                    DataBindingUtil.inflate(inflater, R.layout.item_trigger_wrods_header, parent, false)
                TriggerWordsHeaderViewHolder(binding)
            }
            else -> throw IllegalStateException("Incorrect type of item")
        }
    }

    override fun getItemCount() = items.size
    /**
     * The branch is chosen by holder class, not by view type. Each cast therefore holds only
     * because onCreateViewHolder built that holder for the view type of this item's class. A
     * mismatch throws ClassCastException.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        val item = items[position]
        when (holder) {
            is TriggerWordsHeaderViewHolder -> {
                holder.bind(item as UITriggerWordsHeader)
            }
            is TriggerWordsViewHolder -> {
                holder.bind(item as UITriggerWordsContainer)
            }
            is LoraModelViewHolder -> {
                holder.bind(item as UIImageGeneratorModel)
            }
            is ItemTitleSubtitleViewHolder -> {
                holder.bind(item as UITitleSubtitle)
            }
            is SettingsSectionViewHolder -> {
                holder.bind(item as UISettingSection)
            }
            else -> throw IllegalStateException("Incorrect type of item")
        }
    }


    /**
     * Listeners are set once per holder. They read the model from items at tap time rather than
     * capturing a bound item, so a recycled holder acts on whatever it currently shows.
     */
    inner class LoraModelViewHolder(val binding: ItemLoraInfoV2Binding) :
        BaseViewHolder<UIImageGeneratorModel>(binding.root) {
        init {
            binding.description.title.setText(R.string.Description)
            binding.versions.setTagViewType(TagViewType.CATEGORIES_PLUS)
            binding.versions.setOnTagClickListener {
                val position = bindingAdapterPosition
                // A negative bindingAdapterPosition, such as RecyclerView.NO_POSITION (-1) while
                // the holder is removed or pending, makes the tap do nothing.
                if (position < 0) return@setOnTagClickListener
                // A version tag with a null identifier cannot select a version and is ignored.
                val itemId = it.identifier ?: return@setOnTagClickListener
                val model = items[position] as UIImageGeneratorModel
                model.selectModelVersionByUUID(itemId)
                // selectModelVersionByUUID changes the model itself. notifyItemChanged then reruns
                // bind, which reads selectedModelVersion again for the cover image and version
                // description.
                notifyItemChanged(position)
            }
            // The like button and the like stats area both send the same likeClick call for the
            // model at the holder's position.
            binding.likeContainer.setOnClickListenerWithValidPosition(this) {
                val model = items[it] as UIImageGeneratorModel
                listener.likeClick(model)
            }
            binding.likeStatsContainer.setOnClickListenerWithValidPosition(this) {
                val model = items[it] as UIImageGeneratorModel
                listener.likeClick(model)
            }
            binding.author.tryIt.setOnClickListenerWithValidPosition(this) {
                val model = items[it] as UIImageGeneratorModel
                listener.tryLora(model)
            }
            binding.tags.setTagViewType(TagViewType.HASHTAGS)

        }

        override fun bind(item: UIImageGeneratorModel) {
            // executePendingBindings applies the data-bound values at once, before the manual view
            // changes below, instead of on the next frame.
            binding.state = item
            binding.executePendingBindings()
            // A null or empty URL loads the placeholder drawable itself, so the profile photo
            // never shows a stale image from a recycled row.
            if (item.author.profileImageUrl.isNullOrEmpty()) {
                Glide.with(binding.author.profilePhoto)
                    .load(R.drawable.im_user_profile_placeholder)
                    .placeholder(R.drawable.im_user_profile_placeholder)
                    .into(binding.author.profilePhoto)
            } else {
                Glide.with(binding.author.profilePhoto)
                    .load(item.author.profileImageUrl)
                    .placeholder(R.drawable.im_user_profile_placeholder)
                    .into(binding.author.profilePhoto)
            }
            binding.description.description.text = item.description.get()
            binding.versions.addTags(item.getVersionsAsTags())
            // Visibility depends on raw.hashtags, while the tags shown come from item.tags.
            binding.tags.visibility = if (item.raw.hashtags.isNullOrEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
            binding.tags.addTags(item.tags)
            // The container is hidden before the early return below. Without this, a recycled view
            // could keep showing the previous item's version description.
            binding.descriptionVersionContainer.visibility = View.GONE
            // With no selected version, the cover image step is skipped and the version description
            // stays hidden.
            val itemVersion = item.selectedModelVersion ?: return
            // Only the first photo's URL is used. If there are no photos, or the first has no URL,
            // nothing is loaded.
            itemVersion.photos?.firstOrNull()?.url?.let {
                GlideApp.with(binding.image.context).load(it).into(binding.image)
            }
            // Trimming is used only to test for blank text. For example, a description of "  "
            // trims to empty and the section stays hidden. When the section is shown, the
            // untrimmed description is displayed.
            val description = itemVersion.description?.trim()?.toString()
            if (description.isNullOrEmpty()) {
                binding.descriptionVersionContainer.visibility = View.GONE
            } else {
                binding.descriptionVersion.title.setText(R.string.Version_Description)
                binding.descriptionVersion.description.text = itemVersion.description ?: ""
                binding.descriptionVersionContainer.visibility = View.VISIBLE
            }
            // Linkify scans the text already in each view, so it must run after both texts are
            // set. The movement method that follows makes the found URL spans respond to taps.
            Linkify.addLinks(binding.description.description, Linkify.WEB_URLS)
            Linkify.addLinks(binding.descriptionVersion.description, Linkify.WEB_URLS)
            binding.description.description.movementMethod = LinkMovementMethod.getInstance()
            binding.descriptionVersion.description.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    inner class ItemTitleSubtitleViewHolder(val binding: ItemIntoTitleSubtitleBinding) :
        BaseViewHolder<UITitleSubtitle>(binding.root) {
        override fun bind(item: UITitleSubtitle) {
        }
    }

    inner class TriggerWordsHeaderViewHolder(val binding: ItemTriggerWrodsHeaderBinding) :
        BaseViewHolder<UITriggerWordsHeader>(binding.root) {
        /**
         * Holds the header root's layout params after 16-unit side margins are applied through
         * getPx.
         */
        val newLayoutParams: RecyclerView.LayoutParams

        init {
            // The cast assumes the root view's params are RecyclerView.LayoutParams. Reassigning
            // them afterwards makes the view pick up the margins. This runs once in init, so it
            // lasts for the holder's lifetime.
            val layoutParams = binding.triggerWordsHeader.layoutParams as RecyclerView.LayoutParams
            layoutParams.leftMargin = getPx(16)
            layoutParams.rightMargin = getPx(16)
            newLayoutParams = layoutParams
            binding.triggerWordsHeader.layoutParams = newLayoutParams
        }

        override fun bind(item: UITriggerWordsHeader) {
            binding.state = item
            binding.executePendingBindings()
        }
    }

    inner class TriggerWordsViewHolder(val binding: ItemSpellTriggerWordsContainerBinding) :
        BaseViewHolder<UITriggerWordsContainer>(binding.root) {
        /**
         * Same margin setup as the header holder, applied to rootLayout so trigger word rows line
         * up with the header.
         */
        val newLayoutParams: RecyclerView.LayoutParams
        init {
            val layoutParams = binding.rootLayout.layoutParams as RecyclerView.LayoutParams
            layoutParams.leftMargin = getPx(16)
            layoutParams.rightMargin = getPx(16)
            newLayoutParams = layoutParams
            binding.tagView.setTagViewType(TagViewType.HASHTAGS)
            binding.rootLayout.layoutParams = newLayoutParams
        }

        override fun bind(item: UITriggerWordsContainer) {
            binding.state = item
            binding.executePendingBindings()
            // The trigger words go into the tag view after data binding has applied the rest of
            // the state.
            binding.tagView.addTags(item.triggerWords)
        }
    }


    /**
     * Contents are replaced on the same list object that the holders read. If mItems were that
     * same object, clear would empty it before addAll, leaving the list empty.
     * notifyDataSetChanged then rebinds every row.
     */
    fun refresh(mItems: ArrayList<Any>) {
        items.clear()
        items.addAll(mItems)
        notifyDataSetChanged()
    }
}
