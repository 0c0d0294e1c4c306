package loading2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import animator.SequenceAnimator
import app.ui.animation.FadeTransitionSpecs
import host.LoadingHost
import loading.SharedLoadingViewState
import loading.Banner
import loading.HideLoadingJob

class LoadingViewModel(parent: LoadingHost) : SharedLoadingViewState(parent) {

    val lazyValue = SequenceAnimator.createDefault(
        FadeTransitionSpecs()
    )

    /**
     * Starts null; with structural equality, writing a value equal by == to the current one
     * notifies no readers.
     */
    val state: MutableState<Banner?> = mutableStateOf(
        null,
        structuralEqualityPolicy()
    )

    /** The banner on show, if any. */
    val banner: MutableState<Banner?> get() = state

    /** The animator the banner host plays in and out. */
    val anchor: SequenceAnimator get() = lazyValue

    /** Hides the banner: plays the animation back, then clears it. */
    suspend fun onFinish() = HideLoadingJob(this)()
}

/** The loading view's state, as the banner host names it. */
typealias LoadingViewState = LoadingViewModel
