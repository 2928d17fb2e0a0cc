/*
 * Shows a full-screen bottom sheet that edits either a chat's settings or a user preset, depending
 * on the arguments given to newInstance. When started, it asks ChatSettingsViewModel to load the
 * chat or preset settings and renders the resulting items through ChatSettingsAdapter. The action
 * button sends the adapter's edited items back to the view model. Results come back on shared
 * flows for settings, save, LLM save and errors, and their collectors reset the progress and
 * button state, update the parent fragment or dismiss the sheet. Every dismissal clears the
 * current chat preset in TemporaryStorage.
 */
package com.zallelix.yodayo.ui.screens.tavern.chatSettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.content.DialogInterface

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.FragmentChatSettingsBinding
import com.zallelix.yodayo.storages.TemporaryStorage
import com.zallelix.yodayo.ui.dialogs.itemSelectableDialog.ISelectableDialogListener
import com.zallelix.yodayo.ui.dialogs.itemSelectableDialog.SelectableDialog
import com.zallelix.yodayo.ui.model.InputFieldType
import com.zallelix.yodayo.ui.model.imageGeneration.settings.ISelectableItem
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UIImageGenerationSettingsType
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSelector
import com.zallelix.yodayo.ui.model.postCreation.UIPostCreationInputField
import com.zallelix.yodayo.ui.screens.generation.settings.ISettingEventListener
import com.zallelix.yodayo.ui.screens.tavern.chat.CharacterChatFragment
import com.zallelix.yodayo.ui.screens.tavern.chatSettings.llmModels.LLMModelDialog
import com.zallelix.yodayo.ui.screens.tavern.userPresets.UserPresetsFragment
import com.zallelix.yodayo.yoUtils.collectSharedFlow
import com.zallelix.yodayo.yoUtils.fullScreen
import com.zallelix.yodayo.yoUtils.launchOnStart
import com.zallelix.yodayo.yoUtils.runIfSafe
import com.zallelix.yodayo.yoUtils.showRestError
import com.zallelix.yodayo.yoUtils.showToast

class ChatSettingsFragment : BottomSheetDialogFragment(), ISettingEventListener {

