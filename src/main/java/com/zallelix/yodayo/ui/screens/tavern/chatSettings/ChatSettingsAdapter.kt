/*
 * Shows a mixed list of chat generation settings in a RecyclerView: selectors, sliders, text
 * inputs and titles. getItemViewType maps each item's class to a type constant, onCreateViewHolder
 * inflates the matching layout for that constant, and onBindViewHolder casts the item back to hand
 * it to the holder. The adapter's items list is the shared state. Holders write user edits (slider
 * drags, typed text) straight into the item objects at their position, and the two preset methods
 * change those same objects in place. Neither preset method calls a notify method, so rows redraw
 * only when they are rebound or through the bound item itself.
 */
package com.zallelix.yodayo.ui.screens.tavern.chatSettings

import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.SeekBar
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.ItemGenerationSettingsSelectorBinding
import com.zallelix.yodayo.databinding.ItemGenerationSettingsSliderV2Binding
import com.zallelix.yodayo.databinding.ItemPostCreationInputFieldBinding
import com.zallelix.yodayo.databinding.ItemTitleBinding
import com.zallelix.yodayo.rest.api.llm.model.LLMParamPreset
import com.zallelix.yodayo.rest.api.llm.model.LLMPreset
import com.zallelix.yodayo.ui.model.InputFieldType
import com.zallelix.yodayo.ui.model.UITitleSubtitle
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UIImageGenerationSettingsType
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSelector
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSliderV2
import com.zallelix.yodayo.ui.model.postCreation.UIPostCreationInputField
import com.zallelix.yodayo.ui.screens.generation.settings.ISettingEventListener
import com.zallelix.yodayo.yoUtils.px
import com.zallelix.yodayo.yoUtils.setImeAndInputType
import com.zallelix.yodayo.yoUtils.setMaxLinesWithNoEnter
import com.zallelix.yodayo.yoUtils.setOnClickListenerWithValidPosition
import com.zallelix.yodayo.yoUtils.recyclerView.BaseViewHolder

