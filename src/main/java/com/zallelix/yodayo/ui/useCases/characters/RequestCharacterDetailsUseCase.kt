/*
 * Looks up one character by UUID through the repository on the IO dispatcher. Both methods pass an
 * Error result back unchanged. On success, get wraps the repository model in a UICharacter, while
 * getRaw returns the model as it is.
 */
package com.zallelix.yodayo.ui.useCases.characters

import com.zallelix.yodayo.rest.api.tavern.YoTavernRepository
import com.zallelix.yodayo.rest.api.tavern.model.YoTavernCharacter
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.tavern.UICharacter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Requests a character details info.
 */
class RequestCharacterDetailsUseCase(
    val repository: YoTavernRepository
) {
    /**
     * The nullable uuid goes to the repository unchecked, so the repository decides what a null
     * lookup returns.
     */
    suspend fun get(uuid: String?): UIResultWrapper<UICharacter> = withContext(Dispatchers.IO) {
        when (val result = repository.getCharacterByUUID(uuid)) {
            is UIResultWrapper.Error -> result
            is UIResultWrapper.Success -> UIResultWrapper.Success(UICharacter(result.value))
        }
    }

    /**
     * This is the same lookup as get, but it takes a non-null uuid and returns the repository
     * model without mapping it.
     */
    suspend fun getRaw(uuid: String): UIResultWrapper<YoTavernCharacter> = withContext(Dispatchers.IO) {
        when (val result = repository.getCharacterByUUID(uuid)) {
            is UIResultWrapper.Error -> result
            is UIResultWrapper.Success -> UIResultWrapper.Success(result.value)
        }
    }
}
