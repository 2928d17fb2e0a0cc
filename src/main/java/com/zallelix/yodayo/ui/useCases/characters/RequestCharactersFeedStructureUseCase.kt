/*
 * Builds the characters feed screen by running four requests in a fixed order: chats, categories,
 * characters, then lorebooks. It returns the first Error it meets, so a failure skips every later
 * request. Once all four succeed, it may also request the user profile and report reasons and
 * ignores their results. It then assembles a UICharactersFeedStructure from the four success
 * values.
 */
package com.zallelix.yodayo.ui.useCases.characters

import com.zallelix.yodayo.rest.api.tavern.model.YoRequestInterval
import com.zallelix.yodayo.storages.reports.ReportsLocalManager
import com.zallelix.yodayo.storages.userManager.UserLocalManager
import com.zallelix.yodayo.ui.model.UIPaginatedPage
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.chat.UIChatPreview
import com.zallelix.yodayo.ui.model.lorebook.UILorebookPreview
import com.zallelix.yodayo.ui.model.tavern.UICharacter
import com.zallelix.yodayo.ui.model.tavern.UICharactersCategory
import com.zallelix.yodayo.ui.screens.feed.UICategoryType
import com.zallelix.yodayo.ui.screens.tavern.characters.UICharactersFeedStructure
import com.zallelix.yodayo.ui.useCases.chats.RequestChatsUseCase
import com.zallelix.yodayo.ui.useCases.lorebooks.RequestLorebooksUseCase
import com.zallelix.yodayo.ui.useCases.reports.RequestReportsReasonsUseCase
import com.zallelix.yodayo.ui.useCases.user.RequestUserProfileUseCase
import java.util.ArrayList

class RequestCharactersFeedStructureUseCase(
    val characters: RequestCharactersForCategoryUseCase,
    val lorebooks: RequestLorebooksUseCase,
    val chats: RequestChatsUseCase,
    val categories: RequestCategoriesUseCase,
    val requestUserProfileUseCase: RequestUserProfileUseCase
) {

    suspend fun get(
        liked: Boolean,
        category: UICategoryType,
        interval: YoRequestInterval?,
        selectedTags: List<String>?,
        shouldLoadRecentChats: Boolean,
        loraBookCategory: UICategoryType,
        loraBookInterval: YoRequestInterval?,
        loraBookSelectedTags: List<String>?
    ): UIResultWrapper<UICharactersFeedStructure> {
        // The shouldLoadRecentChats flag picks the recent-chats refresh over the regular chats
        // refresh.
        val chatsFeed = if (shouldLoadRecentChats)
            chats.refreshRecentChats()
        else
            chats.refresh()

        if (chatsFeed is UIResultWrapper.Error)
            return chatsFeed

        // This local shadows the categories property, so from here on the name refers to the
        // result, not the use case.
        val categories = categories.get()

        if (categories is UIResultWrapper.Error)
            return categories

        // The characters page uses the shared liked flag with the character category, interval and
        // tags. The same interval is also stored in the structure below.
        val feed = characters.refresh(
            liked = liked,
            category = category,
            interval = interval,
            selectedTags = selectedTags
        )

        if (feed is UIResultWrapper.Error)
            return feed

        // Lorebooks share the liked flag but use their own category, interval and tags.
        val lorebooksResult = lorebooks.refresh(
            liked = liked,
            category = loraBookCategory,
            interval = loraBookInterval,
            selectedTags = loraBookSelectedTags
        )

        if (lorebooksResult is UIResultWrapper.Error)
            return lorebooksResult

        val username = UserLocalManager.userName
        // The profile is requested only when the stored user name equals "friend". Its result is
        // discarded, so a failure here does not stop the feed.
        if (username == "friend")
            requestUserProfileUseCase.getUserProfile(null, true)

        // Report reasons are fetched only when no cached data exists, and the result is not
        // checked.
        if (ReportsLocalManager.lastReportsCharactersData == null)
            RequestReportsReasonsUseCase().get()

        // The casts depend on the early returns above, which leave only Success values for
        // chatsFeed, categories, feed and lorebooksResult.
        val structure = UICharactersFeedStructure(
            category = category,
            charactersPage = (feed as UIResultWrapper.Success<UIPaginatedPage<UICharacter>>).value,
            lorebooksPage = (lorebooksResult as UIResultWrapper.Success<UIPaginatedPage<UILorebookPreview>>).value,
            chatsPage = (chatsFeed as UIResultWrapper.Success<UIPaginatedPage<UIChatPreview>>).value,
            interval = interval,
            categories = (categories as UIResultWrapper.Success<ArrayList<UICharactersCategory>>).value
        )

        return UIResultWrapper.Success(structure)
    }
}
