package loading2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import animator.SequenceAnimator
import app.ui.animation.FadeTransitionSpecs
import host.LoadingHost
import loading.SharedLoadingViewState

class LoadingViewModel(parent: LoadingHost) : SharedLoadingViewState(parent) {

    val lazyValue = SequenceAnimator.createDefault(
        FadeTransitionSpecs()
    )

    /**
     * Starts null; with structural equality, writing a value equal by == to the current one
     * notifies no readers.
     */
    val state: MutableState<Any?> = mutableStateOf(
        null,
        structuralEqualityPolicy()
    )
}
