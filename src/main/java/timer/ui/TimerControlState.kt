package timer.ui

import app.measure.MeasurementValue
import app.ui.label.LabelState
import controls.ControlStateBase
import measure.ColumnMeasurePolicy

class TimerControlState(
    measurementValue: Int,
) : ControlStateBase(measurementValue) {
    /**
     * The timer, label and spec all start from the same measurementValue. The getters below return
     * these fields, so each returns the same instance.
     */
    val timerState = TimerState2(measurementValue)
    val animator = LabelState().apply {
        setValue(MeasurementValue.Time(measurementValue))
    }
    override val label: LabelState
        get() = animator

    val layoutSpec = ColumnMeasurePolicy(2, false)
        .also {
            // This runs once, when the state is built.
            it.progressState().apply {
                onItemSelected(measurementValue)
                // Negative offsets are kept, anything else starts at 0
                val scrollY =
                    if (selectedIndex < 0) selectedIndex else 0
                scrollTo(scrollY)
            }
        }
    override val spec: ColumnMeasurePolicy
        get() = layoutSpec

    override val timer: TimerState2
        get() = timerState

}
