/*
 * Runs the sign-in screen, which offers Google sign-in and navigation to the email sign-in and
 * sign-up screens. Any of three Google flows can produce an ID token: the legacy GoogleSignIn
 * intent, the one-tap intent sender and Credential Manager. That token goes to
 * viewModel.setupGoogleIdToken. The view model's uiAuthState emission saves the session and
 * navigates to the app, and uiErrorFlow emissions reset the spinner and show the error.
 * processLoading toggles spinner and button and ignores calls once the view is gone.
 * processAuthError reroutes some one-tap failures into the legacy flow.
 */
package com.zallelix.yodayo.ui.screens.auth

import android.app.Activity.RESULT_OK
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.GetCredentialException
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.UnsupportedApiCallException
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.zallelix.yodayo.AppConstants
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.FragmentSignInBinding
import com.zallelix.yodayo.googleServices.auth.GoogleAuthUiClient
import com.zallelix.yodayo.googleServices.auth.GoogleAuthV2Manager
import com.zallelix.yodayo.googleServices.auth.GoogleOldAuthClient
import com.zallelix.yodayo.rest.api.auth.model.SignInResponse
import com.zallelix.yodayo.rest.retrofit.RetrofitFactory
import com.zallelix.yodayo.services.preferences.SharedPreferencesManager
import com.zallelix.yodayo.storages.userManager.UserLocalManager
import com.zallelix.yodayo.ui.dialogs.baseDialog.DialogBuilder
import com.zallelix.yodayo.yoUtils.collectSharedFlow
import com.zallelix.yodayo.yoUtils.hapticConfirm
import com.zallelix.yodayo.yoUtils.hapticError
import com.zallelix.yodayo.yoUtils.navigateTo
import com.zallelix.yodayo.yoUtils.showAsToast
import com.zallelix.yodayo.yoUtils.showRestError
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import org.json.JSONObject

class SignInFragment : Fragment(){
    /**
     * Backing field for binding: set in onCreateView and cleared in both onDestroyView and
     * onDestroy, so it is null whenever no view exists.
     */
    private var _binding: FragmentSignInBinding? = null
    /**
     * Assigned in onViewCreated. processSuccessGoogleAuth reads it, and that only runs from a flow
     * collected after this assignment.
     */
    private lateinit var sharedPreferencesManager: SharedPreferencesManager

    private val viewModel: SignInViewModel by viewModels()

    /**
     * Lazy because requireContext throws until the fragment is attached. It is first built when
     * signInWithGoogleV2 runs.
     */
    val credentialManager: CredentialManager by lazy {
        CredentialManager.create(requireContext())
    }

