package runningsession.tracking

import androidx.compose.runtime.MutableState
import app.chart.ChartState
import app.compose.bridge.StateBackedList
import app.form.FormState
import app.measure.MeasurementFormatter
import app.measure.MeasurementValue
import app.notification2.RailNavigator
import app.repetitions.events.RunningSessionTrackingViewModel
import app.runningsession.state.PlayState
import app.schedule.ScheduleContext as SplitBar
import app.screen.TextState
import app.tracking.runningsession.PlaybackStatus
import app.tracking.runningsession.RunningSessionNextSplitInfo
import app.tracking.runningsession.ScheduleContext
import app.ui.insets.InsetsListener
import geo.distance.ExaktDistance
import geo.distance.DistanceSystem
import uikit.progressbar.ProgressState
import ui.label.LabelState
import app.ui.chart.ChartState as ValueState

/*
 * The parts of the tracking screen that the session's updates set, under the names the updates
 * give them, and the session model's values under the names they read.
 */

/** The trash can, which shows while the session is paused. */
val RunningSessionTrackingViewModel.pauseButton: InsetsListener get() = trashCanState
fun InsetsListener.setPaused(paused: Boolean) = setStateValue(paused)

/** The panel of the split being run: its name, bar, time gone, total time and distance. */
val RunningSessionTrackingViewModel.progressPanel: FormState get() = skipControls

/** The split the last update showed. */
val RunningSessionTrackingViewModel.activeSplit: MutableState<PlaybackStatus?> get() = trackingState

/** The control bar: play, or pause with the hold controls the split allows. */
val RunningSessionTrackingViewModel.controls: StateBackedList get() = stopButtonState
fun StateBackedList.setMode(mode: PlayState) = setState(mode)

/** The count-down's seconds, shown large before the session's first split. */
val RunningSessionTrackingViewModel.countDownLabel: TextState get() = pausedControls
fun TextState.setText(text: String) = updateText(text)

val FormState.elapsedView: ValueState get() = chart
val FormState.totalView: LabelState get() = rightPicker
val FormState.distanceView: LabelState get() = leftPicker
val FormState.bar: SplitBar get() = keypad
val FormState.split: MutableState<PlaybackStatus?> get() = result
fun FormState.setTitle(title: String) = setUnit(title)
fun FormState.setDurationLabel(label: String) = setAmount(label)
fun FormState.setSplit(split: PlaybackStatus) = setResult(split)

fun MeasurementFormatter.setValue(value: MeasurementValue) = render(value)
fun LabelState.setValue(value: MeasurementValue, label: String) = update(value, label)
fun SplitBar.setElapsed(seconds: Int) = progress.scrollTo(seconds)

/** A bar's length and how far it is filled. */
var RailNavigator.max: Int
    get() = selectedIndex
    set(value) = onItemSelected(value)
var RailNavigator.current: Int
    get() = (this as ProgressState).progress.intValue
    set(value) = scrollTo(value)

/** The header's groups: all of the session's, and the bars' progress and shares of those shown. */
var ChartState.groups: List<ScheduleContext>
    get() = items!!
    set(value) { items = value }
var ChartState.groupProgress: Map<ScheduleContext, RailNavigator>
    get() = getItems2()
    set(value) = setItems(LinkedHashMap(value))
var ChartState.proportions: Map<ScheduleContext, Float>
    get() = weights.value
    set(value) = setWeights(LinkedHashMap(value))
fun ChartState.createProgress(duration: Int): RailNavigator = createSlot(duration)

val ScheduleContext.type: ScheduleContext.Kind get() = kind
val ScheduleContext.duration: Int get() = durationInSeconds
val ScheduleContext.splits: List<PlaybackStatus> get() = playbackStatusList

/** A split's length; free time has none, so it never ends. */
val PlaybackStatus.duration: Int get() = if (this == PlaybackStatus.FreeTime) Int.MAX_VALUE else durationInSeconds
val PlaybackStatus.mode: PlaybackStatus.SessionType get() = splitType

/** What comes after this split, announced while it runs; the cool-down and free time announce nothing. */
fun PlaybackStatus.nextSplitInfo(): RunningSessionNextSplitInfo? = when (this) {
    is PlaybackStatus.CountDown -> runningSessionNextSplitInfo
    is PlaybackStatus.WarmUp -> runningSessionNextSplitInfo
    is PlaybackStatus.Lap -> runningSessionNextSplitInfo
    is PlaybackStatus.RunInterval -> runningSessionNextSplitInfo
    is PlaybackStatus.CoolDown, PlaybackStatus.FreeTime -> null
}
val RunningSessionNextSplitInfo.type: PlaybackStatus.SessionType get() = splitType
val RunningSessionNextSplitInfo.duration: Int get() = splitDurationMin

val ExaktDistance.amount: Int get() = distanceInMeters
val ExaktDistance.unit: DistanceSystem get() = system
