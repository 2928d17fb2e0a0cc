/*
 * Shows the user's chat previews as a paged list with two tabs, all chats and recent chats, and
 * stores the chosen tab as the showRecentChatsOnTavern preference. onCreateView loads that
 * preference into recentChatsSwitchState before the layout is bound. onViewCreated then wires up
 * the tabs, pull-to-refresh and paging, and on start either refreshes or restores saved chats.
 * Lists from uiChatsFlow replace the adapter contents. onPause hands the adapter items back to the
 * view model so a recreated view can show them without a new query.
 */
package com.zallelix.yodayo.ui.screens.tavern.chats

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.FragmentUserChatsBinding
import com.zallelix.yodayo.services.preferences.SharedPreferencesManager
import com.zallelix.yodayo.ui.dialogs.baseDialog.DialogBuilder
import com.zallelix.yodayo.ui.dialogs.baseDialog.IDialogListener
import com.zallelix.yodayo.ui.model.chat.UIChatPreview
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSwitch
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISwitchType
import com.zallelix.yodayo.ui.screens.tavern.characters.adapters.ChatsPreviewAdapter
import com.zallelix.yodayo.ui.screens.tavern.characters.adapters.IChatsPreviewListener
import com.zallelix.yodayo.yoUtils.collectSharedFlow
import com.zallelix.yodayo.yoUtils.launchOnStart
import com.zallelix.yodayo.yoUtils.navigateBack
import com.zallelix.yodayo.yoUtils.navigateTo
import com.zallelix.yodayo.yoUtils.showRestError
import com.zallelix.yodayo.yoUtils.recyclerView.PaginatedScrollListener
import com.zallelix.yodayo.yoUtils.recyclerView.YoPaginationListener

class UserChatsFragment : Fragment(), IChatsPreviewListener {

    private val recentChatsSwitchState: UISettingsSwitch =
        UISettingsSwitch(switchType = UISwitchType.RECENT_CHATS, switchValue = false)
    private val viewModel: UserChatsViewModel by viewModels()
    private lateinit var sharedPreferencesManager: SharedPreferencesManager
    private var _binding: FragmentUserChatsBinding? = null
    private lateinit var mAdapter: ChatsPreviewAdapter

    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null then;
     * the dialog callbacks check _binding before using it.
     */
    private val binding get() = _binding!!

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val sharedPreferences: SharedPreferences = requireActivity().getSharedPreferences(
            "YO_DAYO_ANDROID",
            Context.MODE_PRIVATE
        )
        sharedPreferencesManager = SharedPreferencesManager(sharedPreferences)
        val savedPreferences = sharedPreferencesManager.getSavedPreferences()
        // Set before binding.state so the layout's first drawing and the start-up tab choice both
        // follow the stored preference.
        recentChatsSwitchState.changeValue(savedPreferences.showRecentChatsOnTavern)
        _binding = FragmentUserChatsBinding.inflate(layoutInflater)
        binding.state = recentChatsSwitchState

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.back.setOnClickListener {
            navigateBack()
        }

        // The settings row stays hidden, so the tabs are the visible way to change the preference;
        // the switch handler below updates the same state and preference.
        binding.recentChatsSettings.visibility = View.GONE

        binding.recentChats.mSwitch.setOnClickListener {
            when (recentChatsSwitchState.switchValue.get()) {
                true -> {
                    recentChatsSwitchState.changeValue(false)
                    sharedPreferencesManager.disableRecentChatInTavernByDefault()
                }

                false -> {
                    recentChatsSwitchState.changeValue(true)
                    sharedPreferencesManager.setRecentChatInTavernByDefault()
                }
            }
        }

        val tabLayout = binding.tabLayout
        with(tabLayout) {
            addTab(
                newTab()
                    .setText(UIChatTabType.ALL_CHATS.title)
                    .setTag(UIChatTabType.ALL_CHATS)
            )
            addTab(
                newTab()
                    .setText(UIChatTabType.RECENT_CHATS.title)
                    .setTag(UIChatTabType.RECENT_CHATS)
            )

            // Added after both tabs, so TabLayout's automatic selection of the first added tab
            // does not reach this listener. A tab whose tag is not a UIChatTabType is ignored.
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    (tab?.tag as? UIChatTabType)?.let { tabType ->
                        viewModel.onChatsTabSelected(tabType)
                        // The spinner stays on until uiChatsFlow emits the new tab's list.
                        binding.refreshLayout.isRefreshing = true

                        when (tabType) {
                            UIChatTabType.ALL_CHATS -> {
                                recentChatsSwitchState.changeValue(false)
                                // Persisting here makes the next onCreateView open on the same
                                // tab.
                                sharedPreferencesManager.disableRecentChatInTavernByDefault()
                            }

                            UIChatTabType.RECENT_CHATS -> {
                                recentChatsSwitchState.changeValue(true)
                                sharedPreferencesManager.setRecentChatInTavernByDefault()
                            }
                        }
                    }
                }

