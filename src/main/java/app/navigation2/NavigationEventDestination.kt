/*
 * Translates each NavigationEvent into the Destination that the NavHost matches, or returns null
 * when the event calls for no navigation. The when is an expression, so every event needs a
 * branch, and paired events such as PlanDetails and PlanDetails2 build the same destination from
 * the same fields. Routine ids are turned into their key form with toKey, except in the three
 * running-session events, which pass routineId unchanged. ZaldeLor converts its decision by enum
 * name through LevelState.valueOf, which throws if no constant shares that name. JalnoRel and
 * SyteTo both go through readingDestination: showMarkAsRead true opens
 * ReadingActivityDetailsScreenDestination, and false opens JalnoRelScreenDestination.
 */
package app.navigation2

import app.bodymap.BodyMapScreenRoute
import app.changeplan.ChangePlanAction
import app.coolDown.CoolDownScreenDestination
import app.cooldown.CoolDownExerciseDetailsScreenDestination
import app.date.DateFormatter
import app.dordenor.DordeNorScreenDestination
import app.home2.HomeRouteKey
import app.injury.MatchingPlansScreenDestination
import app.jalnorel.ReadingActivityDetailsScreenDestination
import app.mobility.details.ValdaRenScreenDestination
import app.navigation.Destination
import app.onboarding.selectPlan.SelectPlanRoute
import app.planupgrade.SelsaTorSubscriptionScreenDestination
import app.rehab3.RehabWorkoutAssessmentScreenDestination
import app.repetitions.events.RunningSessionTrackingScreenDestination
import app.routines.ui2.SelleBexSessionScreenDestination
import app.schedule.ScheduleKey
import app.screens2.PlanDetailsDestination
import app.settings.SettingsScreenDestination
import app.settings.SupportDestination
import app.settings.myaccount.MyAccountRouteKey
import app.settings.ui2.LegalNoticesRoute
import app.subscriptions.SubscriptionsScreenDestination
import app.summary.SelleBexSummaryScreenDestination
import app.syteto.JalnoRelScreenDestination
import app.warmup.WarmUpScreenDestination
import app.workout.details.WorkoutDetailsScreenDestination
import app.zenvetro.ZenveTroScreenDestination
import assessment2.PreventionAssessmentScreenDestination
import completestage.CompleteStageScreenDestination
import createplan.CreatingYourPlanScreenDestination
import exercisedetails.workout.WorkoutExerciseDetailsDestination
import garrero.GarreRoScreenDestination
import mb.WorkoutSummaryScreenDestination
import workout.nextlevel.NextWorkoutLevelScreenDestination
import onboarding.reminders.EnableRemindersScreenDestination
import reminders.RemindersKey
import report.LevelState
import runningsession.settings.LorraDorId
import talvenor.TalveNorScreenDestination
import telritec.SubscribedTeaserKey
import valtetra.ValteTraScreenDestination
import velleria.VelleRiaAssessmentScreenDestination
import warmup.WarmUpExerciseDetailsDestination
import weltario.WeltaRioScreenDestination
import zaldelor.ZaldeLorScreenDestination

/**
 * Where each event leads, as the destination its screen is registered under. Routine ids travel
 * in their key form ("<level>_<activityId>"). Null for the events that lead to no route: Dismiss
 * and Ignore, and the next workout level.
 */
