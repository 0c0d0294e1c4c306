/*
 * Opens a URL in a Custom Tab with slide enter and exit animations and the share action turned on.
 */
package app.ui.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent

fun Context.openUrl(url: String) {
    val tabsLauncher = CustomTabsIntent.Builder()
        .setStartAnimations(this@openUrl, R.anim.slide_in_right, R.anim.slide_out_left)
        .setExitAnimations(this@openUrl, R.anim.slide_in_left, R.anim.slide_out_right)
        .setShareState(CustomTabsIntent.SHARE_STATE_ON)
        .build()
    tabsLauncher.apply {
        // Adds an android-app referrer URI built from this package name to the intent; this has to
        // happen before launchUrl sends that intent.
        intent.putExtra(Intent.EXTRA_REFERRER, Uri.parse("android-app://$packageName"))
        launchUrl(this@openUrl, Uri.parse(url))
    }
}
