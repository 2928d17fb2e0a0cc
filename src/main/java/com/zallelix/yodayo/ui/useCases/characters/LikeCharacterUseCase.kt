/*
 * Toggles a character's like state optimistically. processLike first changes the local
 * UICharacter, then like or unlike sends the request on the IO dispatcher. On an Error result the
 * previous flag is restored. Any Success is reduced to Success(true), so callers only learn that
 * the request went through.
 */
package com.zallelix.yodayo.ui.useCases.characters

import com.zallelix.yodayo.rest.api.tavern.YoTavernRepository
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.tavern.UICharacter
import com.zallelix.yodayo.ui.model.tavern.liked
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LikeCharacterUseCase(
    val tavernRepository: YoTavernRepository
) {

    // Flips the like state up front; like/unlike revert it when the request fails.
    suspend fun processLike(
        character: UICharacter
    ): UIResultWrapper<Boolean> {
        return if (character.liked) {
            character.liked(false)
            unlike(character)
        } else {
            character.liked(true)
            like(character)
        }
    }

    suspend fun like(character: UICharacter): UIResultWrapper<Boolean> =
        withContext(Dispatchers.IO) {

            // When raw is null, null is passed to the repository as the uuid.
            when (val result = tavernRepository.like(character.raw?.uuid)) {
                is UIResultWrapper.Success -> {
                    UIResultWrapper.Success(true)
                }

                is UIResultWrapper.Error -> {
                    // like does not check the prior state, so a direct call that fails always
                    // leaves the flag false, even if the character was already liked.
                    character.liked(false)
                    result
                }
            }
        }

    suspend fun unlike(character: UICharacter): UIResultWrapper<Boolean> =
        withContext(Dispatchers.IO) {
            when (val result = tavernRepository.unlike(character.raw?.uuid)) {
                is UIResultWrapper.Success -> {
                    UIResultWrapper.Success(true)
                }

                is UIResultWrapper.Error -> {
                    character.liked(true)
                    result
                }
            }
        }

}
