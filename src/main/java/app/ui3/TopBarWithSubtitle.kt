package app.ui3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The plain top bar as the activities tab calls it: its title given as the centred subtitle. */
@Composable
fun ContainerStyle.Plain.Content(modifier: Modifier, icon: TopBarIconModel, centerSubTitle: String, iconColors: IconColor.TriColors) =
    Content(modifier = modifier, title = centerSubTitle, icon = icon)
