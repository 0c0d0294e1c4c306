/*
 * Exposes today's intensity level lookup as a suspend function, with a new context on each call.
 */
package physicalactivity

object IntensityLevelForTodayReference : suspend (String) -> Int? {

    override suspend fun invoke(activityId: String): Int? {
        return getIntensityLevelForToday(PhysicalActivityContext(), activityId)
    }
}
