package app.ui.links

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A link as banners call it, naming its icon primaryIconResource. */
@Composable
fun StyledLink.render(modifier: Modifier, text: String, @DrawableRes primaryIconResource: Int, onClick: () -> Unit) =
    render(modifier = modifier, text = text, icon = primaryIconResource, onClick = onClick)
