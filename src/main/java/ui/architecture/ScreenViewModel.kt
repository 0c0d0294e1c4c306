/*
 * Holds one screen's state object, built once with an AndroidScreenScope tied to this view model's
 * scope, and drives its updates. On creation the state gets a FirstUpdate. When collectFlow is
 * true, it then gets a RefreshUpdate for each later parent refresh event. Compose state with
 * structural equality holds the value.
 */
package ui.architecture

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.startup2.MainActivityViewModel
import app.startup2.RefreshEvent
import app.viewstate.ScreenScope
import app.viewstate.UpdateTarget
import app.viewstate.UpdateType
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import review.data.ComposeStateHelpers

class ScreenViewModel<State : UpdateTarget>(
    private val parentViewModel: MainActivityViewModel,
    collectFlow: Boolean,
    createState: (scope: ScreenScope) -> State
) : ViewModel() {

    /**
     * Declared before the init block, so it is already set when init calls getState.
     */
    private val state: MutableState<State> =
        ComposeStateHelpers.createMutableState(
            value = createState(AndroidScreenScope(viewModelScope)),
            policy = structuralEqualityPolicy()
        )

    fun getState(): State = state.value

    init {
        // Runs until viewModelScope is cancelled, since collecting refreshState suspends for as
        // long as the flow stays active.
        viewModelScope.launch {
            getState().onUpdate(UpdateType.FirstUpdate)
            if (collectFlow) {
                // Skip the current value; only later refreshes trigger an update.
                parentViewModel.refreshState.drop(1).collect(StateCollector(this@ScreenViewModel))
            }
        }
    }

    private class StateCollector(
        private val viewModel: ScreenViewModel<*>
    ) : FlowCollector<RefreshEvent> {
        override suspend fun emit(value: RefreshEvent) {
            // The event's value is ignored; each emission triggers the same RefreshUpdate on the
            // current state.
            viewModel.getState().onUpdate(UpdateType.RefreshUpdate)
        }
    }
}
