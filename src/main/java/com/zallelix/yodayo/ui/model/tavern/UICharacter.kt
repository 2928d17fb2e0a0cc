/*
 * Wraps a tavern character in observable fields for data-binding layouts. It is built either from
 * a bare name and author with fixed counts, or from a YoTavernCharacter API object. liked() keeps
 * the wrapped object's like data and the like action in step, select() swaps the card background,
 * and updateVoice() switches between the voice layout and the empty-voice layout.
 */
package com.zallelix.yodayo.ui.model.tavern

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.zallelix.yodayo.R
import com.zallelix.yodayo.rest.api.tavern.model.YoTavernCharacter
import com.zallelix.yodayo.rest.api.tavern.model.YoVoiceSpeaker
import com.zallelix.yodayo.rest.api.tavern.model.getAuthorName
import com.zallelix.yodayo.rest.api.tavern.model.getFormattedMessagesCount
import com.zallelix.yodayo.rest.api.tavern.model.getThumbnailUrl
import com.zallelix.yodayo.rest.api.tavern.model.getVoice
import com.zallelix.yodayo.ui.model.chat.UIVoiceSpeaker
import com.zallelix.yodayo.ui.model.posts.UIMediaAction
import com.zallelix.yodayo.ui.model.posts.UIMediaActionType
import com.zallelix.yodayo.ui.screens.tavern.userChaarcters.UserCharactersPublishStatus
import com.zallelix.yodayo.yoUtils.getRatingColor
import com.zallelix.yodayo.yoUtils.getRatingVisibility
import kotlin.random.Random

class UICharacter {

    val name = ObservableField<String>()
    val author: String
    val description = ObservableField<String>()
    val messagesCount = ObservableField<String>()
    val nsfwVisibility = ObservableInt(View.GONE)
    val rating = ObservableField("")
    val ratingVisibility = ObservableInt(View.GONE)
    val ratingColor = ObservableInt(R.color.text_details)

    val characterBackground = ObservableInt(R.drawable.bg_base_rounded_corners)
    val emptyVoiceLayoutVisibility = ObservableInt(View.GONE)
    val voiceLayoutVisibility = ObservableInt(View.VISIBLE)

    val voice = UIVoiceSpeaker()

    /**
     * Null when the name/author constructor is used, so liked() then only updates likeAction.
     */
    val raw: YoTavernCharacter?
    val likeAction: UIMediaAction
    val tipsAction: UIMediaAction

    val thumbnailUrl: String?
    val uuid: String?

    val displayId = Random.nextLong()

    var selected = false
    var publishStatus: UserCharactersPublishStatus
    var commentsCount = 0

    /**
     * Fills fixed display values with no backing object: "1M" messages, 1000 likes already marked
     * liked, 10 tips, DRAFT status, and no uuid or thumbnail.
     */
    constructor(name: String, author: String) {
        this.name.set(name)
        this.author = author
        this.thumbnailUrl = null
        messagesCount.set("1M")

        this.raw = null
        this.uuid = null
        publishStatus = UserCharactersPublishStatus.DRAFT

        likeAction = UIMediaAction(UIMediaActionType.LIKE, 1 * 1000, true)
        tipsAction = UIMediaAction(UIMediaActionType.TIPS, 10)
    }

    constructor(raw: YoTavernCharacter) {
        this.name.set(raw.name)
        this.author = raw.getAuthorName() ?: ""
        this.raw = raw

        this.thumbnailUrl = raw.getThumbnailUrl()
        this.messagesCount.set(raw.getFormattedMessagesCount())

        this.uuid = raw.uuid

        this.publishStatus = this.userCharacterCategory

        likeAction = UIMediaAction(UIMediaActionType.LIKE, raw.likes, raw.liked)
        tipsAction = UIMediaAction(UIMediaActionType.TIPS, raw.tip_count)

        this.nsfwVisibility.set(if (raw.nsfw == true) View.VISIBLE else View.GONE)
        this.description.set(raw.description ?: "")

        this.commentsCount = raw.comments ?: 0

        // Rating text stays "" when the API gives none, but visibility and colour are still
        // computed from the possibly null rating, with isMy passed in for the visibility.
        if (raw.content_rating != null) {
            this.rating.set(raw.content_rating)
        }
        this.ratingVisibility.set(raw.content_rating.getRatingVisibility(this.isMy, raw.content_rating))
        this.ratingColor.set(raw.content_rating.getRatingColor(raw.content_rating))

        updateVoice(raw.getVoice())
    }

    /**
     * The count moves by one per call with no check of the current state, so calling liked(true)
     * twice on 5 likes gives 7. A null count is treated as 0, so liking gives 1.
     */
    fun liked(liked: Boolean) {
        raw?.liked = liked
        if (liked) {
            raw?.likes = (raw?.likes ?: 0) + 1
        } else if (!liked) {
            raw?.likes = (raw?.likes ?: 0) - 1
        }

        likeAction.interact(liked)
    }

    /**
     * Copies only the name; all other fields keep their current values.
     */
    fun update(updated: UICharacter) {
        this.name.set(updated.name.get())
    }

    /**
     * Stores the flag and shows the bordered background only while selected.
     */
    fun select(selected: Boolean) {
        this.selected = selected
        if (selected) {
            characterBackground.set(R.drawable.bg_base_rounded_corners_with_border)
        } else if (!selected) {
            characterBackground.set(R.drawable.bg_base_rounded_corners)
        }
    }

    /**
     * A null voice hides the voice layout and shows the empty one, but leaves the previous content
     * of voice untouched.
     */
    fun updateVoice(selectedVoice: YoVoiceSpeaker?) {
        if (selectedVoice == null) {
            voiceLayoutVisibility.set(View.GONE)
            emptyVoiceLayoutVisibility.set(View.VISIBLE)
        } else {
            voiceLayoutVisibility.set(View.VISIBLE)
            emptyVoiceLayoutVisibility.set(View.GONE)

            voice.updateVoice(selectedVoice)
        }
    }
}
