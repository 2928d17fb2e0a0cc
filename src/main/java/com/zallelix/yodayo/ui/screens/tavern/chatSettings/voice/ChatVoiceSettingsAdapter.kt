/*
 * A RecyclerView adapter that shows a mixed list of character voice rows, voice price info,
 * title/subtitle headers and settings switches, picking a row kind from the runtime class of each
 * element. getItemViewType maps an element's class to a type constant, onCreateViewHolder inflates
 * the matching data-binding layout, and onBindViewHolder casts the element back to that class for
 * its holder. Click handlers in the holders read items at the clicked position and forward to the
 * listener. refresh replaces the contents, while applySelectedVoice changes one character in
 * place.
 */
package com.zallelix.yodayo.ui.screens.tavern.chatSettings.voice

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zallelix.yodayo.GlideApp
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.ItemBaseSwitchBinding
import com.zallelix.yodayo.databinding.ItemCharacterVoiceSettingsBinding
import com.zallelix.yodayo.databinding.ItemIntoTitleSubtitleBinding
import com.zallelix.yodayo.databinding.ItemVoicePriceBinding
import com.zallelix.yodayo.ui.model.UITitleSubtitle
import com.zallelix.yodayo.ui.model.chat.UIVoicePrice
import com.zallelix.yodayo.ui.model.chat.UIVoiceSpeaker
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSwitch
import com.zallelix.yodayo.ui.model.tavern.UICharacter
import com.zallelix.yodayo.yoUtils.recyclerView.BaseViewHolder
import com.zallelix.yodayo.yoUtils.setOnClickListenerWithValidPosition

/**
 * The list is kept by reference, and refresh empties and refills this same instance, so whoever
 * passed it in sees the new contents too.
 */
