/*
 * Each kind supplies only its text style from the palette. Text draws the string in the primary
 * text colour with that style, and invoking the object calls Text with its arguments reordered.
 */
package app.ui.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import app.theme2.LocalPalette

/** Headings in the primary text colour: Primary for a screen's title, Secondary for a part's. */
sealed class Headline {
    /**
     * Marked composable because subclasses read the palette's current value.
     */
    @Composable
    protected abstract fun style(): TextStyle

    @Composable
    fun Text(modifier: Modifier = Modifier, text: String) =
        androidx.compose.material.Text(text, modifier, color = LocalPalette.current.text.primary, style = style())

    @Composable
    operator fun invoke(text: String, modifier: Modifier = Modifier) = Text(modifier, text)

    data object Primary : Headline() {
        @Composable
        override fun style() = LocalPalette.current.h1
    }

    data object Secondary : Headline() {
        @Composable
        override fun style() = LocalPalette.current.h2
    }
}
