package app.levels

import app.weeklyprogress.WeeklyProgressMessageContext
import app.weeklyprogress.getNoTimeInScheduleMessage

// Default source of the "no time in schedule" message for an activity id
class FetchLevelsContentLambda : suspend (String) -> String {
    /**
     * Builds a new WeeklyProgressMessageContext on every call; p1 is the activity id.
     */
    override suspend fun invoke(p1: String): String {
        return getNoTimeInScheduleMessage(WeeklyProgressMessageContext(), p1)
    }
}
