/*
 * Decides where the app goes at launch. After the view is created, it subscribes to the view
 * model's session flow and then asks the view model to restore the session from the saved
 * preferences file. The flow replays its single Boolean, so a collector still gets the answer when
 * it arrives after the emit. True navigates to the app activity and false to the sign-in screen.
 * The view model is built with custom extras and factory producers, and this fragment is its store
 * owner.
 */
package com.zallelix.yodayo.ui.screens.splash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelStoreOwner
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.FragmentSplashScreenBinding
import com.zallelix.yodayo.services.preferences.SharedPreferencesManager
import com.zallelix.yodayo.yoUtils.collectSharedFlow
import com.zallelix.yodayo.yoUtils.navigateTo

/**
 * Start destination of the launcher: restores the saved session, then opens the app activity or
 * the sign-in screen.
 */
class SplashScreenFragment : Fragment() {

    private var _binding: FragmentSplashScreenBinding? = null
    private val binding
        get() = _binding!!

    /**
     * lazyOf wraps a value that is already known, so the owner is this fragment from the start.
     */
    private val ownerDelegate: Lazy<ViewModelStoreOwner> = lazyOf(this)
    private val viewModel: SplashScreenViewModel by viewModels(
        ownerProducer = { ownerDelegate.value },
        extrasProducer = SplashScreenFragmentExtrasProducer(null, ownerDelegate),
        factoryProducer = SplashScreenFragmentFactoryProducer(this, ownerDelegate)
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSplashScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection is set up before restoreSession is called; replay = 1 in the view model still
        // hands a late collector the emitted result.
        collectSharedFlow(viewModel.uiSessionFlow) { hasSession ->
            val actionId = if (hasSession) {
                R.id.action_splashScreenFragment_to_appActivity
            } else {
                R.id.action_splashScreenFragment_to_signInFragment
            }
            // Whichever action is chosen, navigation starts from the splash destination.
            navigateTo(R.id.splashScreenFragment, actionId)
        }
        // restoreSession reads these preferences on viewModelScope and emits once on
        // uiSessionFlow.
        viewModel.restoreSession(
            SharedPreferencesManager(requireActivity().getSharedPreferences("YO_DAYO_ANDROID", 0))
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view is gone, so the binding is dropped and any later binding access throws.
        _binding = null
    }
}
