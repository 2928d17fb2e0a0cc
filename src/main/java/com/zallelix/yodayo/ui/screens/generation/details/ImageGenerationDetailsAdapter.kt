/*
 * Shows the details of one image generation as a RecyclerView list that mixes five kinds of rows:
 * an image history card, an expandable text field, a settings section, a model card and a spells
 * section. getItemViewType maps each item's runtime class to a view type, onCreateViewHolder
 * inflates the matching data-binding layout and holder, and onBindViewHolder casts the item back
 * and binds it. The items list is shared state: refresh rewrites it in place,
 * SettingsSectionViewHolder is given the same instance, and click handlers in
 * ImageHistoryViewHolder read it by position. User actions are passed on to IImageDetailsAdapter.
 */
package com.zallelix.yodayo.ui.screens.generation.details

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zallelix.yodayo.GlideApp
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.ItemCollapsedTextViewBinding
import com.zallelix.yodayo.databinding.ItemGeneratedImageBinding
import com.zallelix.yodayo.databinding.ItemGeneratedImageModelBinding
import com.zallelix.yodayo.databinding.ItemGeneratedImageSettingsContainerBinding
import com.zallelix.yodayo.databinding.ItemGeneratedImageSpellPairBinding
import com.zallelix.yodayo.databinding.ItemGeneratedImageSpellsContainerBinding
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoImage
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoSpell
import com.zallelix.yodayo.ui.model.UIExpandedInfoField
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModel
import com.zallelix.yodayo.ui.model.imageGeneration.UISpellsSection
import com.zallelix.yodayo.ui.model.imageGeneration.history.UIImageGenerationHistory
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingSection
import com.zallelix.yodayo.ui.viewHolders.SettingsSectionViewHolder
import com.zallelix.yodayo.yoUtils.copyToClipboard
import com.zallelix.yodayo.yoUtils.getPx
import com.zallelix.yodayo.yoUtils.setOnClickListenerWithValidPosition
import com.zallelix.yodayo.yoUtils.setTint
import com.zallelix.yodayo.yoUtils.recyclerView.BaseViewHolder
import java.util.Locale

/**
 * items is held by reference and mutated in place, so every holder that reads it sees the contents
 * of the latest refresh.
 */
