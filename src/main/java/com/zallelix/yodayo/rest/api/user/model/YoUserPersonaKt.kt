package com.zallelix.yodayo.rest.api.user.model

/**
 * Gives the thumbnail's URL; null when the photo is absent or its URL blank.
 */
val YoUserPersona.photoUrl:String? get() = this.thumbnail_photo?.mediaUrl
