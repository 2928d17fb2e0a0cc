/*
 * Runs the tavern screen's two feeds, characters and lorebooks, plus its chat list. It calls use
 * cases and pushes results, errors and loader state to the UI through shared flows. feedType
 * decides which feed's category, interval, liked flag and tag list the filter, refresh and
 * load-more methods change, so the same UI calls drive whichever feed is shown. Paging stays
 * blocked until getInitialData or a getSaved* call opens the canMake*Query flags; each request
 * then closes its flag while in flight and reopens it when a result arrives. Saved lists keep the
 * last shown items so a recreated view can restore them instead of reloading, and search shares
 * the character flow and tag list with filtering.
 */
package com.zallelix.yodayo.ui.screens.tavern.characters

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zallelix.yodayo.rest.api.chat.YoChatRepository
import com.zallelix.yodayo.rest.api.lorebook.YoLorebookRepository
import com.zallelix.yodayo.rest.api.report.YoReportRepository
import com.zallelix.yodayo.rest.api.report.model.YoCharacterReport
import com.zallelix.yodayo.rest.api.tavern.YoTavernRepository
import com.zallelix.yodayo.rest.api.tavern.model.YoRequestInterval
import com.zallelix.yodayo.storages.TemporaryStorage
import com.zallelix.yodayo.storages.userManager.UserLocalManager
import com.zallelix.yodayo.ui.customViews.tagView.TagItem
import com.zallelix.yodayo.ui.model.UIError
import com.zallelix.yodayo.ui.model.UIPaginatedPage
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.chat.UIChatPreview
import com.zallelix.yodayo.ui.model.lorebook.UILorebookPreview
import com.zallelix.yodayo.ui.model.tavern.UICharacter
import com.zallelix.yodayo.ui.model.tavern.UICharactersCategory
import com.zallelix.yodayo.ui.model.tavern.getAsTag
import com.zallelix.yodayo.ui.screens.feed.UICategoryType
import com.zallelix.yodayo.ui.screens.purchases.placeHolder.UICreditsSummaryInfo
import com.zallelix.yodayo.ui.screens.tavern.groupChat.GroupChatStorage
import com.zallelix.yodayo.ui.useCases.characters.LikeCharacterUseCase
import com.zallelix.yodayo.ui.useCases.characters.ReportCharacterUseCase
import com.zallelix.yodayo.ui.useCases.characters.RequestCategoriesUseCase
import com.zallelix.yodayo.ui.useCases.characters.RequestCharactersFeedStructureUseCase
import com.zallelix.yodayo.ui.useCases.characters.RequestCharactersForCategoryUseCase
import com.zallelix.yodayo.ui.useCases.chats.ChatUseCase
import com.zallelix.yodayo.ui.useCases.chats.RequestChatsUseCase
import com.zallelix.yodayo.ui.useCases.credits.CreditsUseCase
import com.zallelix.yodayo.ui.useCases.lorebooks.LikeLorebookUseCase
import com.zallelix.yodayo.ui.useCases.lorebooks.RequestLorebooksUseCase
import com.zallelix.yodayo.ui.useCases.search.SearchCharactersUseCase
import com.zallelix.yodayo.ui.useCases.user.LogoutUseCase
import com.zallelix.yodayo.ui.useCases.user.RequestUserProfileUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * Keeps per-feed filter state in mutable fields; most public methods launch a coroutine in
 * viewModelScope, so their work finishes after they return and is cancelled when the ViewModel is
 * cleared.
 */
class CharactersFeedViewModel : ViewModel() {

    /**
     * Every flow here is a MutableSharedFlow with no replay, so a value emitted while nothing
     * collects is dropped; the UI must already be collecting before it triggers a request.
     */
    private val _uiLoaderFlow = MutableSharedFlow<Boolean>()
    val uiLoaderFlow: SharedFlow<Boolean> = _uiLoaderFlow.asSharedFlow()

    /**
     * Emits true only after updateChat succeeds and the group chat switch has been confirmed.
     */
    private val _uiChatUpdateFlow = MutableSharedFlow<Boolean>()
    val uiChatUpdateFlow: SharedFlow<Boolean> = _uiChatUpdateFlow.asSharedFlow()

