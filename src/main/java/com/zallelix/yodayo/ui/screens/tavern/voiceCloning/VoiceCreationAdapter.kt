/*
 * Shows a mixed voice-creation list of recording controls, voice speaker previews, setting
 * selectors and text input fields, each drawn from a data-binding layout. getItemViewType maps
 * each item's runtime class to a view type, onCreateViewHolder inflates the matching layout and
 * holder, and onBindViewHolder casts the item back by holder class. Every holder shares the
 * adapter's items list: click handlers read items[position] and input fields write typed text back
 * into it. refresh replaces the contents in place, while lockAllItems and unlockAllItems change
 * items without calling any notify method themselves.
 */
package com.zallelix.yodayo.ui.screens.tavern.voiceCloning

import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.ItemGenerationSettingsSelectorBinding
import com.zallelix.yodayo.databinding.ItemPostCreationInputFieldBinding
import com.zallelix.yodayo.databinding.ItemVoicePreviewBinding
import com.zallelix.yodayo.databinding.ItemVoiceRecordBinding
import com.zallelix.yodayo.ui.model.chat.UIVoiceSpeaker
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSelector
import com.zallelix.yodayo.ui.model.postCreation.UIPostCreationInputField
import com.zallelix.yodayo.yoUtils.getPx
import com.zallelix.yodayo.yoUtils.setImeAndInputType
import com.zallelix.yodayo.yoUtils.setMaxLinesWithNoEnter
import com.zallelix.yodayo.yoUtils.setOnClickListenerWithValidPosition
import com.zallelix.yodayo.yoUtils.audioRecorder.YoAudioRecorder
import com.zallelix.yodayo.yoUtils.recyclerView.BaseViewHolder

/**
 * The constructor list is kept by reference, so refresh and the input-field watcher change the
 * caller's list too.
 */
