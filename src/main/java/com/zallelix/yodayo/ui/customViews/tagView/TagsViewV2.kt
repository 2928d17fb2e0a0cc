/*
 * Lays out tag chips in wrapped horizontal rows stacked inside a vertical LinearLayout, rebuilding
 * every row from tagItems whenever the list or config changes. The mutators edit tagItems and then
 * call updateView, which renders and measures each tag and opens a new row once the remaining
 * width cannot hold it. An optional action button lives in the same list as a TagItem with
 * tagActionButtonType set, and the getters leave it out. Taps go through handleClick, which
 * updates selected flags according to config.selectionMode and repaints the bindings kept from the
 * last rebuild.
 */
package com.zallelix.yodayo.ui.customViews.tagView

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import com.zallelix.yodayo.databinding.LayoutTagBinding

class TagsViewV2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
) : LinearLayout(context, attrs) {

    /**
     * Assigning a new config rebuilds all rows, so spacing and selection mode take effect at once.
     */
    var config: TagViewConfig = TagViewConfigs.default()
        set(value) {
            field = value
            updateView()
        }

    /**
     * Ordered model of what is shown; addTags places the action-button entry, if any, last.
     */
    private val tagItems: MutableList<TagItem> = mutableListOf()
    var onTagClickListener: ((TagItem) -> Unit)? = null
    private var onActionButtonClickListener: (() -> Unit)? = null

    var onTagRemoveClickListener: ((TagItem) -> Unit)? = null

    /**
     * Bindings from the most recent rebuild, cleared on each updateView; SINGLE mode walks them to
     * unselect every rendered tag.
     */
    private val bindings = mutableListOf<LayoutTagBinding>()

    fun getOnActionButtonClickListener(): (() -> Unit)? {
        return onActionButtonClickListener
    }

    fun setOnActionButtonClickListener(listener: (() -> Unit)?) {
        onActionButtonClickListener = listener
    }

    init {
        orientation = VERTICAL
    }

    fun addTag(tag: TagItem) {
        // Insert before the action button, if there is one
        val actionButtonIndex =
            tagItems.indexOfFirst { it.tagActionButtonType != null }.takeIf { it >= 0 }
                ?: tagItems.size
        // With [a, b, action] the index is 2, so c ends up as [a, b, c, action]; with no action
        // entry, indexOfFirst gives -1 and the tag is appended.
        tagItems.add(actionButtonIndex, tag)
        updateView()
    }

    fun removeTag(tag: TagItem) {
        tagItems.remove(tag)
        updateView()
    }

    /**
     * Replaces the whole list rather than appending; the action button's title is read from its
     * string resource.
     */
    fun addTags(tags: List<TagItem>, actionButton: TagActionButtonType? = null) {
        tagItems.clear()
        tagItems.addAll(tags)
        if (actionButton != null) {
            tagItems.add(TagItem(context.getString(actionButton.title), tagActionButtonType = actionButton))
        }
        updateView()
    }

    fun clear() {
        tagItems.clear()
        updateView()
    }

    fun getTags(): ArrayList<TagItem> {
        // Returns a new ArrayList, so changes to it leave tagItems alone, though the TagItem
        // objects are shared.
        return ArrayList(tagItems.filter { it.tagActionButtonType == null })
    }

    /**
     * Tags without an identifier are dropped, so this list can be shorter than getTags().
     */
    fun getTagsIdentifiersList(): ArrayList<String> {
        return ArrayList(
            tagItems.filter { it.identifier != null && it.tagActionButtonType == null }
                .mapNotNull { it.identifier })
    }

    private fun handleClose(tag: TagItem) {
        // Close taps remove a tag only in NONE mode, and never the action entry; the view is
        // rebuilt before the listener runs.
        if (config.selectionMode == SelectionMode.NONE && tag.tagActionButtonType == null) {
            removeTag(tag)
            onTagRemoveClickListener?.invoke(tag)
        }
    }

    private fun handleClick(tag: TagItem, binding: LayoutTagBinding) {
        val renderer = TagRenderer(context, config)

        when {
            tag.tagActionButtonType != null -> {
                onActionButtonClickListener?.invoke()
            }

            config.selectionMode == SelectionMode.SINGLE -> {
                // Tapping the tag that is already selected does nothing, so the listener fires
                // only on a change of selection.
                if (!tag.selected) {
                    tagItems.forEach { it.selected = false }
                    bindings.forEach { renderer.updateSelection(it, false) }
                    tag.selected = true
                    renderer.updateSelection(binding, true)
                    onTagClickListener?.invoke(tag)
                }
            }

            config.selectionMode == SelectionMode.MULTI -> {
                // A selected tag whose identifier is "All" cannot be toggled off by tapping it;
                // every other tag flips its state.
                if (!(tag.identifier == "All" && tag.selected)) {
                    tag.selected = !tag.selected
                    renderer.updateSelection(binding, tag.selected)
                    onTagClickListener?.invoke(tag)
                }
            }

            else -> {
                // NONE mode only reports the tap and keeps no selection state.
                onTagClickListener?.invoke(tag)
            }
        }
    }

    fun updateView() {
        // The available width is only known after layout
        if (width == 0) {
            addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View?,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // The listener removes itself, so each deferred call rebuilds once; several
                    // calls made while width is 0 each register a listener and each rebuild.
                    removeOnLayoutChangeListener(this)
                    updateView()
                }
            })
            return
        }

        removeAllViews()
        bindings.clear()

        var currentRow: LinearLayout? = null

        val renderer = TagRenderer(context, config)

        // For example, width 1000 with 16 padding on each side leaves 968 for every row.
        val visibleWidth = width - paddingLeft - paddingRight
        var freeSpace = visibleWidth

        Log.d(
            "TagsView",
            "width=$width paddingLeft=$paddingLeft paddingRight=$paddingRight maxWidth=$visibleWidth"
        )

        var index = 0

        fun measureWidth(view: View): Int {
            // UNSPECIFIED yields the tag's natural width, independent of the row it may land in.
            view.measure(
                MeasureSpec.UNSPECIFIED,
                MeasureSpec.UNSPECIFIED
            )
            Log.d("TagsView", "measured=${view.measuredWidth}")
            return view.measuredWidth
        }

        // index advances only when a tag is placed, so a tag that does not fit is rendered again
        // on a fresh row.
        while (index < tagItems.size) {
            val tag = tagItems[index]
            if (currentRow == null) {
                currentRow = createRow(isFirstRow = childCount == 0)
                addView(currentRow)
                freeSpace = visibleWidth
            }

            val binding =
                renderer.render(tag, onClose = { handleClose(tag) }, onClick = {
                    handleClick(tag, binding = it)
                })
            bindings.add(binding)

            val tagView = binding.root
            val width = measureWidth(tagView)

            val margin = if (currentRow.childCount > 0) config.tagSpacing else 0
            // With freeSpace 100 and tagSpacing 8 in a non-empty row, a 92-wide tag fits exactly
            // (100 - 100 = 0), while a 93-wide one starts a new row.
            val fits = freeSpace - (width + margin) >= 0

            Log.d("TagsView", "tag='${tag.title}' tagWidth=$width margin=$margin freeSpace=$freeSpace fits=$fits")

            if (fits) {
                val layoutParams =
                    LayoutParams(
                        LayoutParams.WRAP_CONTENT,
                        LayoutParams.WRAP_CONTENT,
                    )

                if (margin > 0) {
                    layoutParams.setMargins(margin, 0, 0, 0)
                }

                currentRow.addView(binding.root, layoutParams)
                freeSpace -= width + margin
                index++
                if (tagView.isLaidOut && !tagView.isLayoutRequested) {
                    Log.d("TagsView", "tag='${tag.title}' measured=$width real=${binding.root.width}")
                } else {
                    tagView.addOnLayoutChangeListener(object : OnLayoutChangeListener {
                        override fun onLayoutChange(
                            v: View?,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int
                        ) {
                            tagView.removeOnLayoutChangeListener(this)
                            Log.d("TagsView", "tag='${tag.title}' measured=$width real=${binding.root.width}")
                        }
                    })
                }
            } else {
                // A tag wider than an empty row is placed alone, with a zero-width, weight-1 title
                // so it shrinks to fit; without this, index would never advance and the loop would
                // not end.
                if (currentRow.childCount == 0) {
                    binding.title.layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
                    currentRow.addView(
                        binding.root,
                        LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
                    )
                    index++
                }
                currentRow = null
            }
        }
    }

    private fun createRow(isFirstRow: Boolean): LinearLayout {
        return LinearLayout(context).apply {
            orientation = HORIZONTAL
            val visibleWidth =
                this@TagsViewV2.width - this@TagsViewV2.paddingLeft - this@TagsViewV2.paddingRight
            // Each row is fixed to the container's inner width; every row after the first gets
            // rowSpacing as top padding.
            layoutParams = LayoutParams(visibleWidth, LayoutParams.WRAP_CONTENT)
            setPadding(0, if (isFirstRow) 0 else config.rowSpacing, 0, 0)
        }
    }

}
