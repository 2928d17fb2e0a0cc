/*
 * Shows a profile menu built from a mixed list of dividers, a user header, menu rows and a logout
 * footer. getItemViewType maps each element's class to a view type, onCreateViewHolder inflates
 * the matching data-binding layout and holder, and onBindViewHolder casts the element back to that
 * holder's type. The holders share the adapter's items list and read from it at click time by
 * adapter position. They report taps to the listener.
 */
package com.zallelix.yodayo.ui.screens.userProfile.profileMenu

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zallelix.yodayo.GlideApp
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.ItemDividerBinding
import com.zallelix.yodayo.databinding.ItemMenuBinding
import com.zallelix.yodayo.databinding.ItemProfileMenuFooterBinding
import com.zallelix.yodayo.databinding.ItemProfileMenuHeaderBinding
import com.zallelix.yodayo.ui.model.UIDivider
import com.zallelix.yodayo.ui.model.menu.UIMenu
import com.zallelix.yodayo.ui.model.user.UILogout
import com.zallelix.yodayo.ui.model.user.UIUserProfile
import com.zallelix.yodayo.yoUtils.recyclerView.BaseViewHolder
import com.zallelix.yodayo.yoUtils.setOnClickListenerWithValidPosition

/**
 * The caller's list is kept as the backing list, so refresh changes that same object and the
 * holders' click handlers index into it.
 */
class UserProfileMenuAdapter(
    val items: ArrayList<Any>, val listener: IUserProfileMenuClickListener
) : RecyclerView.Adapter<BaseViewHolder<*>>() {

    /**
     * The contents are replaced in place because the field is a val that the holders read.
     * notifyDataSetChanged then redraws every row.
     */
    fun refresh(items: ArrayList<Any>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * The type comes from the element's runtime class. For example, a UILogout yields TYPE_FOOTER
     * (2). Any other class throws, so the list may hold only these four kinds.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is UIDivider -> TYPE_DIVIDER
            is UIUserProfile -> TYPE_HEADER
            is UILogout -> TYPE_FOOTER
            is UIMenu -> TYPE_MENU
            else -> throw IllegalStateException("Incorrect View Type")
        }
    }

    /**
     * Each constant returned by getItemViewType pairs with exactly one layout and holder here.
     * attachToParent is false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_DIVIDER -> DividerViewHolder(
                DataBindingUtil.inflate(
                    inflater, R.layout.item_divider, parent, false
                )
            )
            TYPE_HEADER -> HeaderUserProfileViewHolder(
                DataBindingUtil.inflate(
                    inflater, R.layout.item_profile_menu_header, parent, false
                )
            )
            TYPE_FOOTER -> FooterLogoutViewHolder(
                DataBindingUtil.inflate(
                    inflater, R.layout.item_profile_menu_footer, parent, false
                )
            )
            TYPE_MENU -> MenuViewHolder(
                DataBindingUtil.inflate(
                    inflater, R.layout.item_menu, parent, false
                )
            )
            else -> throw IllegalStateException("Incorrect type of item")
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * Dispatch is by holder class, which relies on the pairing made in onCreateViewHolder. If the
     * element at a position does not match its holder, the cast fails.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        val item = items[position]
        when (holder) {
            is DividerViewHolder -> holder.bind(item as UIDivider)
            is HeaderUserProfileViewHolder -> holder.bind(item as UIUserProfile)
            is FooterLogoutViewHolder -> holder.bind(item as UILogout)
            is MenuViewHolder -> holder.bind(item as UIMenu)
            else -> throw IllegalStateException("Incorrect type of view holder")
        }
    }

    /*
    * Divider View
    * */
    inner class DividerViewHolder(val binding: ItemDividerBinding) : BaseViewHolder<UIDivider>(binding.root) {
        override fun bind(item: UIDivider) {
            // Applies pending binding changes at once instead of on the next frame, so the row is
            // complete before layout.
            binding.executePendingBindings()
        }
    }

    /*
    * Header View with User Profile
    * */
    inner class HeaderUserProfileViewHolder(val binding: ItemProfileMenuHeaderBinding) :
        BaseViewHolder<UIUserProfile>(binding.root) {
        override fun bind(item: UIUserProfile) {
            binding.state = item
            binding.executePendingBindings()
            // Loads the icon after the state is bound. The same placeholder is shown while loading
            // and when the load fails.
            GlideApp.with(binding.profilePhoto.context)
                .load(item.icon.get())
                .placeholder(R.drawable.im_user_profile_placeholder)
                .error(R.drawable.im_user_profile_placeholder)
                .into(binding.profilePhoto)
        }
    }

    /*
    * Footer View with Logout button
    * */
    inner class FooterLogoutViewHolder(val binding: ItemProfileMenuFooterBinding) :
        BaseViewHolder<UILogout>(binding.root) {

        /**
         * The listener is attached once at creation rather than in bind, so recycled holders do
         * not register it again.
         */
        init {
            binding.logout.setOnClickListener { listener.logout() }
        }

        override fun bind(item: UILogout) {
            binding.state = item
            binding.executePendingBindings()
        }
    }

    /*
    * Menu View with a switch
    * */
    inner class MenuViewHolder(val binding: ItemMenuBinding) : BaseViewHolder<UIMenu>(binding.root) {
        init {

            // The position is resolved when the tap happens, so the menu passed to the listener is
            // the one currently shown in this row.
            binding.root.setOnClickListenerWithValidPosition(this) { position ->
                val menu = items[position] as UIMenu
                listener.onMenuClick(menu)
            }

            binding.mSwitch.setOnClickListener { v ->
                val position = bindingAdapterPosition
                // Taps are ignored while the holder has no adapter position, for example during
                // removal, and while the switch is disabled.
                if (position != RecyclerView.NO_POSITION && binding.mSwitch.isEnabled) {
                    val menu = items[position] as UIMenu
                    // Flips the item's own observable value, so false becomes true, and passes the
                    // new value to the listener.
                    menu.switchValue.set(!menu.switchValue.get())
                    listener.onMenuSwitchChange(menu.switchValue.get(), menu)
                }
            }
        }


        override fun bind(item: UIMenu) {
            binding.state = item
            binding.executePendingBindings()
        }
    }


    /**
     * These values only need to be distinct from each other.
     */
    companion object {
        const val TYPE_DIVIDER = 0
        const val TYPE_HEADER = 1
        const val TYPE_FOOTER = 2
        const val TYPE_MENU = 3
    }
}
