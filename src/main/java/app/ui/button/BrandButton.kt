package app.ui.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import loadingbutton.ButtonSize
import loadingbutton.ButtonType
import loadingbutton.RegularButton

/** A medium button in the brand's action color. */
@Composable
fun BrandButton(modifier: Modifier = Modifier, text: String, onClick: () -> Unit) =
    RegularButton(modifier, ButtonType.Primary, ButtonSize.Medium, text, true, onClick)
