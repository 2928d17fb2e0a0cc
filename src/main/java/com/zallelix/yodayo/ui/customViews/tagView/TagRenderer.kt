/*
 * Turns TagItem data into inflated LayoutTagBinding views styled by one TagViewConfig. render
 * inflates the layout without a parent, passes it to applyStyle, then wires the close button to
 * onClose and the whole tag to onClick, which receives the binding. applyStyle picks between an
 * icon-only layout and a titled layout, and for selectable modes it finishes with updateSelection.
 * updateSelection is public so callers can restyle an already rendered binding, for example from
 * onClick, without inflating it again; it changes only drawables and colors, never visibility.
 */
package com.zallelix.yodayo.ui.customViews.tagView

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat.getColor
import androidx.core.content.ContextCompat.getDrawable
import androidx.databinding.DataBindingUtil
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.LayoutTagBinding
import com.zallelix.yodayo.yoUtils.setTint

class TagRenderer(
    private val context: Context,
    private val config: TagViewConfig,
) {
    // ── factory ───────────────────────────────────────────────────────────────

    fun render(
        item: TagItem,
        onClose: () -> Unit,
        onClick: (LayoutTagBinding) -> Unit
    ): LayoutTagBinding {
        // Inflated with a null parent and attachToParent false, so the caller must add
        // binding.root to a container itself.
        val binding = DataBindingUtil.inflate<LayoutTagBinding>(
            LayoutInflater.from(context),
            R.layout.layout_tag, null, false
        )
        applyStyle(binding, item)

        binding.close.setOnClickListener { onClose() }
        binding.root.setOnClickListener { onClick(binding) }
        return binding
    }

    // ── internal styling ──────────────────────────────────────────────────────

    private fun applyStyle(
        binding: LayoutTagBinding,
        item: TagItem
    ) {
        // title
        binding.title.layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        binding.title.text = item.title
        binding.title.setTextSize(TypedValue.COMPLEX_UNIT_SP, config.textSizeSp)
        // container padding
        binding.container.setPadding(
            config.horizontalPadding,
            config.verticalPadding,
            config.horizontalPadding,
            config.verticalPadding
        )
        // Icon-only configs skip title, close, badge and selection handling entirely, and the tag
        // always keeps the unselected background.
        when {
            config.showIconOnly -> {
                binding.title.visibility = View.GONE
                binding.close.visibility = View.GONE
                binding.icon.visibility = View.VISIBLE
                item.icon?.let {
                    binding.icon.setImageDrawable(getDrawable(context, it))
                }
                binding.container.background = getDrawable(context, config.backgroundUnselected)
            }

            else -> {
                binding.title.visibility = View.VISIBLE
                binding.icon.visibility = View.GONE
                // A tag whose action type has an icon (ADD) shows that icon in the close slot
                // regardless of showCloseIcon; MORE has a null icon and falls through to the
                // branch below, as does a tag with no action type.
                item.tagActionButtonType?.icon?.let { icon ->
                    binding.close.setImageDrawable(getDrawable(context, icon))
                    binding.close.visibility = View.VISIBLE
                    binding.title.setTextColor(getColor(context, R.color.text_primary))

                } ?: apply {
                    binding.close.visibility = if (config.showCloseIcon)
                        View.VISIBLE else View.GONE
                    binding.close.setImageDrawable(getDrawable(context, R.drawable.ic_clear_24dp))
                    binding.title.setTextColor(getColor(context, config.textColorRes))
                }
                // The badge shows only when extra is the Boolean true; any other value, including
                // null, hides it.
                if (config.showNsfwBadge) {
                    binding.nsfw.visibility = if (item.extra == true) View.VISIBLE else View.GONE
                } else binding.nsfw.visibility = View.GONE

                when {

                    // Runs after the close icon and title color are set above, so in MULTI or
                    // SINGLE mode its plus or clear icon and its colors replace them.
                    config.selectionMode != SelectionMode.NONE -> {
                        updateSelection(binding, item.selected)
                    }

                    else -> {
                        binding.container.background =
                            getDrawable(context, config.backgroundUnselected)
                    }
                }

            }
        }
    }

    /**
     * Selected tags get backgroundSelected, a clear icon and icon_tint_bg text; unselected tags
     * get backgroundUnselected, a plus icon tinted primary and the config text color.
     */
    fun updateSelection(binding: LayoutTagBinding, selected: Boolean) {

        binding.container.apply {
            background = getDrawable(
                this@TagRenderer.context,
                if (selected) config.backgroundSelected else config.backgroundUnselected
            )
        }

        binding.close.setImageDrawable(
            getDrawable(
                context,
                if (selected) R.drawable.ic_clear_24dp else R.drawable.ic_plus_24dp
            )
        )
        binding.close.setTint(
            context,
            if (selected) R.color.icon_tint_bg else R.color.primary
        )
        binding.title.apply {
            setTextColor(
                getColor(
                    this@TagRenderer.context,
                    if (selected) R.color.icon_tint_bg else config.textColorRes
                )
            )
        }

    }
}
