package com.zallelix.yodayo.ui.viewHolders

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.ItemGeneratedImageSettingsBinding
import com.zallelix.yodayo.databinding.ItemGeneratedImageSettingsContainerBinding
import com.zallelix.yodayo.databinding.ItemIntoTitleSubtitleBinding
import com.zallelix.yodayo.ui.model.UITitleSubtitle
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingSection
import com.zallelix.yodayo.yoUtils.copyToClipboard
import com.zallelix.yodayo.yoUtils.getPx
import com.zallelix.yodayo.yoUtils.hideWithAnimation
import com.zallelix.yodayo.yoUtils.setOnClickListenerWithValidPosition
import com.zallelix.yodayo.yoUtils.showWithAnimation
import com.zallelix.yodayo.yoUtils.recyclerView.BaseViewHolder

/**
 * Clicks look the section up in the shared items list by the current adapter position instead of
 * keeping the last bound item, so items must hold a UISettingSection at every position this holder
 * serves, or the casts throw ClassCastException.
 */
class SettingsSectionViewHolder(
    val binding: ItemGeneratedImageSettingsContainerBinding,
    val items: ArrayList<Any>,
) : BaseViewHolder<UISettingSection>(binding.root) {

    val layoutInflater = LayoutInflater.from(binding.root.context)
    val layoutParams = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT,
        LinearLayout.LayoutParams.WRAP_CONTENT
    )
    val headerLayoutParams = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT,
        LinearLayout.LayoutParams.WRAP_CONTENT
    )

    init {
        layoutParams.setMargins(0, 0, 0, getPx(8))
        headerLayoutParams.setMargins(0, 0, 0, getPx(16))

        // Only expandable sections toggle. The expanded flag is stored on the item as well as on
        // the view, so a later bind restores the same visibility without animation.
        binding.root.setOnClickListenerWithValidPosition(this) {
            val item = items[it] as UISettingSection
            if (!item.expandable) return@setOnClickListenerWithValidPosition
            if (item.expanded) {
                item.expand(false)
                binding.container.hideWithAnimation()
            } else {
                item.expand(true)
                binding.container.showWithAnimation()
            }
        }

        binding.copyBtn.setOnClickListenerWithValidPosition(this) {
            val item = items[it] as UISettingSection
            // A null textToCopy makes the button do nothing.
            item.textToCopy?.let {
                it.copyToClipboard(" ", binding.root.context)
            }
        }
    }

    override fun bind(item: UISettingSection) {
        binding.state = item
        binding.executePendingBindings()

        if (item.expanded) {
            binding.container.visibility = View.VISIBLE
        } else {
            binding.container.visibility = View.GONE
        }
        buildSettingsView(
            container = binding.container,
            header = item.header,
            settingsPairs = item.settingsPairs
        )
    }

    private fun buildSettingsView(
        container: LinearLayout,
        header: UITitleSubtitle?,
        settingsPairs: ArrayList<Pair<UITitleSubtitle, UITitleSubtitle?>>
    ) {
        // The holder is recycled, so rows from the previously bound section must be dropped before
        // rebuilding, or they would pile up.
        container.removeAllViews()
        header?.let {
            DataBindingUtil.inflate<ItemIntoTitleSubtitleBinding>(
                layoutInflater,
                R.layout.item_into_title_subtitle,
                null,
                false
            ).apply {
                // Each missing field is hidden so a header with only one of title or subtitle
                // leaves no empty gap.
                it.title?.let {
                    title.visibility = View.VISIBLE
                    title.setText(it)
                } ?: run {
                    title.visibility = View.GONE
                }
                it.subtitle?.let {
                    description.visibility = View.VISIBLE
                    description.text = it
                } ?: run {
                    description.visibility = View.GONE
                }

                container.addView(root, headerLayoutParams)
            }
        }
        if (settingsPairs.isNotEmpty()) {
            settingsPairs.forEach {
                val left = it.first
                val right = it.second
                DataBindingUtil.inflate<ItemGeneratedImageSettingsBinding>(
                    layoutInflater,
                    R.layout.item_generated_image_settings,
                    null,
                    false,
                ).apply {
                    // Every row is inflated fresh, so a null title needs no reset branch here.
                    left.title?.let { this.left.title.setText(it) }
                    this.left.description.text = left.subtitle
                    // A null right half hides its column and leaves a single-setting row.
                    right?.let { r ->
                        r.title?.let { this.right.title.setText(it) }
                        this.right.description.text = r.subtitle
                    } ?: run {
                        rightContainer.visibility = View.GONE
                    }
                    container.addView(root, layoutParams)
                }
            }
        }
    }

}
