/*
 * Shows announcements in a RecyclerView, each row inflated from a data-bound layout that takes the
 * item as its state. submit replaces the contents of the shared items list and redraws all rows,
 * and a tap on a row passes the announcement at that position to the listener.
 */
package com.zallelix.yodayo.ui.screens.notifications

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.ItemAnnouncementBinding
import com.zallelix.yodayo.ui.model.notifications.UIAnnouncement
import com.zallelix.yodayo.yoUtils.setOnClickListenerWithValidPosition

class AnnouncementAdapter(
  val items: ArrayList<UIAnnouncement>,
  val listener: IAnnouncementAdapterListener
) : RecyclerView.Adapter<AnnouncementAdapter.AnnouncementViewHolder>() {

  /**
   * The list is cleared before the new entries are added, so the argument becomes the entire
   * content, and an empty list leaves no rows. No per-item change is computed, so every row is
   * redrawn.
   */
  @SuppressLint("NotifyDataSetChanged")
  fun submit(list: List<UIAnnouncement>) {
    items.clear()
    items.addAll(list)
    notifyDataSetChanged()
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): AnnouncementViewHolder {
    val inflater = LayoutInflater.from(parent.context)
    val binding = DataBindingUtil.inflate<ItemAnnouncementBinding>(
      inflater,
      R.layout.item_announcement,
      parent,
      false
    )

    return AnnouncementViewHolder(binding)
  }

  override fun getItemCount(): Int {
    return items.size
  }

  override fun onBindViewHolder(holder: AnnouncementViewHolder, position: Int) {
    val item = items[position]
    holder.bind(item)
  }

  inner class AnnouncementViewHolder(val binding: ItemAnnouncementBinding) :
    RecyclerView.ViewHolder(binding.root) {

    init {

      // The listener is set once per holder rather than in bind, so the announcement is read from
      // items by position at tap time.
      binding.root.setOnClickListenerWithValidPosition(this) {
        listener.onAnnouncementClick(items[it])
      }
    }

    fun bind(item: UIAnnouncement) {
      binding.state = item

      binding.executePendingBindings()
    }
  }
}
