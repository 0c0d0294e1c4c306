package loadingbutton

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The buttons as some screens reach them: by type, then size (Button.Primary.Default, ...). */
object Button {
    object Primary {
        val Default: ButtonBase = ButtonBase.Primary.PrimaryDefault
    }

    object Secondary {
        val Default: ButtonBase = ButtonBase.Secondary.SecondaryDefault
    }

    object Text {
        val Default: ButtonBase = ButtonBase.Text.TextDefault
    }
}

/** A button of this kind with [text] as its label. */
@Composable
fun ButtonBase.Content(text: String, onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true) =
    Button(modifier = modifier, text = text, enabled = enabled, onClick = onClick)
