/*
 * Loads pages of voice speakers from two sources: system speakers, paged by the UUID of the last
 * item, and the user's voice clones, paged by offset. Each source keeps its own pagination state
 * across calls. initData first fetches the age and gender filter options, then loads a first page;
 * getData chooses the source from UIVoiceType. canLoadMore reads the matching state, and
 * removeVoice deletes a clone by its UUID.
 */
package com.zallelix.yodayo.ui.useCases.voice

import com.zallelix.yodayo.rest.api.tavern.YoVoiceRepository
import com.zallelix.yodayo.storages.TemporaryStorage
import com.zallelix.yodayo.storages.userManager.UserLocalManager
import com.zallelix.yodayo.ui.model.SelectableItem
import com.zallelix.yodayo.ui.model.UIPaginatedPage
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.chat.UIVoiceSpeaker
import com.zallelix.yodayo.ui.model.imageGeneration.settings.ISelectableItem
import com.zallelix.yodayo.ui.screens.tavern.chatSettings.voice.UIVoiceType
import com.zallelix.yodayo.yoUtils.recyclerView.YoPaginationState
import com.zallelix.yodayo.yoUtils.recyclerView.YoPaginationType
import java.util.Locale

class VoiceSpeakersUseCase(val repository: YoVoiceRepository) {

    /**
     * Filled only by requestFilters, which clears and refills them in place rather than
     * reassigning them, so anyone holding these lists sees the new options.
     */
    val genders = arrayListOf<SelectableItem>()
    val ages = arrayListOf<SelectableItem>()
    private val speakersPaginationState = YoPaginationState(
        YoPaginationType.LAST_UUID,
    )
    private val userVoicePaginationState = YoPaginationState(
        YoPaginationType.OFFSET,
    )

    suspend fun initData(
        voiceType: UIVoiceType,
        age: ISelectableItem? = null,
        gender: ISelectableItem? = null
    ): UIResultWrapper<UIPaginatedPage<UIVoiceSpeaker>> {
        // A failed filter request is ignored here: the lists keep their previous contents and the
        // first page is still loaded.
        requestFilters()
        return getData(true, voiceType, age, gender)
    }

    suspend fun requestFilters() {
        val result = repository.getSpeakerFilters()
        if (result is UIResultWrapper.Success) {
            val value = result.value
            // Each age option shows display_name and keeps name as its value, with an empty string
            // when either is null.
            val ages =
                value?.age?.map { SelectableItem(it.display_name ?: "", it.name ?: "") } ?: arrayListOf()
            // Gender values arrive as plain strings, so the label is the string capitalised with
            // the root locale and the value is the raw string, e.g. "female" becomes label
            // "Female" and value "female".
            val genders = value?.gender?.map { SelectableItem(it.capitalize(Locale.ROOT), it) } ?: arrayListOf()

            this.genders.clear()
            this.genders.addAll(genders)
            this.ages.clear()
            this.ages.addAll(ages)

            // The lists are saved after they are refilled, so storage receives the same options as
            // the fields.
            TemporaryStorage.saveSpeakersCategory(this.genders, this.ages)
        }
    }

    suspend fun getData(
        refresh: Boolean,
        voiceType: UIVoiceType,
        age: ISelectableItem? = null,
        gender: ISelectableItem? = null
    ): UIResultWrapper<UIPaginatedPage<UIVoiceSpeaker>> {
        return when (voiceType) {
            UIVoiceType.SYSTEM -> getSpeakers(refresh, age, gender)
            UIVoiceType.MY -> getUserVoices(refresh, age, gender)
        }
    }

    suspend fun getSpeakers(
        refresh: Boolean,
        age: ISelectableItem? = null,
        gender: ISelectableItem? = null
    ): UIResultWrapper<UIPaginatedPage<UIVoiceSpeaker>> {
        if (refresh) {
            speakersPaginationState.refresh()
        }
        // Asks for up to 50 speakers, using the last UUID held in the pagination state as the
        // cursor.
        val result =
            repository.getSpeakers(50, speakersPaginationState.lastUUID)

        when (result) {
            is UIResultWrapper.Success -> {
                val list =
                    result.value?.speakers?.map { UIVoiceSpeaker(it) }
                        ?: arrayListOf()
                // Read before setResult changes the state, so the returned flag describes the page
                // just fetched.
                val firstPage = speakersPaginationState.firstPage()
                // The UUID of the last speaker becomes the cursor for the next call; with an empty
                // page it is null.
                speakersPaginationState.setResult(
                    list.size, result.value?.speakers?.lastOrNull()?.uuid
                )
                return UIResultWrapper.Success(
                    UIPaginatedPage(
                        list,
                        firstPage,
                        speakersPaginationState.canLoadMore,
                        speakersPaginationState.currentProgress
                    )
                )
            }

            is UIResultWrapper.Error -> return result
        }
    }

    suspend fun getUserVoices(
        refresh: Boolean,
        age: ISelectableItem? = null,
        gender: ISelectableItem? = null
    ): UIResultWrapper<UIPaginatedPage<UIVoiceSpeaker>> {
        if (refresh) {
            userVoicePaginationState.refresh()
        }
        // Offset paging: the limit comes from the pagination type's default and the offset from
        // currentProgress, scoped to the signed-in user's uuid.
        val result =
            repository.getVoiceClones(
                UserLocalManager.uuid,
                userVoicePaginationState.paginationType.defaultLimit,
                userVoicePaginationState.currentProgress
            )

        when (result) {
            is UIResultWrapper.Success -> {
                val list =
                    result.value?.voice_clones?.map { UIVoiceSpeaker(it) }?.toList()
                        ?: arrayListOf()
                // Read before setResult for the same reason as in getSpeakers.
                val firstPage = userVoicePaginationState.firstPage()
                userVoicePaginationState.setResult(
                    list.size
                )
                return UIResultWrapper.Success(
                    UIPaginatedPage(
                        list,
                        firstPage,
                        userVoicePaginationState.canLoadMore,
                        userVoicePaginationState.currentProgress
                    )
                )
            }

            is UIResultWrapper.Error -> return result
        }

    }

    /**
     * Reflects the most recent setResult or refresh on the state that matches the voice type.
     */
    fun canLoadMore(currentVoiceType: UIVoiceType): Boolean {
        return when (currentVoiceType) {
            UIVoiceType.SYSTEM -> speakersPaginationState.canLoadMore
            UIVoiceType.MY -> userVoicePaginationState.canLoadMore
        }
    }

    /**
     * The repository's result, success or error, is returned unchanged.
     */
    suspend fun removeVoice(item: UIVoiceSpeaker): UIResultWrapper<Boolean> {
        val cloneVoiceUUID = item.cloneVoiceUUID
        return repository.deleteClonedVoice(cloneVoiceUUID)
    }
}
