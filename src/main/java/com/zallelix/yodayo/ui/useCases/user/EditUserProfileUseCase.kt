/*
 * Builds the editable profile form and saves it back. getSavedUserData reads the profile summary
 * and stats from UserLocalManager, fetching the profile first if no summary is cached. It flattens
 * them into a list of one profile header, section titles and input fields. edit takes that list
 * back and finds each field by its type. It writes the values into the summary held by the header
 * item, uploads any chosen avatar and background images, then sends the summary to the user
 * repository; any failed step ends the save with its error. Content settings are read and changed
 * through separate preference calls.
 */
package com.zallelix.yodayo.ui.useCases.user

import com.zallelix.yodayo.R
import com.zallelix.yodayo.rest.api.files.YoFileRepository
import com.zallelix.yodayo.rest.api.files.model.YoFileUploadResponse
import com.zallelix.yodayo.rest.api.user.YoUserRepository
import com.zallelix.yodayo.rest.api.user.model.YoPhoto
import com.zallelix.yodayo.rest.api.user.model.getEmail
import com.zallelix.yodayo.rest.api.user.model.getPhone
import com.zallelix.yodayo.rest.api.user.model.getUsername
import com.zallelix.yodayo.storages.userManager.UIUserProfileSummaryData
import com.zallelix.yodayo.storages.userManager.UserLocalManager
import com.zallelix.yodayo.ui.model.InputFieldType
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.UITitleSubtitle
import com.zallelix.yodayo.ui.model.postCreation.UIPostCreationInputField
import com.zallelix.yodayo.ui.model.user.UILogout
import com.zallelix.yodayo.ui.model.user.UIUserContentSettings
import com.zallelix.yodayo.ui.model.user.UIUserProfile

import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Each instance creates its own repositories and RequestUserProfileUseCase, while userManager
 * points at the shared UserLocalManager object whose cached profile all methods read.
 */
class EditUserProfileUseCase {
    val fileRepository = YoFileRepository()
    val userRepository = YoUserRepository()
    val requestUserProfileUseCase = RequestUserProfileUseCase()
    val userManager = UserLocalManager

    /**
     * Returns an empty list when the profile can't be fetched or when the summary or stats are
     * still missing afterwards, so callers can treat an empty result as a failed load.
     */
    suspend fun getSavedUserData(): ArrayList<Any> {
        val data = ArrayList<Any>()
        if (userManager.profileSummary == null) {
            // Only an Error result returns early. On success the code rereads the manager's fields
            // below, so it depends on this fetch having stored the summary and stats there.
            if (requestUserProfileUseCase.getUserProfile(userManager.uuid, true) is UIResultWrapper.Error) {
                return data
            }
        }

        val profileSummary = userManager.profileSummary
        val profileStats = userManager.profileStats
        // Both values must be present. For example, a successful fetch that leaves profileStats
        // null still yields an empty list.
        val saved = if (profileSummary != null && profileStats != null) {
            UIUserProfileSummaryData(
                profileSummary,
                profileStats
            )
        } else {
            return data
        }
        val email = saved.profileSummaryData.getEmail()
        val phone = saved.profileSummaryData.getPhone()

        val username = saved.profileSummaryData.getUsername()

        val realname = saved.profileSummaryData.profile?.name
        val bio = saved.profileSummaryData.profile?.bio
        val instagram = saved.profileSummaryData.profile?.instagram
        val discord = saved.profileSummaryData.profile?.discord
        val twitter = saved.profileSummaryData.profile?.twitter
        val twitch = saved.profileSummaryData.profile?.twitch
        val pixiv = saved.profileSummaryData.profile?.pixiv

        // The header item comes first, followed by three titled sections. Each null value becomes
        // an empty string, so every field row is always shown.
        data.add(UIUserProfile(saved))

        data.add(UITitleSubtitle(R.string.Account_info, null))
        data.add(UIPostCreationInputField(InputFieldType.USER_EMAIL, email ?: ""))
        data.add(UIPostCreationInputField(InputFieldType.USER_PHONE, phone ?: ""))

        data.add(UITitleSubtitle(R.string.General_info, null))
        data.add(UIPostCreationInputField(InputFieldType.USER_NAME, realname ?: ""))
        data.add(UIPostCreationInputField(InputFieldType.USER_NICK, username ?: ""))
        data.add(UIPostCreationInputField(InputFieldType.USER_BIO, bio ?: ""))

        data.add(UITitleSubtitle(R.string.Social, null))
        data.add(UIPostCreationInputField(InputFieldType.SOCIAL_TWITTER, twitter ?: ""))
        data.add(UIPostCreationInputField(InputFieldType.SOCIAL_TWITCH, twitch ?: ""))
        data.add(UIPostCreationInputField(InputFieldType.SOCIAL_INSTAGRAM, instagram ?: ""))
        data.add(UIPostCreationInputField(InputFieldType.SOCIAL_DISCORD, discord ?: ""))
        data.add(UIPostCreationInputField(InputFieldType.SOCIAL_PIXIV, pixiv ?: ""))

        // Offer a logout entry when the preferences can't be loaded
        if (requestUserProfileUseCase.getUserPreferences(null) is UIResultWrapper.Error) {
            data.add(UILogout())
        }

        return data
    }

