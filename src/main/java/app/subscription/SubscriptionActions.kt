package app.subscription

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.home.readingactivities.ReadingActivitiesBlockContent
import app.presentation.content.ReadingActivityItem

/** The readings block of the activities tab: its header (null hides the block) and its readings. */
class SubscriptionActions {
    val header: MutableState<ReadingActivitiesBlockContent?> = mutableStateOf(null)
    val items: MutableState<List<ReadingActivityItem>> = mutableStateOf(emptyList())

    fun setContent(content: ReadingActivitiesBlockContent?) {
        header.value = content
        items.value = content?.readingActivityItems.orEmpty()
    }
}
