package app.theme2

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.unit.dp
import ui.components.ScreenScale

/**
 * Horizontal padding scales with screen width: at widthScale 1.5, each side gets 42 dp.
 */
fun Modifier.withCardPadding(): Modifier = this.composed {
    this.padding(horizontal = (28 * ScreenScale.widthScale()).dp)
}

/** The padding of a screen's content: the card padding at its sides. */
fun Modifier.contentPadding(): Modifier = withCardPadding()
