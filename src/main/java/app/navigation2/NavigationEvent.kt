/*
 * Defines the closed set of navigation requests that screens emit, one subtype per target. Data
 * classes carry the ids, dates and flags their target needs, and data objects stand for targets
 * that take no argument. Because the hierarchy is sealed, a `when` over `NavigationEvent` can be
 * exhaustive. Adding or removing a subtype therefore changes what every such `when` must handle.
 * The companion object builds three common events with their defaults already filled in.
 */
package app.navigation2

import app.schedule2.InjuryDay
import app.settings2.LegalNoticeContent
import app.assessment.WorkoutSummaryInput
import exakt.mobile.shared.domain.date.LocalDate
import exakt.mobile.shared.domain.plan.bodyPart.BodyPart
import exakt.mobile.shared.domain.routines.RoutineId
import report.NextSessionDecision

/**
 * Every subtype sits inside this class, so a `when` with no else branch must list each one,
 * including the "2" variants that share a shape with an earlier event.
 */
sealed class NavigationEvent {

    /**
     * A data object is a singleton with value-style `equals` and `toString`, so comparing or
     * logging an argument-free event needs no instance bookkeeping.
     */
    data object Home : NavigationEvent()

    data class WeltaRio(
        val routineId: RoutineId
    ) : NavigationEvent()

    data object MyAccount : NavigationEvent()

    /**
     * `isBackNavigationEnabled` defaults to true, so `Subscriptions()` allows back navigation;
     * only an explicit false turns it off.
     */
    data class Subscriptions(
        val isBackNavigationEnabled: Boolean = true
    ) : NavigationEvent()

    data object TelriTec : NavigationEvent()

    data object Settings : NavigationEvent()

    data object LorraDor : NavigationEvent()

    data class LegalNotice(
        val content: LegalNoticeContent,
    ) : NavigationEvent()

    data object SelectPlan : NavigationEvent()

    /**
     * `planId` is a plain `String`, while routine events use `RoutineId`, so the compiler keeps a
     * routine id from being passed where a plan id is expected, and vice versa.
     */
    data class GarreRo(
        val planId: String,
        val injuryDay: InjuryDay,
    ) : NavigationEvent()

    /**
     * The field order is `planId` then `injuryDay`; positional calls and `componentN`
     * destructuring depend on it, and `CreatingYourPlan2` reverses it.
     */
    data class CreatingYourPlan(
        val planId: String,
        val injuryDay: InjuryDay,
    ) : NavigationEvent()

    /**
     * Equality covers both fields, so `PlanDetails("p", true)` and `PlanDetails("p", false)` are
     * different events.
     */
    data class PlanDetails(
        val planId: String,
        val showStartPlan: Boolean
    ) : NavigationEvent()

    data class SelsaTorSubscription(
        val planId: String,
        val injuryDay: InjuryDay,
    ) : NavigationEvent()

    data object ChangePlan : NavigationEvent()

    data class MatchingPlans(
        val bodyPart: BodyPart,
    ) : NavigationEvent()

    data class ValdaRen(
        val routineId: RoutineId
    ) : NavigationEvent()

    data object BodyMap : NavigationEvent()

    data class JalnoRel(
        val activityId: String,
        val showMarkAsRead: Boolean,
    ) : NavigationEvent()

    data class TalveNor(
        val activityId: String,
    ) : NavigationEvent()

    data class ValteTra(
        val activityId: String,
        val targetLevel: Int,
    ) : NavigationEvent()

    data object Reminders : NavigationEvent()

    data class WarmUp(
        val routineId: RoutineId
    ) : NavigationEvent()

    data class CoolDown(
        val routineId: RoutineId
    ) : NavigationEvent()

    data class VelleRiaAssessment(
        val routineId: RoutineId
    ) : NavigationEvent()

    data class RunningSession(
        val routineId: RoutineId
    ) : NavigationEvent()

