/*
 * Holds in-memory state for as long as the process lives, shared through a singleton object. It
 * keeps category lists fetched from the server, a pending text-to-image setup, the current chat
 * preset and speaker filters, and marks for posts, chats and characters that were deleted,
 * restarted, created or edited. Screens set these marks after an action, and other screens look
 * them up by uuid to adjust what they show without reloading. Nothing is persisted, so all of it
 * is lost when the process ends.
 */
package com.zallelix.yodayo.storages

import com.zallelix.yodayo.rest.api.imageGeneration.model.YoTextToImage
import com.zallelix.yodayo.rest.api.posts.model.YoPostCategoriesResponse
import com.zallelix.yodayo.rest.api.tavern.model.YoTavernCharacterCategoriesResponse
import com.zallelix.yodayo.rest.api.tavern.model.YoTavernCharacterCategory
import com.zallelix.yodayo.ui.model.SelectableItem
import com.zallelix.yodayo.ui.model.chat.UIUserPreset
import com.zallelix.yodayo.ui.model.tavern.UICharacter
import com.zallelix.yodayo.ui.model.tavern.userCharacterCategory
import com.zallelix.yodayo.ui.screens.tavern.userChaarcters.UserCharactersPublishStatus

object TemporaryStorage {

    var isUpdateRequested: Boolean = false

    private var pendingSettings: Pair<YoTextToImage, Boolean>? = null

    private val deletedPosts = HashSet<String>()

    private val charactersCategoriesSfw = ArrayList<YoTavernCharacterCategory>()
    private val charactersCategoriesNsfw = ArrayList<YoTavernCharacterCategory>()

    private val postsCategoriesSfw = ArrayList<YoTavernCharacterCategory>()
    private val postsCategoriesNsfw = ArrayList<YoTavernCharacterCategory>()

    private val deletedChats = HashSet<String>()
    // old chat uuid -> new chat uuid
    private val restartedChat = HashMap<String, String>()
    private val newChats = HashSet<String>()

    private val deletedCharacters = HashSet<String>()
    private val charactersUpdates = HashMap<String, UICharacter>()
    private val newCharacters = HashMap<String, UICharacter>()

    private var currentPreset: UIUserPreset? = null

    private val genders = arrayListOf<SelectableItem>()
    private val ages = arrayListOf<SelectableItem>()


    /**
     * Null uuids are ignored here, and the queries below return false or null for them, so callers
     * can pass ids that may be missing.
     */
    fun addDeletedPost(uuid: String?) {
        if (uuid == null) return
        deletedPosts.add(uuid)
    }

    fun isPostDeleted(uuid: String?): Boolean {
        if (uuid == null) return false
        return deletedPosts.contains(uuid)
    }

    /**
     * The pair stays stored until clearPendingTextToImageSettings; reading it with the getter does
     * not consume it.
     */
    fun setPendingTextToImageSettings(settings: Pair<YoTextToImage, Boolean>) {
        pendingSettings = settings
    }

    fun getPendingTextToImageSettings(): Pair<YoTextToImage, Boolean>? = pendingSettings

    fun clearPendingTextToImageSettings() {
        pendingSettings = null
    }


    /**
     * An empty list is the only sign that categories are not loaded, so a response with no
     * categories keeps this returning true.
     */
    fun needToLoadSfwCategories(): Boolean {
        return charactersCategoriesSfw.isEmpty()
    }

    fun needToLoadNsfwCategories(): Boolean {
        return charactersCategoriesNsfw.isEmpty()
    }

    /**
     * The cache is cleared before adding, so a response whose category list is null leaves it
     * empty rather than stale.
     */
    fun saveSfwCategory(categories: YoTavernCharacterCategoriesResponse) {
        charactersCategoriesSfw.clear()
        categories.characters_categories?.let {
            charactersCategoriesSfw.addAll(it)
        }
    }

    fun saveNsfwCategory(categories: YoTavernCharacterCategoriesResponse) {
        charactersCategoriesNsfw.clear()
        categories.characters_categories?.let {
            charactersCategoriesNsfw.addAll(it)
        }
    }

    /**
     * Returns the cached list itself, not a copy, so a caller that modifies it changes what later
     * callers get.
     */
    fun getCharactersCategories(nsfw: Boolean): ArrayList<YoTavernCharacterCategory> {
        return if (nsfw) charactersCategoriesNsfw else charactersCategoriesSfw
    }