class ImageGenerationDetailsAdapter(val items: ArrayList<Any>, val listener: IImageDetailsAdapter) :
    RecyclerView.Adapter<BaseViewHolder<*>>() {

    /**
     * The values only need to be distinct so that getItemViewType and onCreateViewHolder agree;
     * they are not contiguous and are never used as indexes.
     */
    companion object {
        const val TYPE_IMAGE = 0
        const val TYPE_INFO_FIELD = 1
        const val TYPE_SPELLS = 4
        const val TYPE_MODEL = 3
        const val TYPE_SETTINGS_SECTION = 5
    }

    /**
     * The list is cleared and refilled instead of replaced because items is a val shared with the
     * holders. notifyDataSetChanged then rebinds every visible row.
     */
    fun refresh(mItems: ArrayList<Any>) {
        items.clear()
        items.addAll(mItems)
        notifyDataSetChanged()
    }

    inner class SpellsViewHolder(val binding: ItemGeneratedImageSpellsContainerBinding) :
        BaseViewHolder<UISpellsSection>(binding.root) {

        /**
         * Created once per holder from the row's context and reused for each spell-pair row that
         * bind inflates.
         */
        val layoutInflater: LayoutInflater

        init {
            layoutInflater = LayoutInflater.from(binding.root.context)
        }

        override fun bind(item: UISpellsSection) {
            val container = binding.container
            buildSettingsView(container, item.spellsPair)
        }

        /**
         * A single params object is built per holder and passed to every row it adds: full width,
         * content height and a bottom margin of getPx(8).
         */
        val layoutParams: LinearLayout.LayoutParams = run {
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            layoutParams.setMargins(0, 0, 0, getPx(8))
            layoutParams
        }

        /**
         * Each pair becomes one row, with the first spell on the left and the optional second on
         * the right. For example, pairs [(a, b), (c, null)] give two rows, and the second row has
         * its right side hidden.
         */
        private fun buildSettingsView(
            container: LinearLayout,
            spellsPairs: ArrayList<Pair<YoSpell, YoSpell?>>
        ) {
            // Holders are recycled, so the rows left from the previously bound section are cleared
            // first; without this, rows would pile up on each bind.
            container.removeAllViews()
            if (spellsPairs.isNotEmpty()) {
                for (pair in spellsPairs) {
                    val firstItem = pair.first
                    val secondItem = pair.second
                    // The row is inflated with no parent and not attached. Its layout params come
                    // from the addView call below.
                    val spellPairBinding: ItemGeneratedImageSpellPairBinding =
                        DataBindingUtil.inflate(
                            layoutInflater,
                            R.layout.item_generated_image_spell_pair,
                            null,
                            false
                        )

                    spellPairBinding.left.title.setText(firstItem.display_name)
                    // The category is upper-cased with Locale.ROOT so the result does not depend
                    // on the device language. A null category renders as the text "null" through
                    // the string template.
                    spellPairBinding.left.description.setText("${firstItem.category?.uppercase(Locale.ROOT)}")
                    // Glide is called only for a non-empty URL; otherwise the icon keeps its
                    // inflated drawable. The same drawable is shown while loading and on failure.
                    if (!firstItem.image_url.isNullOrEmpty()) {
                        GlideApp.with(spellPairBinding.left.icon.context).load(firstItem.image_url)
                            .placeholder(R.drawable.bg_placeholder_history_greed)
                            .error(R.drawable.bg_placeholder_history_greed)
                            .into(spellPairBinding.left.icon)
                    }

                    if (secondItem != null) {
                        spellPairBinding.right.title.setText(secondItem.display_name)
                        spellPairBinding.right.description.setText("${secondItem.category?.uppercase(Locale.ROOT)}")
                        if (!secondItem.image_url.isNullOrEmpty()) {
                            GlideApp.with(spellPairBinding.right.icon.context)
                                .load(secondItem.image_url)
                                .placeholder(R.drawable.bg_placeholder_history_greed)
                                .error(R.drawable.bg_placeholder_history_greed)
                                .into(spellPairBinding.right.icon)
                        }
                    } else {
                        // Each row is freshly inflated, so hiding the right side never needs to be
                        // undone for a later pair.
                        spellPairBinding.rightContainer.visibility = View.GONE
                    }
                    container.addView(spellPairBinding.root, layoutParams)

                }
            }
        }
    }

    inner class ModelViewHolder(val binding: ItemGeneratedImageModelBinding) :
        BaseViewHolder<UIImageGeneratorModel>(binding.root) {
        /**
         * executePendingBindings applies the new state immediately, so the row is measured with
         * current data rather than on the next frame.
         */
        override fun bind(item: UIImageGeneratorModel) {
            binding.state = item
            binding.executePendingBindings()
        }
    }

    /**
     * Any item that is not one of the five listed classes throws, so items may only hold these
     * types.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is UIImageGenerationHistory -> TYPE_IMAGE
            is UIExpandedInfoField -> TYPE_INFO_FIELD
            is UISettingSection -> TYPE_SETTINGS_SECTION
            is UIImageGeneratorModel -> TYPE_MODEL
            is UISpellsSection -> TYPE_SPELLS
            else -> throw IllegalStateException("Incorrect type of item")
        }
    }

    /**
     * Each binding is inflated against parent without attaching, so the parent can resolve the
     * layout params while RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_IMAGE -> {
                val binding =
                    DataBindingUtil.inflate<ItemGeneratedImageBinding>(
                        inflater,
                        R.layout.item_generated_image,
                        parent,
                        false
                    )
                ImageHistoryViewHolder(binding)
            }
            TYPE_INFO_FIELD -> {
                val binding = DataBindingUtil.inflate<ItemCollapsedTextViewBinding>(
                    inflater,
                    R.layout.item_collapsed_text_view,
                    parent,
                    false
                )
                ExpandedInfoFieldViewHolder(binding)
            }
            TYPE_SETTINGS_SECTION -> {
                val binding = DataBindingUtil.inflate<ItemGeneratedImageSettingsContainerBinding>(
                    inflater,
                    R.layout.item_generated_image_settings_container,
                    parent,
                    false
                )
                // This holder receives the adapter's own items list, the same instance that
                // refresh clears and refills.
                SettingsSectionViewHolder(binding, items)
            }
            TYPE_MODEL -> {
                val binding = DataBindingUtil.inflate<ItemGeneratedImageModelBinding>(
                    inflater,
                    R.layout.item_generated_image_model,
                    parent,
                    false
                )
                ModelViewHolder(binding)
            }
            TYPE_SPELLS -> {
                val binding = DataBindingUtil.inflate<ItemGeneratedImageSpellsContainerBinding>(
                    inflater,
                    R.layout.item_generated_image_spells_container,
                    parent,
                    false
                )
                SpellsViewHolder(binding)
            }
            else -> throw IllegalStateException("Incorrect type of item")
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * The casts depend on getItemViewType and onCreateViewHolder pairing each item class with its
     * holder. A mismatch would fail here with a ClassCastException.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        val data = items[position]
        when (holder) {
            is ImageHistoryViewHolder -> holder.bind(data as UIImageGenerationHistory)
            is ExpandedInfoFieldViewHolder -> holder.bind(data as UIExpandedInfoField)
            is SettingsSectionViewHolder -> holder.bind(data as UISettingSection)
            is ModelViewHolder -> holder.bind(data as UIImageGeneratorModel)
            is SpellsViewHolder -> holder.bind(data as UISpellsSection)
            else -> throw IllegalStateException("Incorrect type of view holder")
        }
    }

    /**
     * Click handlers are set up once per holder in init, not in bind. Each handler looks up the
     * item by the index the helper passes in, so a recycled holder acts on the row it currently
     * shows.
     */
    inner class ImageHistoryViewHolder(val binding: ItemGeneratedImageBinding) :
        BaseViewHolder<UIImageGenerationHistory>(binding.root) {

        init {
            binding.viewPager.setListener(ImageHistoryViewHolderListener(this, this@ImageGenerationDetailsAdapter))
            val gridTypeView = binding.actions.gridView
            // The grid and line buttons work as a toggle: the tapped one is tinted primary and the
            // other gets icon_tint, after the item's view-type callback has run.
            gridTypeView.setOnClickListenerWithValidPosition(this) {
                val item = items[it] as UIImageGenerationHistory
                item.onGridViewTypeClick()
                val lineView = binding.actions.lineView
                gridTypeView.setTint(gridTypeView.context, R.color.primary)
                lineView.setTint(gridTypeView.context, R.color.icon_tint)
            }

            val lineTypeView = binding.actions.lineView
            lineTypeView.setOnClickListenerWithValidPosition(this) {
                val item = items[it] as UIImageGenerationHistory
                item.onLineViewTypeClick()
                val gridTypeView = binding.actions.gridView
                lineTypeView.setTint(lineTypeView.context, R.color.primary)
                gridTypeView.setTint(lineTypeView.context, R.color.icon_tint)
            }

            val fullScreenView = binding.actions.fullScreenView
            // Full screen opens only when originalImageUrl is set. It passes the current
            // batchImages value, or an empty list when that is null, cast to ArrayList<YoImage>.
            fullScreenView.setOnClickListenerWithValidPosition(this) {
                val item = items[it] as UIImageGenerationHistory
                item.originalImageUrl?.let {
                    listener.onImageClick((item.batchImages.get() ?: arrayListOf<Any>()) as ArrayList<YoImage>)
                }
            }

            val applySettingsView = binding.useSettingsForGenerationBtn
            // Nothing happens when the item has no raw data to reuse.
            applySettingsView.setOnClickListenerWithValidPosition(this) {
                val item = items[it] as UIImageGenerationHistory
                item.raw?.let {
                    listener.useSettingsForGeneration(it)
                }
            }

            val removeBtn = binding.removeBtn
            // Removal is requested by uuid, and a row without a uuid ignores the tap.
            removeBtn.setOnClickListenerWithValidPosition(this) {
                val item = items[it] as UIImageGenerationHistory
                item.uuid?.let {
                    listener.removeItem(it)
                }
            }

            val saveBtn = binding.saveBtn
            // Saving uses the original image URL, so a row without one does nothing.
            saveBtn.setOnClickListenerWithValidPosition(this) {
                val item = items[it] as UIImageGenerationHistory
                item.originalImageUrl?.let {
                    listener.saveImage(it)
                }
            }
        }

        /**
         * The pager position is restored in a posted runnable, which runs after the current
         * binding pass instead of during it. onImageLoaded is reported right after updatePosition
         * on every bind, not when an image actually finishes loading.
         */
        override fun bind(item: UIImageGenerationHistory) {
            binding.state = item
            binding.executePendingBindings()
            val viewPager = binding.viewPager
            viewPager.post {
                viewPager.updatePosition(item.lastPosition)
                listener.onImageLoaded()
            }
        }
    }

    inner class ExpandedInfoFieldViewHolder(val binding: ItemCollapsedTextViewBinding) :
        BaseViewHolder<UIExpandedInfoField>(binding.root) {

        init {
            // Copies the text currently shown in the input field rather than a value from the
            // bound item.
            binding.copyBtn.setOnClickListener {
                val prompt = binding.promptInputField.text.toString()
                prompt.copyToClipboard("", binding.root.context)
            }
        }

        override fun bind(item: UIExpandedInfoField) {
            binding.state = item
            binding.executePendingBindings()
        }
    }
}