    /**
     * Carries the whole first screen from getInitialData: categories, the first pages of the feeds
     * and the chats.
     */
    private val _uiStateFlow = MutableSharedFlow<UICharactersFeedStructure>()
    val uiStateFlow: SharedFlow<UICharactersFeedStructure> = _uiStateFlow.asSharedFlow()

    /**
     * Filtering, paging and search all emit here, so the collector gets search pages and feed
     * pages through the same flow.
     */
    private val _uiCharactersFlow = MutableSharedFlow<UIPaginatedPage<UICharacter>>()
    val uiCharactersFlow: SharedFlow<UIPaginatedPage<UICharacter>> =
        _uiCharactersFlow.asSharedFlow()

    private val _uiLorebooksFlow = MutableSharedFlow<UIPaginatedPage<UILorebookPreview>>()
    val uiLorebooksFlow: SharedFlow<UIPaginatedPage<UILorebookPreview>> =
        _uiLorebooksFlow.asSharedFlow()

    private val _uiChatsFlow = MutableSharedFlow<UIPaginatedPage<UIChatPreview>>()
    val uiChatsFlow: SharedFlow<UIPaginatedPage<UIChatPreview>> = _uiChatsFlow.asSharedFlow()

    private val _uiErrorFlow = MutableSharedFlow<UIError>()
    val uiErrorFlow: SharedFlow<UIError> = _uiErrorFlow.asSharedFlow()

    private val _uiLogoutFlow = MutableSharedFlow<Boolean>()
    val uiLogoutFlow: SharedFlow<Boolean> = _uiLogoutFlow.asSharedFlow()

    /**
     * Fires at most once per ViewModel instance, gated by needToShowClaimDialog in checkClaim.
     */
    private val _uiClaimDialog = MutableSharedFlow<UICreditsSummaryInfo>()
    val uiClaimDialog: SharedFlow<UICreditsSummaryInfo> = _uiClaimDialog.asSharedFlow()

    /**
     * Gets cached credits from UserLocalManager first, then fresh values from checkClaim and
     * claimBeans.
     */
    private val _uiCreditUpdateFlow = MutableSharedFlow<UICreditsSummaryInfo>()
    val uiCreditUpdateFlow: SharedFlow<UICreditsSummaryInfo> = _uiCreditUpdateFlow.asSharedFlow()

    /**
     * Pagination gates: false before a first page is loaded or restored and while a request of
     * that kind is in flight; the load-more methods return early while they are false.
     */
    var canMakeCharactersQuery = false
    var canMakeChatsQuery = false
    var canMakeLorebooksQuery = false

    /**
     * "-" marks that the character list is not showing search results; filterCharacters and
     * filterLorebooks reset it, so a later search with different text is not skipped as a repeat.
     */
    var lastSearchQuery = "-"
    /**
     * The NSFW setting the saved character state belongs to; hasCharactersSavedState and search
     * refresh it from UserLocalManager.
     */
    var includeNSFW = false

    /**
     * Character feed filters; the lorebook feed keeps its own set below, and feedType picks which
     * set the selectors change.
     */
    private var currentCategory = UICategoryType.HOT
    private var currentInterval = YoRequestInterval.daily
    private var likedSelected = false
    /**
     * Chooses recent chats over the general chat list in refreshChats and loadMoreChats;
     * getInitialData sets it.
     */
    var shouldLoadRecentChats = false
    private val currentSelectedTags = arrayListOf<String>()


    private var currentLorebooksCategory = UICategoryType.HOT
    /**
     * Lorebooks start on the monthly interval while characters start on daily.
     */
    private var currentLorebooksInterval = YoRequestInterval.monthly
    private var likedLorebookSelected = false
    private val currentLorebooksSelectedTags = arrayListOf<String>()

