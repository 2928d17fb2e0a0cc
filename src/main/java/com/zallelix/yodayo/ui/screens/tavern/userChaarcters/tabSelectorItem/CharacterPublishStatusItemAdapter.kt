/*
 * Shows each list row as a TabLayout with Public, Private and Draft tabs, and tells the listener
 * which publish status the user picked. Each row fills the full width of a staggered grid. bind
 * selects the tab that matches the row's selectedTab. The tab listener then forwards that tab's
 * tagged status. refresh swaps in a new list, and hideTabs drops the first row with a removal
 * animation.
 */
package com.zallelix.yodayo.ui.screens.tavern.userChaarcters.tabSelectorItem

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.android.material.tabs.TabLayout
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.LayoutCharacterPublishStatusTabBinding
import com.zallelix.yodayo.ui.screens.tavern.userChaarcters.UserCharactersPublishStatus
import com.zallelix.yodayo.yoUtils.recyclerView.BaseViewHolder

class CharacterPublishStatusItemAdapter(
    val items: ArrayList<CharacterTabSelector>,
    val listener: ITabChangeListener,
) : RecyclerView.Adapter<BaseViewHolder<*>>() {

    /**
     * Makes the tab row span all columns of a StaggeredGridLayoutManager instead of one cell;
     * other layout managers are left unchanged.
     */
    override fun onViewAttachedToWindow(holder: BaseViewHolder<*>) {
        super.onViewAttachedToWindow(holder)
        val lp = holder.itemView.layoutParams
        if (lp is StaggeredGridLayoutManager.LayoutParams) {
            lp.isFullSpan = true
        }
    }

    /**
     * Copies into the adapter's own list, then rebinds every row, so every row's tab selection is
     * refreshed from its item.
     */
    fun refresh(items: ArrayList<CharacterTabSelector>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val itemBinding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.layout_character_publish_status_tab,
            parent,
            false,
        )
        // The cast holds because the inflated layout is the one generated as
        // LayoutCharacterPublishStatusTabBinding.
        return CharacterTabViewHolder(itemBinding as LayoutCharacterPublishStatusTabBinding)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        val item = items[position]
        // Holders of any other type are left unbound.
        if (holder is CharacterTabViewHolder) {
            holder.bind(item)
        }
    }

    /**
     * Removes only the row at position 0 and does nothing on an empty list.
     */
    fun hideTabs() {
        if (items.isEmpty()) return
        items.removeAt(0)
        notifyItemRemoved(0)
    }

    inner class CharacterTabViewHolder(val binding: LayoutCharacterPublishStatusTabBinding) :
        BaseViewHolder<CharacterTabSelector>(binding.root) {

        /**
         * Tabs are created once per holder, in the order Public (0), Private (1), Draft (2), and
         * bind relies on these indexes. TabLayout selects the first added tab before the listener
         * below is registered.
         */
        init {
            binding.tabLayout.addTab(
                binding.tabLayout.newTab()
                    .setText(R.string.Public)
                    .setTag(UserCharactersPublishStatus.PUBLIC),
            )

            binding.tabLayout.addTab(
                binding.tabLayout.newTab()
                    .setText(R.string.Private)
                    .setTag(UserCharactersPublishStatus.PRIVATE),
            )

            binding.tabLayout.addTab(
                binding.tabLayout.newTab()
                    .setText(R.string.Draft)
                    .setTag(UserCharactersPublishStatus.DRAFT),
            )

            // Forwards the status stored in the selected tab's tag to the adapter's listener
            binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // Tabs without a UserCharactersPublishStatus tag are ignored. A select() from
                    // bind that changes the selection also lands here, so binding can notify the
                    // listener.
                    val status = tab?.tag as? UserCharactersPublishStatus ?: return
                    this@CharacterPublishStatusItemAdapter.listener.onTabChanged(status)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {}

                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })
        }

        /**
         * UNLISTED has no tab, so binding such an item keeps whatever tab the reused holder last
         * showed.
         */
        override fun bind(item: CharacterTabSelector) {
            when (item.selectedTab) {
                UserCharactersPublishStatus.PUBLIC -> binding.tabLayout.getTabAt(0)?.select()
                UserCharactersPublishStatus.PRIVATE -> binding.tabLayout.getTabAt(1)?.select()
                UserCharactersPublishStatus.UNLISTED -> {}
                UserCharactersPublishStatus.DRAFT -> binding.tabLayout.getTabAt(2)?.select()
            }
        }
    }
}
