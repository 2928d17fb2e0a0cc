/*
 * Pre-fills the e-mail from the argument, validates it locally and asks RestorePasswordViewModel
 * for a reset. The button gives way to a spinner until the error flow or the state flow answers.
 * The error path restores the button and shows the REST error. A success shows a message dialog,
 * and dismissing it returns to the previous screen.
 */
package com.zallelix.yodayo.ui.screens.auth.restorePassword

import android.os.Bundle
import android.text.InputType
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.FragmentRestorePasswordBinding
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
 * Asks the server to mail a password reset to the e-mail address; KEY_EMAIL, when given, fills the
 * field in. After the request is accepted the screen goes back to sign-in.
 */
class RestorePasswordFragment : Fragment() {

    companion object {
        /**
         * Argument key for an e-mail to pre-fill; its value is read once, in onCreate.
         */
        const val KEY_EMAIL = "KEY_EMAIL"
    }

    private var _binding: FragmentRestorePasswordBinding? = null
    private val binding get() = checkNotNull(_binding)
    private val viewModel by viewModels<RestorePasswordViewModel>()

    private var email: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stays null when there are no arguments or the key is absent, and the field then starts
        // empty.
        email = arguments?.getString(KEY_EMAIL, null)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRestorePasswordBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.back.setOnClickListener { navigateBack() }

        binding.emailContainer.title.setText(R.string.Email)
        binding.emailContainer.inputField.hint = getString(R.string.Your_email)
        binding.emailContainer.inputField.setImeAndInputType(
            EditorInfo.IME_ACTION_DONE,
            InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        )
        // Only on first creation: after recreation the field keeps its restored text, so the
        // user's edits are not overwritten by the argument.
        if (savedInstanceState == null) {
            email?.let { binding.emailContainer.inputField.setText(it) }
        }

        collectSharedFlow(viewModel.uiErrorFlow) {
            processLoading(false)
            showRestError(it)
        }
        // A state emission means the reset was accepted; the spinner is hidden before the dialog
        // shows.
        collectSharedFlow(viewModel.uiStateFlow) {
            processLoading(false)
            binding.root.hapticConfirm()
            DialogBuilder.showSimpleMessageDialogWithListener(
                requireContext(),
                R.string.Restore_password,
                R.string.A_password_reset_email_has_been_sent_to_your_email_address,
                object : IDialogListener {
                    override fun onDialogDismissed() {
                        // Navigation happens only when the dialog is dismissed, and it goes
                        // through runIfSafe.
                        runIfSafe { navigateBack() }
                    }
                }
            )
        }
        binding.restoreBtn.setOnClickListener { restore() }
    }

    private fun restore() {
        // This local value shadows the argument field: it is the field's current text.
        val email = binding.emailContainer.inputField.text
        if (email.isNullOrEmpty()) {
            showSimpleDialog(R.string.Restore_password, R.string.error_email_is_required)
            return
        }
        // The untrimmed text is matched, so a trailing space makes a valid address fail.
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            showSimpleDialog(R.string.Restore_password, R.string.error_email_format_invalid)
            return
        }
        processLoading(true)
        // The button turns into a spinner before the request starts, which prevents a second tap
        // until an answer arrives.
        viewModel.resetPassword(email)
    }

    private fun processLoading(isLoading: Boolean) {
        if (isLoading) {
            // isInvisible keeps the button's space, so the layout does not shift.
            binding.restoreBtn.isInvisible = true
            binding.progress.isVisible = true
        } else {
            binding.restoreBtn.isVisible = true
            binding.progress.isGone = true
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding because the fragment can outlive its view.
        _binding = null
    }
}
