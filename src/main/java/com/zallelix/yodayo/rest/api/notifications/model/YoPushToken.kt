/*
 * Push-token body; system fields default to this device's SDK level, manufacturer and model.
 */
package com.zallelix.yodayo.rest.api.notifications.model

import android.os.Build

data class YoPushToken(
    val device_push_token: String,
    val system_name: String = "Android",
    val system_version: String = Build.VERSION.SDK_INT.toString(),

    val model: String = "${Build.MANUFACTURER} ${Build.MODEL}",
)
