/*
 * Shows a full-screen bottom sheet that loads a user's profile into a RecyclerView, lets the user
 * edit it and saves it through the view model. The uuid is read from the arguments in onCreate.
 * onViewCreated builds the adapter, requests the profile and collects three shared flows: errors,
 * list state and a completion signal that dismisses the sheet. The adapter calls back through
 * IUserProfileEditListener to pick images, deactivate the account or change content preferences.
 */
package com.zallelix.yodayo.ui.screens.userProfile.profileEdit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zallelix.yodayo.databinding.FragmentUserProfileEditBinding
import com.zallelix.yodayo.ui.dialogs.baseDialog.DialogBuilder
import com.zallelix.yodayo.ui.dialogs.baseDialog.IDialogListener
import com.zallelix.yodayo.ui.model.postCreation.ImportedMediaType
import com.zallelix.yodayo.ui.model.user.UIUserContentSettings
import com.zallelix.yodayo.ui.screens.userProfile.profileMenu.UserProfileMenuFragment
import com.zallelix.yodayo.yoUtils.collectSharedFlow
import com.zallelix.yodayo.yoUtils.fullScreen
import com.zallelix.yodayo.yoUtils.launchOnStart
import com.zallelix.yodayo.yoUtils.mimeType
import com.zallelix.yodayo.yoUtils.readBytesFromUriAsync
import com.zallelix.yodayo.yoUtils.showRestError
import kotlinx.coroutines.launch
import timber.log.Timber

class UserProfileEditFragment : BottomSheetDialogFragment(), IUserProfileEditListener {
    private val viewModel: UserProfileEditViewModel by viewModels()

    private var _binding: FragmentUserProfileEditBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private var uuid: String? = null

    /**
     * Assigned in onViewCreated; the picker callback and the save button use it, so touching it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mAdapter: UserProfileEditAdapter

    //Media
    private var mediaTypeFor : ImportedMediaType = ImportedMediaType.USER_AVATAR
    /**
     * Registered as a field so it exists before the fragment is created, which
     * registerForActivityResult requires.
     */
    val pickMedia = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        viewLifecycleOwner.lifecycleScope.launch {
            // A null uri means the picker was closed without a choice.
            if (uri != null) {
                mAdapter.applyImportedMedia(
                    uri = uri,
                    fileArray = uri.readBytesFromUriAsync(requireContext()),
                    mimeType = uri.mimeType(requireContext()),
                    mediaTypeFor = mediaTypeFor)
            } else {
                Timber.d("No media selected")
            }
        }
    }

    companion object {
        const val KEY_USER_UUID = "KEY_USER_UUID"

        @JvmStatic
        fun newInstance(uuid: String?): UserProfileEditFragment {
            return UserProfileEditFragment().apply {
                arguments = Bundle().apply {
                    // A null uuid is stored as is and later reaches getProfile as null.
                    putString(KEY_USER_UUID, uuid)
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the dialog is sized again whenever the sheet becomes visible.
        dialog.fullScreen(requireContext(), requireView())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing key leaves uuid null.
            uuid = it.getString(KEY_USER_UUID, null)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentUserProfileEditBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view tree be freed while the fragment instance stays
        // alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.close.setOnClickListener { dismiss() }
        // Starts empty; rows arrive later through uiStateFlow.
        mAdapter = UserProfileEditAdapter(arrayListOf(), this)

        binding.userProfileRV.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }

        binding.saveBtn.setOnClickListener {
            // Saves the adapter's current items, including edits and imported media, then shows
            // the spinner until the error or state flow emits.
            viewModel.save(mAdapter.items)
            restoreButtonState(true)
        }

        launchOnStart {
            viewModel.getProfile(uuid)
        }

        //VM 2 UI
        collectSharedFlow(viewModel.uiErrorFlow) {
            // Any error or new state hides the spinner and shows the save button again.
            restoreButtonState(false)
            showRestError(it)
        }

        collectSharedFlow(viewModel.uiStateFlow) {
            restoreButtonState(false)
            processUIState(it)
        }

        // The emitted value is ignored; any emission closes the sheet.
        collectSharedFlow(viewModel.uiPostCreatedFlow) {
            processDismiss()
        }
    }

    /**
     * true means busy: the spinner is shown and the button is INVISIBLE, so it keeps its layout
     * space. false hides the spinner with GONE and shows the button.
     */
    private fun restoreButtonState(state: Boolean) {
        if (state) {
            binding.progress.visibility = View.VISIBLE
            binding.saveBtn.visibility = View.INVISIBLE
        } else {
            binding.progress.visibility = View.GONE
            binding.saveBtn.visibility = View.VISIBLE
        }
    }

    private fun processDismiss() {
        val parentFragment = this.parentFragment
        // Only a UserProfileMenuFragment parent is told to reload; with any other parent, or none,
        // the sheet just closes.
        if (parentFragment is UserProfileMenuFragment) {
            parentFragment.refreshUserData()
        }
        this.dismiss()
    }

    private fun processUIState(items: ArrayList<Any>) {
        mAdapter.refresh(items)
    }

    override fun onBackgroundEditClick() {
        mediaTypeFor = ImportedMediaType.USER_BACKGROUND
        // mediaTypeFor must be set before launching, because the picker callback reads it when the
        // result arrives.
        pickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }

    override fun onAvatarEditClick() {
        mediaTypeFor = ImportedMediaType.USER_AVATAR
        pickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }

    override fun deactivateAccount() {
        val listener = object : IDialogListener {
            override fun onDialogDismissed() { }
            // Deactivation runs only on the destructive button; dismissing the dialog does
            // nothing.
            override fun onDestructiveButtonClick() { viewModel.deactivateAccount() }
        }
        DialogBuilder.showDeactivateConfirmationDialog(requireContext(), listener)
    }

    override fun onContentPreferencesChanged(preferences: UIUserContentSettings) {
        // Sent to the view model immediately, separately from the save button.
        viewModel.updateContentPreferences(preferences)
    }
}
