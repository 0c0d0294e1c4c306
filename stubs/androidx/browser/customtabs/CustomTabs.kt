// Stand-in for androidx.browser's custom tabs (an Android AAR): no custom tabs service is bound
// here, and a tab opens as a plain VIEW intent with the options the app sets.
package androidx.browser.customtabs

import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

object CustomTabsClient {
    /** Binding to a custom tabs service needs a browser that offers one: none does here. */
    @JvmStatic
    fun connectAndInitialize(context: Context, packageName: String): Boolean = false

    /** The first of [packages] (null: the browsers that open a web link) that offers a custom tabs service, or null. */
    @JvmStatic
    fun getPackageName(context: Context, packages: List<String>?): String? {
        val packageManager = context.packageManager
        val candidates = packages ?: packageManager.queryIntentActivities(Intent(Intent.ACTION_VIEW, Uri.parse("http://")), 0)
            .map { it.activityInfo.packageName }
        return candidates.firstOrNull {
            packageManager.resolveService(Intent("android.support.customtabs.action.CustomTabsService").setPackage(it), 0) != null
        }
    }
}

class CustomTabsIntent(val intent: Intent, val startAnimationBundle: Bundle?) {

    fun launchUrl(context: Context, url: Uri) {
        intent.data = url
        context.startActivity(intent, startAnimationBundle)
    }

    class Builder {
        private val intent = Intent(Intent.ACTION_VIEW)
        private var startAnimations: Bundle? = null

        fun setStartAnimations(context: Context, enterResId: Int, exitResId: Int) = apply {
            startAnimations = ActivityOptions.makeCustomAnimation(context, enterResId, exitResId).toBundle()
        }

        fun setExitAnimations(context: Context, enterResId: Int, exitResId: Int) = apply {
            intent.putExtra(EXTRA_EXIT_ANIMATION_BUNDLE,
                ActivityOptions.makeCustomAnimation(context, enterResId, exitResId).toBundle())
        }

        fun setShareState(shareState: Int) = apply { intent.putExtra(EXTRA_SHARE_STATE, shareState) }

        fun build() = CustomTabsIntent(intent, startAnimations)
    }

    companion object {
        const val SHARE_STATE_ON = 1
        const val EXTRA_EXIT_ANIMATION_BUNDLE = "android.support.customtabs.extra.EXIT_ANIMATION_BUNDLE"
        const val EXTRA_SHARE_STATE = "androidx.browser.customtabs.extra.SHARE_STATE"
    }
}
