/*
 * Lays out the overview screen as a scrollable scaffold that uses the shared overview top bar. Its
 * body stacks six section composables in a column. Each section is fed the matching module held by
 * the OverviewStore passed in, and this code keeps no state of its own.
 */
package overview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.solsavan.sheet.AreaOfFocusSheetContent
import app.bottomsheet.Scaffold
import app.dimens.scaled
import app.dimens.scaledHorizontally
import app.entry.EntryPointScreen
import app.routines.screen.RoutineScreenContent
import app.sheet3.SheetComposables
import app.draroto.SelleTroUi
import reading.ui.ReadingScreen

@Composable
fun OverviewScreen(state: OverviewStore) {
    Scaffold(
        scrollable = true,
        topBar = OverviewComposables.contentLambda,
        content = {
            OverviewContent(state)
        }
    )
}

@Composable
fun OverviewContent(state: OverviewStore) {
    // The three padding calls stack, so 28 dp horizontal, 8 dp top and 40 dp bottom all apply.
    // Horizontal padding is scaled horizontally, while the rest and the 40 dp gap between sections
    // use scaled.
    Column(
        modifier = Modifier
            .padding(horizontal = scaledHorizontally(28.dp))
            .padding(top = scaled(8.dp))
            .padding(bottom = scaled(40.dp)),
        verticalArrangement = Arrangement.spacedBy(scaled(40.dp))
    ) {
        // The call order fixes the on-screen order. Each module is built once with the store, so
        // recomposition reuses the same state objects.
        EntryPointScreen(state.summaryModule)
        AreaOfFocusSheetContent(state.progressModule)
        SelleTroUi(state.historyModule)
        RoutineScreenContent(state.statsModule)
        SheetComposables(state.noteModule)
        ReadingScreen(state.goalModule)
    }
}
