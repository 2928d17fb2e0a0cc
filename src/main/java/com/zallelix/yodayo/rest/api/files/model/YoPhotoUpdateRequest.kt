/*
 * Request body for updatePhoto, whose only field, text_to_image_uuid, may be null.
 */
package com.zallelix.yodayo.rest.api.files.model

data class YoPhotoUpdateRequest(val text_to_image_uuid: String?)
