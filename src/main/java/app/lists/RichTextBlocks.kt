/*
 * Renders rich-text headings and hints as Text. Each sealed class picks its look by comparing
 * itself with its own data objects. Headings get 16dp of space above and 8dp below. Hints become
 * full-width, rounded, tinted blocks.
 */
package app.lists

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme2.LocalPalette

/** The rich-text headings: Heading1 in the h1 style, Heading2 in h2. */
sealed class Headings {
    data object Heading1 : Headings()
    data object Heading2 : Headings()

    /**
     * Anything other than Heading1, which here means Heading2, takes the h2 style.
     */
    @Composable
    fun render(text: String) = Text(
        text = text,
        modifier = Modifier.padding(top = 16.dp, bottom = 8.dp),
        color = LocalPalette.current.opacities.primary,
        style = if (this == Heading1) LocalPalette.current.h1 else LocalPalette.current.h2,
    )
}

/** The rich-text hints: a warning or an information text on a tinted block. */
sealed class Hints {
    data object Warning : Hints()
    data object Information : Hints()

    /**
     * The 8dp vertical padding comes before background, so it stays outside the tint. The 16dp
     * padding after it sits inside the rounded block. Warning gets the warning tint, and
     * Information gets the primary one.
     */
    @Composable
    fun render(text: String) = Text(
        text = text,
        modifier = Modifier.padding(vertical = 8.dp).fillMaxWidth()
            .background(if (this == Warning) LocalPalette.current.warning.low else LocalPalette.current.primary.low, RoundedCornerShape(12.dp))
            .padding(16.dp),
        color = LocalPalette.current.opacities.primary,
        style = LocalPalette.current.text2,
    )
}
