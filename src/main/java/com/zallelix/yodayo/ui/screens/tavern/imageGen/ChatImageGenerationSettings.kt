/*
 * A bottom sheet that loads the image-generation settings for one chat through its view model and
 * shows them as rows in a list. It also routes the list's callbacks to pickers, editors and the
 * parent chat screen. The chat id and generation type come from the arguments bundle and go into
 * every settings fetch. Loading, state, error and price flows from the view model drive the
 * progress bar, list, error views and price label. Model and spell edits are written into
 * ChatImageGenerationLocalManager, then the list is redrawn and a new price is requested.
 */
package com.zallelix.yodayo.ui.screens.tavern.imageGen

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zallelix.yodayo.databinding.FragmentChatImageGenerationSettingsBinding
import com.zallelix.yodayo.services.preferences.SharedPreferencesManager
import com.zallelix.yodayo.ui.dialogs.itemSelectableDialog.ISelectableDialogListener
import com.zallelix.yodayo.ui.dialogs.itemSelectableDialog.SelectableDialog
import com.zallelix.yodayo.ui.model.UIError
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModel
import com.zallelix.yodayo.ui.model.imageGeneration.settings.ISelectableItem
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UIImageGenerationSettingsType
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSelector
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSwitch
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISwitchType
import com.zallelix.yodayo.ui.model.imageGeneration.chat.UIChatGenerationModelContainer
import com.zallelix.yodayo.ui.model.imageGeneration.chat.UIChatGenerationSpellsContainer
import com.zallelix.yodayo.ui.model.imageGeneration.spell
import com.zallelix.yodayo.ui.model.menu.UIMenu
import com.zallelix.yodayo.ui.screens.generation.enhance.ImageGenerationEnhanceSettingsFragment
import com.zallelix.yodayo.ui.screens.generation.modelDetails.LoraModelDetailsFragment
import com.zallelix.yodayo.ui.screens.generation.modelPicker.ModelPickerFragment
import com.zallelix.yodayo.ui.screens.generation.modelPicker.ModelPickerSource
import com.zallelix.yodayo.ui.screens.generation.modelPicker.ModelPickerStorage
import com.zallelix.yodayo.ui.screens.generation.promptEdit.PromptEditFragment
import com.zallelix.yodayo.ui.screens.generation.promptEdit.PromptType
import com.zallelix.yodayo.ui.screens.generation.settings.ImageGenerationSettingsFragment
import com.zallelix.yodayo.ui.screens.modelHub.ModelCategoryType
import com.zallelix.yodayo.ui.screens.tavern.chat.CharacterChatFragment
import com.zallelix.yodayo.yoUtils.collectSharedFlow
import com.zallelix.yodayo.yoUtils.fullScreen
import com.zallelix.yodayo.yoUtils.launchOnStart
import com.zallelix.yodayo.yoUtils.runIfSafe
import com.zallelix.yodayo.yoUtils.showRestError

/**
 * Serves as the IChatImageListener for its own ChatImageAdapter, so each row interaction lands in
 * one of the override methods below.
 */
class ChatImageGenerationSettings : BottomSheetDialogFragment(), IChatImageListener {
    private var _binding: FragmentChatImageGenerationSettingsBinding? = null
    lateinit var mAdapter: ChatImageAdapter
    /**
     * Throws a NullPointerException if read before onCreateView has assigned _binding.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to this fragment by viewModels(), so the state survives configuration changes but not
     * dismissal of the sheet.
     */
    private val viewModel: ChatImageGenerationSettingsViewModel by viewModels()

    private lateinit var sharedPreferencesManager: SharedPreferencesManager

    override fun onStart() {
        super.onStart()
        // dialog is null when the fragment is not being shown as a dialog, and full screen is
        // applied only when it exists.
        dialog?.let {
            it.fullScreen(requireContext(), requireView())
        }
    }

