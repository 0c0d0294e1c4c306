package app.notification2

sealed class ResetBehavior {
    /** Snap backward instantly (no animation) */
    data object SnapReset : ResetBehavior() {
        /**
         * Replaces the data object default "SnapReset" with a shorter label.
         */
        override fun toString(): String = "Snap"
    }

    /** Animate backward using inverse (mirror) easing */
    data object AnimateInverseReset : ResetBehavior() {
        override fun toString(): String = "AnimateInverse"
    }
}
