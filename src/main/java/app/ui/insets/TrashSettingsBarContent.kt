package app.ui.insets

import androidx.compose.runtime.Composable
import app.ui3.ContainerStyle
import app.ui3.IconColor
import app.ui3.TopBarContent
import app.ui3.TopBarIconModel

/** The plain bar holding [secondaryAction] (when given) and then [primaryAction] at its end. */
@Composable
fun ContainerStyle.Plain.Content(secondaryAction: TopBarIconModel?, primaryAction: TopBarIconModel, colors: IconColor.TriColors) =
    TopBarContent(colors, null, null, null, secondaryAction, primaryAction)
