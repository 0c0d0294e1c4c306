/*
 * Holds the routine screen's current content and handles its clicks: explore passes the routine id
 * on to exploreRoutine, and change-prefs navigates to the Preferences target.
 */
package app.routines.screen

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import app.container.AppContainer
import app.galtetra.GalteTraContent
import app.navigation.targets.NavigationTarget
import exakt.mobile.shared.domain.routines.RoutineId
import routine.RoutineNavigator

class RoutineScreenState {

    /**
     * neverEqualPolicy makes every setUiState call count as a change, even when the new value
     * equals the old one.
     */
    val uiState: MutableState<GalteTraContent?> = mutableStateOf(null, neverEqualPolicy())

    fun setUiState(uiState: GalteTraContent?) {
        this.uiState.value = uiState
    }

    fun onExploreClicked(routineId: RoutineId) {
        exploreRoutine(routineId)
    }

    fun onChangePrefsClicked() {
        AppContainer.navigator().navigate(NavigationTarget.Preferences)
    }
}
