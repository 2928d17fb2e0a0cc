/*
 * Shows a full-height bottom sheet where the user picks a character or chat to apply a lorebook
 * to, then confirms the choice and passes it to LorebookApplyViewModel. Three top tabs switch
 * among three included containers: the user's own characters, their chats and the public
 * characters feed. Each container has its own view model, adapter, pull-to-refresh and paging
 * scroll listener. Any item tap goes through onEntitySelected to a confirmation dialog, whose
 * primary button calls applyLorebook with the UUID read from the arguments in onCreate. On success
 * the parent detail screen opens the new chat and the sheet dismisses, while onPause stores the
 * own-character and chat lists so the next start can restore them instead of refetching.
 */
package com.zallelix.yodayo.ui.screens.tavern.lorebook.apply

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayout
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.FragmentLorebookApplyBinding
import com.zallelix.yodayo.databinding.LayoutLorebookApplyCharactersBinding
import com.zallelix.yodayo.databinding.LayoutLorebookApplyChatsBinding
import com.zallelix.yodayo.databinding.LayoutLorebookApplyPublicCharactersBinding
import com.zallelix.yodayo.ui.dialogs.baseDialog.DialogBuilder
import com.zallelix.yodayo.ui.dialogs.baseDialog.IDialogListener
import com.zallelix.yodayo.ui.dialogs.category.CategoryPickerBottomSheet
import com.zallelix.yodayo.ui.dialogs.popup.CharactersFeedPopupBuilder
import com.zallelix.yodayo.ui.model.chat.UIChatPreview
import com.zallelix.yodayo.ui.model.tavern.UICharacter
import com.zallelix.yodayo.ui.screens.feed.UICategoryType
import com.zallelix.yodayo.ui.screens.tavern.characters.CharactersFeedViewModel
import com.zallelix.yodayo.ui.screens.tavern.characters.adapters.CharactersAdapter
import com.zallelix.yodayo.ui.screens.tavern.characters.adapters.ChatsPreviewAdapter
import com.zallelix.yodayo.ui.screens.tavern.characters.adapters.ICharacterListener
import com.zallelix.yodayo.ui.screens.tavern.characters.adapters.IChatsPreviewListener
import com.zallelix.yodayo.ui.screens.tavern.chats.UIChatTabType
import com.zallelix.yodayo.ui.screens.tavern.chats.UserChatsViewModel
import com.zallelix.yodayo.ui.screens.tavern.lorebook.details.LorebookDetailsFragment
import com.zallelix.yodayo.ui.screens.tavern.userChaarcters.UserCharacterViewModel
import com.zallelix.yodayo.ui.screens.tavern.userChaarcters.UserCharactersPublishStatus
import com.zallelix.yodayo.yoUtils.collectSharedFlow
import com.zallelix.yodayo.yoUtils.launchOnStart
import com.zallelix.yodayo.yoUtils.setTint
import com.zallelix.yodayo.yoUtils.showRestError
import com.zallelix.yodayo.yoUtils.recyclerView.PaginatedScrollListener
import com.zallelix.yodayo.yoUtils.recyclerView.YoPaginationListener

/**
 * The fragment passes itself as the listener to all three adapters. Taps from the own-characters
 * grid and from the public grid therefore land in the same onCharacterClick and likeClick.
 */
