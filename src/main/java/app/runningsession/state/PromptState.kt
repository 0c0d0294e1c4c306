package app.runningsession.state

import localization.LocalizedStringsProvider

/**
 * Every prompt state carries a display label; the sealed hierarchy lets callers match on it
 * exhaustively.
 */
sealed class PromptState {
    abstract val label: String

    /**
     * Holdable states require a press held for holdLengthMillis before they take effect.
     */
    sealed class HoldableState : PromptState() {
        abstract val holdLengthMillis: Int

        /** The holdable states with their default labels and holds, as the tracking screen names them. */
        companion object {
            fun EndState(@Suppress("UNUSED_PARAMETER") progress: Int): HoldableState = End()
            fun ResetState(@Suppress("UNUSED_PARAMETER") progress: Int): HoldableState = Reset()
            fun SkipForwardState(@Suppress("UNUSED_PARAMETER") progress: Int): HoldableState = SkipForward()
            fun SkipBackwardState(@Suppress("UNUSED_PARAMETER") progress: Int): HoldableState = SkipBackward()
        }
    }

    data class ShowingProgress(override val label: String = "") : PromptState()
    /**
     * Default labels are read from the current locale each time an instance is created with
     * defaults.
     */
    data class Paused(override val label: String = LocalizedStringsProvider.get().runningSession.pausedLabel) : PromptState()

    /**
     * End requires the longest hold, 1500 ms against 800 ms for the others.
     */
    data class End(
        override val label: String = LocalizedStringsProvider.get().runningSession.endLabel,
        override val holdLengthMillis: Int = 1500
    ) : HoldableState()

    data class Reset(
        override val label: String = LocalizedStringsProvider.get().runningSession.resetLabel,
        override val holdLengthMillis: Int = 800
    ) : HoldableState()

    data class SkipForward(
        override val label: String = LocalizedStringsProvider.get().runningSession.skipForwardLabel,
        override val holdLengthMillis: Int = 800
    ) : HoldableState()

    data class SkipBackward(
        override val label: String = LocalizedStringsProvider.get().runningSession.skipBackwardLabel,
        override val holdLengthMillis: Int = 800
    ) : HoldableState()

    /**
     * The states with their default labels, as the tracking screen names them; the hold's
     * [progress] it passes starts at 0 and is drawn by the control itself.
     */
    companion object {
        fun PausedState(@Suppress("UNUSED_PARAMETER") progress: Int): PromptState = Paused()
        fun ShowingProgressState(@Suppress("UNUSED_PARAMETER") progress: Int): PromptState = ShowingProgress()
    }
}
