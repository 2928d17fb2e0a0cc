/*
 * Sets up the e-mail and password fields, checks them locally and hands them to
 * SignUpEmailViewModel. A spinner replaces the button until one of the view model's two flows
 * answers. The error path restores the button and shows the REST error. A success passes the
 * request through processSuccessSignUp to the confirmation screen. The binding exists only between
 * onCreateView and onDestroyView.
 */
package com.zallelix.yodayo.ui.screens.auth.emailSignUp

import android.os.Bundle
import android.text.InputType
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.google.android.material.textfield.TextInputLayout
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.FragmentSignUpEmailBinding
import com.zallelix.yodayo.rest.api.auth.model.SignUpViaEmailRequest
import com.zallelix.yodayo.ui.screens.auth.confirmationCode.ConfirmationCodeFragment
import com.zallelix.yodayo.yoUtils.collectSharedFlow
import com.zallelix.yodayo.yoUtils.hapticConfirm
import com.zallelix.yodayo.yoUtils.navigateBack
import com.zallelix.yodayo.yoUtils.navigateTo
import com.zallelix.yodayo.yoUtils.setImeAndInputType
import com.zallelix.yodayo.yoUtils.showRestError
import com.zallelix.yodayo.yoUtils.showSimpleDialog

/**
 * Sign-up with e-mail and password. A registered account still has to confirm its e-mail, so on
 * success the confirmation screen opens in code mode with both values.
 */
class SignUpEmailFragment : Fragment() {

    private var _binding: FragmentSignUpEmailBinding? = null
    /**
     * Throws if used outside that window, for example from a callback that arrives after
     * onDestroyView.
     */
    private val binding get() = checkNotNull(_binding)
    /**
     * Scoped to this fragment, so a request started before a configuration change still answers
     * the recreated view.
     */
    private val viewModel by viewModels<SignUpEmailViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSignUpEmailBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.back.setOnClickListener { navigateBack() }

        binding.emailContainer.title.setText(R.string.Email)
        binding.emailContainer.inputField.hint = getString(R.string.Your_email)
        // IME_ACTION_NEXT on the e-mail field moves focus on to the password field; the password
        // field's IME_ACTION_DONE ends input.
        binding.emailContainer.inputField.setImeAndInputType(
            EditorInfo.IME_ACTION_NEXT,
            InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        )

        binding.passwordContainer.title.setText(R.string.Password)
        binding.passwordContainer.inputField.hint = getString(R.string.Your_password)
        binding.passwordContainer.inputField.setImeAndInputType(
            EditorInfo.IME_ACTION_DONE,
            InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD,
        )
        // The transformation masks the typed characters, and the end icon lets the user switch the
        // masking on and off.
        binding.passwordContainer.inputField.transformationMethod =
            PasswordTransformationMethod.getInstance()
        binding.passwordContainer.inputLayout.endIconMode =
            TextInputLayout.END_ICON_PASSWORD_TOGGLE

        // Without LinkMovementMethod, links in this text would not react to taps.
        binding.links.movementMethod = LinkMovementMethod.getInstance()

        // Both collectors hide the spinner first, so the button comes back whichever answer
        // arrives.
        collectSharedFlow(viewModel.uiErrorFlow) {
            processLoading(false)
            showRestError(it)
        }
        collectSharedFlow(viewModel.uiStateFlow) {
            processLoading(false)
            processSuccessSignUp(it)
        }
        binding.signUpBtn.setOnClickListener { beginSignUp() }
    }

    private fun processSuccessSignUp(request: SignUpViaEmailRequest) {
        binding.root.hapticConfirm()
        // The e-mail comes from the view model's request, so it is the trimmed value and not the
        // raw field text.
        val bundle = bundleOf(
            ConfirmationCodeFragment.KEY_EMAIL to request.email,
            ConfirmationCodeFragment.KEY_PASSWORD to request.password,
            ConfirmationCodeFragment.KEY_VERIFY_WITH_CODE to true,
        )
        navigateTo(
            R.id.signUpEmailFragment,
            R.id.action_signUpEmailFragment_to_confirmationCodeFragment,
            bundle,
        )
    }

    /**
     * The checks run in order and the first failure shows a dialog and returns with no request: an
     * empty e-mail, then a malformed one, then an empty password.
     */
    private fun beginSignUp() {
        val email = binding.emailContainer.inputField.text
        if (email.isNullOrEmpty()) {
            showSimpleDialog(R.string.sign_up_error, R.string.error_email_is_required)
            return
        }
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            showSimpleDialog(R.string.sign_up_error, R.string.error_email_format_invalid)
            return
        }
        val password = binding.passwordContainer.inputField.text
        // The password is only checked for being empty; any length passes locally.
        if (password.isNullOrEmpty()) {
            showSimpleDialog(R.string.sign_up_error, R.string.error_password_is_required)
            return
        }
        processLoading(true)
        // The Editable objects themselves are passed on; the view model converts them to strings.
        viewModel.signUp(email, password)
    }

    private fun processLoading(isLoading: Boolean) {
        if (isLoading) {
            // isInvisible keeps the button's space, so the layout does not shift while the spinner
            // shows.
            binding.signUpBtn.isInvisible = true
            binding.progress.isVisible = true
        } else {
            binding.signUpBtn.isVisible = true
            binding.progress.isGone = true
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding because the fragment can outlive its view.
        _binding = null
    }
}
