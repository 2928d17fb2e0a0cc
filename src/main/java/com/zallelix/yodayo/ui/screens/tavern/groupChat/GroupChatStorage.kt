/*
 * Keeps the group chat's character selection as process-wide singleton state shared between
 * screens. selectedCharacters is the ordered selection. processCharactersClick toggles a character
 * under a size cap, and checkCharacter syncs a character's selected flag with that list.
 * replaceCharacter, discardCharacterSwitch and confirmCharactersSwitch form a pending-change cycle
 * tracked by the two unconfirmed fields. clearStorage resets all of it, including currentChat.
 */
package com.zallelix.yodayo.ui.screens.tavern.groupChat

import com.zallelix.yodayo.AppConstants
import com.zallelix.yodayo.rest.api.chat.model.YoChatPreview
import com.zallelix.yodayo.ui.customViews.tagView.TagItem
import com.zallelix.yodayo.ui.model.chat.group.UIChatMember
import com.zallelix.yodayo.ui.model.tavern.UICharacter

object GroupChatStorage {

    var currentChat: YoChatPreview? = null

    /**
     * In add mode (null existing uuid) this holds the newly appended character; in replace mode it
     * holds the character originally at the slot, so a discard can restore it.
     */
    private var unconfirmedChangeCharacter: UICharacter? = null
    private var unconfirmedChangePosition: Int? = null

    private val selectedCharacters = ArrayList<UICharacter>()

    fun saveSelectedCharacter(characters: ArrayList<UICharacter>) {
        selectedCharacters.clear()
        selectedCharacters.addAll(characters)
    }

    /**
     * Returns the live list, not a copy, so changes made by callers alter the stored selection.
     */
    fun requestSelectedCharacters(): ArrayList<UICharacter> {
        return selectedCharacters
    }

    fun deleteChatMember(member: UIChatMember) {
        selectedCharacters.removeIf { it.uuid == member.uuid }
    }

    /**
     * A null name becomes ""; the uuid is passed through unchanged.
     */
    fun getTags(): ArrayList<TagItem> {
        return ArrayList(selectedCharacters.map {
            val name = it.name.get() ?: ""
            TagItem(name, it.uuid)
        })
    }

    fun getCharactersUUID(): ArrayList<String> {
        // A null uuid becomes "", so the result always has one entry per selected character.
        return ArrayList(selectedCharacters.map { it.uuid ?: "" })
    }

    fun processCharactersClick(character: UICharacter) {
        // Example: with the list already at MAX_CHARACTERS_IN_GROUP, tapping an unselected
        // character does nothing, while tapping a selected one still deselects it.
        if (selectedCharacters.size == AppConstants.MAX_CHARACTERS_IN_GROUP && !character.selected) {
            return
        }
        character.select(!character.selected)
        if (character.selected) selectedCharacters.add(character)
        else selectedCharacters.removeIf { it.uuid == character.uuid }
    }

    fun checkCharacter(existingCharacterUUID: String?, c: UICharacter) {
        // A character counts as taken when an entry with its uuid is selected, unless that uuid is
        // the one being replaced; otherwise any stale selected flag is cleared.
        val character = selectedCharacters.find { it.uuid == c.uuid && it.uuid != existingCharacterUUID }
        if (character != null) {
            c.select(true)
        } else if (c.selected) {
            c.select(false)
        }
    }

    fun replaceCharacter(
        existingCharacterUUID: String?,
        newCharacter: UICharacter,
    ) {
        if (existingCharacterUUID == null) {
            // A character that was added earlier and not yet confirmed is taken out before the new
            // one is appended.
            unconfirmedChangePosition?.let {
                val pending = unconfirmedChangeCharacter
                // The identity check removes the earlier pending character only if its slot still
                // holds that exact object.
                if (pending != null && selectedCharacters.getOrNull(it) === pending) {
                    pending.select(false)
                    selectedCharacters.removeAt(it)
                }
            }
            unconfirmedChangeCharacter = newCharacter
            // The position is the list size before the add, i.e. the appended index: with 2
            // selected, the new character goes to index 2.
            unconfirmedChangePosition = selectedCharacters.size
            selectedCharacters.add(newCharacter)
            newCharacter.select(true)
        } else {
            // The original character and its index are captured only on the first replace, so
            // repeated replaces keep the original for discard; an unknown uuid leaves the position
            // null and nothing is swapped.
            if (unconfirmedChangeCharacter == null) {
                unconfirmedChangeCharacter = selectedCharacters.find { it.uuid == existingCharacterUUID }
                unconfirmedChangePosition =
                    selectedCharacters.indexOfFirst { it.uuid == existingCharacterUUID }.let {
                        if (it == -1) null else it
                    }
            }
            unconfirmedChangePosition?.let {
                // Whatever occupies the slot, the original or an earlier replacement, is
                // deselected and swapped in place, so the order is kept.
                selectedCharacters[it].select(false)
                selectedCharacters.removeAt(it)
                selectedCharacters.add(it, newCharacter)
                newCharacter.select(true)
            }
        }
    }

    fun discardCharacterSwitch(existingCharacterUUID: String?) {
        // In add mode, discarding removes the entry at the remembered index; any exception from
        // removeAt is ignored.
        if (existingCharacterUUID == null) {
            unconfirmedChangeCharacter?.select(false)
            unconfirmedChangePosition?.let {
                try {
                    selectedCharacters.removeAt(it)
                } catch (_: Exception) {
                }
            }
            unconfirmedChangeCharacter = null
            unconfirmedChangePosition = null
        } else {
            // In replace mode, the original goes back into its slot, replacing and deselecting the
            // current occupant; the pending fields are cleared only when both are set.
            unconfirmedChangeCharacter?.let { next ->
                unconfirmedChangePosition?.let { position ->
                    if (position >= 0) {
                        selectedCharacters[position].select(false)
                        selectedCharacters.removeAt(position)
                        selectedCharacters.add(position, next)
                        next.select(true)
                        unconfirmedChangeCharacter = null
                        unconfirmedChangePosition = null
                    }
                }
            }
        }
    }

    /**
     * Confirming keeps the list as it is and forgets the pending state, so a later discard has
     * nothing to undo.
     */
    fun confirmCharactersSwitch() {
        unconfirmedChangeCharacter = null
        unconfirmedChangePosition = null
    }

    fun clearStorage() {
        selectedCharacters.clear()
        unconfirmedChangeCharacter = null
        unconfirmedChangePosition = null
        currentChat = null
    }

}
