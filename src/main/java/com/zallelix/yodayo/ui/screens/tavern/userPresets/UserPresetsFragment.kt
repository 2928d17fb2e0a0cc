/*
 * Shows a chat's saved user presets in a full-screen bottom sheet with two tabs, and lets the user
 * pick, create, edit or delete a preset and switch preset use for the chat on or off. The chat id
 * is read from the arguments in onCreate. Tabs, list and buttons are wired in onViewCreated, and
 * UserPresetsViewModel is then asked to load presets when the fragment starts. Results come back
 * through shared flows that update the list, the switch and the loading indicator. Creating or
 * editing opens ChatSettingsFragment as a child dialog. Dismissing the sheet asks a parent
 * CharacterChatFragment to reload its chat data.
 */
package com.zallelix.yodayo.ui.screens.tavern.userPresets

import android.os.Bundle
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayout
import com.zallelix.yodayo.databinding.FragmentUserPresetsBinding
import com.zallelix.yodayo.storages.TemporaryStorage
import com.zallelix.yodayo.ui.dialogs.baseDialog.DialogBuilder
import com.zallelix.yodayo.ui.dialogs.baseDialog.IDialogListener
import com.zallelix.yodayo.ui.model.chat.UIUserPreset
import com.zallelix.yodayo.ui.screens.tavern.chat.CharacterChatFragment
import com.zallelix.yodayo.ui.screens.tavern.chatSettings.ChatSettingsFragment
import com.zallelix.yodayo.ui.screens.tavern.userPersona.UserPersonaCreationBuilder
import com.zallelix.yodayo.yoUtils.collectSharedFlow
import com.zallelix.yodayo.yoUtils.fullScreen
import com.zallelix.yodayo.yoUtils.launchOnStart
import com.zallelix.yodayo.yoUtils.runIfSafe
import com.zallelix.yodayo.yoUtils.showRestError

class UserPresetsFragment : BottomSheetDialogFragment() , IUserPresetListener {

    private var _binding: FragmentUserPresetsBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that span throws
     * because of the non-null assertion.
     */
    private val binding get() = _binding!!
    private var activePresetUUID: String? = null
    private var chatUUID: String? = null
    private lateinit var mAdapter: UserPresetsAdapter

    private val viewModel: UserPresetsViewModel by viewModels()