internal fun NavigationEvent.toDestination(): Destination? = when (this) {
    // Events that carry no fields map straight to route objects. Home resolves to HomeRouteKey
    // with no arguments, so every Home event yields the same destination.
    NavigationEvent.Home -> HomeRouteKey
    // SelectPlanRoute takes no arguments, unlike the PlanDetails and DordeNor branches below,
    // which pass their planId on.
    NavigationEvent.SelectPlan -> SelectPlanRoute
    // Both body map events share BodyMapScreenRoute. The comma branch keeps the pair in step, so
    // changing the target here changes it for both.
    NavigationEvent.BodyMap, NavigationEvent.BodyMap2 -> BodyMapScreenRoute
    is NavigationEvent.MatchingPlans -> MatchingPlansScreenDestination(bodyPart)
    is NavigationEvent.MatchingPlans2 -> MatchingPlansScreenDestination(bodyPart)
    is NavigationEvent.PlanDetails -> PlanDetailsDestination(planId, showStartPlan)
    is NavigationEvent.PlanDetails2 -> PlanDetailsDestination(planId, showStartPlan)
    is NavigationEvent.DordeNor -> DordeNorScreenDestination(planId)
    is NavigationEvent.DordeNor2 -> DordeNorScreenDestination(planId)
    is NavigationEvent.EnableReminders -> EnableRemindersScreenDestination(planId, injuryDay)
    is NavigationEvent.EnableReminders2 -> EnableRemindersScreenDestination(planId, injuryDay)
    is NavigationEvent.GarreRo -> GarreRoScreenDestination(planId, injuryDay)
    is NavigationEvent.SelsaTorSubscription -> SelsaTorSubscriptionScreenDestination(planId, injuryDay)
    is NavigationEvent.UpgradeAndCreatePlan2 -> SelsaTorSubscriptionScreenDestination(planId, injuryDay)
    is NavigationEvent.CreatingYourPlan -> CreatingYourPlanScreenDestination(planId, injuryDay)
    is NavigationEvent.CreatingYourPlan2 -> CreatingYourPlanScreenDestination(planId, injuryDay)
    // ChangePlan and ChangePlan2 both resolve to ChangePlanAction, used here directly as a
    // Destination, and no plan id travels with it.
    NavigationEvent.ChangePlan, NavigationEvent.ChangePlan2 -> ChangePlanAction
    // Both account events open MyAccountRouteKey. Unlike the Subscriptions events just below,
    // neither one carries isBackNavigationEnabled.
    NavigationEvent.MyAccount, NavigationEvent.MyAccount2 -> MyAccountRouteKey
    is NavigationEvent.Subscriptions -> SubscriptionsScreenDestination(isBackNavigationEnabled)
    is NavigationEvent.Subscriptions2 -> SubscriptionsScreenDestination(isBackNavigationEnabled)
    // TelriTec has a single variant and opens SubscribedTeaserKey with no arguments.
    NavigationEvent.TelriTec -> SubscribedTeaserKey
    // The reminders events open RemindersKey without a plan. The EnableReminders events above lead
    // to a different destination and pass planId and injuryDay.
    NavigationEvent.Reminders, NavigationEvent.Reminders2 -> RemindersKey
    // NavigationTarget.Preferences returns TortaLin2, so the plan tab's preferences link resolves
    // to ScheduleKey through this branch.
    NavigationEvent.TortaLin, NavigationEvent.TortaLin2 -> ScheduleKey
    // LorraDor and LorraDor2 lead to the fixed LorraDorId. The running-session events further down
    // pass a routine id instead.
    NavigationEvent.LorraDor, NavigationEvent.LorraDor2 -> LorraDorId
    is NavigationEvent.JalnoRel -> readingDestination(activityId, showMarkAsRead)
    is NavigationEvent.SyteTo -> readingDestination(activityId, showMarkAsRead)
    is NavigationEvent.TalveNor -> TalveNorScreenDestination(activityId)
    is NavigationEvent.ValteTra -> ValteTraScreenDestination(activityId, targetLevel)
    is NavigationEvent.ValdaRen -> ValdaRenScreenDestination(routineId.toKey())
    is NavigationEvent.CompleteStage -> CompleteStageScreenDestination(stageId, showRecommendation)
    is NavigationEvent.CompleteStage2 -> CompleteStageScreenDestination(stageId, showRecommendation)
    is NavigationEvent.WorkoutDetails -> WorkoutDetailsScreenDestination(routineId.toKey(), activityDay)
    is NavigationEvent.WorkoutRoutine -> WorkoutDetailsScreenDestination(routineId.toKey(), activityDay)
    is NavigationEvent.WorkoutExerciseDetails -> WorkoutExerciseDetailsDestination(
        exerciseId,
        routineId?.toKey(),
        activityDay?.let(DateFormatter::format),
    )
    is NavigationEvent.WeltaRio -> WeltaRioScreenDestination(routineId.toKey())
    is NavigationEvent.WeltaRio2 -> WeltaRioScreenDestination(routineId.toKey())
    is NavigationEvent.PreventionWorkoutAssessment -> PreventionAssessmentScreenDestination(routineId.toKey())
    is NavigationEvent.RehabWorkoutAssessment -> RehabWorkoutAssessmentScreenDestination(routineId.toKey())
    is NavigationEvent.WorkoutSummary -> WorkoutSummaryScreenDestination(
        routineId.toKey(),
        reportedAssessmentAnswer.planDisplayMode,
        reportedAssessmentAnswer.effortLevel,
    )
    is NavigationEvent.ZaldeLor -> ZaldeLorScreenDestination(routineId.toKey(), LevelState.valueOf(nextSessionDecision.name))
    is NavigationEvent.ZenveTro -> ZenveTroScreenDestination(routineId.toKey(), activityDay)
    is NavigationEvent.ZenveTro2 -> ZenveTroScreenDestination(routineId.toKey(), activityDay)
    is NavigationEvent.ActivityRoutine -> ZenveTroScreenDestination(routineId.toKey(), activityDay)
    is NavigationEvent.WarmUp -> WarmUpScreenDestination(routineId.toKey())
    is NavigationEvent.ShowWarmUp -> WarmUpScreenDestination(routineId.toKey())
    is NavigationEvent.CoolDown -> CoolDownScreenDestination(routineId.toKey())
    is NavigationEvent.ShowCoolDown -> CoolDownScreenDestination(routineId.toKey())
    is NavigationEvent.WarmUpExerciseDetails -> WarmUpExerciseDetailsDestination(exerciseId)
    is NavigationEvent.CoolDownExerciseDetails -> CoolDownExerciseDetailsScreenDestination(exerciseId)
    is NavigationEvent.SelleBexSession -> SelleBexSessionScreenDestination(routineId.toKey(), activityDay)
    is NavigationEvent.ShowSelleBexSession -> SelleBexSessionScreenDestination(routineId.toKey(), activityDay)
    is NavigationEvent.RunningSession -> RunningSessionTrackingScreenDestination(routineId)
    is NavigationEvent.RunningSession2 -> RunningSessionTrackingScreenDestination(routineId)
    is NavigationEvent.StartSession -> RunningSessionTrackingScreenDestination(routineId)
    is NavigationEvent.VelleRiaAssessment -> VelleRiaAssessmentScreenDestination(routineId.toKey())
    is NavigationEvent.CompleteSession -> VelleRiaAssessmentScreenDestination(routineId.toKey())
    is NavigationEvent.RunningSessionFinished -> VelleRiaAssessmentScreenDestination(routineId.toKey())
    is NavigationEvent.SelleBexSummary -> SelleBexSummaryScreenDestination(routineId.toKey(), activityDate, isBackNavigationEnabled)
    is NavigationEvent.SelleBexSummary2 -> SelleBexSummaryScreenDestination(routineId.toKey(), activityDate, isBackNavigationEnabled)
    // Settings is built with SupportDestination.DialogType.None on every call, so this event
    // cannot choose another dialog type.
    NavigationEvent.Settings -> SettingsScreenDestination(SupportDestination.DialogType.None)
    is NavigationEvent.LegalNotice -> LegalNoticesRoute
    is NavigationEvent.NextWorkoutLevel -> NextWorkoutLevelScreenDestination(
        routineId.toKey(),
        reportedAssessmentAnswer.planDisplayMode,
        reportedAssessmentAnswer.effortLevel,
    )
    // Only Dismiss and Ignore return null. Every other branch, NextWorkoutLevel included, builds a
    // destination, so callers must handle the null case themselves.
    NavigationEvent.Dismiss, NavigationEvent.Ignore -> null
}

/**
 * A reading that offers "mark as read" opens as a reading activity; any other opens as a plain
 * reading.
 */
private fun readingDestination(activityId: String, showMarkAsRead: Boolean): Destination =
    if (showMarkAsRead) ReadingActivityDetailsScreenDestination(activityId) else JalnoRelScreenDestination(activityId)
