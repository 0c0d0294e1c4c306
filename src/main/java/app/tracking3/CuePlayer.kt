/*
 * Plays a cue chosen by its string id, and stops playback.
 */
package app.tracking3

interface CuePlayer {
    fun play(cueId: String)
    fun stop()
}
