/*
 * Drives the rehab plan overview screen: it records a view impression, reloads content and routes
 * each RehabAction to a dialog, a loading banner or a navigation event. Content is fetched on a
 * background context and then passed to applyState on the main context. The return-to-stage flow
 * first shows a confirmation, then takes either confirm or cancel, and both of those clear the
 * dialog through setContent(null). Subclasses own the rendered state by implementing applyState
 * and setContent.
 */
package app.myplan

import app.analytics.tracking.ViewEvents
import app.analytics.tracking.createViewImpression
import app.container.AppContainer
import loading.Banner
import app.loading.BannerHosts
import app.navigation2.NavigationEvent
import app.rehab.overview.RehabAction
import app.rehab.overview.RehabOverviewContent
import app.viewstate.ScreenState
import app.viewstate.CoroutineContexts

abstract class MyRehabPlanViewState(
    val context: MyRehabPlanViewStateContext
) : SharedMyPlanViewState(), ScreenState<PlanDialogState> {

    override fun trackScreenView() {
        context.tracker.trackEvent(
            ViewEvents.createViewImpression(
                screenName = "plan_overview",
                extraTracking = emptyMap()
            )
        )
    }

    override suspend fun update() {

        // Fetching runs off the main thread, and the result reaches applyState only after
        // switching to main, so subclasses can update UI state there.
        val newModel = CoroutineContexts.withBackground { context.fetchContent() }

        CoroutineContexts.withMain { applyState(newModel) }
    }

    fun handleAction(action: RehabAction) {
        when (action) {
            is RehabAction.ShowReturnToStageConfirmation -> {
                setContent(PlanDialogState.ReturnToStageConfirmation(action))
            }
            is RehabAction.ConfirmReturnToStage -> {
                // The loading banner texts come from this content, and the same content object
                // goes to the tracker that runs when the banner finishes.
                val content = context.updatingYourPlanContent()
                val banner = Banner.PlanUpdate(
                    title = content.loadingTitle,
                    description = content.loadingDescription,
                    onAction = ConfirmReturnToStageLoadingEvent(this, action)::invoke,
                    onFinish = UpdatingYourPlanTracker(context = content)::invoke
                )
                // The confirmation dialog is cleared before the banner appears, so the two are not
                // shown at the same time.
                setContent(null)
                BannerHosts.bannerHost().show(banner)
            }
            is RehabAction.CancelReturnToStage -> {
                setContent(null)
            }
            is RehabAction.ShowPlanDetails -> {
                AppContainer.navigator().navigate(
                    NavigationEvent.PlanDetails2(
                        planId = action.planId,
                        showStartPlan = false
                    )
                )
            }
            is RehabAction.ShowWorkoutDetails -> {
                AppContainer.navigator().navigate(
                    NavigationEvent.WorkoutDetails(
                        routineId = action.routineId,
                        activityDay = null
                    )
                )
            }
            is RehabAction.ShowSelleBexDetails -> {
                AppContainer.navigator().navigate(
                    NavigationEvent.ZenveTro2(
                        routineId = action.routineId,
                        activityDay = null
                    )
                )
            }
            is RehabAction.ShowJalnoRel -> {
                AppContainer.navigator().navigate(
                    NavigationEvent.SyteTo(
                        activityId = action.readingId,
                        showMarkAsRead = false
                    )
                )
            }
            // Matched without is, so ShowSubscribe is a single object that carries no data.
            RehabAction.ShowSubscribe -> {
                AppContainer.navigator().navigate(
                    NavigationEvent.TelriTec
                )
            }
            is RehabAction.CompleteStage -> {
                AppContainer.navigator().navigate(
                    NavigationEvent.CompleteStage2(
                        stageId = action.stageIdToComplete,
                        showRecommendation = false
                    )
                )
            }
        }
    }

    /**
     * Called on the main context with each freshly fetched model from update.
     */
    abstract fun applyState(content: RehabOverviewContent)

    /**
     * A null argument dismisses the return-to-stage confirmation, and a value shows it.
     */
    abstract fun setContent(content: PlanDialogState.ReturnToStageConfirmation?)
}
