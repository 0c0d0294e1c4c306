package app.lists

import androidx.compose.runtime.Composable

/** The lists' section titles, by size: the screens' titles ([app.ui.title.Title]). */
sealed class Title {
    object Large : Title() {
        @Composable
        fun Text(text: String) = app.ui.title.Title.Large.Content(text)
    }
}
