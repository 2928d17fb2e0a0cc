/*
 * Loads one lorebook by uuid, then its entries, and packs both into a LorebookDetailsResult.
 * Entries are only requested once the lorebook request succeeds. A failed lorebook request is
 * returned as is, but a failed entries request gives an empty list, so the result still holds the
 * lorebook and its header.
 */
package com.zallelix.yodayo.ui.useCases.lorebooks

import com.zallelix.yodayo.rest.api.lorebook.YoLorebookRepository
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.lorebook.UILorebookEntry
import com.zallelix.yodayo.ui.model.lorebook.UILorebookHeader
import com.zallelix.yodayo.ui.screens.tavern.lorebook.details.LorebookDetailsResult

class RequestLorebooksDetails(val repository: YoLorebookRepository) {
    suspend fun getLorebook(uuid: String): UIResultWrapper<LorebookDetailsResult> {
        return when (val request = repository.getLorebookByUUID(uuid)) {
            is UIResultWrapper.Error -> request
            is UIResultWrapper.Success -> {
                val details = ArrayList<Any>()
                // The header sits at index 0, so items is one longer than entries, which holds
                // only the entries.
                details.add(UILorebookHeader(request.value))
                val entries = getEntries(uuid)
                details.addAll(entries)
                UIResultWrapper.Success(
                    LorebookDetailsResult(
                        lorebook = request.value,
                        items = details,
                        entries = entries
                    )
                )
            }
        }
    }

    suspend fun getEntries(uuid: String): ArrayList<UILorebookEntry> {
        // An Error is not passed on here; the caller gets the same empty list as for a lorebook
        // with no entries.
        return when (val request = repository.getLorebookEntries(uuid)) {
            is UIResultWrapper.Error -> ArrayList()
            is UIResultWrapper.Success -> {
                val entries = ArrayList<UILorebookEntry>()
                // Each raw entry is wrapped in a UILorebookEntry, in the order the repository
                // returned them.
                entries.addAll(request.value.map { UILorebookEntry(it) })
                entries
            }
        }
    }
}
