package app.ui.links

import androidx.compose.runtime.Composable

/** The action buttons by kind and size: a small secondary one is a small link with an icon. */
object ActionButton {
    object Secondary {
        object Small {
            @Composable
            fun Content(text: String, iconRes: Int, onClick: () -> Unit) =
                StyledLink.PrimaryLink.PrimarySmallLink.smallInstance.render(text = text, icon = iconRes, onClick = onClick)
        }
    }
}
