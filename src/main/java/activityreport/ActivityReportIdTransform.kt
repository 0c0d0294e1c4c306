/*
 * Rewrites a stored activity-report value from an old key prefix into the current JSON shape,
 * choosing the regex by that prefix. Routine ids, stored as a nested object holding a routine type
 * name, a physical activity id and an intensity level, become a flat type tag plus an id. Reading
 * ids, stored as a bare value object, become a reading type tag plus an id.
 */
package activityreport

import regex.replaceMatchesWith

/**
 * Passed to migrateOld as its valueMapper; the first argument is treated as the key prefix and the
 * second as the stored string.
 */
internal object ActivityReportIdTransform : (String, String) -> String {
    /**
     * In each pattern, (\w+) captures the activity id, and <activity_id> in the replacement is the
     * placeholder named in oldValueIds. The intensity level is matched by \d+ but has no group and
     * no placeholder.
     */
    override fun invoke(prefix: String, value: String): String {
        // "activity/" and "selleBex/" share one pattern. Any other prefix throws, so these cases
        // must match the prefixes given to migrate.
        return when (prefix) {
            "activity/",
            "selleBex/",
            -> value.replaceMatchesWith(
                regex = Regex(
                    "\"id\":\\{\"type\":\"" +
                            "exakt.mobile.shared.domain.activities.physicalActivityRoutine.PhysicalActivityRoutineId.SelleBexRoutineId" +
                            "\",\"physicalActivityId\":\\{\"value\":\"(\\w+)\"\\},\"intensityLevel\":\\d+\\}"
                ),
                replacement = """"type":"physicalActivityReport","id":"<activity_id>"""",
                oldValueIds = setOf("<activity_id>"),
            )

            "workout/" -> value.replaceMatchesWith(
                regex = Regex(
                    "\"id\":\\{\"type\":\"" +
                            "exakt.mobile.shared.domain.activities.physicalActivityRoutine.PhysicalActivityRoutineId.WorkoutRoutineId" +
                            "\",\"physicalActivityId\":\\{\"value\":\"(\\w+)\"\\},\"intensityLevel\":\\d+\\}"
                ),
                replacement = """"type":"physicalActivityReport","id":"<activity_id>"""",
                oldValueIds = setOf("<activity_id>"),
            )

            "reading/" -> value.replaceMatchesWith(
                regex = Regex("\"id\":\\{\"value\":\"(\\w+)\"\\}"),
                replacement = """"type":"readingActivityReport","id":"<activity_id>"""",
                oldValueIds = setOf("<activity_id>"),
            )

            else -> throw IllegalArgumentException("Invalid key substring: $prefix")
        }
    }
}
