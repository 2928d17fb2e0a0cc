/*
 * Renders a mixed list of credit-balance, claim-info, purchase-history-header and
 * subscription-summary models, and picks a layout for each element by its runtime class.
 * getItemViewType maps each model class to a constant, and onCreateViewHolder turns that constant
 * into the matching data-bound holder. onBindViewHolder then casts the item back to that holder's
 * model type. Button taps are forwarded to the IUserBalanceListener given in the constructor.
 * refresh replaces the contents of the shared items list, and the subscription holder reads that
 * same list when its buttons are clicked.
 */
package com.zallelix.yodayo.ui.screens.purchases.balance

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.ItemCreditBalanceBinding
import com.zallelix.yodayo.databinding.ItemCreditPurchaseHistoryHeaderBinding
import com.zallelix.yodayo.databinding.ItemDayliRewardsBinding
import com.zallelix.yodayo.databinding.ItemUserSubscriptionSummaryBinding
import com.zallelix.yodayo.ui.model.purchases.UICreditBalance
import com.zallelix.yodayo.ui.model.purchases.UICreditClaimInfo
import com.zallelix.yodayo.ui.model.purchases.UIPurchaseHistoryHeader
import com.zallelix.yodayo.ui.model.subscription.UIUserSubscriptionSummary
import com.zallelix.yodayo.yoUtils.recyclerView.BaseViewHolder
import com.zallelix.yodayo.yoUtils.setOnClickListenerWithValidPosition

class UserCreditsBalanceAdapter(
    val items: ArrayList<Any>,
    val listener: IUserBalanceListener
) : RecyclerView.Adapter<BaseViewHolder<*>>() {

    /**
     * View type codes must stay distinct and must match a branch in both getItemViewType and
     * onCreateViewHolder.
     */
    companion object {
        const val TYPE_SUBSCRIPTION_SUMMARY = 4
        const val TYPE_HISTORY_HEADER = 3
        const val TYPE_CREDIT_BALANCE = 1
        const val TYPE_CLAIM_INFO = 2
    }

    /**
     * Only the four model classes are accepted and any other element throws. For example, a
     * UICreditClaimInfo at position 1 yields 2, which is TYPE_CLAIM_INFO.
     */
    override fun getItemViewType(position: Int) =
        when (items[position]) {
            is UICreditBalance -> TYPE_CREDIT_BALANCE
            is UICreditClaimInfo -> TYPE_CLAIM_INFO
            is UIPurchaseHistoryHeader -> TYPE_HISTORY_HEADER
            is UIUserSubscriptionSummary -> TYPE_SUBSCRIPTION_SUMMARY
            else -> {
                throw Exception("incorrect type")
            }
        }


    /**
     * Rows are inflated with attachToParent false because RecyclerView attaches them itself. A
     * viewType without a branch here throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_CREDIT_BALANCE -> UserCreditBalanceViewHolder(
                DataBindingUtil.inflate<ItemCreditBalanceBinding>(
                    inflater,
                    R.layout.item_credit_balance,
                    parent,
                    false,
                )
            )
            TYPE_CLAIM_INFO -> CreditClaimInfoViewHolder(
                DataBindingUtil.inflate<ItemDayliRewardsBinding>(
                    inflater,
                    R.layout.item_dayli_rewards,
                    parent,
                    false,
                )
            )
            TYPE_HISTORY_HEADER -> PurchaseHistoryHeaderViewHolder(
                DataBindingUtil.inflate<ItemCreditPurchaseHistoryHeaderBinding>(
                    inflater,
                    R.layout.item_credit_purchase_history_header,
                    parent,
                    false,
                )
            )
            TYPE_SUBSCRIPTION_SUMMARY -> SubscriptionSummaryViewHolder(
                DataBindingUtil.inflate<ItemUserSubscriptionSummaryBinding>(
                    inflater,
                    R.layout.item_user_subscription_summary,
                    parent,
                    false,
                )
            )
            else ->{
                throw Exception("incorrect type")
            }

        }
    }

    override fun getItemCount() = items.size

    /**
     * The cast matches because the holder was created from getItemViewType for an item of the same
     * class. Any other holder class throws.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        val item = items[position]

        when (holder) {
            is UserCreditBalanceViewHolder -> holder.bind(item as UICreditBalance)
            is CreditClaimInfoViewHolder -> holder.bind(item as UICreditClaimInfo)
            is PurchaseHistoryHeaderViewHolder -> holder.bind(item as UIPurchaseHistoryHeader)
            is SubscriptionSummaryViewHolder -> holder.bind(item as UIUserSubscriptionSummary)
            else ->{
                throw Exception("incorrect type")
            }
        }
    }


    /**
     * Copies the new elements into the existing list instead of replacing the reference, so the
     * click handlers that index into items see the refreshed data.
     */
    fun refresh(items: ArrayList<Any>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }


    inner class UserCreditBalanceViewHolder(val binding: ItemCreditBalanceBinding) :
        BaseViewHolder<UICreditBalance>(binding.root) {
        /**
         * The listener is set once when the holder is created, not on every bind, so a recycled
         * holder keeps a single handler.
         */
        init {
            binding.purchaseBtn.setOnClickListener { listener.onPurchaseClick() }
        }

        override fun bind(item: UICreditBalance) {
            binding.state = item
            binding.executePendingBindings()
        }
    }

    inner class CreditClaimInfoViewHolder(val binding: ItemDayliRewardsBinding) :
        BaseViewHolder<UICreditClaimInfo>(binding.root) {

        init {
            binding.claimBtn.setOnClickListener {
                listener.claimClick()
            }
            binding.moreCreditsBtn.setOnClickListener {
                listener.showMoreClick()
            }
            binding.description.setOnClickListener {
                listener.showMoreClick()
            }
            // A view keeps only its last click listener, so moreCreditsBtn ends up calling
            // showHowToEarn, while description calls showMoreClick.
            binding.moreCreditsBtn.setOnClickListener {
                listener.showHowToEarn()
            }

        }

        override fun bind(item: UICreditClaimInfo) {
            binding.state = item
            binding.executePendingBindings()
        }
    }

    inner class PurchaseHistoryHeaderViewHolder(val binding: ItemCreditPurchaseHistoryHeaderBinding) :
        BaseViewHolder<UIPurchaseHistoryHeader>(binding.root) {

        /**
         * Leaves the inflated row as it is, and no model fields are written to the binding.
         */
        override fun bind(item: UIPurchaseHistoryHeader) {

        }
    }

    inner class SubscriptionSummaryViewHolder(val binding: ItemUserSubscriptionSummaryBinding) :
        BaseViewHolder<UIUserSubscriptionSummary>(binding.root) {

        init {
            // The summary is read from items at absoluteAdapterPosition when the button is clicked
            // rather than kept from bind. This way the handler set once in init follows whichever
            // summary the row currently shows.
            binding.upgradeBtn.setOnClickListenerWithValidPosition(this) {
                val item = items[absoluteAdapterPosition] as UIUserSubscriptionSummary
                listener.upgradeSubscriptionClick(item)
            }
            binding.manageOnGooglePlayBtn.setOnClickListenerWithValidPosition(this) {
                val item = items[absoluteAdapterPosition] as UIUserSubscriptionSummary
                listener.manageSubscriptionOnGooglePlayClick(item)
            }

        }

        override fun bind(item: UIUserSubscriptionSummary) {
            binding.state = item
            binding.executePendingBindings()
        }
    }

}
