/*
 * Commands for a CommandHandler, split into vibration of a given Duration and cue playback steps
 * that prepare, play a Cue and release.
 */
package app.tracking3

sealed class HapticCommand {
    sealed class VibrationCommand : HapticCommand() {
        data class Vibrate(val type: Duration) : VibrationCommand()
    }

    sealed class PlaybackCommand : HapticCommand() {
        data object Prepare : PlaybackCommand()

        data class Play(val type: Cue) : PlaybackCommand()
        data object Release : PlaybackCommand()
    }
}
