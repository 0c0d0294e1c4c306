/*
 * Runs in the second migration pass: swaps matched id objects for a quoted plan id placeholder,
 * then shortens the two fully qualified persisted day type names to activityDay and restDay.
 */
package exakt.mobile.shared.data.weekSchedule

import rewriting.replaceMatches
import rewriting.replaceType

internal object PlanIdPlaceholderRewriter : (String, String) -> String {
    override fun invoke(key: String, json: String): String {
        // Replaces workout and run-and-walk id objects with a plan id placeholder
        val workoutIdPattern = Regex("""\{"type":"workoutId","value":"(\w+)"\}""")
        val selleBexIdPattern = Regex("""\{"type":"runAndWalkId","value":"(\w+)"\}""")
        // Matches from both patterns form one sequence over the unmodified json; because of the
        // \w+ capture, values containing other characters, such as hyphens, are not matched.
        val matches = sequenceOf(
            workoutIdPattern.findAll(json),
            selleBexIdPattern.findAll(json),
        ).flatten()
        return json
            .replaceMatches(matches, "\"<plan_id>\"", listOf("<plan_id>"))
            .replaceType(
                "exakt.mobile.shared.data.weekSchedule.DaySchedulePersisted.ActivityDayPersisted",
                "activityDay",
            )
            .replaceType(
                "exakt.mobile.shared.data.weekSchedule.DaySchedulePersisted.RestDayPersisted",
                "restDay",
            )
    }
}
