/*
 * Persists auth tokens, user and session identifiers, a device UUID and several feature flags in
 * one SharedPreferences instance, keyed by the string values of the Key enum. Save methods go
 * through setString or setBoolean, which write with apply. Readers go through stringBy or
 * booleanBy, which return null for absent keys so each caller picks its own default. saveAuthData
 * writes what the sign-in response carries and returns a fresh snapshot, and logout clears tokens
 * and most flags in one synchronous commit.
 */
package com.zallelix.yodayo.services.preferences

import android.content.SharedPreferences
import com.zallelix.yodayo.rest.api.auth.model.SignInResponse
import java.util.UUID
import timber.log.Timber

class SharedPreferencesManager(
    private val preferences: SharedPreferences
) {

    companion object {
        const val TAG = "AUTH_TEST_TOKENS"
    }

    /**
     * The value string, not the enum name, is the stored preference key; DEVICE_UUID is stored as
     * UNIQUE_DEVICE_UUID, so changing a value leaves existing data under the old key.
     */
    enum class Key(val value: String) {
        ACCESS_TOKEN("ACCESS_TOKEN"),
        REFRESH_TOKEN("REFRESH_TOKEN"),
        USER_UUID("USER_UUID"),
        SESSION_UUID("SESSION_UUID"),
        SHOW_NSFW_CONTENT("SHOW_NSFW_CONTENT"),
        BLUR_NSFW_CONTENT("BLUR_NSFW_CONTENT"),
        SHOW_NSFW_SPELLS("SHOW_NSFW_SPELLS"),
        HAPTIC_FEEDBACK("HAPTIC_FEEDBACK"),
        SHOW_TAVERN_CHARGE_BEANS_DIALOG("SHOW_TAVERN_CHARGE_BEANS_DIALOG"),
        LATEST_CHECKED_APP_VERSION("LATEST_CHECKED_APP_VERSION"),
        NEED_TO_CHECK_APP_UPDATE("NEED_TO_CHECK_APP_UPDATE"),
        LLM_STREAMING_ENABLE("LLM_STREAMING_ENABLE"),
        SHOW_RECENT_CHATS_IN_TAVERN("SHOW_RECENT_CHATS_IN_TAVERN"),
        SHOW_IMAGE_GEN_SETTINGS_IN_CHAT("SHOW_IMAGE_GEN_SETTINGS_IN_CHAT"),
        DEVICE_UUID("UNIQUE_DEVICE_UUID")
    }

    fun saveAccessToken(accessToken: String) {
        setString(accessToken, Key.ACCESS_TOKEN)

        Timber.tag(TAG)
            .d("SharedPreferencesManager: saveAccessToken")
    }

    fun saveRefreshToken(refreshToken: String) {
        setString(refreshToken, Key.REFRESH_TOKEN)

        Timber.tag(TAG)
            .d("SharedPreferencesManager: saveRefreshToken")
    }

    fun saveUserUUID(userUUID: String) {
        setString(userUUID, Key.USER_UUID)
    }

    fun saveSessionUUID(sessionUUID: String) {
        setString(sessionUUID, Key.SESSION_UUID)
    }

    /**
     * Missing string keys come back as null; the recent-chats flag falls back to false, matching
     * shouldShowRecentChatsInTavern.
     */
    fun getSavedPreferences(): SavedPreferencesValues {
        val accessToken = stringBy(Key.ACCESS_TOKEN)
        val refreshToken = stringBy(Key.REFRESH_TOKEN)
        val uuid = stringBy(Key.USER_UUID)
        val sessionUUID = stringBy(Key.SESSION_UUID)
        val shouldShowRecentChats = booleanBy(Key.SHOW_RECENT_CHATS_IN_TAVERN) ?: false

        return SavedPreferencesValues(
            accessToken,
            refreshToken,
            uuid,
            sessionUUID,
            shouldShowRecentChats
        )
    }

    fun saveAppSettings(settings: SharedAppUserSettings) {
        setBoolean(settings.hapticFeedback, Key.HAPTIC_FEEDBACK)
    }

    fun getAppsUserSettings(): SharedAppUserSettings {
        val enabledHapticEffects = booleanBy(Key.HAPTIC_FEEDBACK) ?: false
        return SharedAppUserSettings(enabledHapticEffects)
    }

    /**
     * Returns true on a fresh install or after logout, and false once tavernBeansDialogIsShown has
     * run.
     */
    fun needToShowTavernDialog(): Boolean {
        return booleanBy(Key.SHOW_TAVERN_CHARGE_BEANS_DIALOG) ?: true
    }

    fun tavernBeansDialogIsShown() {
        setBoolean(false, Key.SHOW_TAVERN_CHARGE_BEANS_DIALOG)
    }

    fun needToCheckAppUpdate(): Boolean {
        return booleanBy(Key.NEED_TO_CHECK_APP_UPDATE) ?: true
    }

    fun setNeedToCheckVersion(needToCheck: Boolean) {
        setBoolean(needToCheck, Key.NEED_TO_CHECK_APP_UPDATE)
    }

    fun saveStreamingSettings(enable: Boolean) {
        setBoolean(enable, Key.LLM_STREAMING_ENABLE)
    }

    fun getStreamingSettings(): Boolean {
        return booleanBy(Key.LLM_STREAMING_ENABLE) ?: true
    }

    fun shouldShowRecentChatsInTavern(): Boolean {
        return booleanBy(Key.SHOW_RECENT_CHATS_IN_TAVERN) ?: false
    }

    fun setRecentChatInTavernByDefault() {
        setBoolean(true, Key.SHOW_RECENT_CHATS_IN_TAVERN)
    }

    fun disableRecentChatInTavernByDefault() {
        setBoolean(false, Key.SHOW_RECENT_CHATS_IN_TAVERN)
    }

    /**
     * commit writes synchronously, unlike the apply used elsewhere, so the removals reach storage
     * before this returns. DEVICE_UUID, LATEST_CHECKED_APP_VERSION, NEED_TO_CHECK_APP_UPDATE and
     * SHOW_IMAGE_GEN_SETTINGS_IN_CHAT are not removed and survive logout.
     */
    fun logout() {
        with(preferences.edit()) {
            remove(Key.ACCESS_TOKEN.value)
            remove(Key.REFRESH_TOKEN.value)
            remove(Key.USER_UUID.value)
            remove(Key.SESSION_UUID.value)

            remove(Key.SHOW_NSFW_CONTENT.value)
            remove(Key.BLUR_NSFW_CONTENT.value)
            remove(Key.SHOW_NSFW_SPELLS.value)
            remove(Key.HAPTIC_FEEDBACK.value)
            remove(Key.SHOW_TAVERN_CHARGE_BEANS_DIALOG.value)
            remove(Key.LLM_STREAMING_ENABLE.value)
            remove(Key.SHOW_RECENT_CHATS_IN_TAVERN.value)
            commit()
        }
    }

    /**
     * apply updates the in-memory map at once and writes to disk in the background, so a read
     * right after this sees the new value.
     */
    private fun setString(value: String, key: Key) {
        with(preferences.edit()) {
            putString(key.value, value)
            apply()
        }
    }

    private fun stringBy(key: Key): String? {
        return if (preferences.contains(key.value)) preferences.getString(key.value, null) else null
    }

    private fun setBoolean(value: Boolean, key: Key) {
        with(preferences.edit()) {
            putBoolean(key.value, value)
            apply()
        }
    }

    /**
     * The contains check makes an absent key yield null, so the false passed to getBoolean does
     * not decide the result for a missing key.
     */
    private fun booleanBy(key: Key): Boolean? {
        return if (preferences.contains(key.value)) preferences.getBoolean(key.value, false) else null
    }

    /**
     * Null fields in the response are skipped and keep any earlier value; the access token and
     * session UUID are not written here, so the returned snapshot carries whatever was stored
     * before for them.
     */
    fun saveAuthData(authData: SignInResponse): SavedPreferencesValues {
        authData.refresh_token?.let { saveRefreshToken(it) }
        authData.user_uuid?.let { saveUserUUID(it) }

        return getSavedPreferences()
    }

    fun shouldShowChatImageSettings(): Boolean {
        return booleanBy(Key.SHOW_IMAGE_GEN_SETTINGS_IN_CHAT) ?: true
    }

    fun enableImageGenerationScreen(enable: Boolean) {
        setBoolean(enable, Key.SHOW_IMAGE_GEN_SETTINGS_IN_CHAT)
    }

    fun getDeviceUUID(): String? {
        return stringBy(Key.DEVICE_UUID)
    }

    /**
     * Each call stores a new random UUID over any earlier one; getDeviceUUID returns null until
     * this has run once.
     */
    fun createDeviceUUID(): String {
        val deviceId = UUID.randomUUID().toString()
        setString(deviceId, Key.DEVICE_UUID)
        return deviceId
    }
}
