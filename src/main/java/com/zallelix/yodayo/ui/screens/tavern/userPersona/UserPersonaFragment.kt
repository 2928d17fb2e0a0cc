/*
 * Shows a bottom sheet where the user picks, creates, edits or deletes personas for one chat, and
 * turns the chat's persona on or off. newInstance packs the chat UUID, the persona UUID and the
 * enabled flag into arguments. onCreate reads them back into fields. onViewCreated wires the
 * switch and adapter, starts the persona load through the view model and collects its flows. The
 * refresh spinner is switched on before loads and creations, and switched off when a persona list,
 * an update or a chat-persona update arrives. When the sheet is dismissed, a CharacterChatFragment
 * parent is asked to refresh its chat data.
 */
package com.zallelix.yodayo.ui.screens.tavern.userPersona

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zallelix.yodayo.databinding.FragmentUserPersonaBinding
import com.zallelix.yodayo.rest.api.chat.model.YoChatUserPersonaStateUpdate
import com.zallelix.yodayo.ui.dialogs.baseDialog.DialogBuilder
import com.zallelix.yodayo.ui.dialogs.baseDialog.IDialogListener
import com.zallelix.yodayo.ui.model.chat.UIUserPersona
import com.zallelix.yodayo.ui.screens.tavern.chat.CharacterChatFragment
import com.zallelix.yodayo.yoUtils.collectSharedFlow
import com.zallelix.yodayo.yoUtils.fullScreen
import com.zallelix.yodayo.yoUtils.launchOnStart
import com.zallelix.yodayo.yoUtils.showRestError
import com.zallelix.yodayo.yoUtils.showSimpleDialog

class UserPersonaFragment : BottomSheetDialogFragment(), IUserPersonaListener {

    companion object {
        /**
         * newInstance writes these argument keys and onCreate reads them, so both must use the
         * same constants.
         */
        const val KEY_CHAT_UUID = "KEY_CHAT_UUID"
        const val KEY_CHAT_PERSONA_UUID = "KEY_CHAT_PERSONA_UUID"
        const val KEY_CHAT_PERSONA_ENABLED = "KEY_CHAT_PERSONA_ENABLED"
        
        @JvmStatic
        fun newInstance(
            chatUUID: String?, 
            chatPersonaEnabled: Boolean,
            chatPersonaUUID: String?
        ): UserPersonaFragment {
            val fragment = UserPersonaFragment()
            val args = Bundle()
            args.putString(KEY_CHAT_UUID, chatUUID)
            args.putString(KEY_CHAT_PERSONA_UUID, chatPersonaUUID)
            args.putBoolean(KEY_CHAT_PERSONA_ENABLED, chatPersonaEnabled)
            fragment.arguments = args
            return fragment
        }
    }

