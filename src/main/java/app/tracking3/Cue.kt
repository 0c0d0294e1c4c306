/*
 * Closed set of cue kinds carried by PlaybackCommand.Play.
 */
package app.tracking3

sealed class Cue {
    data object SuccessCue : Cue()

    data object RegularCue : Cue()

    data object FinalCue : Cue()
}
