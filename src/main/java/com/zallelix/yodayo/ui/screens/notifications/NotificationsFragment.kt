/*
 * Shows a paginated list of notifications with two tabs (Interactions, System) and a horizontal
 * category filter, all backed by NotificationsViewModel. Tab picks, category picks,
 * pull-to-refresh and reaching the end of the list are passed to the view model. Its page flow
 * comes back through processNotificationPage and its error flow through showRestError. On pause
 * the adapter's items go to the view model, and on start a non-empty allItems is shown again
 * rather than reloaded. After each page arrives, notification permission is checked, and once it
 * is granted the device's push token is sent with a locally stored device ID.
 */
package com.zallelix.yodayo.ui.screens.notifications

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.google.firebase.messaging.FirebaseMessaging
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.FragmentNotificationsBinding
import com.zallelix.yodayo.rest.api.notifications.model.YoPushToken
import com.zallelix.yodayo.services.preferences.SharedPreferencesManager
import com.zallelix.yodayo.ui.dialogs.baseDialog.DialogBuilder
import com.zallelix.yodayo.ui.dialogs.baseDialog.IDialogListener
import com.zallelix.yodayo.ui.model.UIError
import com.zallelix.yodayo.ui.model.UIPaginatedPage
import com.zallelix.yodayo.ui.model.notifications.UINotification
import com.zallelix.yodayo.ui.model.tavern.UICharactersCategory
import com.zallelix.yodayo.ui.screens.tavern.characters.adapters.CategoriesAdapter
import com.zallelix.yodayo.ui.screens.tavern.characters.adapters.ICategoriesListener
import com.zallelix.yodayo.yoUtils.collectSharedFlow
import com.zallelix.yodayo.yoUtils.hasNotificationPermission
import com.zallelix.yodayo.yoUtils.launchOnStart
import com.zallelix.yodayo.yoUtils.navigateBack
import com.zallelix.yodayo.yoUtils.navigateTo
import com.zallelix.yodayo.yoUtils.recyclerView.PaginatedScrollListener
import com.zallelix.yodayo.yoUtils.recyclerView.YoPaginationListener

class NotificationsFragment : Fragment(), INotificationAdapterListener, ICategoriesListener {

    private var _binding: FragmentNotificationsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    private val viewModel: NotificationsViewModel by viewModels()

    private lateinit var mAdapter: NotificationAdapter
    private lateinit var mCategoriesAdapter: CategoriesAdapter

    private lateinit var sharedPreferencesManager: SharedPreferencesManager

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy, because the fragment instance can outlive its view, for
        // example while on the back stack.
        _binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNotificationsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // sendTokenToServer reads the device UUID from this private preferences file and creates
        // it there.
        val preferences = requireContext().getSharedPreferences(
            "YO_DAYO_ANDROID",
            Context.MODE_PRIVATE
        )
        sharedPreferencesManager = SharedPreferencesManager(preferences)

        binding.close.setOnClickListener {
            navigateBack()
        }

        val tabLayout = binding.filters.tabLayout
        // The tag carries the enum that onTabSelected reads back. The order matters: index 0 is
        // INTERACTIONS and index 1 is SYSTEM, and launchOnStart relies on this when it restores
        // the selected tab.
        tabLayout.addTab(
            tabLayout.newTab()
                .setText(R.string.Interactions)
                .setTag(UINotificationsTab.INTERACTIONS)
        )

        tabLayout.addTab(
            tabLayout.newTab()
                .setText(R.string.System)
                .setTag(UINotificationsTab.SYSTEM)
        )