    /**
     * Each stays null until first saved; hasCharactersSavedState readiness needs characters, chats
     * and categories to be non-null.
     */
    private var savedCategories: ArrayList<UICharactersCategory>? = null
    private var savedLorebooks: ArrayList<UILorebookPreview>? = null
    private var savedLorebooksCategories: ArrayList<UICharactersCategory>? = null

    private var savedCharacters: ArrayList<UICharacter>? = null
    private var savedChats: ArrayList<UIChatPreview>? = null

    var feedType: UITavernFeedType = UITavernFeedType.TAVERN

    /**
     * Reports the liked toggle of the active feed, the same flag filterLiked flips.
     */
    val likedState: Boolean
        get() {
            return when (feedType) {
                UITavernFeedType.TAVERN -> likedSelected
                UITavernFeedType.LOREBOKS -> likedLorebookSelected
            }
        }

    private val tavernRepository = YoTavernRepository()
    private val chatRepository = YoChatRepository()
    private val lorebookRepository = YoLorebookRepository()

    private val likeUseCase = LikeCharacterUseCase(tavernRepository)
    private val likeLorebookUseCase = LikeLorebookUseCase(lorebookRepository)
    private val chatUseCase = ChatUseCase(chatRepository)

    /**
     * Built with the starting filter values; every refresh and get call below passes the current
     * filters again, so later filter changes reach the requests.
     */
    private val charactersUseCase = RequestCharactersForCategoryUseCase(
        currentCategory, currentInterval, getSelectedTags(), likedSelected, tavernRepository
    )
    private val lastChatsUseCase = RequestChatsUseCase(chatRepository)
    private val categoriesUseCase = RequestCategoriesUseCase(tavernRepository)
    private val userProfileUseCase = RequestUserProfileUseCase()
    private val lorebooksUseCase = RequestLorebooksUseCase(
        currentCategory, currentInterval, getSelectedTags(), likedSelected, tavernRepository
    )
    /**
     * Gets the same use case instances that the paging methods below use.
     */
    private val screenStructureUseCase = RequestCharactersFeedStructureUseCase(
        charactersUseCase, lorebooksUseCase, lastChatsUseCase, categoriesUseCase, userProfileUseCase
    )

    private val claimUseCase = CreditsUseCase()
    private val searchUseCase = SearchCharactersUseCase(tavernRepository)
    /**
     * Cleared by checkClaim the first time the dialog is emitted, which keeps it to one showing
     * per instance.
     */
    var needToShowClaimDialog: Boolean = true

    /**
     * Returns null rather than an empty list, so an empty selection is sent as no tag filter.
     */
    private fun getSelectedTags(): List<String>? {
        return when (feedType) {
            UITavernFeedType.TAVERN -> currentSelectedTags.ifEmpty { null }
            UITavernFeedType.LOREBOKS -> currentLorebooksSelectedTags.ifEmpty { null }
        }
    }

    /**
     * Reuses one list instance and copies the elements in, so later changes to the caller's list
     * do not touch the saved copy.
     */
    fun saveLorebooksState(lorebooks: ArrayList<UILorebookPreview>) {
        if (savedLorebooks == null) {
            savedLorebooks = ArrayList()
        }
        savedLorebooks?.clear()
        savedLorebooks?.addAll(lorebooks)

    }

    /**
     * Replaces both saved lists inside a coroutine; hasCharactersSavedState also needs
     * savedCategories, which only getInitialData fills.
     */
    fun saveCharactersState(characters: ArrayList<UICharacter>, chats: ArrayList<UIChatPreview>) {
        viewModelScope.launch {
            if (savedCharacters == null) {
                savedCharacters = ArrayList()
            }
            savedCharacters?.clear()
            savedCharacters?.addAll(characters)

            if (savedChats == null) {
                savedChats = ArrayList()
            }
            savedChats?.clear()
            savedChats?.addAll(chats)
        }
    }

    /**
     * Copies the tags into a new ArrayList and routes them to the active feed's selection.
     */
    fun saveSelectCategories(it: List<TagItem>) {
        viewModelScope.launch {
            when (feedType) {
                UITavernFeedType.TAVERN -> saveSelectedCharacterCategories(ArrayList(it))
                UITavernFeedType.LOREBOKS -> saveSelectedLorebookCategories(ArrayList(it))
            }
        }
    }

