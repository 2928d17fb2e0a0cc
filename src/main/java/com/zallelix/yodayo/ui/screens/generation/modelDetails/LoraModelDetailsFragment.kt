/*
 * Shows a bottom sheet with the details of one model version and lets the user apply, pick, add or
 * remove it. The arguments set by newInstance are read in onCreate. onViewCreated builds the
 * trigger word list, takes the model from the parent fragment or asks the view model for it, and
 * listens to the view model's model and dismiss flows. Each model that is shown passes through
 * processModelState, which stores it in currentModel, merges its preselected words and rebuilds
 * the list. The adapter reports word and slider changes through the listener methods, and the
 * button handlers pass currentModel, strength and selectedWords on to the parent fragment or the
 * view model.
 */
package com.zallelix.yodayo.ui.screens.generation.modelDetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.FragmentLoraModelDetailsBinding
import com.zallelix.yodayo.ui.customViews.tagView.TagItem
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModel
import com.zallelix.yodayo.ui.model.imageGeneration.spell
import com.zallelix.yodayo.ui.model.imageGeneration.triggerWords
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UIImageGenerationSettingsType
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSliderV2
import com.zallelix.yodayo.ui.model.imageGeneration.triggerWords.UITriggerWordsHeader
import com.zallelix.yodayo.ui.screens.generation.ImageGenerationFragment
import com.zallelix.yodayo.ui.screens.generation.modelPicker.ModelPickerFragment
import com.zallelix.yodayo.ui.screens.generation.spellConfiguration.ISpellConfigurationListener
import com.zallelix.yodayo.ui.screens.generation.spellConfiguration.TriggerWordsAdapter
import com.zallelix.yodayo.ui.screens.generation.viewAll.ViewAllSpellsAndModelsFragment
import com.zallelix.yodayo.ui.screens.tavern.imageGen.ChatImageGenerationSettings
import com.zallelix.yodayo.yoUtils.collectSharedFlow
import com.zallelix.yodayo.yoUtils.fullScreen
import com.zallelix.yodayo.yoUtils.hapticConfirm
import com.zallelix.yodayo.yoUtils.hapticError
import com.zallelix.yodayo.yoUtils.launchOnStart

class LoraModelDetailsFragment : BottomSheetDialogFragment(), ISpellConfigurationListener {
    private var _binding: FragmentLoraModelDetailsBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, because _binding is null at those
     * times.
     */
    private val binding get() = _binding!!

    private val viewModel: LoraModelDetailsViewModel by viewModels()

    /**
     * Both stay empty strings when no arguments are given.
     */
    private var modelUUID: String = ""
    private var modelVersionUUID: String = ""

    lateinit var mAdapter: TriggerWordsAdapter

    /**
     * Null means no strength was passed in and the slider has not moved yet; the Remove label and
     * the removal in the Cancel handler depend on it being non-null.
     */
    private var strength: Float? = null

    private var currentModel: UIImageGeneratorModel? = null

    /**
     * Words selected across every model and tag shown in this fragment, each kept once, later
     * handed to addSpell.
     */
    private val selectedWords = HashSet<String>()

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view.
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            it.fullScreen(requireContext(), requireView())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            modelUUID = it.getString(KEY_MODEL_UUID, "")
            modelVersionUUID = it.getString(KEY_MODEL_VERSION_UUID, "")
            // A missing key marks that no strength was passed
            strength = it.getFloat(KEY_MODEL_STRENGTH, -1.0f)
            // A stored strength of exactly -1 is kept, since the slider below allows values from
            // -2 to 2.
            if (!it.containsKey(KEY_MODEL_STRENGTH)) strength = null
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentLoraModelDetailsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Starts empty and is filled only by processModelState.
        mAdapter = TriggerWordsAdapter(arrayListOf<Any>(), this)
        binding.modelInfoRV.also {
            it.adapter = mAdapter
            it.layoutManager = LinearLayoutManager(requireContext())
        }
        // For picker and chat settings parents, the block returns right after getRawModelForPick,
        // so currentModel is not assigned and the uuid check below is skipped.
        launchOnStart {
            currentModel =
                when (val parent = parentFragment) {
                    is ImageGenerationFragment -> parent.selectedModel
                    is ViewAllSpellsAndModelsFragment -> parent.currentModel
                    is ModelPickerFragment -> return@launchOnStart viewModel.getRawModelForPick(modelUUID, modelVersionUUID, strength)
                    is ChatImageGenerationSettings -> return@launchOnStart viewModel.getRawModelForPick(modelUUID, modelVersionUUID, strength)
                    else -> currentModel
                }

            currentModel?.let { model ->
                if (model.uuid == null || model.uuid != modelUUID) {
                    viewModel.getModelInfo(modelUUID, modelVersionUUID, strength)
                } else {
                    processModelState(model)
                }
            } ?: run {
                // No model is known yet, so it is fetched by uuid.
                viewModel.getModelInfo(modelUUID, modelVersionUUID, strength)
            }
        }

        // Models from the view model go through the same path as a model taken from the parent.
        collectSharedFlow(viewModel.uiModelFlow) { model ->
            processModelState(model)
        }

        collectSharedFlow(viewModel.uiDismissFlow) {
            dismiss()
        }

        binding.close.setOnClickListener { dismiss() }

