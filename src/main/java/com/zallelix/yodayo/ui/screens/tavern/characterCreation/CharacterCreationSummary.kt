package com.zallelix.yodayo.ui.screens.tavern.characterCreation

import android.view.View
import androidx.annotation.StringRes

import com.zallelix.yodayo.R
import com.zallelix.yodayo.rest.api.tavern.model.getPhotoUrl
import com.zallelix.yodayo.ui.customViews.tagView.TagItem
import com.zallelix.yodayo.ui.model.chat.UIVoiceSpeaker
import com.zallelix.yodayo.ui.model.postCreation.UIImportedMedia
import com.zallelix.yodayo.ui.model.postCreation.getSourceUrl
import com.zallelix.yodayo.ui.model.tavern.UICharacter
import com.zallelix.yodayo.ui.model.tavern.UICharactersCategory
import com.zallelix.yodayo.ui.screens.tavern.characterCreation.adapter.UISummaryCategories
import com.zallelix.yodayo.ui.screens.tavern.characterCreation.adapter.UISummaryField
import com.zallelix.yodayo.ui.screens.tavern.characterCreation.adapter.UISummaryPublishStatus
import com.zallelix.yodayo.ui.screens.tavern.characterCreation.adapter.UISummaryVoice
import com.zallelix.yodayo.ui.screens.tavern.userChaarcters.UserCharactersPublishStatus

/**
 * Everything entered while creating or editing a character. Each step is one instance kept for
 * the whole flow, so going back to a step shows what was entered on it.
 */
class CharacterCreationSummary {

    val name = CharacterCreationStep.Name()
    val description = CharacterCreationStep.Description()
    val avatar = CharacterCreationStep.Avatar()
    val persona = CharacterCreationStep.Persona()
    val firstMessage = CharacterCreationStep.FirstMessage()
    val scenario = CharacterCreationStep.Scenario()
    val exampleDialogue = CharacterCreationStep.ExampleDialogue()
    val categories = CharacterCreationStep.Categories()
    val backgroundImages = CharacterCreationStep.BackgroundImages()
    val summary = CharacterCreationStep.Summary()

    /**
     * The images, and whether each was replaced or cleared since the character was loaded.
     */
    inner class Media {
        val avatar: UIImportedMedia?
            get() = this@CharacterCreationSummary.avatar.media
        val background: UIImportedMedia?
            get() = backgroundImages.background
        val foreground: UIImportedMedia?
            get() = backgroundImages.foreground

        var avatarChanged = false
        var backgroundChanged = false
        var foregroundChanged = false
    }

    val media = Media()

    var voice: UIVoiceSpeaker? = null
        private set

    /**
     * The character being edited; null while a new one is created.
     */
    var originalCharacter: UICharacter? = null
        private set

    /**
     * The status the summary's publish choice gives. A draft or unlisted character starts out
     * public, so saving it from the summary publishes it.
     */
    var confirmedCharacterStatus: UserCharactersPublishStatus = UserCharactersPublishStatus.PUBLIC
        private set

    /**
     * The status of the character being edited; for a new character, the one chosen in the
     * summary.
     */
    val originalCharacterStatus: UserCharactersPublishStatus
        get() = originalCharacter?.publishStatus ?: confirmedCharacterStatus

    /**
     * The request body, from what is entered now. A status the user never chose keeps the
     * character's current state and visibility.
     */
    val forCreation: CharacterCreationData
        get() = CharacterCreationData(
            name = name.name,
            description = description.description,
            char_persona = persona.persona,
            char_greeting = firstMessage.firstMessage,
            world_scenario = scenario.scenario,
            example_dialogue = exampleDialogue.dialogue,
            nsfw = categories.nsfw,
            categories = ArrayList(categories.getSelectedCategories.mapNotNull { it.identifier }),
            speaker_uuid = voice?.raw?.uuid,
            character_state = originalCharacter?.raw?.character_state,
            visibility = originalCharacter?.raw?.visibility
        )

    fun setName(name: String) {
        this.name.name = name
    }

    fun setDescription(description: String) {
        this.description.description = description
    }

    fun setPersona(persona: String) {
        this.persona.persona = persona
    }

    fun setFirstMessage(firstMessage: String) {
        this.firstMessage.firstMessage = firstMessage
    }

    fun setScenario(scenario: String) {
        this.scenario.scenario = scenario
    }

    fun setExampleDialogue(dialogue: String) {
        exampleDialogue.dialogue = dialogue
    }

    /**
     * Rebuilds both category lists, keeping what was selected: primary are the safe categories,
     * other every category the NSFW list offers.
     */
    fun setCategories(primary: ArrayList<UICharactersCategory>, other: ArrayList<UICharactersCategory>) {
        val selected = selectedCategoryIds()
        categories.tags = toTags(primary, selected)
        categories.tagsNSFW = toTags(other, selected)
    }

