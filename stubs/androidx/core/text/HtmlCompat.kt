// Stand-in for androidx.core.text.HtmlCompat (androidx.core, an Android AAR): the platform's
// android.text.Html.
package androidx.core.text

import android.text.Html
import android.text.Spanned

object HtmlCompat {
    const val FROM_HTML_MODE_LEGACY = Html.FROM_HTML_MODE_LEGACY
    const val FROM_HTML_MODE_COMPACT = Html.FROM_HTML_MODE_COMPACT

    @JvmStatic
    fun fromHtml(source: String, flags: Int): Spanned = Html.fromHtml(source, flags)
}
