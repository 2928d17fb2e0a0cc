/*
 * Collects an email and password, checks them locally and asks SignInEmailViewModel to sign in,
 * swapping the button for a progress indicator while the request runs. Results arrive on two
 * shared flows collected in onViewCreated. Errors lead to the confirmation-code screen, an
 * incorrect-credentials dialog or a generic REST error display. A success response is saved
 * through SharedPreferencesManager, handed to UserLocalManager and the cookie interceptor, and
 * then the app activity opens. When the view model reports saved data, the fields are prefilled
 * from it on start.
 */
package com.zallelix.yodayo.ui.screens.auth.emailSignIn

import android.content.Context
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
import com.zallelix.yodayo.databinding.FragmentSignInEmailBinding
import com.zallelix.yodayo.rest.api.auth.model.SignInResponse
import com.zallelix.yodayo.rest.retrofit.RetrofitFactory
import com.zallelix.yodayo.services.preferences.SharedPreferencesManager
import com.zallelix.yodayo.storages.userManager.UserLocalManager
import com.zallelix.yodayo.ui.model.UIError
import com.zallelix.yodayo.ui.model.isEmailConfirmationError
import com.zallelix.yodayo.ui.model.isEmailOrPasswordIncorrectError
import com.zallelix.yodayo.yoUtils.collectSharedFlow
import com.zallelix.yodayo.yoUtils.hapticConfirm
import com.zallelix.yodayo.yoUtils.launchOnStart
import com.zallelix.yodayo.yoUtils.navigateBack
import com.zallelix.yodayo.yoUtils.navigateTo
import com.zallelix.yodayo.yoUtils.setImeAndInputType
import com.zallelix.yodayo.yoUtils.showRestError
import com.zallelix.yodayo.yoUtils.showSimpleDialog

class SignInEmailFragment : Fragment() {

    private var _binding: FragmentSignInEmailBinding? = null
    /**
     * Throws IllegalStateException outside the onCreateView to onDestroyView window, because
     * _binding is null there.
     */
    private val binding get() = checkNotNull(_binding)
    /**
     * Assigned in onViewCreated before the flows are collected, so processSuccessAuth always finds
     * it initialised.
     */
    private lateinit var sharedPreferencesManager: SharedPreferencesManager
    private val viewModel by viewModels<SignInEmailViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSignInEmailBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.back.setOnClickListener { navigateBack() }

        // MODE_PRIVATE keeps this preferences file readable only by this app.
        val sharedPref = requireActivity().getSharedPreferences(
            "YO_DAYO_ANDROID",
            Context.MODE_PRIVATE
        )
        sharedPreferencesManager = SharedPreferencesManager(sharedPref)
        binding.emailContainer.title.setText(R.string.Email)
        binding.emailContainer.inputField.hint = getString(R.string.Your_email)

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

        // The transformation masks the typed characters, and the end icon set below lets the user
        // toggle them visible.
        binding.passwordContainer.inputField.transformationMethod =
            PasswordTransformationMethod.getInstance()
        binding.passwordContainer.inputLayout.endIconMode =
            TextInputLayout.END_ICON_PASSWORD_TOGGLE

        // Without LinkMovementMethod, links in this text would render but not respond to taps.
        binding.links.movementMethod = LinkMovementMethod.getInstance()

        launchOnStart {
            if (viewModel.hasSavedData()) {
                binding.emailContainer.inputField.setText(viewModel.getLastEmail())
                binding.passwordContainer.inputField.setText(viewModel.getLastPassword())
            }
        }

        // Every error also ends the loading state inside processError, so the button returns after
        // a failed attempt.
        collectSharedFlow(viewModel.uiErrorFlow) {
            processError(it)
        }
        // Loading is cleared before navigation, so the button is visible again if the user comes
        // back to this screen.
        collectSharedFlow(viewModel.uiStateFlow) {
            processLoading(false)
            processSuccessAuth(it)
        }
        binding.signInBtn.setOnClickListener { beginSignIn() }
        binding.resetPassword.setOnClickListener {
            val bundle = Bundle()
            // The email is forwarded only when non-blank, so a blank field yields a bundle without
            // KEY_EMAIL.
            if (!binding.emailContainer.inputField.text.isNullOrEmpty()) {
                bundle.putString("KEY_EMAIL", binding.emailContainer.inputField.text.toString())
            }
            navigateTo(
                R.id.signInEmailFragment,
                R.id.action_signInEmailFragment_to_restorePasswordFragment,
                bundle,
            )
        }
    }

    /**
     * Checks run in order: confirmation needed, then wrong credentials, then anything else. On a
     * confirmation error, the current field text goes to the code screen under KEY_EMAIL and
     * KEY_PASSWORD.
     */
    private fun processError(uiError: UIError) {
        processLoading(false)
        if (uiError.isEmailConfirmationError) {
            val email = binding.emailContainer.inputField.text.toString()
            val password = binding.passwordContainer.inputField.text.toString()
            val bundle = bundleOf("KEY_EMAIL" to email, "KEY_PASSWORD" to password)
            navigateTo(
                R.id.signInEmailFragment,
                R.id.action_signInEmailFragment_to_confirmationCodeFragment,
                bundle,
            )
        } else if (uiError.isEmailOrPasswordIncorrectError) {
            showSimpleDialog(R.string.sign_in_error, R.string.Incorrect_email_or_password)
        } else {
            showRestError(uiError)
        }
    }

    private fun processSuccessAuth(data: SignInResponse) {
        // The stored auth data is reused below, so the in-memory user state and the interceptor
        // match what was persisted, all before navigation.
        val authData = sharedPreferencesManager.saveAuthData(data)
        // Store session data in the user manager
        UserLocalManager.setUserDataFromPreferences(authData)
        // Add session data to cookie interceptor
        RetrofitFactory.cookieInterceptor.addUserPreferences(authData)
        binding.root.hapticConfirm()
        navigateTo(R.id.signInEmailFragment, R.id.action_signInEmailFragment_to_appActivity)
    }

    /**
     * Checks run in order: email present, email format, password present. The first failure shows
     * its dialog and returns without reaching the view model. For example, "user@" fails
     * Patterns.EMAIL_ADDRESS, so the format dialog shows and the password is never checked.
     */
    private fun beginSignIn() {
        val email = binding.emailContainer.inputField.text ?: run {
            showSimpleDialog(R.string.sign_in_error, R.string.error_email_is_required)
            return
        }
        if (email.isEmpty()) {
            showSimpleDialog(R.string.sign_in_error, R.string.error_email_is_required)
            return
        }

        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            showSimpleDialog(R.string.sign_in_error, R.string.error_email_format_invalid)
            return
        }

        val password = binding.passwordContainer.inputField.text ?: run {
            showSimpleDialog(R.string.sign_in_error, R.string.error_password_is_required)
            return
        }
        if (password.isEmpty()) {
            showSimpleDialog(R.string.sign_in_error, R.string.error_password_is_required)
            return
        }
        // The spinner shows only once every check has passed; the flow collectors hide it again.
        processLoading(true)
        viewModel.signIn(email, password)
    }

    private fun processLoading(isLoading: Boolean) {
        if (isLoading) {
            // isInvisible keeps the button's layout space, so the progress indicator replaces it
            // without shifting the layout; isGone later removes the indicator entirely.
            binding.signInBtn.isInvisible = true
            binding.progress.isVisible = true
        } else {
            binding.signInBtn.isVisible = true
            binding.progress.isGone = true
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view hierarchy while the fragment itself may still
        // live on the back stack.
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }
}
