/*
 * Shows a full-screen bottom sheet where the user records a voice sample from the microphone or
 * from system audio, reviews it and uploads it for cloning. YoAudioRecorder reports each status
 * through a callback, which is posted to the main looper and mapped by processRecordingState onto
 * viewModel.recordState. The list content arrives from viewModel.uiStateFlow and is handed to the
 * adapter. System-audio capture needs a screen-capture consent round before recording can start. A
 * successful clone refreshes a parent VoicesFragment, if there is one, and dismisses the sheet.
 */
package com.zallelix.yodayo.ui.screens.tavern.voiceCloning

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.projection.MediaProjectionManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.FragmentVoiceCreationBinding
import com.zallelix.yodayo.ui.dialogs.itemSelectableDialog.ISelectableDialogListener
import com.zallelix.yodayo.ui.dialogs.itemSelectableDialog.SelectableDialog
import com.zallelix.yodayo.ui.model.chat.ChatAudioStatus
import com.zallelix.yodayo.ui.model.chat.UIVoiceSpeaker
import com.zallelix.yodayo.ui.model.imageGeneration.settings.ISelectableItem
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSelector
import com.zallelix.yodayo.ui.screens.tavern.voiceSelection.VoicesFragment
import com.zallelix.yodayo.yoUtils.audioRecorder.YoAudioRecorder
import com.zallelix.yodayo.yoUtils.collectSharedFlow
import com.zallelix.yodayo.yoUtils.fullScreen
import com.zallelix.yodayo.yoUtils.mediaPlayer.LinkAudioPlayer
import com.zallelix.yodayo.yoUtils.showAsToast
import com.zallelix.yodayo.yoUtils.showRestError

class VoiceCreationFragment : BottomSheetDialogFragment(), IVoiceCreationListener {

    private var _binding: FragmentVoiceCreationBinding? = null
    /**
     * Throws once onDestroyView has cleared _binding, so it must only be used while the view
     * exists.
     */
    private val binding get() = _binding!!

    override fun onStart() {
        super.onStart()
        dialog.fullScreen(requireContext(), requireView())
    }

    private lateinit var audioRecorder: YoAudioRecorder
    private lateinit var linkAudioPlayer: LinkAudioPlayer
    private lateinit var projectionManager: MediaProjectionManager
    private lateinit var mediaProjectionLauncher: ActivityResultLauncher<Intent>
    private var param1: String? = null
    private var param2: String? = null

    /**
     * Registered as a property initializer, so the launcher exists before the fragment is created.
     * A grant marks the record row ready, and a denial marks it as needing permission.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            if (isGranted) {
                processUIStateReadyToRecord()
            } else {
                processUIStatePermissionDenied()
            }
        }

    /**
     * Relies on onViewCreated having set both lateinit players, since it releases them before
     * dropping the binding.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        linkAudioPlayer.onDestroy()
        audioRecorder.onDestroy()
        _binding = null
    }

    /**
     * Copies the two strings that newInstance stored; if there are no arguments, both stay null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentVoiceCreationBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.close.setOnClickListener {
            dismiss()
        }
        linkAudioPlayer = LinkAudioPlayer(requireContext())
        // Each status is re-posted to the main looper, so the view and state work in
        // processRecordingState runs on the UI thread whatever thread the recorder reports from.
        audioRecorder = YoAudioRecorder(requireContext()) {
            Handler(Looper.getMainLooper()).post {
                processRecordingState(state = it)
            }
        }
        projectionManager =
            requireContext().getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
        // Handles the screen-capture consent that a RequestProjectionPermission status asks for.
        // Android requires a running media-projection foreground service before getMediaProjection
        // is called. So the service is started first, and the projection is fetched 500 ms later.
        mediaProjectionLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                audioRecorder.startAudioCaptureForegroundService()
                android.os.Handler(Looper.getMainLooper()).postDelayed({
                    // A sheet closed meanwhile records nothing: its timer and the capture service
                    // stop.
                    if (_binding == null) {
                        audioRecorder.stopRecording()
                        audioRecorder.stopAudioCaptureForegroundService()
                        return@postDelayed
                    }
                    // result.data was checked for null above; if getMediaProjection returns null,
                    // no capture starts.
                    val mediaProjection =
                        projectionManager.getMediaProjection(result.resultCode, result.data!!)
                    mediaProjection?.let { audioRecorder.startSystemAudioRecordingWithProjection(it) }
                }, 500)
            } else {
                // Declined: the timer that startRecording began stops and the row is ready again.
                audioRecorder.stopRecording()
                processUIStateReadyToRecord()
            }
        }
        // Checks the microphone permission up front, so the record row starts either ready or
        // asking for permission.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.RECORD_AUDIO
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            processUIStateReadyToRecord()
        } else {
            requestPermissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
        }
        // The adapter starts empty and is filled when getInitialState emits on uiStateFlow.
        mAdapter = VoiceCreationAdapter(arrayListOf(), this)
        binding.voiceCreationRV.adapter = mAdapter
        binding.voiceCreationRV.layoutManager = LinearLayoutManager(requireContext())
        viewModel.getInitialState()
        collectSharedFlow(viewModel.uiStateFlow) {
            processUIState(it)
        }
        collectSharedFlow(viewModel.uiErrorFlow) {
            showRestError(it)
        }
        collectSharedFlow(viewModel.uiSuccessCloningFlow) {
            processSuccessCloningState()
        }
        collectSharedFlow(viewModel.uiCloningLoadingFlow) {
            processCloningLoadingState(it)
        }
        // Sends the current list, including any selections the user made, to the view model.
        binding.actionBtnContainer.setOnClickListener {
            uploadVoice()
        }
    }

    /**
     * While cloning runs, every item is locked and the action button reads Cloning with the
     * progress bar shown. A false value reverses all three.
     */
    private fun processCloningLoadingState(it: Boolean) {
        if (it) {
            mAdapter.lockAllItems()
            binding.actionBtn.title.text = getString(R.string.Cloning)
            binding.progress.visibility = View.VISIBLE
        } else {
            mAdapter.unlockAllItems()
            binding.actionBtn.title.text = getString(R.string.Upload)
            binding.progress.visibility = View.GONE
        }
    }

