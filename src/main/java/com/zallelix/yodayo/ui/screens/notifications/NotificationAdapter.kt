/*
 * Shows paginated notifications in a RecyclerView, with data-bound rows and images loaded through
 * Glide. Pages arrive through submitList, which restarts or extends the shared items list, and
 * submitSavedState replaces that list whole. Both pass items to an AsyncListDiffer and then redraw
 * every row. Item count, view type and binding all read items directly. Taps on a row's avatar,
 * body or content image look up the notification by position in items and become profile, post or
 * character callbacks on the listener.
 */
package com.zallelix.yodayo.ui.screens.notifications

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zallelix.yodayo.GlideApp
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.ItemDividerBinding
import com.zallelix.yodayo.databinding.ItemNotificationBinding
import com.zallelix.yodayo.rest.api.notifications.model.YoNotificationResourceSource
import com.zallelix.yodayo.ui.model.UIDivider
import com.zallelix.yodayo.ui.model.UIPaginatedPage
import com.zallelix.yodayo.ui.model.notifications.UINotification
import com.zallelix.yodayo.yoUtils.recyclerView.BaseViewHolder
import com.zallelix.yodayo.yoUtils.setOnClickListenerWithValidPosition

class NotificationAdapter(
  val items: ArrayList<UINotification>,
  val listener: INotificationAdapterListener
) : RecyclerView.Adapter<BaseViewHolder<*>>() {

  private val diffCallback = NotificationItemDiffCallback()
  /**
   * Every submit hands the differ the same items list instance, and its callback matches entries
   * by uuid.
   */
  private val differ = AsyncListDiffer(this, diffCallback)

  init {
    differ.submitList(items)
  }

  companion object {
    /**
     * These are the view type ids that onCreateViewHolder switches on. items holds only
     * UINotification, so getItemViewType returns TYPE_NOTIFICATION for every position.
     */
    const val TYPE_NOTIFICATION = 1
    const val TYPE_DIVIDER = 2
  }

  /**
   * Replaces the whole list in one step, for example to restore rows kept from an earlier load,
   * without the first-page check that submitList makes.
   */
  @SuppressLint("NotifyDataSetChanged")
  fun submitSavedState(allItems: ArrayList<UINotification>) {
    items.clear()
    items.addAll(allItems)
    differ.submitList(items)
    notifyDataSetChanged()
  }

  /**
   * A first page discards what was shown, while a later page appends to it. For example, with 20
   * rows shown, a first page of 20 leaves 20 rows, and a following page of 20 makes 40.
   */
  @SuppressLint("NotifyDataSetChanged")
  fun submitList(page: UIPaginatedPage<UINotification>) {
    if (page.firstPage) {
      items.clear()
      items.addAll(page.items)
    } else {
      items.addAll(page.items)
    }
    differ.submitList(items)
    notifyDataSetChanged()
  }

  override fun getItemViewType(position: Int): Int {
    return when (items[position] is UINotification) {
      true -> TYPE_NOTIFICATION
      else -> throw IllegalStateException("Incorrect type of view")
    }
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): BaseViewHolder<*> {
    val inflater = LayoutInflater.from(parent.context)

    return when (viewType) {
      TYPE_NOTIFICATION -> {
        val binding = DataBindingUtil.inflate<ItemNotificationBinding>(
          inflater,
          R.layout.item_notification,
          parent,
          false
        )
        NotificationViewHolder(binding)
      }
      TYPE_DIVIDER -> {
        val binding = DataBindingUtil.inflate<ItemDividerBinding>(
          inflater,
          R.layout.item_divider,
          parent,
          false
        )
        DividerViewHolder(binding)
      }
      else -> throw IllegalStateException("Incorrect type of view")
    }

  }

  override fun getItemCount(): Int {
    return items.size
  }

  /**
   * The bind call is chosen by holder class, which onCreateViewHolder picked from the view type at
   * this position.
   */
  override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
    val item = items[position]

    when (holder) {
      is NotificationViewHolder -> holder.bind(item as UINotification)
      is DividerViewHolder -> holder.bind(item as UIDivider)
      else -> throw IllegalStateException("Incorrect type of view holder")
    }
  }

  inner class NotificationViewHolder(val binding: ItemNotificationBinding) :
    BaseViewHolder<UINotification>(binding.root) {

    /**
     * Both icons are loaded once per holder from the avatar view's context and reused on every
     * bind.
     */
    val removeIcon =
      ContextCompat.getDrawable(binding.profilePhoto.context, R.drawable.ic_notification_delete_40dp)
    val warningIcon =
      ContextCompat.getDrawable(
        binding.profilePhoto.context,
        R.drawable.ic_notification_warning_40dp
      )

    init {
      // An avatar tap opens the profile only when canNavigateToAuthor is true and an author is
      // present; otherwise the tap does nothing.
      binding.profilePhoto.setOnClickListenerWithValidPosition(this) {
        if (items[it].canNavigateToAuthor()) {
          items[it].author?.let { user ->
            listener.onProfileClick(user)
          }
        }
      }

      // Body taps need a non-null resource uuid and canNavigateToContent. resourceSource then
      // picks the post or character callback, and an unknown source is ignored.
      binding.postLayout.setOnClickListenerWithValidPosition(this) {
        if (items[it].resource_uuid != null && items[it].canNavigateToContent()) {
          when (items[it].resourceSource) {
            YoNotificationResourceSource.post -> listener.onPostClick(items[it].resource_uuid!!)
            YoNotificationResourceSource.character -> listener.onCharacterClick(items[it].resource_uuid!!)
            YoNotificationResourceSource.unknown -> {}
          }
        }
      }

      // The content image uses the same rule as the body, so either area opens the same content.
      binding.postPhoto.setOnClickListenerWithValidPosition(this) {
        if (items[it].resource_uuid != null && items[it].canNavigateToContent()) {
          when (items[it].resourceSource) {
            YoNotificationResourceSource.post -> listener.onPostClick(items[it].resource_uuid!!)
            YoNotificationResourceSource.character -> listener.onCharacterClick(items[it].resource_uuid!!)
            YoNotificationResourceSource.unknown -> {}
          }
        }
      }
    }

    @SuppressLint("SetTextI18n")
    override fun bind(item: UINotification) {
      binding.state = item

      // Running the pending bindings now applies the state immediately, so the title and date set
      // by hand below are written after the binding's own update.
      binding.executePendingBindings()

      binding.title.text = item.text

      binding.date.text = item.date

      // The action picks the avatar: "updated" shows the warning icon and "removed" the delete
      // icon. Any other action shows the author's photo, or the placeholder when the URL is null
      // or empty.
      when (item.action) {
        "updated" -> GlideApp.with(binding.profilePhoto)
          .load(warningIcon)
          .into(binding.profilePhoto)
        "removed" -> GlideApp.with(binding.profilePhoto)
          .load(removeIcon)
          .into(binding.profilePhoto)
        else -> {
          if (item.photoUrl.isNullOrEmpty()) {
            GlideApp.with(binding.profilePhoto)
              .load(R.drawable.im_user_profile_placeholder)
              .placeholder(R.drawable.im_user_profile_placeholder)
              .into(binding.profilePhoto)
          } else {
            GlideApp.with(binding.profilePhoto)
              .load(item.photoUrl)
              .placeholder(R.drawable.im_user_profile_placeholder)
              .into(binding.profilePhoto)
          }
        }
      }

      // Holders are reused, so when there is no content URL the image view is both hidden and
      // cleared in Glide. Clearing cancels any load started for this view by an earlier bind.
      if (!item.contentUrl.isNullOrEmpty()) {
        binding.postPhoto.visibility = View.VISIBLE
        GlideApp.with(binding.postPhoto)
          .load(item.contentUrl)
          .into(binding.postPhoto)
      } else {
        binding.postPhoto.visibility = View.GONE
        GlideApp.with(binding.postPhoto).clear(binding.postPhoto)
      }
    }
  }

  inner class DividerViewHolder(val binding: ItemDividerBinding) :
    BaseViewHolder<UIDivider>(binding.root) {

    override fun bind(item: UIDivider) {
      // Divider rows carry no data, so only the pending bindings are run.
      binding.executePendingBindings()
    }
  }

  /**
   * Two notifications count as the same entry, and also as having unchanged contents, whenever
   * their uuids are equal.
   */
  inner class NotificationItemDiffCallback : DiffUtil.ItemCallback<UINotification>() {

    override fun areItemsTheSame(oldItem: UINotification, newItem: UINotification): Boolean =
      oldItem.uuid == newItem.uuid

    override fun areContentsTheSame(oldItem: UINotification, newItem: UINotification): Boolean =
      oldItem.uuid == newItem.uuid
  }
}