class ChatVoiceSettingsAdapter(
    val items: ArrayList<Any>,
    val listener: ChatVoiceSettingsListener
) : RecyclerView.Adapter<BaseViewHolder<*>>() {

    companion object {
        const val TYPE_CHARACTER_VOICE = 1
        const val TYPE_PRICE_INFO = 2
        const val TYPE_TITLE = 3
        const val TYPE_SWITCH = 4
    }

    override fun getItemViewType(position: Int): Int {
        // Only these four classes are accepted; any other element throws here, before a holder is
        // created.
        return when (items[position]) {
            is UICharacter -> TYPE_CHARACTER_VOICE
            is UIVoicePrice -> TYPE_PRICE_INFO
            is UITitleSubtitle -> TYPE_TITLE
            is UISettingsSwitch -> TYPE_SWITCH
            else -> throw IllegalStateException("Incorrect View Type")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Each case passes false for attachToParent, because RecyclerView attaches the returned
        // view itself.
        return when (viewType) {
            TYPE_CHARACTER_VOICE -> CharacterVoiceViewHolder(
                DataBindingUtil.inflate(
                    layoutInflater,
                    R.layout.item_character_voice_settings,
                    parent,
                    false
                )
            )
            TYPE_PRICE_INFO -> VoicePriceViewHolder(
                DataBindingUtil.inflate(
                    layoutInflater,
                    R.layout.item_voice_price,
                    parent,
                    false
                )
            )
            TYPE_TITLE -> ItemTitleSubtitleViewHolder(
                DataBindingUtil.inflate(
                    layoutInflater,
                    R.layout.item_into_title_subtitle,
                    parent,
                    false
                )
            )
            TYPE_SWITCH -> SwitchSettingsViewHolder(
                DataBindingUtil.inflate(
                    layoutInflater,
                    R.layout.item_base_switch,
                    parent,
                    false
                )
            )
            else -> throw IllegalStateException("Incorrect View Type")
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        val item = items[position]
        // The casts depend on getItemViewType having paired each class with its holder, so a new
        // row kind needs a case in all three overrides.
        when (holder) {
            is CharacterVoiceViewHolder -> holder.bind(item as UICharacter)
            is VoicePriceViewHolder -> holder.bind(item as UIVoicePrice)
            is ItemTitleSubtitleViewHolder -> holder.bind(item as UITitleSubtitle)
            is SwitchSettingsViewHolder -> holder.bind(item as UISettingsSwitch)
            else -> throw IllegalStateException("Incorrect View Type")
        }
    }

    /**
     * mItems must be a different list from items, because clear runs first and would also empty
     * mItems.
     */
    fun refresh(mItems: ArrayList<Any>) {
        items.clear()
        items.addAll(mItems)
        notifyDataSetChanged()
    }

    /**
     * Only the first UICharacter with a matching uuid is updated, and an unknown uuid returns
     * silently. No notify call is made here.
     */
    fun applySelectedVoice(characterUUID: String, selectedVoice: UIVoiceSpeaker) {
        val character = items.firstOrNull { (it as? UICharacter)?.uuid == characterUUID } as? UICharacter
            ?: return

        character.updateVoice(selectedVoice.raw)
    }

    inner class CharacterVoiceViewHolder(val binding: ItemCharacterVoiceSettingsBinding) :
        BaseViewHolder<UICharacter>(binding.root) {

        /**
         * The row is read from items at click time using the position the helper passes, not
         * captured in bind, so a recycled holder acts on its current row. The play area and the
         * row or empty layout lead to different listener callbacks.
         */
        init {
            binding.voiceBinding.playLayout.setOnClickListenerWithValidPosition(this) { position ->
                listener.onPlayClick(items[position] as UICharacter)
            }

            binding.root.setOnClickListenerWithValidPosition(this) { position ->
                listener.onSelectVoice(items[position] as UICharacter)
            }

            binding.emptyLayout.setOnClickListenerWithValidPosition(this) { position ->
                listener.onSelectVoice(items[position] as UICharacter)
            }
        }

        override fun bind(item: UICharacter) {
            binding.state = item
            // executePendingBindings applies the new state right away instead of on the next
            // frame, so the row does not show the previous item's values during layout.
            binding.executePendingBindings()

            // A null or empty thumbnail loads the placeholder drawable itself, so a recycled image
            // view does not keep the previous character's picture.
            if (item.thumbnailUrl.isNullOrEmpty()) {
                GlideApp.with(binding.image)
                    .load(R.drawable.bg_placeholder_greed_light)
                    .placeholder(R.drawable.bg_placeholder_greed_light)
                    .into(binding.image)
            } else {
                GlideApp.with(binding.image)
                    .load(item.thumbnailUrl)
                    .centerInside()
                    .placeholder(R.drawable.bg_placeholder_greed_light)
                    .into(binding.image)
            }
        }
    }

    inner class ItemTitleSubtitleViewHolder(val binding: ItemIntoTitleSubtitleBinding) :
        BaseViewHolder<UITitleSubtitle>(binding.root) {
        override fun bind(item: UITitleSubtitle) {
            // Fields that are null are skipped, so a recycled holder keeps the earlier row's text
            // for them.
            item.title?.let { titleRes ->
                binding.title.text = binding.root.context.getString(titleRes)
            }
            item.subtitle?.let { subtitle ->
                binding.description.text = subtitle
            }
        }
    }

    inner class SwitchSettingsViewHolder(val binding: ItemBaseSwitchBinding) :
        BaseViewHolder<UISettingsSwitch>(binding.root) {

        init {
            binding.mSwitch.setOnClickListenerWithValidPosition(this) { position ->
                val item = items[position] as UISettingsSwitch
                // The value is flipped before the listener is called, so onSwitchStateChanged sees
                // the new state. For example, a switch that was true becomes false first.
                item.changeValue(!item.switchValue.get())
                listener.onSwitchStateChanged(item)
            }
        }

        override fun bind(item: UISettingsSwitch) {
            binding.state = item
            binding.executePendingBindings()
        }
    }

    inner class VoicePriceViewHolder(val binding: ItemVoicePriceBinding) :
        BaseViewHolder<UIVoicePrice>(binding.root) {

        /**
         * The layout reads all price fields from the bound state.
         */
        override fun bind(item: UIVoicePrice) {
            binding.state = item
            binding.executePendingBindings()
        }
    }
}
