/*
 * Provides a shared function that creates a new, unconfigured WebView for a Context.
 */
package app.area.ui

import android.content.Context
import android.webkit.WebView

object WebViewFactory {
    val factory: (Context) -> WebView = { context -> WebView(context) }
}
