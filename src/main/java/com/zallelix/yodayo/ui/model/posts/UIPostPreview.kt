package com.zallelix.yodayo.ui.model.posts

import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.zallelix.yodayo.R
import com.zallelix.yodayo.rest.api.posts.model.IYoMedia
import com.zallelix.yodayo.rest.api.posts.model.YoPostPreview
import com.zallelix.yodayo.rest.api.posts.model.authorImageUrl
import com.zallelix.yodayo.rest.api.posts.model.authorUUID
import com.zallelix.yodayo.rest.api.posts.model.banned
import com.zallelix.yodayo.rest.api.posts.model.firstPhoto
import com.zallelix.yodayo.rest.api.posts.model.getSortedMedia
import com.zallelix.yodayo.rest.api.posts.model.hasSettings
import com.zallelix.yodayo.rest.api.posts.model.hasVideo
import com.zallelix.yodayo.rest.api.posts.model.mediaCount
import com.zallelix.yodayo.rest.api.posts.model.previewImageUrl
import com.zallelix.yodayo.rest.api.posts.model.trimmedTitle
import com.zallelix.yodayo.ui.customViews.tagView.TagItem
import com.zallelix.yodayo.yoUtils.asHashTag
import kotlin.random.Random

/**
 * A post as the feed card and the details summary show it. The counters live in the actions;
 * like() keeps raw in step with the like action.
 */
class UIPostPreview(val raw: YoPostPreview) {
    val uuid: String? = raw.uuid

    /**
     * Stable id of the feed card; random per instance, like the character cards'.
     */
    val displayId = Random.nextLong()
    val title = ObservableField(raw.trimmedTitle ?: "")
    val description = ObservableField(raw.description ?: "")
    val username = ObservableField(raw.profile?.name ?: "")

    val imagePreviewUrl: String? = raw.previewImageUrl
    val authorImageUrl: String? = raw.authorImageUrl
    val authorUUID: String? = raw.authorUUID

    /**
     * The first picture's "width:height", or null when its size is unknown.
     */
    val ratio: String? = raw.firstPhoto?.let { photo ->
        val width = photo.width
        val height = photo.height
        if (width != null && height != null && width > 0 && height > 0) "$width:$height" else null
    }

    val media: ArrayList<IYoMedia> = raw.getSortedMedia
    val hashTags: ArrayList<TagItem> = ArrayList(raw.hashtags.orEmpty().map { TagItem(it.asHashTag(), it) })

    val likeAction = UIMediaAction(UIMediaActionType.LIKE, raw.likes, raw.liked)
    val commentAction = UIMediaAction(UIMediaActionType.COMMENT, raw.comments)
    val tipsAction = UIMediaAction(UIMediaActionType.TIPS, raw.tip_count)

    val cardTitleVisibility = ObservableInt(if (title.get().isNullOrEmpty()) GONE else VISIBLE)
    val multiImagesLabelVisibility = ObservableInt(if (raw.mediaCount > 1) VISIBLE else GONE)
    val videoLabelVisibility = ObservableInt(if (raw.hasVideo) VISIBLE else GONE)
    val infoIconVisibility = ObservableInt(if (raw.hasSettings) VISIBLE else GONE)
    val alertIconVisibility = ObservableInt(if (raw.banned) VISIBLE else GONE)
    val privateIconVisibility = ObservableInt(if (raw.visibility == "private") VISIBLE else GONE)
    val onlyForFollowersIconVisibility = ObservableInt(if (raw.visibility == "followers") VISIBLE else GONE)

    /**
     * Only a draft carries a status label; status is a string resource id, statusColor a colour
     * resource id.
     */
    val statusVisibility = ObservableInt(if (raw.post_state == "draft") VISIBLE else GONE)
    val status = ObservableInt(R.string.Draft)
    val statusColor = ObservableInt(R.color.text_secondary)

    fun like(liked: Boolean) {
        likeAction.interact(liked)
        raw.liked = liked
        raw.likes = likeAction.count
    }
}