    fun saveSelectedCharacterCategories(categories: ArrayList<TagItem>) {
        // A null identifier becomes an empty string. For example, only "All" selected gives an
        // empty list, so no filter; "Fantasy" and "Romance" selected give both identifiers.
        val selectedIdentifiers = categories.filter { it.selected }.map { it.identifier ?: "" }
        // A lone "All" selection means no tag filter
        if (selectedIdentifiers.size == 1 && selectedIdentifiers.first() == "All") {
            selectCharacterCategories(arrayListOf())
        } else {
            selectCharacterCategories(ArrayList(selectedIdentifiers))
        }
    }

    /**
     * Same rule as the character version, applied to the lorebook tag list.
     */
    fun saveSelectedLorebookCategories(categories: ArrayList<TagItem>) {
        val selectedIdentifiers = categories.filter { it.selected }.map { it.identifier ?: "" }
        if (selectedIdentifiers.size == 1 && selectedIdentifiers.first() == "All") {
            selectLorebookCategories(arrayListOf())
        } else {
            selectLorebookCategories(ArrayList(selectedIdentifiers))
        }
    }

    /**
     * True only when a lorebook list was saved and holds at least one item.
     */
    fun hasLoreBookSavedState(): Boolean {
        return savedLorebooks?.isNotEmpty() == true
    }

    /**
     * If the NSFW setting changed since the state was saved, the lists are emptied but not nulled
     * and false is returned. For example, if the setting flips from off to on, it returns false
     * once; a next call with the setting unchanged returns true with empty lists.
     */
    fun hasCharactersSavedState(): Boolean {
        val nsfwSetting = UserLocalManager.includeNSFW()
        if (nsfwSetting != includeNSFW) {
            savedCharacters?.clear()
            savedChats?.clear()
            savedCategories?.clear()
            includeNSFW = nsfwSetting
            return false
        }
        return savedCharacters != null && savedChats != null && savedCategories != null
    }

    /**
     * Restoring counts as a loaded first page, so lorebook paging is opened again here.
     */
    fun getSavedLorebooks(): ArrayList<UILorebookPreview> {
        canMakeLorebooksQuery = true
        return savedLorebooks ?: arrayListOf()
    }

    /**
     * Reopens character paging, as getSavedLorebooks does for lorebooks.
     */
    fun getSavedCharacters(): ArrayList<UICharacter> {
        canMakeCharactersQuery = true
        return savedCharacters ?: arrayListOf()
    }

    fun getSavedChats(): ArrayList<UIChatPreview> {
        canMakeChatsQuery = true
        // Drops chats that TemporaryStorage marks deleted, changing the saved list itself before
        // returning it.
        savedChats?.removeIf { TemporaryStorage.isChatDeleted(it.uuid) }
        return savedChats ?: arrayListOf()
    }

    /**
     * Rebuilds tag items from the cached categories and marks those in the active feed's
     * selection. For example, categories A, B, C with selection [B] give All(off), A(off), B(on),
     * C(off); an empty selection gives All(on) and the rest off.
     */
    fun getSavedCategories(): ArrayList<TagItem> {
        val categories = savedCategories?.map {
            it.getAsTag()
        }?.toMutableList() ?: mutableListOf()

        val selectedCategories = when (feedType) {
            UITavernFeedType.TAVERN -> currentSelectedTags
            UITavernFeedType.LOREBOKS -> currentLorebooksSelectedTags
        }

        val selectionSet = selectedCategories.toSet()

        // Clears every flag first, so only the current selection is marked whatever getAsTag set.
        categories.forEach {
            it.selected = false
        }

        categories.forEach {
            if (selectionSet.contains(it.identifier)) {
                it.selected = true
            }
        }

        val selectedCount = categories.count { it.selected }
        // "All" is put first and is selected only when no real category is.
        categories.add(0, TagItem("All", "All", selectedCount == 0))
        return ArrayList(categories)
    }