    /**
     * `showRecommendation` travels with the stage id, so the same stage can be requested with or
     * without a recommendation.
     */
    data class CompleteStage(
        val stageId: String,
        val showRecommendation: Boolean,
    ) : NavigationEvent()

    data class WarmUpExerciseDetails(
        val exerciseId: String
    ) : NavigationEvent()

    data class CoolDownExerciseDetails(
        val exerciseId: String
    ) : NavigationEvent()

    data class RehabWorkoutAssessment(
        val routineId: RoutineId
    ) : NavigationEvent()

    data class PreventionWorkoutAssessment(
        val routineId: RoutineId
    ) : NavigationEvent()

    /**
     * `WorkoutSummary` and `NextWorkoutLevel` hold identical fields, so only the subtype tells
     * them apart. Data class `equals` also compares the class, so equal fields in the two types
     * never make equal events.
     */
    data class WorkoutSummary(
        val routineId: RoutineId,
        val reportedAssessmentAnswer: WorkoutSummaryInput
    ): NavigationEvent()

    data class NextWorkoutLevel(
        val routineId: RoutineId,
        val reportedAssessmentAnswer: WorkoutSummaryInput
    ): NavigationEvent()

    data class ZaldeLor(
        val routineId: RoutineId,
        val nextSessionDecision: NextSessionDecision,
    ) : NavigationEvent()

    /**
     * `activityDay` may be null, so whatever handles this event must cope with a routine that has
     * no day attached.
     */
    data class ZenveTro(
        val routineId: RoutineId,
        val activityDay: LocalDate?
    ) : NavigationEvent()

    /**
     * This event keeps the nullable day, while `SelleBexSummary` requires a concrete date.
     */
    data class SelleBexSession(
        val routineId: RoutineId,
        val activityDay: LocalDate?
    ) : NavigationEvent()

    /**
     * Unlike SelleBexSession and ZenveTro, the date here is non-null, so a caller holding
     * a nullable day must resolve it first.
     */
    data class SelleBexSummary(
        val routineId: RoutineId,
        val activityDate: LocalDate,
        val isBackNavigationEnabled: Boolean,
    ) : NavigationEvent()

    data class WorkoutDetails(
        val routineId: RoutineId,
        val activityDay: LocalDate?
    ) : NavigationEvent()

    /**
     * Both `routineId` and `activityDay` are nullable, so an exercise can be requested with no
     * routine context at all.
     */
    data class WorkoutExerciseDetails(
        val exerciseId: String,
        val routineId: RoutineId?,
        val activityDay: LocalDate?
    ) : NavigationEvent()

    data class DordeNor(
        val planId: String,
    ) : NavigationEvent()

    /**
     * The order here is `planId` then `injuryDay`; `EnableReminders2` declares the same two fields
     * in the opposite order, so named arguments avoid mixing them up.
     */
    data class EnableReminders(
        val planId: String,
        val injuryDay: InjuryDay,
    ) : NavigationEvent()

    data object TortaLin : NavigationEvent()

    /*
     * The events below are raised by screens under these names; each goes where its callers'
     * screens lead (see toDestination).
     */

    /** A run/walk routine of a stage's criteria: opens its details, like ZenveTro. */
    data class ActivityRoutine(
        val routineId: RoutineId,
        val activityDay: LocalDate?
    ) : NavigationEvent()

    /** A workout routine of a stage's criteria: opens its details, like WorkoutDetails. */
    data class WorkoutRoutine(
        val routineId: RoutineId,
        val activityDay: LocalDate?
    ) : NavigationEvent()

    data object BodyMap2 : NavigationEvent()

    data object ChangePlan2 : NavigationEvent()

    /** A run/walk session completed without tracking goes to its rehab assessment. */
    data class CompleteSession(
        val routineId: RoutineId
    ) : NavigationEvent()

    /** A tracked run/walk session that finished goes to its rehab assessment. */
    data class RunningSessionFinished(
        val routineId: RoutineId
    ) : NavigationEvent()

