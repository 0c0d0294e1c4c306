package app.routines.screen

import androidx.compose.runtime.Composable
import exakt.mobile.shared.domain.routines.RoutineId
import routine.RoutineNavigator

/** Opens the mobility routine's details. */
fun RoutineScreenState.exploreRoutine(routineId: RoutineId) = RoutineNavigator.openRoutine(routineId)

/** The mobility block, as the plan tab calls it. */
@Composable
fun RoutineScreenContent(state: RoutineScreenState) = RoutineScreen(state)
