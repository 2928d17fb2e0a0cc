/*
 * Shows a character-creation summary as a RecyclerView list of four row kinds: text fields, a
 * public/private choice, chosen categories and a voice. The row kind comes from the item's class.
 * getItemViewType maps that class to a constant, onCreateViewHolder inflates a data-binding layout
 * for the constant, and onBindViewHolder casts the item back to match the holder. Each holder sets
 * its click handlers once, in init. At click time it looks up the current item by adapter
 * position, then either changes that item in place or passes the item's step to the listener. The
 * items list is shared state: refresh replaces its contents, while expand toggles and the publish
 * choice change its elements.
 */
package com.zallelix.yodayo.ui.screens.tavern.characterCreation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.zallelix.yodayo.GlideApp
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.ItemCharacterSummaryCategoryBinding
import com.zallelix.yodayo.databinding.ItemCharacterSummaryFieldBinding
import com.zallelix.yodayo.databinding.ItemCharacterSummaryPublicStatusBinding
import com.zallelix.yodayo.databinding.ItemCharacterSummaryVoiceBinding
import com.zallelix.yodayo.ui.customViews.tagView.TagViewType
import com.zallelix.yodayo.ui.model.chat.UIVoiceSpeaker
import com.zallelix.yodayo.yoUtils.recyclerView.BaseViewHolder
import com.zallelix.yodayo.yoUtils.setOnClickListenerWithValidPosition

/**
 * items is held by reference and changed in place by refresh, so any other holder of the same list
 * sees every change.
 */
