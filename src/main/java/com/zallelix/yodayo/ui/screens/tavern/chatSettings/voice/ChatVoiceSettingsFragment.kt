/*
 * A full-screen bottom sheet that shows a chat's voice settings. It asks ChatVoiceViewModel for
 * voice price info through launchOnStart and feeds each emitted item list into
 * ChatVoiceSettingsAdapter, or shows an error message when the error flow emits. The adapter calls
 * back through ChatVoiceSettingsListener for voice previews, voice picking and the read-all
 * switch. A picked voice comes back through selectAudio. On dismissal the parent fragment is asked
 * to reload its chat data if it is a CharacterChatFragment.
 */
package com.zallelix.yodayo.ui.screens.tavern.chatSettings.voice

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zallelix.yodayo.databinding.FragmentChatVoiceSettingsBinding
import com.zallelix.yodayo.ui.model.chat.ChatAudioStatus
import com.zallelix.yodayo.ui.model.chat.UIVoiceSpeaker
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSwitch
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISwitchType
import com.zallelix.yodayo.ui.model.tavern.UICharacter
import com.zallelix.yodayo.ui.screens.tavern.chat.CharacterChatFragment
import com.zallelix.yodayo.ui.screens.tavern.voiceSelection.VoicesFragment
import com.zallelix.yodayo.yoUtils.collectSharedFlow
import com.zallelix.yodayo.yoUtils.fullScreen
import com.zallelix.yodayo.yoUtils.launchOnStart
import com.zallelix.yodayo.yoUtils.runIfSafe
import com.zallelix.yodayo.yoUtils.showRestError
import com.zallelix.yodayo.yoUtils.mediaPlayer.LinkAudioPlayer

class ChatVoiceSettingsFragment : BottomSheetDialogFragment(), ChatVoiceSettingsListener {
    private var _binding: FragmentChatVoiceSettingsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    /**
     * Created in setupListeners when the view is created and released in onDestroyView, so its
     * lifetime follows the view.
     */
    private lateinit var linkAudioPlayer: LinkAudioPlayer

    private val viewModel: ChatVoiceViewModel by viewModels()

    private lateinit var mAdapter: ChatVoiceSettingsAdapter

    override fun onStart() {
        super.onStart()
        // The dialog is null when the fragment is not shown as a dialog, and in that case no
        // full-screen sizing is applied.
        dialog?.let {
            it.fullScreen(requireContext(), requireView())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The player is released before the binding is cleared, which stops any preview still
        // playing when the view goes away.
        linkAudioPlayer.onDestroy()
        _binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentChatVoiceSettingsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: setupRV must create mAdapter before setupFlows starts collecting, because
        // the state collector calls mAdapter.refresh.
        setupListeners()
        setupRV()
        setupFlows()
    }

    private fun setupListeners() = with(binding) {
        linkAudioPlayer = LinkAudioPlayer(requireContext())

        close.setOnClickListener { dismiss() }
    }

    private fun setupRV() {
        mAdapter = ChatVoiceSettingsAdapter(arrayListOf(), this)
        binding.settingsRV.adapter = mAdapter
        binding.settingsRV.layoutManager = LinearLayoutManager(requireContext())
    }

    private fun setupFlows() {
        launchOnStart {
            viewModel.getVoicePriceInfo()
        }
        collectSharedFlow(viewModel.uiErrorFlow) {
            showRestError(it)
            runIfSafe {
                binding.errorMsg.visibility = View.VISIBLE
                binding.progress.visibility = View.GONE
            }
        }
        collectSharedFlow(viewModel.uiStateFlow) {
            processVoicePrices(it)
        }
    }

    private fun processVoicePrices(items: ArrayList<Any>) {
        mAdapter.refresh(items)
        // The spinner is hidden once a list arrives, but an error message that is already showing
        // stays visible.
        binding.progress.visibility = View.GONE
    }

    override fun onPlayClick(item: UICharacter) {
        with(item.voice) {
            // A tap starts playback when the voice is idle and stops it while playing. Taps during
            // loading are ignored, so repeated taps cannot start a second playback.
            when (audioStatus) {
                ChatAudioStatus.IDLE -> {
                    linkAudioPlayer.startAudio(this)
                }

                ChatAudioStatus.LOADING -> {}

                ChatAudioStatus.PLAYING -> {
                    linkAudioPlayer.stopAudio()
                }
            }
        }
    }

    override fun onSelectVoice(item: UICharacter) {
        // Stops any preview first, so it does not keep playing under the picker.
        linkAudioPlayer.stopAudio()
        // The picker is shown on childFragmentManager, which makes this fragment its parent.
        VoicesFragment.newInstance(item.voice.raw.uuid, item.uuid).show(
            childFragmentManager,
            "VoicesFragment"
        )
    }

    override fun onSwitchStateChanged(item: UISettingsSwitch) {
        // Only TTS_READ_ALL is forwarded to the view model; every other switch type is ignored.
        when (item.switchType) {
            UISwitchType.TTS_READ_ALL -> {
                viewModel.changeTTSReadState(item)
            }

            else -> {}
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        (parentFragment as? CharacterChatFragment)?.refreshChatData()
    }

    fun selectAudio(characterUUID: String, selectedVoice: UIVoiceSpeaker) {
        // The adapter row is updated first so the list shows the new voice right away, then the
        // view model records the choice.
        mAdapter.applySelectedVoice(characterUUID, selectedVoice)
        viewModel.selectVoice(characterUUID, selectedVoice)
    }
}