class VoiceCreationAdapter(
    val items: ArrayList<Any>,
    val listener: IVoiceCreationListener
) : RecyclerView.Adapter<BaseViewHolder<*>>() {

    companion object {
        const val TYPE_VOICE_RECORD = 1
        const val TYPE_VOICE_SPEAKER = 2
        const val TYPE_SELECTOR = 3
        const val TYPE_INPUT_FIELD = 4
    }

    /**
     * The class checks run in order and anything else throws IllegalStateException; for example a
     * String item at position 0 fails here before any holder is created.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return when {
            item is UIVoiceRecordState -> TYPE_VOICE_RECORD
            item is UIVoiceSpeaker -> TYPE_VOICE_SPEAKER
            item is UISettingsSelector -> TYPE_SELECTOR
            item is UIPostCreationInputField -> TYPE_INPUT_FIELD
            else -> error("incorrectViewType")
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<*> = with(LayoutInflater.from(parent.context)) {
        // Each layout is inflated with attachToRoot false because RecyclerView attaches the
        // returned holder's view itself.
        when (viewType) {
            TYPE_VOICE_RECORD -> {
                val binding: ItemVoiceRecordBinding = DataBindingUtil.inflate(
                    this,
                    R.layout.item_voice_record,
                    parent,
                    false
                )
                VoiceRecordViewHolder(binding)
            }

            TYPE_VOICE_SPEAKER -> {
                val binding: ItemVoicePreviewBinding = DataBindingUtil.inflate(
                    this,
                    R.layout.item_voice_preview,
                    parent,
                    false
                )
                VoiceSpeakerVoiceHolder(binding)
            }

            TYPE_SELECTOR -> {
                val binding: ItemGenerationSettingsSelectorBinding = DataBindingUtil.inflate(
                    this,
                    R.layout.item_generation_settings_selector,
                    parent,
                    false
                )
                SelectorViewHolder(binding)
            }

            TYPE_INPUT_FIELD -> {
                val binding: ItemPostCreationInputFieldBinding = DataBindingUtil.inflate(
                    this,
                    R.layout.item_post_creation_input_field,
                    parent,
                    false
                )
                InputFieldViewHolder(binding)
            }

            else -> error("incorrectViewType")
        }
    }


    override fun getItemCount(): Int = this.items.size

    /**
     * The casts depend on getItemViewType having picked the holder from the same item class; an
     * item swapped for another class at the same position without a rebind would throw
     * ClassCastException here.
     */
    override fun onBindViewHolder(
        holder: BaseViewHolder<*>,
        position: Int,
    ) {
        val item = items[position]
        when (holder) {
            is VoiceSpeakerVoiceHolder -> holder.bind(item as UIVoiceSpeaker)
            is VoiceRecordViewHolder -> holder.bind(item as UIVoiceRecordState)
            is SelectorViewHolder -> holder.bind(item as UISettingsSelector)
            is InputFieldViewHolder -> holder.bind(item as UIPostCreationInputField)
            else -> error("incorrectViewType")
        }
    }

    /**
     * Clearing and refilling keeps the same list object that the holders index into, and
     * notifyDataSetChanged then rebinds every visible row.
     */
    fun refresh(items: ArrayList<Any>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Only selector and input-field items are locked; record and speaker items are skipped, and
     * visible rows change only if lock() updates bound state or a later notify or refresh follows.
     */
    fun lockAllItems() {
        items.forEach {
            if (it is UISettingsSelector) {
                it.lock()
            }
            if (it is UIPostCreationInputField) {
                it.lock()
            }
        }
    }

    fun unlockAllItems() {
        items.forEach {
            if (it is UISettingsSelector) {
                it.unlock()
            }
            if (it is UIPostCreationInputField) {
                it.unlock()
            }
        }
    }

    inner class SelectorViewHolder(val binding: ItemGenerationSettingsSelectorBinding) :
        BaseViewHolder<UISettingsSelector>(binding.root) {

        init {
            // The click reads the item at the position handed over by the helper, so the dialog
            // gets the item currently in that row, not the one bound when the holder was created.
            binding.root.setOnClickListenerWithValidPosition(this) { position ->
                val settingsSelector = items[position] as UISettingsSelector

                listener.showItemSelectionDialog(position, settingsSelector)
            }
        }

        override fun bind(item: UISettingsSelector) {
            val name = item.displayName
            // displayName may be a literal String or an Int string resource id; any other type
            // sets no text, so a recycled row keeps the text from its previous item.
            when (name) {
                is String -> binding.value.text = item.displayName as String
                is Int -> binding.value.text =
                    binding.root.context.resources.getString(item.displayName as Int)
            }
            binding.state = item


            binding.executePendingBindings()
        }
    }

    inner class InputFieldViewHolder(val binding: ItemPostCreationInputFieldBinding) :
        BaseViewHolder<UIPostCreationInputField>(binding.root) {

        /**
         * Holds only the filter this holder added, so the next bind can remove it by identity
         * without touching other filters.
         */
        private var lengthFilter: InputFilter? = null

        init {
            // Keep the bound item's value in sync with what the user types
            binding.promptInputField.doAfterTextChanged { text ->
                val position = bindingAdapterPosition
                // The watcher also fires when bind calls setText or clear, writing the same value
                // back into the item; the position check skips rows that are being removed or not
                // yet laid out.
                if (position != RecyclerView.NO_POSITION) {
                    (items[position] as? UIPostCreationInputField)?.inputValue = text.toString()
                }
            }
        }

        override fun bind(item: UIPostCreationInputField) {
            binding.state = item
            binding.executePendingBindings()


            // Without this removal every rebind of a recycled holder would stack another
            // LengthFilter, and the smallest limit would win.
            binding.promptInputField.filters =
                binding.promptInputField.filters.filter { it !== lengthFilter }.toTypedArray()
            lengthFilter = null

            // An empty value clears the existing text so that a recycled row does not show the
            // previous item's input.
            if (item.inputValue.isNotEmpty()) {
                binding.promptInputField.setText(item.inputValue)
            } else {
                binding.promptInputField.text?.clear()
            }

            binding.promptInputField.setMinLines(item.type.minLines)
            binding.promptInputField.setMaxLinesWithNoEnter(item.type.maxLines)



            // A one-line field gets the Done action and plain text, while any larger maxLines gets
            // the multi-line flag with no specific IME action.
            if (item.type.maxLines == 1) {
                binding.promptInputField.setImeAndInputType(
                    EditorInfo.IME_ACTION_DONE,
                    InputType.TYPE_CLASS_TEXT
                )
            } else {
                binding.promptInputField.setImeAndInputType(
                    EditorInfo.IME_ACTION_UNSPECIFIED,
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
                )
            }

            // For a maxLength of 100, a LengthFilter(100) stops input at 100 characters and the
            // counter shows the count out of 100.
            item.type.maxLength?.let { maxLength ->


                val filter = InputFilter.LengthFilter(maxLength)
                lengthFilter = filter
                binding.promptInputField.filters =
                    binding.promptInputField.filters + filter



                binding.textInputLayout.setCounterMaxLength(maxLength)
                binding.textInputLayout.isCounterEnabled = true


                // With the counter on, bottom padding is 0; without it (the run branch), bottom
                // padding is getPx(8). The top padding is getPx(4) in both cases.
                binding.container.setPadding(
                    0,
                    getPx(4),
                    0,
                    0
                )
            } ?: run {
                binding.textInputLayout.isCounterEnabled = false
                binding.container.setPadding(
                    0,
                    getPx(4),
                    0,
                    getPx(8)
                )
            }
        }
    }

    inner class VoiceRecordViewHolder(val binding: ItemVoiceRecordBinding) :
        BaseViewHolder<UIVoiceRecordState>(binding.root) {


        init {
            // The source is read from the checkbox at click time: checked gives SYSTEM and
            // unchecked gives MICROPHONE, so toggling it needs no rebind.
            binding.actionBtn.setOnClickListenerWithValidPosition(this) { position ->
                listener.onRecordButtonClick(
                    items[position] as UIVoiceRecordState,
                    if (binding.recordFromInternalSource.isChecked) YoAudioRecorder.SourceType.SYSTEM else YoAudioRecorder.SourceType.MICROPHONE
                )
            }
        }

        override fun bind(item: UIVoiceRecordState) {
            binding.state = item
            binding.executePendingBindings()
        }
    }

    inner class VoiceSpeakerVoiceHolder(val binding: ItemVoicePreviewBinding) :
        BaseViewHolder<UIVoiceSpeaker>(binding.root) {


        init {
            // Play passes the speaker item, a tap on the root passes the raw item, and delete
            // passes no item.
            binding.playLayout.setOnClickListenerWithValidPosition(this) { position ->
                listener.onPlayClick(items[position] as UIVoiceSpeaker)
            }
            binding.root.setOnClickListenerWithValidPosition(this) { position ->
                listener.onItemClick(items[position])
            }

            // The position is not used, so delete carries no information about which row was
            // tapped.
            binding.deleteBtn.setOnClickListenerWithValidPosition(this) { position ->
                listener.onDeleteRecordClick()
            }
        }

        override fun bind(item: UIVoiceSpeaker) {
            binding.state = item
            binding.executePendingBindings()
        }
    }
}