    /**
     * A local mirror of whether the chat uses a preset. It is flipped at once on each switch click
     * and overwritten by every value from uiPresetUsageUpdateFlow. It starts false on a fresh
     * instance.
     */
    private var chatPresetEnabled: Boolean = false

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // requireView is safe to call here because the view is created before onStart.
        dialog.fullScreen(requireContext(), requireView())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // May be null when newInstance got null; it is passed unchanged to every view model call.
        chatUUID = arguments?.getString(KEY_CHAT_UUID)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentUserPresetsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.close.setOnClickListener {
            dismiss()
        }
        binding.tabLayout.addTab(binding.tabLayout.newTab().apply {
            this.text = UserPresetType.MINE.tabName
            this.tag = UserPresetType.MINE
        })
        binding.tabLayout.addTab(binding.tabLayout.newTab().apply {
            this.text = UserPresetType.AUTHOR.tabName
            this.tag = UserPresetType.AUTHOR
        })
        // The first tab is selected before the listener is added, so this selection does not call
        // requestSavedPresets; the first load comes from initPresets in launchOnStart instead.
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(0))
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A tab whose tag is not a UserPresetType is ignored.
                val type = tab?.tag as? UserPresetType ?: return
                viewModel.requestSavedPresets(chatUUID,type)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })
        // The list starts empty and this fragment receives row actions through
        // IUserPresetListener.
        mAdapter = UserPresetsAdapter(arrayListOf(), this)
        binding.presetsRV.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
        binding.createPresetButton.setOnClickListener {
            createPreset()
        }
        binding.addBtn.setOnClickListener {
            createPreset()
        }
        binding.mSwitch.isChecked = chatPresetEnabled
        binding.mSwitch.setOnClickListener {
            processSwitchClick()
        }

        // The spinner is turned on and the switch disabled before the load.
        // processLoadingState(false) runs when presets or an error arrive.
        launchOnStart{
            processLoadingState(true)
            viewModel.initPresets(chatUUID,true)
        }
        // Errors also end the loading state, so the switch is usable again after a failed request.
        collectSharedFlow(viewModel.uiErrorFlow) {
            processLoadingState(false)
            showRestError(it)
        }

        collectSharedFlow(viewModel.uiPresetsFlow) {
            processPresets(it)
        }

        collectSharedFlow(viewModel.uiPresetUsageUpdateFlow){
            runIfSafe {
                // The field and the switch are both updated, so the next click sends the opposite
                // of the state the view model reported.
                chatPresetEnabled = it
                binding.mSwitch.isChecked = chatPresetEnabled
            }
        }

        collectSharedFlow(viewModel.uiChatPersonaUpdateFlow){
        }
    }

    fun refresh(){
        processLoadingState(true)
        viewModel.initPresets(chatUUID,true)
    }
    private fun processSwitchClick() {
        // Sends the inverse of the cached state. For example, with chatPresetEnabled true the
        // request is enableUserPreset(chatUUID, false), and the field then becomes false.
        if(chatPresetEnabled){
            viewModel.enableUserPreset(chatUUID,false)
        }
        else{
            viewModel.enableUserPreset(chatUUID,true)
        }
        chatPresetEnabled = !chatPresetEnabled

    }

    private fun processPresets(presets: ArrayList<UIUserPreset>) {
        processLoadingState(false)
        binding.refreshLayout.isEnabled = false
        mAdapter.refresh(presets)
        if(presets.isEmpty()){
            binding.emptyLayout.visibility = View.VISIBLE
            binding.presetsRV.visibility = View.INVISIBLE
            // With an empty AUTHOR list the create button is hidden; with an empty MINE list it is
            // shown.
            if(viewModel.selectedPresetType == UserPresetType.AUTHOR){
                binding.createPresetButton.visibility = View.GONE
            }
            else{
                binding.createPresetButton.visibility = View.VISIBLE
            }
        } else{
            binding.emptyLayout.visibility = View.GONE
            binding.presetsRV.visibility = View.VISIBLE
        }
    }

    override fun setupUserPreset(preset: UIUserPreset) {
        viewModel.selectPreset(chatUUID,preset)
    }

    override fun showPresetOptionDialog(anchorView: View, item: UIUserPreset) {
        UserPersonaCreationBuilder.showOptionPopupDialog(
            requireContext(),
            anchorView,
            {editPreset(item)},
            {deletePreset(item)}
        )
    }

    private fun deletePreset(preset: UIUserPreset) {
        // This runs from a popup callback that can fire after the view is gone, so it returns
        // early without a binding.
        if(!isAdded || _binding == null) return
        DialogBuilder.showDeletePresetConfirmationDialog(requireContext(), object: IDialogListener{
            override fun onNegativeButtonClick() {
                super.onNegativeButtonClick()
            }

            override fun onPrimaryButtonClick() {
                super.onPrimaryButtonClick()
            }

            override fun onSecondaryButtonClick() {
                super.onSecondaryButtonClick()
            }

            override fun onDestructiveButtonClick() {
                super.onDestructiveButtonClick()
                // The row is removed from the adapter before the view model call, so it disappears
                // without waiting for a reload.
                mAdapter.removePreset(preset)
                viewModel.removePreset(preset)
            }

            override fun onDialogDismissed() {

            }
        })
    }

    private fun createPreset() {
        runIfSafe {
            // Passes null as the third argument, where editPreset passes the preset's uuid.
            ChatSettingsFragment.newInstance(chatUUID, true, null)
                .show(childFragmentManager, ChatSettingsFragment::class.simpleName)
        }
    }

    private fun editPreset(preset: UIUserPreset) {
        runIfSafe {
            // The preset is put in TemporaryStorage before the settings dialog opens, and its uuid
            // is also passed as an argument.
            TemporaryStorage.saveCurrentChatPreset(preset)
            ChatSettingsFragment.newInstance(chatUUID, true, preset.raw.uuid)
                .show(childFragmentManager, ChatSettingsFragment::class.simpleName)
        }
    }

    private fun processLoadingState(progressing: Boolean) {
        binding.refreshLayout.isRefreshing = progressing
        // The switch is disabled while loading, so no toggle request can be sent mid-load.
        binding.mSwitch.isEnabled = !progressing
    }

    /**
     * The parent is refreshed only if it is a CharacterChatFragment; any other parent is left
     * alone.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        (parentFragment as? CharacterChatFragment)?.refreshChatData()
    }
    companion object {
        const val KEY_CHAT_UUID = "KEY_CHAT_UUID"
        const val KEY_ACTIVE_PRESET_UUID = "KEY_ACTIVE_PRESET_UUID"


        /**
         * Only the chat id is stored in the arguments, and null is allowed.
         */
        @JvmStatic
        fun newInstance(chatUUID: String?) =
            UserPresetsFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_CHAT_UUID, chatUUID)
                }
            }
    }
}
