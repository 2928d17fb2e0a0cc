/*
 * Finishes email confirmation in one of two modes, picked by a navigation argument: typing a
 * six-digit code, or following an emailed link. Arguments are read in onCreate, the views are set
 * up in onViewCreated, and button taps call ConfirmationCodeViewModel. Results come back through
 * three shared flows collected here: errors, a resend acknowledgement and a sign-in response. A
 * sign-in response is saved to shared preferences and handed to UserLocalManager and the cookie
 * interceptor before moving on to the app activity.
 */
package com.zallelix.yodayo.ui.screens.auth.confirmationCode

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.FragmentConfirmationCodeBinding
import com.zallelix.yodayo.rest.api.auth.model.SignInResponse
import com.zallelix.yodayo.rest.retrofit.RetrofitFactory
import com.zallelix.yodayo.services.preferences.SharedPreferencesManager
import com.zallelix.yodayo.storages.userManager.UserLocalManager
import com.zallelix.yodayo.ui.model.UIError
import com.zallelix.yodayo.yoUtils.collectSharedFlow
import com.zallelix.yodayo.yoUtils.hapticConfirm
import com.zallelix.yodayo.yoUtils.navigateBack
import com.zallelix.yodayo.yoUtils.navigateBackTo
import com.zallelix.yodayo.yoUtils.navigateTo
import com.zallelix.yodayo.yoUtils.showRestError
import com.zallelix.yodayo.yoUtils.showSimpleDialog

class ConfirmationCodeFragment : Fragment() {

    companion object {
        const val KEY_VERIFY_WITH_CODE:String = "KEY_VERIFY_WITH_CODE"
        const val KEY_PASSWORD:String = "KEY_PASSWORD"
        const val KEY_EMAIL:String = "KEY_EMAIL"
    }

    private val viewModel: ConfirmationCodeViewModel by viewModels()

    private lateinit var sharedPreferencesManager: SharedPreferencesManager

    private var email: String? = null
    private var password: String? = null
    private var verifyWithCode: Boolean = false

    private var _binding: FragmentConfirmationCodeBinding? = null
    /**
     * Throws if read while _binding is null, before onCreateView or after onDestroyView, so late
     * callbacks must check _binding first.
     */
    private val binding: FragmentConfirmationCodeBinding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, email and password stay null and verifyWithCode stays false, so the
        // screen opens in link mode.
        arguments?.let {
            password = it.getString(KEY_PASSWORD, null)
            email = it.getString(KEY_EMAIL, null)
            verifyWithCode = it.getBoolean(KEY_VERIFY_WITH_CODE, false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentConfirmationCodeBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.description.text = getString(if (verifyWithCode) R.string.confirm_email_description else R.string.confirm_email_description_with_email, email)

        // Without a code the user confirms via an e-mail link, so the pin input is hidden
        when(verifyWithCode){
            false -> {
                binding.pinView.isVisible = false
                binding.resendCode.setText(R.string.Resend_email)
                binding.confirm.setText(R.string.Back_to_Login)
            }
            true -> {}
        }

        binding.back.setOnClickListener { navigateBack() }
        binding.resendCode.setOnClickListener { resend() }
        // In code mode this submits the typed code; in link mode it just returns to the sign-in
        // screen.
        binding.confirm.setOnClickListener {
            when(verifyWithCode){
                true -> { confirmEmail() }
                false -> { navigateBackTo(R.id.signInFragment) }
            }
        }


        // The manager is created here rather than in onCreate, and before the uiStateFlow
        // collector starts, so processSuccessAuth always finds it initialised.
        val sharedPreferences = requireActivity().getSharedPreferences(
            "YO_DAYO_ANDROID",
            Context.MODE_PRIVATE
        )
        sharedPreferencesManager = SharedPreferencesManager(sharedPreferences)

        binding.back.setOnClickListener { navigateBack() }

        collectSharedFlow(viewModel.uiErrorFlow) { error -> showError(error) }
        collectSharedFlow(viewModel.uiCodeStateFlow) { _ ->
            if(_binding == null)return@collectSharedFlow
            processLoading(false)
            showSimpleDialog(R.string.Confirm, if (verifyWithCode) R.string.A_verification_code_has_been_sent_to_your_email_address else R.string.A_verification_email_has_been_sent_to_your_email_address)
        }
        collectSharedFlow(viewModel.uiStateFlow) { response -> processSuccessAuth(response) }

    }

    /**
     * saveAuthData runs first because the preferences it returns feed both the user manager and
     * the cookie interceptor.
     */
    private fun processSuccessAuth(signInResponse: SignInResponse) {
        processLoading(false)
        val preferences = sharedPreferencesManager.saveAuthData(signInResponse)
        UserLocalManager.setUserDataFromPreferences(preferences)
        RetrofitFactory.cookieInterceptor.addUserPreferences(preferences)
        binding.root.hapticConfirm()
        navigateTo(R.id.confirmationCodeFragment, R.id.action_confirmationCodeFragment_to_appActivity)
    }

    private fun showError(error: UIError) {
        processLoading(false)
        showRestError(error)
    }

    private fun resend() {
        // Loading stays on until either the uiCodeStateFlow collector or showError turns it off.
        processLoading(true)
        when(verifyWithCode){
            false ->{ viewModel.resendEmail(email) }
            true ->{ viewModel.resendCode(email) }
        }
    }

    private fun confirmEmail() {
        when(verifyWithCode){
            false -> { processLoading(false) }
            true -> {
                val code = binding.pinView.text
                // Rejects anything but exactly six characters: "12345" shows the error dialog and
                // sends no request, and so does an empty field.
                if(code.isNullOrEmpty() || code.length != 6) {
                    showSimpleDialog(R.string.confirmation_error, R.string.error_confirmation_code)
                    return
                }
                // Loading is switched on only after the input passes the check, so a rejected code
                // never disables the buttons.
                processLoading(true)
                viewModel.confirmEmail(email, code.toString(), password)
            }
        }

    }

    private fun processLoading(loading: Boolean){
        if(loading){
            // Invisible rather than gone, so the confirm button keeps its layout space while the
            // progress indicator shows.
            binding.confirm.isInvisible = true
            binding.progress.isVisible = true
            binding.resendCode.isEnabled = false
        } else {
            // Setting isVisible to true restores the confirm button from the invisible state set
            // above.
            binding.confirm.isVisible = true
            binding.progress.isVisible = false
            binding.resendCode.isEnabled = true
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped here so the fragment does not hold on to destroyed views; after this, the
        // binding getter throws until the next onCreateView.
        _binding = null
    }

}
