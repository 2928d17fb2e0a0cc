/*
 * Shows voice speakers in a RecyclerView from a mutable list that the adapter edits in place, so
 * the caller's list passed to the constructor changes with it. Whole lists arrive through refresh,
 * and paged results arrive through submitPage, which appends. Row clicks read the item at the
 * holder's current position and pass it to the listener.
 */
package com.zallelix.yodayo.ui.screens.tavern.voiceSelection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.ItemVoicePreviewBinding
import com.zallelix.yodayo.ui.model.UIPaginatedPage
import com.zallelix.yodayo.ui.model.chat.UIVoiceSpeaker
import com.zallelix.yodayo.yoUtils.recyclerView.BaseViewHolder
import com.zallelix.yodayo.yoUtils.setOnClickListenerWithValidPosition

class VoicesAdapter(val items: ArrayList<UIVoiceSpeaker>, val listener: IVoicesListener) : RecyclerView.Adapter<BaseViewHolder<*>>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val itemBinding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context), R.layout.item_voice_preview, parent, false
        )
        // The cast holds only while item_voice_preview produces an ItemVoicePreviewBinding.
        return VoiceSpeakerVoiceHolder(itemBinding as ItemVoicePreviewBinding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        if(holder is VoiceSpeakerVoiceHolder){
            holder.bind(items[position])
        }
    }

    //alters the data that is showed in the recycler view
    fun refresh(items: ArrayList<UIVoiceSpeaker>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    fun submitPage(uiPaginatedPage: UIPaginatedPage<UIVoiceSpeaker>){
        if(uiPaginatedPage.firstPage){
            items.clear()
            // A first page puts a default UIVoiceSpeaker at index 0 before the page items, so a
            // first page of 3 voices gives 4 rows. Later pages append with no extra entry.
            items.add(UIVoiceSpeaker())
            items.addAll(uiPaginatedPage.items)
        }else{
            items.addAll(uiPaginatedPage.items)
        }
        notifyDataSetChanged()
    }

    fun removeVoice(item: UIVoiceSpeaker){
        // Matches by raw.uuid instead of object equality. If nothing matches, the index is -1 and
        // the range check skips the removal.
        val index = items.indexOfFirst { it.raw.uuid ==  item.raw.uuid}
        if(index in items.indices){
            items.removeAt(index)
            // Only the removed row is notified, and the rows below it shift up one position.
            notifyItemRemoved(index)
        }
    }

    inner class VoiceSpeakerVoiceHolder(val binding: ItemVoicePreviewBinding) :
        BaseViewHolder<UIVoiceSpeaker>(binding.root) {
        init {
            binding.playLayout.setOnClickListenerWithValidPosition(this) { position ->
                val item = items[position]
                // Play clicks on items that cannot be selected are dropped before they reach the
                // listener.
                if (!item.canBeSelected) return@setOnClickListenerWithValidPosition
                listener.onPlayClick(item)
            }
            binding.root.setOnClickListenerWithValidPosition(this) {
                listener.onItemClick(items[it])
            }
            binding.deleteBtn.setOnClickListenerWithValidPosition(this) {
                listener.onDeleteClick(items[it])
            }
        }

        override fun bind(item: UIVoiceSpeaker) {
            with(binding) {
                setState(item)
                // Applies the new state at once, so a recycled row does not keep showing the
                // previous item's data.
                executePendingBindings()
            }
        }
    }
}
