/*
 * Groups the providers and sub-screen contexts that SharedHomeScreenState uses, each defaulting to
 * an app-wide value. Plan type and structure are passed as functions, so each call reads the
 * current plan again.
 */
package app.home

import app.myactivities.MyActivitiesViewStateContext
import app.myplan.MyPreventionPlanViewStateContext
import app.myplan.MyRehabPlanViewStateContext
import app.myweek.state.MyWeekViewStateContext
import runningsession2.RunningSessionManager
import app.session.AppSupport
import app.sheets.PromptStateContext
import domain.restingperiod.Intervention
import domain.restingperiod.ProgressFilter

/**
 * Dependencies of [SharedHomeScreenState], each with a default.
 * The running session manager is taken from [AppSupport.graph].
 */
data class HomeScreenStateContext(
    val selectedPlanType: () -> Intervention = PlanTypeSelector,
    val selectedPlanStructure: () -> ProgressFilter = PlanStructureSelector,
    val myWeekContext: MyWeekViewStateContext = MyWeekViewStateContext.EMPTY,
    val myPreventionPlanContext: MyPreventionPlanViewStateContext = MyPreventionPlanViewStateContext.DEFAULT,
    val myRehabPlanContext: MyRehabPlanViewStateContext = MyRehabPlanViewStateContext.DEFAULT,
    val myActivitiesContext: MyActivitiesViewStateContext = MyActivitiesViewStateContext.EMPTY,
    val promptContext: PromptStateContext = PromptStateContext.Empty,
    val showInAppReview: suspend () -> Unit = ShowInAppReviewAction,
    val runningSessionManager: RunningSessionManager = AppSupport.graph.runningSessionManager.value,
) {
    companion object {
        /**
         * Built once, on first use of the companion; default arguments are evaluated at that
         * construction, so the running session manager is captured then and shared by every user
         * of DEFAULT.
         */
        val DEFAULT = HomeScreenStateContext()
    }
}
