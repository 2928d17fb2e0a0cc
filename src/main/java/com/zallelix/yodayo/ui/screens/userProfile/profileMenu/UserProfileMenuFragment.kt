/*
 * Connects the profile screen to UserProfileMenuViewModel. Requests go out through the view model,
 * and four shared flows come back carrying the row list, errors, app settings to persist and the
 * end of a logout. UserProfileMenuAdapter reports row taps and switch flips back here through
 * IUserProfileMenuClickListener. Before each row list reaches the adapter, the haptic switch is
 * set from the device preferences. Logging out runs the confirm dialog, then viewModel.logout,
 * then uiLogoutFlow, where the saved session is cleared and SignOutEvent is posted.
 */
package com.zallelix.yodayo.ui.screens.userProfile.profileMenu

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.FragmentUserProfileMenuBinding
import com.zallelix.yodayo.services.events.SignOutEvent
import com.zallelix.yodayo.services.preferences.SharedPreferencesManager
import com.zallelix.yodayo.storages.userManager.UserLocalManager
import com.zallelix.yodayo.ui.dialogs.baseDialog.DialogBuilder
import com.zallelix.yodayo.ui.dialogs.baseDialog.IDialogListener
import com.zallelix.yodayo.ui.model.menu.UIMenu
import com.zallelix.yodayo.ui.model.menu.UIMenuType
import com.zallelix.yodayo.ui.screens.purchases.balance.UserCreditsBalanceFragment
import com.zallelix.yodayo.ui.screens.userProfile.aboutApp.ApplicationInfoFragment
import com.zallelix.yodayo.ui.screens.userProfile.profileEdit.UserProfileEditFragment
import com.zallelix.yodayo.yoUtils.collectSharedFlow
import com.zallelix.yodayo.yoUtils.launchOnStart
import com.zallelix.yodayo.yoUtils.navigateTo
import com.zallelix.yodayo.yoUtils.showRestError
import org.greenrobot.eventbus.EventBus

/**
 * The profile tab: the signed-in user's header, account and app settings rows, the legal pages and
 * log out. The edit sheet opens as a child and refreshes this screen when saved.
 */
class UserProfileMenuFragment : Fragment(), IUserProfileMenuClickListener {

    private var _binding: FragmentUserProfileMenuBinding? = null
    /**
     * Throws if read before onCreateView sets _binding or after onDestroyView clears it, so view
     * code must stay within that span.
     */
    private val binding get() = checkNotNull(_binding)
    private val viewModel: UserProfileMenuViewModel by viewModels()
    /**
     * Built in onViewCreated before the collectors that read and write it are registered.
     */
    private lateinit var sharedPreferencesManager: SharedPreferencesManager

    private lateinit var mAdapter: UserProfileMenuAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentUserProfileMenuBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sharedPreferencesManager = SharedPreferencesManager(
            requireActivity().getSharedPreferences("YO_DAYO_ANDROID", Context.MODE_PRIVATE)
        )

        // Starts empty; rows arrive only through uiItemsFlow, whose collector calls refresh on it.
        mAdapter = UserProfileMenuAdapter(arrayListOf(), this)
        binding.menuRV.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }

        // SwipeRefreshLayout shows its own spinner on a pull; the item and error collectors below
        // turn it off.
        binding.refreshLayout.setOnRefreshListener { refreshUserData() }
        binding.profileBtn.setOnClickListener {
            navigateTo(
                R.id.userProfileMenuFragment,
                R.id.action_userProfileMenuFragment_to_userProfileFragment,
                bundleOf("KEY_USER_UUID" to UserLocalManager.uuid)
            )
        }
        binding.editProfileBtn.setOnClickListener {
            UserProfileEditFragment.newInstance(UserLocalManager.uuid)
                .show(childFragmentManager, UserProfileEditFragment::class.java.simpleName)
        }

        collectSharedFlow(viewModel.uiItemsFlow) { items ->
            binding.refreshLayout.isRefreshing = false
            // The switches show what is saved on this device.
            val settings = sharedPreferencesManager.getAppsUserSettings()
            // Only a row of type HAPTIC_FEEDBACK gets its switch set; if the list has no such row,
            // nothing changes.
            items.filterIsInstance<UIMenu>()
                .firstOrNull { it.type == UIMenuType.HAPTIC_FEEDBACK }
                ?.switchValue?.set(settings.hapticFeedback)
            // Runs after the switch is set, so the adapter draws the saved value rather than the
            // one built into the rows.
            mAdapter.refresh(items)
        }
        collectSharedFlow(viewModel.uiErrorFlow) {
            binding.refreshLayout.isRefreshing = false
            showRestError(it)
        }
        collectSharedFlow(viewModel.uiPreferencesFlow) {
            // Whatever settings the view model emits are written to the device preferences only
            // here.
            sharedPreferencesManager.saveAppSettings(it)
        }
        collectSharedFlow(viewModel.uiLogoutFlow) {
            // The session saved on the device ends here; the app activity then returns to sign-in.
            sharedPreferencesManager.logout()
            EventBus.getDefault().post(SignOutEvent(null))
        }

        // The spinner is turned on before the request so the first load shows progress; the item
        // or error collector turns it off.
        launchOnStart {
            binding.refreshLayout.isRefreshing = true
            viewModel.getUserProfileMenu()
        }
    }

    /**
     * Reloads the rows, after the profile was edited.
     */
    fun refreshUserData() {
        // Also the pull-to-refresh handler; it sets no spinner itself, so a call from the edit
        // sheet reloads without one.
        viewModel.getUserProfileMenu()
    }

    override fun logout() {
        // Only the primary button starts the logout; dismissing the dialog does nothing. Local
        // data is cleared later, in the uiLogoutFlow collector, not here.
        DialogBuilder.showLogoutDialog(requireContext(), object : IDialogListener {
            override fun onDialogDismissed() {}
            override fun onPrimaryButtonClick() {
                viewModel.logout()
            }
        })
    }

    override fun onMenuClick(menu: UIMenu) {
        // HAPTIC_FEEDBACK and any other type fall to the empty else, because the switch row acts
        // through onMenuSwitchChange instead.
        when (menu.type) {
            UIMenuType.CREDIT_BALANCE -> UserCreditsBalanceFragment()
                .show(childFragmentManager, UserCreditsBalanceFragment::class.java.simpleName)

            UIMenuType.CHANGE_PASSWORD -> navigateTo(
                R.id.userProfileMenuFragment,
                R.id.action_userProfileMenuFragment_to_changePasswordFragment
            )

            // All five legal rows open the same ApplicationInfoFragment, with no argument saying
            // which page was tapped.
            UIMenuType.PRIVACY_POLICY, UIMenuType.TERM_OF_SERVICE, UIMenuType.CONTENT_POLICY,
            UIMenuType.REFUND_POLICY, UIMenuType.CHILD_POLICY -> ApplicationInfoFragment()
                .show(childFragmentManager, ApplicationInfoFragment::class.java.simpleName)

            else -> {}
        }
    }

    override fun onMenuSwitchChange(value: Boolean, menu: UIMenu) {
        viewModel.onMenuSwitchChanged(value, menu)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
