/*
 * A RecyclerView adapter shows imported media cards and lets the user drag, remove or add media
 * while creating a post. Its shared state is the items list, which refresh fills from a
 * UIPostCreationMedia, and that media object, kept in lastMedia. Removal changes both at the same
 * index, and the locked flag blocks both dragging and removal. Tapping a card with no media asks
 * the listener to open the gallery. Until refresh has run, no card can be dragged.
 */
package com.zallelix.yodayo.ui.screens.postCreation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.ItemImportedMediaCardBinding
import com.zallelix.yodayo.ui.model.postCreation.UIImportedMedia
import com.zallelix.yodayo.ui.model.postCreation.UIPostCreationMedia
import com.zallelix.yodayo.yoUtils.recyclerView.BaseViewHolder
import com.zallelix.yodayo.yoUtils.recyclerView.ItemTouchAdapter
import com.zallelix.yodayo.yoUtils.setOnClickListenerWithValidPosition
import java.util.Collections

class ImportedMediaAdapter(val edit: Boolean, val items: ArrayList<UIImportedMedia>,
                           val listener: IPostCreationListener) :
    RecyclerView.Adapter<BaseViewHolder<*>>(), ItemTouchAdapter {

    /**
     * Set only by refresh. While it is null, isItemMovable returns false because null == false is
     * false, but removal is not blocked.
     */
    var lastMedia: UIPostCreationMedia? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<*> {
        with(parent.context) {
            val binding: ItemImportedMediaCardBinding = DataBindingUtil.inflate(
                LayoutInflater.from(this),
                R.layout.item_imported_media_card, parent, false
            )
            return ImportedMediaViewHolder(binding)
        }
    }

    override fun getItemCount(): Int = items.size


    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        when (holder) {
            is ImportedMediaViewHolder -> {
                holder.bind(items[position])
            }
        }
    }

    /**
     * The items list is the one passed to the constructor, so clearing and refilling it also
     * changes the caller's list.
     */
    fun refresh(media: UIPostCreationMedia) {
        lastMedia = media
        items.clear()
        items.addAll(media.items)
        notifyDataSetChanged()
    }

    /**
     * With 4 items where the last has no media, a move from 0 to 3 is clamped to 2. The item is
     * then swapped with each neighbour in turn (0↔1, 1↔2), and the adapter is told about a move
     * from 0 to 2.
     */
    override fun onItemMove(fromPosition: Int, toPosition: Int) {
        var newPos = toPosition
        // the trailing empty slot always stays last
        if (newPos == items.size - 1 && !items[newPos].hasMedia) {
            newPos = items.size - 2
        }

        if (fromPosition < newPos) {
            for (i in fromPosition until newPos) {
                Collections.swap(items, i, i + 1)
            }
        } else {
            // Moving upward bubbles the item one step at a time, so the other items keep their
            // relative order.
            for (i in fromPosition downTo newPos + 1) {
                Collections.swap(items, i, i - 1)
            }
        }
        notifyItemMoved(fromPosition, newPos)
    }

    override fun isItemMovable(position: Int): Boolean {
        return lastMedia?.locked == false && items[position].hasMedia
    }

    inner class ImportedMediaViewHolder(val binding: ItemImportedMediaCardBinding)
        : BaseViewHolder<UIImportedMedia>(binding.root) {

        init {
            binding.root.setOnClickListenerWithValidPosition(this) { position ->
                // tapping the empty slot opens the gallery picker
                when (items[position].hasMedia) {
                    false -> listener.pickMediaFromGallery()
                    true -> {}
                }
            }

            binding.removeBtn.setOnClickListenerWithValidPosition(this) { position ->
                lastMedia?.apply {
                    if (locked) return@setOnClickListenerWithValidPosition
                }
                // Removing at the same index in both lists keeps the adapter list aligned with
                // lastMedia.
                items.removeAt(position)
                lastMedia?.removeAt(position)
                notifyItemRemoved(position)
            }
        }

        override fun bind(item: UIImportedMedia) {
            // In edit mode the remove icon is hidden for every bound card.
            if (edit) item.removeIconVisibility.set(View.GONE)
            binding.state = item
            binding.executePendingBindings()
            // A non-empty link takes priority. An empty or null link falls back to the uri, and
            // the image is not loaded when both are missing.
            item.link?.apply {
                if (isNotEmpty()) {
                    Glide.with(binding.content).load(item.link).into(binding.content)
                } else if (item.uri != null) {
                    Glide.with(binding.content).load(item.uri).into(binding.content)
                }
            } ?: run {
                item.uri?.apply {
                    Glide.with(binding.content).load(item.uri).into(binding.content)
                }
            }
        }
    }

}