    private var chatUUID: String? = null
    /**
     * Not fixed after onCreate: a new chat-image type chosen in showItemSelectionDialog replaces
     * it, and later refreshes send the new value.
     */
    private var imageGenerationType: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments both fields stay null, and null is passed straight to getSettings.
        arguments?.let {
            chatUUID = it.getString(KEY_CHAT_UUID)
            imageGenerationType = it.getString(KEY_IMAGE_GENERATION_TYPE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentChatImageGenerationSettingsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The preferences manager must exist before the state flow is collected, because
        // processUIState reads it on every emission.
        val sharedPreferences = requireActivity().getSharedPreferences("YO_DAYO_ANDROID", Context.MODE_PRIVATE)
        sharedPreferencesManager = SharedPreferencesManager(sharedPreferences)

        binding.close.setOnClickListener {
            dismiss()
        }
        // Starts empty; rows arrive only through processUIState. processError checks this
        // emptiness to decide whether to show the error views.
        mAdapter =
            ChatImageAdapter(arrayListOf(), this)
        binding.settingsRV.adapter = mAdapter
        binding.settingsRV.layoutManager = LinearLayoutManager(requireContext())

        // The first fetch goes through launchOnStart rather than a direct call, and its results
        // come back through the flows collected below.
        launchOnStart {
            refreshSettings()
        }

        collectSharedFlow(viewModel.uiLoadingFlow, ::processLoadingState)

        collectSharedFlow(viewModel.uiStateFlow, ::processUIState)

        collectSharedFlow(viewModel.uiErrorFlow, ::processError)

        // The price label shows the toString of whatever value the price flow emits.
        collectSharedFlow(viewModel.uiPriceUpdate) {
            binding.actionBtn.price.text = it.toString()
        }

        binding.refreshBtn.setOnClickListener {
            // Hidden before retrying; it comes back only if processError runs again while the list
            // is still empty.
            binding.refreshBtn.visibility = View.GONE
            viewModel.getSettings(chatUUID, imageGenerationType)
        }

        binding.actionBtnLayout.setOnClickListener {
            generateImage()
        }

        binding.enhanceButton.setOnClickListener {
            showEnhanceSettings()
        }

        binding.settingsButton.setOnClickListener {
            showAdditionalSettings()
        }
    }

    /**
     * Generation is delegated to the parent only when that parent is a CharacterChatFragment, but
     * the sheet is dismissed in every case.
     */
    fun generateImage() {
        if (parentFragment is CharacterChatFragment) {
            (parentFragment as CharacterChatFragment).generateImage()
        }
        dismiss()
    }

    fun refreshSettings() {
        viewModel.getSettings(chatUUID, imageGenerationType)
    }

    private fun processError(error: UIError) {
        // The full error layout appears only when no settings have loaded yet. If rows are already
        // on screen, they stay and only the REST error message is shown.
        if (mAdapter.items.isEmpty()) {
            binding.errorLayout.visibility = View.VISIBLE
            binding.refreshBtn.visibility = View.VISIBLE
        }
        showRestError(error)
    }

    private fun processUIState(state: UIChatGenerationState) {
        // Only the first switch of this type is affected. Its value is replaced by the stored
        // preference before the list is refreshed, so the row shows the saved choice instead of
        // the fetched one.
        val showSettingsSwitch =
            state.items.firstOrNull { it is UISettingsSwitch && it.switchType == UISwitchType.SHOW_CHAT_IMAGE_SETTINGS} as? UISettingsSwitch
        showSettingsSwitch?.let {
            showSettingsSwitch.changeValue(sharedPreferencesManager.shouldShowChatImageSettings())
        }
        mAdapter.refresh(state.items)
        binding.errorLayout.visibility = View.GONE
        binding.refreshBtn.visibility = View.GONE
        // The generate button becomes visible only once a state has arrived.
        binding.actionBtnLayout.visibility = View.VISIBLE
    }

    private fun processLoadingState(loading: Boolean) {
        binding.progress.visibility = if (loading) View.VISIBLE else View.GONE
    }

    override fun onSwitchStateChanged(item: UISettingsSwitch) {
        // Only the SHOW_CHAT_IMAGE_SETTINGS switch is forwarded to the parent; other switch types
        // are ignored here.
        when (item.switchType) {
            UISwitchType.SHOW_CHAT_IMAGE_SETTINGS -> {
                if (parentFragment is CharacterChatFragment) {
                    (parentFragment as CharacterChatFragment).enableImageGenerationScreen(item.switchValue.get())
                }
            }
            else -> {}
        }
    }

    override fun updatePrice() {
        viewModel.updatePrice(chatUUID)
    }

    override fun showItemSelectionDialog(position: Int, mItem: UISettingsSelector) {
        runIfSafe {
            SelectableDialog.buildDialog(
                requireContext(),
                object : ISelectableDialogListener {
                    override fun select(item: ISelectableItem) {
                        when (mItem.type) {
                            UIImageGenerationSettingsType.CHAT_IMAGE_TYPE -> {
                                // Example: if the current type's identifier equals the picked one,
                                // nothing is refetched. If they differ, the type is stored, the
                                // progress bar is shown and the list is cleared before fetching
                                // again. In both cases the selector records the pick.
                                if (mItem.selectedItem?.identifierAsString != item.identifierAsString) {
                                    imageGenerationType = item.identifierAsString
                                    processLoadingState(true)
                                    // Clearing the rows also means that a failed refetch will show
                                    // the full error layout and the refresh button.
                                    mAdapter.refresh(arrayListOf())
                                    refreshSettings()
                                }
                                mItem.selectItem(item)
                            }
                            else -> {}
                        }
                    }
                },
                mItem.selectableValues
            )
        }
    }

    override fun onPromptEditClick(promptType: PromptType) {
        runIfSafe {
            PromptEditFragment.newInstance(promptType, "CHAT")
                .show(childFragmentManager, PromptEditFragment::class.simpleName)
        }
    }

    companion object {
        const val KEY_CHAT_UUID = "KEY_CHAT_UUID"
        const val KEY_IMAGE_GENERATION_TYPE = "KEY_IMAGE_GENERATION_TYPE"

        /**
         * Both values may be null; they are stored as-is and read back in onCreate.
         */
        @JvmStatic
        fun newInstance(chatUUID: String?, imageGenerationType: String?): ChatImageGenerationSettings {
            return ChatImageGenerationSettings().apply {
                arguments = Bundle().apply {
                    putString(KEY_CHAT_UUID, chatUUID)
                    putString(KEY_IMAGE_GENERATION_TYPE, imageGenerationType)
                }
            }
        }
    }

    override fun onModelClick(model: UIImageGeneratorModel) {
        runIfSafe {
            // Passes the model's uuid, its selected version's uuid (null when no version is
            // selected) and its strength.
            LoraModelDetailsFragment.newInstance(model.uuid, model.selectedModelVersion?.uuid, model.strength)
                .show(childFragmentManager, LoraModelDetailsFragment::class.simpleName)
        }
    }

    override fun onMenuClick(menu: UIMenu) {
    }

    override fun changeSpells(spellsContainer: UIChatGenerationSpellsContainer) {
        // The current spells are copied into ModelPickerStorage before the picker opens, and
        // applyModel later reads them back from there.
        ModelPickerStorage.fillSpellsInfo(spellsContainer.spells)
        ModelPickerFragment.newInstance(ModelCategoryType.SPELLS, source = ModelPickerSource.CHAT,5).show(childFragmentManager, ModelPickerFragment::class.simpleName)
    }

    override fun changeModel(modelsContainer: UIChatGenerationModelContainer) {
        ModelPickerFragment.newInstance(ModelCategoryType.MODELS, source = ModelPickerSource.CHAT,1).show(childFragmentManager, ModelPickerFragment::class.simpleName)
    }

    fun applyModel(model: UIImageGeneratorModel) {
        // Spell picks replace the whole spell set with the picker's stored list, while any other
        // model becomes the selected model.
        if (model.spell) {
            ChatImageGenerationLocalManager.spellsContainer.updateSpells(ModelPickerStorage.getSpells())
        } else {
            ChatImageGenerationLocalManager.selectModel(model)
        }
        // The containers are changed in place and the adapter's list object stays the same, so a
        // full redraw is forced. The new price then arrives through uiPriceUpdate.
        mAdapter.notifyDataSetChanged()
        updatePrice()
    }

    fun removeSpell(spell: UIImageGeneratorModel) {
        ChatImageGenerationLocalManager.spellsContainer.removeSpells(spell)
        mAdapter.notifyDataSetChanged()
        updatePrice()
    }

    fun updateModelData(spell: UIImageGeneratorModel) {
        // Unlike removeSpell, this neither redraws the list nor requests a new price.
        ChatImageGenerationLocalManager.spellsContainer.updateSpell(spell)
    }

    fun showEnhanceSettings() {
        // Opens the enhance settings sheet as a child of this fragment, passing false and the same
        // "CHAT" source string as the prompt editor.
        ImageGenerationEnhanceSettingsFragment.newInstance(false, "CHAT")
            .show(childFragmentManager, ImageGenerationEnhanceSettingsFragment::class.simpleName)
    }

    fun showAdditionalSettings() {
        // Shown through childFragmentManager, so it belongs to this sheet rather than to the chat
        // screen.
        ImageGenerationSettingsFragment.newInstance("CHAT")
            .show(childFragmentManager, ImageGenerationSettingsFragment::class.simpleName)
    }
}
