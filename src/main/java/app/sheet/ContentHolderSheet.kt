package app.sheet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import common.ContentHolder
import sheets.SheetHolder

/** The global sheet showing [state]'s content while it has one, through [contentComposable]. */
@Composable
fun <T> showSheet(state: ContentHolder<T>, contentComposable: @Composable (T) -> Unit) {
    val holder = remember(state) {
        object : SheetHolder<T>() {
            override fun current(): T? = state.content
            override fun clear() = state.clear()
        }
    }
    sheet(holder, contentComposable)
}
