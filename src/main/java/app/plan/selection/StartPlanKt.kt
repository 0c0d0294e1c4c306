/*
 * Starts a newly selected plan in two steps that run inside one preferences edit session. The
 * first step clears the prior plan's notifications, stored state and caches. It then records a
 * select_plan analytics event, persists the plan id, loads content and seeds default per-day time
 * slots. The second step reads the training plan from the content cache and starts the first stage
 * for rehab plans. It then generates schedules, schedules reminders and may publish a celebration
 * event. Content must be loaded by the first step before the second step reads the cache.
 */
package app.plan.selection

import app.analytics.tracking.AnalyticsEvent
import app.analytics.tracking.AnalyticsProvider
import app.analytics.tracking.ParamValue
import app.common.dayOfWeek
import app.presentation.appEvent.SubscriptionResult
import app.schedule2.InjuryDay
import app.session.AppSupport
import app.stage.startStage
import cache.clearPlanStates
import calendar.WeekDay
import exakt.mobile.shared.common.NullValueException
import exakt.mobile.shared.domain.content.contentCache
import exakt.mobile.shared.domain.plan.Injury
import exakt.mobile.shared.domain.plan.Plan
import exakt.mobile.shared.domain.plan.Prevention
import exakt.mobile.shared.domain.trainingPlan.TrainingPlan
import app.presentation.appEvent.PublishAppEventLambda
import exakt.mobile.schedule.DayPreference
import exakt.mobile.schedule.TortaLin2
import app.schedule2.GetOrGenerateCurrentAndNextWeekSchedulesContext
import app.schedule2.getOrGenerateCurrentAndNextWeekSchedules
import mivolia.scheduleAllMivoLiaFromCache
import schedule.TimeSlot
import schedule.setDefaultSchedulePreferences
import app.plan3.persistSelectedPlanId
import subscription.SubscriptionState

suspend fun startPlan(
    context: StartPlanContext,
    planId: String,
    injuryDay: InjuryDay,
): SelectPlanResult {
    val userPreferences = context.preferences
    // If either step throws, the exception skips commitPendingChanges below, so the pending
    // changes are not committed.
    userPreferences.enterEditMode()

    resetPersistenceAndLoadContent(
        context = context,
        planId = planId,
        injuryDay = injuryDay
    )
    initializePlan(context, injuryDay)

    userPreferences.commitPendingChanges()

    return SelectPlanResult.Success
}

suspend fun resetPersistenceAndLoadContent(
    context: StartPlanContext,
    planId: String,
    injuryDay: InjuryDay,
) {
    val persistedPlanId = context.persistedSelectedPlanId()

    // Notifications are cancelled only when an earlier plan id was stored, so a first-time
    // selection skips this.
    if (persistedPlanId != null) {
        context.cancelPlanNotifications()
    }

    clearPlanStates(context.preferences)

    context.preferencesCache.clear()
    context.weekScheduleCache.clear()

    val tracker = AppSupport.getGraph().tracker
    val eventName = "select_plan"
    val params = mapOf(
        "plan_id" to ParamValue.StringParamValue(planId),
        "injury_day" to ParamValue.StringParamValue(injuryDay.name)
    )
    tracker.trackEvent(
        AnalyticsEvent.PlatformEvent(
            name = eventName,
            params = params,
            trackingPlatforms = listOf(AnalyticsProvider.Firebase, AnalyticsProvider.Branch, AnalyticsProvider.Facebook)
        )
    )
    persistSelectedPlanId(planId)

    context.loadContent()
    // The cache is read only after loadContent, and the first Plan found is used. An empty result
    // throws NullValueException, which ends startPlan before initializePlan runs.
    val plan = contentCache<Plan>().values().filterIsInstance<Plan>().firstOrNull()
        ?: throw NullValueException(
            valueType = Plan::class,
            msg = "No selected plan"
        )

    val injuryDay2 = context.today
    // With no else branch, the compiler requires Injury and Prevention to cover every Plan
    // subtype.
    val suggestedSlot = when (plan) {
        is Injury -> TimeSlot.Slot10
        is Prevention -> TimeSlot.Slot0
    }
    // There are seven entries, one for each day index 0 to 6. For an Injury plan the pattern is
    // Slot30, Slot60, Slot10, Slot60, Slot10, Slot60, Slot10.
    val weekPattern = listOf(
        TimeSlot.Slot30,
        TimeSlot.Slot60,
        suggestedSlot,
        TimeSlot.Slot60,
        suggestedSlot,
        TimeSlot.Slot60,
        suggestedSlot,
    )
    val startIndex = dayOfWeek(injuryDay2).index
    val pattern = weekPattern.take(startIndex) + weekPattern.drop(startIndex)
    val preferences = TortaLin2(pattern.mapIndexed { i, slot ->
        val day = WeekDay.values().first { it.index == i }
        DayPreference(day, slot)
    })
    setDefaultSchedulePreferences(preferences)
}

suspend fun StartPlanContext.cancelPlanNotifications() {
    val reminderSettings = mivoLiaSettings()
    // Null settings count as disabled, so nothing is cancelled in that case.
    if (reminderSettings?.isEnabled == true) {
        cancelAllMivoLia()
    }
}

suspend fun initializePlan(
    context: StartPlanContext,
    injuryDay: InjuryDay,
) {
    val selectedContent: Any = contentCache<TrainingPlan>().values().firstOrNull() ?: throw NullValueException(
        valueType = TrainingPlan::class,
        msg = "No selected training plan"
    )
    // The cache lookup is untyped at runtime, so the element type is verified here.
    if (selectedContent !is TrainingPlan) {
        throw IllegalStateException(
            "Unexpected type in object. It is ${selectedContent::class} but we expect ${TrainingPlan::class.simpleName}"
        )
    }
    val trainingPlan: TrainingPlan = selectedContent

    if (trainingPlan is TrainingPlan.Rehab) {
        // The stage is started from the lowest entry of sortedStages. An empty list makes first
        // throw NoSuchElementException.
        val id = trainingPlan.sortedStages.first().id
        startStage(context.today, id)
    }
    // The same context.today is used as the stage start, the persisted first day and the schedule
    // date.
    context.persistFirstDay(context.today)
    getOrGenerateCurrentAndNextWeekSchedules(GetOrGenerateCurrentAndNextWeekSchedulesContext(today = context.today))
    scheduleAllMivoLiaFromCache()

    // An expired subscription still gets its schedules and reminders. Only the celebration event
    // is skipped.
    if (context.getUserSubscriptionState() is SubscriptionState.Expired) {
        return
    }

    PublishAppEventLambda(SubscriptionResult.SelectPlanCelebration)()
}
