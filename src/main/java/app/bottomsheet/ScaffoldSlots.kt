package app.bottomsheet

import androidx.compose.runtime.Composable
import app.ui3.ContainerStyle

/** The scaffold as the question screens call it: its top bar as [content], its body as [body]. */
@Composable
fun Scaffold(scrollable: Boolean, content: @Composable () -> Unit, body: @Composable () -> Unit) =
    Scaffold(scrollable = scrollable, topBar = content, content = body)

/** The scaffold with its slots named header, content and footer. */
@Composable
fun Scaffold(header: @Composable () -> Unit, content: @Composable () -> Unit, footer: @Composable () -> Unit) =
    Scaffold(topBar = header, content = content, bottomBar = footer)

/** The plain top bar of a sheet-like screen, closed by [Primary.Content]'s onClose when given. */
object Primary {
    val Instance: Primary get() = this

    @Composable
    fun Content(onClose: (() -> Unit)?) = ContainerStyle.Plain.Content(onBack = onClose)
}

/** How an overlay shows it can be picked. */
object LockOverlayState {
    /** A row that shows whether it is the one picked. */
    fun Selectable(selected: Boolean): SelectorStyle = SelectorStyle.Primary(selected)
}

/** The overlay with its look named state. */
@Composable
fun LockOverlay(state: SelectorStyle, onClick: () -> Unit, content: @Composable () -> Unit) =
    LockOverlay(style = state, onClick = onClick, content = content)
