package loadingbutton

import androidx.compose.runtime.Composable

/** A button as forms call it, enabled while [isEnabled]. */
@Composable
fun ButtonBase.Button(text: String, isEnabled: Boolean, onClick: () -> Unit) = Button(text = text, enabled = isEnabled, onClick = onClick)