    companion object {

        const val KEY_CHAT_UUID = "KEY_CHAT_UUID"
        const val KEY_PRESET_UUID = "KEY_PRESET_UUID"
        const val KEY_PRESET = "KEY_PRESET"

        @JvmStatic
        fun newInstance(chatUUID: String?, preset: Boolean = false, presetUUID: String? = null) =
            ChatSettingsFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_CHAT_UUID, chatUUID)
                    putBoolean(KEY_PRESET, preset)
                    putString(KEY_PRESET_UUID, presetUUID)
                }
            }
    }

    lateinit var mAdapter: ChatSettingsAdapter
    private var _binding: FragmentChatSettingsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, which is why
     * showLLMModelSelectionDialog checks _binding itself.
     */
    private val binding: FragmentChatSettingsBinding get() = _binding!!
    internal val viewModel: ChatSettingsViewModel by viewModels()
    private var chatUUID: String? = null
    private var presetUUID: String? = null
    private var preset = false

    override fun onStart() {
        super.onStart()
        // Runs in onStart because both the dialog and the fragment view exist by then.
        dialog?.fullScreen(requireContext(), requireView())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, chatUUID and presetUUID stay null and preset stays false, so the
        // sheet falls back to chat mode.
        arguments?.let {
            chatUUID = it.getString(KEY_CHAT_UUID)
            presetUUID = it.getString(KEY_PRESET_UUID)
            preset = it.getBoolean(KEY_PRESET)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept reachable from the
        // fragment.
        _binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentChatSettingsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.close.setOnClickListener { dismiss() }
        // Starts the load for the current mode, then sets the title and button labels in the same
        // block.
        launchOnStart {
            if (preset)
                viewModel.getPresetSettings(chatUUID, presetUUID)
            else
                viewModel.getChatSettings(chatUUID)
            prepareState()
        }

        // The adapter starts empty and is filled only when uiSettingsFlow emits through
        // processSettings.
        mAdapter = ChatSettingsAdapter(arrayListOf(), this)
        binding.settingsRV.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }

        collectSharedFlow(viewModel.uiSaveFlow) {
            processSaveFlow()
        }

        collectSharedFlow(viewModel.uiSaveLLMFlow) {
            dismissAndUpdatePrice(it)
        }

        collectSharedFlow(viewModel.uiSettingsFlow) {
            processSettings(it)
        }
        // Hides the progress and re-enables the button so the user can try again, since
        // processPresetCreation disables the button while a save is pending.
        collectSharedFlow(viewModel.uiErrorFlow) {
            with(binding) {
                progress.visibility = View.GONE
                actionBtn.isEnabled = true
            }
            showRestError(it)
        }

        // In preset mode the click first goes through the name check. In chat mode the adapter's
        // current items are applied directly.
        binding.actionBtn.setOnClickListener {
            if (preset) {
                processPresetCreation()
                return@setOnClickListener
            }
            viewModel.applyChatSettings(chatUUID, mAdapter.items)
        }
    }

    private fun processPresetCreation() {
        // Takes the first input field of type PRESET_NAME. If there is no such field the value is
        // null, which is treated like an empty name.
        val presetName =
            mAdapter.items.filterIsInstance<UIPostCreationInputField>().find { it.type == InputFieldType.PRESET_NAME }
                ?.inputValue
        // For example, "" or a missing field shows the toast and leaves the button enabled.
        // "Roleplay" disables the button until the save or error flow emits.
        if (presetName?.isNotEmpty() == true) {
            binding.actionBtn.isEnabled = false
            viewModel.applyPresetSettings(chatUUID, presetUUID, mAdapter.items)
            return
        }
        showToast("Preset name is required")
    }

    private fun processSaveFlow() {
        runIfSafe {
            (parentFragment as? UserPresetsFragment)?.takeIf { preset }?.refresh()
            dismiss()
        }
    }

    private fun dismissAndUpdatePrice(messagePrice: Int) {
        (parentFragment as? CharacterChatFragment)?.updateLLMPrice(messagePrice)
        dismiss()
    }

    private fun processSettings(items: ArrayList<Any>) {
        with(binding) {
            progress.visibility = View.GONE
            actionBtn.isEnabled = true
        }
        mAdapter.refresh(items)
    }

    override fun updatePrice() {
    }

    override fun showItemSelectionDialog(position: Int, mItem: UISettingsSelector) {
        // LLM model selectors open their own dialog instead of the generic SelectableDialog.
        if (mItem.type == UIImageGenerationSettingsType.LLM_MODEL) {
            showLLMModelSelectionDialog(mItem)
            return
        }
        val selectableValues = mItem.selectableValues
        SelectableDialog.buildDialog(requireContext(), object : ISelectableDialogListener {
            override fun select(item: ISelectableItem) {
                when (mItem.type) {
                    // Picking a preset copies its values into other adapter rows before the
                    // selector records the choice. An unknown UUID leaves the other rows
                    // unchanged.
                    UIImageGenerationSettingsType.LLM_PRESET -> {
                        viewModel.getPresetByUUID(item.identifierAsString)?.let { preset ->
                            mAdapter.applyPreset(preset)
                        }
                    }

                    UIImageGenerationSettingsType.LLM_PARAMETERS_PRESET -> {
                        viewModel.getPresetParamsByUUID(item.identifierAsString)?.let { presetParams ->
                            mAdapter.applyPresetParams(presetParams)
                        }
                    }

                    else -> Unit
                }
                // The choice is stored first, and then the whole list is redrawn because
                // applyPreset or applyPresetParams may have changed several rows.
                mItem.selectItem(item)
                mAdapter.notifyDataSetChanged()
            }
        }, selectableValues)
    }

    private fun showLLMModelSelectionDialog(selector: UISettingsSelector) {
        // Skips opening the dialog once the view is gone or the fragment is detached, where
        // requireContext would throw.
        if (_binding == null || !isAdded) return
        LLMModelDialog.show(requireContext(), selector) {
            // In chat mode the chosen model is sent at once, and its price result arrives on
            // uiSaveLLMFlow. In preset mode nothing is sent now; the list is only redrawn.
            if (!preset) {
                viewModel.applyLLMModel(chatUUID, it)
            } else {
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun prepareState() {
        with(binding) {
            // Chat mode gives Chat_settings/Save, a new preset gives New_Preset/Create_preset, and
            // an existing preset gives Edit_Preset/Save.
            title.text = if (!preset)
                getString(R.string.Chat_settings)
            else if (presetUUID == null)
                getString(R.string.New_Preset)
            else
                getString(R.string.Edit_Preset)
            actionBtn.text = if (!preset)
                getString(R.string.Save)
            else if (presetUUID == null)
                getString(R.string.Create_preset)
            else
                getString(R.string.Save)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, whether the settings were saved or the sheet was simply closed.
        TemporaryStorage.removeCurrentChatPreset()
    }

}
