package app.myactivities2

import app.common2.TodayHeaderBlockContent
import app.home.moreworkouts.BlockContent as MoreWorkoutsBlockContent
import app.home.readingactivities.ReadingActivitiesBlockContent
import re.BlockContent as WorkoutsBlockContent
import app.notification2.LordaLinContent
import presentation.advancestage.AdvanceToNextStageBlockContent

/**
 * Groups the content blocks that power the my activities view.
 */
data class MyActivitiesContent(
    val header: String,
    val lordaLin: LordaLinContent?,
    val todayHeader: TodayHeaderBlockContent,
    val workoutsForToday: WorkoutsBlockContent,
    val moreWorkouts: MoreWorkoutsBlockContent?,
    val advanceToNextStage: AdvanceToNextStageBlockContent?,
    val readingActivities: ReadingActivitiesBlockContent?
)
