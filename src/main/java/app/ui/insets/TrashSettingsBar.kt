/*
 * Builds a top bar with a settings action and an optional trash action, using a plain container
 * and the disabled icon colors.
 */
package app.ui.insets

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.ui3.ContainerStyle
import app.ui3.IconColor
import app.ui3.TopBarIconModel

@Composable
fun TrashSettingsBar(
    state: InsetsListener,
    onSettingsClicked: () -> Unit,
    onTrashCanClicked: () -> Unit,
) {
    val container = ContainerStyle.Plain
    val iconStyle = IconColor.TriColors.disabledColors()
    val settingsModel = TopBarIconModel(2131165488, onSettingsClicked, null)
    val trashModel = TopBarIconModel(2131165530, onTrashCanClicked, null)

    // The trash can action is only shown while the state flag is set.
    val showTrash = (state.state as MutableState<*>).value as Boolean
    // state.state must be a MutableState<Boolean>, such as InsetsListener's Int constructor builds
    // for kinds other than 1 or 4, or the cast throws; setStateValue on that listener recomposes
    // this bar.
    container.Content(
        secondaryAction = if (showTrash) trashModel else null,
        primaryAction = settingsModel,
        colors = iconStyle,
    )
}
