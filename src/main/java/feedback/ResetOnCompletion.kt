/*
 * Pauses a finished MediaPlayer and seeks it to 0, so the next start plays from the beginning.
 */
package feedback

import android.media.MediaPlayer

internal class ResetOnCompletion(
    @Suppress("UNUSED_PARAMETER") private val owner: SoundPlayer
) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(player: MediaPlayer) = with(player) {
        pause()
        seekTo(0)
    }
}
