/*
 * Renders the big right-arrow drawable as a composable trailing icon, described for accessibility
 * by the current localized image description, with layout taken from w0_2.c and ContentScale.e.
 */
package app.area.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.w0_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import app.R
import localization.LocalizedStringsProvider

internal val iconLambda: @Composable () -> Unit = {
        Image(
            painter = painterResource(R.drawable.big_arrow_right),
            contentDescription = LocalizedStringsProvider.current.image.contentDescription,
            modifier = w0_2.c,
            contentScale = ContentScale.e,
        )
}
