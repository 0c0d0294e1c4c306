/*
 * Adapters that let the workout summary screen build its scaffold, its buttons and its top bar
 * icon. Also gives short names for reading its main button label and its reminders action.
 */
package mb

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui3.ContainerStyle
import app.ui3.TopBarIconModel
import app.workoutsummary.MainCta
import app.workoutsummary.RemindersCta
import app.workoutsummary.WorkoutSummaryState
import loadingbutton.ButtonBase

/** The summary's scaffold: its top bar, its body, and the main button floating below. */
@Composable
fun Scaffold(
    contentWrapper: @Composable () -> Unit,
    body: @Composable () -> Unit,
    floatingFooterButton: @Composable () -> Unit,
) = app.bottomsheet.Scaffold(topBar = contentWrapper, content = body, bottomBar = floatingFooterButton)

/**
 * A button of this kind labelled with text. The caller's modifier places and sizes it.
 */
@Composable
fun ButtonBase.textButton(modifier: Modifier, text: String, onClick: () -> Unit) =
    Button(modifier = modifier, text = text, onClick = onClick)

/** The plain top bar with one icon. */
@Composable
fun ContainerStyle.Plain.Content(onClick: () -> Unit, topBarIconModel: TopBarIconModel) =
    Content(onClick = onClick, icon = topBarIconModel)

/**
 * The icon string becomes the accessibility description; the image itself comes from iconResId.
 */
fun TopBarIconModel(iconResId: Int, onClick: () -> Unit, icon: String?) =
    TopBarIconModel(resIconId = iconResId, onClick = onClick, contentDescription = icon)

val MainCta.text: String get() = label

/**
 * The reminders action of the summary state.
 */
val WorkoutSummaryState.reminders: RemindersCta get() = remindersCta

/**
 * Where the reminders action leads: its destination.
 */
val RemindersCta.config get() = destination
