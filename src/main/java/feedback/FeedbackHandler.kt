/*
 * Turns HapticCommand actions into sound and vibration: playback commands drive three MediaPlayer
 * cues held by a SoundPlayer, and vibration commands drive the Vibrator from VibratorProvider.
 * Both helpers are built from lambdas passed to InteropUtils.createUnsafeLazy and reached through
 * value. Prepare must run before Play or Release, because only Prepare assigns the SoundPlayer's
 * lateinit cue fields, and reading them earlier throws UninitializedPropertyAccessException. Each
 * prepared player gets a ResetOnCompletion listener, so it rewinds after finishing.
 */
package feedback

import android.app.Application
import android.media.MediaPlayer
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.O
import app.promo2.InteropUtils
import app.tracking3.CommandHandler
import app.tracking3.Cue
import app.tracking3.Duration
import app.tracking3.HapticCommand
import app.tracking3.HapticCommand.PlaybackCommand
import app.tracking3.HapticCommand.VibrationCommand
import exakt.mobile.android.ExaktApplication
import exakt.mobile.android.R
import feedback.SoundPlayer.Companion.play2
import android.os.VibrationEffect

internal class FeedbackHandler(
    application: ExaktApplication
) : CommandHandler() {

    /**
     * Stored as Application; the helper lambdas below read this field.
     */
    private val application: Application = application

    private val soundPlayer = InteropUtils.createUnsafeLazy { SoundPlayer(this.application) }

    private val vibratorProvider = InteropUtils.createUnsafeLazy { VibratorProvider(this.application) }

    override fun handle(action: HapticCommand) {
        when (action) {
            is HapticCommand.PlaybackCommand -> when (action) {
                PlaybackCommand.Prepare -> {
                    val player = soundPlayer.value

                    // Running Prepare again replaces all three players with new instances.
                    player.regularCue = MediaPlayer
                        .create(player.application, R.raw.regula)
                        .apply { setOnCompletionListener(ResetOnCompletion(owner = player)) }

                    player.finalCue = MediaPlayer
                        .create(player.application, R.raw.finais)
                        .apply { setOnCompletionListener(ResetOnCompletion(owner = player)) }

                    player.successCue = MediaPlayer
                        .create(player.application, R.raw.succes)
                        .apply { setOnCompletionListener(ResetOnCompletion(owner = player)) }
                }
                is PlaybackCommand.Play -> {
                    val player = soundPlayer.value
                    // play2 restarts an already-playing cue from the start.
                    when (action.type) {
                        Cue.FinalCue -> player.finalCue.play2()
                        Cue.RegularCue -> player.regularCue.play2()
                        Cue.SuccessCue -> player.successCue.play2()
                    }
                }
                PlaybackCommand.Release -> {
                    val player = soundPlayer.value
                    // A released MediaPlayer can't be started again, so Play after Release needs
                    // another Prepare.
                    player.regularCue.release()
                    player.finalCue.release()
                    player.successCue.release()
                }
            }
            is HapticCommand.VibrationCommand -> when (action) {
                is VibrationCommand.Vibrate -> {
                    // Short vibrations last 250 ms and long ones 1000 ms.
                    val duration = when (action.type) {
                        Duration.ShortDuration -> 250L
                        Duration.LongDuration -> 1000L
                    }
                    // API 26 and later use a one-shot VibrationEffect at default amplitude; older
                    // versions take the deprecated millisecond overload.
                    if (SDK_INT >= O) {
                        // The first value gives the provider, the second its Vibrator.
                        vibratorProvider.value.vibrator.value.vibrate(VibrationEffect.createOneShot(duration, VibrationEffect.DEFAULT_AMPLITUDE))
                    } else {
                        @Suppress("DEPRECATION")
                        vibratorProvider.value.vibrator.value.vibrate(duration)
                    }
                }
            }
        }
    }
}
