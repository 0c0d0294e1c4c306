/*
 * Shows the current routine activity as a LockOverlay row and, through showSheet, a sheet for the
 * state's RoutineState. RoutineSheet and RoutineSheetOptional are thin wrappers that differ only
 * in which slot of RoutineSheetWithActions receives the caller's handler. A primary handler
 * replaces the built-in click routing. A secondary handler runs after that routing. The routing
 * reads the activity through requireActivity and then resets the state, navigates, or sets a
 * Warning overlay. SheetBody renders RoutineContent only for Warning sheets and wires its buttons
 * back to the same state.
 */
package app.activities.ui

import app.bottomsheet.LockOverlay
import app.bottomsheet.SelectorStyle
import app.navigation2.NavigationEvent
import app.routine.ActivityDetails
import app.routine.RoutineState
import app.sheet.showSheet
import app.container.AppContainer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import exakt.mobile.shared.common.NullValueException
import exakt.mobile.shared.domain.activities.ActivityFilter
import physicalactivity.ActivityItem
import app.theme2.LocalThemeStyles
import app.routine.dismissWarning
import app.routine.getActivity
import app.routine.requireActivity
import app.theme2.veryWeak
import physicalactivity.caption
import physicalactivity.importance
import physicalactivity.isHidden
import physicalactivity.type

@Composable
fun RoutineSheet(
    state: ActivityScreenState,
    onClick: (ActivityItem) -> Unit
) {
    // Passing the handler as primaryClick bypasses the built-in routing completely, and nothing
    // else runs after it.
    RoutineSheetWithActions(state, primaryClick = onClick, secondaryClick = null)
}

@Composable
fun RoutineSheetOptional(
    state: ActivityScreenState,
    onClick: ((ActivityItem) -> Unit)? = null
) {
    // Here the handler runs after the built-in routing instead of replacing it; with the default
    // null, only the routing runs.
    RoutineSheetWithActions(state, primaryClick = null, secondaryClick = onClick)
}

@Composable
fun RoutineSheetWithActions(
    state: ActivityScreenState,
    primaryClick: ((ActivityItem) -> Unit)? = null,
    secondaryClick: ((ActivityItem) -> Unit)? = null
) {
    // If getActivity yields null, composition stops here, so neither the overlay nor the sheet is
    // shown.
    val activity = state.getActivity() ?: return

    // A row with a warning gets a coloured background in the surface's veryWeak tone; any other
    // row uses SelectorStyle.Primary(false).
    val style = if (activity.warning != null) {
        SelectorStyle.Colored(LocalThemeStyles.current.surface().veryWeak)
    } else {
        SelectorStyle.Primary(false)
    }

    // Only isEditable depends on the activity, being true exactly when a warning exists;
    // isDeletable and isPinned are always false.
    val details = ActivityDetails(
        type = activity.type,
        title = activity.title,
        isEditable = activity.warning != null,
        isDeletable = false,
        isHidden = activity.isHidden,
        isPinned = false,
        importance = activity.importance,
        subtitle = activity.subtitle,
        caption = activity.caption
    )

    LockOverlay(
        modifier = Modifier.fillMaxWidth(),
        style = style,
        onClick = {
            // Without a primary handler the click falls back to the state's own handling.
            if (primaryClick != null) {
                primaryClick(activity)
            } else if (state.requireActivity().isHidden) {
                // For a hidden activity, a ByWorkoutType filter resets the state and Unfiltered
                // navigates to SelleBexSummary2 with back navigation enabled; any other type does
                // nothing in this branch.
                val type = state.requireActivity().type
                if (type is ActivityFilter.ByWorkoutType) {
                    state.reset()
                } else if (type == ActivityFilter.Unfiltered) {
                    AppContainer.navigator().navigate(
                        NavigationEvent.SelleBexSummary2(
                            routineId = state.requireActivity().routineId,
                            activityDate = state.requireActivity().date,
                            isBackNavigationEnabled = true,
                        )
                    )
                }
            } else if (state.requireActivity().warning != null) {
                // The warning is read again through requireActivity, so the throw fires only if
                // that second read returns null.
                val warning = state.requireActivity().warning
                    ?: throw NullValueException(ActivityItem.ActivityWarning::class, "")
                // Storing a Warning overlay in the state is what gives SheetBody a Warning sheet
                // to render.
                state.setOverlay(RoutineState.Warning(warning))
            } else {
                // An activity that is neither hidden nor carrying a warning simply resets the
                // state.
                state.reset()
            }
            secondaryClick?.invoke(activity)
        },
        content = {
            RoutineDetails(details)
        }
    )

    // showSheet hands the current RoutineState to the lambda, and SheetBody decides what to draw
    // from it.
    showSheet(state) { sheet ->
        SheetBody(sheet, state)
    }
}

@Composable
fun SheetBody(sheet: RoutineState, state: ActivityScreenState) {
    // Only Warning sheets have a body; any other RoutineState renders nothing here.
    if (sheet is RoutineState.Warning) {
        // The primary button resets the state and the hint button dismisses the warning; both act
        // on the same ActivityScreenState.
        app.activities.ui.RoutineContent(
            content = sheet.content,
            onPrimaryCtaClicked = state::reset,
            onSecondaryCtaClicked = state::dismissWarning,
        )
    }
}
