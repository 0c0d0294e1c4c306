package physicalactivity

import activityreport.activityReportKey

/** The key the reports of an activity are stored under. */
internal fun normalizeActivityId(activityId: String): String = activityReportKey(activityId)

suspend fun getIntensityLevelForToday(context: PhysicalActivityContext, routineId: String): Int =
    context.getIntensityLevelForToday(routineId)
