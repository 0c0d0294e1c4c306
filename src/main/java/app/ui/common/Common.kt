package app.ui.common

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import ui.components.SideEffect
import ui.components.heightScale
import app.theme2.dimens.scaledDp as screenScaledDp

/** What a screen's action leaves to do once it is done. */
typealias EventResult = SideEffect

/** A vertical gap of [height] dp, scaled with the screen. */
@Composable
fun Space(height: Int) = Spacer(Modifier.height((height * heightScale()).dp))

/** These dp scaled with the screen height. */
val Int.scaledDp: Dp @Composable get() = screenScaledDp

/** A click that runs [action] on the screen's coroutine scope, then the side effect it returns. */
@Composable
fun rememberSuspendAction(action: suspend () -> EventResult): () -> Unit {
    val scope = rememberCoroutineScope()
    return { scope.launch { action().invoke() } }
}
