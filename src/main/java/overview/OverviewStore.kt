/*
 * Holds the overview screen's state: one state object per section, built when the store is
 * constructed, plus an observable slot for the loaded content. The overrides hand back those same
 * instances, so the base class and OverviewContent share one set of objects. New content arrives
 * only through updateContent.
 */
package overview

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.areafocus.PreventionOverviewContent
import app.solsavan.sheet.AreaOfFocusSheetState
import app.entry.EntryPointState
import app.myplan.MyPreventionPlanViewStateContext
import app.myplan.SharedMyPreventionPlanViewState
import app.routines.screen.RoutineScreenState
import app.sheet3.SheetState
import app.draroto.SelleTroState
import reading.ui.ReadingScreenState

class OverviewStore(context: MyPreventionPlanViewStateContext) : SharedMyPreventionPlanViewState(context) {
    /**
     * Stays null until updateContent is first called. Because it is Compose state, each write
     * recomposes the code that reads it.
     */
    val state: MutableState<PreventionOverviewContent?> = mutableStateOf(null)
    val summaryModule: EntryPointState = EntryPointState()
    /**
     * This is the only section built from the context, and it takes the context's
     * areaOfFocusContext.
     */
    val progressModule: AreaOfFocusSheetState = AreaOfFocusSheetState(context.areaOfFocusContext)
    val historyModule: SelleTroState = SelleTroState()
    val noteModule: SheetState = SheetState()
    val statsModule: RoutineScreenState = RoutineScreenState()
    val goalModule: ReadingScreenState = ReadingScreenState()
    override fun getAreaOfFocusState(): AreaOfFocusSheetState {
        return progressModule
    }

    override fun getSheetState(): SheetState {
        return noteModule
    }

    /**
     * Getter names differ from the field names: list maps to statsModule, header to summaryModule
     * and footer to goalModule.
     */
    override fun getListState(): RoutineScreenState {
        return statsModule
    }

    override fun getHeaderState(): EntryPointState {
        return summaryModule
    }

    override fun getSelleTroState(): SelleTroState {
        return historyModule
    }

    override fun getFooterState(): ReadingScreenState {
        return goalModule
    }

    /**
     * Replaces the whole content rather than merging it with the earlier value.
     */
    override fun updateContent(content: PreventionOverviewContent) {
        state.value = content
    }
}
