package app.text

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import app.theme2.LocalPalette

/** A sheet section's title. */
object SectionTitle {
    @Composable
    fun showText(text: String) = Text(text, style = LocalPalette.current.h1, color = LocalPalette.current.text.primary)
}

/** An item's title in a sheet section. */
object ItemTitle {
    @Composable
    fun showText(text: String) = Text(text, style = LocalPalette.current.subtitle, color = LocalPalette.current.text.primary)
}
