package levelprogress

import Hi.m_2
import app.workoutsummary.WorkoutSummaryLevelContent
import uikit.progressbar.ProgressState

/** The level progress of a summary: its content, and the bar filled to the level reached out of the levels. */
class LevelProgressModel(content: WorkoutSummaryLevelContent) : m_2<WorkoutSummaryLevelContent, ProgressState>(
    content,
    ProgressState().apply {
        onItemSelected(content.maxLevel)
        scrollTo(content.level)
        setFraction(if (content.maxLevel > 0) content.level.toFloat() / content.maxLevel else 0f)
    },
)
