/*
 * Holds the Compose state of the TortaLin screen and routes its events. Creating the view model
 * launches a load of the saved content. Every write to state in this class goes through
 * applyState, which also derives canSave. Time changes and saving both build their preference list
 * from the loaded state, so they do nothing until the load finishes. Screen events only set
 * editing, mode and resetRequested. Saving happens in onLoadingStarted, which stores the current
 * selections and then asks the parent view model to refresh.
 */
package app.schedule

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import calendar.WeekDay
import app.tortalin.CheckTortaLinContext
import app.tortalin.DayPreferenceItem
import app.tortalin.DayOptions
import kotlinx.coroutines.Job
import app.tortalin.GetDefaultTortaLinContentContext
import app.tortalin.GetTortaLinContentContext
import app.tortalin.SaveTortaLinContext
import app.tortalin.TortaLinContent
import app.tortalin.TortaLinEvent
import app.tortalin.SelectedPreferenceForDay
import app.tortalin.checkTortaLin
import app.tortalin.getDefaultTortaLinContent
import app.tortalin.getTortaLinContent
import app.tortalin.saveTortaLin
import app.startup2.MainActivityViewModel
import schedule.TimeSlot
import kotlinx.coroutines.launch

class TortaLinViewModel(
    private val parentViewModel: MainActivityViewModel,
) : ViewModel() {
    /**
     * Each call creates a fresh context object before loading, checking or saving.
     */
    val contentLoader: suspend () -> TortaLinContent = { getTortaLinContent(GetTortaLinContentContext()) }
    val defaultContentLoader: suspend () -> TortaLinContent = { getDefaultTortaLinContent(GetDefaultTortaLinContentContext()) }
    val checkHandler: suspend (List<SelectedPreferenceForDay>) -> TortaLinContent = { items -> CheckTortaLinContext().checkTortaLin(items) }
    val saveHandler: suspend (List<SelectedPreferenceForDay>) -> Unit = { items -> SaveTortaLinContext().saveTortaLin(items) }
    /**
     * Null until the first load finishes; buildPreferenceList treats null as nothing to work on.
     */
    val state: MutableState<TortaLinContent?> = mutableStateOf(null)
    val editing: MutableState<DayOptions?> = mutableStateOf(null)
    val mode: MutableState<CtaDestinationHolder?> = mutableStateOf(null)
    /**
     * True before any content loads. After that it is true only when every condition item is met,
     * so an empty condition list also allows saving.
     */
    val canSave: MutableState<Boolean> = mutableStateOf(true)
    /**
     * Only HideDayOptions sets it in this class; isLoading exposes this same state object.
     */
    val resetRequested: MutableState<Boolean> = mutableStateOf(false)
    val timeChanged: MutableState<WeekDay?> = mutableStateOf(null)

    init {
        // Runs in viewModelScope, so the load is cancelled if the view model is cleared first.
        viewModelScope.launch {
            TortaLinViewModel.applyState(this@TortaLinViewModel, contentLoader())
        }
    }

    companion object {
        fun applyState(viewModel: TortaLinViewModel, content: TortaLinContent) {
            viewModel.state.value = content
            viewModel.canSave.value = content.conditionItems.all { it.isMet }
        }
    }

    fun buildPreferenceList(weekDay: WeekDay?, selectedTimeSlot: TimeSlot?): List<SelectedPreferenceForDay>? {
        // Returns null both before the load and when the content has no day items. Example: Monday
        // A and Tuesday B, with Tuesday and slot C, give Monday A and Tuesday C. A null day or a
        // null slot returns the current selections unchanged.
        val dayPreferenceItems = (state.value ?: return null).dayPreferenceItems ?: return null
        // Only the given day takes the new time slot; every other day keeps its current one.
        return dayPreferenceItems.map { item ->
            SelectedPreferenceForDay(
                item.weekDay,
                if (item.weekDay == weekDay && selectedTimeSlot != null) selectedTimeSlot else item.selectedTimeSlot,
            )
        }
    }

    suspend fun onLoadingStarted() {
        val selectedPreferences = buildPreferenceList(weekDay = null, selectedTimeSlot = null)
        if (selectedPreferences == null) {
            return
        }
        // The refresh event is emitted only after saveHandler returns.
        saveHandler(selectedPreferences)
        parentViewModel.emitRefreshEvent()
    }

    fun onAction(action: TortaLinEvent) {
        when (action) {
            // Dismissing sets mode to RESET but leaves editing holding the last day's options.
            TortaLinEvent.DismissDayOptions -> mode.value = CtaDestinationHolder.RESET
            TortaLinEvent.HideDayOptions -> resetRequested.value = true
            is TortaLinEvent.ShowDayOptions -> {
                editing.value = action.dayOptions
                mode.value = CtaDestinationHolder.EDIT
            }
        }
    }

    /** The content on screen, null until it loads. */
    val content: MutableState<TortaLinContent?> get() = state

    /** Whether the plan is locked: nothing is saved then. */
    val isLocked: State<Boolean> = derivedStateOf { state.value?.isLocked == true }

    /** Whether the "updating" loading shows: save asked for it, and it saves (onLoadingStarted). */
    val isLoading: MutableState<Boolean> get() = resetRequested

    /** Where the saved preferences' flash is shown. */
    val notifications: MainActivityViewModel get() = parentViewModel

    fun tortaLinActionHandler(action: TortaLinEvent) = onAction(action)

    /** A day's new time: the checks are run again on the new week, and the day is highlighted. */
    fun tortaLinTimeChangedHandler(weekDay: WeekDay, timeSlot: TimeSlot): Job = viewModelScope.launch {
        // Ends with no delay and no check when the content has not loaded yet.
        val items = buildPreferenceList(weekDay, timeSlot) ?: return@launch
        onTimeChanged(this@TortaLinViewModel, weekDay, items)
    }

    /** The default preferences replace the ones on screen (saved only with save). */
    fun tortaLinResetHandler(): Job = viewModelScope.launch { resetHandler(this@TortaLinViewModel) }
}
