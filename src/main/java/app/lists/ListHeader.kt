/*
 * Every ListHeader subclass renders its text in the palette's title style. Large is the only size,
 * reached through its shared instance.
 */
package app.lists

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import app.theme2.LocalPalette

/** A list's header by size. */
sealed class ListHeader {
    @Composable
    fun render(text: String) = Text(text, style = LocalPalette.current.title, color = LocalPalette.current.text.primary)

    class Large : ListHeader() {
        companion object {
            /**
             * Callers reuse this single instance instead of building new ones.
             */
            val instance = Large()
        }
    }
}