    /**
     * Lazy for the same attach reason. It wraps the one-tap sign-in client used by
     * signInWithGoogle and signInResultLauncher.
     */
    private val googleAuthUiClient by lazy {
        GoogleAuthUiClient(
            requireContext(),
            Identity.getSignInClient(requireContext())
        )
    }
    private val googleAuth2Client by lazy {
        GoogleOldAuthClient(
            requireContext()
        )
    }
    /**
     * Registered as a property initializer, which puts registration before the fragment is
     * created, as the Activity Result API requires. It receives the one-tap intent-sender result.
     */
    private val signInResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { activityResult ->
        if (activityResult.resultCode == RESULT_OK) {
            val intent = activityResult.data
            // An OK result with no intent does nothing, and the loading state is left as it was.
            if (intent != null) {
                processLoading(false)
                val tokenId = googleAuthUiClient.getGoogleIdToken(intent)
                viewModel.setupGoogleIdToken(tokenId)
            }

        } else {
            // A cancel or failure only buzzes. The spinner was already hidden before the intent
            // sender was launched.
            binding.root.hapticError()
        }
    }
    private val sign2InResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            if (activityResult.resultCode == RESULT_OK) {
                val data = activityResult.data
                // Returns a Task. getResult(ApiException::class.java) rethrows a failed sign-in as
                // ApiException, which the catch below turns into a dialog.
                val signedInAccountFromIntent = GoogleSignIn.getSignedInAccountFromIntent(data)
                try {
                    val account = signedInAccountFromIntent.getResult(ApiException::class.java)
                    val tokenId = account?.idToken
                    // A null token with an OK result is reported as its own error string instead
                    // of an exception dialog.
                    if (tokenId != null) {
                        viewModel.setupGoogleIdToken(tokenId)
                    } else {
                        DialogBuilder.showSignInErrorDialog(
                            requireContext(),
                            R.string.google_token_is_null
                        )
                        processLoading(false)
                    }
                } catch (e: ApiException) {
                    DialogBuilder.showSignInErrorDialog(requireContext(), e)
                    binding.root.hapticError()
                    processLoading(false)
                }

            } else {
                // Shows the raw result code, for example "Code 0" when the user backs out, since
                // RESULT_CANCELED is 0.
                binding.root.hapticError()
                "Code ${activityResult.resultCode}".showAsToast(requireContext())
                processLoading(false)
            }
        }

    /**
     * Throws if read before onCreateView or after onDestroyView. Callbacks that may arrive late go
     * through processLoading, which checks _binding first.
     */
    private val binding: FragmentSignInBinding
        get() = _binding!!

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Binding is stored before binding.root is read, because the getter asserts non-null.
        _binding = FragmentSignInBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // An empty callback tied to the view lifecycle consumes back presses, so back does nothing
        // while this screen is shown.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { }
        // Mode 0 is Context.MODE_PRIVATE.
        sharedPreferencesManager =
            SharedPreferencesManager(requireActivity().getSharedPreferences("YO_DAYO_ANDROID", 0))

        binding.signInLayout.apply {
            signInWithGoogle.setOnClickListener {
                signInWithGoogleAuth2()
            }
            links.movementMethod = LinkMovementMethod.getInstance()
        }
        binding.version.text = AppConstants.appInfoJustVersion
        // Each SignInResponse emitted by the view model completes the login through
        // processSuccessGoogleAuth.
        collectSharedFlow(viewModel.uiAuthState) {
            processSuccessGoogleAuth(it)
        }
        collectSharedFlow(viewModel.uiErrorFlow) {
            // The spinner is reset before the error is shown, so the Google button is usable
            // again.
            processLoading(false)
            showRestError(it)
        }
        binding.signInLayout.signUpBtn.setOnClickListener{
            navigateToRegistration()
        }
        binding.signInLayout.signInBtn.setOnClickListener{
            navigateToSignIn()
        }
    }

    private fun processSuccessGoogleAuth(signInResponse: SignInResponse) {
        processLoading(false)
        // The saved preferences object returned here feeds both the in-memory user manager and the
        // cookie interceptor before navigation leaves this screen.
        val userPreferences =
            sharedPreferencesManager.saveAuthData(signInResponse)
        UserLocalManager.setUserDataFromPreferences(userPreferences)
        RetrofitFactory.cookieInterceptor.addUserPreferences(userPreferences)
        binding.root.hapticConfirm()
        val startId = R.id.signInFragment
        val actionId = R.id.action_signInFragment_to_appActivity
        navigateTo(startId, actionId)
    }

    /**
     * Requires Play Services to report SUCCESS. It signs out of the cached Google account first so
     * the sign-in intent does not silently reuse the last account. The intent is launched in the
     * completion listener whether or not sign-out succeeded.
     */
    private fun signInWithGoogleAuth2() {
        lifecycleScope.launch{
            val googleApiAvailability = GoogleApiAvailability.getInstance()
            if (googleApiAvailability.isGooglePlayServicesAvailable(requireContext()) == ConnectionResult.SUCCESS){
                val signOutTask = googleAuth2Client.mGoogleSignInClient.signOut()
                signOutTask.addOnCompleteListener {
                    val signInIntent = googleAuth2Client.signInIntent
                    sign2InResultLauncher.launch(signInIntent)
                    // Loading is shown after launch. The launcher callback hides it on every
                    // branch except an OK result with a token, where the view model's success or
                    // error emission hides it.
                    processLoading(true)
                }
            } else {
                // Any other availability code, such as SERVICE_MISSING, shows this dialog and
                // leaves the loading state untouched.
                DialogBuilder
                    .showSignInErrorDialogForHuawei(
                        requireContext(),
                        Exception("GoogleApiAvailability = false")
                    )
            }
        }
    }

    /**
     * The one-tap flow shows the spinner and starts beginSignIn. Success hands the pending intent
     * to signInResultLauncher. Failure goes through processAuthError, which may switch to the
     * legacy flow.
     */
    private fun signInWithGoogle() {
        processLoading(true)
        lifecycleScope.launch{
            val gSigningTask = googleAuthUiClient.oneTapClient
                .beginSignIn(googleAuthUiClient.buildSignInRequest())
            gSigningTask
                .addOnSuccessListener {result ->
                    processLoading(false)
                    signInResultLauncher
                        .launch(
                            IntentSenderRequest.Builder(result.pendingIntent.intentSender).build()
                        )
                }
                .addOnFailureListener{
                    it.printStackTrace()
                    processLoading(false)
                    processAuthError(it)
                    binding.root.hapticError()
                }
                .addOnCanceledListener{
                    processLoading(false)
                    binding.root.hapticError()
                }
        }


    }

    /**
     * Only GetCredentialException is caught here. handleSignIn catches its own parsing and
     * Firebase failures.
     */
    private fun signInWithGoogleV2() {
        lifecycleScope.launch {
            try {
                val result = credentialManager.getCredential(
                    context = requireContext(),
                    request = GoogleAuthV2Manager.request
                )
                handleSignIn(result)
            } catch (e: GetCredentialException) {
                processAuthError(e)
            }
        }
    }
    /**
     * Needs exactly three dot-separated parts and URL-safe Base64 decodes the middle one. For
     * example, "h.p.s" decodes "p", while "a.b" returns null.
     */
    fun decodeJWT(jwtToken: String): String? {
        val parts = jwtToken.split(".")
        if (parts.size == 3) {
            val decodedBytes = Base64.decode(parts[1], Base64.URL_SAFE)
            return String(decodedBytes, Charsets.UTF_8)
        }
        return null
    }

    /**
     * optString yields an empty string, not null, when the key is absent. Null comes back only
     * when decodeJWT rejects the token's shape.
     */
    fun getEmailFromToken(token: String): String? {
        val payload = decodeJWT(token)
        if (payload != null) {
            val jsonObject = JSONObject(payload)
            return jsonObject.optString("email") // Use optString to handle missing email gracefully
        }
        return null
    }
    /**
     * Accepts only a CustomCredential of the Google ID token type. A CustomCredential of another
     * type falls through with no action, and any other credential class is reported as an error.
     */
    suspend fun handleSignIn(result: GetCredentialResponse){
        val credential = result.credential
        if (credential is CustomCredential) {
            if (credential.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL) {
                try {
                    val googleIdTokenCredential = GoogleIdTokenCredential.createFrom(credential.data)
                    val idToken = googleIdTokenCredential.idToken
                    // Exchanges the Google token for a Firebase session and awaits it. The
                    // Firebase ID token is then force-refreshed, but its value is not kept.
                    val firebaseUser = Firebase.auth.signInWithCredential(
                        GoogleAuthProvider.getCredential(idToken, null)
                    ).await().user

                    firebaseUser?.let { user ->
                        Log.e("TAG","UUID: ${user.uid} Email: ${user.email}")
                        user.getIdToken(true).await()
                        Log.e("TAG","newToken received")
                    }

                    // The view model receives the original Google ID token, not the Firebase one.
                    // This runs even when the Firebase user is null.
                    viewModel.setupGoogleIdToken(idToken)
                } catch (e: GoogleIdTokenParsingException) {
                    e.printStackTrace()
                    processAuthError(e)
                    Log.e("TAG", "Received an invalid google id token response", e)
                } catch (e: Exception) {
                    e.printStackTrace()
                    processAuthError(e)
                }
            }
        } else {
            processAuthError(Exception("Unexpected type of credential"))
        }
    }

    /**
     * Matches "16" as a substring of the message, so any ApiException message containing those
     * digits retries through the legacy GoogleSignIn flow.
     */
    private fun processAuthError(exception: Exception) {
        when (exception) {
            is ApiException -> {
                //auth code: 16
                if (exception.message?.contains("16") == true) {
                    signInWithGoogleAuth2()
                } else {
                    DialogBuilder.showSignInErrorDialogForHuawei(requireContext(), exception)
                }
            }
            is UnsupportedApiCallException -> {
                // One-tap being unsupported on the device also falls back to the legacy flow.
                signInWithGoogleAuth2()
            }
            else -> {
                // Every other failure, including Credential Manager exceptions, gets the generic
                // sign-in error dialog.
                DialogBuilder.showSignInErrorDialog(requireContext(), exception)
            }
        }
    }
    private fun navigateToSignIn() {
        val startId = R.id.signInFragment
        val actionId = R.id.action_signInFragment_to_signInEmailFragment
        navigateTo(startId, actionId)
    }
    private fun navigateToRegistration() {
        val startId = R.id.signInFragment
        val actionId = R.id.action_signInFragment_to_signUpEmailFragment
        navigateTo(startId, actionId)
    }
    private fun processLoading(isLoading: Boolean) {
        // Late Task or launcher callbacks can arrive after the view is destroyed. This guard makes
        // them no-ops instead of crashing on the binding getter.
        if (!isAdded || _binding == null) return
        when (isLoading) {
            true -> {
                binding.signInLayout.progress.visibility = View.VISIBLE
                // INVISIBLE keeps the button's layout space, so the spinner appears without the
                // layout shifting.
                binding.signInLayout.signInWithGoogle.visibility = View.INVISIBLE
            }
            false -> {
                binding.signInLayout.progress.visibility = View.GONE
                binding.signInLayout.signInWithGoogle.visibility = View.VISIBLE
            }
        }

    }
}
