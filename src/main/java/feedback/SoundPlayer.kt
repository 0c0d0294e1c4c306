/*
 * Holds the three cue players, which FeedbackHandler assigns in Prepare, plus play2, an extension
 * that starts a player. An IllegalStateException from the player is logged through AppSupport's
 * logger rather than thrown, so a player that is not ready skips playback.
 */
package feedback

import android.app.Application
import android.media.MediaPlayer
import app.session.AppSupport

internal class SoundPlayer(
    val application: Application
) {

    lateinit var regularCue: MediaPlayer
    lateinit var finalCue: MediaPlayer
    lateinit var successCue: MediaPlayer

    companion object {

        fun MediaPlayer.play2() {
            try {
                // Rewind to zero instead of replaying from current position
                if (isPlaying) {
                    pause()
                    seekTo(0)
                }
                start()
            } catch (e: IllegalStateException) {
                AppSupport.getGraph().logger.logError(
                    "SoundPlayer",
                    "play() failed because the player is not ready",
                    e
                )
            }
        }
    }
}