    fun needToPostsLoadSfwCategories(): Boolean {
        return postsCategoriesSfw.isEmpty()
    }
    fun needToLoadPostsNsfwCategories(): Boolean {
        return postsCategoriesNsfw.isEmpty()
    }
    fun savePostsSfwCategory(categories: YoPostCategoriesResponse) {
        postsCategoriesSfw.clear()
        categories.posts_categories?.let {
            postsCategoriesSfw.addAll(it)
        }
    }
    fun savePostsNsfwCategory(categories: YoPostCategoriesResponse) {
        postsCategoriesNsfw.clear()
        categories.posts_categories?.let {
            postsCategoriesNsfw.addAll(it)
        }
    }
    fun getPostsCategories(nsfw: Boolean): ArrayList<YoTavernCharacterCategory> {
        return if (nsfw) postsCategoriesNsfw else postsCategoriesSfw
    }

    /**
     * Deleting a chat also drops it from the new-chat and restarted records, so needToRefreshChats
     * and isChatRestarted stop reporting it.
     */
    fun addDeletedChat(uuid: String?) {
        if (uuid == null) return
        newChats.remove(uuid)
        restartedChat.remove(uuid)
        deletedChats.add(uuid)
    }

    /**
     * Restarting from the same old uuid again overwrites the earlier mapping.
     */
    fun addRestartedChat(oldChatUUID: String, newChatUUID: String) {
        restartedChat[oldChatUUID] = newChatUUID
    }

    fun isChatDeleted(uuid: String?): Boolean {
        if (uuid == null) return false
        return deletedChats.contains(uuid)
    }

    fun chatCreated(newChatUUID: String) {
        newChats.add(newChatUUID)
    }

    /**
     * Stays true until every uuid passed to chatCreated has gone through addDeletedChat, which is
     * the only place entries are removed.
     */
    fun needToRefreshChats(): Boolean {
        return newChats.isNotEmpty()
    }

    /**
     * Returns the new chat uuid recorded for a restarted old chat, or null when there is none.
     */
    fun isChatRestarted(chatUUID: String?): String? {
        if (chatUUID == null) return null
        return restartedChat[chatUUID]
    }

    fun isCharacterHasUpdate(uuid: String?): UICharacter? {
        if (uuid == null) return null
        return charactersUpdates[uuid]
    }

    /**
     * Returns false when no update is stored; a stored character whose userCharacterCategory
     * differs from originalStatus gives true.
     */
    fun isCharacterStatusChanged(originalStatus: UserCharactersPublishStatus, uuid: String?): Boolean {
        if (uuid == null) return false
        val character = charactersUpdates[uuid] ?: return false
        return character.userCharacterCategory != originalStatus
    }

    /**
     * The pending update is dropped, so isCharacterHasUpdate no longer returns data for a deleted
     * character.
     */
    fun addDeletedCharacter(uuid: String?) {
        if (uuid == null) return
        charactersUpdates.remove(uuid)
        deletedCharacters.add(uuid)
    }

    fun isCharacterDeleted(uuid: String?): Boolean {
        if (uuid == null) return false
        return deletedCharacters.contains(uuid)
    }

    /**
     * A later update with the same uuid replaces the earlier one; characters without a uuid fall
     * back to one shared empty key.
     */
    fun addUpdatedCharacter(character: UICharacter) {
        val uuid = character.uuid ?: ""
        charactersUpdates[uuid] = character
    }

    fun addNewCharacter(character: UICharacter) {
        val uuid = character.uuid ?: ""
        newCharacters[uuid] = character
    }

    fun saveCurrentChatPreset(preset: UIUserPreset) {
        currentPreset = preset
    }

    fun getSavedChatPreset(): UIUserPreset? {
        return currentPreset
    }

    fun removeCurrentChatPreset() {
        currentPreset = null
    }

    fun getGenders(): ArrayList<SelectableItem> {
        return genders
    }

    fun getAges(): ArrayList<SelectableItem> {
        return ages
    }

    /**
     * Each list is rebuilt with an "All" entry (value "all") first, so after a save index 0 holds
     * that option, followed by the given items in order.
     */
    fun saveSpeakersCategory(genders: ArrayList<SelectableItem>, ages: ArrayList<SelectableItem>) {
        this.genders.clear()
        this.genders.add(SelectableItem("All", "all"))
        this.genders.addAll(genders)

        this.ages.clear()
        this.ages.add(SelectableItem("All", "all"))
        this.ages.addAll(ages)
    }
}
