package app.home.readingactivities

import activity.status.WorkoutStatus
import activity.status.getActivityStatus
import app.cache.Cache
import app.session.AppSupport
import exakt.mobile.shared.common.NullValueException
import exakt.mobile.shared.data.strings.entities.LocalizedStrings
import exakt.mobile.shared.domain.activities.Activity
import exakt.mobile.shared.domain.activities.getVisibleReadings
import exakt.mobile.shared.domain.date.LocalDate
import exakt.mobile.shared.domain.trainingPlan.TrainingPlan

/**
 * Dependencies that are needed to fetch the [ReadingActivitiesBlockContent].
 */
internal data class GetReadingActivitiesBlockContentContext(
    val today: LocalDate = AppSupport.graph.dateProvider.today(),
    val localizedStrings: LocalizedStrings = AppSupport.graph.localizedStrings,
    val readingActivitiesForToday: suspend () -> List<Activity.Reading> = {
        // The content caches are keyed by the class of the content they hold
        val trainingPlanCache = AppSupport.graph.cacheRegistry.caches[TrainingPlan::class] as Cache<TrainingPlan>
        val selectedPlan: Any = trainingPlanCache.values().firstOrNull()
                ?: throw NullValueException(TrainingPlan::class, "No selected training plan")
        val trainingPlan = selectedPlan as? TrainingPlan
                ?: throw IllegalStateException(
                    "Unexpected type in object. It is ${selectedPlan::class.simpleName} but we expect ${TrainingPlan::class.simpleName}"
                )

        getVisibleReadings(today, trainingPlan)
    },
    val activityStatusToday: suspend (String) -> WorkoutStatus = {
        getActivityStatus(today, it)
    },
)
