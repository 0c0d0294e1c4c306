/*
 * Wraps any composable content and, when the configuration marks it locked, covers it with a
 * tinted, clickable overlay showing an icon and an optional localized upgrade label. The content
 * box is measured first, and the overlay takes that box's size, so the lock covers the same area.
 * One interaction source is shared by the overlay's click handler and the pressed-state reader,
 * which drives a highlight layer while the overlay is held. When unlocked, the content is drawn
 * without padding or blur, and onClick is never attached.
 */
package app.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import icons.IconStyle
import icons.StyledIcon
import locale.LockLocalization
import locale.currentLocalization
import modifiers.noRippleClickable
import app.theme2.themeStyles as appColors
import app.theme2.themeStyles as appTypography

@Composable
public fun UpgradeButton(
    modifier: Modifier = Modifier,
    configuration: LockOverlayConfiguration = LockOverlayConfiguration(),
    onClick: () -> Unit,
    content: @Composable () -> Unit
) {
    // Remembered so the same source survives recomposition; the click modifier and the
    // pressed-state reader below must observe this one instance.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()

    Box(modifier = modifier) {
        // The content is only blurred while it is locked
        val blurRadius = if (configuration.shouldBlurContent && configuration.isLocked) 5.dp else 0.dp
        // Clipped to the same 12 dp rounded shape that the overlay uses, so both share corners.
        val contentModifier = Modifier
            .clip(RoundedCornerShape(12.dp))
            .blur(blurRadius)

        Box(
            modifier = when (configuration.isLocked) {
                // The 8 dp padding makes the locked box larger than the content: for example, 100
                // dp wide content becomes a 116 dp wide locked area.
                true -> contentModifier.padding(8.dp)
                false -> contentModifier
            }
        ) {
            content()
        }

        if (configuration.isLocked) {
            // matchParentSize takes the outer box's size without adding to it, so the overlay
            // follows the content box's measured bounds.
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .clip(RoundedCornerShape(12.dp))
                    .background(appColors().neutral.surface.copy(alpha = 0.8f))
                    .noRippleClickable(interactionSource, onClick),
                contentAlignment = Alignment.Center
            ) {
                Row(
                    modifier = Modifier.padding(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The icon size is derived from the configuration: an iconSize of 24 passes 12
                    // and 24 as the two size arguments.
                    StyledIcon(
                        resId = 2131165501,
                        style = IconStyle.create(
                            appColors().brand.secondary,
                            appColors().brand.primary,
                            configuration.iconSize / 2,
                            configuration.iconSize
                        )
                    )

                    if (configuration.shouldDisplayText) {
                        Spacer(modifier = Modifier.width(12.dp))
                        // The when is used as an expression, so every value of
                        // currentLocalization() must have a branch.
                        val text = when (currentLocalization()) {
                            LockLocalization.PORTUGUESE -> "Desbloquear"
                            LockLocalization.FRENCH -> "Mettre \u00e0 niveau pour d\u00e9verrouiller"
                            LockLocalization.GERMAN -> "Upgrade zum Entsperren"
                            LockLocalization.ENGLISH -> "Upgrade to unlock"
                        }
                        // At most two lines, which caps longer translations such as the French
                        // label.
                        Text(
                            text = text,
                            style = appTypography().label,
                            color = appColors().neutral.onSurface,
                            maxLines = 2
                        )
                    }
                }

                // Highlight the overlay while it is pressed
                if (isPressed) {
                    // Declared after the Row, so it draws on top of the icon and label and fills
                    // the whole overlay.
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(appColors().neutral.highlight.copy(alpha = 0.4f))
                    )
                }
            }
        }
    }
}
