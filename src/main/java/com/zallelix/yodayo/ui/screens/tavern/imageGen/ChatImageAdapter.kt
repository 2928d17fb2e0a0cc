/*
 * Shows a list of chat image-generation settings rows in a RecyclerView: prompt, negative prompt,
 * model and spell containers, image count, selectors, switches and menu entries. Each item's
 * runtime class sets its view type, which picks a data-binding layout and a view holder. Click
 * handlers in the holders find their item in the shared items list by the holder's current
 * position. Most then pass it to IChatImageListener, and some change the item first. refresh swaps
 * the contents of that same list and rebinds everything.
 */
package com.zallelix.yodayo.ui.screens.tavern.imageGen

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.ItemBaseSwitchBinding
import com.zallelix.yodayo.databinding.ItemChatGenerationImagesCountBinding
import com.zallelix.yodayo.databinding.ItemChatGenerationModelBinding
import com.zallelix.yodayo.databinding.ItemChatGenerationSpellsBinding
import com.zallelix.yodayo.databinding.ItemGenerationNegativePromptFieldBinding
import com.zallelix.yodayo.databinding.ItemGenerationPromptFieldBinding
import com.zallelix.yodayo.databinding.ItemGenerationSettingsSelectorBinding
import com.zallelix.yodayo.databinding.ItemMenuBinding
import com.zallelix.yodayo.ui.model.imageGeneration.UIGenerationModelPlaceholder
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorNegativePrompt
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorPrompt
import com.zallelix.yodayo.ui.model.imageGeneration.chat.UIChatGenerationImagesCount
import com.zallelix.yodayo.ui.model.imageGeneration.chat.UIChatGenerationModelContainer
import com.zallelix.yodayo.ui.model.imageGeneration.chat.UIChatGenerationSpellsContainer
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSelector
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSwitch
import com.zallelix.yodayo.ui.model.menu.UIMenu
import com.zallelix.yodayo.ui.screens.generation.promptEdit.PromptType
import com.zallelix.yodayo.yoUtils.ISomeItemClickListener
import com.zallelix.yodayo.yoUtils.copyToClipboard
import com.zallelix.yodayo.yoUtils.getPx
import com.zallelix.yodayo.yoUtils.hideWithAnimation
import com.zallelix.yodayo.yoUtils.rotateAndKeepRotation
import com.zallelix.yodayo.yoUtils.setOnClickListenerWithValidPosition
import com.zallelix.yodayo.yoUtils.showFLUXModelWarning
import com.zallelix.yodayo.yoUtils.showWithAnimation
import com.zallelix.yodayo.yoUtils.recyclerView.BaseViewHolder

/**
 * items is kept by reference and changed in place by refresh, so the list the caller passed in is
 * cleared and refilled too.
 */
