/*
 * Passes persona create, update and delete calls to the chat repository and returns its results
 * unchanged.
 */
package com.zallelix.yodayo.ui.useCases.chats

import com.zallelix.yodayo.rest.api.chat.YoChatRepository
import com.zallelix.yodayo.rest.api.chat.model.YoPersonaUpdate
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.chat.UIUserPersona
import java.util.UUID

class PersonaUseCase(
    val chatRepository: YoChatRepository
) {

    suspend fun createPersona(personaCreation: YoPersonaUpdate): UIResultWrapper<Boolean> {
        // A new persona's UUID is generated on the client, while edit and delete reuse the UUID
        // stored in persona.raw.
        val uuid = UUID.randomUUID().toString()
        return chatRepository.createPersona(uuid, personaCreation)
    }

    suspend fun editPersona(persona: UIUserPersona): UIResultWrapper<Boolean> {
        val uuid = persona.raw.uuid
        val requestBody = persona.getUpdateRequestBody()
        return chatRepository.updatePersona(uuid, requestBody)
    }

    suspend fun deletePersona(persona: UIUserPersona): UIResultWrapper<Boolean> {
        val uuid = persona.raw.uuid
        return chatRepository.deletePersona(uuid)
    }

}
