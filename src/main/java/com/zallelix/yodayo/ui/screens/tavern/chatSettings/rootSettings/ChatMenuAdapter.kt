/*
 * Renders a list of chat settings entries in a RecyclerView, giving each ChatMenuItem subtype its
 * own view type, layout and view holder. getItemViewType picks an integer code from the item's
 * class, onCreateViewHolder inflates the matching data-binding layout, and onBindViewHolder casts
 * the item back to the subtype its holder expects, so those three mappings must stay in step.
 * Holders are inner classes, so their click handlers read the shared items list at the clicked
 * position and report to the listener. refresh replaces the list contents in place and redraws
 * every row.
 */
package com.zallelix.yodayo.ui.screens.tavern.chatSettings.rootSettings

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.ItemChatSettingsBinding
import com.zallelix.yodayo.databinding.ItemDividerBinding
import com.zallelix.yodayo.databinding.ItemMenuBinding
import com.zallelix.yodayo.databinding.ItemSpacerBinding
import com.zallelix.yodayo.ui.model.menu.UIChatMenu
import com.zallelix.yodayo.yoUtils.ISomeItemClickListener
import com.zallelix.yodayo.yoUtils.recyclerView.BaseViewHolder
import com.zallelix.yodayo.yoUtils.setOnClickListenerWithValidPosition

/**
 * items is the adapter's live backing list: refresh clears and refills this same instance, so the
 * list the caller passes here changes too.
 */
class ChatMenuAdapter(
    private val items: ArrayList<ChatMenuItem>,
    val listener: ISomeItemClickListener<ChatMenuItem>
) : RecyclerView.Adapter<BaseViewHolder<*>>() {

    companion object {
        const val TYPE_CHAT_MENU = 1
        const val TYPE_BASE_MENU = 2
        const val TYPE_DIVIDER = 3
        const val TYPE_SPACER = 4
    }

    /**
     * Each sealed subtype maps to one of the four codes; for example Divider gives 3, which
     * onCreateViewHolder turns into a DividerViewHolder.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is ChatMenuItem.ChatMenu -> TYPE_CHAT_MENU
        is ChatMenuItem.BaseMenuItem -> TYPE_BASE_MENU
        is ChatMenuItem.Divider -> TYPE_DIVIDER
        is ChatMenuItem.Spacer -> TYPE_SPACER
        else -> error("Incorrect type of view holder")
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<*> = LayoutInflater.from(parent.context).let { layoutInflater ->
        when (viewType) {
            TYPE_CHAT_MENU -> {
                val binding = DataBindingUtil.inflate<ItemChatSettingsBinding>(
                    layoutInflater, R.layout.item_chat_settings, parent, false
                )
                ChatMenuViewHolder(binding)
            }
            TYPE_BASE_MENU -> {
                val binding = DataBindingUtil.inflate<ItemMenuBinding>(
                    layoutInflater, R.layout.item_menu, parent, false
                )
                BaseMenuViewHolder(binding)
            }
            TYPE_DIVIDER -> {
                val binding = DataBindingUtil.inflate<ItemDividerBinding>(
                    layoutInflater, R.layout.item_divider, parent, false
                )
                DividerViewHolder(binding)
            }
            TYPE_SPACER -> {
                val binding = DataBindingUtil.inflate<ItemSpacerBinding>(
                    layoutInflater, R.layout.item_spacer, parent, false
                )
                SpacerViewHolder(binding)
            }
            else -> error("Incorrect type of view holder")
        }
    }

    /**
     * The cast succeeds only while holder and item share a view type, which RecyclerView ensures
     * by handing out holders created for the view type getItemViewType returns at that position.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        val item = items[position]
        when (holder) {
            is ChatMenuViewHolder -> holder.bind(item as ChatMenuItem.ChatMenu)
            is BaseMenuViewHolder -> holder.bind(item as ChatMenuItem.BaseMenuItem)
            is DividerViewHolder -> holder.bind(item as ChatMenuItem.Divider)
            is SpacerViewHolder -> holder.bind(item as ChatMenuItem.Spacer)
            else -> error("Incorrect type of view holder")
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * Every row is treated as changed, so all visible holders rebind and no item animations run.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun refresh(items: ArrayList<ChatMenuItem>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    inner class ChatMenuViewHolder(val binding: ItemChatSettingsBinding) :
        BaseViewHolder<ChatMenuItem.ChatMenu>(binding.root) {
        init {
            // The callback receives a position and looks the item up in items at click time, so it
            // sees the list as it is after any refresh, not as it was when bound.
            binding.root.setOnClickListenerWithValidPosition(this) {
                val menu = items[it] as ChatMenuItem.ChatMenu
                // Locked menu entries ignore clicks
                if (!menu.menu.locked) listener.onClick(menu)
            }
        }

        override fun bind(item: ChatMenuItem.ChatMenu) {
            binding.state = item.menu
            binding.executePendingBindings()
        }

        /**
         * Lets callers bind a UIChatMenu without wrapping it in ChatMenuItem.ChatMenu;
         * onBindViewHolder uses the wrapper overload instead.
         */
        fun bind(item: UIChatMenu) {
            binding.state = item
            binding.executePendingBindings()
        }
    }

    inner class BaseMenuViewHolder(val binding: ItemMenuBinding) :
        BaseViewHolder<ChatMenuItem.BaseMenuItem>(binding.root) {
        init {
            binding.root.setOnClickListenerWithValidPosition(this) {
                listener.onClick(items[it] as ChatMenuItem.BaseMenuItem)
            }
            // The switch has its own listener, separate from the row: it skips holders with no
            // current position and disabled switches, then flips the item's stored value before
            // calling onSwitch, so the listener already sees the new value.
            binding.mSwitch.setOnClickListener {
                val pos = bindingAdapterPosition
                if (pos != RecyclerView.NO_POSITION && binding.mSwitch.isEnabled) {
                    val item = items[pos] as ChatMenuItem.BaseMenuItem
                    item.menu.switchValue.set(!item.menu.switchValue.get())
                    listener.onSwitch(item)
                }
            }
        }

        override fun bind(item: ChatMenuItem.BaseMenuItem) {
            binding.state = item.menu
            binding.executePendingBindings()
        }
    }

    inner class DividerViewHolder(val binding: ItemDividerBinding) :
        BaseViewHolder<ChatMenuItem.Divider>(binding.root) {

        /**
         * Dividers and spacers carry no data, so binding only flushes pending bindings.
         */
        override fun bind(item: ChatMenuItem.Divider) {
            binding.executePendingBindings()
        }
    }

    inner class SpacerViewHolder(val binding: ItemSpacerBinding) :
        BaseViewHolder<ChatMenuItem.Spacer>(binding.root) {

        override fun bind(item: ChatMenuItem.Spacer) {
            binding.executePendingBindings()
        }
    }
}
