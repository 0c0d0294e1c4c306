/*
 * Registers every screen of the app in one navigation graph, beginning at the splash. Each
 * destination goes through the private route helper, which registers a NavRoute's uri as the
 * pattern for its composable content; one destination is registered by a raw route string instead.
 * Content that needs the navigator or the activity's view model gets them passed in, either once
 * when the graph is built or each time the destination composes. Two destinations read a
 * readingActivityId argument from their back-stack entry.
 */
package app.startup2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.bodymap.BodyMapComposables
import app.bodymap.BodyMapScreenNavSpec
import androidx.lifecycle.viewmodel.compose.viewModel
import app.jalnorel.ReadingActivityDetailsRoute
import app.jalnorel.ReadingActivityDetailsView
import app.jalnorel.ReadingActivityViewModel
import app.mobility.details.ValdaRenRouteSpec
import app.home2.HomeComposables
import app.home2.HomeNavigationItem
import app.mobility.details.detailsNavContent
import app.changeplan.ChangePlanAction
import app.coolDown.CoolDownNavSpec
import app.coolDown.coolDownRouteContent
import app.cooldown.CoolDownDestinationLambda
import app.cooldown.CoolDownScreenDefinition
import app.changeplan.ChangePlanDestinations
import app.dordenor.ScreenComposables
import app.dordenor.ScreenDestinationSpec
import app.injury.BodyPartRouteContent
import app.injury.MatchingPlansRoute
import app.navigation.NavRoute
import app.navigation.Navigator
import app.onboarding.selectPlan.SelectPlanDestination
import app.onboarding.selectPlan.ViewModelComposables
import app.onboarding.torreRa.TorreRaScreenConfig
import app.onboarding.torreRa.composableLambda
import app.rating.FeedbackAction
import app.rehab3.RehabAssessmentComposable
import app.rehab3.RehabAssessmentRoute
import completestage.CompleteStageRoute
import velleria.VelleRiaAssessmentNavLambda
import velleria.VelleRiaAssessmentRoute
import app.screens2.PlanDetailsRoute
import app.screens2.planDetailsComposable
import app.splash.SplashScreenDefinition
import app.summary.RouteDestination
import app.summary.SelleBexSummaryRoute
import app.splash.upgrade.SplashUpgradeComposables
import app.splash.upgrade.SplashUpgradeSubscriptionRoute
import app.subscriptions.SubscriptionsDestinationContent
import app.subscriptions.SubscriptionsRoute
import app.planupgrade.SelsaTorComposable
import app.planupgrade.SelsaTorSubscriptionRoute
import app.schedule.ScheduleConfig
import app.schedule.ScheduleNavComposable
import app.syteto.JalnoRelRoute
import app.syteto.JalnoRelScreen
import app.theme2.AppTheme
import app.warmup.WarmUpNavGraphContent
import app.warmup.WarmUpRouteDefinition
import app.workout.details.WorkoutDetailsComposable
import app.workout.details.WorkoutDetailsRoute
import assessment2.PreventionAssessmentComposableLambda
import assessment2.PreventionAssessmentNavigation
import app.zenvetro.ZenveTroComposable
import app.zenvetro.ZenveTroNavDefinition
import app.routines.ui2.SelleBexSessionNavArgs
import app.routines.ui2.selleBexSessionEntry
import app.repetitions.events.RunningSessionNavComposable
import app.repetitions.events.RunningSessionTrackingNavSpec
import createplan.CreatePlanRoute
import createplan.CreatePlanScreenContent
import exercisedetails.workout.ExerciseDetailsNavGraphContent
import exercisedetails.workout.WorkoutExerciseDetailsRoute
import garrero.GarreRoNavGraphLambda
import garrero.GarreRoRoute
import licenses.LicensesDestination
import mb.WorkoutSummaryNavigation
import mb.WorkoutSummaryRoute
import valtetra.ValteTraComposables
import valtetra.ValteTraRoute
import workout.nextlevel.NextWorkoutLevelRoute
import workout.nextlevel.NextWorkoutLevelRouteContent
import navargs.requireBundleString
import navigation.RouteContentLambda
import navigation.ComposableRouteLambda
import navigation.BackStackRouteLambda
import app.settings.ui2.LegalNoticesRoute
import app.settings.myaccount.MyAccountRouteConfig
import app.settings.myaccount.myAccountNavGraphEntry
import app.settings.SupportDestination
import onboarding.reminders.EnableRemindersComposable
import onboarding.reminders.EnableRemindersRoute
import navigation.routeLambda
import reminders.RemindersNavContent
import reminders.RemindersNavSpec
import runningsession.settings.ObnoLiaComposables
import runningsession.settings.RunningSessionMetadata
import telritec.PreviewComposables
import talvenor.TalveNorRoute
import talvenor.talveNorComposable
import telritec.SubscribedTeaserRoute
import warmup.WarmUpComposableDestination
import warmup.WarmUpExerciseDetailsNavigation
import weltario.WeltaRioRoute
import weltario.WeltaRioRouteComposable
import zaldelor.ZaldeLorRouteContent
import zaldelor.ZaldeLorSpec

/**
 * The root NavHost: every route of the app with the content written for it, starting at the
 * splash. A Destination's value must match one of these patterns.
 */