    /**
     * Returns the category and interval of the active feed, for the UI to show the current choice.
     */
    fun getSelectedCategory(): Pair<UICategoryType, YoRequestInterval> {
        return when (feedType) {
            UITavernFeedType.TAVERN -> currentCategory to currentInterval
            UITavernFeedType.LOREBOKS -> currentLorebooksCategory to currentLorebooksInterval
        }
    }

    /**
     * Restarts the chat list from its first page; the loader is hidden before the result or error
     * is emitted.
     */
    fun refreshChats() {
        viewModelScope.launch {
            _uiLoaderFlow.emit(true)
            when (val res =
                if (shouldLoadRecentChats) lastChatsUseCase.refreshRecentChats() else lastChatsUseCase.refresh()) {
                is UIResultWrapper.Error -> {
                    _uiLoaderFlow.emit(false)
                    _uiErrorFlow.emit(res.error)
                }

                is UIResultWrapper.Success -> {
                    _uiLoaderFlow.emit(false)
                    _uiChatsFlow.emit(res.value)
                }
            }
        }
    }

    /**
     * Loads the whole screen in one request, then opens paging, caches categories and the first
     * lorebook page, and shows the screen.
     */
    fun getInitialData(loadRecentChats: Boolean) {
        viewModelScope.launch {
            shouldLoadRecentChats = loadRecentChats
            _uiLoaderFlow.emit(true)

            // Cached credits are pushed before the network call, so a balance shows while the
            // screen loads.
            UserLocalManager.getCreditInfo()?.let { creditInfo ->
                _uiCreditUpdateFlow.emit(creditInfo)
            }

            when (val result = screenStructureUseCase.get(
                likedSelected,
                currentCategory,
                currentInterval,
                currentSelectedTags.ifEmpty { null },
                shouldLoadRecentChats,
                currentLorebooksCategory,
                currentLorebooksInterval,
                currentLorebooksSelectedTags
            )) {
                is UIResultWrapper.Error -> {
                    // Character and chat paging are reopened even on failure, so later load-more
                    // calls are not blocked for good.
                    canMakeCharactersQuery = true
                    canMakeChatsQuery = true
                    _uiLoaderFlow.emit(false)
                    _uiErrorFlow.emit(result.error)
                }

                is UIResultWrapper.Success -> {
                    canMakeCharactersQuery = true
                    canMakeChatsQuery = true
                    canMakeLorebooksQuery = true
                    // Category cache that getSavedCategories and hasCharactersSavedState depend
                    // on.
                    if (savedCategories == null) {
                        savedCategories = ArrayList()
                    }
                    savedCategories?.clear()
                    savedCategories?.addAll(result.value.categories)
                    saveLorebooksState(ArrayList(result.value.lorebooksPage.items))
                    _uiLoaderFlow.emit(false)
                    _uiStateFlow.emit(result.value)
                    // Runs in this same coroutine after the state is emitted, so any claim dialog
                    // follows the loaded screen.
                    checkClaim()
                }
            }
        }
    }

    /**
     * Changes the active feed's category and reloads that feed from its first page.
     */
    fun selectCharactersCategory(category: UICategoryType) {
        when (feedType) {
            UITavernFeedType.TAVERN -> {
                currentCategory = category
                filterCharacters()
            }
            UITavernFeedType.LOREBOKS -> {
                currentLorebooksCategory = category
                filterLorebooks()
            }
        }
    }

    /**
     * Same routing as selectCharactersCategory, for the interval.
     */
    fun selectInterval(interval: YoRequestInterval) {
        when (feedType) {
            UITavernFeedType.TAVERN -> {
                currentInterval = interval
                filterCharacters()
            }
            UITavernFeedType.LOREBOKS -> {
                currentLorebooksInterval = interval
                filterLorebooks()
            }
        }
    }

    /**
     * Replaces the character tag selection (null clears it), then reloads the character feed.
     */
    fun selectCharacterCategories(selectedTags: List<String>?) {
        viewModelScope.launch {
            currentSelectedTags.clear()
            selectedTags?.let { currentSelectedTags.addAll(it) }
            filterCharacters()
        }
    }

