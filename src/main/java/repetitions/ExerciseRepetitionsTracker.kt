/*
 * Controls for stepping through, starting and rewinding repetition exercise playback.
 */
package repetitions

interface ExerciseRepetitionsTracker {
  suspend fun playNext()
  fun play()
  fun reset()
}
