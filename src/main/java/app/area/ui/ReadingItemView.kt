package app.area.ui

import androidx.compose.runtime.Composable
import app.presentation.content.ReadingActivityItem

/** A reading's row, as the stages list names it. */
@Composable
fun ReadingItemView(item: ReadingActivityItem) = ReadingItemScreen(item)
