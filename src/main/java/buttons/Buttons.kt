package buttons

import androidx.compose.runtime.Composable
import app.ui.links.StyledLink

/** The buttons by kind and size: a small text button is a small link. */
object Buttons {
    object Text {
        object Small {
            @Composable
            fun Link(text: String, onClick: () -> Unit) =
                StyledLink.PrimaryLink.PrimarySmallLink.smallInstance.render(text = text, onClick = onClick)
        }
    }
}