    /**
     * Refreshes the parent only when it is a VoicesFragment; in every case the sheet then closes.
     */
    private fun processSuccessCloningState() {
        val parentFragment = parentFragment
        if(parentFragment is VoicesFragment) {
            parentFragment.refresh()
        }
        dismiss()
    }

    /**
     * Each list emission hides the progress bar and replaces the adapter content.
     */
    private fun processUIState(it: ArrayList<Any>) {
        binding.progress.visibility = View.GONE
        mAdapter.refresh(it)
    }

    private fun processUIStateReadyToRecord() {
        viewModel.recordState.permissionsGranted()
    }

    private fun processUIStatePermissionDenied() {
        viewModel.recordState.permissionRequired()
    }

    /**
     * Converts recorder events into record-state changes. MaxDurationReached and
     * ProjectionPermissionRequired change nothing here.
     */
    private fun processRecordingState(state: YoAudioRecorder.RecordingStatus) {
        when (state) {
            is YoAudioRecorder.RecordingStatus.RecordingStarted -> viewModel.recordState.startRecording()
            is YoAudioRecorder.RecordingStatus.RecordingStopped -> viewModel.recordState.stopRecording()
            is YoAudioRecorder.RecordingStatus.TimerTick -> viewModel.recordState.timerText.set(state.timerDescription)
            is YoAudioRecorder.RecordingStatus.Success -> updateStateWithAudioFile(state.filePath)
            is YoAudioRecorder.RecordingStatus.SavingRecord -> viewModel.recordState.savingAudio()
            is YoAudioRecorder.RecordingStatus.TooShort -> "To short".showAsToast(requireContext())
            is YoAudioRecorder.RecordingStatus.MaxDurationReached -> {}
            is YoAudioRecorder.RecordingStatus.PermissionDenied -> processUIStatePermissionDenied()
            is YoAudioRecorder.RecordingStatus.TenSecondsPassed -> {
                // The upload path stays unavailable until ten seconds of audio have been recorded.
                viewModel.recordState.buttonEnable.set(true)
            }

            is YoAudioRecorder.RecordingStatus.ProjectionPermissionRequired -> {}
            is YoAudioRecorder.RecordingStatus.RequestProjectionPermission -> {
                // The consent result is handled by mediaProjectionLauncher in onViewCreated.
                val captureIntent = projectionManager.createScreenCaptureIntent()
                mediaProjectionLauncher.launch(captureIntent)
            }
        }
    }

    /**
     * After a recording is saved, shows the upload button with the price from the record state. It
     * then asks the view model to rebuild the list around the saved file.
     */
    private fun updateStateWithAudioFile(filePath: String) {
        binding.actionBtn.title.text = getString(R.string.Upload)
        binding.actionBtn.price.text = viewModel.recordState.price.toString()
        binding.actionBtnContainer.visibility = View.VISIBLE
        viewModel.getFullInfoState(filePath)
    }

    /**
     * LOADING is ignored, so a tap while audio is loading does not start a second playback.
     */
    override fun onPlayClick(item: UIVoiceSpeaker) {
        when (item.audioStatus) {
            ChatAudioStatus.IDLE -> linkAudioPlayer.startAudio(item)
            ChatAudioStatus.LOADING -> {}
            ChatAudioStatus.PLAYING -> linkAudioPlayer.stopAudio()
        }
    }

    /**
     * Flips the row state and the recorder together so they stay in step. For system audio,
     * startRecording can lead to a consent request, and declining it stops the recorder again.
     */
    override fun onRecordButtonClick(
        item: UIVoiceRecordState,
        sourceType: YoAudioRecorder.SourceType
    ) {
        if (item.isRecording()) {
            item.stopRecording()
            audioRecorder.stopRecording()
        } else {
            item.startRecording()
            audioRecorder.startRecording(sourceType)
        }
    }

    /**
     * Hides the upload button, puts the row back to ready and reloads the initial list without the
     * recording.
     */
    override fun onDeleteRecordClick() {
        binding.actionBtnContainer.visibility = View.GONE
        viewModel.recordState.permissionsGranted()
        viewModel.getInitialState()
    }

    /**
     * The chosen value is written into mItem, and the whole list is redrawn.
     */
    override fun showItemSelectionDialog(it: Int, mItem: UISettingsSelector) {
        SelectableDialog.buildDialog(
            requireContext(),
            object : ISelectableDialogListener {
                override fun select(item: ISelectableItem) {
                    mItem.selectItem(item)
                    mAdapter.notifyDataSetChanged()
                }
            },
            mItem.selectableValues
        )
    }

    private fun uploadVoice() {
        viewModel.uploadVoice(mAdapter.items)
    }

    override fun onItemClick(item: Any) {
    }

    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

        /**
         * Builds the sheet with both strings stored in its arguments, which onCreate reads back.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            VoiceCreationFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }

    /**
     * Scoped to this fragment and created lazily on first access in onViewCreated.
     */
    private val viewModel: VoiceCreationViewModel by viewModels()
    /**
     * Set in onViewCreated; any access before then throws.
     */
    lateinit var mAdapter: VoiceCreationAdapter
}
