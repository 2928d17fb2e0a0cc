/*
 * Shows a list of characters as clickable hint rows, each with a Glide-loaded avatar and the
 * character's name. The adapter inflates one data-bound row layout per holder and binds the item
 * at each position. Each holder sends taps to the listener with the character currently at that
 * position in items.
 */
package com.zallelix.yodayo.ui.screens.tavern.chat

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zallelix.yodayo.GlideApp
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.ItemCharacterHintBinding
import com.zallelix.yodayo.ui.model.tavern.UICharacter
import com.zallelix.yodayo.yoUtils.ISomeItemClickListener
import com.zallelix.yodayo.yoUtils.recyclerView.BaseViewHolder
import com.zallelix.yodayo.yoUtils.setOnClickListenerWithValidPosition

class CharacterHintAdapter(
    val items: ArrayList<UICharacter>,
    val listener: ISomeItemClickListener<UICharacter>
) : RecyclerView.Adapter<BaseViewHolder<*>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val binding = DataBindingUtil.inflate<ItemCharacterHintBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_character_hint,
            parent,
            false
        )
        return CharacterHintViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        // Only CharacterHintViewHolder is ever created, so this cast always succeeds; any other
        // holder type would be left unbound.
        val item = items[position]
        (holder as? CharacterHintViewHolder)?.bind(item)
    }

    inner class CharacterHintViewHolder(
        val binding: ItemCharacterHintBinding
    ) : BaseViewHolder<UICharacter>(binding.root) {
        init {
            // The click handler is set once per holder, not on each bind. It reads items when the
            // tap happens, so a recycled row reports the character it shows now.
            binding.root.setOnClickListenerWithValidPosition(this) { position ->
                listener.onClick(items[position])
            }
        }

        override fun bind(item: UICharacter) {
            // When the URL is null or empty, the placeholder itself is loaded through Glide. This
            // replaces the recycled view's earlier request, so the row never keeps showing another
            // character's avatar.
            if (!item.thumbnailUrl.isNullOrEmpty()) {
                GlideApp.with(binding.botAvatar)
                    .load(item.thumbnailUrl)
                    .centerCrop()
                    .placeholder(R.drawable.im_user_profile_placeholder)
                    .into(binding.botAvatar)
            } else {
                GlideApp.with(binding.botAvatar)
                    .load(R.drawable.im_user_profile_placeholder)
                    .centerCrop()
                    .placeholder(R.drawable.im_user_profile_placeholder)
                    .into(binding.botAvatar)
            }

            binding.title.text = item.name.get()

        }
    }
}
