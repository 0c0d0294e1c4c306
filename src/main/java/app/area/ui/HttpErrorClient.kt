/*
 * Copies HTTP error status codes from a WebView into Compose state for UI to observe. Each error
 * replaces the stored code, and a null response stores null.
 */
package app.area.ui

import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.MutableState

class HttpErrorClient(private val statusCode: MutableState<Int?>) : WebViewClient() {
    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?
    ) {
        super.onReceivedHttpError(view, request, errorResponse)
        statusCode.value = errorResponse?.statusCode
    }
}
