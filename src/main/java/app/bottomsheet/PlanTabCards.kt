package app.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A card's fill: a gradient from [primary] to [secondary]. */
class CardBackground(val primary: Color, val secondary: Color)

/** A card on a gradient fill that takes taps as a whole. */
@Composable
fun ClickableCard(background: CardBackground, onClick: () -> Unit, content: @Composable () -> Unit) = Box(
    Modifier
        .fillMaxWidth()
        .clip(RoundedCornerShape(12.dp))
        .background(Brush.horizontalGradient(listOf(background.primary, background.secondary)))
        .clickable(onClick = onClick)
        .padding(16.dp)
) { content() }

/** A row whose tap sends its own action, as the stage change card's calls to action are. */
@Composable
fun LockOverlay(onLockClick: () -> Unit, content: @Composable () -> Unit) = LockOverlay(onClick = onLockClick, content = content)

/** The lock overlay as the stages call it: while [config] is locked, a tap on it calls [onClick]. */
@Composable
fun LockOverlay(config: LockOverlayConfiguration, onClick: () -> Unit, content: @Composable () -> Unit) =
    UpgradeButton(configuration = config, onClick = onClick, content = content)

/** The scaffold as the plan tab calls it: [background] (the status bar's room) above the content. */
@Composable
fun Scaffold(scrollable: Boolean, background: @Composable () -> Unit, content: @Composable () -> Unit, fill: Boolean = true) =
    Scaffold(scrollable = scrollable, fill = fill, topBar = background, content = content)

/** A list option: [content] on a selector surface that takes taps. */
@Composable
fun SelectorButton(
    selectorStyle: SelectorStyle = SelectorStyle.Primary(false),
    selected: Boolean = false,
    onClick: () -> Unit,
    content: @Composable () -> Unit,
) = LockOverlay(style = selectorStyle, selected = selected, onClick = onClick, content = content)

/** A block's surface as the area-of-focus block calls it: never locked. */
@Composable
fun LockOverlay(modifier: Modifier, style: SelectorStyle, locked: Boolean, content: @Composable () -> Unit) =
    LockOverlay(modifier = modifier, style = style, shouldBlurContent = locked, onClick = null, content = content)

/** A list option's surface as the equipment row calls it: it takes no taps when not [enabled]. */
@Composable
fun LockOverlay(enabled: Boolean, style: SelectorStyle, content: @Composable () -> Unit) =
    LockOverlay(style = style, onClick = if (enabled) ({}) else null, content = content)

/** A card's colours, as the mobility cards give them. */
sealed class OverlayStyle {
    data class Colored(val backgroundColor: Color, val textColor: Color? = null) : OverlayStyle()
}

/** A card on [colored]'s background, as the mobility cards call it: never locked. */
@Composable
fun LockOverlay(modifier: Modifier = Modifier, colored: OverlayStyle.Colored, locked: Boolean, content: @Composable () -> Unit) =
    LockOverlay(modifier = modifier, style = SelectorStyle.Colored(colored.backgroundColor), shouldBlurContent = locked, onClick = null, content = content)

/** A card as the scheduled mobility card calls it: never locked. */
@Composable
fun LockOverlay(style: SelectorStyle, isLocked: Boolean, content: @Composable () -> Unit) =
    LockOverlay(style = style, shouldBlurContent = isLocked, onClick = null, content = content)
