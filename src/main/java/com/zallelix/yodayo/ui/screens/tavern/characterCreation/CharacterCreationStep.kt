package com.zallelix.yodayo.ui.screens.tavern.characterCreation

import androidx.annotation.StringRes

import com.zallelix.yodayo.R
import com.zallelix.yodayo.ui.customViews.tagView.TagItem
import com.zallelix.yodayo.ui.model.postCreation.UIImportedMedia

/**
 * The steps of character creation, in the order they are walked: name, description, avatar,
 * persona, first message, scenario, example dialogue, categories, background images, summary.
 * Each step holds what the user entered on it; the text steps also carry their title, hint and
 * length limit.
 */
sealed class CharacterCreationStep {

    class Name : CharacterCreationStep() {
        var name: String = ""

        @StringRes
        val screenTitle: Int = R.string.character_name_title
        val maxLength: Int = 50
    }

    class Description : CharacterCreationStep() {
        var description: String = ""

        @StringRes
        val screenTitle: Int = R.string.character_description_title

        @StringRes
        val hint: Int = R.string.character_description_hint
        val maxLength: Int = 500
    }

    class Avatar : CharacterCreationStep() {
        var media: UIImportedMedia? = null
    }

    class Persona : CharacterCreationStep() {
        var persona: String = ""

        @StringRes
        val screenTitle: Int = R.string.Persona

        @StringRes
        val hint: Int = R.string.character_persona_hint
        val maxLength: Int = 4000
    }

    class FirstMessage : CharacterCreationStep() {
        var firstMessage: String = ""

        @StringRes
        val screenTitle: Int = R.string.character_first_message_title

        @StringRes
        val hint: Int = R.string.character_first_message_hint
        val maxLength: Int = 2000
    }

    /**
     * Optional, like the example dialogue.
     */
    class Scenario : CharacterCreationStep() {
        var scenario: String = ""

        @StringRes
        val screenTitle: Int = R.string.character_scenario_title

        @StringRes
        val hint: Int = R.string.character_scenario_hint
        val maxLength: Int = 2000
    }

    class ExampleDialogue : CharacterCreationStep() {
        var dialogue: String = ""

        @StringRes
        val screenTitle: Int = R.string.character_example_dialogue_title

        @StringRes
        val hint: Int = R.string.character_example_dialogue_hint
        val maxLength: Int = 4000
    }

    /**
     * tags lists the safe categories and tagsNSFW every category, NSFW ones included; which list
     * counts follows nsfw.
     */
    class Categories : CharacterCreationStep() {
        var nsfw: Boolean = false
        var tags: ArrayList<TagItem> = ArrayList()
        var tagsNSFW: ArrayList<TagItem> = ArrayList()
    }

    /**
     * The background is shown behind the character; the foreground, an image with transparency,
     * in front of it. In simple mode only the background is used.
     */
    class BackgroundImages : CharacterCreationStep() {
        var background: UIImportedMedia? = null
        var foreground: UIImportedMedia? = null
        var simpleMode: Boolean = true
    }

    /**
     * The summary rows, rebuilt from the other steps each time the summary is entered.
     */
    class Summary : CharacterCreationStep() {
        val items: ArrayList<Any> = ArrayList()
    }
}
