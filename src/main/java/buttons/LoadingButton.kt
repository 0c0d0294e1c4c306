/*
 * Draws a button whose press starts LaunchLoadingSequence. The sequence writes ButtonContentState,
 * and on each recomposition the button's content is picked from that state. The scope, state and
 * timer are remembered, so they last across recompositions.
 */
package buttons

import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.R
import app.ui.icon.AppIcon
import loadingbutton.ButtonContentState
import loadingbutton.ButtonShell
import loadingbutton.ButtonSize
import loadingbutton.ButtonState
import loadingbutton.ButtonType
import loadingbutton.LaunchLoadingSequence
import loadingbutton.buttonTextStyle
import ui.components.SideEffect

/**
 * A button that runs a suspend action when pressed: it shows a progress indicator while the action
 * runs, then a check mark, then its text again (LoadingSequence times the steps).
 */
@Composable
fun LoadingButton(
    modifier: Modifier = Modifier,
    type: ButtonType,
    size: ButtonSize,
    text: String,
    enabled: Boolean,
    action: suspend () -> SideEffect,
) {
    // The scope belongs to this composable, so a sequence still running is cancelled when the
    // button leaves the composition.
    val scope = rememberCoroutineScope()
    val loadingState = remember { ButtonContentState() }
    val timer = remember { mutableLongStateOf(0L) }
    // Keyed on action: a new action lambda builds a new click handler, but it gets the same scope,
    // state and timer.
    val onClick = remember(action) { LaunchLoadingSequence(scope, loadingState, action, timer) }
    ButtonShell(modifier, type, size, enabled, onClick) {
        // Reading the state's value here makes the content recompose whenever the sequence changes
        // it.
        when (loadingState.state.value) {
            ButtonState.Idle -> Text(text, style = buttonTextStyle(size), maxLines = 1, overflow = TextOverflow.Ellipsis)
            // The spinner and the check mark are both tinted with the current content colour.
            ButtonState.Loading -> CircularProgressIndicator(Modifier.size(20.dp), LocalContentColor.current, 2.dp)
            ButtonState.Success -> AppIcon(iconRes = R.drawable.ic_check, tint = LocalContentColor.current)
        }
    }
}
