/*
 * Produces a complete summary model for a run-and-walk session with no inputs: one invoke call
 * assembles a SelleBexSummaryContent tree from literal numbers, enum choices and text fields read
 * from the object returned by g0_2.b for a single language. The class holds no fields, so results
 * do not depend on earlier calls. The only outside calls are those g0_2.b lookups and
 * SolsaTorFormatter.formatLaps. The tree holds pain and difficulty feedback, a tip, a
 * SummaryState.Filled with global metrics and ordered splits, and an Accept call to action.
 */
package app.sellebex

import com.google.android.gms.internal.measurement.g0_2
import solsator.SolsaTorFormatter
import app.measure.MeasurementValue
import app.measure.PickerMode
import report.Difficulty
import app.tracking.runningsession.PlaybackStatus
import summary.GlobalMetric
import summary.MainCta
import app.sellebex.summary.SelleBexGlobalSummary
import app.sellebex.summary.SelleBexSplitBlockInfo
import app.sellebex.summary.SelleBexSplitInfo
import app.sellebex.summary.SelleBexSplitsSummary
import app.sellebex.summary.SelleBexSummaryContent
import app.sellebex.summary.SelleBexSummaryDifficultyFeedback
import app.sellebex.summary.SelleBexSummaryFeedback
import app.sellebex.summary.SelleBexSummaryPainFeedback
import app.sellebex.summary.SelleBexSummaryTip
import app.sellebex.summary.SplitMetric
import app.sellebex.summary.SummaryState
import tracking3.Language

// Builds a fixed, English run-and-walk summary with sample metrics.
class SummaryContentLambda {

