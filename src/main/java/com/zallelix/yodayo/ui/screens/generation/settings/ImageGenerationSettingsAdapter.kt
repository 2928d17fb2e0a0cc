/*
 * Drives a RecyclerView of generation setting rows held as one mixed list of UI state objects, and
 * reads that list back into request settings. getItemViewType maps each element's class to a view
 * type constant, onCreateViewHolder inflates the matching layout, and onBindViewHolder casts the
 * element to that holder's state type, so all three must agree for every element. The holders
 * write user edits straight into the shared items list, looking elements up by
 * bindingAdapterPosition. The getCurrent methods later scan the same list by setting type to build
 * IGSettings, IGEnhanceSettings, IGUpscaleSettings or VideoGenerationSettings. Clicks that need a
 * dialog, a photo picker or a removal are passed to the ISettingEventListener.
 */
package com.zallelix.yodayo.ui.screens.generation.settings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zallelix.yodayo.GlideApp
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.ItemControlNetPhotosBinding
import com.zallelix.yodayo.databinding.ItemGenerationSettingsCanvasSizeBinding
import com.zallelix.yodayo.databinding.ItemGenerationSettingsInputBinding
import com.zallelix.yodayo.databinding.ItemGenerationSettingsSelectorBinding
import com.zallelix.yodayo.databinding.ItemGenerationSettingsSliderBinding
import com.zallelix.yodayo.databinding.ItemGenerationSettingsSliderV2Binding
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoCanvasSize
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoCanvasSizeV2
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoSamplingMethod
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoVaeMethod
import com.zallelix.yodayo.storages.imageGenerationManager.model.IGEnhanceSettings
import com.zallelix.yodayo.storages.imageGenerationManager.model.IGSettings
import com.zallelix.yodayo.storages.imageGenerationManager.model.IGUpscaleSettings
import com.zallelix.yodayo.storages.imageGenerationManager.model.IGUpscaler
import com.zallelix.yodayo.storages.videoGenerationManager.model.VideoGenerationSettings
import com.zallelix.yodayo.ui.model.imageGeneration.UIControlNetTypeSettings
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UICustomCanvasSize
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UIImageGenerationSettingsType
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsInput
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSelector
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSlider
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSliderV2
import com.zallelix.yodayo.ui.model.imageGeneration.settings.progressValue
import com.zallelix.yodayo.ui.model.postCreation.UIImportedMedia
import com.zallelix.yodayo.yoUtils.recyclerView.BaseViewHolder
import com.zallelix.yodayo.yoUtils.setOnClickListenerWithValidPosition

/**
 * Stores the list reference it is given and mutates it in place, so the caller's list and the
 * adapter's rows are the same object. Every element must be an instance of one of the six classes
 * checked in getItemViewType, or binding throws.
 */
