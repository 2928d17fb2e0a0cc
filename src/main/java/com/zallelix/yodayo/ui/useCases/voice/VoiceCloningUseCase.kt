/*
 * Builds the form items for cloning a voice, submits them, and waits for the cloning result.
 * getVoiceCreationData produces a mixed list of speaker, selectors and input fields, and
 * uploadVoice reads that same list back by class and type. uploadVoice creates the clone under a
 * fresh UUID and then hands that UUID to startPulling, which calls getVoiceStatus repeatedly until
 * the status leaves cloning. getInitialDataForCloning separately fills a record state with sample
 * text and a price.
 */
package com.zallelix.yodayo.ui.useCases.voice

import com.zallelix.yodayo.rest.api.tavern.YoVoiceRepository
import com.zallelix.yodayo.rest.api.tavern.model.YoVoiceCloneStatus
import com.zallelix.yodayo.rest.api.tavern.model.YoVoiceCreation
import com.zallelix.yodayo.rest.api.tavern.model.getCloningStatus
import com.zallelix.yodayo.storages.TemporaryStorage
import com.zallelix.yodayo.ui.model.InputFieldType
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.chat.UIVoiceSpeaker
import com.zallelix.yodayo.ui.model.imageGeneration.settings.ISelectableItem
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UIImageGenerationSettingsType
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSelector
import com.zallelix.yodayo.ui.model.postCreation.UIPostCreationInputField
import com.zallelix.yodayo.ui.screens.tavern.voiceCloning.UIVoiceRecordState
import java.util.UUID
import kotlinx.coroutines.delay

class VoiceCloningUseCase(val repository: YoVoiceRepository) {

    /**
     * Each item is looked up by its class and type tag, so list order does not matter. A missing
     * item becomes a null field, and a missing speaker or sample becomes an empty sample string
     * instead of an error.
     */
    suspend fun uploadVoice(data: ArrayList<Any>): UIResultWrapper<Boolean> {
        val voiceName = data
            .filterIsInstance<UIPostCreationInputField>()
            .find { it.type == InputFieldType.VOICE_NAME }
        val voiceDescription = data
            .filterIsInstance<UIPostCreationInputField>()
            .find { it.type == InputFieldType.VOICE_DESCRIPTION }

        val gender = data.filterIsInstance<UISettingsSelector>().find {
            it.type == UIImageGenerationSettingsType.VOICE_GENDER
        }
        val age = data.filterIsInstance<UISettingsSelector>().find {
            it.type == UIImageGenerationSettingsType.VOICE_AGE
        }

        val speaker = data.filterIsInstance<UIVoiceSpeaker>().firstOrNull()
        val voiceSample = speaker?.raw?.voice_sample ?: ""

        // This id is used both for the creation call and for every later status poll, so the same
        // string must reach startPulling.
        val uuid = UUID.randomUUID().toString()

        val cloneData = YoVoiceCreation(
            name = voiceName?.inputValue,
            description = voiceDescription?.inputValue,
            age = age?.selectedValue,
            gender = gender?.selectedValue
        )

        val creationResponse = repository.createClonedVoice(uuid, voiceSample, cloneData)

        // Polling starts only after creation succeeds; a creation Error is returned unchanged.
        return when (creationResponse) {
            is UIResultWrapper.Success -> startPulling(uuid)
            is UIResultWrapper.Error -> creationResponse
        }
    }

    // Polls the clone status every 3 seconds until it leaves the cloning state
    suspend fun startPulling(uuid: String): UIResultWrapper<Boolean> {
        // There is no cap on attempts or elapsed time, so the loop ends only on a non-cloning
        // status or an Error. For example, cloning, cloning, failed returns Success(false) after
        // two 3-second delays. Any status other than cloning or succeeded, unknown included, also
        // ends with false.
        while (true) {
            val result = getVoiceStatus(uuid)
            when (result) {
                is UIResultWrapper.Success -> {
                    if (result.value != YoVoiceCloneStatus.cloning) {
                        return UIResultWrapper.Success(
                            result.value == YoVoiceCloneStatus.succeeded
                        )
                    }
                    delay(3000)
                }
                is UIResultWrapper.Error -> return result
            }
        }
    }

    suspend fun getVoiceStatus(uuid: String): UIResultWrapper<YoVoiceCloneStatus> {
        val result = repository.getClonedVoice(uuid)
        return when (result) {
            is UIResultWrapper.Success -> {
                // A null body maps to unknown, so polling stops and reports no success instead of
                // waiting forever.
                val status = result.value?.getCloningStatus() ?: YoVoiceCloneStatus.unknown
                UIResultWrapper.Success(status)
            }
            is UIResultWrapper.Error -> result
        }
    }

    suspend fun getInitialDataForCloning(
        uiVoiceRecordState: UIVoiceRecordState
    ): UIResultWrapper<UIVoiceRecordState> {
        val sampleTextResponse = repository.getTTSSampleText()
        // A failed or null response leaves the existing field as it was. The method returns
        // Success even when both requests fail.
        if (sampleTextResponse is UIResultWrapper.Success && sampleTextResponse.value != null) {
            uiVoiceRecordState.templateText = sampleTextResponse.value
        }

        val priceResponse = repository.getVoiceCreationPrice()
        if (priceResponse is UIResultWrapper.Success && priceResponse.value != null) {
            uiVoiceRecordState.cloningPrice = priceResponse.value
        }

        return UIResultWrapper.Success(uiVoiceRecordState)
    }

    fun getVoiceCreationData(filePath: String): ArrayList<Any> {
        val data = arrayListOf<Any>()
        data.add(UIVoiceSpeaker(filePath))
        // The stored list is copied so that removeIf does not change it, and entries with
        // identifier "all" are dropped. A selector is added only when the list is non-empty;
        // otherwise uploadVoice sends null for that field.
        val lGenders = ArrayList(TemporaryStorage.getGenders() as ArrayList<ISelectableItem>)
        if (lGenders.isNotEmpty()) {
            lGenders.removeIf { item -> item.identifierAsString == "all" }
            data.add(UISettingsSelector(UIImageGenerationSettingsType.VOICE_GENDER, lGenders))
        }
        val lAges = ArrayList(TemporaryStorage.getAges() as ArrayList<ISelectableItem>)
        if (lAges.isNotEmpty()) {
            lAges.removeIf { item -> item.identifierAsString == "all" }
            data.add(UISettingsSelector(UIImageGenerationSettingsType.VOICE_AGE, lAges))
        }
        // Items are added in this order: speaker, gender, age, name, description.
        data.add(UIPostCreationInputField(InputFieldType.VOICE_NAME))
        data.add(UIPostCreationInputField(InputFieldType.VOICE_DESCRIPTION))
        return data
    }
}
