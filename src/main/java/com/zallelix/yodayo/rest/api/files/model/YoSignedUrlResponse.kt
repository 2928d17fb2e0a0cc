/*
 * Response of getSignedUrlForInputImage, holding one signed_url that may be null.
 */
package com.zallelix.yodayo.rest.api.files.model

data class YoSignedUrlResponse(val signed_url: String?)