    /**
     * find returns the first match, so a second field of the same type is ignored. With no
     * UIUserProfile item, no fields are written, no uploads happen, and the repository is called
     * with null for both arguments.
     */
    suspend fun edit(items: ArrayList<Any>): UIResultWrapper<Boolean> {
        val userProfile = items.find { it is UIUserProfile } as? UIUserProfile

        val realname =
            items.find { it is UIPostCreationInputField && it.type == InputFieldType.USER_NAME } as? UIPostCreationInputField

        val username =
            items.find { it is UIPostCreationInputField && it.type == InputFieldType.USER_NICK } as? UIPostCreationInputField

        val bio =
            items.find { it is UIPostCreationInputField && it.type == InputFieldType.USER_BIO } as? UIPostCreationInputField

        val instagram =
            items.find { it is UIPostCreationInputField && it.type == InputFieldType.SOCIAL_INSTAGRAM } as? UIPostCreationInputField

        val discord =
            items.find { it is UIPostCreationInputField && it.type == InputFieldType.SOCIAL_DISCORD } as? UIPostCreationInputField

        val twitter =
            items.find { it is UIPostCreationInputField && it.type == InputFieldType.SOCIAL_TWITTER } as? UIPostCreationInputField

        val twitch =
            items.find { it is UIPostCreationInputField && it.type == InputFieldType.SOCIAL_TWITCH } as? UIPostCreationInputField

        val pixiv =
            items.find { it is UIPostCreationInputField && it.type == InputFieldType.SOCIAL_PIXIV } as? UIPostCreationInputField

        val summary = userProfile?.summary

        // Fields are written only when summary.profile exists. A field missing from the list is
        // set to an empty string rather than keeping its old value.
        summary?.profile?.also { profile ->
            profile.name = realname?.inputValue ?: ""
            profile.bio = bio?.inputValue ?: ""
            profile.instagram = instagram?.inputValue ?: ""
            profile.discord = discord?.inputValue ?: ""
            profile.twitter = twitter?.inputValue ?: ""
            profile.twitch = twitch?.inputValue ?: ""
            profile.pixiv = pixiv?.inputValue ?: ""
        }

        // An empty nickname is sent as null
        summary?.user?.username = username?.inputValue?.takeIf { it.isNotEmpty() }

        val avatarFile = userProfile?.avatarFile
        // The avatar is handled before the background. An avatar upload error returns at once, so
        // the background isn't uploaded and the profile isn't sent.
        if (userProfile != null && avatarFile != null) {
            val requestImage = uploadPhoto(
                avatarFile,
                "profile",
                userProfile.avatarMimeType
            )

            when (requestImage) {
                is UIResultWrapper.Success -> {
                    // Only the uuid and url come from the upload response; the remaining YoPhoto
                    // arguments are fixed.
                    summary?.profile?.profile_photo =
                        YoPhoto(requestImage.value.uuid, requestImage.value.url, 1, null, null, null, null)
                }

                is UIResultWrapper.Error -> {
                    return requestImage
                }
            }
        }

        val backgroundFile = userProfile?.backgroundFile
        // Runs only after the avatar step succeeded or was skipped. An error here also ends the
        // save before the profile request.
        if (userProfile != null && backgroundFile != null) {
            val requestImage = uploadPhoto(
                backgroundFile,
                "background",
                userProfile.backgroundMimeType
            )

            when (requestImage) {
                is UIResultWrapper.Success -> {
                    summary?.profile?.background_photo =
                        YoPhoto(requestImage.value.uuid, requestImage.value.url, 1, null, null, null, null)
                }

                is UIResultWrapper.Error -> {
                    return requestImage
                }
            }
        }

        // Sent after both uploads so that the new photo entries are part of the request body.
        val editProfileRequest =
            userRepository.editUserProfileByUUID(summary?.user?.uuid, summary)

        // The repository's success value is discarded; callers only receive true.
        when (editProfileRequest) {
            is UIResultWrapper.Success -> {
                return UIResultWrapper.Success(true)
            }

            is UIResultWrapper.Error -> {
                return editProfileRequest
            }
        }
    }

    /**
     * Each upload gets a fresh random UUID string as its first argument. The caption tells the two
     * image kinds apart, and fileType may be null.
     */
    private suspend fun uploadPhoto(
        image: ByteArray,
        caption: String,
        fileType: String?
    ): UIResultWrapper<YoFileUploadResponse> {
        val requestImage =
            fileRepository.uploadPhotoV2(UUID.randomUUID().toString(), image, caption, null, fileType)

        // Rewraps the result as UIResultWrapper<YoFileUploadResponse>, passing an error through
        // unchanged.
        return when(requestImage) {
            is UIResultWrapper.Success -> UIResultWrapper.Success(requestImage.value)
            is UIResultWrapper.Error -> UIResultWrapper.Error(requestImage.error)
        }
    }

    /**
     * The result is discarded, so a failed preference request is silent here.
     */
    suspend fun requestContentSettings() {
        requestUserProfileUseCase.getUserPreferences(null)
    }

    /**
     * Runs on Dispatchers.IO. On success it returns the same preferences object it was given, not
     * a server response; an error is passed through as is.
     */
    suspend fun changeUserContentSettings(preferences: UIUserContentSettings): UIResultWrapper<UIUserContentSettings> {
        return withContext(Dispatchers.IO) {
            val request =
                userRepository.editUserPreferences(userManager.uuid, preferences.getSettingsForRequest())

            when (request) {
                is UIResultWrapper.Success -> UIResultWrapper.Success(preferences)
                is UIResultWrapper.Error -> request
            }
        }
    }
}
