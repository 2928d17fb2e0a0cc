/*
 * Shows ISelectableItem rows for the picker dialog and reports taps through OnItemClickListener.
 * The adapter owns its items list: refresh replaces the contents in place and redraws every row,
 * and each holder's click handler reads the tapped position from that same list.
 */
package com.zallelix.yodayo.ui.dialogs.itemSelectableDialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.ItemSelectableBinding
import com.zallelix.yodayo.ui.model.imageGeneration.settings.ISelectableItem
import com.zallelix.yodayo.yoUtils.setOnClickListenerWithValidPosition

class SelectableItemAdapter(
    private val items: ArrayList<ISelectableItem>,
    private val itemClickListener: OnItemClickListener
) :
    RecyclerView.Adapter<SelectableItemAdapter.ViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(item: ISelectableItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemSelectableBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_selectable, parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val dto = items[position]
        holder.bind(dto)
    }

    override fun getItemCount(): Int = items.size

    inner class ViewHolder(val binding: ItemSelectableBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The item is looked up at click time, not bind time, so a tap after refresh yields
            // the current item at that position.
            binding.root.setOnClickListenerWithValidPosition(this) { position ->
                val item: ISelectableItem = items[position]
                itemClickListener.onItemClick(item)
            }
        }

        // The display name is either a plain string or a string resource id
        fun bind(item: ISelectableItem) {
            // Any other displayName type leaves the title untouched, so a recycled row would keep
            // the previous item's text.
            when (item.displayName) {
                is String -> {
                    binding.title.text = item.displayName as String
                }

                is Int -> {
                    binding.title.text = binding.root.context.resources.getString(item.displayName as Int)
                }
            }
        }
    }

    fun refresh(items: ArrayList<ISelectableItem>) {
        this.items.clear()
        this.items.addAll(items)
        // A full notify is used because the list's length and contents may both change.
        notifyDataSetChanged()
    }
}
