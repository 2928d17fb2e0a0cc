/*
 * Shows a bottom sheet where the user browses voice speakers page by page in two tabs, filters
 * them by age and gender, previews their audio, deletes voices, and picks one voice to hand back
 * to the parent fragment. The view model does the loading: the fragment calls initData, then
 * receives pages through uiVoicesFlow and errors through uiErrorFlow. Tab changes, filter changes
 * and scrolling only send requests, and each reply comes back through those flows. Each
 * UIVoiceSpeaker item holds its own selection state. That state is reset on every page and set
 * again from the voice UUID passed in the arguments. On save, the parent fragment's type decides
 * which selectAudio overload receives the chosen voice.
 */
package com.zallelix.yodayo.ui.screens.tavern.voiceSelection

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayout
import com.zallelix.yodayo.databinding.FragmentVoicesBinding
import com.zallelix.yodayo.storages.TemporaryStorage
import com.zallelix.yodayo.ui.dialogs.baseDialog.DialogBuilder
import com.zallelix.yodayo.ui.dialogs.baseDialog.IDialogListener
import com.zallelix.yodayo.ui.dialogs.itemSelectableDialog.ISelectableDialogListener
import com.zallelix.yodayo.ui.dialogs.itemSelectableDialog.SelectableDialog
import com.zallelix.yodayo.ui.model.UIPaginatedPage
import com.zallelix.yodayo.ui.model.chat.ChatAudioStatus
import com.zallelix.yodayo.ui.model.chat.UIVoiceSpeaker
import com.zallelix.yodayo.ui.model.imageGeneration.settings.ISelectableItem
import com.zallelix.yodayo.ui.screens.tavern.characterCreation.CharacterCreationFragment
import com.zallelix.yodayo.ui.screens.tavern.chatSettings.voice.ChatVoiceSettingsFragment
import com.zallelix.yodayo.ui.screens.tavern.chatSettings.voice.UIVoiceType
import com.zallelix.yodayo.ui.screens.tavern.voiceCloning.VoiceCreationFragment
import com.zallelix.yodayo.yoUtils.collectSharedFlow
import com.zallelix.yodayo.yoUtils.fullScreen
import com.zallelix.yodayo.yoUtils.launchOnStart
import com.zallelix.yodayo.yoUtils.mediaPlayer.LinkAudioPlayer
import com.zallelix.yodayo.yoUtils.recyclerView.PaginatedScrollListener
import com.zallelix.yodayo.yoUtils.recyclerView.YoPaginationListener
import com.zallelix.yodayo.yoUtils.runIfSafe
import com.zallelix.yodayo.yoUtils.showRestError

class VoicesFragment : BottomSheetDialogFragment(), IVoicesListener {

    private var _binding: FragmentVoicesBinding? = null
    /**
     * Use this only between onCreateView and onDestroyView, because at any other time _binding is
     * null and the !! throws.
     */
    private val binding: FragmentVoicesBinding get() = _binding!!
    private lateinit var mAdapter: VoicesAdapter
    private lateinit var mediaPlayer: LinkAudioPlayer
    /**
     * Both come from the arguments and may be null. The voice UUID preselects the matching item on
     * each page, and the character UUID is needed only when the parent is
     * ChatVoiceSettingsFragment.
     */
    private var selectedVoiceUUID: String? = null
    private var selectedCharacterUUID: String? = null

    private val viewModel: VoicesViewModel by viewModels()

