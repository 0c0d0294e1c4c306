// Stand-in for Android's resource fonts (androidx.compose.ui.text.font.Font(resId)): Compose
// desktop cannot load a font by resource id. This one reads the font file's bytes through the
// application's Resources (Robolectric serves the aapt-built res/font files) the first time text
// needs it.
package androidx.compose.ui.res

import android.app.ActivityThread
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.Font as ComposeFont
import androidx.compose.ui.text.platform.Font as PlatformFont

fun Font(resId: Int, weight: FontWeight = FontWeight.Normal, style: FontStyle = FontStyle.Normal): ComposeFont =
    PlatformFont("font-resource-$resId", {
        ActivityThread.currentApplication().resources.openRawResource(resId).use { it.readBytes() }
    }, weight, style)