        binding.canselBtn.setOnClickListener {
            // spell may be null, so it is compared with true instead of being used as a plain
            // Boolean.
            val isSpell = currentModel?.spell
            // The order matters. Picker and chat parents remove the spell and close. Other parents
            // remove it through the view model and leave the sheet open.
            when {
                isSpell == true && parentFragment is ModelPickerFragment -> {
                    (parentFragment as ModelPickerFragment).removeModel(currentModel!!)
                    dismiss()
                }
                isSpell == true && parentFragment is ChatImageGenerationSettings -> {
                    (parentFragment as ChatImageGenerationSettings).removeSpell(currentModel!!)
                    dismiss()
                }
                // This is the same condition under which processModelState labels the button
                // Remove. currentModel cannot be null here because isSpell is true.
                isSpell == true && currentModel!!.selected && strength != null -> {
                    binding.root.hapticError()
                    viewModel.removeSpell(currentModel!!)
                }
                else -> dismiss()
            }
        }
        binding.applyButton.setOnClickListener {
            // Picker and chat parents receive currentModel and the sheet closes. Otherwise the
            // spell flag decides what happens.
            when (parentFragment) {
                is ModelPickerFragment -> {
                    currentModel?.let { (parentFragment as ModelPickerFragment).pickModel(it) }
                    dismiss()
                }
                is ChatImageGenerationSettings -> {
                    currentModel?.let { (parentFragment as ChatImageGenerationSettings).updateModelData(it) }
                    dismiss()
                }
                else -> when (currentModel?.spell) {
                    // A spell is added along with the selected trigger words, and the sheet stays
                    // open.
                    true -> {
                        binding.root.hapticConfirm()
                        viewModel.addSpell(currentModel!!, selectedWords)
                    }
                    // A plain model version goes to ImageGenerationFragment or
                    // ViewAllSpellsAndModelsFragment, and the sheet then closes for any parent.
                    false -> {
                        when (parentFragment) {
                            is ImageGenerationFragment -> (parentFragment as ImageGenerationFragment).applyModelVersion(
                                currentModel!!,
                            )
                            is ViewAllSpellsAndModelsFragment -> (parentFragment as ViewAllSpellsAndModelsFragment).applyModelVersion(
                                currentModel!!,
                            )
                            else -> {}
                        }
                        dismiss()
                    }
                    null -> dismiss()
                }
            }
        }
    }

    /**
     * Called both for a model taken from the parent and for each model emitted by the view model,
     * so it must handle being run more than once.
     */
    private fun processModelState(lora: UIImageGeneratorModel) {
        currentModel = lora
        binding.title.setText(lora.title.get())
        val triggerWords = lora.triggerWords
        // Words marked as already selected are added to selectedWords; words from earlier calls
        // are kept.
        triggerWords.forEach {
            selectedWords.addAll(it.alreadySelected)
        }

        // When the spell flag is true or false, the when below overwrites this text; this result
        // only stands when spell is null.
        if (lora.spell == true && lora.selected && strength != null) binding.canselBtn.text =
            getString(R.string.Remove) else binding.canselBtn.text = getString(R.string.Cancel)

        when (lora.spell) {
            true -> if (lora.selected && strength != null) {
                binding.canselBtn.text = getString(R.string.Remove)
            } else {
                binding.canselBtn.text = getString(R.string.Cancel)
            }
            false -> {
                binding.canselBtn.text = getString(R.string.Cancel)
            }
        }

        // Both buttons are enabled once a model has been shown.
        binding.canselBtn.isEnabled = true
        binding.applyButton.isEnabled = true

        // The list always starts with the model row. Spells also get a strength slider from -2 to
        // 2 in steps of 0.1, starting at the passed strength or else the model's own value. For
        // example, with strength null and a model strength of 0.7, the slider starts at 0.7. The
        // words header appears only when there are trigger words.
        mAdapter.refresh(
            arrayListOf<Any>().apply {
                add(lora)
                if (lora.spell == true) {
                    add(
                        UISettingsSliderV2(
                            UIImageGenerationSettingsType.STRENGTH,
                            strength ?: lora.strength,
                            -2f,
                            2f,
                            .1f,
                        ),
                    )
                    if (triggerWords.isNotEmpty()) {
                        add(UITriggerWordsHeader())
                        addAll(triggerWords)
                    }
                }
            },
        )
    }

    override fun onTriggerWordSelected(triggerWord: TagItem) {
        // Words are keyed by title, so two tags with the same title share one entry.
        when (triggerWord.selected) {
            true -> selectedWords.add(triggerWord.title)
            false -> selectedWords.remove(triggerWord.title)
        }
    }

    override fun strengthChanged(value: Float) {
        // Sets both values, so after any slider move strength is non-null and the Cancel handler's
        // removal case can match.
        currentModel?.strength = value
        strength = value
    }

    override fun likeClick(model: UIImageGeneratorModel) {
        viewModel.like(model)
    }

    companion object {
        /**
         * Argument keys shared by newInstance and onCreate.
         */
        const val KEY_MODEL_UUID = "KEY_MODEL_UUID"
        const val KEY_MODEL_VERSION_UUID = "KEY_MODEL_VERSION_UUID"
        const val KEY_MODEL_STRENGTH = "KEY_MODEL_STRENGTH"

        /**
         * A null uuid is stored as a null value, and onCreate's getString then returns the
         * empty-string default for it.
         */
        @JvmStatic
        fun newInstance(
            modelUUID: String?,
            modelVersionUUID: String?,
            strength: Float? = null,
        ) = LoraModelDetailsFragment().apply {
            val bundle =
                bundleOf(
                    KEY_MODEL_UUID to modelUUID,
                    KEY_MODEL_VERSION_UUID to modelVersionUUID,
                )
            // Strength is only stored when given, so a missing key is read as no strength.
            strength?.let { bundle.putFloat(KEY_MODEL_STRENGTH, it) }
            arguments = bundle
        }
    }
}