    /**
     * Lorebook counterpart of selectCharacterCategories.
     */
    fun selectLorebookCategories(selectedTags: List<String>?) {
        viewModelScope.launch {
            currentLorebooksSelectedTags.clear()
            selectedTags?.let { currentLorebooksSelectedTags.addAll(it) }
            filterLorebooks()
        }
    }

    fun refresh() {
        when (feedType) {
            UITavernFeedType.TAVERN -> filterCharacters()
            UITavernFeedType.LOREBOKS -> filterLorebooks()
        }
    }

    /**
     * Reloads lorebooks from the first page; the flag stays false during the request so load-more
     * cannot run alongside, and the loader is hidden after either outcome.
     */
    fun filterLorebooks() {
        viewModelScope.launch {
            _uiLoaderFlow.emit(true)
            canMakeLorebooksQuery = false
            // Leaves search mode, so the next search call is not treated as a repeat.
            lastSearchQuery = "-"
            when (val result = lorebooksUseCase.refresh(
                likedLorebookSelected,
                currentLorebooksCategory,
                currentLorebooksInterval,
                getSelectedTags()
            )) {
                is UIResultWrapper.Error -> {
                    canMakeLorebooksQuery = true
                    _uiErrorFlow.emit(result.error)
                }

                is UIResultWrapper.Success -> {
                    canMakeLorebooksQuery = true
                    _uiLorebooksFlow.emit(result.value)
                }
            }
            _uiLoaderFlow.emit(false)
        }
    }

    /**
     * Reloads the character feed from its first page, with the same flag, loader and search-reset
     * handling as filterLorebooks.
     */
    fun filterCharacters() {
        viewModelScope.launch {
            _uiLoaderFlow.emit(true)
            canMakeCharactersQuery = false
            lastSearchQuery = "-"
            when (val result = charactersUseCase.refresh(
                likedSelected, currentCategory, currentInterval, getSelectedTags()
            )) {
                is UIResultWrapper.Error -> {
                    canMakeCharactersQuery = true
                    _uiErrorFlow.emit(result.error)
                }

                is UIResultWrapper.Success -> {
                    canMakeCharactersQuery = true
                    _uiCharactersFlow.emit(result.value)
                }
            }
            _uiLoaderFlow.emit(false)
        }
    }

    /**
     * Loads the next page of the active feed; chats page through loadMoreChats instead.
     */
    fun loadMore() {
        when (feedType) {
            UITavernFeedType.TAVERN -> loadMoreCharacters()
            UITavernFeedType.LOREBOKS -> loadMoreLorebooks()
        }
    }

    /**
     * Returns without a request while another lorebook request runs or when the use case has no
     * more pages.
     */
    fun loadMoreLorebooks() {
        if (!canMakeLorebooksQuery) {
            return
        }
        if (!lorebooksUseCase.canLoadMore()) {
            return
        }
        // The flag is cleared before launching, so repeated scroll callbacks arriving before the
        // coroutine runs return early.
        canMakeLorebooksQuery = false
        viewModelScope.launch {
            _uiLoaderFlow.emit(true)
            when (val result = lorebooksUseCase.get(
                likedLorebookSelected,
                currentLorebooksCategory,
                currentLorebooksInterval,
                getSelectedTags()
            )) {


                is UIResultWrapper.Error -> {
                    canMakeLorebooksQuery = true
                    _uiErrorFlow.emit(result.error)
                }

                is UIResultWrapper.Success -> {
                    _uiLorebooksFlow.emit(result.value)
                    canMakeLorebooksQuery = true
                }
            }
            _uiLoaderFlow.emit(false)
        }
    }

