/*
 * Creates or edits a tavern character, then uploads its media and caches the reloaded result.
 * create works under a freshly generated UUID, while publishCharacter and saveToDraft both go
 * through saveChanges with the original character's UUID. Each path first writes the publish
 * status into the edited data through fillStatus, then sends it to the tavern repository. It
 * returns that error at once if the call fails, and only after success touches media files. The
 * path ends by reloading the character's details and storing them in TemporaryStorage.
 */
package com.zallelix.yodayo.ui.useCases.characters

import com.zallelix.yodayo.rest.api.files.YoFileRepository
import com.zallelix.yodayo.rest.api.tavern.YoTavernRepository
import com.zallelix.yodayo.rest.api.tavern.model.getBackgroundUUID
import com.zallelix.yodayo.rest.api.tavern.model.getPhotoUUID
import com.zallelix.yodayo.rest.api.tavern.model.getPhotoUrl
import com.zallelix.yodayo.storages.TemporaryStorage
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.postCreation.ImportedMediaType
import com.zallelix.yodayo.ui.screens.tavern.characterCreation.CharacterCreationData
import com.zallelix.yodayo.ui.screens.tavern.characterCreation.CharacterCreationSummary
import com.zallelix.yodayo.ui.screens.tavern.userChaarcters.UserCharactersPublishStatus
import java.util.UUID

class CreateCharacterUseCase(
    val characterDetails: RequestCharacterDetailsUseCase,
    val tavernRepository: YoTavernRepository,
    val fileRepository: YoFileRepository
) {
    suspend fun create(
        status: UserCharactersPublishStatus,
        summaryData: CharacterCreationSummary
    ): UIResultWrapper<Boolean> {
        // The id is generated on the client, so the same value names the new character and every
        // media upload attached to it.
        val newCharacterUUID = UUID.randomUUID().toString()
        val editedInfo = summaryData.forCreation
        // fillStatus mutates editedInfo in place, so it must run before the data is passed to
        // createCharacter.
        fillStatus(status, editedInfo)
        val createCharacterResponse =
            tavernRepository.createCharacter(newCharacterUUID, editedInfo)
        // Returning here ensures no media is uploaded for a character that was never created.
        if (createCharacterResponse is UIResultWrapper.Error) return createCharacterResponse
        // Each media slot is uploaded only when present; a null slot is skipped without error.
        summaryData.media.avatar?.let {
            fileRepository.uploadCharacterPhoto(newCharacterUUID, ImportedMediaType.CHARACTER_AVATAR, it)
        }
        summaryData.media.background?.let {
            fileRepository.uploadCharacterPhoto(newCharacterUUID, ImportedMediaType.CHARACTER_BACKGROUND, it)
        }
        summaryData.media.foreground?.let {
            fileRepository.uploadCharacterPhoto(newCharacterUUID, ImportedMediaType.CHARACTER_FOREGROUND, it)
        }

        // A failed reload leaves TemporaryStorage unchanged, but the method still returns
        // Success(true) because the character itself was created.
        when (val characterLoadResponse = characterDetails.get(newCharacterUUID)) {
            is UIResultWrapper.Error -> Unit
            is UIResultWrapper.Success -> TemporaryStorage.addNewCharacter(characterLoadResponse.value)
        }
        return UIResultWrapper.Success(true)
    }

    suspend fun publishCharacter(
        status: UserCharactersPublishStatus,
        summaryData: CharacterCreationSummary
    ): UIResultWrapper<Boolean> = saveChanges(status, summaryData)

    suspend fun saveToDraft(summaryData: CharacterCreationSummary): UIResultWrapper<Boolean> =
        saveChanges(UserCharactersPublishStatus.DRAFT, summaryData)

    private suspend fun saveChanges(
        status: UserCharactersPublishStatus,
        summaryData: CharacterCreationSummary
    ): UIResultWrapper<Boolean> {
        val originalCharacter = summaryData.originalCharacter
        // This is null when summaryData has no original character, and it is passed as is to
        // editCharacter and the uploads.
        val originalCharacterUUID = originalCharacter?.uuid
        val editedInfo = summaryData.forCreation
        fillStatus(status, editedInfo)
        val editCharacterResponse =
            tavernRepository.editCharacter(originalCharacterUUID, editedInfo)
        if (editCharacterResponse is UIResultWrapper.Error) return editCharacterResponse
        val media = summaryData.media
        media.avatar?.let {
            // The avatar is re-uploaded only when flagged as changed. Unlike background and
            // foreground, clearing it never deletes the old file.
            if (media.avatarChanged)
                fileRepository.uploadCharacterPhoto(
                    originalCharacterUUID,
                    ImportedMediaType.CHARACTER_AVATAR,
                    it
                )
        }
        if (media.backgroundChanged) {
            // Example: if the background was changed to null and the original has a background
            // UUID, the old file is deleted and nothing is uploaded. If it was changed to a new
            // image, the new image is uploaded and no delete happens.
            if (media.background == null
                && !originalCharacter?.raw?.getBackgroundUUID().isNullOrEmpty()
            ) {
                fileRepository.deleteCharacterPhoto(originalCharacter?.raw?.getBackgroundUUID())
            }
            media.background?.let {
                fileRepository.uploadCharacterPhoto(
                    originalCharacterUUID,
                    ImportedMediaType.CHARACTER_BACKGROUND,
                    it
                )
            }
        }
        if (media.foregroundChanged) {
            // Whether an old foreground exists is judged by its photo URL, while the delete is
            // addressed by its photo UUID.
            if (media.foreground == null && !originalCharacter?.raw?.getPhotoUrl().isNullOrEmpty())
                fileRepository.deleteCharacterPhoto(originalCharacter?.raw?.getPhotoUUID())
            media.foreground?.let {
                fileRepository.uploadCharacterPhoto(
                    originalCharacterUUID,
                    ImportedMediaType.CHARACTER_FOREGROUND,
                    it
                )
            }
        }
        // Same reload as in create, but the result is stored through addUpdatedCharacter.
        when (val characterLoadResponse = characterDetails.get(originalCharacterUUID)) {
            is UIResultWrapper.Error -> Unit
            is UIResultWrapper.Success -> TemporaryStorage.addUpdatedCharacter(characterLoadResponse.value)
        }
        return UIResultWrapper.Success(true)
    }

    private fun fillStatus(
        status: UserCharactersPublishStatus,
        editedInfo: CharacterCreationData
    ) {
        // Maps the UI status onto the character_state and visibility strings that are sent with
        // the character data.
        when (status) {
            UserCharactersPublishStatus.PUBLIC -> {
                editedInfo.character_state = "published"
                editedInfo.visibility = "public"
            }

            // With UNLISTED, the result depends entirely on what summaryData.forCreation already
            // held.
            UserCharactersPublishStatus.UNLISTED -> {
                // Keeps the current state and visibility.
            }

            UserCharactersPublishStatus.PRIVATE -> {
                editedInfo.character_state = "published"
                editedInfo.visibility = "private"
            }

            // DRAFT also forces private visibility, so saving a public character to draft makes it
            // private.
            UserCharactersPublishStatus.DRAFT -> {
                editedInfo.character_state = "draft"
                editedInfo.visibility = "private"
            }
        }
    }
}
