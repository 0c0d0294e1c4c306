/*
 * Base state for the prevention plan screen. update() fetches content through context.fetchContent
 * in the background, then on the main thread passes it to the subclass's updateContent. It then
 * pushes each content block to the sub-states the subclass returns: header, area of focus, selle
 * tro, routine list, equipment sheet and footer. trackScreenView sends a prevention_overview
 * impression through context.tracker.
 */
package app.myplan

import app.analytics.tracking.createViewImpression
import app.areafocus.PreventionOverviewContent
import app.solsavan.sheet.AreaOfFocusSheetState
import app.continuestage.ContinueStageSheetState
import app.coroutines.runInBackground
import app.coroutines.runOnMain
import app.entry.EntryPointState
import app.footer.FooterState
import reading.ui.ReadingScreenState
import app.draroto.SelleTroState
import app.routines.screen.RoutineScreenState

abstract class SharedMyPreventionPlanViewState(
    val context: MyPreventionPlanViewStateContext
) : SharedMyPlanViewState() {

    abstract fun getAreaOfFocusState(): AreaOfFocusSheetState

    abstract fun getSheetState(): ContinueStageSheetState

    abstract fun getFooterState(): FooterState

    abstract fun getHeaderState(): EntryPointState

    abstract fun getSelleTroState(): SelleTroState

    abstract fun getListState(): RoutineScreenState

    abstract fun updateContent(preventionContent: PreventionOverviewContent)

    override fun trackScreenView() {
        // The impression carries no extra properties.
        val eventRequest = createViewImpression("prevention_overview", emptyMap())
        context.tracker.trackEvent(eventRequest)
    }

    override suspend fun update() {
        // State changes wait for the fetched result, so the sub-states are only touched inside
        // runOnMain.
        val newContent = runInBackground {
            context.fetchContent()
        }
        runOnMain {
            // updateContent runs before updateState, so the subclass has the new content before
            // any sub-state changes.
            updateContent(newContent)
            updateState(newContent)
        }
    }

    private fun updateState(newContent: PreventionOverviewContent) {
        val distinctUntilChangedState = getHeaderState()
        distinctUntilChangedState.setContent(newContent.planInfoBlockContent)

        val toFuturePickerSize = getAreaOfFocusState()
        newContent.areaOfFocusBlockContent.also {
            // The area of focus is set first. Then the focus detail is replaced before
            // onAreaOfFocusSelected applies the selection it contains.
            toFuturePickerSize.setAreaOfFocus(it)

            toFuturePickerSize.getFocusState().apply {
                setDetail(it.selectAreaOfFocusContent)
                onAreaOfFocusSelected(it.selectAreaOfFocusContent.selectedAreaOfFocus)
            }
        }

        getSelleTroState().setContent(newContent.selleTroBlockContent)


        val baseState = getListState()
        val futurePickerSize = newContent.galteTraContent

        baseState.setContent(futurePickerSize)


        getSheetState().apply {
            setInfo(newContent.equipmentBlockContent)
            // Moves the sheet list to item 0, passing the new equipment count as the second
            // argument.
            listState.scrollToItem(0, newContent.equipmentBlockContent.equipmentList.size)
        }

        getFooterState().setContent(newContent.tipsAndAdviceBlockContent)
    }
}
