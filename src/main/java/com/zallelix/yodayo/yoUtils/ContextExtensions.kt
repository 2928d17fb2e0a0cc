package com.zallelix.yodayo.yoUtils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.widget.Toast
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.zallelix.yodayo.R
import com.zallelix.yodayo.rest.socket.model.WsAdsGravity
import com.zallelix.yodayo.ui.dialogs.ads.AdsGravityDialog

/**
 * Shown when a setting is tapped that FLUX models do not support (it stays disabled for them).
 */
fun Context.showFLUXModelWarning() {
    Toast.makeText(this, R.string.Not_available_for_FLUX_models, Toast.LENGTH_SHORT).show()
}

/**
 * Shown when a setting is tapped that is disabled in free mode.
 */
fun Context.showFreeModeWarning() {
    Toast.makeText(this, R.string.Not_available_in_free_mode, Toast.LENGTH_SHORT).show()
}

fun Context.showAdsGravityDialog(ads: WsAdsGravity) {
    AdsGravityDialog(this, ads).show()
}

/**
 * A long toast with [message]; the caller shows it.
 */
fun Context.fontSizeToast(message: String): Toast =
    Toast.makeText(this, message, Toast.LENGTH_LONG)

/**
 * From Android 13 on this is the POST_NOTIFICATIONS grant; before, whether the user left the
 * app's notifications on.
 */
fun Context.hasNotificationPermission(): Boolean =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) ==
            PackageManager.PERMISSION_GRANTED
    } else {
        NotificationManagerCompat.from(this).areNotificationsEnabled()
    }