    private var _binding: FragmentUserPersonaBinding? = null
    /**
     * Throws once onDestroyView has cleared _binding, which is why the dialog-opening methods
     * check _binding first.
     */
    private val binding get() = _binding!!
    private val viewModel: UserPersonaViewModel by viewModels()
    /**
     * Assigned in onViewCreated, so switch clicks and the persona callbacks must not run before
     * the view exists.
     */
    lateinit var mAdapter: UserPersonasAdapter
    private var chatUUID: String? = null
    /**
     * Tracks the persona chosen for this chat; processPersonas uses it to mark the matching row as
     * selected.
     */
    var userPersonaUUID: String? = null
    var chatPersonaEnabled: Boolean = false
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
    override fun onStart() {
        super.onStart()
        // requireView needs the view built in onCreateView, which onStart can rely on; this runs
        // on every start.
        dialog.fullScreen(requireContext(), requireView())
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            userPersonaUUID = getString(KEY_CHAT_PERSONA_UUID, null)
            chatUUID = getString(KEY_CHAT_UUID, null)
            chatPersonaEnabled = getBoolean(KEY_CHAT_PERSONA_ENABLED, false)
        }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        _binding = FragmentUserPersonaBinding.inflate(layoutInflater)
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.close.setOnClickListener { dismiss() }
        // The state is set before the listener is attached, and a click listener is used, so
        // setting isChecked in code never calls processSwitchClick.
        binding.mSwitch.isChecked = chatPersonaEnabled
        binding.mSwitch.setOnClickListener { processSwitchClick() }
        mAdapter = UserPersonasAdapter(ArrayList(), this)
        binding.personasRV.adapter = mAdapter
        binding.personasRV.layoutManager = LinearLayoutManager(requireContext())
        // The spinner stays on from here until the first persona list or update arrives.
        processLoadingState(true)
        launchOnStart { viewModel.getUserPersona(chatUUID) }
        collectSharedFlow(viewModel.uiErrorFlow) { this.showRestError(it) }
        collectSharedFlow(viewModel.uiPersonaFlow) { processPersonas(it) }
        collectSharedFlow(viewModel.uiUpdateFlow) { processLoadingState(false) }
        collectSharedFlow(viewModel.uiChatPersonaUpdateFlow) { processLoadingState(false) }
        binding.addPersonaBtn.setOnClickListener { createNewPersona() }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (parentFragment is CharacterChatFragment) {
            (parentFragment as? CharacterChatFragment)?.refreshChatData()
        }
    }
    /**
     * chatPersonaEnabled holds the state from before the click, so it chooses the branch. For
     * example, true sends (false, null), clears the selection and flips the flag to false.
     */
    private fun processSwitchClick() {
        if (chatPersonaEnabled) {
            viewModel.enableUserPersonaForChat(YoChatUserPersonaStateUpdate(false, null))
            mAdapter.deselectAll()
        } else {
            val persona = mAdapter.getSelectedPersona()
            // Without a selected row, the switch is turned back off and the method returns before
            // the flip, so the flag stays false.
            if (persona == null) {
                this.showSimpleDialog("Ops", "Please create persona first")
                binding.mSwitch.isChecked = false
                return
            } else viewModel.enableUserPersonaForChat(YoChatUserPersonaStateUpdate(true, persona.raw.uuid))
            userPersonaUUID = persona.raw.uuid
            persona.select(true)
        }
        // Reached only after a disable or a successful enable, which keeps the flag in step with
        // the switch.
        chatPersonaEnabled = !chatPersonaEnabled
    }
    private fun createNewPersona() {
        if (!isAdded || _binding == null) return
        // A null persona opens the dialog for creating a persona; the callback receives the new
        // one.
        UserPersonaCreationBuilder.showDialog(requireContext(),null) {
            viewModel.createPersona(it)
            processLoadingState(true)
        }
    }
    private fun editPersona(persona: UIUserPersona) {
        if (!isAdded || _binding == null) return
        UserPersonaCreationBuilder.showDialog(requireContext(), persona) {
            viewModel.editPersona(persona)
        }
    }
    /**
     * Rows are marked before refresh so the adapter draws the saved choice as selected. If no UUID
     * matches, no row is marked.
     */
    private fun processPersonas(it: java.util.ArrayList<UIUserPersona>) {
        if (userPersonaUUID != null) {
            val persona = it.find { it.raw.uuid == userPersonaUUID }
            persona?.select(true)
        }
        mAdapter.refresh(it)
        processLoadingState(false)
    }
    fun processLoadingState(loading: Boolean) {
        // Pull-to-refresh is enabled only while loading, so the user cannot start a refresh when
        // idle.
        binding.refreshLayout.isEnabled = loading
        binding.refreshLayout.isRefreshing = loading
    }
    /**
     * Called when a row is chosen. It forces the switch on and sends the persona's own enable
     * request.
     */
    override fun setupUserPersona(persona: UIUserPersona) {
        binding.mSwitch.isChecked = true
        chatPersonaEnabled = true
        userPersonaUUID = persona.raw.uuid
        viewModel.enableUserPersonaForChat(persona.getEnableRequest())
    }
    override fun showPersonaOptionDialog(anchorView: View, item: UIUserPersona) {
        // The popup is anchored to the row's view. Its first action edits the item and the second
        // deletes it.
        UserPersonaCreationBuilder.showOptionPopupDialog(
            requireContext(),
            anchorView,
            { editPersona(item) },
            { deletePersona(item) }
        )
    }
    private fun deletePersona(persona: UIUserPersona) {
        if (!isAdded || _binding == null) return
        DialogBuilder.showDeletePersonaConfirmationDialog(
            requireContext(),
            object : IDialogListener {
                // The row is removed from the adapter before the delete request is sent, so it
                // disappears at once whatever the request returns.
                override fun onDestructiveButtonClick() {
                    super.onDestructiveButtonClick()

                    // If the persona is currently selected, clear selection-related state
                    if (persona.selected.get()) {
                        // Update UI state
                        binding.mSwitch.isChecked = false
                        chatPersonaEnabled = false
                        userPersonaUUID = null
                    }

                    // Remove from adapter list
                    mAdapter.removePersona(persona)

                    // Call delete via ViewModel
                    viewModel.deletePersona(persona)
                }

                // Dismissing without confirming leaves the persona and the selection unchanged.
                override fun onDialogDismissed() {}

            }
        )
    }
}
