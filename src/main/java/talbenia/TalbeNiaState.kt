/*
 * Holds a break timer's state: a label seeded with the duration as a time, controls that start in
 * Play mode, and a TimerState2 of the same duration that getTimerState returns. Vibration follows
 * the sound-enabled binding, and the label also serves as the event logger.
 */
package talbenia

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.measure.MeasurementValue
import app.ui.label.LabelState
import timer.ui.ControlState
import timer.ui.TimerState2
import weltaRio.talbeNia.BreakStateBase
import weltaRio.events.ControlMode

class TalbeNiaState(
    duration: Int,
    silent: Boolean,
    isSoundEnabledBinding: MutableState<Boolean>
) : BreakStateBase(duration, silent) {
    /**
     * This is a read-only view of the binding, so changes made by the owner of the binding show
     * here.
     */
    val soundEnabled: State<Boolean> = isSoundEnabledBinding
    val timer = LabelState().apply { render(MeasurementValue.Time(duration)) }
    override val actions: ControlState = ControlState(ControlMode.Play)
    val animator: TimerState2 = TimerState2(duration);

    override val eventLogger: LabelState
        get() = timer

    override val isVibrationEnabled: Boolean
        get() = soundEnabled.value

    override fun getTimerState(): TimerState2 {
        return animator;
    }
}
