package app.ui.util

import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.net.Uri

fun Context.openUrl(url: String) {
    val builder = s.d_2.d_3()
    builder.c = ActivityOptions.makeCustomAnimation(this@openUrl,
            R.anim.slide_in_right, R.anim.slide_out_left)
    // The exit pair mirrors the enter pair, so closing the tab slides back the opposite way.
    builder.a.putExtra("android.support.customtabs.extra.EXIT_ANIMATION_BUNDLE",
            ActivityOptions.makeCustomAnimation(this@openUrl,
                    R.anim.slide_in_left, R.anim.slide_out_right).toBundle())
    builder.d = 1
    builder.a.putExtra("android.support.customtabs.extra.SHARE_MENU_ITEM", true)
    val tabsLauncher = builder.a()
    tabsLauncher.apply {
        // The android-app scheme referrer tells the opened page which package launched it.
        a.putExtra(Intent.EXTRA_REFERRER, Uri.parse("android-app://$packageName"))
        a.data = Uri.parse(url)
        startActivity(a, b)
    }
}
