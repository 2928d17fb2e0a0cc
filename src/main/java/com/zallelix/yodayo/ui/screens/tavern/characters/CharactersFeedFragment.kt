/*
 * Drives the tavern's main screen from CharactersFeedViewModel. One RecyclerView switches between
 * a characters adapter and a lorebooks adapter as the tab changes. The screen also holds a paged
 * strip of recent chats and a row of category chips. Every list arrives through the view model's
 * shared flows: the feed structure fills all of them at once, and the per-list flows replace
 * single pages. Lists are saved to the view model in onPause and submitted again in launchOnStart
 * instead of being requested anew. Clicks either navigate, open child sheets and popups, or
 * forward to the view model. The lists themselves are changed directly only when a character is
 * hidden or a chat is deleted.
 */
package com.zallelix.yodayo.ui.screens.tavern.characters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.FragmentCharactersFeedBinding
import com.zallelix.yodayo.googleServices.analytics.purchase.PurchaseSourceViewType
import com.zallelix.yodayo.rest.api.report.ReportReasonSubject
import com.zallelix.yodayo.services.events.SignOutEvent
import com.zallelix.yodayo.storages.reports.ReportsLocalManager
import com.zallelix.yodayo.ui.dialogs.baseDialog.DialogBuilder
import com.zallelix.yodayo.ui.dialogs.baseDialog.IDialogListener
import com.zallelix.yodayo.ui.dialogs.category.CategoryPickerBottomSheet
import com.zallelix.yodayo.ui.dialogs.itemSelectableDialog.ISelectableDialogListener
import com.zallelix.yodayo.ui.dialogs.itemSelectableDialog.SelectableDialog
import com.zallelix.yodayo.ui.dialogs.popup.CharactersFeedPopupBuilder
import com.zallelix.yodayo.ui.dialogs.popup.HamburgerMenuPopupBuilder
import com.zallelix.yodayo.ui.model.ActionType
import com.zallelix.yodayo.ui.model.UIPaginatedPage
import com.zallelix.yodayo.ui.model.chat.UIChatPreview
import com.zallelix.yodayo.ui.model.imageGeneration.settings.ISelectableItem
import com.zallelix.yodayo.ui.model.lorebook.UILorebookPreview
import com.zallelix.yodayo.ui.model.tavern.UICharacter
import com.zallelix.yodayo.ui.model.tavern.UICharactersCategory
import com.zallelix.yodayo.ui.screens.feed.UICategoryType
import com.zallelix.yodayo.ui.screens.purchases.balance.UserCreditsBalanceFragment
import com.zallelix.yodayo.ui.screens.purchases.placeHolder.UICreditsSummaryInfo
import com.zallelix.yodayo.ui.screens.tavern.categorySettings.CharactersCategorySettingsFragment
import com.zallelix.yodayo.ui.screens.tavern.characterCreation.CharacterCreationFragment
import com.zallelix.yodayo.ui.screens.tavern.characterSelection.CharacterSelectionFragment
import com.zallelix.yodayo.ui.screens.tavern.characters.adapters.CategoriesAdapter
import com.zallelix.yodayo.ui.screens.tavern.characters.adapters.CharactersAdapter
import com.zallelix.yodayo.ui.screens.tavern.characters.adapters.ChatsPreviewAdapter
import com.zallelix.yodayo.ui.screens.tavern.characters.adapters.ICategoriesListener
import com.zallelix.yodayo.ui.screens.tavern.characters.adapters.ICharacterListener
import com.zallelix.yodayo.ui.screens.tavern.characters.adapters.IChatsPreviewListener
import com.zallelix.yodayo.ui.screens.tavern.characters.adapters.ILorebookListener
import com.zallelix.yodayo.ui.screens.tavern.characters.adapters.LorebooksFeedAdapter
import com.zallelix.yodayo.ui.screens.tavern.chat.CharacterChatFragment
import com.zallelix.yodayo.ui.screens.tavern.lorebook.details.LorebookDetailsFragment
import com.zallelix.yodayo.yoUtils.YoUtils
import com.zallelix.yodayo.yoUtils.collectSharedFlow
import com.zallelix.yodayo.yoUtils.launchOnStart
import com.zallelix.yodayo.yoUtils.navigateTo
import com.zallelix.yodayo.yoUtils.recyclerView.PaginatedScrollListener
import com.zallelix.yodayo.yoUtils.recyclerView.YoPaginationListener
import com.zallelix.yodayo.yoUtils.runIfSafe
import com.zallelix.yodayo.yoUtils.shareContent
import com.zallelix.yodayo.yoUtils.showAsToast
import com.zallelix.yodayo.yoUtils.showPurchaseScreen
import com.zallelix.yodayo.yoUtils.showRestError
import com.zallelix.yodayo.yoUtils.showTipsScreen
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * Root of the main graph: the tavern. Two feeds share one list, characters (TAVERN) and lorebooks
 * (LOREBOKS), picked by the tabs; above them the recent chats strip and the filters. The toolbar
 * opens the hamburger menu, the creation popup, the user's characters, notifications and search.
 */
