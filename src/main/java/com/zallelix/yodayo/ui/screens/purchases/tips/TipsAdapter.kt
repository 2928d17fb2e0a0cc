/*
 * Shows a tip amount selector and a comment field with hashtag suggestions in a RecyclerView, and
 * builds the tip request from them. getItemViewType maps each item's class to a view-type
 * constant, onCreateViewHolder inflates the matching binding, and onBindViewHolder casts the item
 * for that holder. Selector clicks change the shared UITipsSelector and report its tipsVale to the
 * listener. Each comment edit is copied into savedCommentValue, and getTipsRequest joins the two.
 */
package com.zallelix.yodayo.ui.screens.purchases.tips

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.ItemInputWithTagsBinding
import com.zallelix.yodayo.databinding.ItemTipsSelectorBinding
import com.zallelix.yodayo.rest.api.user.model.YoTipsSendRequest
import com.zallelix.yodayo.ui.customViews.tagView.TagViewType
import com.zallelix.yodayo.ui.model.UIInputWithTags
import com.zallelix.yodayo.ui.model.user.tips.UITipsSelector
import com.zallelix.yodayo.yoUtils.recyclerView.BaseViewHolder
import com.zallelix.yodayo.yoUtils.setOnClickListenerWithValidPosition

/**
 * refresh clears and refills this same list, so the caller's reference sees those changes.
 */
class TipsAdapter(
        val items: ArrayList<Any>,
        val listener: ITipsListener
) : RecyclerView.Adapter<BaseViewHolder<*>>() {

    companion object {
        const val TYPE_TIPS_SELECTOR = 1
        const val TYPE_INPUT_WITH_TAGS = 2
    }

    /**
     * Written on every edit by InputWithTagsHolder's watcher and read by getTipsRequest. It stays
     * empty until text is typed, and refresh does not reset it.
     */
    var savedCommentValue = ""

    fun refresh(items: ArrayList<Any>) {
        this.items.clear()
        this.items.addAll(items)
        // Rebinds every row, since the new list may differ at any position.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_TIPS_SELECTOR -> {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.item_tips_selector, parent, false) as ItemTipsSelectorBinding
                TipsSelectorViewHolder(binding)
            }
            TYPE_INPUT_WITH_TAGS -> {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.item_input_with_tags, parent, false) as ItemInputWithTagsBinding
                InputWithTagsHolder(binding)
            }
            else -> throw IllegalStateException("Incorrect View Type")
        }
    }

    /**
     * Items of any other class throw here, so the list may hold only UITipsSelector and
     * UIInputWithTags.
     */
    override fun getItemViewType(position: Int) = when (items[position]) {
        is UITipsSelector -> TYPE_TIPS_SELECTOR
        is UIInputWithTags -> TYPE_INPUT_WITH_TAGS
        else -> throw IllegalStateException("Incorrect View Type")
    }

    override fun getItemCount() = items.size

    /**
     * The holder was created for this position's view type, so the cast matches the holder.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        val item = items[position]
        when (holder) {
            is TipsSelectorViewHolder -> holder.bind(item as UITipsSelector)
            is InputWithTagsHolder -> holder.bind(item as UIInputWithTags)
            else -> throw IllegalStateException("Incorrect View Type")
        }
    }

    // Uses a tip of 20 when the list holds no selector.
    fun getTipsRequest() : YoTipsSendRequest {
        // Takes the first match only; for [UIInputWithTags, UITipsSelector] it returns the second
        // element.
        val selector = items.firstOrNull { it is UITipsSelector } as? UITipsSelector
        return YoTipsSendRequest(selector?.tipsVale ?: 20, savedCommentValue)
    }

    /**
     * Inner, so the click handlers can reach the adapter's items and listener.
     */
    inner class TipsSelectorViewHolder(val binding: ItemTipsSelectorBinding) : BaseViewHolder<UITipsSelector>(binding.root) {

        /**
         * Handlers are attached once per holder and look the item up by the position passed in at
         * click time, so a recycled holder acts on its current row.
         */
        init {
            binding.first.setOnClickListenerWithValidPosition(this) {
                val selector = items[it] as UITipsSelector
                selector.selectFirst()
                listener.tipValueChanged(selector.tipsVale)
            }
            binding.second.setOnClickListenerWithValidPosition(this) {
                val selector = items[it] as UITipsSelector
                selector.selectSecond()
                listener.tipValueChanged(selector.tipsVale)
            }
            binding.third.setOnClickListenerWithValidPosition(this) {
                val selector = items[it] as UITipsSelector
                selector.selectThird()
                listener.tipValueChanged(selector.tipsVale)
            }
            binding.forth.setOnClickListenerWithValidPosition(this) {
                val selector = items[it] as UITipsSelector
                selector.selectForth()
                listener.tipValueChanged(selector.tipsVale)
            }
        }

        override fun bind(item: UITipsSelector) {
            binding.state = item
            // Applies the new state at once rather than on the next frame, so a recycled row never
            // shows the previous selection.
            binding.executePendingBindings()
        }
    }

    inner class InputWithTagsHolder(val binding: ItemInputWithTagsBinding) : BaseViewHolder<UIInputWithTags>(binding.root) {

        init {
            binding.tagsView.setTagViewType(TagViewType.HASHTAGS)
            // setText replaces the whole field with the tag title, and that edit fires the watcher
            // below, which updates savedCommentValue.
            binding.tagsView.setOnTagClickListener {
                binding.inputFiled.setText(it.title)
            }
            binding.inputFiled.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int)  = Unit
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun afterTextChanged(s: Editable?) {
                    savedCommentValue = binding.inputFiled.text.toString()
                }
            })
            binding.inputFiled.hint = binding.root.context.getString(R.string.A_few_nice_words_to_the_creator)
        }

        override fun bind(item: UIInputWithTags) {
            // Only the tags come from the item; the field text is not reset here, so it keeps
            // whatever was typed.
            binding.tagsView.addTags(item.tags)
        }
    }
}
