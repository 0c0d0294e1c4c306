package app.theme2

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import app.theme2.Primary
import app.theme2.Secondary
import app.theme2.Border
import app.theme2.Complementary1
import app.theme2.Complementary2
import app.theme2.Error
import app.theme2.Success
import app.theme2.Warning
import app.theme2.Background
import app.theme2.Text

/**
 * Holds the palette groups for one theme. Each value sits in Compose snapshot state, so a
 * composable that reads one is recomposed when that state changes.
 */
class ThemeStyles(
    primary: Primary,
    secondary: Secondary,
    background: Background,
    border: Border,
    text: Text,
    success: Success,
    warning: Warning,
    error: Error,
    complementary1: Complementary1,
    complementary2: Complementary2
) {
    val primary: Primary by mutableStateOf(primary)
    val secondary: Secondary by mutableStateOf(secondary)
    val background: Background by mutableStateOf(background)
    val border: Border by mutableStateOf(border)
    val text: Text by mutableStateOf(text)
    val success: Success by mutableStateOf(success)
    val warning: Warning by mutableStateOf(warning)
    val error: Error by mutableStateOf(error)
    val complementary1: Complementary1 by mutableStateOf(complementary1)
    val complementary2: Complementary2 by mutableStateOf(complementary2)
}
