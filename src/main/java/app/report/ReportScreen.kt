/*
 * Builds the report screen for a routine message. The top bar links to reminders, the body shows
 * the message and the next-session section, and the bottom bar runs the save callback. All state
 * comes from ReportViewModel, and neither the body nor the button renders until its routine is
 * set. Picking a decision stores it and reloads the next-session preview into the view state.
 * Tapping the multi-level description puts a MultiLevelGuide into levelState, which
 * showLevelContent draws through contentLambda.
 */
package app.report

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.activities.ui.ActivityScreenState
import app.activities.ui.setActivity
import app.richtext.PlainText
import app.sheet.showSheet
import app.ui.spacing.SpacerLarge
import app.ui.spacing.SpacerMedium
import app.ui.spacing.SpacerXXL
import physicalactivity.filter
import app.bottomsheet.Scaffold
import app.container.AppContainer
import app.navigation2.NavigationEvent
import app.routine.levels.RoutineMessage
import app.theme2.LocalPalette
import app.theme2.LocalTypography
import app.theme2.withCardPadding
import app.ui.state.DecisionList
import app.ui.state.RoutineScreen
import app.ui.state.SectionHeader
import app.ui3.ContainerStyle
import app.ui3.TopBarIconModel
import exakt.mobile.shared.common.NullValueException
import exakt.mobile.shared.domain.activities.ActivityFilter
import loadingbutton.ButtonBase
import nextsession.SessionContent
import physicalactivity.ActivityItem
import report.NextSessionDecision

@Composable
fun showReportScreen(
    state: ReportViewModel,
    onBack: () -> Unit,
    onSaveClicked: () -> Unit
) {

    TopBar(onBack = onBack)
    Scaffold(
        topBar = {
            ContainerStyle.Plain.Content(
                onBack = onBack,
                icon = TopBarIconModel(R.drawable.baseline_notifications_24, {
                    // The reminders icon navigates through the shared AppContainer rather than
                    // through a callback from the caller.
                    AppContainer.get().navigate(NavigationEvent.Reminders2)
                }, null)
            )
        },
        content = {
            state.routine?.let { routine ->
                showReportContent(
                    routine = routine,
                    detail = state.view,
                    decision = state.decision,
                    onDecisionChange = {
                        state.decision = it
                        val current = state.routine
                            ?: throw NullValueException(RoutineMessage::class, "")
                        // Refresh the preview of the next session for the chosen decision
                        val item =
                            state.context.nextSessionPreview(current.routineId, state.decision)
                        state.view.setActivity(item)
                    },
                    onBack = {
                        val current = state.routine
                            ?: throw NullValueException(RoutineMessage::class, "")
                        if (current is RoutineMessage.MultiLevelMessage) {
                            // The guide is opened by writing levelState; because that state uses
                            // neverEqualPolicy, tapping again with the same levels still counts as
                            // a change.
                            state.levelState.value = SessionContent.MultiLevelGuide(current.levels)
                        }else if(current is RoutineMessage.SingleLevelMessage){
                            // Only a MultiLevelMessage renders the clickable description in
                            // showReportContent, so this branch is not reached through the UI; any
                            // other subtype falls through and does nothing.
                            throw IllegalStateException("Single level routines don't have levels")
                        }
                    },
                    onContentSelected = { item ->
                        val filter = item.filter
                        val routineId = item.routineId
                        val event = when (filter) {
                            // An unfiltered item opens ZenveTro2 with no decision, while a
                            // ByWorkoutType item opens ZaldeLor with the view model's current
                            // decision; the when must stay exhaustive over ActivityFilter.
                            ActivityFilter.Unfiltered -> NavigationEvent.ZenveTro2(
                                routineId,
                                null,
                            )

                            is ActivityFilter.ByWorkoutType -> NavigationEvent.ZaldeLor(
                                routineId,
                                state.decision
                            )
                        }
                        AppContainer.get().navigate(event)
                    }
                )
            }
        },
        bottomBar = {
            state.routine?.let { routine ->
                ButtonBase.Primary.PrimaryDefault.Button(
                    modifier = Modifier.withCardPadding(),
                    text = routine.buttonText,
                    onClick = onSaveClicked
                )
            }
        }
    )

    // contentLambda is passed alongside the view model so that its level content is drawn by
    // showLevelContent.
    showSheet(state, contentLambda)
}

@Composable
fun showReportContent(
    routine: RoutineMessage,
    detail: ActivityScreenState,
    decision: NextSessionDecision,
    onDecisionChange: (NextSessionDecision) -> Unit,
    onBack: () -> Unit,
    onContentSelected: (ActivityItem) -> Unit
) {

    Column(
        modifier = Modifier.withCardPadding(), verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        SpacerLarge()
        ShowAchievementContent(
            title = routine.title,
            subtitle = routine.subtitle,
            description = routine.mainMessage
        )
        // Only multi-level routines get the tappable description and the decision list;
        // single-level ones go straight from the message to the section header.
        if (routine is RoutineMessage.MultiLevelMessage) {
            SpacerMedium()
            PlainText(
                modifier = Modifier.clickable {
                    onBack()
                },
                id = R.drawable.arrow_back,
                text = routine.description,
                style = LocalTypography.current.h0,
                color = LocalPalette.current.text.primary
            )
            SpacerXXL()
            // The current decision is the default, and each pick goes to onDecisionChange, which
            // stores it and refreshes the preview.
            DecisionList(
                decisions = routine.decisions,
                default = decision,
                onDecisionChange = onDecisionChange
            )
        }
        SpacerXXL()

        // Item selection is handed back to the caller, which turns it into navigation.
        SectionHeader.ShowHeader(routine.sectionTitle, detail, onContentSelected)
    }
}

/**
 * SessionInfo renders nothing here; only MultiLevelGuide draws its guide as a routine screen.
 */
@Composable
fun showLevelContent(content: nextsession.SessionContent) {
    when (content) {
        is nextsession.SessionContent.SessionInfo -> {}
        is nextsession.SessionContent.MultiLevelGuide -> {
            RoutineScreen(content.guide)
        }
    }
}