    fun changeNSFW(nsfw: Boolean) {
        categories.nsfw = nsfw
    }

    fun setupAvatar(media: UIImportedMedia) {
        avatar.media = media
        this.media.avatarChanged = true
    }

    /**
     * null clears the background.
     */
    fun setupBackground(media: UIImportedMedia?) {
        backgroundImages.background = media
        this.media.backgroundChanged = true
    }

    /**
     * null clears the foreground.
     */
    fun setupForeground(media: UIImportedMedia?) {
        backgroundImages.foreground = media
        this.media.foregroundChanged = true
    }

    fun isAllBackgroundImagesEmpty(): Boolean =
        backgroundImages.background == null && backgroundImages.foreground == null

    fun changeVoice(voice: UIVoiceSpeaker) {
        this.voice = voice
    }

    /**
     * isPublic is the summary's choice: public, or private for the user alone.
     */
    fun setStatusFromSummaryState(isPublic: Boolean) {
        confirmedCharacterStatus =
            if (isPublic) UserCharactersPublishStatus.PUBLIC else UserCharactersPublishStatus.PRIVATE
    }

    /**
     * The message to show when the character can't be saved yet, or null. A character needs at
     * least a name; the other required steps can't be left empty once entered.
     */
    @StringRes
    fun canSaveChanges(): Int? {
        if (name.name.isBlank()) return R.string.character_error_no_name
        return null
    }

    /**
     * Fills every step from the character being edited; its images count as unchanged.
     */
    fun fillInfoFromCharacter(character: UICharacter) {
        originalCharacter = character
        val raw = character.raw

        name.name = raw?.name ?: character.name.get() ?: ""
        description.description = raw?.description ?: ""
        persona.persona = raw?.char_persona ?: ""
        firstMessage.firstMessage = raw?.char_greeting ?: ""
        scenario.scenario = raw?.world_scenario ?: ""
        exampleDialogue.dialogue = raw?.example_dialogue ?: ""

        avatar.media = character.thumbnailUrl?.let { UIImportedMedia(it) }
        backgroundImages.background = raw?.background_photos?.firstOrNull()?.mediaUrl?.let { UIImportedMedia(it) }
        backgroundImages.foreground = raw?.getPhotoUrl()?.let { UIImportedMedia(it) }
        backgroundImages.simpleMode = backgroundImages.foreground == null
        media.avatarChanged = false
        media.backgroundChanged = false
        media.foregroundChanged = false

        categories.nsfw = raw?.nsfw == true
        val selected = raw?.categories?.mapNotNull { it.uuid }?.toSet() ?: emptySet()
        (categories.tags + categories.tagsNSFW).forEach { it.selected = it.identifier in selected }

        voice = raw?.speaker?.let { UIVoiceSpeaker(it) }

        confirmedCharacterStatus = when (character.publishStatus) {
            UserCharactersPublishStatus.PRIVATE -> UserCharactersPublishStatus.PRIVATE
            UserCharactersPublishStatus.UNLISTED -> UserCharactersPublishStatus.UNLISTED
            else -> UserCharactersPublishStatus.PUBLIC
        }

        clipDataToSummary()
    }

    /**
     * Rebuilds the summary rows: name with the avatar, the text steps, categories, voice and the
     * publish choice.
     */
    fun clipDataToSummary() {
        val items = summary.items
        items.clear()
        items.add(
            UISummaryField(
                avatarVisibility = View.VISIBLE,
                avatarUrl = avatar.media?.getSourceUrl(),
                title = R.string.Name,
                content = name.name,
                step = name,
                avatarStep = avatar
            )
        )
        items.add(UISummaryField(title = R.string.Description, content = description.description, step = description))
        items.add(UISummaryField(title = R.string.Persona, content = persona.persona, step = persona))
        items.add(UISummaryField(title = R.string.character_first_message_title, content = firstMessage.firstMessage, step = firstMessage))
        items.add(UISummaryField(title = R.string.character_scenario_title, content = scenario.scenario, step = scenario))
        items.add(UISummaryField(title = R.string.character_example_dialogue_title, content = exampleDialogue.dialogue, step = exampleDialogue))
        items.add(UISummaryCategories(categories, categories.getSelectedCategories))
        items.add(UISummaryVoice(voice))
        items.add(UISummaryPublishStatus(confirmedCharacterStatus != UserCharactersPublishStatus.PRIVATE))
    }

    private fun selectedCategoryIds(): Set<String> =
        (categories.tags + categories.tagsNSFW).filter { it.selected }.mapNotNull { it.identifier }.toSet()

    private fun toTags(categories: List<UICharactersCategory>, selected: Set<String>): ArrayList<TagItem> =
        categories.mapTo(ArrayList()) { TagItem(it.title.get() ?: "", it.uuid, it.uuid in selected) }
}
