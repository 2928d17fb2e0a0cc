/*
 * Deletes a character through the tavern repository on the IO dispatcher, and only after that call
 * succeeds records its UUID in TemporaryStorage as deleted.
 */
package com.zallelix.yodayo.ui.useCases.characters

import com.zallelix.yodayo.rest.api.tavern.YoTavernRepository
import com.zallelix.yodayo.storages.TemporaryStorage
import com.zallelix.yodayo.ui.model.UIResultWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeleteCharacterUseCase(
    val repository: YoTavernRepository
) {

    suspend fun delete(characterUUID: String): UIResultWrapper<Boolean> =
        withContext(Dispatchers.IO) {
            when (val result = repository.deleteCharacter(characterUUID)) {
                is UIResultWrapper.Error -> {
                    // An error returns early, so TemporaryStorage is never updated for a failed
                    // delete.
                    return@withContext result
                }

                is UIResultWrapper.Success -> {}
            }
            TemporaryStorage.addDeletedCharacter(characterUUID)
            UIResultWrapper.Success(true)
        }
}
