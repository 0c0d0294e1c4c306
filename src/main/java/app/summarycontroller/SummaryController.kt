package app.summarycontroller

import androidx.compose.runtime.mutableStateOf
import app.strengthlevel2.CurrentStrengthLevelContent
import uikit.progressbar.ProgressState

/**
 * The strength level header's level line: the current level content (null until first set) and
 * the state of its progress bar.
 */
class SummaryController {
    val content = mutableStateOf<CurrentStrengthLevelContent?>(null)

    val progress = ProgressState()

    val progressState: ProgressState get() = progress

    fun updateContent(newContent: CurrentStrengthLevelContent) {
        content.value = newContent
    }
}
