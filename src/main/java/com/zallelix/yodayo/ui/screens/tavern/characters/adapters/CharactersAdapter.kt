/*
 * RecyclerView adapter that shows character preview cards, using one of two layouts chosen by
 * fixedViewHolder. The caller's items list is the backing store. submitList replaces or appends a
 * page, submitSavedState restores a list, and hideCharacter removes one entry, each then notifying
 * the adapter. Binding reads rows through the AsyncListDiffer's currentList, while the row count
 * and stable ids read items directly. Each view holder wires its click handlers once, in init.
 * Those handlers look up the row at click time and pass the character to ICharacterListener. bind
 * fills in data-binding state, visibility, author text and a Glide image that may be blurred.
 */
package com.zallelix.yodayo.ui.screens.tavern.characters.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zallelix.yodayo.AppConstants
import com.zallelix.yodayo.GlideApp
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.ItemCharacterPreviewBinding
import com.zallelix.yodayo.databinding.ItemCharacterPreviewFixedBinding
import com.zallelix.yodayo.storages.userManager.UserLocalManager
import com.zallelix.yodayo.ui.model.UIPaginatedPage
import com.zallelix.yodayo.ui.model.tavern.UICharacter
import com.zallelix.yodayo.ui.model.tavern.hasMessages
import com.zallelix.yodayo.ui.model.tavern.isMy
import com.zallelix.yodayo.yoUtils.hapticConfirm
import com.zallelix.yodayo.yoUtils.recyclerView.BaseViewHolder
import com.zallelix.yodayo.yoUtils.setOnClickListenerWithValidPosition
import com.zallelix.yodayo.yoUtils.setSingleAndDoubleClickListener

/**
 * items is changed in place by this adapter, so the caller's list and the adapter's data stay the
 * same object. needToShowContextMenu only affects the non-fixed holder.
 */
