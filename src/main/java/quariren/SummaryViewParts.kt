package quariren

import androidx.compose.runtime.Composable
import app.workoutsummary.NextLevel
import exakt.mobile.shared.data.strings.entities.LocalizedStrings
import icons.IconStyle
import icons.StyledIcon
import localization.LocalizedStringsProvider
import mb.ErrorState
import mb.LoadedState

/** The strings of the app's language. */
fun strings(): LocalizedStrings = LocalizedStringsProvider.get()

/** The labels of the workout types: routine, strength and mobility. */
class WorkoutTypeLabels(val wbLabel: String, val gdLabel: String, val tbLabel: String)

val LocalizedStrings.workoutSummary: WorkoutTypeLabels
    get() = WorkoutTypeLabels(generic.routine, generic.strength, generic.mobility)

val LoadedState.summary get() = content

val ErrorState.summary get() = content

/** An icon drawn in the given style. */
@Composable
fun AppIcon(icon: Int, style: IconStyle) = StyledIcon(icon, style)

fun NextLevel.routineId(): String = routineId

fun NextLevel.techniqueControl() = techniqueControl

fun NextLevel.effortLevel() = effortLevel

/** An HTML text in the given style. */
@Composable
fun HtmlText(modifier: androidx.compose.ui.Modifier, text: String, style: androidx.compose.ui.text.TextStyle, color: androidx.compose.ui.graphics.Color) =
    app.richtext.HtmlText(text = text, style = style, modifier = modifier, color = color)
