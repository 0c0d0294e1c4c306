/*
 * Holds everything FormScreen reads. The result, amount and unit are Compose mutable states, so
 * writes through the setters redraw the screen. The two pickers are set at construction to a zero
 * metric distance and zero time.
 */
package app.form

import androidx.compose.runtime.mutableStateOf
import app.level.LevelState
import app.measure.MeasurementValue
import app.measure.PickerMode
import app.runningsession.state.RunningSessionState
import app.schedule.ScheduleContext
import localization.LocalizedStringsProvider
import app.ui.chart.ChartState
import ui.label.LabelState
import app.runningsession.state.units
import app.runningsession.state.distance
import app.runningsession.state.time

class FormState : RunningSessionState() {
    /**
     * Stays null until setResult is called, and while it is null FormScreen draws nothing.
     */
    val result = mutableStateOf<LevelState?>(null)
    val chart = ChartState()
    val amount = mutableStateOf("")
    val unit = mutableStateOf("")
    val keypad = ScheduleContext(2, false)
    val leftPicker = LabelState()
    val rightPicker = LabelState()

    /**
     * Runs on construction, so LocalizedStringsProvider.get() must already work when a FormState
     * is created.
     */
    init {
        leftPicker.update(
            MeasurementValue.Distance(0, PickerMode.Metric),
            LocalizedStringsProvider.get().units.distance
        )
        rightPicker.update(
            MeasurementValue.Time(0), LocalizedStringsProvider.get().units.time
        )
    }

    /**
     * Passing null hides the form again.
     */
    fun setResult(result: LevelState?) {
        this.result.value = result
    }

    fun setAmount(value: String) {
        amount.value = value
    }

    fun setUnit(value: String) {
        unit.value = value
    }
}
