/*
 * Shows one spell's settings in a sheet. The spell's uuid, version uuid and an optional strength
 * come from the arguments. On start it looks for the spell in the generator's current state and
 * otherwise asks the view model to fetch it; both paths end in processSpell, which sets
 * currentSpell and fills the list. Trigger word taps and slider moves change selectedWords,
 * strength and currentSpell, and the Apply button hands these to the view model. The view model's
 * dismiss signal closes the sheet, and onDismiss asks a generator parent to redraw its spells.
 */
package com.zallelix.yodayo.ui.screens.generation.spellConfiguration

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.FragmentSpellConfigurationBinding
import com.zallelix.yodayo.storages.imageGenerationManager.ImageGenerationManager
import com.zallelix.yodayo.ui.customViews.tagView.TagItem
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModel
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UIImageGenerationSettingsType
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSliderV2
import com.zallelix.yodayo.ui.model.imageGeneration.triggerWords
import com.zallelix.yodayo.ui.model.imageGeneration.triggerWords.UITriggerWordsHeader
import com.zallelix.yodayo.ui.screens.generation.ImageGenerationFragment
import com.zallelix.yodayo.ui.screens.generation.modelDetails.LoraModelDetailsViewModel
import com.zallelix.yodayo.yoUtils.collectSharedFlow
import com.zallelix.yodayo.yoUtils.fullScreen
import com.zallelix.yodayo.yoUtils.launchOnStart

/**
 * Sheet for one spell of the generator: its card, the strength it is applied with and its trigger
 * words. Apply puts the spell into the prompt with the chosen words (again, if it was applied
 * already); Remove takes an applied spell out.
 */
class SpellConfigurationFragment : BottomSheetDialogFragment(), ISpellConfigurationListener {

    private var _binding: FragmentSpellConfigurationBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private val viewModel: LoraModelDetailsViewModel by viewModels()
    private lateinit var mAdapter: TriggerWordsAdapter

    private var modelUUID: String? = null
    private var modelVersionUUID: String? = null
    /**
     * null means no strength was passed in. strengthChanged also writes here, so a later
     * processSpell starts the slider at the user's value, not the spell's.
     */
    private var strength: Float? = null

