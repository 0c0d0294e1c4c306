package app.levels

import app.weeklyprogress.WeeklyProgressMessageContext
import app.weeklyprogress.getNoTimeInWeekMessage

// Default source of the "no time in week" message for an activity id
class FetchLevelsDetailsLambda : suspend (String) -> String {
    /**
     * Builds a new WeeklyProgressMessageContext on every call; p1 is the activity id.
     */
    override suspend fun invoke(p1: String): String {
        return getNoTimeInWeekMessage(WeeklyProgressMessageContext(), p1)
    }
}