class LorebookApplyFragment :
    BottomSheetDialogFragment(),
    ICharacterListener,
    IChatsPreviewListener {

    companion object {
        const val KEY_LOREBOOK_UUID = "KEY_LOREBOOK_UUID"

        /**
         * Stores the UUID under KEY_LOREBOOK_UUID, where onCreate reads it back. A sheet created
         * without this factory has a null lorebookUUID, and confirming the dialog then never
         * reaches applyLorebook.
         */
        fun newInstance(lorebookUUID: String): LorebookApplyFragment {
            return LorebookApplyFragment().apply {
                arguments = bundleOf(KEY_LOREBOOK_UUID to lorebookUUID)
            }
        }
    }

    /**
     * Each value is set as the tag of one top tab. onTabSelected reads the tag back to decide
     * which container to show.
     */
    private enum class MainTab {
        MY_CHARACTERS,
        CHATS,
        PUBLIC_CHARACTERS,
    }

    /**
     * These backing fields are set in onCreateView and cleared in onDestroyView. The non-null
     * getters below go through checkNotNull, so touching a binding outside that window throws
     * IllegalStateException. This is why the popup callbacks check _publicCharactersBinding first.
     */
    private var _binding: FragmentLorebookApplyBinding? = null
    private var _charactersBinding: LayoutLorebookApplyCharactersBinding? = null
    private var _chatsBinding: LayoutLorebookApplyChatsBinding? = null
    private var _publicCharactersBinding: LayoutLorebookApplyPublicCharactersBinding? = null

    private val binding: FragmentLorebookApplyBinding get() = checkNotNull(_binding)
    private val charactersBinding: LayoutLorebookApplyCharactersBinding
        get() = checkNotNull(_charactersBinding)
    private val chatsBinding: LayoutLorebookApplyChatsBinding
        get() = checkNotNull(_chatsBinding)
    private val publicCharactersBinding: LayoutLorebookApplyPublicCharactersBinding
        get() = checkNotNull(_publicCharactersBinding)

    /**
     * viewModels() scopes each instance to this fragment. The three list view models therefore
     * outlive configuration changes but are separate from instances owned by other screens.
     */
    private val charactersViewModel: UserCharacterViewModel by viewModels()
    private val chatsViewModel: UserChatsViewModel by viewModels()
    private val publicCharactersViewModel: CharactersFeedViewModel by viewModels()
    private val viewModel: LorebookApplyViewModel by viewModels()

    /**
     * These are created in the setup methods during onViewCreated. onPause reads characterAdapter
     * and chatsAdapter, so it depends on that setup having run first.
     */
    private lateinit var characterAdapter: CharactersAdapter
    private lateinit var chatsAdapter: ChatsPreviewAdapter
    private lateinit var publicCharactersAdapter: CharactersAdapter

    private var lorebookUUID: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument leaves this null, and the confirm handler then does nothing.
        lorebookUUID = arguments?.getString(KEY_LOREBOOK_UUID)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentLorebookApplyBinding.inflate(inflater, container, false)
        // The three section layouts are already part of the main layout, so bind() only wraps
        // their existing roots. This must run after the main inflate, because binding.containerX
        // is read here.
        _charactersBinding = LayoutLorebookApplyCharactersBinding.bind(binding.containerCharacters.root)
        _chatsBinding = LayoutLorebookApplyChatsBinding.bind(binding.containerChats.root)
        _publicCharactersBinding = LayoutLorebookApplyPublicCharactersBinding.bind(binding.containerPublicCharacters.root)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupMainTabs()
        setupCharactersSection()
        setupChatsSection()
        setupPublicCharactersSection()
        // Dragging is disabled in onCreateDialog, so swiping the sheet down does not dismiss it.
        // This button calls dismiss() directly.
        binding.close.setOnClickListener { dismiss() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing happens after super, so any later flow emission or callback that uses a getter
        // fails at checkNotNull instead of writing to a detached view.
        _charactersBinding = null
        _chatsBinding = null
        _publicCharactersBinding = null
        _binding = null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Stretch the sheet to full screen height and keep it expanded and fixed
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            // If the design_bottom_sheet view is not found, the sheet keeps its default size and
            // behaviour.
            if (bottomSheet != null) {
                // For example, on a screen 2000 px tall the sheet gets height 2000 and peekHeight
                // 1800. Because the state is forced to expanded, collapsing is skipped and
                // dragging is off, the user cannot move the sheet to that peek height.
                val screenHeight = resources.displayMetrics.heightPixels
                bottomSheet.layoutParams.height = screenHeight
                BottomSheetBehavior.from(bottomSheet).apply {
                    peekHeight = (screenHeight * 0.9).toInt()
                    state = BottomSheetBehavior.STATE_EXPANDED
                    skipCollapsed = true
                    isDraggable = false
                }
            }
        }
        return dialog
    }

    private fun setupMainTabs() {
        // The tabs are added before the listener is registered. TabLayout auto-selects the first
        // tab when it is added, but that selection fires no callback, so the initial container
        // visibility comes from the layout itself.
        binding.tabLayoutMain.apply {
            addTab(newTab().setText(R.string.My_characters).setTag(MainTab.MY_CHARACTERS))
            addTab(newTab().setText(R.string.Chats).setTag(MainTab.CHATS))
            addTab(newTab().setText(R.string.Characters).setTag(MainTab.PUBLIC_CHARACTERS))

            addOnTabSelectedListener(
                object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        // A tab with a missing or foreign tag falls into else and leaves
                        // visibility unchanged. Reselecting the current tab is ignored.
                        when (tab?.tag as? MainTab) {
                            MainTab.MY_CHARACTERS -> showContainer(MainTab.MY_CHARACTERS)
                            MainTab.CHATS -> showContainer(MainTab.CHATS)
                            MainTab.PUBLIC_CHARACTERS -> showContainer(MainTab.PUBLIC_CHARACTERS)
                            else -> Unit
                        }
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

                    override fun onTabReselected(tab: TabLayout.Tab?) = Unit
                },
            )
        }
    }

    /**
     * Exactly one container is visible after each call. For example, CHATS shows containerChats
     * and hides the other two.
     */
    private fun showContainer(tab: MainTab) {
        binding.containerCharacters.root.isVisible = tab == MainTab.MY_CHARACTERS
        binding.containerChats.root.isVisible = tab == MainTab.CHATS
        binding.containerPublicCharacters.root.isVisible = tab == MainTab.PUBLIC_CHARACTERS
    }

    private fun setupCharactersSection() {
        characterAdapter = CharactersAdapter(items = arrayListOf(), listener = this)
        charactersBinding.charactersRV.adapter = characterAdapter
        // The own-characters list is a two-column grid.
        charactersBinding.charactersRV.layoutManager = GridLayoutManager(requireContext(), 2)

        // The tabs are added in the order PUBLIC, PRIVATE, DRAFT, UNLISTED. launchOnStart selects
        // by index 0 to 3, so this order must stay in step with it.
        charactersBinding.tabLayoutCharacters.apply {
            addTab(newTab().setText(R.string.Public).setTag(UserCharactersPublishStatus.PUBLIC))
            addTab(newTab().setText(R.string.Private).setTag(UserCharactersPublishStatus.PRIVATE))
            addTab(newTab().setText(R.string.Draft).setTag(UserCharactersPublishStatus.DRAFT))
            addTab(newTab().setText(R.string.Unlisted).setTag(UserCharactersPublishStatus.UNLISTED))

            addOnTabSelectedListener(
                object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        (tab?.tag as? UserCharactersPublishStatus)?.let { status ->
                            if (charactersViewModel.lastCategory != status) {
                                charactersBinding.refreshLayoutCharacters.isRefreshing = true
                            }
                            charactersViewModel.selectCharacterCategory(status)
                        }
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

                    override fun onTabReselected(tab: TabLayout.Tab?) = Unit
                },
            )
        }

        charactersBinding.charactersRV.addOnScrollListener(
            PaginatedScrollListener(
                object : YoPaginationListener {
                    override fun loadMore() {
                        // canMakeQuery gates paging, so repeated scroll callbacks do not start a
                        // new request while the view model refuses one. Paging passes false, while
                        // refresh and the first load pass true.
                        if (!charactersViewModel.canMakeQuery) return
                        charactersViewModel.getUserCharactersByCategory(false)
                    }
                },
            ),
        )

        charactersBinding.refreshLayoutCharacters.setOnRefreshListener {
            charactersViewModel.getUserCharactersByCategory(true)
        }

        // On each start, the tab matching lastCategory is selected first. If that tab is already
        // the selected one, TabLayout treats it as a reselection, which is ignored. The list is
        // then either restored from the state saved in onPause or fetched from scratch.
        launchOnStart {
            when (charactersViewModel.lastCategory) {
                UserCharactersPublishStatus.PUBLIC -> charactersBinding.tabLayoutCharacters.getTabAt(0)?.select()
                UserCharactersPublishStatus.PRIVATE -> charactersBinding.tabLayoutCharacters.getTabAt(1)?.select()
                UserCharactersPublishStatus.DRAFT -> charactersBinding.tabLayoutCharacters.getTabAt(2)?.select()
                UserCharactersPublishStatus.UNLISTED -> charactersBinding.tabLayoutCharacters.getTabAt(3)?.select()
            }

            if (charactersViewModel.hasSavedState()) {
                // These items come from saveState in onPause. The empty layout is decided from
                // what was restored, because no page arrives through the flow in this branch.
                characterAdapter.submitSavedState(charactersViewModel.restoreCharacters())
                setCharactersEmptyState(characterAdapter.items.isEmpty())
            } else {
                charactersBinding.refreshLayoutCharacters.isRefreshing = true
                charactersViewModel.getUserCharactersByCategory(true)
            }
        }

        collectSharedFlow(charactersViewModel.uiCharactersFlow) { page ->
            charactersBinding.refreshLayoutCharacters.isRefreshing = false
            // The empty layout appears only when the first page comes back empty. An empty later
            // page keeps whatever is already shown visible.
            setCharactersEmptyState(page.firstPage && page.items.isEmpty())
            characterAdapter.submitList(page)
        }

        // On an error the spinner stops and the error is shown, while the list keeps its current
        // items.
        collectSharedFlow(charactersViewModel.uiErrorFlow) {
            charactersBinding.refreshLayoutCharacters.isRefreshing = false
            showRestError(it)
        }
    }

    private fun setCharactersEmptyState(isDataEmpty: Boolean) {
        charactersBinding.emptyLayoutCharacters.isVisible = isDataEmpty
    }

    private fun setupChatsSection() {
        chatsAdapter = ChatsPreviewAdapter(items = arrayListOf(), listener = this, inlineView = true)
        chatsBinding.chatsRV.adapter = chatsAdapter
        // Chats are shown as a single vertical list.
        chatsBinding.chatsRV.layoutManager = LinearLayoutManager(requireContext())

        chatsBinding.tabLayoutChats.apply {
            addTab(newTab().setText(UIChatTabType.ALL_CHATS.title).setTag(UIChatTabType.ALL_CHATS))
            addTab(newTab().setText(UIChatTabType.RECENT_CHATS.title).setTag(UIChatTabType.RECENT_CHATS))
            addOnTabSelectedListener(
                object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        (tab?.tag as? UIChatTabType)?.let { tabType ->
                            chatsViewModel.onChatsTabSelected(tabType)
                            // Unlike the character tabs, this sets the spinner on every real tab
                            // change, after the view model has been told of the new tab.
                            chatsBinding.refreshLayoutChats.isRefreshing = true
                        }
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

                    override fun onTabReselected(tab: TabLayout.Tab?) = Unit
                },
            )
        }

        chatsBinding.chatsRV.addOnScrollListener(
            PaginatedScrollListener(
                object : YoPaginationListener {
                    override fun loadMore() {
                        if (!chatsViewModel.canMakeChatsQuery) return
                        chatsViewModel.loadMoreChats()
                    }
                },
            ),
        )

        chatsBinding.refreshLayoutChats.setOnRefreshListener {
            chatsViewModel.refreshChats()
        }

        // Here the restore or refresh happens before the tab is synced, which is the reverse of
        // the characters section. Selecting a different tab then also goes through onTabSelected,
        // which calls onChatsTabSelected and turns the spinner on.
        launchOnStart {
            if (chatsViewModel.hasSavedState()) {
                chatsBinding.refreshLayoutChats.isRefreshing = false
                chatsAdapter.submitSavedState(chatsViewModel.getSavedChats())
                setChatsEmptyState(chatsAdapter.items.isEmpty())
            } else {
                chatsBinding.refreshLayoutChats.isRefreshing = true
                chatsViewModel.refreshChats()
            }

            when (chatsViewModel.selectedTab) {
                UIChatTabType.ALL_CHATS -> {
                    // Indices 0 and 1 match the order in which ALL_CHATS and RECENT_CHATS were
                    // added.
                    chatsBinding.tabLayoutChats.selectTab(chatsBinding.tabLayoutChats.getTabAt(0))
                }

                UIChatTabType.RECENT_CHATS -> {
                    chatsBinding.tabLayoutChats.selectTab(chatsBinding.tabLayoutChats.getTabAt(1))
                }
            }
        }

        collectSharedFlow(chatsViewModel.uiChatsFlow) { page ->
            chatsBinding.refreshLayoutChats.isRefreshing = false
            chatsAdapter.submitList(page)
            // The empty state is read from the adapter after submitList, not from the page itself,
            // so it reflects the whole list the adapter now holds.
            setChatsEmptyState(chatsAdapter.items.isEmpty())
        }

        collectSharedFlow(chatsViewModel.uiErrorFlow) {
            chatsBinding.refreshLayoutChats.isRefreshing = false
            showRestError(it)
        }
    }

    private fun setChatsEmptyState(isDataEmpty: Boolean) {
        chatsBinding.emptyLayoutChats.isVisible = isDataEmpty
    }

    private fun setupPublicCharactersSection() {
        publicCharactersAdapter = CharactersAdapter(items = arrayListOf(), listener = this)
        publicCharactersBinding.publicCharactersRV.adapter = publicCharactersAdapter
        // The public characters feed is a two-column grid, like the own-characters grid.
        publicCharactersBinding.publicCharactersRV.layoutManager = GridLayoutManager(requireContext(), 2)

        publicCharactersBinding.categories.categorySelector.setOnClickListener {
            // The popup can report back after the view is destroyed. These checks stop the binding
            // getters from throwing in that case.
            if (!isAdded || _publicCharactersBinding == null) return@setOnClickListener
            CharactersFeedPopupBuilder.showCategoriesPopup(
                context = requireContext(),
                anchorView = publicCharactersBinding.categories.categorySelector,
            ) { category ->
                if (!isAdded || _publicCharactersBinding == null) return@showCategoriesPopup
                // The period selector is shown only for TOP. This runs before the same-category
                // check, so picking the current category still corrects its visibility.
                publicCharactersBinding.categories.periodSelector.isVisible = category == UICategoryType.TOP
                // The label is compared with the category's title string. Picking the category
                // already shown returns early, so the view model is not asked to reload.
                if (publicCharactersBinding.categories.categorySelector.text.toString() == getString(category.title)) return@showCategoriesPopup
                publicCharactersBinding.categories.categorySelector.setText(category.title)
                publicCharactersViewModel.selectCharactersCategory(category)
            }
        }

        // The lora selector is hidden unless this line makes it visible. The picker gets a new
        // ArrayList copied from the saved categories, and the result goes back through
        // saveSelectCategories.
        publicCharactersBinding.categories.loraSelector.isVisible = true
        publicCharactersBinding.categories.loraSelector.setOnClickListener {
            if (!isAdded || _publicCharactersBinding == null) return@setOnClickListener
            CategoryPickerBottomSheet.show(
                fragmentManager = childFragmentManager,
                categories = ArrayList(publicCharactersViewModel.getSavedCategories()),
            ) { selected ->
                if (!isAdded || _publicCharactersBinding == null) return@show
                publicCharactersViewModel.saveSelectCategories(selected)
            }
        }

        publicCharactersBinding.categories.periodSelector.setOnClickListener {
            if (!isAdded || _publicCharactersBinding == null) return@setOnClickListener
            CharactersFeedPopupBuilder.showIntervalsPopup(
                context = requireContext(),
                anchorView = publicCharactersBinding.categories.periodSelector,
            ) { interval ->
                if (!isAdded || _publicCharactersBinding == null) return@showIntervalsPopup
                // This follows the same rule as the category popup: choosing the interval already
                // shown does nothing.
                if (publicCharactersBinding.categories.periodSelector.text.toString() == getString(interval.title)) return@showIntervalsPopup
                publicCharactersBinding.categories.periodSelector.setText(interval.title)
                publicCharactersViewModel.selectInterval(interval)
            }
        }

        publicCharactersBinding.categories.liked.setOnClickListener {
            // The toggle must run before likedState is read, so the button style reflects the new
            // value. Filtering runs last.
            publicCharactersViewModel.filterLiked()
            processLikeButtonState(publicCharactersViewModel.likedState)
            publicCharactersViewModel.filterCharacters()
        }

        publicCharactersBinding.publicCharactersRV.addOnScrollListener(
            PaginatedScrollListener(
                object : YoPaginationListener {
                    override fun loadMore() {
                        if (!publicCharactersViewModel.canMakeCharactersQuery) return
                        publicCharactersViewModel.loadMoreCharacters()
                    }
                },
            ),
        )

        publicCharactersBinding.refreshLayoutPublicCharacters.setOnRefreshListener {
            // Pull-to-refresh uses the same entry point as the start hook, with recent chats
            // excluded.
            publicCharactersViewModel.getInitialData(loadRecentChats = false)
        }

        // Runs on every start. Whether data is fetched again is left to getInitialData.
        launchOnStart {
            publicCharactersViewModel.getInitialData(loadRecentChats = false)
        }

        // Spinner state here comes from the view model's loader flow. The other collectors below
        // only ever turn the spinner off.
        collectSharedFlow(publicCharactersViewModel.uiLoaderFlow) { isLoading ->
            publicCharactersBinding.refreshLayoutPublicCharacters.isRefreshing = isLoading
        }

        collectSharedFlow(publicCharactersViewModel.uiStateFlow) { state ->
            publicCharactersBinding.refreshLayoutPublicCharacters.isRefreshing = false
            // The full state replaces the page and both labels. A null interval leaves the period
            // label showing its previous text. The period selector's visibility follows the same
            // TOP rule as the popup.
            publicCharactersAdapter.submitList(state.charactersPage)
            publicCharactersBinding.categories.categorySelector.setText(state.category.title)
            state.interval?.let { interval ->
                publicCharactersBinding.categories.periodSelector.setText(interval.title)
            }
            publicCharactersBinding.categories.periodSelector.isVisible =
                state.category == UICategoryType.TOP
        }

        collectSharedFlow(publicCharactersViewModel.uiCharactersFlow) { page ->
            publicCharactersBinding.refreshLayoutPublicCharacters.isRefreshing = false
            // Pages from loadMoreCharacters and filtering arrive here without touching the labels.
            publicCharactersAdapter.submitList(page)
        }

        collectSharedFlow(publicCharactersViewModel.uiErrorFlow) {
            publicCharactersBinding.refreshLayoutPublicCharacters.isRefreshing = false
            showRestError(it)
        }

        // These collectors belong to the apply view model, not to the public feed. They drive the
        // whole-sheet loader and the apply error and success results.
        collectSharedFlow(viewModel.uiLoadingFlow) { isLoading ->
            if (isLoading) {
                binding.binaryLoaderView.show()
            } else {
                binding.binaryLoaderView.hide()
            }
        }

        collectSharedFlow(viewModel.uiErrorFlow) {
            showRestError(it)
        }

        collectSharedFlow(viewModel.uiSuccessFlow) { result ->
            processLorebookSuccessFlow(result)
        }
    }

    private fun processLorebookSuccessFlow(result: LorebookApplyingResult) {
        (parentFragment as? LorebookDetailsFragment)?.navigateToChat(result.chatUUID)
        dismiss()
    }

    private fun setPublicCharactersEmptyState(isDataEmpty: Boolean) {
        publicCharactersBinding.emptyLayoutPublicCharacters.isVisible = isDataEmpty
    }

    /**
     * When liked is true, the button gets the bordered background and primary tint, and the
     * category and period selectors are dimmed to 0.6 alpha and disabled. This keeps those filters
     * from changing while the liked filter is on. When liked is false, all of that is reversed.
     */
    private fun processLikeButtonState(liked: Boolean) {
        when (liked) {
            true -> {
                publicCharactersBinding.categories.liked.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.bg_base_rounded_corners_with_border,
                )
                publicCharactersBinding.categories.liked.setTint(requireContext(), R.color.primary)
                publicCharactersBinding.categories.categorySelector.apply {
                    alpha = 0.6f
                    isEnabled = false
                }
                publicCharactersBinding.categories.periodSelector.apply {
                    alpha = 0.6f
                    isEnabled = false
                }
            }

            false -> {
                publicCharactersBinding.categories.liked.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.bg_default_with_icon_border,
                )
                publicCharactersBinding.categories.liked.setTint(requireContext(), R.color.icon_tint)
                publicCharactersBinding.categories.categorySelector.apply {
                    alpha = 1f
                    isEnabled = true
                }
                publicCharactersBinding.categories.periodSelector.apply {
                    alpha = 1f
                    isEnabled = true
                }
            }
        }
    }

    override fun onCharacterClick(character: UICharacter) {
        // Both character grids report taps here, so a character from either list is wrapped as
        // LorebookEntity.Character.
        onEntitySelected(LorebookEntity.Character(character = character))
    }

    override fun showContextMenu(
        view: View,
        item: UICharacter,
    ) {
        // no-op
    }

    override fun likeClick(item: UICharacter) {
        // Like taps from either character grid are forwarded to the public characters view model.
        publicCharactersViewModel.like(item)
    }

    override fun onChatClick(chat: UIChatPreview) {
        // A chat is wrapped as LorebookEntity.Chat and follows the same confirmation path as a
        // character.
        onEntitySelected(LorebookEntity.Chat(chat = chat))
    }

    override fun onChatLongClick(chat: UIChatPreview) {
        // no-op
    }

    override fun showCharacterMenu(character: UICharacter) {
        // no-op
    }

    private fun onEntitySelected(entity: LorebookEntity) {
        showConfirmApplyingDialog(entity)
    }

    /**
     * Nothing is applied until the user confirms. Dismissing the dialog does nothing, and the
     * primary button calls applyLorebook only when lorebookUUID is non-null. A null entity name is
     * passed to the dialog as an empty name.
     */
    fun showConfirmApplyingDialog(entity: LorebookEntity) {
        val listener =
            object : IDialogListener {
                override fun onDialogDismissed() = Unit

                override fun onPrimaryButtonClick() {
                    super.onPrimaryButtonClick()
                    lorebookUUID?.let { uuid ->
                        viewModel.applyLorebook(
                            lorebookUUID = uuid,
                            entity = entity,
                        )
                    }
                }
            }
        DialogBuilder.showLorebookApplyingDialog(
            context = requireContext(),
            name = entity.entityName ?: "",
            listener = listener,
        )
    }

    override fun onPause() {
        super.onPause()
        // Saving here is what lets launchOnStart take the hasSavedState branch on the next start
        // and skip the refetch. The public feed is not saved, because its start hook calls
        // getInitialData every time.
        charactersViewModel.saveState(characterAdapter.items)
        chatsViewModel.saveState(chatsAdapter.items)
    }
}
