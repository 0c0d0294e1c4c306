package app.ui.image

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A picture from [url], described by [description]. */
@Composable
fun NetworkImage(modifier: Modifier, url: String, description: String) =
    NetworkImage(modifier = modifier, url = url, contentDescription = description, alt = description)
