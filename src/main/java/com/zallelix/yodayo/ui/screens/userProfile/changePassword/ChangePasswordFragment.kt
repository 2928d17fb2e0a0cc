/*
 * Reads the current and new password from two input fields and passes them to
 * ChangePasswordViewModel once both are non-empty. While the request runs, the save button is
 * hidden and a progress bar is shown; either result flow restores them. A success vibrates, shows
 * a message, and goes back once the message is dismissed. An error is shown and the user stays on
 * the form. The binding exists only between onCreateView and onDestroyView.
 */
package com.zallelix.yodayo.ui.screens.userProfile.changePassword

import android.os.Bundle
import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.google.android.material.textfield.TextInputLayout
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.FragmentChangePasswordBinding
import com.zallelix.yodayo.databinding.LayoutBaseInputFieldBinding
import com.zallelix.yodayo.ui.dialogs.baseDialog.DialogBuilder
import com.zallelix.yodayo.ui.dialogs.baseDialog.IDialogListener
import com.zallelix.yodayo.yoUtils.collectSharedFlow
import com.zallelix.yodayo.yoUtils.hapticConfirm
import com.zallelix.yodayo.yoUtils.navigateBack
import com.zallelix.yodayo.yoUtils.runIfSafe
import com.zallelix.yodayo.yoUtils.setImeAndInputType
import com.zallelix.yodayo.yoUtils.showRestError
import com.zallelix.yodayo.yoUtils.showSimpleDialog

/**
 * Change password, from the settings menu: the current password and the new one.
 */
class ChangePasswordFragment : Fragment() {

    private var _binding: FragmentChangePasswordBinding? = null
    /**
     * Throws if used outside the view's lifetime instead of acting on a stale binding.
     */
    private val binding get() = checkNotNull(_binding)
    private val viewModel by viewModels<ChangePasswordViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentChangePasswordBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.back.setOnClickListener { navigateBack() }

        // In the current password field the keyboard action moves to the next field; in the new
        // password field it finishes input.
        setupPasswordField(binding.currentPasswordContainer, R.string.Current_password, EditorInfo.IME_ACTION_NEXT)
        setupPasswordField(binding.newPasswordContainer, R.string.New_password, EditorInfo.IME_ACTION_DONE)

        // Both collectors restore the save button, since each request ends on one of these two
        // flows.
        collectSharedFlow(viewModel.uiErrorFlow) {
            processLoading(false)
            showRestError(it)
        }
        collectSharedFlow(viewModel.uiStateFlow) {
            processLoading(false)
            binding.root.hapticConfirm()
            // The screen closes only when the dialog is dismissed, so the message stays until the
            // user acts.
            DialogBuilder.showSimpleMessageDialogWithListener(
                requireContext(),
                R.string.Change_password,
                R.string.Password_changed,
                object : IDialogListener {
                    override fun onDialogDismissed() {
                        runIfSafe { navigateBack() }
                    }
                }
            )
        }
        binding.saveBtn.setOnClickListener { changePassword() }
    }

    /**
     * Gives both fields the same setup: title and hint from one string, a password input type with
     * masked text, and an end icon that toggles the masking.
     */
    private fun setupPasswordField(container: LayoutBaseInputFieldBinding, title: Int, imeAction: Int) {
        container.title.setText(title)
        container.inputField.hint = getString(title)
        container.inputField.setImeAndInputType(imeAction, InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD)
        container.inputField.transformationMethod = PasswordTransformationMethod.getInstance()
        container.inputLayout.endIconMode = TextInputLayout.END_ICON_PASSWORD_TOGGLE
    }

    private fun changePassword() {
        // The Editable objects themselves are handed on; the view model turns them into strings
        // when it builds the request.
        val currentPassword = binding.currentPasswordContainer.inputField.text
        val newPassword = binding.newPasswordContainer.inputField.text
        // Only emptiness is checked here and any other rule is left to the server. For example, a
        // filled current field with an empty new one shows the dialog and sends nothing.
        if (currentPassword.isNullOrEmpty() || newPassword.isNullOrEmpty()) {
            showSimpleDialog(R.string.Change_password, R.string.error_password_is_required)
            return
        }
        // Loading starts only after the check passes, so a rejected form leaves the button in
        // place.
        processLoading(true)
        viewModel.changePassword(currentPassword, newPassword)
    }

    private fun processLoading(isLoading: Boolean) {
        if (isLoading) {
            // Invisible rather than gone keeps the button's space, so the layout doesn't shift
            // while the progress bar shows.
            binding.saveBtn.isInvisible = true
            binding.progress.isVisible = true
        } else {
            binding.saveBtn.isVisible = true
            binding.progress.isGone = true
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
