/*
 * Shows one of two kinds of purchase list in a single RecyclerView. One is credit packs as
 * tappable rows. The other is a ViewPager2 row of subscription plans followed by the features of
 * the plan shown. The adapter's list is edited in place. When the pager's page changes, the old
 * features are swapped for the new plan's features, and the pager is rebound at its saved
 * selectedPosition. Taps on a credit row or on a plan page's button both send that UIProduct to
 * the listener.
 */
package com.zallelix.yodayo.ui.screens.purchases.googleOneTime

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.ItemProductFeatureBinding
import com.zallelix.yodayo.databinding.ItemProductLineBinding
import com.zallelix.yodayo.databinding.ItemProductV2Binding
import com.zallelix.yodayo.databinding.ItemProductsViewPagerBinding
import com.zallelix.yodayo.ui.model.purchases.UIProduct
import com.zallelix.yodayo.ui.model.purchases.UIProductFeature
import com.zallelix.yodayo.ui.model.purchases.UIProductsPages
import com.zallelix.yodayo.yoUtils.recyclerView.BaseViewHolder
import com.zallelix.yodayo.yoUtils.setOnClickListenerWithValidPosition

/**
 * The purchase screen's list: credit packs as rows, or the subscriptions as a pager of plans
 * followed by the features of the plan shown.
 */
class PurchasesAdapter(
    private val items: MutableList<Any>,
    val listener: IPurchasesListener
) : RecyclerView.Adapter<BaseViewHolder<*>>() {

    companion object {
        /**
         * View types are chosen from the class of each item, one per row kind.
         */
        const val TYPE_PRODUCT = 1
        const val TYPE_PAGES = 2
        const val TYPE_FEATURE = 3
    }

    fun getItems(): List<Any> = items

    /**
     * newItems may be a list the caller keeps; only its elements are copied.
     */
    fun refresh(newItems: List<Any>) {
        // Copied first, because newItems may be this adapter's own list (for example, the list
        // from getItems()). Clearing items would then empty newItems before it is added back.
        val copy = ArrayList(newItems)
        items.clear()
        items.addAll(copy)
        notifyDataSetChanged()
    }

    /**
     * The features of another plan replace those shown; the pager stays where it is.
     */
    fun replaceFeatures(features: List<Any>) {
        // Features are added at the end, so this keeps the layout only while the pager and
        // features are the only rows. notifyDataSetChanged rebinds the pager row, and bind returns
        // it to selectedPosition.
        items.removeAll { it is UIProductFeature }
        items.addAll(features)
        notifyDataSetChanged()
    }

    /**
     * Any item that is not a product, a pager or a feature throws.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is UIProduct -> TYPE_PRODUCT
        is UIProductsPages -> TYPE_PAGES
        is UIProductFeature -> TYPE_FEATURE
        else -> throw IllegalStateException("Incorrect type of item")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_PRODUCT -> ProductViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_product_line, parent, false))
            TYPE_PAGES -> PagesViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_products_view_pager, parent, false))
            TYPE_FEATURE -> FeatureViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_product_feature, parent, false))
            else -> throw IllegalStateException("Incorrect type of item")
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        when (holder) {
            is ProductViewHolder -> holder.bind(items[position] as UIProduct)
            is PagesViewHolder -> holder.bind(items[position] as UIProductsPages)
            is FeatureViewHolder -> holder.bind(items[position] as UIProductFeature)
        }
    }

    inner class ProductViewHolder(val binding: ItemProductLineBinding) : BaseViewHolder<UIProduct>(binding.root) {
        init {
            // The list is read at tap time, by the holder's current position, so the tap follows
            // the row even after the list changes.
            binding.root.setOnClickListenerWithValidPosition(this) {
                listener.onPurchaseButtonClick(items[it] as UIProduct)
            }
        }

        override fun bind(item: UIProduct) {
            binding.state = item
            binding.executePendingBindings()
        }
    }

    inner class PagesViewHolder(val binding: ItemProductsViewPagerBinding) : BaseViewHolder<UIProductsPages>(binding.root) {
        private var pages: UIProductsPages? = null

        init {
            binding.productsViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Null until the first bind; a page change before then is ignored.
                    val current = pages ?: return
                    // The guard stops a loop. replaceFeatures rebinds the pager, bind calls
                    // setCurrentItem with the same position, and this callback then returns
                    // without replacing the features again.
                    if (current.selectedPosition == position) return
                    current.selectedPosition = position
                    // Posted so that the outer list is not changed and notified from inside the
                    // pager's callback, which can run while the RecyclerView is laying out.
                    binding.productsViewPager.post { replaceFeatures(current.getFeatures()) }
                }
            })
        }

        override fun bind(item: UIProductsPages) {
            pages = item
            // Each bind gives the pager a fresh page adapter over the plans of this item.
            binding.productsViewPager.adapter = ProductPagesAdapter(item.products)
            binding.productsViewPager.setCurrentItem(item.selectedPosition, false)
        }
    }

    inner class FeatureViewHolder(val binding: ItemProductFeatureBinding) : BaseViewHolder<UIProductFeature>(binding.root) {
        override fun bind(item: UIProductFeature) {
            binding.state = item
            binding.executePendingBindings()
        }
    }

    /**
     * One page per subscription plan.
     */
    inner class ProductPagesAdapter(val products: List<UIProduct>) : RecyclerView.Adapter<BaseViewHolder<*>>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> =
            PlanViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_product_v2, parent, false))

        override fun getItemCount(): Int = products.size

        override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
            (holder as PlanViewHolder).bind(products[position])
        }

        inner class PlanViewHolder(val binding: ItemProductV2Binding) : BaseViewHolder<UIProduct>(binding.root) {
            init {
                // The position here is the page's position within this pager, so products is
                // indexed by plan, not by outer row.
                binding.actionBtn.setOnClickListenerWithValidPosition(this) {
                    listener.onPurchaseButtonClick(products[it])
                }
            }

            override fun bind(item: UIProduct) {
                binding.state = item
                binding.executePendingBindings()
            }
        }
    }
}