    private var currentSpell: UIImageGeneratorModel? = null
    /**
     * Titles of the chosen trigger words. As a set, two words with the same title count once.
     * processSpell resets it from the spell's own selection.
     */
    private val selectedWords = HashSet<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            modelUUID = it.getString(KEY_MODEL_UUID)
            modelVersionUUID = it.getString(KEY_MODEL_VERSION_UUID)
            // Bundle.getFloat returns 0f for a missing key, so containsKey keeps an absent
            // strength as null rather than 0.
            strength = if (it.containsKey(KEY_MODEL_STRENGTH)) it.getFloat(KEY_MODEL_STRENGTH) else null
        }
    }

    override fun onStart() {
        super.onStart()
        dialog.fullScreen(requireContext(), requireView(), 0.8F)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSpellConfigurationBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts empty; processSpell fills it once a spell is known.
        mAdapter = TriggerWordsAdapter(arrayListOf(), this)
        binding.modelInfoRV.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
        binding.close.setOnClickListener { dismiss() }
        binding.applyBtn.setOnClickListener {
            // Does nothing until a spell has loaded. The view model receives the live
            // selectedWords set.
            currentSpell?.let { viewModel.addSpell(it, selectedWords) }
        }
        binding.removeBtn.setOnClickListener {
            val spell = currentSpell
            // When the spell is not applied, the button reads Cancel (see processSpell) and only
            // closes the sheet. It does the same while no spell has loaded.
            if (spell != null && isApplied(spell)) viewModel.removeSpell(spell) else dismiss()
        }

        launchOnStart {
            // The spell loaded in the generator's list is the one the generator selects, so it is
            // preferred over a fresh copy from the server.
            val uuid = modelUUID ?: return@launchOnStart dismiss()
            val loaded = ImageGenerationManager.getCurrentStateForUI().spellsContainer.spells
                .firstOrNull { it.uuid == uuid }
            if (loaded != null) {
                // The version and strength from the arguments override the loaded spell's own
                // values before it is shown.
                modelVersionUUID?.let { loaded.selectModelVersionByUUID(it) }
                strength?.let { loaded.strength = it }
                processSpell(loaded)
            } else {
                // The fetched spell arrives through uiModelFlow below.
                viewModel.getModelInfo(uuid, modelVersionUUID, strength)
            }
        }
        // Both load paths meet here, and every emission redraws the whole sheet.
        collectSharedFlow(viewModel.uiModelFlow) { processSpell(it) }
        collectSharedFlow(viewModel.uiDismissFlow) { dismiss() }
    }

    private fun isApplied(spell: UIImageGeneratorModel): Boolean {
        // A spell without a uuid never counts as applied.
        val uuid = spell.uuid ?: return false
        return ImageGenerationManager.getCurrentStateForUI().spellsContainer.selectedSpellsDictionary.containsKey(uuid)
    }

    private fun processSpell(spell: UIImageGeneratorModel) {
        currentSpell = spell
        binding.title.text = spell.title.get()
        // Clearing first makes each shown spell start from its own selected words, which drops
        // taps made on an earlier emission.
        selectedWords.clear()
        selectedWords.addAll(spell.selectedTriggerWords)
        // For example, a spell already in selectedSpellsDictionary gets Remove, and any other
        // spell gets Cancel.
        binding.removeBtn.setText(if (isApplied(spell)) R.string.Remove else R.string.Cancel)
        binding.removeBtn.isEnabled = true
        binding.applyBtn.isEnabled = true

        val triggerWords = spell.triggerWords
        // Rows are the card, then the strength slider, then a header and the words only when there
        // are any. The slider starts at the passed or user-set strength when there is one: an
        // argument of 0.7 shows 0.7 even if the spell holds 1.0.
        mAdapter.refresh(arrayListOf<Any>().apply {
            add(spell)
            // The range -2 to 2 in steps of 0.1, as in the model details.
            add(UISettingsSliderV2(UIImageGenerationSettingsType.STRENGTH, strength ?: spell.strength, -2f, 2f, .1f))
            if (triggerWords.isNotEmpty()) {
                add(UITriggerWordsHeader())
                addAll(triggerWords)
            }
        })
    }

    override fun onTriggerWordSelected(triggerWord: TagItem) {
        // The tag's selected flag has already changed when this runs, so the set just mirrors it
        // by title.
        if (triggerWord.selected) selectedWords.add(triggerWord.title) else selectedWords.remove(triggerWord.title)
    }

    override fun strengthChanged(value: Float) {
        // Both are written: currentSpell carries the value into Apply, and strength keeps it if
        // processSpell runs again.
        currentSpell?.strength = value
        strength = value
    }

    override fun likeClick(model: UIImageGeneratorModel) {
        viewModel.like(model)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // After the dismissal, a parent ImageGenerationFragment redraws its spells so an apply or
        // remove shows there. Any other parent is not told.
        super.onDismiss(dialog)
        (parentFragment as? ImageGenerationFragment)?.refreshSpells()
    }

    companion object {
        const val KEY_MODEL_UUID = "KEY_MODEL_UUID"
        const val KEY_MODEL_VERSION_UUID = "KEY_MODEL_VERSION_UUID"
        const val KEY_MODEL_STRENGTH = "KEY_MODEL_STRENGTH"

        @JvmStatic
        fun newInstance(modelUUID: String?, modelVersionUUID: String?, strength: Float?) =
            SpellConfigurationFragment().apply {
                // A null uuid is stored as a null value. Strength is put only when present, which
                // matches the containsKey check in onCreate.
                arguments = bundleOf(
                    KEY_MODEL_UUID to modelUUID,
                    KEY_MODEL_VERSION_UUID to modelVersionUUID
                ).also { bundle -> strength?.let { bundle.putFloat(KEY_MODEL_STRENGTH, it) } }
            }
    }
}
