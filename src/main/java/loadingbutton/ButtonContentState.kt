package loadingbutton

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

/** What a loading button shows; LoadingSequence moves it on. */
class ButtonContentState {
    private val mutableState: MutableState<ButtonState> = mutableStateOf(ButtonState.Idle)
    val state: State<ButtonState> get() = mutableState

    fun updateContentState(state: ButtonState) {
        mutableState.value = state
    }
}