class ChatImageAdapter(val items: ArrayList<Any>, val listener: IChatImageListener) :
    RecyclerView.Adapter<BaseViewHolder<*>>() {

    /**
     * Each constant links one item class in getItemViewType to one holder in onCreateViewHolder,
     * so the three when blocks must list the same eight cases.
     */
    companion object {
        const val TYPE_PROMPT = 1
        const val TYPE_NEGATIVE_PROMPT = 2
        const val TYPE_SELECTED_MODEL = 3
        const val TYPE_SELECTED_SPELLS = 4
        const val TYPE_IMAGE_COUNT = 5
        const val TYPE_SELECTOR = 6
        const val TYPE_SWITCH = 7
        const val TYPE_MENU = 8
    }

    /**
     * The type is chosen by runtime class. For example, a UISettingsSwitch at position 3 gives 7,
     * which onCreateViewHolder turns into a SwitchSettingsViewHolder over item_base_switch. Any
     * class outside the eight listed throws IllegalStateException, so items may hold only these
     * models.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is UIImageGeneratorPrompt -> {
                TYPE_PROMPT
            }

            is UIImageGeneratorNegativePrompt -> {
                TYPE_NEGATIVE_PROMPT
            }

            is UIChatGenerationModelContainer -> {
                TYPE_SELECTED_MODEL
            }

            is UIChatGenerationSpellsContainer -> TYPE_SELECTED_SPELLS

            is UIChatGenerationImagesCount -> {
                TYPE_IMAGE_COUNT
            }

            is UISettingsSelector -> {
                TYPE_SELECTOR
            }

            is UISettingsSwitch-> {
                TYPE_SWITCH
            }
            is UIMenu-> {
                TYPE_MENU
            }
            else -> throw IllegalStateException("Incorrect type of item")
        }
    }

    /**
     * Layouts are inflated with attachToRoot false because RecyclerView attaches the holder's root
     * view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_PROMPT -> PromptViewHolder(
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.item_generation_prompt_field,
                    parent,
                    false
                )
            )

            TYPE_NEGATIVE_PROMPT -> NegativePromptViewHolder(
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.item_generation_negative_prompt_field,
                    parent,
                    false
                )
            )

            TYPE_SELECTED_MODEL -> ModelsContainerViewHolder(
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.item_chat_generation_model,
                    parent,
                    false
                )
            )

            TYPE_SELECTED_SPELLS -> SpellsContainerViewHolder(
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.item_chat_generation_spells,
                    parent,
                    false
                )
            )

            TYPE_IMAGE_COUNT -> ImagesCountViewHolder(
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.item_chat_generation_images_count,
                    parent,
                    false
                )
            )

            TYPE_SELECTOR -> SelectorViewHolder(
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.item_generation_settings_selector,
                    parent,
                    false
                )
            )

            TYPE_SWITCH -> SwitchSettingsViewHolder(
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.item_base_switch,
                    parent,
                    false
                )
            )

            TYPE_MENU -> MenuViewHolder(
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.item_menu,
                    parent,
                    false
                )
            )

            else -> throw IllegalStateException("Incorrect type of item")
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Dispatches on the holder class and casts the item to match. This works only because
     * getItemViewType created that holder for an item of this class at this position; a mismatch
     * would fail the cast.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        val item = items[position]
        when (holder) {
            is PromptViewHolder -> holder.bind(item as UIImageGeneratorPrompt)
            is NegativePromptViewHolder -> holder.bind(item as UIImageGeneratorNegativePrompt)
            is ModelsContainerViewHolder -> holder.bind(item as UIChatGenerationModelContainer)
            is SpellsContainerViewHolder -> holder.bind(item as UIChatGenerationSpellsContainer)
            is ImagesCountViewHolder -> holder.bind(item as UIChatGenerationImagesCount)
            is SelectorViewHolder -> holder.bind(item as UISettingsSelector)
            is SwitchSettingsViewHolder -> holder.bind(item as UISettingsSwitch)
            is MenuViewHolder -> holder.bind(item as UIMenu)
            else -> {
                throw IllegalStateException("Incorrect type of item")
            }
        }
    }

    /**
     * Tapping the title expands or collapses the negative prompt, and tapping the input field
     * opens the editor only while the prompt is enabled.
     */
    inner class NegativePromptViewHolder(val binding: ItemGenerationNegativePromptFieldBinding) :
        BaseViewHolder<UIImageGeneratorNegativePrompt>(binding.root) {

        init {
            binding.title.setOnClickListenerWithValidPosition(this) { position ->
                val item = items[position] as UIImageGeneratorNegativePrompt
                when (item.collapsed) {
                    true -> {
                        binding.promptContainer.showWithAnimation()
                        binding.icon.rotateAndKeepRotation(true)
                        // Expanding a disabled negative prompt still shows the container and also
                        // shows the FLUX model warning.
                        if (!item.enabled.get()) {
                            binding.root.context.showFLUXModelWarning()
                        }
                    }

                    false -> {
                        binding.promptContainer.hideWithAnimation()
                        binding.icon.rotateAndKeepRotation(false)
                    }
                }
                // The flag is flipped only after the animation branch has run, so that branch and
                // the stored state stay in step.
                item.collapse(!item.collapsed)
            }

            binding.negativePromptInputField.setOnClickListenerWithValidPosition(this) { position ->
                val item = items[position] as UIImageGeneratorNegativePrompt
                // A disabled negative prompt ignores taps, so the editor does not open for it.
                if (!item.enabled.get()) {
                    return@setOnClickListenerWithValidPosition
                }
                listener.onPromptEditClick(PromptType.NEGATIVE_PROMPT)
            }
        }

        /**
         * executePendingBindings applies the new state at once, so a recycled view does not show
         * the old item's values for a frame.
         */
        override fun bind(item: UIImageGeneratorNegativePrompt) {
            binding.setState(item)
            binding.executePendingBindings()
        }
    }

    inner class PromptViewHolder(val binding: ItemGenerationPromptFieldBinding) :
        BaseViewHolder<UIImageGeneratorPrompt>(binding.root) {

        init {
            // A null prompt value copies nothing. Otherwise the text goes to the clipboard under
            // the localized R.string.Prompt label.
            binding.copyPrompt.setOnClickListenerWithValidPosition(this) { position ->
                val item = items[position] as UIImageGeneratorPrompt
                val text = item.value.get()
                text?.let {
                    it.copyToClipboard(binding.root.context.getString(R.string.Prompt), binding.root.context)
                }
            }

            // The container and the field both open the same prompt editor. No position lookup is
            // needed because the prompt type is fixed.
            binding.constraintLayout.setOnClickListener {
                listener.onPromptEditClick(PromptType.PROMPT)
            }

            binding.promptInputField.setOnClickListener {
                listener.onPromptEditClick(PromptType.PROMPT)
            }

            // The image-to-text control is hidden once here, and bind never touches it, so it
            // stays hidden for every reuse of this holder.
            binding.imageToText.visibility = View.GONE
        }

        override fun bind(item: UIImageGeneratorPrompt) {
            binding.setState(item)
            binding.executePendingBindings()
        }
    }

    inner class SelectorViewHolder(val binding: ItemGenerationSettingsSelectorBinding) :
        BaseViewHolder<UISettingsSelector>(binding.root) {

        /**
         * Both values come from getPx once per holder and serve as horizontal (16) and vertical
         * (8) padding for the row.
         */
        val margin16dp = getPx(16)
        val margin8dp = getPx(8)

        init {
            binding.rootLayout.setPadding(margin16dp, margin8dp, margin16dp, margin8dp)
            // The dialog gets both the position and the item, so the listener knows which row it
            // is changing.
            binding.root.setOnClickListenerWithValidPosition(SelectorViewHolder@ this) {
                val item = items[it] as UISettingsSelector
                listener.showItemSelectionDialog(it, item)
            }
        }

        override fun bind(item: UISettingsSelector) {
            // displayName may be a literal String or an Int string resource id that is resolved
            // here. Other types do not set the value text in this method.
            when (val name = item.displayName) {
                is String -> {
                    binding.value.text = name
                }

                is Int -> {
                    binding.value.text = binding.root.context.resources!!.getString(name)
                }
            }
            binding.setState(item)
            binding.executePendingBindings()
        }
    }


    inner class SwitchSettingsViewHolder(val binding: ItemBaseSwitchBinding) :
        BaseViewHolder<UISettingsSwitch>(binding.root) {

        val margin16dp = getPx(16)
        val margin8dp = getPx(8)

        init {
            binding.rootLayout.setPadding(margin16dp, margin8dp, margin16dp, margin8dp)
            // The switch reads the current switchValue, stores its negation on the item, and then
            // passes the same changed item to the listener.
            binding.mSwitch.setOnClickListenerWithValidPosition(SwitchSettingsViewHolder@ this) {
                val item = items[it] as UISettingsSwitch
                item.changeValue(!item.switchValue.get())
                listener.onSwitchStateChanged(item)
            }
        }

        override fun bind(item: UISettingsSwitch) {
            binding.setState(item)
            binding.executePendingBindings()
        }
    }

    inner class ModelsContainerViewHolder(val binding: ItemChatGenerationModelBinding) :
        BaseViewHolder<UIChatGenerationModelContainer>(binding.root) {
        /**
         * The placeholder sits in a nested list, so its click cannot use this holder's position.
         * It searches items for the first model container instead, and does nothing if there is
         * none.
         */
        private val placeHolderAdapter = ChatImageModelPlaceHolderAdapter(arrayListOf(),
            object : ISomeItemClickListener<UIGenerationModelPlaceholder> {
                override fun onClick(item: UIGenerationModelPlaceholder) {
                    val model =
                        items.find { it is UIChatGenerationModelContainer } as? UIChatGenerationModelContainer
                    model?.let {
                        listener.changeModel(it)
                    }
                }
            })
        /**
         * The models adapter starts empty and gets the outer listener, so taps on model entries go
         * straight to the screen.
         */
        private val modelsAdapter = ChatImageModelsAdapter(arrayListOf(), listener)
        /**
         * ConcatAdapter shows the model entries first and the placeholder after them, in one
         * horizontal list.
         */
        private val concatAdapter = ConcatAdapter(modelsAdapter, placeHolderAdapter)

        init {
            binding.modelsRV.apply {
                this.adapter = concatAdapter
                layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
            }

            binding.changeBtn.setOnClickListenerWithValidPosition(SpellsContainerViewHolder@ this) {
                val model = items[it] as UIChatGenerationModelContainer
                listener.changeModel(model)
            }
        }

        /**
         * The entries are replaced on each bind, and the placeholder appears only when there are
         * no models. For example, 0 models shows just the placeholder, while 2 models shows two
         * entries and no placeholder.
         */
        override fun bind(item: UIChatGenerationModelContainer) {
            modelsAdapter.refresh(item.models)
            if (item.models.isEmpty()) {
                placeHolderAdapter.addPlaceHolder()
            } else {
                placeHolderAdapter.removePlaceHolder()
            }
        }

    }

    inner class SpellsContainerViewHolder(val binding: ItemChatGenerationSpellsBinding) :
        BaseViewHolder<UIChatGenerationSpellsContainer>(binding.root) {
        /**
         * This works the same way as the model container: the placeholder click finds the first
         * spells container in items and passes it to changeSpells.
         */
        private val placeHolderAdapter = ChatImageModelPlaceHolderAdapter(arrayListOf(), object :
            ISomeItemClickListener<UIGenerationModelPlaceholder> {
            override fun onClick(item: UIGenerationModelPlaceholder) {
                val spell = items.find { it is UIChatGenerationSpellsContainer } as? UIChatGenerationSpellsContainer
                spell?.let {
                    listener.changeSpells(it)
                }
            }

        })
        private val modelsAdapter = ChatImageModelsAdapter(arrayListOf(), listener)
        private val concatAdapter = ConcatAdapter(modelsAdapter, placeHolderAdapter)

        init {
            binding.spellsRV.apply {
                this.adapter = concatAdapter
                layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
            }

            binding.changeBtn.setOnClickListenerWithValidPosition(SpellsContainerViewHolder@ this) {
                val spells = items[it] as UIChatGenerationSpellsContainer
                listener.changeSpells(spells)
            }
        }

        override fun bind(item: UIChatGenerationSpellsContainer) {
            modelsAdapter.refresh(item.spells)
            // The condition comes down to fewer than 5 spells. With 3 spells the row shows 3
            // entries plus the placeholder, and the change button is visible. With 5 or more, both
            // the placeholder and the button are hidden.
            if (item.spells.isEmpty() || item.spells.size < 5) {
                placeHolderAdapter.addPlaceHolder()
                binding.changeBtn.visibility = View.VISIBLE
            } else {
                placeHolderAdapter.removePlaceHolder()
                binding.changeBtn.visibility = View.GONE
            }
        }
    }

    inner class ImagesCountViewHolder(val binding: ItemChatGenerationImagesCountBinding) :
        BaseViewHolder<UIChatGenerationImagesCount>(binding.root) {
        init {
            // Each button stores its choice on the item before calling updatePrice, so the price
            // is worked out from the new selection.
            binding.one.setOnClickListenerWithValidPosition(SpellsContainerViewHolder@ this) {
                val item = items[it] as UIChatGenerationImagesCount
                item.selectFirst()
                listener.updatePrice()
            }

            binding.two.setOnClickListenerWithValidPosition(SpellsContainerViewHolder@ this) {
                val item = items[it] as UIChatGenerationImagesCount
                item.selectSecond()
                listener.updatePrice()
            }


        }

        /**
         * Assigns the state property directly, then applies it at once, the same way the other
         * holders do.
         */
        override fun bind(item: UIChatGenerationImagesCount) {
            binding.state = item
            binding.executePendingBindings()
        }
    }

    inner class MenuViewHolder(val binding: ItemMenuBinding) :
        BaseViewHolder<UIMenu>(binding.root) {
        init {
            // The menu row passes the model at the holder's current position to the listener.
            binding.root.setOnClickListenerWithValidPosition(MenuViewHolder@this) {
                val settingsItem = items[it] as UIMenu
                listener.onMenuClick(settingsItem)
            }
        }

        override fun bind(item: UIMenu) {
            binding.state = item
            binding.executePendingBindings()
        }
    }

    // Обновление данных для RecyclerView
    fun refresh(mItems: ArrayList<Any>) {
        // mItems must be a different list from items, because clearing first would also empty
        // mItems if they were the same object.
        items.clear()
        items.addAll(mItems)
        // Every row is rebound with no per-item change animations, since the adapter has no way to
        // tell which rows changed.
        notifyDataSetChanged()
    }
}