    /**
     * This event has the same fields as `CompleteStage` but is a distinct type, so it gets its own
     * `when` branch and is never equal to a `CompleteStage`.
     */
    data class CompleteStage2(
        val stageId: String,
        val showRecommendation: Boolean,
    ) : NavigationEvent()

    /** Same target as CreatingYourPlan; callers pass the injury day first. */
    data class CreatingYourPlan2(
        val injuryDay: InjuryDay,
        val planId: String,
    ) : NavigationEvent()

    /** Same target as EnableReminders; callers pass the injury day first. */
    data class EnableReminders2(
        val injuryDay: InjuryDay,
        val planId: String,
    ) : NavigationEvent()

    /** Same target as SelsaTorSubscription: upgrade first, then create the plan. */
    data class UpgradeAndCreatePlan2(
        val injuryDay: InjuryDay,
        val planId: String,
    ) : NavigationEvent()

    /**
     * It mirrors `DordeNor`'s single `planId` as a separate subtype.
     */
    data class DordeNor2(
        val planId: String,
    ) : NavigationEvent()

    /** Closes the current screen. */
    data object Dismiss : NavigationEvent()

    /** Goes nowhere. */
    data object Ignore : NavigationEvent()

    data object LorraDor2 : NavigationEvent()

    data class MatchingPlans2(
        val bodyPart: BodyPart,
    ) : NavigationEvent()

    data object MyAccount2 : NavigationEvent()

    data class PlanDetails2(
        val planId: String,
        val showStartPlan: Boolean
    ) : NavigationEvent()

    data object Reminders2 : NavigationEvent()

    data object TortaLin2 : NavigationEvent()

    /** Reopens the tracking of a running session. */
    data class RunningSession2(
        val routineId: RoutineId
    ) : NavigationEvent()

    /** Starts tracking a run/walk session. */
    data class StartSession(
        val routineId: RoutineId
    ) : NavigationEvent()

    /**
     * Like `SelleBexSummary`, `activityDate` is non-null, so a caller holding only a nullable day
     * must settle it before building this event.
     */
    data class SelleBexSummary2(
        val routineId: RoutineId,
        val activityDate: LocalDate,
        val isBackNavigationEnabled: Boolean,
    ) : NavigationEvent()

    data class ShowWarmUp(
        val routineId: RoutineId
    ) : NavigationEvent()

    data class ShowCoolDown(
        val routineId: RoutineId
    ) : NavigationEvent()

    /**
     * It keeps the nullable `activityDay` of `SelleBexSession`.
     */
    data class ShowSelleBexSession(
        val routineId: RoutineId,
        val activityDay: LocalDate?
    ) : NavigationEvent()

    /**
     * It repeats the true default of `Subscriptions`, so `Subscriptions2()` also allows back
     * navigation.
     */
    data class Subscriptions2(
        val isBackNavigationEnabled: Boolean = true
    ) : NavigationEvent()

    /** A reading, like JalnoRel. */
    data class SyteTo(
        val activityId: String,
        val showMarkAsRead: Boolean,
    ) : NavigationEvent()

    data class WeltaRio2(
        val routineId: RoutineId
    ) : NavigationEvent()

    data class ZenveTro2(
        val routineId: RoutineId,
        val activityDay: LocalDate?
    ) : NavigationEvent()

    /**
     * These factories return the `NavigationEvent` supertype, so callers get a ready event without
     * naming the concrete subtype.
     */
    companion object {
        /**
         * It returns the shared `Reminders` object, not a new instance.
         */
        fun navigateToReminders(): NavigationEvent = Reminders

        /**
         * It relies on the constructor default, so the result has `isBackNavigationEnabled` equal
         * to true.
         */
        fun navigateToSubscriptions(): NavigationEvent = Subscriptions()

        /**
         * It fills in null for `activityDay`. For example, `navigateToWorkoutDetails(id)` equals
         * `WorkoutDetails(id, null)`, so a handler sees it as a routine with no day.
         */
        fun navigateToWorkoutDetails(routineId: RoutineId): NavigationEvent = WorkoutDetails(routineId, null)
    }
}