@Composable
fun AppNavHost(navController: NavHostController, navigator: Navigator, parentViewModel: MainActivityViewModel) {
    // The start destination must match a route registered in this builder, or the NavHost cannot
    // build its graph; the splash is registered first below for this.
    NavHost(navController, startDestination = SplashScreenDefinition.uri) {
        // Braces build the content lambda each time the destination composes and forward both the
        // AnimatedContentScope receiver (this) and the back-stack entry (it), so it sees the
        // navigator current at that time.
        route(SplashScreenDefinition) { ComposableDestinationContent(navigator)(this, it) }
        route(SubscribedTeaserRoute, PreviewComposables.navigationContent)
        route(SplashUpgradeSubscriptionRoute) { SplashUpgradeComposables.screenContent() }
        route(SubscriptionsRoute) { SubscriptionsDestinationContent(this, it) }
        route(SelsaTorSubscriptionRoute, SelsaTorComposable)
        route(WorkoutDetailsRoute, WorkoutDetailsComposable)
        route(ZenveTroNavDefinition, ZenveTroComposable.content)
        route(SelleBexSessionNavArgs, selleBexSessionEntry)
        route(RunningSessionTrackingNavSpec) { RunningSessionNavComposable(it) }
        route(WarmUpRouteDefinition, WarmUpNavGraphContent.content)
        route(CoolDownNavSpec, coolDownRouteContent)
        route(CoolDownScreenDefinition, CoolDownDestinationLambda.content)
        route(WarmUpExerciseDetailsNavigation, WarmUpComposableDestination)
        // ChangePlanAction is registered by its value string through composable directly, not
        // through route(), so its pattern is that value and not a uri.
        composable(ChangePlanAction.value, content = ChangePlanDestinations.routeComposable)
        route(ScreenDestinationSpec, ScreenComposables.destinationContent)
        route(MatchingPlansRoute, BodyPartRouteContent)
        route(BodyMapScreenNavSpec, BodyMapComposables.bodyMapPreview)
        route(TorreRaScreenConfig, composableLambda)
        route(PreventionAssessmentNavigation, PreventionAssessmentComposableLambda)
        route(RehabAssessmentRoute, RehabAssessmentComposable)
        // The completed-stage screen gets the activity-scoped view model, shared with the root
        // scaffold, along with the scope and entry.
        route(CompleteStageRoute) { StageScreenContent(parentViewModel)(this, it) }
        route(VelleRiaAssessmentRoute, VelleRiaAssessmentNavLambda)
        route(WorkoutSummaryNavigation, WorkoutSummaryRoute)
        route(NextWorkoutLevelRoute, NextWorkoutLevelRouteContent)
        route(ValteTraRoute, ValteTraComposables.valteTraContent)
        route(TalveNorRoute, talveNorComposable)
        route(PlanDetailsRoute, planDetailsComposable)
        // Calls the invoke of CreatePlanScreenContent with the back-stack entry, inside that
        // object's scope and within this destination's AnimatedContentScope.
        route(CreatePlanRoute) { with(CreatePlanScreenContent) { invoke(it) } }
        route(WorkoutExerciseDetailsRoute, ExerciseDetailsNavGraphContent.content)
        route(SelleBexSummaryRoute, RouteDestination)
        route(GarreRoRoute, GarreRoNavGraphLambda.content)
        // The reminders content is built with the activity's view model on each composition of the
        // destination.
        route(RemindersNavSpec) { RemindersNavContent(parentViewModel)(this, it) }
        route(EnableRemindersRoute, EnableRemindersComposable)
        // The argument is read with requireBundleString from this entry's arguments. viewModel
        // inside a destination is scoped to the back-stack entry, so the factory lambda runs only
        // when the entry has no ReadingActivityViewModel yet. The model then lives until the entry
        // leaves the back stack.
        route(ReadingActivityDetailsRoute) { AppTheme { ReadingActivityDetailsView(viewModel { ReadingActivityViewModel(it.requireBundleString("readingActivityId"), parentViewModel) }) } }
        route(SelectPlanDestination, ViewModelComposables.navComposable)
        route(WeltaRioRoute) { WeltaRioRouteComposable(this, it) }
        route(RunningSessionMetadata, ObnoLiaComposables.route)
        route(ZaldeLorSpec, ZaldeLorRouteContent.content)
        route(LicensesDestination, routeLambda)
        // A new FeedbackAction is built at each graph build, and its uri is the pattern
        // registered.
        route(FeedbackAction()) { RouteContentLambda(navigator)(this, it) }
        // The support content gets both the activity's view model and the navigator, rebuilt on
        // each composition.
        route(SupportDestination) { ComposableRouteLambda(parentViewModel, navigator)(this, it) }
        // Only the navigator is passed to the legal-notices content.
        route(LegalNoticesRoute) { BackStackRouteLambda(navigator)(this, it) }
        // Unlike the braced routes, these three content lambdas are made once when the NavHost
        // builds its graph, so each holds the parentViewModel passed at that time.
        route(MyAccountRouteConfig, myAccountNavGraphEntry(parentViewModel))
        route(ScheduleConfig, ScheduleNavComposable(parentViewModel))
        route(ValdaRenRouteSpec, detailsNavContent(parentViewModel))
        route(HomeNavigationItem, HomeComposables.homeRoute)
        // Reads the same readingActivityId key as the reading-details route, but passes the plain
        // string to the screen instead of building a view model here.
        route(JalnoRelRoute) { AppTheme { JalnoRelScreen(it.requireBundleString("readingActivityId")) } }
    }
}

/**
 * A NavRoute is registered by its uri alone, so its arguments and their names come from that uri's
 * pattern. The content keeps the AnimatedContentScope receiver that composable supplies during
 * transitions.
 */
private fun NavGraphBuilder.route(
    route: NavRoute,
    content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
) = composable(route.uri, content = content)