    /**
     * Because invoke is an operator, an instance can be called like a function, as in
     * summaryContentLambda(). Because it is suspend, it can only be called from a coroutine or
     * from another suspend function. Each call builds a new SelleBexSummaryContent with new
     * lists, so callers never share one instance between calls.
     */
    suspend operator fun invoke(): SelleBexSummaryContent {
        // Every g0_2.b call below receives this one local value, so changing it here switches the
        // language of every title, label and description in the result at once. No caller can
        // choose the language, because invoke takes no parameters.
        val language = Language.EN
        // Splits appear in list order: warm-up, lap 1, lap 2, cool-down, then free time. Only the
        // two lap splits get a prefix, from formatLaps(1) and formatLaps(2); the other three pass
        // null. For lap 2, the inline list holds a Run block followed by a Walk block, and
        // takeLast(1) turns that two-element list into one holding only the Walk block, so the Run
        // block is built and then dropped. In total the splits hold 1 + 2 + 1 + 1 + 1 = 6 blocks.
        // Each block repeats the same literals, Time(800), Distance(1300, Decimal) and Pace(360),
        // while the global metrics use Time(2533), Distance(1400, Decimal) and Pace(800).
        return SelleBexSummaryContent(
            title = g0_2.b(language).selleBexSummary.gStringSelleBexSummaryTitle,
            feedback = SelleBexSummaryFeedback(
                painFeedback = SelleBexSummaryPainFeedback(
                    title = g0_2.b(language).common.gStringSelleBexSummaryPhysicalPain,
                    description = g0_2.b(language).selleBexSummary.gStringSelleBexSummaryPhysicalPainHasBeenRecorded,
                    hasExperiencedPain = true
                ),
                difficultyFeedback = SelleBexSummaryDifficultyFeedback(
                    title = g0_2.b(language).difficulty.gStringDifficultyPerceived,
                    description = g0_2.b(language).selleBexSummary.gStringSelleBexSummaryYouFoundItEasy,
                    reportedDifficulty = Difficulty.EASY
                )
            ),
            tip = SelleBexSummaryTip(
                title = g0_2.b(language).common.gStringSelleBexSummaryTipTitle,
                description = g0_2.b(language).selleBexSummary.gStringSelleBexSummaryTipDescription,
            ),
            summaryState = SummaryState.Filled(
                globalSummary = SelleBexGlobalSummary(
                    time = GlobalMetric.Time(
                        value = MeasurementValue.Time(2533),
                        label = g0_2.b(language).selleBexSummary.gStringSelleBexSummaryTotalTimeLabel
                    ),
                    distance = GlobalMetric.Distance(
                        value = MeasurementValue.Distance(1400, PickerMode.Decimal),
                        label = g0_2.b(language).selleBexSummary.gStringSelleBexSummaryTotalDistanceLabel
                    ),
                    pace = GlobalMetric.Pace(
                        value = MeasurementValue.Pace(800),
                        label = g0_2.b(language).selleBexSummary.gStringSelleBexSummaryLabelMetricPaceRun
                    )
                ),
                splitsSummary = SelleBexSplitsSummary(
                    title = g0_2.b(language).selleBexSummary.gStringSelleBexSummarySplits,
                    splits = listOf(
                        SelleBexSplitInfo(
                            prefix = null,
                            blocks = listOf(
                                SelleBexSplitBlockInfo(
                                    sessionType = PlaybackStatus.SessionType.WarmUp,
                                    sessionTitle = g0_2.b(language).selleBexSummary.gStringWarmupTitle,
                                    time = SplitMetric.Time(
                                        value = MeasurementValue.Time(800),
                                        label = g0_2.b(language).selleBexSummary.gStringSelleBexSummaryLabelMetricTimeRun
                                    ),
                                    distance = SplitMetric.Distance(
                                        value = MeasurementValue.Distance(1300, PickerMode.Decimal),
                                        label = g0_2.b(language).selleBexSummary.gStringSelleBexSummaryLabelMetricDistanceRun
                                    ),
                                    pace = SplitMetric.Pace(
                                        value = MeasurementValue.Pace(360),
                                        label = g0_2.b(language).selleBexSummary.gStringSelleBexSummaryLabelMetricPaceRun
                                    ),
                                ),
                            )
                        ),
                        SelleBexSplitInfo(
                            prefix = SolsaTorFormatter.formatLaps(1),
                            blocks = listOf(
                                SelleBexSplitBlockInfo(
                                    sessionType = PlaybackStatus.SessionType.Run,
                                    sessionTitle = g0_2.b(language).selleBexSummary.gStringRunTitle,
                                    time = SplitMetric.Time(
                                        value = MeasurementValue.Time(800),
                                        label = g0_2.b(language).selleBexSummary.gStringSelleBexSummaryLabelMetricTimeRun
                                    ),
                                    distance = SplitMetric.Distance(
                                        value = MeasurementValue.Distance(1300, PickerMode.Decimal),
                                        label = g0_2.b(language).selleBexSummary.gStringSelleBexSummaryLabelMetricDistanceRun
                                    ),
                                    pace = SplitMetric.Pace(
                                        value = MeasurementValue.Pace(360),
                                        label = g0_2.b(language).selleBexSummary.gStringSelleBexSummaryLabelMetricPaceRun
                                    )
                                ),
                                SelleBexSplitBlockInfo(
                                    sessionType = PlaybackStatus.SessionType.Walk,
                                    sessionTitle = g0_2.b(language).selleBexSummary.gStringWalkTitle,
                                    time = SplitMetric.Time(
                                        value = MeasurementValue.Time(800),
                                        label = g0_2.b(language).selleBexSummary.gStringSelleBexSummaryLabelMetricTimeRun
                                    ),
                                    distance = SplitMetric.Distance(
                                        value = MeasurementValue.Distance(1300, PickerMode.Decimal),
                                        label = g0_2.b(language).selleBexSummary.gStringSelleBexSummaryLabelMetricDistanceRun
                                    ),
                                    pace = SplitMetric.Pace(
                                        value = MeasurementValue.Pace(360),
                                        label = g0_2.b(language).selleBexSummary.gStringSelleBexSummaryLabelMetricPaceRun
                                    )
                                )
                            )
                        ),
                        SelleBexSplitInfo(
                            prefix = SolsaTorFormatter.formatLaps(2),
                            // The second lap only keeps its last block.
                            blocks = listOf(
                                SelleBexSplitBlockInfo(
                                    sessionType = PlaybackStatus.SessionType.Run,
                                    sessionTitle = g0_2.b(language).selleBexSummary.gStringRunTitle,
                                    time = SplitMetric.Time(
                                        value = MeasurementValue.Time(800),
                                        label = g0_2.b(language).selleBexSummary.gStringSelleBexSummaryLabelMetricTimeRun
                                    ),
                                    distance = SplitMetric.Distance(
                                        value = MeasurementValue.Distance(1300, PickerMode.Decimal),
                                        label = g0_2.b(language).selleBexSummary.gStringSelleBexSummaryLabelMetricDistanceRun
                                    ),
                                    pace = SplitMetric.Pace(
                                        value = MeasurementValue.Pace(360),
                                        label = g0_2.b(language).selleBexSummary.gStringSelleBexSummaryLabelMetricPaceRun
                                    )
                                ),
                                SelleBexSplitBlockInfo(
                                    sessionType = PlaybackStatus.SessionType.Walk,
                                    sessionTitle = g0_2.b(language).selleBexSummary.gStringWalkTitle,
                                    time = SplitMetric.Time(
                                        value = MeasurementValue.Time(800),
                                        label = g0_2.b(language).selleBexSummary.gStringSelleBexSummaryLabelMetricTimeRun
                                    ),
                                    distance = SplitMetric.Distance(
                                        value = MeasurementValue.Distance(1300, PickerMode.Decimal),
                                        label = g0_2.b(language).selleBexSummary.gStringSelleBexSummaryLabelMetricDistanceRun
                                    ),
                                    pace = SplitMetric.Pace(
                                        value = MeasurementValue.Pace(360),
                                        label = g0_2.b(language).selleBexSummary.gStringSelleBexSummaryLabelMetricPaceRun
                                    )
                                )
                            ).takeLast(1)
                        ),
                        SelleBexSplitInfo(
                            prefix = null,
                            blocks = listOf(
                                SelleBexSplitBlockInfo(
                                    sessionType = PlaybackStatus.SessionType.CoolDown,
                                    sessionTitle = g0_2.b(language).selleBexSummary.gStringCoolDownTitle,
                                    time = SplitMetric.Time(
                                        value = MeasurementValue.Time(800),
                                        label = g0_2.b(language).selleBexSummary.gStringSelleBexSummaryLabelMetricTimeRun
                                    ),
                                    distance = SplitMetric.Distance(
                                        value = MeasurementValue.Distance(1300, PickerMode.Decimal),
                                        label = g0_2.b(language).selleBexSummary.gStringSelleBexSummaryLabelMetricDistanceRun
                                    ),
                                    pace = SplitMetric.Pace(
                                        value = MeasurementValue.Pace(360),
                                        label = g0_2.b(language).selleBexSummary.gStringSelleBexSummaryLabelMetricPaceRun
                                    )
                                ),
                            )
                        ),
                        SelleBexSplitInfo(
                            prefix = null,
                            blocks = listOf(
                                SelleBexSplitBlockInfo(
                                    sessionType = PlaybackStatus.SessionType.FreeTime,
                                    sessionTitle = g0_2.b(language).selleBexSummary.gStringFreeTimeTitle,
                                    time = SplitMetric.Time(
                                        value = MeasurementValue.Time(800),
                                        label = g0_2.b(language).selleBexSummary.gStringSelleBexSummaryLabelMetricTimeRun
                                    ),
                                    distance = SplitMetric.Distance(
                                        value = MeasurementValue.Distance(1300, PickerMode.Decimal),
                                        label = g0_2.b(language).selleBexSummary.gStringSelleBexSummaryLabelMetricDistanceRun
                                    ),
                                    pace = SplitMetric.Pace(
                                        value = MeasurementValue.Pace(360),
                                        label = g0_2.b(language).selleBexSummary.gStringSelleBexSummaryLabelMetricPaceRun
                                    )
                                ),
                            )
                        ),
                    ),
                    description = g0_2.b(language).selleBexSummary.gStringSelleBexSummaryIncompleteSplitsDescription,
                )
            ),
            mainCta = MainCta.Accept(
                label = g0_2.b(language).common.gStringSelleBexSummaryFinish
            )
        )
    }
}
