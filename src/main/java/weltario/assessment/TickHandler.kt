/*
 * Handles each timer tick of a running session: it may log a diagnostic tag, then checks whether
 * the current split has used up its time. Once the tick reaches splitStartTime plus the playback
 * threshold and playback is not paused, it may play completion cues and always stops the receiver.
 * It then sets the receiver's enabled flag, which stays true unless cues were played.
 */
package weltario.assessment

import app.analytics.tracking.ParamValue
import app.tracking3.HapticCommand
import app.cues.PlaybackCuePlan
import app.cues.VibrationCuePlan
import app.tracking.runningsession.PlaybackStatus
import runningsession2.RunningSessionManagerImpl
import app.runningsession.RunningSessionTags
import app.session.AppSupport

class TickHandler(
    private val receiver: Any
) : (Long) -> Unit {

    override fun invoke(seconds: Long) {

        // The cast throws ClassCastException if the receiver is any other type.
        val receiver = receiver as RunningSessionManagerImpl

        if (receiver.tickLogging.isEnabled()) {

            // Null location values are logged as the text "null" because toString is called on a
            // nullable value.
            RunningSessionTags.trackTag(
                name = "running_session_tick",
                extraTracking = mapOf(
                    "currentTickSeconds" to ParamValue.IntValue(
                        receiver.timer()
                            .elapsedSeconds
                            .toInt()
                    ),
                    "totalDistanceMeters" to ParamValue.StringValue(
                        receiver
                            .locationTracker
                            .lastLocationPoint
                            ?.segmentSpeedMetersPerSecond
                            .toString()
                    ),
                    "rawTotalDistanceMeters" to ParamValue.StringValue(
                        receiver
                            .locationTracker
                            .lastLocationPoint
                            ?.rawDistanceFromStartMeters
                            .toString()
                    ),
                    "sessionState" to ParamValue.StringValue(receiver.state.toString()),
                    "sessionHash" to ParamValue.StringValue(receiver.hashCode().toString())
                )
            )
        }

        val state = receiver
            .runs()
            .value

        val threshold = state.value()

        // Example: with splitStartTime 120 and threshold 30, a tick at 149 does nothing here and a
        // tick at 150 passes, unless playback is paused.
        val shouldContinue =
            state !is PlaybackStatus.Paused &&
                    seconds >= (receiver.splitStartTime + threshold)

        // Stays enabled unless the split completion cues were handled
        var enabled = true

        if (shouldContinue) {

            val countDownMixElapsed =
                receiver
                    .runs()
                    .value
                    .type ==
                        PlaybackStatus.SessionType.CountDown

            // Cues are skipped for CountDown sessions and also while runs still reports running.
            val shouldHandleSplitComplete =
                when {
                    countDownMixElapsed -> false
                    else -> !receiver.runs().isRunning()
                }

            if (shouldHandleSplitComplete) {

                // Settings are destructured by position, so the first component is taken as
                // vibration and the second as sound.
                val (vibrationEnabled, soundEnabled) =
                    AppSupport
                        .settings()

                with(receiver.commandHandler) {

                    if (vibrationEnabled) {
                        handle(
                            HapticCommand.VibrationCommand.Vibrate(
                                VibrationCuePlan.SuccessCue
                            )
                        )
                    }

                    if (soundEnabled) {
                        handle(
                            HapticCommand.PlaybackCommand.Play(
                                list = PlaybackCuePlan.DefaultCue
                            )
                        )
                    }
                }

                enabled = false
            }

            // Stop runs whenever the threshold check passes, whether or not cues were played.
            receiver.stop()
        }

        // Called on every tick, so any tick below the threshold sets enabled to true.
        receiver.setEnabled(enabled)
    }
}
