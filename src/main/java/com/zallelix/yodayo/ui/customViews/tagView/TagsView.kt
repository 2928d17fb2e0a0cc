/*
 * A vertical LinearLayout that lays out tag chips in wrapped horizontal rows and styles them
 * according to a view type. Callers fill the tagItems list through addTag, addTags, removeTag or
 * clear, and each of those rebuilds every row from scratch through updateView. updateView inflates
 * one binding per tag with getTagContainer, measures it and packs it into the current row until
 * the width runs out. An optional action item is kept at the end of the list. Its clicks go to the
 * action listener instead of the tag listeners, and getTags and getTagsIdentifiersList leave it
 * out.
 */
package com.zallelix.yodayo.ui.customViews.tagView

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.LayoutTagBinding
import com.zallelix.yodayo.yoUtils.getPx
import com.zallelix.yodayo.yoUtils.setTint

class TagsView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * Ordered model behind the rows. Every rebuild reads it, and selection clicks change the
     * selected flag of its items in place.
     */
    private val tagItems = mutableListOf<TagItem>()
    /**
     * Listeners are read only when a click happens, so a listener set after the views are built
     * still takes effect.
     */
    private var onTagClickListener: ((tagItem: TagItem) -> Unit)? = null
    private var onTagRemoveClickListener: ((tagItem: TagItem) -> Unit)? = null
    private var onActionButtonClickListener: (() -> Unit)? = null

    /**
     * Spacing in pixels. DP6 is the gap between chips in a row, the gap between rows and the
     * vertical chip padding; DP10 is the horizontal chip padding, and the padding on all sides for
     * SELECTOR.
     */
    private val DP6 = getPx(6)
    private val DP10 = getPx(10)

    private val defaultLayoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
    )

    /**
     * Used for every chip after the first in a row, so this DP6 start margin matches the DP6 that
     * updateView adds to the measured width.
     */
    private val layoutParamsWithStartMargin = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
    ).apply { setMargins(DP6, 0, 0, 0) }


    /**
     * Read both while styling chips and inside click handlers. Changing it alters the click
     * behaviour of existing chips at once, but their look changes only after the next updateView.
     */
    private var tagsViewType : TagViewType = TagViewType.DEFAULT

    /**
     * Holds the bindings created by the latest updateView. CATEGORIES_PLUS clicks walk it to
     * restyle every chip as unselected before highlighting the tapped one.
     */
    private val bindings = ArrayList<LayoutTagBinding>()

    init {
        orientation = VERTICAL
    }

    fun setOnTagClickListener(listener: (tag: TagItem) -> Unit) {
        onTagClickListener = listener
    }

    fun setOnTagRemoveClickListener(listener: (tag: TagItem) -> Unit) {
        onTagRemoveClickListener = listener
    }

    fun setOnActionButtonClickListener(listener: () -> Unit) {
        onActionButtonClickListener = listener
    }

    /**
     * Removes the first element equal to tag and rebuilds; if nothing matches, the list is
     * unchanged but the views are still rebuilt.
     */
    fun removeTag(tag: TagItem) {
        tagItems.remove(tag)
        updateView()
    }

    fun addTag(tag: TagItem) {
        // Keeps an action item last: with [a, b, action], adding c gives [a, b, c, action]. An
        // empty list, or one without an action item, simply appends.
        val shouldInsertBeforeActionTag = tagItems.isNotEmpty() && tagItems.last().tagActionButtonType != null
        if(shouldInsertBeforeActionTag)
            tagItems.add(tagItems.size - 1, tag)
        else
            tagItems.add(tag)
        updateView()
    }

    /**
     * Replaces the whole list rather than appending to it. The action item, when given, takes its
     * string resource as its title and is placed last.
     */
    fun addTags(tags: ArrayList<TagItem>, actionButton: TagActionButtonType? = null) {
        tagItems.clear()
        tagItems.addAll(tags)
        if (actionButton != null) {
            tagItems.add(
                    TagItem(title = context.getString(actionButton.title), tagActionButtonType = actionButton)
            )
        }
        updateView()
    }

    fun clear() {
        tagItems.clear()
        updateView()
    }

    /**
     * Does not rebuild; call updateView or one of the list setters afterwards to restyle existing
     * chips.
     */
    fun setTagViewType(type: TagViewType) {
        this.tagsViewType = type
    }

    fun updateView() {
        removeAllViews()
        bindings.clear()

        // Wrapping uses the display width minus this view's own margins and padding, not its
        // measured width, so it also works before the first layout pass. For a 1080 px screen with
        // 16 px margins on each side and no padding, every row gets 1048 px.
        val widthPixels = getResources().getDisplayMetrics().widthPixels
        var availableWidth = widthPixels - ((layoutParams as? MarginLayoutParams)?.leftMargin ?: 0) - paddingLeft
        availableWidth -= ((layoutParams as? MarginLayoutParams)?.rightMargin ?: 0) + paddingRight

        var row: LinearLayout? = null
        var index = 0

        while (index < tagItems.size) {
            val tagItem = tagItems[index]
            if (row == null) {
                row = createRow()
                addView(row)
                // Each new row starts again with the full width.
                availableWidth = widthPixels - ((layoutParams as? MarginLayoutParams)?.leftMargin ?: 0) - paddingLeft
                availableWidth -= ((layoutParams as? MarginLayoutParams)?.rightMargin ?: 0) + paddingRight
            }
            val tagBinding = getTagContainer(tagItem)
            bindings.add(tagBinding)
            // Only DEFAULT removes on close; an action tag's close reports as its button. removeTag
            // rebuilds the views before the listener runs. The type is read at click time, not at
            // build time.
            tagBinding.close.setOnClickListener {
                when(tagsViewType){
                    TagViewType.DEFAULT -> {
                        if (tagItem.tagActionButtonType != null) {
                            onActionButtonClickListener?.invoke()
                        } else {
                            removeTag(tagItem)
                            onTagRemoveClickListener?.invoke(tagItem)
                        }
                    }
                    TagViewType.CATEGORIES_PLUS, TagViewType.CATEGORIES, TagViewType.SELECTOR,
                    TagViewType.HASHTAGS, TagViewType.ICONS -> {
                    }
                }
            }

            // Chips after the first in a row must have their DP6 start margin counted. With 1048
            // px free and a 300 px first chip, a second 300 px chip costs 300 + DP6 and fits,
            // leaving 448 − DP6.
            val tagWidth: Int = getTagViewWidth(tagBinding.root).plus(
                    if (row.childCount > 0) DP6 else 0
            )

            val remainingWidth = availableWidth - tagWidth

            if (remainingWidth >= 0) {
                val params = if (row.childCount > 0) layoutParamsWithStartMargin else defaultLayoutParams
                row.addView(tagBinding.root, params)
                availableWidth = remainingWidth
                index++
            } else {
                if (row.childCount == 0) {
                    // a tag wider than a whole row gets a row of its own with a shrinking title
                    tagBinding.title.layoutParams = LinearLayout.LayoutParams(
                            0,
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            1f
                    )
                    row.addView(tagBinding.root, defaultLayoutParams)
                    index++
                }
                // the next tag (or this one again, if it did not fit) starts a new row
                row = null
            }
        }
    }

    /**
     * Inflates an unattached chip for item and styles it from the item and tagsViewType; the
     * caller attaches it. Action items get their own icon, or no close view at all. Plain items
     * get the clear icon and per-type styling, and selectable types then let selectTag override
     * the background, close icon and colours from item.selected.
     */
    fun getTagContainer(item: TagItem): LayoutTagBinding {

        val inflater = LayoutInflater.from(context)
        val tagBinding = DataBindingUtil.inflate<LayoutTagBinding>(inflater, R.layout.layout_tag, null, false)

        tagBinding.title.text = item.title

        var iconDrawable: Drawable? = null
        // let runs whether or not the type is null; actionType is simply the nullable value.
        item.tagActionButtonType.let { actionType ->
            if (actionType == null) {
                iconDrawable = ContextCompat.getDrawable(context, R.drawable.ic_clear_24dp)
            } else {
                if (actionType.icon != null) iconDrawable = ContextCompat.getDrawable(context, actionType.icon!!)
            }
            if (actionType != null) {
                tagBinding.close.visibility = if (actionType.icon == null) GONE else VISIBLE
                tagBinding.title.setTextColor(ContextCompat.getColor(context, R.color.text_primary))
            } else {
                when (tagsViewType){
                    TagViewType.CATEGORIES_PLUS -> {
                        tagBinding.close.visibility = GONE
                        tagBinding.title.setTextColor(ContextCompat.getColor(context, R.color.text_primary))
                        tagBinding.title.setTextSize(TypedValue.COMPLEX_UNIT_SP,14.toFloat());
                    }
                    TagViewType.CATEGORIES -> {
                        tagBinding.close.visibility = GONE
                        tagBinding.title.setTextColor(ContextCompat.getColor(context, R.color.text_primary))
                        tagBinding.title.setTextSize(TypedValue.COMPLEX_UNIT_SP,12.toFloat());
                        // The NSFW marker changes only when extra is a Boolean; any other extra
                        // leaves the layout's default visibility.
                        if(item.extra is Boolean ){
                            if(item.extra==true){
                                tagBinding.nsfw.visibility=VISIBLE
                            }else{
                                tagBinding.nsfw.visibility=GONE
                            }
                        }

                    }
                    TagViewType.HASHTAGS -> {
                        tagBinding.close.visibility = GONE
                        tagBinding.title.setTextColor(ContextCompat.getColor(context, R.color.tags))

                    }
                    TagViewType.ICONS -> {
                        tagBinding.title.visibility = View.GONE
                        tagBinding.close.visibility = View.GONE
                        tagBinding.icon.visibility=View.VISIBLE
                        if(item.icon!=null){
                            tagBinding.icon.setImageDrawable(ContextCompat.getDrawable(context, item.icon!!))
                        }
                    }
                    else ->{
                        tagBinding.close.visibility = View.VISIBLE
                        tagBinding.title.setTextColor(ContextCompat.getColor(context, R.color.tags))

                    }
                }

            }
        }

        // For CATEGORIES_PLUS, CATEGORIES and SELECTOR, selectTag replaces this icon right
        // afterwards with its clear or plus icon.
        if(iconDrawable!=null) tagBinding.close.setImageDrawable(iconDrawable)

        when (tagsViewType) {
            TagViewType.CATEGORIES_PLUS, TagViewType.CATEGORIES, TagViewType.SELECTOR -> {
                selectTag(tagBinding, item)
            }
            TagViewType.ICONS -> {
                tagBinding.container.background = ContextCompat.getDrawable(context, R.drawable.bg_tag_icons)
            }
            else -> {
                tagBinding.container.background = ContextCompat.getDrawable(context, R.drawable.bg_tag_unselected)
            }
        }

        when(tagsViewType){
            TagViewType.SELECTOR -> {
                tagBinding.container.setPadding(DP10,DP10,DP10,DP10)
            }
            else -> {
                tagBinding.container.setPadding(DP10,DP6,DP10,DP6)
            }
        }

        tagBinding.root.setOnClickListener {
            // Single selection: tapping the already selected chip does nothing and reports no
            // click. Otherwise every item and every chip is cleared before this one is marked.
            if (tagsViewType == TagViewType.CATEGORIES_PLUS) {
                if (item.selected) return@setOnClickListener
                tagItems.forEach {
                    it.selected = false
                }

                bindings.forEach {
                    selectTag(it, false)
                }
                item.selected = true
                selectTag(tagBinding, item)

            } else if (tagsViewType == TagViewType.SELECTOR || tagsViewType == TagViewType.CATEGORIES || tagsViewType == TagViewType.CATEGORIES_PLUS) {
                // SELECTOR and CATEGORIES toggle each chip independently, so several chips can be
                // selected at once.
                item.selected = !item.selected
                selectTag(tagBinding, item)
            }
            // Runs after any selection change, so listeners see the updated selected flag.
            if (item.tagActionButtonType != null) {
                onActionButtonClickListener?.invoke()
            } else {
                onTagClickListener?.invoke(item)
            }
        }

        return tagBinding
    }

    /**
     * Selected chips show the selected background, the clear icon and the icon_tint_bg colour.
     * Unselected chips show the plus icon tinted primary, with the title in text_primary for
     * CATEGORIES and in primary otherwise.
     */
    fun selectTag(binding: LayoutTagBinding, item: TagItem) {
        binding.container.background = ContextCompat.getDrawable(context, if (item.selected) R.drawable.bg_tag_selected else R.drawable.bg_tag_unselected)
        binding.close.setImageDrawable(ContextCompat.getDrawable(context, if (item.selected) R.drawable.ic_clear_24dp else R.drawable.ic_plus_24dp))
        binding.close.setTint(context, if (item.selected) R.color.icon_tint_bg else R.color.primary)
        binding.title.setTextColor(
            ContextCompat.getColor(context,
                if (item.selected) R.color.icon_tint_bg else
                    if(tagsViewType == TagViewType.CATEGORIES) R.color.text_primary
                    else R.color.primary)
        )
    }

    /**
     * Applies the same styling as the item overload, driven by a plain flag; used to reset chips
     * whose item is not at hand.
     */
    fun selectTag(binding: LayoutTagBinding, selected: Boolean) {
        binding.container.background = ContextCompat.getDrawable(context, if (selected) R.drawable.bg_tag_selected else R.drawable.bg_tag_unselected)
        binding.close.setImageDrawable(ContextCompat.getDrawable(context, if (selected) R.drawable.ic_clear_24dp else R.drawable.ic_plus_24dp))
        binding.close.setTint(context, if (selected) R.color.icon_tint_bg else R.color.primary)
        binding.title.setTextColor(
            ContextCompat.getColor(context,
                if (selected) R.color.icon_tint_bg else
                    if(tagsViewType == TagViewType.CATEGORIES) R.color.text_primary
                    else R.color.primary)
        )
    }

    fun getTagViewWidth(view: View): Int {
        // Both specs of 0 mean UNSPECIFIED, so the result is the chip's natural width with no
        // parent limit.
        view.measure(0, 0)
        return view.measuredWidth
    }

    private fun createRow(): LinearLayout {
        val row = LinearLayout(context)
        row.orientation = LinearLayout.HORIZONTAL
        row.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        )

        // childCount here is the number of rows already added, since updateView adds the row after
        // this call; only the first row has no top gap.
        if (childCount == 0) row.setPadding(0, 0, 0, 0) else row.setPadding(0, DP6, 0, 0)
        return row
    }

    /**
     * Skips the action item and any item without an identifier, so the result can be shorter than
     * getTags.
     */
    fun getTagsIdentifiersList() = tagItems.filter { it.identifier != null && it.tagActionButtonType == null }.mapTo(ArrayList()) { it.identifier.orEmpty() }
    /**
     * Returns a new list of the plain tags in order; the items themselves are shared with this
     * view.
     */
    fun getTags() : ArrayList<TagItem> = tagItems.filter { it.tagActionButtonType == null }.toCollection(ArrayList<TagItem>())
}