    override fun onStart() {
        super.onStart()
        dialog.fullScreen(requireContext(), requireView())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not kept alive, and any later binding access
        // fails fast.
        _binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // If a key is missing, its field stays null, so nothing is preselected or no character
            // is targeted.
            selectedVoiceUUID = it.getString(KEY_SELECTED_VOICE_UUID, null)
            selectedCharacterUUID = it.getString(KEY_SELECTED_CHARACTER_UUID, null)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentVoicesBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.close.setOnClickListener { dismiss() }

        // A new player is made for each view and released in onDismiss.
        mediaPlayer = LinkAudioPlayer(requireContext())
        mAdapter = VoicesAdapter(ArrayList(), this)
        binding.voicesRV.adapter = mAdapter
        binding.voicesRV.layoutManager = LinearLayoutManager(requireContext())
        // When the list nears its end the listener asks for more, but the view model's
        // canMakeChatsQuery flag can veto the request.
        binding.voicesRV.addOnScrollListener(PaginatedScrollListener(object : YoPaginationListener {
            override fun loadMore() {
                if (!viewModel.canMakeChatsQuery) return
                viewModel.loadMore()
            }
        }))

        binding.tabLayout.apply {
            // Each tab's tag carries its UIVoiceType so the listener can recover it, and a tab
            // whose tag is not a UIVoiceType is ignored.
            addTab(newTab().setText(UIVoiceType.SYSTEM.tabName).setTag(UIVoiceType.SYSTEM))
            addTab(newTab().setText(UIVoiceType.MY.tabName).setTag(UIVoiceType.MY))

            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    val type = tab?.tag as? UIVoiceType
                    type?.let {
                        viewModel.onTabChanged(it)
                        // The spinner stays on until the next page or error reaches processVoices
                        // or the error collector.
                        processLoadingState(true)
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }

            })
        }

        binding.ageSelection.setOnClickListener { showAgeSelectionDialog() }
        binding.genderSelection.setOnClickListener { showGenderSelectionDialog() }


        // The spinner is turned on before initData so it is visible until the first page or error
        // arrives.
        launchOnStart {
            processLoadingState(true)
            viewModel.initData()
        }

        collectSharedFlow(viewModel.uiErrorFlow) {
            processLoadingState(false)
            showRestError(it)
        }

        collectSharedFlow(viewModel.uiVoicesFlow) {
            processVoices(it)
        }

        binding.saveBtn.setOnClickListener {
            saveVoiceSelection()
        }

        binding.refreshLayout.setOnRefreshListener {
            // Pull-to-refresh runs the query again with the current tab and filters.
            viewModel.filterVoices()
        }
    }

    private fun saveVoiceSelection() {
        runIfSafe {
            // If no item is selected, nothing is delivered, but the sheet is still dismissed
            // below.
            val selectedVoice = mAdapter.items.find { it.selected.get() }
            selectedVoice?.let { speaker ->
                val self = parentFragment
                if (self is CharacterCreationFragment) {
                    self.selectAudio(speaker)
                } else if (self is ChatVoiceSettingsFragment) {
                    // Under chat settings the voice is saved only when a character UUID was
                    // passed. With any other parent, the selection is dropped.
                    selectedCharacterUUID?.let { uuid ->
                        self.selectAudio(uuid, speaker)
                    }
                }
            }
            dismiss()
        }
    }

    private fun processVoices(page: UIPaginatedPage<UIVoiceSpeaker>) {
        processLoadingState(false)
        // All flags are cleared first so no stale selection survives. For example, with
        // selectedVoiceUUID "a" and a page holding "a" and "b", only "a" ends up selected.
        page.items.forEach { it.select(false) }

        selectedVoiceUUID?.let { uuid ->
            page.items.find { it.raw.uuid == uuid }?.select(true)
        }

        mAdapter.submitPage(page)
        // The filter buttons start hidden and are labelled and shown once, on the first page.
        // After that the selection dialogs update their text.
        if (binding.ageSelection.visibility == View.GONE) {
            binding.ageSelection.text = (viewModel.age?.displayName as? String) ?: "All Ages"
            binding.ageSelection.visibility = View.VISIBLE
        }
        if (binding.genderSelection.visibility == View.GONE) {
            binding.genderSelection.text = (viewModel.gender?.displayName as? String) ?: "All Genders"
            binding.genderSelection.visibility = View.VISIBLE
        }
    }

    private fun processLoadingState(loading: Boolean) {
        binding.refreshLayout.isRefreshing = loading
    }


    override fun onPlayClick(item: UIVoiceSpeaker) {
        // IDLE starts playback, a LOADING tap is ignored, and a PLAYING tap stops the player and
        // resets the item's audio state.
        when (item.audioStatus) {
            ChatAudioStatus.IDLE -> mediaPlayer.startAudio(item)
            ChatAudioStatus.LOADING -> {}
            ChatAudioStatus.PLAYING -> {
                mediaPlayer.stopAudio()
                item.resetAudio()
            }
        }
    }

    override fun onItemClick(item: UIVoiceSpeaker) {
        // An item with no UUID acts as the create-voice entry and opens VoiceCreationFragment as a
        // child. Real voices are chosen only if canBeSelected, and clearing every item first keeps
        // a single selection.
        if (item.raw.uuid == null) {
            VoiceCreationFragment()
                .show(childFragmentManager, VoiceCreationFragment::class.simpleName)
        } else if(item.canBeSelected) {
            mAdapter.items.forEach { it.select(false) }
            item.select(true)
        }
    }

    override fun onDeleteClick(item: UIVoiceSpeaker) {
        // Checks that the fragment is attached and its view is alive before requireContext and the
        // adapter are used.
        if (isAdded && _binding != null) {
            DialogBuilder.showDeleteVoiceConfirmationDialog(requireContext(), object : IDialogListener {
                override fun onDialogDismissed() {}
                override fun onDestructiveButtonClick() {
                    super.onDestructiveButtonClick()
                    // The item is removed from the list first so it disappears without waiting for
                    // the view model's delete.
                    mAdapter.removeVoice(item)
                    viewModel.deleteVoice(item)
                }
            })
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Releases the player made in onViewCreated when the sheet closes.
        mediaPlayer.onDestroy()
    }

    private fun showAgeSelectionDialog() {
        SelectableDialog.buildDialog(requireContext(), object : ISelectableDialogListener{
            override fun select(item: ISelectableItem) {
                // The label changes at once, and the spinner stays on until the filtered page or
                // an error arrives. The option list comes from TemporaryStorage, cast to
                // ArrayList<ISelectableItem>.
                binding.ageSelection.text = item.displayName as String
                // "all" clears the age filter
                viewModel.onAgeChanges(if (item.identifierAsString == "all") null else item)
                processLoadingState(true)
            }
        }, TemporaryStorage.getAges() as ArrayList<ISelectableItem>, "Select Age")
    }

    private fun showGenderSelectionDialog() {
        SelectableDialog.buildDialog(requireContext(), object : ISelectableDialogListener{
            override fun select(item: ISelectableItem) {
                // Works like the age dialog, using the gender list from TemporaryStorage and the
                // view model's gender filter.
                binding.genderSelection.text = item.displayName as String
                // "all" clears the gender filter
                viewModel.onGenderChanges(if (item.identifierAsString == "all") null else item)
                processLoadingState(true)
            }
        }, TemporaryStorage.getGenders() as ArrayList<ISelectableItem>, "Select gender")
    }

    /**
     * Public entry that runs the query again with the current filters, like pull-to-refresh,
     * without turning the spinner on.
     */
    fun refresh() {
        viewModel.filterVoices()
    }

    companion object {
        const val KEY_SELECTED_VOICE_UUID = "KEY_SELECTED_VOICE_UUID"
        const val KEY_SELECTED_CHARACTER_UUID = "KEY_SELECTED_CHARACTER_UUID"

        @JvmStatic
        fun newInstance(selectedVoiceUUID: String?, characterUUID: String? = null): VoicesFragment {
            val fragment = VoicesFragment()
            val args = Bundle()
            args.putString(KEY_SELECTED_VOICE_UUID, selectedVoiceUUID)
            args.putString(KEY_SELECTED_CHARACTER_UUID, characterUUID)
            fragment.arguments = args
            return fragment
        }
    }

}
