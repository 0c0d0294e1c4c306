package app.lists

import androidx.compose.runtime.Composable

/** The bulleted list, as the level guide calls it. */
object UnorderedList {
    object Default {
        @Composable
        fun Items(items: List<String>) = ListComponents.UnorderedList.render(items)
    }
}
