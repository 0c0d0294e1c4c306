/*
 * Meets the tracker interface with empty play, playNext and reset, so playNext returns at once.
 */
package app.repetitions.ui

import repetitions.ExerciseRepetitionsTracker

class NoOpTimerController(val timerName: String) : ExerciseRepetitionsTracker {
    override fun play() {
    }

    override suspend fun playNext() {
    }

    override fun reset() {
    }
}