    /**
     * Same guards and early flag clearing as loadMoreLorebooks, for characters.
     */
    fun loadMoreCharacters() {
        if (!canMakeCharactersQuery) {
            return
        }
        if (!charactersUseCase.canLoadMore()) {
            return
        }
        canMakeCharactersQuery = false
        viewModelScope.launch {
            _uiLoaderFlow.emit(true)
            when (val result = charactersUseCase.get(
                likedSelected, currentCategory, currentInterval, getSelectedTags()
            )) {

                is UIResultWrapper.Error -> {
                    canMakeCharactersQuery = true
                    _uiErrorFlow.emit(result.error)
                }

                is UIResultWrapper.Success -> {
                    _uiCharactersFlow.emit(result.value)
                    canMakeCharactersQuery = true
                }
            }
            _uiLoaderFlow.emit(false)
        }
    }

    /**
     * Next chat page, from recent chats or the general list depending on shouldLoadRecentChats.
     */
    fun loadMoreChats() {
        if (!canMakeChatsQuery) {
            return
        }
        if (!lastChatsUseCase.canLoadMoreRecentChats()) {
            return
        }
        canMakeChatsQuery = false
        viewModelScope.launch {
            _uiLoaderFlow.emit(true)
            when (val result =
                if (shouldLoadRecentChats) lastChatsUseCase.getRecentChats() else lastChatsUseCase.get()) {


                is UIResultWrapper.Error -> {
                    canMakeChatsQuery = true
                    _uiLoaderFlow.emit(false)
                    _uiErrorFlow.emit(result.error)
                }

                is UIResultWrapper.Success -> {
                    _uiLoaderFlow.emit(false)
                    _uiChatsFlow.emit(result.value)
                    canMakeChatsQuery = true
                }
            }
        }
    }

    /**
     * Runs a character search or fetches its next page. For example, the same text with scrolled
     * false and categorySelected false returns at once; scrolled true with no pages left returns;
     * new text or categorySelected true starts again from the first page.
     */
    fun search(categorySelected: Boolean, searchQuery: String, scrolled: Boolean) {
        viewModelScope.launch {

            if ((lastSearchQuery == searchQuery && !scrolled) && !categorySelected) {
                return@launch
            }
            if (scrolled && !searchUseCase.paginationProgress.canLoadMore) {
                return@launch
            }
            _uiLoaderFlow.emit(true)

            // Resetting drops the previous query's pagination, so a new query or tag change starts
            // from its first page.
            if (lastSearchQuery != searchQuery || categorySelected) {
                lastSearchQuery = searchQuery
                searchUseCase.reset()
            }
            // Records the NSFW setting the results were fetched under, which
            // hasCharactersSavedState later compares against.
            includeNSFW = UserLocalManager.includeNSFW()
            canMakeCharactersQuery = false
            // Always uses the character tag list, whatever feedType is.
            when (val result = searchUseCase.search(searchQuery, currentSelectedTags)) {
                is UIResultWrapper.Error -> {
                    canMakeCharactersQuery = true
                    _uiErrorFlow.emit(result.error)
                }

                is UIResultWrapper.Success -> {
                    canMakeCharactersQuery = true
                    _uiCharactersFlow.emit(result.value)
                }
            }
            _uiLoaderFlow.emit(false)
        }
    }

    /**
     * Replaces the character tags and reruns the last query; categorySelected true forces a reset
     * even when the text is unchanged.
     */
    fun selectCategoriesForSearch(selectedTags: List<String>?) {
        viewModelScope.launch {
            currentSelectedTags.clear()
            selectedTags?.let { currentSelectedTags.addAll(it) }
            search(true, lastSearchQuery, false)
        }
    }

    /**
     * Only failures are reported; a successful delete emits nothing.
     */
    fun deleteChat(uuid: String?) {
        viewModelScope.launch {
            when (val result = chatUseCase.deleteChat(uuid)) {
                is UIResultWrapper.Error -> {
                    _uiErrorFlow.emit(result.error)
                }

                is UIResultWrapper.Success -> {

                }
            }
        }
    }

    /**
     * Sends the like through the use case; its result is not emitted.
     */
    fun like(character: UICharacter) {
        viewModelScope.launch {
            likeUseCase.processLike(character)
        }
    }

