/*
 * Shows a list of UIPurchaseHistory rows in a RecyclerView, each inflated from
 * item_credit_purchase_history and filled through data binding. The adapter owns the ArrayList
 * passed to its constructor and changes it in place. submitList either resets the list or appends
 * one page to it, and submitSavedState replaces it with a previously kept list. Every change
 * redraws the whole list with notifyDataSetChanged.
 */
package com.zallelix.yodayo.ui.screens.purchases.balance

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.ItemCreditPurchaseHistoryBinding
import com.zallelix.yodayo.ui.model.UIPaginatedPage
import com.zallelix.yodayo.ui.model.purchases.UIPurchaseHistory
import com.zallelix.yodayo.yoUtils.recyclerView.BaseViewHolder

class PurchaseHistoryAdapter(val items: ArrayList<UIPurchaseHistory>) :
    RecyclerView.Adapter<BaseViewHolder<*>>() {

    fun submitSavedState(allItems: ArrayList<UIPurchaseHistory>) {
        items.clear()
        items.addAll(allItems)
        notifyDataSetChanged()
    }

    /**
     * A first page replaces the contents and any later page appends to them. For example, a 20-row
     * first page followed by a 20-row second page leaves 40 rows, and another first page brings
     * the count back to its own size.
     */
    fun submitList(page: UIPaginatedPage<UIPurchaseHistory>) {
        if (page.firstPage) {
            items.clear()
            items.addAll(page.items)
        } else {
            items.addAll(page.items)
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<*> {

        val binding = DataBindingUtil.inflate<ItemCreditPurchaseHistoryBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_credit_purchase_history,
            parent,
            false
        )
        return PurchaseHistoryViewHolder(binding)

    }

    override fun getItemCount() = items.size

    /**
     * Every holder this adapter creates is a PurchaseHistoryViewHolder, so this branch is the one
     * taken for each position.
     */
    override fun onBindViewHolder(
        holder: BaseViewHolder<*>,
        position: Int
    ) {
        val history = items[position]
        when (holder) {
            is PurchaseHistoryViewHolder -> {
                holder.bind(history)
            }
        }
    }

    inner class PurchaseHistoryViewHolder(val binding: ItemCreditPurchaseHistoryBinding) :
        BaseViewHolder<UIPurchaseHistory>(binding.root) {

        override fun bind(item: UIPurchaseHistory) {
            binding.state = item
            // Applies the new state right away instead of on the next frame, so the row is drawn
            // with this item before RecyclerView lays it out.
            binding.executePendingBindings()
        }
    }
}
