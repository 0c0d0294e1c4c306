package controls

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import chip.ChipRow
import chip.ChipSize
import app.theme2.themeStyles

/** Toggle controls of the exercise screens. */
object Switches {
    /** A chip with a title and an icon; checked fills it with the brand colour, a tap toggles it. */
    object SwitchIconComponent {
        @Composable
        fun draw(title: String, iconResId: Int, checked: Boolean, enabled: Boolean, onToggle: () -> Unit) {
            val colors = themeStyles()
            val size = ChipSize.ChipSizeSmall.Small
            ChipRow(
                Modifier.width(IntrinsicSize.Max).clip(RoundedCornerShape(50)).background(if (checked) colors.brand.primary else colors.neutral.surface)
                    .clickable(enabled = enabled, onClick = onToggle).padding(size.contentPadding()),
                title, iconResId, if (checked) colors.neutral.surface else colors.neutral.onSurface, size,
            )
        }
    }
}