                // Tapping the already selected tab does nothing and does not reload.
                override fun onTabReselected(tab: TabLayout.Tab?) = Unit
                override fun onTabUnselected(tab: TabLayout.Tab?) = Unit
            })
        }

        // Cleared when the first list arrives or when saved chats are restored in the start block.
        binding.refreshLayout.isRefreshing = true
        binding.refreshLayout.setOnRefreshListener {
            viewModel.refreshChats()
        }

        mAdapter = ChatsPreviewAdapter(
            listener = this,
            items = ArrayList(),
            inlineView = true
        )

        binding.chatsRV.adapter = mAdapter
        binding.chatsRV.layoutManager = LinearLayoutManager(requireContext())

        binding.chatsRV.addOnScrollListener(
            PaginatedScrollListener(object : YoPaginationListener {
                override fun loadMore() {
                    // Scrolling near the end does nothing while the view model reports that no
                    // query can be made.
                    if (!viewModel.canMakeChatsQuery) return
                    viewModel.loadMoreChats()
                }
            })
        )

        launchOnStart {
            // Set before refreshChats so the first query uses the stored tab rather than the view
            // model's current value.
            viewModel.selectedTab =
                when (recentChatsSwitchState.switchValue.get()) {
                    false -> UIChatTabType.ALL_CHATS
                    true -> UIChatTabType.RECENT_CHATS
                }

            // The view model has saved chats when onPause stored them earlier; in that case they
            // are reused without a refresh.
            if (viewModel.hasSavedState().not()) {
                viewModel.refreshChats()
            } else {
                binding.refreshLayout.isRefreshing = false
                mAdapter.submitSavedState(viewModel.getSavedChats())
            }

            when (viewModel.selectedTab) {
                // Indices 0 and 1 follow the addTab order above. Tab 0 is already selected, so
                // selecting it counts as a reselect and does nothing. Selecting tab 1 fires
                // onTabSelected, which calls onChatsTabSelected again and writes the same
                // preference back.
                UIChatTabType.ALL_CHATS -> tabLayout.selectTab(tabLayout.getTabAt(0))
                UIChatTabType.RECENT_CHATS -> tabLayout.selectTab(tabLayout.getTabAt(1))
            }
        }

        // Each emission replaces the whole list and stops the spinner.
        collectSharedFlow(viewModel.uiChatsFlow) { chats ->
            binding.refreshLayout.isRefreshing = false
            mAdapter.submitList(chats)
        }

        collectSharedFlow(viewModel.uiErrorFlow) { error ->
            showRestError(error)
        }
    }

    override fun onChatClick(chat: UIChatPreview) {
        // The chat's uuid and name go to the chat screen as navigation arguments.
        val bundle = bundleOf("KEY_CHAT_UUID" to chat.uuid)
        bundle.putString("KEY_CHAT_NAME", chat.name)
        navigateTo(
            R.id.userChatsFragment,
            R.id.action_userChatsFragment_to_characterChatFragment,
            bundle
        )
    }

    override fun onChatLongClick(chat: UIChatPreview) {
        showDeleteChatConfirmationDialog(chat = chat)
    }

    private fun showDeleteChatConfirmationDialog(chat: UIChatPreview) {
        // requireContext below throws when the fragment is not added, so the dialog is skipped
        // once the fragment is detached or its view is gone.
        if (isAdded.not() || _binding == null) return

        val dialogListener = object : IDialogListener {
            override fun onDestructiveButtonClick() {
                super.onDestructiveButtonClick()
                // Checked again because the user can confirm after the view has been destroyed.
                if (isAdded.not() || _binding == null) return

                // Removed from the adapter first, so the list updates without waiting for the view
                // model.
                mAdapter.deleteChat(chat = chat)
                viewModel.deleteChat(uuid = chat.uuid)
            }

            override fun onDialogDismissed() = Unit
        }
        DialogBuilder.showDeleteChatConfirmationDialog(
            context = requireContext(),
            listener = dialogListener
        )
    }

    override fun onPause() {
        super.onPause()
        // Saving on every pause lets hasSavedState in the start block pick these items up when the
        // view is created again.
        viewModel.saveState(chats = mAdapter.items)
    }
}
