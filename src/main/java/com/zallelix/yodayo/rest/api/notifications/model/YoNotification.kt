/*
 * Models a notification and derives display values through extension properties: a message with
 * the actor's name in bold, a relative time, photo URLs, a resource category and a resource id.
 * Missing data falls back to an empty string, null, a secondary field or the unknown category
 * rather than throwing.
 */
package com.zallelix.yodayo.rest.api.notifications.model

import com.zallelix.yodayo.rest.api.posts.model.YoPostAuthor
import com.zallelix.yodayo.rest.api.user.model.YoPhoto
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import com.zallelix.yodayo.yoUtils.calculateTimeDifference

data class YoNotification(
    val action: String?,
    val actor_uuid: String?,
    val created_at: String?,
    val resource: String?,
    val resource_uuid: String?,
    val secondary_resource: String?,
    val secondary_resource_uuid: String?,
    val user_profile: YoPostAuthor?,
    val resource_media: YoPhoto?,
    val uuid: String?,
    val seen_at: String?
)


// Bold author name followed by "<action> your <resource>"
val YoNotification.text: SpannableStringBuilder
    get() {
        val builder = SpannableStringBuilder()

        val name = this.user_profile?.name ?: ""

        builder.append(name)
        // The span runs from 0 to the name's length because the name is appended first, so only
        // the name is bold; an empty name gives a zero-length span.
        builder.setSpan(
            StyleSpan(Typeface.BOLD),
            0, name.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // A null action or resource is written as the text null by the string template.
        builder.append(" ${this.action} your ${this.resource}")
        return builder

    }



val YoNotification.date: String
    get() {
        return this.created_at?.let {
            it.calculateTimeDifference()
        } ?: ""
    }



val YoNotification.authorPhoto: String?
    get() { return this.user_profile?.profile_photo?.url }


val YoNotification.contentPhoto: String?
    get() {
        val photo = this.resource_media?.url?: return null

        // A blank or whitespace-only URL counts as no content photo.
        if(photo.trim().isEmpty()){
            return null
        }
        return photo
    }



val YoNotification.resourceSource: YoNotificationResourceSource
    get() {
        try {
            return if((this.resource ?: this.secondary_resource)==null){
                YoNotificationResourceSource.unknown
            }else {
              // resource takes precedence over secondary_resource, and the name must match an enum
              // constant exactly. A mismatch makes valueOf throw, and the catch turns that into
              // unknown.
              YoNotificationResourceSource.valueOf((this.resource ?: this.secondary_resource)!!)
            }
        }catch (e:Exception){
            e.printStackTrace()
           return YoNotificationResourceSource.unknown
        }


    }
/**
 * Uses secondary_resource_uuid only when resource_uuid is null.
 */
val YoNotification.resourceUUID:String?
    get() { return resource_uuid ?: secondary_resource_uuid }
