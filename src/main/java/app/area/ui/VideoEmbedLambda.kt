/*
 * Sets up a WebView to play an embedded video. It builds an iframe sized to width and height, with
 * autoplay, looping and background mode on and controls off. It then enables JavaScript, installs
 * HttpErrorClient so HTTP errors reach errorState, and loads the markup against a fixed base URL.
 * Because the class is a (WebView) -> Unit, it can be passed as a setup callback.
 */
package app.area.ui

import android.text.TextUtils
import android.webkit.WebView
import androidx.compose.runtime.MutableState

class VideoEmbedLambda (private val width : Float,
                        private val height : Float,
                        private val videoId : String,
                        private val errorState : MutableState<Int?>
) : (WebView) -> Unit {
    override fun invoke(webView : WebView) {
        // toInt truncates, so 320.9 becomes 320. videoId is HTML-escaped so it cannot break out of
        // the src attribute.
        val videoString =  """
        <iframe
            width="${width.toInt()}"
            height="${height.toInt()}"
            frameborder=0
            class="sproutvideo-player"
            src="${TextUtils.htmlEncode(videoId)}&autoPlay=true&loop=true&background=true&showControls=false&transparent=true">
        </iframe>
        """
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = HttpErrorClient(errorState)
        val frameUrl = "https://app.example"
        webView.loadDataWithBaseURL(
            frameUrl,
            videoString,
            "text/html",  // mimeType: String? (can be null)
            null,
            ""            // historyUrl: String
        )
    }
}
