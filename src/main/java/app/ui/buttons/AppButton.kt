package app.ui.buttons

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import loadingbutton.ButtonBase

/** The buttons by kind and size, as the plan tab names them. */
object AppButton {
    object Tertiary {
        /** A small text button with [icon] before its label [text]. */
        object Compact {
            @Composable
            fun Content(text: String, icon: Int, onClick: () -> Unit) = Row(verticalAlignment = Alignment.CenterVertically) {
                Image(painter = painterResource(icon), contentDescription = null, modifier = Modifier.size(20.dp))
                ButtonBase.Text.TextDefault.Button(text = text, onClick = onClick)
            }
        }
    }
}
