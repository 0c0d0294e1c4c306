/*
 * Replaces every literal occurrence of the two fully qualified activity id class names in a stored
 * JSON string with short names, and ignores the key argument.
 */
package exakt.mobile.shared.data.weekSchedule

internal object ActivityIdRewriter : (String, String) -> String {
    // Rewrites ActivityId.PhysicalId.WorkoutId → workoutId and SelleBexId → selleBexId
    override fun invoke(key: String, json: String): String {
        // String.replace here is a literal match, not a regex, so the dots need no escaping.
        return json
            .replace(
                "exakt.mobile.shared.domain.activities.ActivityId.PhysicalId.WorkoutId",
                "workoutId"
            )
            .replace(
                "exakt.mobile.shared.domain.activities.ActivityId.PhysicalId.SelleBexId",
                "selleBexId"
            )
    }
}
