/*
 * Shows user presets as rows where one preset can be selected and each row opens an option menu.
 * The adapter edits the list it was given in place. Click positions, refresh and removePreset all
 * work on that shared list, and selection is stored on each item.
 */
package com.zallelix.yodayo.ui.screens.tavern.userPresets

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.ItemUserPresetPreviewBinding
import com.zallelix.yodayo.ui.model.chat.UIUserPreset
import com.zallelix.yodayo.yoUtils.setOnClickListenerWithValidPosition

class UserPresetsAdapter(private val items: ArrayList<UIUserPreset>, val listener: IUserPresetListener) :
    RecyclerView.Adapter<UserPresetsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemUserPresetPreviewBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                R.layout.item_user_preset_preview, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    fun refresh(items: ArrayList<UIUserPreset>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Falls back to the first preset when none is flagged, so the result is null only for an empty
     * list. For example, with two unselected presets it returns the one at index 0.
     */
    fun getSelectedPreset(): UIUserPreset? {
        return items.firstOrNull { it.selected.get() } ?: items.firstOrNull()
    }

    fun removePreset(persona: UIUserPreset) {
        // Matches on raw.uuid, so an equal preset from another source still finds its row. An
        // index of -1 for no match fails the range check, and the list is left unchanged.
        val index = items.indexOfFirst { it.raw.uuid == persona.raw.uuid }
        if (index in items.indices) {
            items.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    fun deselectAll() {
        for (preset in items) {
            preset.select(false)
        }
    }

    inner class ViewHolder(val binding: ItemUserPresetPreviewBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListenerWithValidPosition(this) {
                val preset = items[it]
                // Reselecting the current preset is ignored, so setupUserPreset is not called
                // twice for it.
                if (preset.selected.get()) return@setOnClickListenerWithValidPosition
                // Deselects every preset first, so only the tapped one stays selected after this
                // handler runs.
                for (otherPreset in items) {
                    otherPreset.select(false)
                }
                preset.select(true)
                listener.setupUserPreset(preset)
            }

            binding.menuBtn.setOnClickListenerWithValidPosition(this) {
                val preset = items[it]
                listener.showPresetOptionDialog(binding.menuBtn, preset)
            }
        }

        fun bind(item: UIUserPreset) {
            binding.state = item
            // Forces the binding to apply right away, so the row shows this preset before it is
            // laid out.
            binding.executePendingBindings()
        }
    }
}
