/*
 * Shows a list of category items through a RecyclerView using the item_category data-binding
 * layout, in one of two click modes chosen at construction. In the default mode a placeholder item
 * sits alongside the real categories. Choosing the placeholder clears the other selections, and
 * deselecting every real category selects it again. Each change goes through one debounced
 * coroutine job, which hands the listener the selected titles, or null when none are selected. In
 * simple mode a click selects exactly one item and reports it at once. Clicks, refresh and restore
 * all change the shared items list in place.
 */
package com.zallelix.yodayo.ui.screens.tavern.characters.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zallelix.yodayo.AppConstants
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.ItemCategoryBinding
import com.zallelix.yodayo.ui.model.tavern.UICharactersCategory
import com.zallelix.yodayo.yoUtils.recyclerView.BaseViewHolder
import com.zallelix.yodayo.yoUtils.setOnClickListenerWithValidPosition
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class CategoriesAdapter(
    val items: ArrayList<UICharactersCategory>,
    val listener: ICategoriesListener,
    private val coroutineScope: CoroutineScope,
    private val singleSelection: Boolean = false,
    private val simpleViewHolder: Boolean = false
) : RecyclerView.Adapter<BaseViewHolder<*>>() {

    /**
     * Holds the pending debounced submission. Each new submission cancels it, so only the last
     * click within the delay reaches the listener.
     */
    private var clickJob: Job? = null

    init {
        setHasStableIds(true)
    }

    /**
     * Stable ids are enabled in init, so displayId has to differ between items.
     */
    override fun getItemId(position: Int): Long = items[position].displayId

    inner class CategoryViewHolder(val binding: ItemCategoryBinding) : BaseViewHolder<UICharactersCategory>(binding.root) {
        init {
            binding.root.setOnClickListenerWithValidPosition(this) {
                val currentItem = items[it]

                // A selected placeholder ignores clicks, so it can only lose its selection when a
                // real category is chosen.
                if (currentItem.placeholder && currentItem.selected) return@setOnClickListenerWithValidPosition

                if (currentItem.placeholder && !currentItem.selected) {
                    items.forEach { item -> item.deselect() }

                    currentItem.select()

                    submitCategory()

                    return@setOnClickListenerWithValidPosition
                }

                if (singleSelection) items.forEach { item -> item.deselect() }

                currentItem.changeState()

                val newSelectedCategories = items.filter { item -> item.selected && !item.placeholder }.map { it.title.get().orEmpty() }

                // If A is the only selected category and the user clicks it, the list comes out
                // empty, the placeholder is selected again, and the listener later gets null.
                if (newSelectedCategories.isEmpty()) {
                    items.firstOrNull()?.let { item ->
                        if (item.placeholder) item.select()
                    }

                    submitCategory()
                } else {
                    items.firstOrNull()?.let { item ->
                        if (item.placeholder) item.deselect()
                    }

                    submitCategory()
                }
            }
        }

        fun submitCategory() {
            clickJob?.cancel()

            clickJob = coroutineScope.launch {
                // debounce rapid clicks
                delay(AppConstants.CHARACTERS_CATEGORIES_DELAY)

                // The titles are read again after the delay, so they reflect every click made
                // during the wait. Null titles are dropped here.
                val newSelectedCategories = items.filter { item -> item.selected && !item.placeholder }.mapNotNull { it.title.get() }

                // This skips the callback when the job was cancelled while the delay was ending.
                if (isActive) listener.onCategoryClick(newSelectedCategories.takeIf { it.isNotEmpty() })
            }
        }


        override fun bind(item: UICharactersCategory) {
            binding.state = item
            binding.executePendingBindings()
        }

    }

    inner class SimpleCategoryViewHolder(val binding: ItemCategoryBinding) : BaseViewHolder<UICharactersCategory>(binding.root) {
        init {
            binding.root.setOnClickListenerWithValidPosition(this) {
                val currentItem = items[it]

                //return if same value was selected
                if (currentItem.selected) return@setOnClickListenerWithValidPosition

                //deselect
                items.forEach { item -> item.deselect() }

                //change state
                currentItem.select()

                // Unlike the default holder, this reports without any debounce.
                listener.onSingleCategorySelected(currentItem)
            }
        }

        override fun bind(item: UICharactersCategory) {
            binding.state = item
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val binding = DataBindingUtil.inflate<ItemCategoryBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_category,
            parent,
            false
        )

        // Both holders share one layout. The choice depends on the adapter flag, not on viewType.
        return if (simpleViewHolder) SimpleCategoryViewHolder(binding) else CategoryViewHolder(binding)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        // The holder types are checked so that each bind gets the concrete item type.
        if (holder is CategoryViewHolder) holder.bind(items[position])
        else if (holder is SimpleCategoryViewHolder) holder.bind(items[position])
    }

    @SuppressLint("NotifyDataSetChanged")
    fun refresh(title: String? = null, categories: ArrayList<UICharactersCategory>) {
        items.clear()

        title?.let {
            // With a title, the placeholder comes first and is selected only when none of the
            // incoming categories is selected.
            val hasSelectedItems = categories.count { category -> category.selected } != 0

            items.add(UICharactersCategory(title, !hasSelectedItems))
        }

        items.addAll(categories)

        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun restore(categories: ArrayList<UICharactersCategory>) {
        // No placeholder is added here, so the list is shown exactly as given.
        items.clear()
        items.addAll(categories)

        notifyDataSetChanged()
    }
}