class CharactersFeedFragment : Fragment(), ICharacterListener, ILorebookListener,
    IChatsPreviewListener, ICategoriesListener {

    private var _binding: FragmentCharactersFeedBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; late callbacks check _binding first.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to this fragment, so the view model and its saved lists outlive the view between
     * onDestroyView and the next onCreateView.
     */
    private val viewModel: CharactersFeedViewModel by viewModels()

    private lateinit var mCharactersAdapter: CharactersAdapter
    private lateinit var mLorebooksAdapter: LorebooksFeedAdapter
    private lateinit var mChatsAdapter: ChatsPreviewAdapter
    private lateinit var mCategoriesAdapter: CategoriesAdapter

    /**
     * The last balance the view model reported; the hamburger menu shows it.
     */
    private var creditsSummary: UICreditsSummaryInfo? = null

    /**
     * The character categories of the last feed structure; kept with the fragment so the chips
     * come back with the saved lists.
     */
    private var categories = ArrayList<UICharactersCategory>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCharactersFeedBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mCharactersAdapter = CharactersAdapter(arrayListOf(), this, needToShowContextMenu = true)
        mLorebooksAdapter = LorebooksFeedAdapter(arrayListOf(), this)
        binding.charactersRV.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.charactersRV.adapter = mCharactersAdapter
        // One listener serves both feeds, because showFeed swaps the adapter on this same
        // RecyclerView; viewModel.loadMore is given no feed type.
        binding.charactersRV.addOnScrollListener(PaginatedScrollListener(object : YoPaginationListener {
            override fun loadMore() {
                viewModel.loadMore()
            }
        }))

        mChatsAdapter = ChatsPreviewAdapter(arrayListOf(), this)
        binding.lastChats.lastChatsRV.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.lastChats.lastChatsRV.adapter = mChatsAdapter
        // The recent chats strip pages on its own, apart from the main list.
        binding.lastChats.lastChatsRV.addOnScrollListener(PaginatedScrollListener(object : YoPaginationListener {
            override fun loadMore() {
                viewModel.loadMoreChats()
            }
        }))
        // The strip's header opens the full list of chats.
        binding.lastChats.root.setOnClickListener {
            navigateTo(R.id.charactersFeedFragment, R.id.action_charactersFeedFragment_to_userChatsFragment)
        }

        mCategoriesAdapter = CategoriesAdapter(arrayListOf(), this, viewLifecycleOwner.lifecycleScope)
        binding.categories.categoriesRV.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.categories.categoriesRV.adapter = mCategoriesAdapter

        // setupTabs selects the saved tab before adding its listener, so restoring the tab does
        // not run onTabSelected.
        setupTabs()
        setupFilters()
        setupToolbar()

        binding.refreshLayout.setOnRefreshListener {
            viewModel.refresh()
            // Recent chats only belong to the characters feed, so the lorebooks tab refreshes its
            // list alone.
            if (viewModel.feedType == UITavernFeedType.TAVERN) viewModel.refreshChats()
        }
        binding.purchaseRemainder.setOnClickListener {
            showPurchaseScreen(PurchaseSourceViewType.CREDITS_BANNER_VIEW)
        }

        collectSharedFlow(viewModel.uiStateFlow) { processStructure(it) }
        collectSharedFlow(viewModel.uiCharactersFlow) {
            // Single pages replace one list; processStructure below fills all of them at once.
            mCharactersAdapter.submitList(it)
        }
        collectSharedFlow(viewModel.uiLorebooksFlow) {
            mLorebooksAdapter.submitList(it)
        }
        collectSharedFlow(viewModel.uiChatsFlow) { processChats(it) }
        collectSharedFlow(viewModel.uiLoaderFlow) {
            _binding?.refreshLayout?.isRefreshing = it
        }
        // An error also stops the pull-to-refresh spinner, since the loader flow may not report
        // false afterwards.
        collectSharedFlow(viewModel.uiErrorFlow) {
            _binding?.refreshLayout?.isRefreshing = false
            showRestError(it)
        }
        collectSharedFlow(viewModel.uiCreditUpdateFlow) {
            // Only stored; the hamburger menu reads it when it opens and shows 0 until a summary
            // has arrived.
            creditsSummary = it
        }
        collectSharedFlow(viewModel.uiClaimDialog) { showClaimDialog(it) }
        collectSharedFlow(viewModel.uiLogoutFlow) {
            EventBus.getDefault().post(SignOutEvent(null))
        }
        collectSharedFlow(viewModel.uiChatUpdateFlow) {
            // Any chat update, such as a group chat created from a child sheet, reloads the recent
            // chats strip.
            viewModel.refreshChats()
        }

        // Lists kept from the last visit are shown again instead of being requested anew.
        launchOnStart {
            showFilters()
            // With saved state, all three lists and the chips come back from the view model and
            // the active feed is shown. Otherwise the first load is requested, and its structure
            // arrives in processStructure.
            if (viewModel.hasCharactersSavedState()) {
                mCharactersAdapter.submitSavedState(viewModel.getSavedCharacters())
                mChatsAdapter.submitSavedState(viewModel.getSavedChats())
                mLorebooksAdapter.submitSavedState(viewModel.getSavedLorebooks())
                // Chips are rebuilt from the categories field, which outlives the view along with
                // the fragment.
                mCategoriesAdapter.refresh(getString(R.string.All_characters), savedCategoriesWithSelection())
                showFeed(viewModel.feedType)
            } else {
                viewModel.getInitialData(loadRecentChats = true)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        if (_binding != null) {
            // Saved on every pause so launchOnStart can submit the lists again. The check skips
            // saving when there is no view, since the adapters are only set up in onViewCreated.
            viewModel.saveCharactersState(mCharactersAdapter.items, mChatsAdapter.items)
            viewModel.saveLorebooksState(mLorebooksAdapter.items)
        }
    }

    private fun setupTabs() {
        binding.tabLayout.apply {
            addTab(newTab().setText(R.string.Characters).setTag(UITavernFeedType.TAVERN))
            addTab(newTab().setText(R.string.Lorebook).setTag(UITavernFeedType.LOREBOKS))
            // getTabAt(ordinal) needs the tabs to be added in the enum's declaration order.
            getTabAt(viewModel.feedType.ordinal)?.select()
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // Ignores a tab without a feed-type tag.
                    val type = tab?.tag as? UITavernFeedType ?: return
                    viewModel.feedType = type
                    showFeed(type)
                    showFilters()
                    mCategoriesAdapter.refresh(getString(R.string.All_characters), savedCategoriesWithSelection())
                    // Lorebooks are requested only the first time the tab is opened without saved
                    // lorebooks; later switches reuse the adapter's list.
                    if (type == UITavernFeedType.LOREBOKS && !viewModel.hasLoreBookSavedState()) {
                        viewModel.filterLorebooks()
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {}
                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })
        }
    }

    /**
     * The characters and the lorebooks share one list view; the adapter follows the tab. The
     * recent chats strip belongs to the characters feed only.
     */
    private fun showFeed(type: UITavernFeedType) {
        // Can be reached from a flow or a tab callback after the view is gone.
        if (_binding == null) return
        when (type) {
            UITavernFeedType.TAVERN -> {
                // A new layout manager is set on each switch: a two-column grid for characters and
                // a single column for lorebooks.
                binding.charactersRV.layoutManager = GridLayoutManager(requireContext(), 2)
                binding.charactersRV.adapter = mCharactersAdapter
                // The strip shows only when there is at least one chat.
                binding.lastChatsLayout.isVisible = mChatsAdapter.items.isNotEmpty()
            }
            UITavernFeedType.LOREBOKS -> {
                binding.charactersRV.layoutManager = LinearLayoutManager(requireContext())
                binding.charactersRV.adapter = mLorebooksAdapter
                binding.lastChatsLayout.isVisible = false
            }
        }
    }

    private fun setupFilters() {
        binding.categories.loraSelector.isVisible = false
        binding.categories.categorySelector.setOnClickListener {
            CharactersFeedPopupBuilder.showCategoriesPopup(requireContext(), binding.categories.categorySelector) {
                // The popup answers after a delay, so the choice is applied inside runIfSafe and
                // the labels are redrawn.
                runIfSafe {
                    viewModel.selectCharactersCategory(it)
                    showFilters()
                }
            }
        }
        binding.categories.periodSelector.setOnClickListener {
            CharactersFeedPopupBuilder.showIntervalsPopup(requireContext(), binding.categories.periodSelector) {
                runIfSafe {
                    viewModel.selectInterval(it)
                    showFilters()
                }
            }
        }
        binding.categories.liked.setOnClickListener {
            viewModel.filterLiked()
            showFilters()
        }
        binding.categories.preferencesBtn.setOnClickListener {
            CharactersCategorySettingsFragment.newInstance()
                .show(childFragmentManager, CharactersCategorySettingsFragment::class.simpleName)
        }
        binding.categories.settings.setOnClickListener {
            // The picker starts from the saved categories. After saving, the chips are recomputed
            // from the stored categories against the new selection.
            CategoryPickerBottomSheet.show(childFragmentManager, viewModel.getSavedCategories()) {
                runIfSafe {
                    viewModel.saveSelectCategories(it)
                    mCategoriesAdapter.refresh(getString(R.string.All_characters), savedCategoriesWithSelection())
                }
            }
        }
    }

    /**
     * Shows the active feed's category and interval; the interval only matters for TOP.
     */
    private fun showFilters() {
        if (_binding == null) return
        // Returns the active feed's category and interval as a pair.
        val (category, interval) = viewModel.getSelectedCategory()
        binding.categories.categorySelector.setText(category.title)
        binding.categories.periodSelector.setText(interval.title)
        binding.categories.periodSelector.isVisible = category == UICategoryType.TOP
        binding.categories.liked.isSelected = viewModel.likedState
        // The liked filter is shown fully opaque when on and half transparent when off.
        binding.categories.liked.alpha = if (viewModel.likedState) 1f else 0.5f
    }

    private fun setupToolbar() {
        binding.menuBtn.setOnClickListener {
            HamburgerMenuPopupBuilder.showMenu(
                requireContext(),
                (creditsSummary?.summaryCount ?: 0).toString(),
                binding.menuBtn,
                balance = {
                    UserCreditsBalanceFragment()
                        .show(childFragmentManager, UserCreditsBalanceFragment::class.java.simpleName)
                },
                settings = {
                    CharactersCategorySettingsFragment.newInstance()
                        .show(childFragmentManager, CharactersCategorySettingsFragment::class.simpleName)
                },
                logout = { showLogoutDialog() }
            )
        }
        binding.addCharacterBtn.setOnClickListener {
            CharactersFeedPopupBuilder.showCreationPopup(
                requireContext(),
                binding.addCharacterBtn,
                createCharacter = {
                    CharacterCreationFragment.newInstance(null)
                        .show(childFragmentManager, CharacterCreationFragment::class.simpleName)
                },
                createGroupChat = {
                    CharacterSelectionFragment.newInstance(ActionType.EDIT, null, null)
                        .show(childFragmentManager, CharacterSelectionFragment::class.java.name)
                }
            )
        }
        binding.charactersBtn.setOnClickListener {
            navigateTo(R.id.charactersFeedFragment, R.id.action_charactersFeedFragment_to_userCharactersFragment)
        }
        binding.notificationBtn.setOnClickListener {
            navigateTo(R.id.charactersFeedFragment, R.id.action_charactersFeedFragment_to_notificationsFragment)
        }
        binding.searchBtn.setOnClickListener {
            navigateTo(R.id.charactersFeedFragment, R.id.action_charactersFeedFragment_to_charactersSearchFragment)
        }
    }

    private fun processStructure(structure: UICharactersFeedStructure) {
        if (_binding == null) return
        // Copied so the field does not share the structure's list.
        categories = ArrayList(structure.categories)
        mCharactersAdapter.submitList(structure.charactersPage)
        mLorebooksAdapter.submitList(structure.lorebooksPage)
        processChats(structure.chatsPage)
        // Chips are redrawn after categories is replaced, since savedCategoriesWithSelection reads
        // that field.
        mCategoriesAdapter.refresh(getString(R.string.All_characters), savedCategoriesWithSelection())
        showFeed(viewModel.feedType)
        showFilters()
    }

    /**
     * The chip row shows the feed's categories with the active feed's selection (tags are matched
     * by title); the "All" chip is added by the adapter.
     */
    private fun savedCategoriesWithSelection(): ArrayList<UICharactersCategory> {
        // Collects the identifiers of the saved categories marked selected. For example, a saved
        // entry with identifier "Fantasy" and selected set marks the chip titled "Fantasy".
        val selected = viewModel.getSavedCategories().filter { it.selected }.map { it.identifier }.toSet()
        // Changes the stored category objects in place, so the selection also stays on them for
        // later redraws.
        categories.forEach { if (selected.contains(it.title.get())) it.select() else it.deselect() }
        // A new list holding the same category objects.
        return ArrayList(categories)
    }

    private fun processChats(page: UIPaginatedPage<UIChatPreview>) {
        if (_binding == null) return
        mChatsAdapter.submitList(page)
        // Hidden on the lorebooks tab even when chats exist, which matches showFeed.
        binding.lastChatsLayout.isVisible =
            viewModel.feedType == UITavernFeedType.TAVERN && mChatsAdapter.items.isNotEmpty()
    }

    private fun showClaimDialog(info: UICreditsSummaryInfo) {
        DialogBuilder.showClaimBeansDialog(info, requireContext(), object : IDialogListener {
            override fun onPrimaryButtonClick() {
                // Bean claims go through the view model; the secondary button opens the purchase
                // screen instead.
                viewModel.claimBeans()
            }

            override fun onSecondaryButtonClick() {
                runIfSafe { showPurchaseScreen(PurchaseSourceViewType.CLAIM_BEANS_VIEW) }
            }

            override fun onDialogDismissed() {}
        })
    }

    private fun showLogoutDialog() {
        DialogBuilder.showLogoutDialog(requireContext(), object : IDialogListener {
            override fun onPrimaryButtonClick() {
                viewModel.logout()
            }

            override fun onDialogDismissed() {}
        })
    }

    /**
     * Called by a purchase sheet opened from this screen once credits were bought.
     */
    fun updateCreditCount() {
        // checkClaim runs in the view's lifecycle scope, so it is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.checkClaim()
        }
    }

    /**
     * Opens the chat just created by the group chat flow started from this screen.
     */
    fun navigateToNewChat(chatUUID: String, name: String?) {
        navigateTo(
            R.id.charactersFeedFragment,
            R.id.action_charactersFeedFragment_to_characterChatFragment,
            bundleOf(
                CharacterChatFragment.KEY_CHAT_UUID to chatUUID,
                CharacterChatFragment.KEY_CHAT_NAME to name
            )
        )
    }

    // Characters

    override fun onCharacterClick(character: UICharacter) {
        // Characters without a uuid cannot open details, so the click is ignored.
        val uuid = character.uuid ?: return
        navigateTo(
            R.id.charactersFeedFragment,
            R.id.action_charactersFeedFragment_to_characterDetailsFragment,
            bundleOf(KEY_CHARACTER_UUID to uuid)
        )
    }

    override fun likeClick(item: UICharacter) {
        viewModel.like(item)
    }

    override fun showCharacterMenu(character: UICharacter) {
        // The popup is anchored to the whole list rather than to the item's view.
        showContextMenu(binding.charactersRV, character)
    }

    override fun tipsClick(creatorId: String) {
        runIfSafe { showTipsScreen(creatorId) }
    }

    override fun showContextMenu(view: View, item: UICharacter) {
        CharactersFeedPopupBuilder.showCharacterContextPopup(
            requireContext(),
            view,
            share = {
                item.uuid?.let { shareContent(YoUtils.buildCharacterShareUrl(it)) }
            },
            hide = {
                viewModel.hideCharacter(item)
                mCharactersAdapter.hideCharacter(item)
            },
            report = { showReportDialog(item) }
        )
    }

    private fun showReportDialog(character: UICharacter) {
        SelectableDialog.buildReportDialog(
            requireContext(),
            object : ISelectableDialogListener {
                override fun select(item: ISelectableItem) {
                    // Reasons without extra text send null as the additional info.
                    report(character, item, null)
                }

                override fun selectWithInfo(item: ISelectableItem, additionalInfo: String) {
                    report(character, item, additionalInfo)
                }
            },
            ReportsLocalManager.getItemsForSelect(ReportReasonSubject.character),
            ReportsLocalManager.getReportTitle(ReportReasonSubject.character)
        )
    }

    private fun report(character: UICharacter, item: ISelectableItem, additionalInfo: String?) {
        runIfSafe {
            // The toast is shown before the report request is made.
            getString(R.string.Report_has_been_sent).showAsToast(requireContext())
            viewModel.reportCharacter(character.uuid, item.identifierAsString, additionalInfo)
        }
    }

    // Lorebooks

    override fun onLorebookClick(character: UILorebookPreview) {
        // Lorebooks without a uuid are ignored; the title goes along with the uuid.
        val uuid = character.uuid ?: return
        navigateTo(
            R.id.charactersFeedFragment,
            R.id.action_charactersFeedFragment_to_lorebookDetailsFragment,
            bundleOf(
                LorebookDetailsFragment.KEY_LOREBOOK_ID to uuid,
                LorebookDetailsFragment.KEY_LOREBOOK_TITLE to character.title.get()
            )
        )
    }

    override fun showLorebookMenu(character: UILorebookPreview) {}

    override fun lorebookLikeClick(item: UILorebookPreview) {
        viewModel.likeLorebook(item)
    }

    override fun showLorebookContextMenu(view: View, item: UILorebookPreview) {}

    // Chats

    override fun onChatClick(chat: UIChatPreview) {
        val uuid = chat.uuid ?: return
        // Opening an existing chat uses the same route as a newly created one.
        navigateToNewChat(uuid, chat.name)
    }

    override fun onChatLongClick(chat: UIChatPreview) {
        DialogBuilder.showDeleteChatConfirmationDialog(requireContext(), object : IDialogListener {
            override fun onDestructiveButtonClick() {
                // Removed from the strip at once, as well as through the view model.
                viewModel.deleteChat(chat.uuid)
                mChatsAdapter.deleteChat(chat)
            }

            override fun onDialogDismissed() {}
        })
    }

    // Categories

    override fun onCategoryClick(selectedCategories: List<String>?) {
        // Chip clicks go to the filter of whichever feed is active.
        when (viewModel.feedType) {
            UITavernFeedType.TAVERN -> viewModel.selectCharacterCategories(selectedCategories)
            UITavernFeedType.LOREBOKS -> viewModel.selectLorebookCategories(selectedCategories)
        }
    }

    companion object {
        const val KEY_CHARACTER_UUID = "KEY_CHARACTER_UUID"
    }
}
