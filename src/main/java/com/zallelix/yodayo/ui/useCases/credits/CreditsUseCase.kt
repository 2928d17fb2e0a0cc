/*
 * Gathers a user's credit state for the UI. It merges remaining-credit data with claim info, saves
 * the merged summary through UserLocalManager, and builds the balance screen list along with the
 * first page of purchase history. getCurrentState and getRawClaimInfo differ only in which
 * remainingUseCase call supplies the credit data. claim and claimRaw rebuild the summary through
 * them after a successful claim. Purchase-history paging keeps its position in
 * purchaseHistoryPaginationState, which refreshPaymentsHistory resets before delegating to
 * getPaymentHistory.
 */
package com.zallelix.yodayo.ui.useCases.credits

import com.zallelix.yodayo.rest.api.credits.model.YoCreditsClaimInfo
import com.zallelix.yodayo.rest.api.credits.model.YoCreditsData
import com.zallelix.yodayo.rest.api.payments.YoPaymentsRepository
import com.zallelix.yodayo.rest.api.user.YoUserRepository
import com.zallelix.yodayo.storages.userManager.UserLocalManager
import com.zallelix.yodayo.ui.model.UIPaginatedPage
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.purchases.UICreditBalance
import com.zallelix.yodayo.ui.model.purchases.UICreditClaimInfo
import com.zallelix.yodayo.ui.model.purchases.UIPurchaseHistory
import com.zallelix.yodayo.ui.model.purchases.UIPurchaseHistoryHeader
import com.zallelix.yodayo.ui.screens.purchases.balance.UIUserBalanceInfoResult
import com.zallelix.yodayo.ui.screens.purchases.placeHolder.UICreditsSummaryInfo
import com.zallelix.yodayo.ui.useCases.user.UserSubscriptionUseCase
import com.zallelix.yodayo.yoUtils.recyclerView.YoPaginationState
import com.zallelix.yodayo.yoUtils.recyclerView.YoPaginationType

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CreditsUseCase {

    /**
     * Offset-based paging position shared by refreshPaymentsHistory and getPaymentHistory. Each
     * successful fetch reports its entry count through setResult, and canLoadMore and
     * currentProgress are read from here into the returned page.
     */
    val purchaseHistoryPaginationState = YoPaginationState(YoPaginationType.OFFSET)

    val repository = YoPaymentsRepository()
    val remainingUseCase = RequestRemainingCreditsUseCase()
    val subscriptionInfoUseCase = UserSubscriptionUseCase(YoUserRepository())

    /**
     * Requests remaining credits first, then claim info, and returns the first Error unchanged, so
     * claim info is never requested when the credit call fails. Missing numbers become 0 and
     * missing flags become false; for example, a null can_claim yields canClaim = false. The
     * summary is saved locally before success is returned.
     */
    suspend fun getCurrentState(): UIResultWrapper<UICreditsSummaryInfo> = withContext(Dispatchers.IO) {
        val creditLimitResult = remainingUseCase.get()
        if (creditLimitResult is UIResultWrapper.Error) return@withContext creditLimitResult
        val beansResult = canClimeBeans()
        if (beansResult is UIResultWrapper.Error) return@withContext beansResult
        // These casts cannot fail, because both Error cases have already returned above.
        val creditLimitInfo = (creditLimitResult as UIResultWrapper.Success<YoCreditsData>).value
        val beansInfo = (beansResult as UIResultWrapper.Success<YoCreditsClaimInfo>).value

        val userCreditsSummaryInfo = UICreditsSummaryInfo(
            remainingCredits = creditLimitInfo.remaining_credits ?: 0,
            freeCredits = creditLimitInfo.free_credits ?: 0,
            dailyFreeCredit = beansInfo.daily_free_credits ?: 0,
            canClaim = beansInfo.can_claim ?: false,
            hasUnlimitedImageGen = creditLimitInfo.has_unlimited_image_gen ?: false,
            hasUnlimitedChatting = creditLimitInfo.has_unlimited_chatting ?: false,
            maxDailyFreeCredits = beansInfo.earned_credits_per_month ?: 0,
        )
        UserLocalManager.saveUserCreditInfo(userCreditsSummaryInfo)

        UIResultWrapper.Success(userCreditsSummaryInfo)
    }
    /**
     * Same assembly and local save as getCurrentState, but the credit data comes from
     * remainingUseCase.getRaw() instead of get().
     */
    suspend fun getRawClaimInfo(): UIResultWrapper<UICreditsSummaryInfo> = withContext(Dispatchers.IO) {
        val creditLimitResult = remainingUseCase.getRaw()
        if (creditLimitResult is UIResultWrapper.Error) return@withContext creditLimitResult
        val beansResult = canClimeBeans()
        if (beansResult is UIResultWrapper.Error) return@withContext beansResult
        val creditLimitInfo = (creditLimitResult as UIResultWrapper.Success<YoCreditsData>).value
        val beansInfo = (beansResult as UIResultWrapper.Success<YoCreditsClaimInfo>).value

        val userCreditsSummaryInfo = UICreditsSummaryInfo(
            remainingCredits = creditLimitInfo.remaining_credits ?: 0,
            freeCredits = creditLimitInfo.free_credits ?: 0,
            dailyFreeCredit = beansInfo.daily_free_credits ?: 0,
            canClaim = beansInfo.can_claim ?: false,
            hasUnlimitedImageGen = creditLimitInfo.has_unlimited_image_gen ?: false,
            hasUnlimitedChatting = creditLimitInfo.has_unlimited_chatting ?: false,
            maxDailyFreeCredits = beansInfo.earned_credits_per_month ?: 0,
        )
        UserLocalManager.saveUserCreditInfo(userCreditsSummaryInfo)

        UIResultWrapper.Success(userCreditsSummaryInfo)
    }

    suspend fun canClimeBeans(): UIResultWrapper<YoCreditsClaimInfo> = repository.getClimeInfo()

    /**
     * A successful claim triggers a full reload through getCurrentState rather than a local patch
     * of the old summary. A failed claim returns its Error without reloading anything.
     */
    suspend fun claim(): UIResultWrapper<UICreditsSummaryInfo> = when (val result = repository.claimBeans()) {
        is UIResultWrapper.Error -> result
        is UIResultWrapper.Success -> getCurrentState()
    }
    /**
     * Same as claim, except the reload goes through getRawClaimInfo.
     */
    suspend fun claimRaw(): UIResultWrapper<UICreditsSummaryInfo> = when (val result = repository.claimBeans()) {
        is UIResultWrapper.Error -> result
        is UIResultWrapper.Success -> getRawClaimInfo()
    }

    /**
     * The summary and the claim info are both required, and the first Error among them is
     * returned. A failed history fetch is tolerated instead: it becomes null and is replaced by an
     * empty page.
     */
    suspend fun getBalanceInfo(): UIResultWrapper<UIUserBalanceInfoResult> {

        val balanceResult = getCurrentState()
        if (balanceResult is UIResultWrapper.Error) return balanceResult
        val creditResult = remainingUseCase.getClaimInfo()
        if (creditResult is UIResultWrapper.Error) return creditResult
        val balanceInfo = (balanceResult as UIResultWrapper.Success<UICreditsSummaryInfo>).value
        val creditInfo = (creditResult as UIResultWrapper.Success<YoCreditsClaimInfo>).value
        // Resetting paging here means the balance screen always shows history from its first page.
        val historyResult = when (val history = refreshPaymentsHistory()) {
            is UIResultWrapper.Success -> history.value
            else -> null
        }

        // In the fallback page, the positional arguments mean: no items, first page, nothing more
        // to load, progress 0. This matches the order used in getPaymentHistory.
        val item = UIUserBalanceInfoResult(
            buildList {
                add(UICreditBalance(balanceInfo))

                // A failed subscription lookup is left out of the list instead of failing the
                // whole result.
                val subscriptionStatus = subscriptionInfoUseCase.getUserSubscriptionStatus()
                if (subscriptionStatus is UIResultWrapper.Success) {
                    add(subscriptionStatus.value)
                }

                add(UICreditClaimInfo(balanceInfo, creditInfo))
                // The header is added only when history has at least one item. Both null and empty
                // history skip it.
                if (!historyResult?.items.isNullOrEmpty()) {
                    add(UIPurchaseHistoryHeader())
                }
            },
            historyResult ?: UIPaginatedPage(emptyList(), true, false, 0)
        )

        return UIResultWrapper.Success(item)
    }

    /**
     * The reset must come first, so that next() in getPaymentHistory yields the starting offset.
     */
    suspend fun refreshPaymentsHistory(): UIResultWrapper<UIPaginatedPage<UIPurchaseHistory>> {
        purchaseHistoryPaginationState.refresh()
        return getPaymentHistory()
    }

    /**
     * Runs on the IO dispatcher. On Error the response is returned as is, and setResult is never
     * reached.
     */
    suspend fun getPaymentHistory(): UIResultWrapper<UIPaginatedPage<UIPurchaseHistory>> = withContext(Dispatchers.IO)
    {
        // Requests the next page of 50 entries
        when (val response = repository.getPaymentHistory(purchaseHistoryPaginationState.next(), 50)) {
            is UIResultWrapper.Success -> {
                // A null payment_credits is treated as an empty list, so setResult then receives
                // 0.
                val result = response.value.payment_credits?.map { i -> UIPurchaseHistory(i) } ?: emptyList()
                // isFirst is read before setResult records this page, so it describes the page
                // just fetched.
                val isFirst = purchaseHistoryPaginationState.firstPage()
                purchaseHistoryPaginationState.setResult(result.size)

                UIResultWrapper.Success(
                    UIPaginatedPage(
                        result,
                        isFirst,
                        purchaseHistoryPaginationState.canLoadMore,
                        purchaseHistoryPaginationState.currentProgress
                    )
                )
            }
            is UIResultWrapper.Error -> response
        }
    }
}