        // Added after both tabs, so TabLayout's automatic selection of the first added tab does
        // not reach the view model.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A tab without a UINotificationsTab tag is ignored by this safe cast.
                val selectedTab = tab?.tag as? UINotificationsTab
                if (selectedTab != null) {
                    viewModel.onNotificationTabSelected(selectedTab)
                }
            }

            // Reselecting the current tab does nothing, so it never starts a new query.
            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        // The spinner stays visible until processNotificationPage or showRestError clears it.
        binding.refreshLayout.isRefreshing = true
        binding.refreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }

        mAdapter = NotificationAdapter(arrayListOf(), this)
        binding.notificationsRV.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }

        binding.notificationsRV.addOnScrollListener(
            PaginatedScrollListener(object : YoPaginationListener {
                override fun loadMore() {
                    // While the view model reports canMakeQuery as false, repeated end-of-list
                    // scroll events do not call loadMore.
                    if (!viewModel.canMakeQuery) {
                        return
                    }

                    viewModel.loadMore()
                }
            })
        )


        // Starts empty. launchOnStart fills it from viewModel.getCategoryList().
        mCategoriesAdapter = CategoriesAdapter(
            arrayListOf(),
            this,
            lifecycleScope,
            true,
            true
        )
        binding.filters.filtersRV.apply {
            adapter = mCategoriesAdapter
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        }

        // With no stored items, this performs a fresh refresh. Otherwise it resubmits the saved
        // items and the empty-state flag without a request. The tab restore at the end only
        // reaches the view model when it changes the selection; selecting tab 0 while it is
        // already selected counts as a reselect and does nothing.
        launchOnStart {
            if (viewModel.allItems.isEmpty()) {
                viewModel.refresh()
            } else {
                mAdapter.submitSavedState(viewModel.allItems)
                checkEmptyState(viewModel.allItems.isEmpty())
            }

            mCategoriesAdapter.refresh(null, viewModel.getCategoryList())

            when (viewModel.selectedTab) {
                UINotificationsTab.INTERACTIONS -> tabLayout.selectTab(tabLayout.getTabAt(0))
                UINotificationsTab.SYSTEM -> tabLayout.selectTab(tabLayout.getTabAt(1))
                else -> {
                    // do nothing
                }
            }
        }

        // Each emitted page goes to processNotificationPage and each error to showRestError.
        collectSharedFlow(viewModel.uiStateFlow, ::processNotificationPage)
        collectSharedFlow(viewModel.uiErrorFlow, ::showRestError)
    }

    override fun onCategoryClick(selectedCategories: List<String>?) {

    }

    override fun onSingleCategorySelected(category: UICharactersCategory) {
        super.onSingleCategorySelected(category)
        // Shows the spinner until the page for the new category arrives.
        binding.refreshLayout.isRefreshing = true
        viewModel.onNotificationCategoryChanged(category)
    }

    /**
     * The empty-state text shows only for an empty first page. An empty later page hides it,
     * because the adapter still holds the earlier pages.
     */
    private fun processNotificationPage(page: UIPaginatedPage<UINotification>) {
        binding.refreshLayout.isRefreshing = false
        if (page.firstPage && page.items.isEmpty()) {
            checkEmptyState(true)
            mAdapter.submitList(page)
        } else {
            mAdapter.submitList(page)
            checkEmptyState(false)
        }

        // Runs on every delivered page, so the permission flow can start again each time while
        // permission is missing.
        if (!requireContext().hasNotificationPermission()) {
            requestNotificationPermission()
        }
    }

    private fun checkEmptyState(isEmpty: Boolean) {
        binding.emptyStateText.isVisible = isEmpty
    }

    private fun showRestError(uiError: UIError) {
        binding.refreshLayout.isRefreshing = false
        // The dialog's dismissal triggers nothing here.
        val listener = object : IDialogListener { override fun onDialogDismissed() {} }
        DialogBuilder.showRestErrorDialog(
            requireContext(),
            uiError,
            listener
        )
    }

    override fun onPause() {
        super.onPause()
        // Hands the current list to the view model so a recreated view can show it without a new
        // request.
        viewModel.saveState(mAdapter.items)
    }

    override fun onProfileClick(userUUID: String) {
        val args = bundleOf("KEY_USER_UUID" to userUUID)
        // The destination key tells the profile screen it was opened from notifications.
        args.putString("KEY_DESTINATION_UUID", "notification")
        navigateTo(
            R.id.notificationsFragment,
            R.id.action_notificationsFragment_to_userProfileFragment,
            args
        )
    }

    override fun onPostClick(postUUID: String) {
        val args = bundleOf("KEY_POST_UUID" to postUUID)
        navigateTo(
            R.id.notificationsFragment,
            R.id.action_notificationsFragment_to_postDetailsFragment,
            args
        )
    }

    override fun onCharacterClick(characterUUID: String) {
        val args = bundleOf("KEY_CHARACTER_UUID" to characterUUID)
        navigateTo(
            R.id.notificationsFragment,
            R.id.action_notificationsFragment_to_characterDetailsFragment,
            args
        )
    }

    /**
     * Registered as a property initializer so registration happens before the fragment is created,
     * which the Activity Result API requires. Only a grant sends the token; a denial does nothing.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) {
            sendTokenToServer()
        }
    }

    private fun requestNotificationPermission() {
        // Below Android 13, POST_NOTIFICATIONS is not a runtime permission, so the token is sent
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                sendTokenToServer()
            } else if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                showWhyWeNeedNotificationsDialog()
            } else {
                // No rationale is needed, so the system permission prompt is shown.
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        } else {
            sendTokenToServer()
        }
    }

    private fun sendTokenToServer() {
        // shouldCreate is true only on the call that generates the device UUID. Later calls find
        // the ID stored and pass false.
        var shouldCreate = false
        var deviceID = sharedPreferencesManager.getDeviceUUID()
        if (deviceID == null) {
            shouldCreate = true
            deviceID = sharedPreferencesManager.createDeviceUUID()
        }

        // The token arrives asynchronously. Only a success listener is attached, so
        // updatePushToken runs only when a token is obtained.
        FirebaseMessaging.getInstance().token.addOnSuccessListener {
            viewModel.updatePushToken(shouldCreate, deviceID, YoPushToken(it))
        }
    }

    private fun showWhyWeNeedNotificationsDialog() {

    }

}