class ImageGenerationSettingsAdapter(
    val items: ArrayList<Any>,
    val listener: ISettingEventListener
) : RecyclerView.Adapter<BaseViewHolder<*>>() {
    /**
     * View type ids returned by getItemViewType and switched on in onCreateViewHolder; the numbers
     * only need to be distinct, and each one pairs a state class with a layout and a holder.
     */
    companion object {
        const val TYPE_SELECTOR = 1
        const val TYPE_SLIDER = 2
        const val TYPE_INPUT = 3
        const val TYPE_CANVAS_SIZE = 4
        const val TYPE_CONTROL_NET_PHOTO = 5
        const val TYPE_SLIDER_V2 = 6
    }

    /**
     * Replaces every row with the given elements and rebinds the whole list; no diff is computed,
     * so RecyclerView cannot animate individual changes.
     */
    fun refresh(item: ArrayList<Any>) {
        items.clear()
        items.addAll(item)
        notifyDataSetChanged()
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row itself. An unknown viewType
     * throws, which happens only if getItemViewType returns a constant with no branch here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return when (viewType) {
            TYPE_SELECTOR -> {
                val binding: ItemGenerationSettingsSelectorBinding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.item_generation_settings_selector,
                        parent,
                        false
                    )
                SelectorViewHolder(binding)
            }
            TYPE_SLIDER -> {
                val binding: ItemGenerationSettingsSliderBinding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.item_generation_settings_slider,
                        parent,
                        false
                    )
                SliderViewHolder(binding)
            }
            TYPE_SLIDER_V2 -> {
                val binding: ItemGenerationSettingsSliderV2Binding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.item_generation_settings_slider_v2,
                        parent,
                        false
                    )
                SliderV2ViewHolder(binding)
            }
            TYPE_INPUT -> {
                val binding: ItemGenerationSettingsInputBinding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.item_generation_settings_input,
                        parent,
                        false
                    )
                InputViewHolder(binding)
            }
            TYPE_CANVAS_SIZE -> {
                val binding: ItemGenerationSettingsCanvasSizeBinding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.item_generation_settings_canvas_size,
                        parent,
                        false
                    )
                CanvasViewHolder(binding)
            }
            TYPE_CONTROL_NET_PHOTO -> {
                val binding: ItemControlNetPhotosBinding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.item_control_net_photos,
                        parent,
                        false
                    )
                ControlNetPhotoViewHolder(binding)
            }
            else -> throw java.lang.IllegalStateException("Incorrect type of item")
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The holder class was chosen from this element's type in getItemViewType, so each cast below
     * matches its holder as long as the list is not changed between the two calls without a
     * notify.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        val item: Any = items[position]
        when (holder) {
            is SelectorViewHolder -> holder.bind(item as UISettingsSelector)
            is SliderViewHolder -> holder.bind(item as UISettingsSlider)
            is InputViewHolder -> holder.bind(item as UISettingsInput)
            is CanvasViewHolder -> holder.bind(item as UICustomCanvasSize)
            is ControlNetPhotoViewHolder -> holder.bind(item as UIControlNetTypeSettings)
            is SliderV2ViewHolder -> holder.bind(item as UISettingsSliderV2)
            else -> throw java.lang.IllegalStateException("Incorrect type of item")
        }
    }

    /**
     * Any element outside these six classes throws here, so the list may hold no other objects.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is UISettingsSelector -> TYPE_SELECTOR
            is UISettingsSlider -> TYPE_SLIDER
            is UISettingsInput -> TYPE_INPUT
            is UICustomCanvasSize -> TYPE_CANVAS_SIZE
            is UIControlNetTypeSettings -> TYPE_CONTROL_NET_PHOTO
            is UISettingsSliderV2 -> TYPE_SLIDER_V2
            else -> {
                throw java.lang.IllegalStateException("Incorrect type of item")
            }
        }
    }

    /**
     * Scans only UISettingsSliderV2 rows and picks their currentValue by setting type. A field
     * whose row is absent stays null, and if two rows share a type the later one wins. For
     * example, a list whose only V2 slider is STEPS at 30 gives steps 30 and null scale, frame
     * rate and length.
     */
    fun getCurrentVideoSettings(): VideoGenerationSettings {
        var videoSteps: Float? = null
        var videoScale: Float? = null
        var frameRate: Float? = null
        var videoLength: Float? = null
        items.forEach { item: Any ->
            if (item is UISettingsSliderV2) {
                if (item.type == UIImageGenerationSettingsType.STEPS) {
                    videoSteps = item.currentValue
                }
                if (item.type == UIImageGenerationSettingsType.SCALE) {
                    videoScale = item.currentValue
                }
                if (item.type == UIImageGenerationSettingsType.FRAMES) {
                    frameRate = item.currentValue
                }
                if (item.type == UIImageGenerationSettingsType.LENGTH) {
                    videoLength = item.currentValue
                }
            }
        }

        return VideoGenerationSettings(videoSteps, videoScale, frameRate, videoLength)
    }

    /**
     * Starts from a default IGSettings and overwrites one field per matching row in list order.
     * Any setting without a row keeps its IGSettings default, and a later row of the same type
     * replaces an earlier one.
     */
    fun getCurrentSettings(
    ): IGSettings {
        val settings = IGSettings()
        items.forEach {
            when (it) {
                is UISettingsSelector -> {
                    if (it.type == UIImageGenerationSettingsType.SAMPLING_METHODS) {
                        if (it.selectedItem != null && it.selectedItem is YoSamplingMethod) {
                            settings.samplingMethod = it.selectedItem as YoSamplingMethod
                        }

                    }
                    // A CANVAS_SIZE selector can hold either canvas model; this check and the next
                    // test the runtime class, so each such row sets at most one of
                    // defaultCanvasSize and canvasSize.
                    if (it.type == UIImageGenerationSettingsType.CANVAS_SIZE) {
                        if (it.selectedItem != null && it.selectedItem is YoCanvasSizeV2) {
                            settings.defaultCanvasSize = it.selectedItem as YoCanvasSizeV2
                        }
                    }
                    if (it.type == UIImageGenerationSettingsType.CANVAS_SIZE) {
                        if (it.selectedItem != null && it.selectedItem is YoCanvasSize) {
                            settings.canvasSize = it.selectedItem as YoCanvasSize
                        }
                    }
                    // Only the identifier string of the chosen VAE is stored, not the YoVaeMethod
                    // itself.
                    if (it.type == UIImageGenerationSettingsType.VAE) {
                        if (it.selectedItem != null && it.selectedItem is YoVaeMethod) {
                            settings.vaeMethod = it.selectedItem?.identifierAsString
                        }
                    }
                }
                is UISettingsSliderV2 -> {
                    if (it.type == UIImageGenerationSettingsType.CLIP_SKIP) {
                        // toInt truncates toward zero, so a slider value of 2.9 becomes clip skip
                        // 2.
                        settings.clipSkip = it.currentValue.toInt()
                    }
                    if (it.type == UIImageGenerationSettingsType.SCALE) {
                        settings.scale = it.currentValue
                    }
                    if (it.type == UIImageGenerationSettingsType.STEPS) {
                        settings.steps = it.currentValue
                    }
                }
                is UISettingsInput -> {
                    // The seed is the Long last parsed by InputViewHolder; text that never parsed
                    // leaves the previous value in place.
                    if (it.type == UIImageGenerationSettingsType.SEED) {
                        settings.seed = it.currentValue
                    }
                }
                is UICustomCanvasSize -> {
                    // The custom size flag and dimensions are written only when the row reports
                    // valid data; otherwise customCanvasSize and the sizes keep their IGSettings
                    // defaults.
                    when (it.invalidData) {
                        false -> {
                            settings.customCanvasSize = true
                            settings.customWidth = it.width
                            settings.customHeight = it.height
                        }
                        true -> {}
                    }
                }
            }
        }
        return settings
    }

    /**
     * enabled is copied in as given, whatever the rows hold. The rows only fill scale, hires
     * steps, denoising strength and upscaler, each left at its IGEnhanceSettings default when no
     * row of that type exists.
     */
    fun getCurrentEnhanceSettings(enabled: Boolean): IGEnhanceSettings {
        val settings = IGEnhanceSettings()
        settings.enable = enabled
        items.forEach {
            when (it) {
                is UISettingsSliderV2 -> {
                    if (it.type == UIImageGenerationSettingsType.UPSCALE) {
                        settings.scale = it.currentValue
                    }
                    if (it.type == UIImageGenerationSettingsType.HIRES_STEPS) {
                        settings.hiresSteps = it.currentValue
                    }
                    if (it.type == UIImageGenerationSettingsType.DENOISING_STRENGTH) {
                        settings.denoisingStrength = it.currentValue
                    }
                }
                is UISettingsSelector -> {
                    if (it.type == UIImageGenerationSettingsType.UPSCALER_METHOD) {
                        // The runtime class check keeps a selector holding some other model from
                        // being cast; such a row is ignored.
                        if (it.selectedItem != null && it.selectedItem is IGUpscaler) {
                            settings.upscaler = it.selectedItem as IGUpscaler
                        }
                    }
                }
            }
        }
        return settings
    }

    /**
     * Unlike the enhance settings, the scale factor here comes from a first-version
     * UISettingsSlider through the progressValue extension, not from a UISettingsSliderV2.
     */
    fun getCurrentUpscaleSettings(): IGUpscaleSettings {
        val settings = IGUpscaleSettings()

        items.forEach {
            when (it) {
                is UISettingsSlider -> {
                    if (it.type == UIImageGenerationSettingsType.UPSCALE_SCALE_FACTOR) {
                        settings.scaleFactor = it.progressValue
                    }
                }
                is UISettingsSelector -> {
                    if (it.type == UIImageGenerationSettingsType.UPSCALE_UPSCALER_METHOD) {
                        if (it.selectedItem != null && it.selectedItem is IGUpscaler) {
                            settings.upscaler = it.selectedItem as IGUpscaler
                        }
                    }
                }
            }
        }
        return settings
    }

    /**
     * Calls lock on first-version sliders and selectors only; V2 sliders, inputs, the canvas size
     * row and the ControlNet row are untouched. Neither this method nor unlockSettings calls a
     * notify method, so bound rows show the change only through their bound state or a later
     * rebind.
     */
    fun lockSettings() {
        items.forEach {
            when (it) {
                is UISettingsSlider -> {
                    it.lock()
                }
                is UISettingsSelector -> {
                    it.lock()
                }
            }
        }
    }

    /**
     * Reverses lockSettings over the same two row classes.
     */
    fun unlockSettings() {
        items.forEach {
            when (it) {
                is UISettingsSlider -> {
                    it.unlock()
                }
                is UISettingsSelector -> {
                    it.unlock()
                }
            }
        }
    }

    /**
     * Keeps at most one custom canvas row: a second call does nothing even if its argument
     * differs. The row is appended at the end without a notify call, so it appears only after a
     * later notify or refresh.
     */
    fun addCustomSizeSettings(canvasSize: UICustomCanvasSize) {
        val customCanvasSize = items.firstOrNull { it is UICustomCanvasSize }
        if (customCanvasSize != null) return
        items.add(canvasSize)
    }

    /**
     * Attaches the imported photo to the first ControlNet row, marks it in progress so bind shows
     * its spinner, and copies the current preprocessor, model and WEIGHT slider into it before
     * rebinding only that row. Returns null and changes nothing when the list has no ControlNet
     * row.
     */
    fun fillControlNetImage(media: UIImportedMedia): UIControlNetTypeSettings? {
        val index = items.indexOfFirst { it is UIControlNetTypeSettings }
        if (index < 0) return null
        val item = items.get(index) as UIControlNetTypeSettings
        item.setupPhoto(media)
        item.inProgress = true
        val preprocessor =
            items.firstOrNull { it is UISettingsSelector && it.type == UIImageGenerationSettingsType.CN_PREPROCESSOR } as? UISettingsSelector
        // With no CN_PREPROCESSOR selector, module becomes null; the same holds for model below.
        item.module = preprocessor?.selectedValue
        val model =
            items.firstOrNull { it is UISettingsSelector && it.type == UIImageGenerationSettingsType.CN_MODELS } as? UISettingsSelector
        item.model = model?.selectedValue
        val weight =
            items.firstOrNull { it is UISettingsSlider && it.type == UIImageGenerationSettingsType.WEIGHT } as? UISettingsSlider
        // With no WEIGHT slider the ControlNet row keeps its own weight.
        weight?.let { item.slider.changeProgress(it.progressValue) }
        notifyItemChanged(index)
        return item
    }

    /**
     * Same copying as fillControlNetImage but without touching the photo, the progress flag or the
     * view. Returns the list element itself, so later edits to it show in the row.
     */
    fun getControlNetSettings(): UIControlNetTypeSettings? {
        val index = items.indexOfFirst { it is UIControlNetTypeSettings }
        if (index < 0) return null
        val item = items.get(index) as UIControlNetTypeSettings
        val preprocessor =
            items.firstOrNull { it is UISettingsSelector && it.type == UIImageGenerationSettingsType.CN_PREPROCESSOR } as? UISettingsSelector
        item.module = preprocessor?.selectedValue
        val model =
            items.firstOrNull { it is UISettingsSelector && it.type == UIImageGenerationSettingsType.CN_MODELS } as? UISettingsSelector
        item.model = model?.selectedValue
        val weight =
            items.firstOrNull { it is UISettingsSlider && it.type == UIImageGenerationSettingsType.WEIGHT } as? UISettingsSlider
        weight?.let { item.slider.changeProgress(it.progressValue) }
        return item
    }

    /**
     * The click listener is set once in init and looks the element up by the position handed to
     * the callback instead of capturing a bound item, so rebinding the holder needs no new
     * listener.
     */
    inner class SelectorViewHolder(val binding: ItemGenerationSettingsSelectorBinding) :
        BaseViewHolder<UISettingsSelector>(binding.root) {

        init {
            binding.root.setOnClickListenerWithValidPosition(this) {
                listener.showItemSelectionDialog(
                    it,
                    items.get(it) as UISettingsSelector
                )
            }
        }

        /**
         * displayName is either a ready String or a string resource id; for any other type the
         * text is not set. executePendingBindings applies the new state now rather than on the
         * next frame, so the row has its final content before RecyclerView lays it out.
         */
        override fun bind(item: UISettingsSelector) {
            when (item.displayName) {
                is String -> {
                    binding.value.text = (item.displayName as String)
                }
                is Int -> {
                    binding.value.text =
                        binding.root.context.resources.getString((item.displayName as Int))
                }
            }
            binding.state = item
            binding.executePendingBindings()
        }

    }

    /**
     * Unlike SliderV2ViewHolder, each progress change here can lock or unlock other rows through
     * checkUpscaleAndWidth.
     */
    inner class SliderViewHolder(val binding: ItemGenerationSettingsSliderBinding) :
        BaseViewHolder<UISettingsSlider>(binding.root) {


        init {
            binding.slider.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                // fromUser is not checked, so progress set in code also reaches the item and the
                // lock checks. bindingAdapterPosition is -1, RecyclerView's NO_POSITION, while the
                // holder has no current row, and the change is then dropped.
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    bindingAdapterPosition.takeIf { it != -1 }?.let { position ->
                        val item = items[position] as UISettingsSlider
                        item.changeProgress(progress)
                        checkUpscaleAndWidth(item)
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {}

                override fun onStopTrackingTouch(seekBar: SeekBar?) {}
            })
        }

        override fun bind(item: UISettingsSlider) {
            binding.state = item
            binding.executePendingBindings()
        }

        /**
         * Keeps upscale and explicit resize apart: a non-zero UPSCALE locks both resize sliders
         * and zero unlocks them, while a resize slider locks UPSCALE unless it and its partner are
         * both zero. For example, width 512 with height 0 locks UPSCALE, and moving width back to
         * 0 unlocks it. Other slider types pass through untouched, and no notify call is made for
         * the rows changed.
         */
        fun checkUpscaleAndWidth(item: UISettingsSlider) {
            when {
                item.type == UIImageGenerationSettingsType.UPSCALE -> {
                    when (item.currentValue) {
                        0 -> {
                            items.filterIsInstance<UISettingsSlider>()
                                .filter {
                                    it.type == UIImageGenerationSettingsType.RESIZE_WIDTH ||
                                            it.type == UIImageGenerationSettingsType.RESIZE_HEIGHT
                                }
                                .forEach {
                                    it.unlock()
                                }
                        }
                        else -> {
                            items.filterIsInstance<UISettingsSlider>()
                                .filter {
                                    it.type == UIImageGenerationSettingsType.RESIZE_WIDTH ||
                                            it.type == UIImageGenerationSettingsType.RESIZE_HEIGHT
                                }
                                .forEach {
                                    it.lock()
                                }
                        }
                    }
                }
                item.type == UIImageGenerationSettingsType.RESIZE_WIDTH ||
                        item.type == UIImageGenerationSettingsType.RESIZE_HEIGHT -> {
                    // mirror is the other dimension's slider; when that row is missing, UPSCALE is
                    // neither locked nor unlocked.
                    val mirror = when (item.type) {
                        UIImageGenerationSettingsType.RESIZE_WIDTH -> {
                            items.firstOrNull { it is UISettingsSlider && it.type == UIImageGenerationSettingsType.RESIZE_HEIGHT }
                        }
                        UIImageGenerationSettingsType.RESIZE_HEIGHT -> {
                            items.firstOrNull { it is UISettingsSlider && it.type == UIImageGenerationSettingsType.RESIZE_WIDTH }
                        }
                        else -> {
                            null
                        }
                    }

                    mirror?.let { slider ->
                        when {
                            (item.currentValue == 0 && (slider as UISettingsSlider).currentValue == 0) -> {
                                this@ImageGenerationSettingsAdapter.items.filterIsInstance<UISettingsSlider>()
                                    .filter { it.type == UIImageGenerationSettingsType.UPSCALE }
                                    .forEach {
                                        it.unlock()
                                    }
                            }
                            else -> {
                                this@ImageGenerationSettingsAdapter.items.filterIsInstance<UISettingsSlider>()
                                    .filter { it.type == UIImageGenerationSettingsType.UPSCALE }
                                    .forEach {
                                        it.lock()
                                    }
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Only stores the new progress in the item; V2 sliders take part in no locking, and fromUser
     * is ignored here too.
     */
    inner class SliderV2ViewHolder(val binding: ItemGenerationSettingsSliderV2Binding) :
        BaseViewHolder<UISettingsSliderV2>(binding.root) {

        init {
            binding.slider.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    bindingAdapterPosition.takeIf { it != -1 }?.let { position ->
                        val item = items[position] as UISettingsSliderV2
                        item.changeProgress(progress)
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {}

                override fun onStopTrackingTouch(seekBar: SeekBar?) {}
            })
        }


        override fun bind(item: UISettingsSliderV2) {
            binding.state = item
            binding.executePendingBindings()
        }

    }

    inner class InputViewHolder(val binding: ItemGenerationSettingsInputBinding) :
        BaseViewHolder<UISettingsInput>(binding.root) {

        init {
            // Runs after every edit, including the setText calls from the icons below. Text that
            // is not a whole number, such as an empty field, a lone minus sign or 12a, leaves
            // currentValue at its last parsed value.
            binding.value.doAfterTextChanged {
                bindingAdapterPosition.takeIf { it != -1 }?.let { position ->
                    val item = items[position] as UISettingsInput
                    binding.value.text.toString().toLongOrNull()?.let { value ->
                        item.currentValue = value
                    }
                }
            }
            // The watcher above then parses the text and stores -1 in the item.
            binding.firstIcon.setOnClickListener {
                binding.value.setText("-1")
            }
            // Restores the saved value as text, which the watcher parses back into currentValue;
            // with no saved value the click does nothing.
            binding.secondIcon.setOnClickListenerWithValidPosition(this) {
                val item = items[it] as UISettingsInput
                if (item.savedValue != null) {
                    binding.value.setText(item.savedValue.toString())
                }
            }
        }

        override fun bind(item: UISettingsInput) {
            binding.state = item
            binding.executePendingBindings()
        }

    }

    inner class CanvasViewHolder(val binding: ItemGenerationSettingsCanvasSizeBinding) :
        BaseViewHolder<UICustomCanvasSize>(binding.root) {

        /**
         * Both colors are resolved once per holder rather than on each keystroke.
         */
        val errorColor = binding.root.context.getColor(R.color.fail)
        val defaultColor = binding.root.context.getColor(R.color.text_details)

        init {
            // setWidth reports whether the typed text was accepted; the field shows the error
            // color until it is, then returns to the default color. Height below follows the same
            // rule.
            binding.width.doAfterTextChanged {
                bindingAdapterPosition.takeIf { it != -1 }?.let { position ->
                    val item = items[position] as UICustomCanvasSize
                    when (item.setWidth(binding.width.text.toString())) {
                        true -> {
                            binding.width.setTextColor(defaultColor)
                        }
                        false -> {
                            binding.width.setTextColor(errorColor)
                        }
                    }
                }

            }
            binding.height.doAfterTextChanged {
                bindingAdapterPosition.takeIf { it != -1 }?.let { position ->
                    val item = items[position] as UICustomCanvasSize

                    when (item.setHeight(binding.height.text.toString())) {
                        true -> {
                            binding.height.setTextColor(defaultColor)
                        }
                        false -> {
                            binding.height.setTextColor(errorColor)
                        }
                    }
                }
            }
        }

        override fun bind(item: UICustomCanvasSize) {
            binding.state = item
            binding.executePendingBindings()
            // availableSize.first is passed for the first two format arguments and
            // availableSize.second for the last two.
            binding.title.setText(
                binding.root.context.getString(
                    R.string.Width_and_Height_must_be_at_most_W_H,
                    item.availableSize.first,
                    item.availableSize.first,
                    item.availableSize.second,
                    item.availableSize.second
                )
            )
        }

    }

    inner class ControlNetPhotoViewHolder(val binding: ItemControlNetPhotosBinding) :
        BaseViewHolder<UIControlNetTypeSettings>(binding.root) {

        /**
         * bind never changes the output half's icon, description or remove button, so hiding them
         * once here holds for the holder's lifetime.
         */
        init {
            binding.inputImport.description.setText(binding.root.context.getText(R.string.Please_select_input_image))
            binding.outputImport.icon.visibility = View.GONE
            binding.outputImport.description.visibility = View.GONE
            binding.outputImport.removeImg.visibility = View.GONE
            // Picking is left to the listener, which receives the row's current item.
            binding.inputImport.image.setOnClickListenerWithValidPosition(this) { position ->
                val item = items[position] as UIControlNetTypeSettings
                listener.pickControlNetPhoto(item)
            }

            // Removal is also left to the listener, which receives both the position and the item;
            // the holder itself changes nothing.
            binding.inputImport.removeImg.setOnClickListenerWithValidPosition(this) { position ->
                val item = items[position] as UIControlNetTypeSettings
                listener.removePhoto(position , item)
            }
        }

        /**
         * Each visual part is set both ways on every bind, since a recycled holder would otherwise
         * keep the look of the row it showed before.
         */
        override fun bind(item: UIControlNetTypeSettings) {
            when (item.inProgress) {
                true -> {
                    binding.progress.visibility = View.VISIBLE
                }
                false -> {
                    binding.progress.visibility = View.GONE
                }
            }

            when (item.shouldRunProcess) {
                true -> {
                    binding.outputContainer.visibility = View.VISIBLE
                }
                false -> {
                    // INVISIBLE keeps the output area's space, so the row height does not change
                    // when shouldRunProcess flips.
                    binding.outputContainer.visibility = View.INVISIBLE
                }
            }
            // With no input media both Glide targets are cleared, which also cancels any load
            // still running into a recycled view, and the import prompt is shown again.
            when (item.getMediaUrl()) {
                null -> {
                    GlideApp.with(binding.inputImport.image).clear(binding.inputImport.image)
                    GlideApp.with(binding.outputImport.image).clear(binding.outputImport.image)
                    binding.inputImport.removeImg.visibility = View.GONE
                    binding.inputImport.description.visibility = View.VISIBLE
                    binding.inputImport.icon.visibility = View.VISIBLE
                }
                else -> {
                    GlideApp
                        .with(binding.inputImport.image)
                        .load(item.getMediaUrl())
                        .into(binding.inputImport.image)
                    binding.inputImport.icon.visibility = View.GONE
                    binding.inputImport.description.visibility = View.GONE
                    binding.inputImport.removeImg.visibility = View.VISIBLE
                }
            }

            when {
                // An empty URL is treated like null: the output image is cleared and hidden;
                // otherwise it is made visible before the load starts.
                item.outputPhotoUrl.isNullOrEmpty() -> {
                    GlideApp.with(binding.outputImport.image).clear(binding.outputImport.image)
                    binding.outputImport.image.visibility = View.GONE
                }
                else -> {
                    binding.outputImport.image.visibility = View.VISIBLE
                    GlideApp.with(binding.outputImport.image).load(item.outputPhotoUrl)
                        .into(binding.outputImport.image)
                }
            }
        }

    }

}