class CharactersAdapter(
    val items: ArrayList<UICharacter>,
    val listener: ICharacterListener,
    val fixedViewHolder: Boolean = false,
    val needToShowContextMenu: Boolean = false,
) : RecyclerView.Adapter<BaseViewHolder<*>>() {

    // ──────────────────────────────────── Fields ───────────────────────────────────
    private val differ: AsyncListDiffer<UICharacter> =
        AsyncListDiffer(this, ImageItemDiffCallback())

    init {
        // Stable ids let RecyclerView match rows across full notifies, which requires displayId to
        // be unique for every item.
        setHasStableIds(true)
        differ.submitList(items)
    }

    override fun getItemId(position: Int): Long {
        return items[position].displayId
    }

    // ──────────────────────────────────── Submit list ──────────────────────────────
    fun submitList(uiPaginatedPage: UIPaginatedPage<UICharacter>) {
        // A first page replaces the contents, so 20 loaded cards plus a first page of 10 leaves
        // 10. Any later page is appended, so a second page of 10 after those gives 20.
        if (uiPaginatedPage.firstPage) {
            items.clear()
            items.addAll(uiPaginatedPage.items)
        } else {
            items.addAll(uiPaginatedPage.items)
        }
        // The differ was given this same list instance in init, so its currentList reflects the
        // in-place changes. notifyDataSetChanged then rebinds every row.
        differ.submitList(items)
        notifyDataSetChanged()
    }

    // ────────────────────────────────── Saved State ────────────────────────────────
    fun submitSavedState(items: ArrayList<UICharacter>) {
        this.items.clear()
        this.items.addAll(items)
        differ.submitList(this.items)
        notifyDataSetChanged()
    }

    // ──────────────────────────────────── Created View Holder ──────────────────────
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // The flag is set at construction and getItemViewType is not overridden, so every row uses
        // the same holder type.
        return if (fixedViewHolder) {
            CharacterPreviewFixedViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_character_preview_fixed,
                    parent,
                    false
                )
            )
        } else {
            CharacterPreviewViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_character_preview,
                    parent,
                    false
                )
            )
        }
    }

    // ────────────────────────────────── Item count ─────────────────────────────────
    override fun getItemCount() = items.size

    // ──────────────────────────────────── Bind view ────────────────────────────────
    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        // The holder is typed with a star projection, so each concrete holder's bind is reached
        // through a type check.
        val item = getItem(position)
        if (holder is CharacterPreviewViewHolder) holder.bind(item)
        else if (holder is CharacterPreviewFixedViewHolder) holder.bind(item)
    }

    // ──────────────────────────────────── Get item ────────────────────────────────
    private fun getItem(position: Int): UICharacter {
        return differ.currentList[position]
    }

    // ──────────────────────────────────── View holders ─────────────────────────────
    inner class CharacterPreviewViewHolder(
        val binding: ItemCharacterPreviewBinding,
    ) : BaseViewHolder<UICharacter>(binding.root) {
        init {
            // The character is looked up when the click happens, so a recycled holder acts on the
            // row it currently shows.
            binding.likeContainer.setOnClickListenerWithValidPosition(this) { position ->
                val character = getItem(position)
                listener.likeClick(character)
            }

            binding.tipsContainer.setOnClickListenerWithValidPosition(this) { position ->
                val character = getItem(position)
                // A tip only fires when both the raw data and its creator uuid are present;
                // otherwise the tap does nothing.
                character.raw?.run {
                    created_user_uuid?.let {
                        listener.tipsClick(it)
                    }
                }
            }


            // The first lambda opens the character on a single tap, and the second likes it with
            // haptic feedback on a double tap. Both skip NO_POSITION, which a holder reports while
            // it is not bound to an adapter row.
            binding.image.setSingleAndDoubleClickListener(
                {
                    if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                        val character = getItem(bindingAdapterPosition)
                        listener.onCharacterClick(character)
                    }
                },
                {
                    if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                        val character = getItem(bindingAdapterPosition)
                        listener.likeClick(character)
                        binding.cardContainer.hapticConfirm()
                    }
                },
            )

            binding.actionBtn.setOnClickListenerWithValidPosition(this) { position ->
                val character = getItem(position)
                listener.showContextMenu(
                    view = binding.actionBtn,
                    item = character
                )
            }
        }

        override fun bind(item: UICharacter) {
            binding.state = item
            // Forces the data-binding expressions to run now, so the manual visibility and text
            // changes below are applied on top of them.
            binding.executePendingBindings()

            if (needToShowContextMenu) {
                binding.actionBtn.visibility = View.VISIBLE
            } else {
                binding.actionBtn.visibility = View.GONE
            }


            if (item.hasMessages) {
                binding.messageCountContainer.visibility = View.VISIBLE
            } else {
                // INVISIBLE keeps the badge's space in the layout, whereas the action button above
                // uses GONE and frees it.
                binding.messageCountContainer.visibility = View.INVISIBLE
            }

            val author = binding.root.context.getString(R.string.by_username, item.author)
            binding.author.text = author

            // Image
            if (item.thumbnailUrl?.isNotEmpty() == true) {

                // Blur applies only to NSFW characters the user does not own, and only while the
                // user setting asks for it. For example, nsfw true, isMy false and the setting on
                // gives a blurred thumbnail, while isMy true shows it plain.
                val needToBlurImage = (item.raw?.nsfw == true) && !item.isMy && UserLocalManager.needToBlurNSFWImage()

                if (needToBlurImage) {
                    GlideApp.with(binding.image)
                        .load(item.thumbnailUrl)
                        .centerInside().transform(AppConstants.BLUR_TRANSFORMATION)
                        .placeholder(R.drawable.bg_placeholder_greed_light)
                        .into(binding.image)
                } else if (!needToBlurImage) {
                    GlideApp.with(binding.image)
                        .load(item.thumbnailUrl)
                        .placeholder(R.drawable.bg_placeholder_greed_light)
                        .into(binding.image)
                }
            } else {
                // A null or empty thumbnailUrl loads the placeholder itself, so no image from a
                // previous binding of this recycled view stays visible.
                GlideApp.with(binding.image)
                    .load(R.drawable.bg_placeholder_greed_light)
                    .placeholder(R.drawable.bg_placeholder_greed_light)
                    .into(binding.image)
            }
        }
    }

    inner class CharacterPreviewFixedViewHolder(
        val binding: ItemCharacterPreviewFixedBinding,
    ) : BaseViewHolder<UICharacter>(binding.root) {
        /**
         * Fetched once per holder and reused by every bind, both as the placeholder and as the
         * fallback image.
         */
        val placeholder = ContextCompat.getDrawable(
            binding.root.context,
            R.drawable.bg_placeholder_greed_light
        )

        init {
            binding.characterImport.likeContainer.setOnClickListenerWithValidPosition(this) { position ->
                val character = getItem(position)
                listener.likeClick(character)
            }

            binding.characterImport.cardContainer.setSingleAndDoubleClickListener(
                {
                    if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                        val character = getItem(bindingAdapterPosition)
                        listener.onCharacterClick(character)
                    }
                },
                {
                    if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                        val character = getItem(bindingAdapterPosition)
                        listener.likeClick(character)
                        binding.characterImport.cardContainer.hapticConfirm()
                    }
                },
            )
        }

        override fun bind(item: UICharacter) {
            binding.state = item
            binding.executePendingBindings()

            if (item.hasMessages) {
                binding.characterImport.messageCountContainer.visibility = View.VISIBLE
            } else if (!item.hasMessages) {
                binding.characterImport.messageCountContainer.visibility = View.INVISIBLE
            }

            val author = binding.root.context.getString(R.string.by_username, item.author)
            binding.characterImport.author.text = author

            // Image
            if (item.thumbnailUrl?.isNotEmpty() == true) {

                // Unlike the non-fixed holder, ownership is not checked here, so the user's own
                // NSFW characters are blurred too when the setting is on.
                val needToBlurImage = (item.raw?.nsfw == true) && UserLocalManager.needToBlurNSFWImage()

                if (needToBlurImage) {
                    GlideApp.with(binding.characterImport.image)
                        .load(item.thumbnailUrl)
                        .centerInside().transform(AppConstants.BLUR_TRANSFORMATION)
                        .placeholder(placeholder)
                        .into(binding.characterImport.image)
                } else if (!needToBlurImage) {
                    GlideApp.with(binding.characterImport.image)
                        .load(item.thumbnailUrl)
                        .placeholder(placeholder)
                        .into(binding.characterImport.image)
                }
            } else {
                GlideApp.with(binding.characterImport.image)
                    .load(placeholder)
                    .placeholder(placeholder)
                    .into(binding.characterImport.image)
            }
        }
    }

    // ──────────────────────────────────── Hide character ────────────────────────────
    fun hideCharacter(character: UICharacter) {
        // A linear search for the first entry with a matching uuid. If none matches, -1 stays and
        // nothing is removed.
        var indexToRemove = -1
        for ((index, item) in items.withIndex()) {
            if (item.uuid == character.uuid) {
                indexToRemove = index
                break
            }
        }
        if (indexToRemove >= 0 && indexToRemove < items.size) {
            // Only items changes and a single removal is notified, so the rows after it shift up
            // by one position.
            items.removeAt(indexToRemove)
            notifyItemRemoved(indexToRemove)
        }
    }

    // ──────────────────────────────────── DiffUtil ────────────────────────────────
    class ImageItemDiffCallback : DiffUtil.ItemCallback<UICharacter>() {
        override fun areItemsTheSame(oldItem: UICharacter, newItem: UICharacter): Boolean {
            // Identity is the uuid, so a reloaded character with the same uuid is treated as the
            // same row.
            return oldItem.uuid == newItem.uuid
        }

        override fun areContentsTheSame(oldItem: UICharacter, newItem: UICharacter): Boolean {
            // Only the thumbnail is compared as content, so changes to other fields, such as the
            // author, do not count as a content change.
            return oldItem.uuid == newItem.uuid && oldItem.thumbnailUrl == newItem.thumbnailUrl
        }
    }
}
