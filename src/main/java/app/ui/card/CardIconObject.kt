package app.ui.card

import androidx.compose.runtime.Composable

/** The divider drawn between two stages, as the stages list calls it. */
object CardIcon {
    @Composable
    fun drawCardIcon() = app.ui.card.drawCardIcon()
}