class CharacterCreationSummaryAdapter(
    val items: ArrayList<Any>,
    val listener: ICharacterCreationSummaryListener
) : RecyclerView.Adapter<BaseViewHolder<*>>() {

    /**
     * These values tie getItemViewType to onCreateViewHolder, so a new row kind needs a branch in
     * both and a holder branch in onBindViewHolder.
     */
    companion object {
        const val TYPE_FIELD = 0
        const val TYPE_PUBLISH_STATUS = 1
        const val TYPE_CATEGORIES = 2
        const val TYPE_VOICE = 3
    }

    override fun getItemViewType(position: Int): Int {
        // The list may hold only these four classes; any other element throws as soon as its row
        // is laid out.
        return when (items[position]) {
            is UISummaryField -> TYPE_FIELD
            is UISummaryPublishStatus -> TYPE_PUBLISH_STATUS
            is UISummaryCategories -> TYPE_CATEGORIES
            is UISummaryVoice -> TYPE_VOICE
            else -> throw IllegalStateException("Incorrect View Type")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            TYPE_FIELD -> {
                // attachToParent is false because RecyclerView attaches the row itself; passing
                // parent still gives the layout params its size from the parent.
                val binding = DataBindingUtil.inflate<ItemCharacterSummaryFieldBinding>(
                    inflater, R.layout.item_character_summary_field, parent, false
                )
                SummaryFieldViewHolder(binding)
            }
            TYPE_PUBLISH_STATUS -> {
                val binding = DataBindingUtil.inflate<ItemCharacterSummaryPublicStatusBinding>(
                    inflater, R.layout.item_character_summary_public_status, parent, false
                )
                SummaryPublishStatusViewHolder(binding)
            }
            TYPE_CATEGORIES -> {
                val binding = DataBindingUtil.inflate<ItemCharacterSummaryCategoryBinding>(
                    inflater, R.layout.item_character_summary_category, parent, false
                )
                SummaryCategoryViewHolder(binding)
            }
            TYPE_VOICE -> {
                val binding = DataBindingUtil.inflate<ItemCharacterSummaryVoiceBinding>(
                    inflater, R.layout.item_character_summary_voice, parent, false
                )
                SummaryVoiceViewHolder(binding)
            }
            else -> throw IllegalStateException("Incorrect View Type")
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        // The casts hold because the holder was created for the view type that getItemViewType
        // derived from the item's class at the same position.
        when (holder) {
            is SummaryFieldViewHolder -> holder.bind(items[position] as UISummaryField)
            is SummaryPublishStatusViewHolder -> holder.bind(items[position] as UISummaryPublishStatus)
            is SummaryCategoryViewHolder -> holder.bind(items[position] as UISummaryCategories)
            is SummaryVoiceViewHolder -> holder.bind(items[position] as UISummaryVoice)
            else -> throw IllegalStateException("Incorrect View Type")
        }
    }

    /**
     * Without a diff, notifyDataSetChanged rebinds every visible row.
     */
    fun refresh(mItems: ArrayList<Any>) {
        items.clear()
        items.addAll(mItems)
        notifyDataSetChanged()
    }

    /**
     * Changes only the first UISummaryVoice found; when the list has none, nothing happens.
     */
    fun selectVoice(selectedVoice: UIVoiceSpeaker) {
        (items.firstOrNull { it is UISummaryVoice } as? UISummaryVoice)?.selectVoice(selectedVoice)
    }

    inner class SummaryFieldViewHolder(val binding: ItemCharacterSummaryFieldBinding) :
        BaseViewHolder<UISummaryField>(binding.root) {
        init {
            // Flips the stored flag and rebinds the row, so bind reapplies maxLines and the button
            // label from the new state; the state stays on the item and survives recycling.
            binding.showMore.setOnClickListenerWithValidPosition(this) { position ->
                val mItem = items[position] as UISummaryField
                mItem.expanded = !mItem.expanded
                notifyItemChanged(position)
            }

            binding.edit.setOnClickListenerWithValidPosition(this) { position ->
                val mItem = items[position] as UISummaryField
                listener.onSummaryEditClick(mItem.step)
            }

            // When avatarStep is null, taps on the avatar and on its edit icon do nothing.
            binding.avatar.setOnClickListenerWithValidPosition(this) { position ->
                val mItem = items[position] as UISummaryField
                mItem.avatarStep?.let {
                    listener.onSummaryEditClick(it)
                }
            }

            binding.editAvatar.setOnClickListenerWithValidPosition(this) { position ->
                val mItem = items[position] as UISummaryField
                mItem.avatarStep?.let {
                    listener.onSummaryEditClick(it)
                }
            }
        }

        override fun bind(item: UISummaryField) {
            // set avatar if there is any
            binding.avatar.visibility = item.avatarVisibility
            binding.editAvatar.visibility = item.avatarVisibility
            item.avatarUrl?.let {
                GlideApp.with(binding.avatar)
                    .load(it)
                    .into(binding.avatar)
            }

            binding.title.text = binding.root.context.getString(item.title)
            binding.content.text = item.content
            // Truncation is only known after layout has measured the text under the maxLines set
            // below, so the check waits for the next layout pass and then removes itself.
            binding.content.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // An expanded field shows no ellipsis, but it still needs the button so the
                    // user can press Hide; collapsed text that fits in four lines hides the
                    // button.
                    if (isTextTruncated(binding.content) || item.expanded) {
                        binding.showMore.visibility = View.VISIBLE
                    } else {
                        binding.showMore.visibility = View.GONE
                    }
                    // Once we have determined if the text is truncated,
                    // we can remove the OnGlobalLayoutListener
                    binding.content.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })

            // The expanded case lifts the line limit entirely, and the collapsed case caps it at
            // four lines; the label offers the opposite action.
            when (item.expanded) {
                true -> {
                    binding.content.maxLines = Integer.MAX_VALUE
                    binding.showMore.text =
                        binding.root.context.getString(R.string.Hide)
                }
                false -> {
                    binding.content.maxLines = 4
                    binding.showMore.text =
                        binding.root.context.getString(R.string.Show_More)
                }
            }
        }

        /**
         * Reads the ellipsis count on the last laid-out line. When there is no layout yet or there
         * are zero lines, the text counts as not truncated.
         */
        private fun isTextTruncated(textView: TextView): Boolean {
            val layout = textView.layout
            if (layout != null) {
                val lines = layout.lineCount
                if (lines > 0) {
                    val ellipsisCount = layout.getEllipsisCount(lines - 1)
                    if (ellipsisCount > 0) {
                        // Text is truncated
                        return true
                    }
                }
            }
            return false
        }
    }

    inner class SummaryPublishStatusViewHolder(val binding: ItemCharacterSummaryPublicStatusBinding) :
        BaseViewHolder<UISummaryPublishStatus>(binding.root) {
        init {
            // The tabs are created once per holder, in index order: 0 is Public with tag true, and
            // 1 is Private with tag false. bind selects by these indexes.
            binding.tabLayout.addTab(
                binding.tabLayout.newTab()
                    .setText(R.string.Public)
                    .setTag(true)
            )
            binding.tabLayout.addTab(
                binding.tabLayout.newTab()
                    .setText(R.string.Private)
                    .setTag(false)
            )
            binding.tabLayout.addOnTabSelectedListener(object :
                TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // A negative position means the holder has no current adapter position, for
                    // example while it is detached, so no item is changed.
                    val position = absoluteAdapterPosition
                    if (position < 0) return
                    val mItem = items[position] as UISummaryPublishStatus

                    // A null or non-Boolean tag is treated as private.
                    val isPublic = tab?.tag as? Boolean ?: false

                    when (isPublic) {
                        true -> {
                            mItem.setPublic(true)
                            binding.description.text =
                                binding.root.context.getString(R.string.Everybody_will_be_able_to_see_your_character_and_chat_with_it)
                        }
                        false -> {
                            mItem.setPublic(false)
                            binding.description.text =
                                binding.root.context.getString(R.string.Only_you_can_see_your_character_and_chat_with_it)
                        }
                    }

                    // Reported after the item and the description text are updated, so the
                    // listener sees the stored state already changed.
                    listener.onPublishingStatusChanged(isPublic)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            })
        }

        override fun bind(item: UISummaryPublishStatus) {
            // Sets the description, then selects the tab whose index matches the init order.
            val isPublic = item.getPublic()
            when (isPublic) {
                true -> {
                    binding.description.text =
                        binding.root.context.getString(R.string.Everybody_will_be_able_to_see_your_character_and_chat_with_it)
                    binding.tabLayout.getTabAt(0)?.select()
                }
                false -> {
                    binding.description.text =
                        binding.root.context.getString(R.string.Only_you_can_see_your_character_and_chat_with_it)
                    binding.tabLayout.getTabAt(1)?.select()
                }
            }
        }
    }

    inner class SummaryCategoryViewHolder(val binding: ItemCharacterSummaryCategoryBinding) :
        BaseViewHolder<UISummaryCategories>(binding.root) {
        init {
            // The tag style is set once per holder, not on every bind.
            binding.tags.setTagViewType(TagViewType.HASHTAGS)

            binding.edit.setOnClickListenerWithValidPosition(this) { position ->
                val mItem = items[position] as UISummaryCategories
                listener.onSummaryEditClick(mItem.step)
            }
        }

        override fun bind(item: UISummaryCategories) {
            // Adds the item's selected categories to the tag view.
            binding.tags.addTags(item.selectedCategories)
        }
    }

    inner class SummaryVoiceViewHolder(val binding: ItemCharacterSummaryVoiceBinding) :
        BaseViewHolder<UISummaryVoice>(binding.root) {
        init {
            // The whole row is the tap target; the listener receives the full voice item, not just
            // a step.
            binding.root.setOnClickListenerWithValidPosition(this) { position ->
                val mItem = items[position] as UISummaryVoice
                listener.onVoiceEditClick(mItem)
            }
        }

        override fun bind(item: UISummaryVoice) {
            // executePendingBindings applies the new state at once, not on the next frame, so a
            // recycled row does not briefly show the previous item's voice.
            binding.state = item
            binding.executePendingBindings()
        }
    }
}
