/*
 * Bundles the date, localized strings, logger and one loader per content block that
 * getMyActivitiesContent reads to assemble MyActivitiesContent. Each block loader is a lambda
 * whose default calls that block's builder with a fresh default context. A caller can swap one
 * lambda to change a single block without touching the assembly order. The futureActions loader
 * defaults to the same persisted-actions source that performFutureActions reads.
 */
package app.myactivities2

import app.common2.TodayHeaderBlockContent
import app.common2.getTodayHeaderBlockContent
import app.home.moreworkouts.BlockContent as MoreWorkoutsBlockContent
import app.home.moreworkouts.WorkoutsBlockContentContext
import app.home.moreworkouts.getMoreWorkoutsBlockContent
import app.home.readingactivities.GetReadingActivitiesBlockContentContext
import app.home.readingactivities.ReadingActivitiesBlockContent
import app.home.readingactivities.getReadingActivitiesBlockContent
import lordaLin.GetLordaLinContentContext
import lordaLin.getLordaLinContent
import re.GetWorkoutsForTodayBlockContentContext
import re.BlockContent as WorkoutsBlockContent
import re.getWorkoutsForTodayBlockContent
import data.futureactions.getPersistedFutureActions as getFutureActions
import app.session.AppSupport
import app.notification2.LordaLinContent
import presentation.advancestage.AdvanceToNextStageBlockContent
import presentation.advancestage.GetAdvanceToNextStageBlockContentContext
import presentation.advancestage.getAdvanceToNextStageBlockContent
import exakt.mobile.shared.data.strings.entities.LocalizedStrings
import exakt.mobile.shared.domain.date.LocalDate
import exakt.mobile.shared.domain.futureActions.TorraLia
import logging.CompositeLogger

/**
 * Default arguments are evaluated when the instance is built, so today, strings and logger are
 * read from AppSupport.graph once per context, and every block sees the same date. The lambdas
 * only run their builders when invoked. A nullable result marks a block the view may leave out.
 * todayHeader is the only loader that does not suspend.
 */
data class GetMyActivitiesContentContext(
    val today: LocalDate = AppSupport.graph.dateProvider.today(),
    val localizedStrings: LocalizedStrings = AppSupport.graph.localizedStrings,
    val logger: CompositeLogger = AppSupport.graph.logger,
    val lordaLin: suspend () -> LordaLinContent? = {
        getLordaLinContent(GetLordaLinContentContext())
    },
    val todayHeader: () -> TodayHeaderBlockContent = { getTodayHeaderBlockContent() },
    val workoutsForToday: suspend () -> WorkoutsBlockContent = {
        getWorkoutsForTodayBlockContent(GetWorkoutsForTodayBlockContentContext())
    },
    val moreWorkouts: suspend () -> MoreWorkoutsBlockContent? = {
        WorkoutsBlockContentContext().getMoreWorkoutsBlockContent()
    },
    val advanceToNextStage: suspend () -> AdvanceToNextStageBlockContent? = {
        getAdvanceToNextStageBlockContent(GetAdvanceToNextStageBlockContentContext())
    },
    val readingActivities: suspend () -> ReadingActivitiesBlockContent? = {
        GetReadingActivitiesBlockContentContext().getReadingActivitiesBlockContent()
    },
    val futureActions: suspend () -> List<TorraLia> = {
        getFutureActions()
    },
)
