package app.ui.links

import androidx.compose.runtime.Composable

/** The links by kind and size, as the mobility cards call them. */
object Link {
    object Primary {
        @Composable
        fun Medium(text: String, icon: Int, onClick: () -> Unit) =
            StyledLink.PrimaryLink.PrimaryMediumLink.mediumInstance.render(text = text, icon = icon, onClick = onClick)
    }
}