class ChatSettingsAdapter(
    val items: ArrayList<Any>,
    val listener: ISettingEventListener
) : RecyclerView.Adapter<BaseViewHolder<*>>() {

    /**
     * Clears and refills the same list object instead of swapping it, because the holders'
     * listeners and the preset methods all read `items` directly. notifyDataSetChanged then
     * rebinds every visible row.
     */
    fun refresh(item: ArrayList<Any>) {
        items.clear()
        items.addAll(item)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<*> = with(LayoutInflater.from(parent.context)) {
        val binding: ViewDataBinding
        // Each branch both inflates and returns its holder. The else branch throws, but
        // getItemViewType only ever returns the four constants handled here.
        when (viewType) {
            TYPE_SELECTOR -> {
                binding =
                    DataBindingUtil.inflate(this, R.layout.item_generation_settings_selector, parent, false)
                SelectorViewHolder(binding as ItemGenerationSettingsSelectorBinding)
            }
            TYPE_SLIDER_V2 -> {
                binding =
                    DataBindingUtil.inflate(this, R.layout.item_generation_settings_slider_v2, parent, false)
                SliderV2ViewHolder(binding as ItemGenerationSettingsSliderV2Binding)
            }
            TYPE_INPUT -> {
                binding =
                    DataBindingUtil.inflate(this, R.layout.item_post_creation_input_field, parent, false)
                InputFieldViewHolder(binding as ItemPostCreationInputFieldBinding)
            }
            TYPE_TITLE -> {
                binding =
                    DataBindingUtil.inflate(this, R.layout.item_title, parent, false)
                TitleViewHolder(binding as ItemTitleBinding)
            }
            else -> throw IllegalStateException("Incorrect type of item")
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * Any item that is not one of these four model classes throws here, so the list may only hold
     * these types.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is UIPostCreationInputField -> TYPE_INPUT
        is UISettingsSliderV2 -> TYPE_SLIDER_V2
        is UISettingsSelector -> TYPE_SELECTOR
        is UITitleSubtitle -> TYPE_TITLE
        else -> throw IllegalStateException("Incorrect View Type")
    }

    /**
     * The holder was created from the same item's class, so the cast matches as long as items is
     * not changed between layout and bind without a notify.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        val item = items[position]
        when (holder) {
            is SliderV2ViewHolder -> holder.bind(item as UISettingsSliderV2)
            is SelectorViewHolder -> holder.bind(item as UISettingsSelector)
            is InputFieldViewHolder -> holder.bind(item as UIPostCreationInputField)
            is TitleViewHolder -> holder.bind(item as UITitleSubtitle)
            else -> throw IllegalStateException("Incorrect View Type")
        }
    }

    /**
     * Only the first input field of type LLM_SYSTEM_PROMPT is updated. If there is no such field,
     * or the preset's system_prompt is null, the current text stays as it is.
     */
    fun applyPreset(preset: LLMPreset) {
        val prompt = items.find {
            it is UIPostCreationInputField && it.type == InputFieldType.LLM_SYSTEM_PROMPT
        } as? UIPostCreationInputField
        if (prompt != null) {
            preset.system_prompt?.let { prompt.inputValue = it }
        }
    }

    /**
     * Every slider whose type matches an LLM parameter gets the preset value through setValue.
     * Null fields in params leave that slider unchanged, and other item classes and other slider
     * types are skipped. If two sliders share a type, both get the value.
     */
    fun applyPresetParams(params: LLMParamPreset) {
        items.forEach {
            when (it) {
                is UISettingsSliderV2 -> {
                    when (it.type) {
                        UIImageGenerationSettingsType.LLM_MAX_NEW_TOKENS -> {
                            params.response_token_length?.let { t -> it.setValue(t) }
                        }
                        UIImageGenerationSettingsType.LLM_TEMPERATURE -> {
                            params.temperature?.let { t -> it.setValue(t) }
                        }
                        UIImageGenerationSettingsType.LLM_TOP_K -> {
                            params.top_k?.let { t -> it.setValue(t) }
                        }
                        UIImageGenerationSettingsType.LLM_MIN_P -> {
                            params.min_p?.let { t -> it.setValue(t) }
                        }
                        UIImageGenerationSettingsType.LLM_TOP_P -> {
                            params.top_p?.let { t -> it.setValue(t) }
                        }
                        UIImageGenerationSettingsType.LLM_REPETITION -> {
                            params.repetition_penalty?.let { t -> it.setValue(t) }
                        }
                        else -> {
                        }
                    }
                }
            }
        }
    }

    inner class SelectorViewHolder(val binding: ItemGenerationSettingsSelectorBinding) :
        BaseViewHolder<UISettingsSelector>(binding.root) {

        init {
            // The item is looked up by the position passed in at click time, not captured at bind,
            // so it still matches after rows move. The dialog receives both the position and the
            // item.
            binding.root.setOnClickListenerWithValidPosition(this) { position ->
                val item = items[position] as UISettingsSelector
                listener.showItemSelectionDialog(position, item)
            }
        }

        override fun bind(item: UISettingsSelector) {
            // displayName may be a literal String or a string resource id. For any other type the
            // value text is left as the recycled row last set it.
            when (val name = item.displayName) {
                is String -> binding.value.text = name
                is Int -> binding.value.text = binding.root.context.resources.getString(name)
            }
            binding.setState(item)
            binding.executePendingBindings()
        }
    }

    inner class SliderV2ViewHolder(val binding: ItemGenerationSettingsSliderV2Binding) :
        BaseViewHolder<UISettingsSliderV2>(binding.root) {

        init {
            binding.slider.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                // Only user drags write the new value back to the bound item
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    // Progress set during bind arrives with fromUser false and is skipped, so
                    // binding never writes back into the item. The safe cast ignores a position
                    // that no longer holds a slider.
                    if (!fromUser || bindingAdapterPosition == RecyclerView.NO_POSITION) return
                    (items[bindingAdapterPosition] as? UISettingsSliderV2)?.changeProgress(progress)
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                }
            })
        }

        override fun bind(item: UISettingsSliderV2) {
            binding.setState(item)
            binding.executePendingBindings()
        }
    }

    inner class InputFieldViewHolder(val binding: ItemPostCreationInputFieldBinding) :
        BaseViewHolder<UIPostCreationInputField>(binding.root) {
        /**
         * The watcher is added once per holder and not on each bind, so watchers do not pile up on
         * recycled views. It also fires when bind sets or clears the text, which writes the same
         * value back into the item.
         */
        init {
            // Keeps the bound item's value in sync with the typed text
            binding.promptInputField.doAfterTextChanged { text ->
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@doAfterTextChanged
                (items[bindingAdapterPosition] as? UIPostCreationInputField)?.inputValue = text.toString()
            }
        }

        override fun bind(item: UIPostCreationInputField) {
            binding.setState(item)
            binding.executePendingBindings()
            // The previous field's length filter goes before the text is set, so it cannot cut
            // this field's value.
            binding.promptInputField.filters = binding.promptInputField.filters
                .filterNot { f -> f is InputFilter.LengthFilter }.toTypedArray()
            // An empty value clears the field so that no text from the previously bound item
            // remains. The watcher then stores "" in the item.
            if (item.inputValue.isEmpty()) {
                binding.promptInputField.text?.clear()
            } else {
                binding.promptInputField.setText(item.inputValue)
            }
            binding.promptInputField.minLines = item.type.minLines
            // Line limits come from the field's type, so a recycled view takes on the new row's
            // sizing before the IME type is chosen.
            binding.promptInputField.setMaxLinesWithNoEnter(item.type.maxLines)
            // A single-line field gets plain text input with a Done action. Any larger maxLines
            // allows multi-line input with IME_NULL.
            if (item.type.maxLines == 1) {
                binding.promptInputField.setImeAndInputType(
                    imeOptions = EditorInfo.IME_ACTION_DONE,
                    inputType = InputType.TYPE_CLASS_TEXT
                )
            } else {
                binding.promptInputField.setImeAndInputType(
                    imeOptions = EditorInfo.IME_NULL,
                    inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
                )
            }

            // The length filter is added only after the text has been set, so a stored value
            // longer than the limit is not cut on bind. For example, a maxLength of 500 limits new
            // typing to 500 characters and enables the counter with 500 as its maximum. Padding is
            // then 4 at the top and 0 at the bottom.
            item.type.maxLength?.let {
                binding.promptInputField.filters += InputFilter.LengthFilter(it)
                binding.textInputLayout.counterMaxLength = it
                binding.textInputLayout.isCounterEnabled = true
                binding.container.setPadding(0, 4.px, 0, 0)
            } ?: run {
                binding.textInputLayout.isCounterEnabled = false
                binding.container.setPadding(0, 4.px, 0, 8.px)
            }
        }
    }

    inner class TitleViewHolder(val binding: ItemTitleBinding) :
        BaseViewHolder<UITitleSubtitle>(binding.root) {

        override fun bind(item: UITitleSubtitle) {
            // title is a string resource id. When it is null the text is not reset, so a recycled
            // view keeps the title from its previous item.
            item.title?.let {
                binding.title.text = binding.root.context.getText(it)
            }
        }
    }

    /**
     * These values only need to be distinct. They are produced by getItemViewType and read back in
     * onCreateViewHolder.
     */
    companion object {
        const val TYPE_SLIDER_V2 = 1
        const val TYPE_SELECTOR = 2
        const val TYPE_INPUT = 3
        const val TYPE_TITLE = 4
    }
}