    /**
     * Claims credits and pushes the new balance, or emits the error.
     */
    fun claimBeans() {
        viewModelScope.launch {
            when (val result = claimUseCase.claimRaw()) {
                is UIResultWrapper.Success -> {
                    _uiCreditUpdateFlow.emit(result.value)
                }

                is UIResultWrapper.Error -> {
                    _uiErrorFlow.emit(result.error)
                }
            }
        }
    }

    /**
     * The claim dialog is shown at most once per ViewModel instance, and never when
     * hasUnlimitedImageGen is set. The flag is cleared before the emit. Credits are pushed on every
     * success, and errors are ignored. It suspends in the caller's coroutine.
     */
    suspend fun checkClaim() {
        when (val result = claimUseCase.getRawClaimInfo()) {
            is UIResultWrapper.Success -> {
                if (result.value.canClaim && needToShowClaimDialog && !result.value.hasUnlimitedImageGen) {
                    needToShowClaimDialog = false
                    _uiClaimDialog.emit(result.value)
                }
                _uiCreditUpdateFlow.emit(result.value)
            }

            is UIResultWrapper.Error -> {}
        }
    }

    /**
     * Updates the chat with the name of GroupChatStorage's current chat and its character UUIDs;
     * on success the switch is confirmed in storage before the UI is told.
     */
    fun updateChat(chatUUID: String) {
        viewModelScope.launch {
            _uiLoaderFlow.emit(true)
            val chatPreview = GroupChatStorage.currentChat
            val charactersUUID = GroupChatStorage.getCharactersUUID()
            when (val result = chatUseCase.updateChat(chatUUID, chatPreview?.name, charactersUUID)) {
                is UIResultWrapper.Error -> {
                    _uiErrorFlow.emit(result.error)
                    _uiLoaderFlow.emit(false)
                }

                is UIResultWrapper.Success -> {
                    GroupChatStorage.confirmCharactersSwitch()
                    _uiChatUpdateFlow.emit(true)
                    _uiLoaderFlow.emit(false)
                }
            }
        }
    }

    private val reportRepository = YoReportRepository()
    private val reportCharacterUseCase = ReportCharacterUseCase(reportRepository)

    /**
     * Sends a character report; success emits nothing and only errors reach the UI.
     */
    fun reportCharacter(characterUUID: String?, reportReason: String, additionalInfo: String? = null) {
        viewModelScope.launch {
            val report = YoCharacterReport(characterUUID, reportReason, additionalInfo)

            when (val result = reportCharacterUseCase.report(report)) {
                is UIResultWrapper.Success -> {

                }
                is UIResultWrapper.Error -> {
                    _uiErrorFlow.emit(result.error)
                }
            }
        }
    }

    /**
     * Returns without a request when the character has a null or empty uuid.
     */
    fun hideCharacter(it: UICharacter) {
        val uuid = it.uuid ?: return
        if (uuid.isNotEmpty()) {
            viewModelScope.launch {
                when (val result = reportCharacterUseCase.hideCharacter(uuid)) {
                    is UIResultWrapper.Success -> {

                    }
                    is UIResultWrapper.Error -> {
                        _uiErrorFlow.emit(result.error)
                    }
                }
            }
        }
    }

    /**
     * Flips the active feed's liked filter and reloads it, so two calls restore the first state.
     */
    fun filterLiked() {
        when (feedType) {
            UITavernFeedType.TAVERN -> {
                likedSelected = !likedSelected
                filterCharacters()
            }
            UITavernFeedType.LOREBOKS -> {
                likedLorebookSelected = !likedLorebookSelected
                filterLorebooks()
            }
        }
    }

    /**
     * Sends the lorebook like; its result is not emitted.
     */
    fun likeLorebook(item: UILorebookPreview) {
        viewModelScope.launch {
            likeLorebookUseCase.processLike(item)
        }
    }

    /**
     * Emits the logout result value on success, or the error on failure.
     */
    fun logout() {
        viewModelScope.launch {
            when (val result = LogoutUseCase().logout()) {
                is UIResultWrapper.Success -> {
                    _uiLogoutFlow.emit(result.value)
                }

                is UIResultWrapper.Error -> {
                    _uiErrorFlow.emit(result.error)
                }
            }
        }
    }
}
