package app.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import loadingbutton.ButtonSize
import loadingbutton.ButtonType
import loadingbutton.RegularButton

/** The full-width primary call to action at the foot of a screen. */
@Composable
fun PrimaryButton(text: String, onClick: () -> Unit) = RegularButton(
    modifier = Modifier.fillMaxWidth(),
    type = ButtonType.Primary,
    size = ButtonSize.Large,
    text = text,
    enabled = true,
    onClick = onClick,
)
