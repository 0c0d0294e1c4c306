package app.nextlevel

import report.PlanDisplayMode

typealias NextLevelContentContext = GetNextLevelContentContext

/** The context with its defaults, as the callers that pass no argument (null) build it. */
fun NextLevelContentContext(@Suppress("UNUSED_PARAMETER") defaults: Nothing?) = GetNextLevelContentContext()

/**
 * The next level's summary when the technique control may be unknown (no report at this level):
 * then the technique requirement is not met, as with any answer short of full control.
 */
@JvmName("getNextLevelSummaryContentOfUnknownControl")
suspend fun getNextLevelSummaryContent(
    context: GetNextLevelContentContext,
    routineIdRawValue: String,
    planDisplayMode: PlanDisplayMode?,
): NextLevelSummaryContent =
    getNextLevelSummaryContent(context, routineIdRawValue, planDisplayMode ?: PlanDisplayMode.LITTLE)
