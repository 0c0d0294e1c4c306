/*
 * Draws flash notification panels and their parts. animatedPanel shows FlashBannerContent while
 * the state's visible flag is true, sliding it in from above and back out. infoCard draws
 * ContentWithIcon over a LockOverlay whose background follows the NotificationType.
 * ContentWithIcon puts the status icon and the title and message side by side, then adds a row of
 * zero, one or two action buttons under a divider. The NotificationType picks the icon, the icon
 * colours, the divider tint and the card background, so a change to one type's look may touch
 * several of the when branches below.
 */
package app.ui.status

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import app.ui.layout2.ThreePaneArrangement
import divider.LineDivider
import app.notification2.NotificationActions
import app.notification2.NotificationType
import app.bottomsheet.LockOverlay
import app.bottomsheet.SelectorStyle
import ui.specs.StyleSpec
import ui.specs.showSpecCard
import app.theme2.AppTheme
import app.theme2.AppTheme.colors as themeStyles
import app.theme2.AppTheme.typography

@Composable
fun actionButton(
        action: NotificationActions.OneAction,
        type: NotificationType,
) {
    // For example, ErrorType gives error.main at 30% alpha, the same tint the two-action row uses.
    val dividerColor = resolveTint(type)

    // The height is set to IntrinsicSize.Max, so the weighted button below fills whatever height
    // is left under the divider.
    Column(modifier = Modifier.height(IntrinsicSize.Max), horizontalAlignment = Alignment.CenterHorizontally) {
        LineDivider(color = dividerColor)
        TextButton(
            onClick = action.actionItem.action,
            modifier = Modifier.weight(1f)
        ) {
            Text(action.actionItem.label, style = typography.text1, color = themeStyles.content.primary)
        }
    }
}

@Composable
fun stateContent(styleActions: NotificationActions,
                 type: NotificationType)
{
    // NoneActions draws nothing, so the card ends at the message. OneAction goes to actionButton,
    // and TwoActions builds its own divider and row here.
    when(styleActions){
        NotificationActions.NoneActions -> Unit
        is NotificationActions.OneAction -> actionButton(styleActions,type)
        is NotificationActions.TwoActions -> {
            val dividerColor = resolveTint(type)
            Column(modifier = Modifier.height(IntrinsicSize.Max)) {
                LineDivider(color = dividerColor)
                // Both actions share the row equally
                Row(modifier = Modifier.fillMaxWidth()) {
                    // Both buttons have weight 1f, so each gets half the row width whatever its
                    // label length.
                    TextButton(modifier = Modifier.weight(1f), onClick = styleActions.primaryActionItem.action) {
                        Text(styleActions.primaryActionItem.label, style = typography.text1, color = themeStyles.content.primary)
                    }
                    TextButton(modifier = Modifier.weight(1f), onClick = styleActions.secondaryActionItem.action) {
                        Text(styleActions.secondaryActionItem.label, style = typography.text1, color = themeStyles.content.primary)
                    }
                }
            }
        }
    }
}

@Composable
fun titledSection(
    title: String?,
    showTextMessage: String,
    type: NotificationType
) {
    // The icon goes in the leading slot and the title and message in the header slot.
    ThreePaneArrangement(leading = {
        statusIcon(type)
    }, header = {
        FlashTitleAndMessage(title, showTextMessage)
    })
}

@Composable
fun statusIcon(t: NotificationType) {
    // The 16dp icon sits centred in a 32dp container for every type.
    val iconSize = 16.dp
    val containerSize = 32.dp
    when (t) {
        NotificationType.SuccessType -> {

            showSpecCard(
                icon = R.drawable.check_circle_outline,
                style = StyleSpec.create(themeStyles.base.accent, themeStyles.success.container, iconSize, containerSize)
            )
        }

        NotificationType.ErrorType -> {
            showSpecCard(
                icon = R.drawable.error_outline,
                style = StyleSpec.create(themeStyles.base.accent, themeStyles.error.container, iconSize, containerSize)
            )
        }

        // ErrorType and WarningType share the same icon. Only WarningType draws it in
        // onWarning.main and not base.accent.
        NotificationType.WarningType -> {
            showSpecCard(
                icon = R.drawable.error_outline,
                style = StyleSpec.create(themeStyles.onWarning.main, themeStyles.warning.container, iconSize, containerSize)
            )
        }

        NotificationType.InfoType -> {
            showSpecCard(
                icon = R.drawable.info_outline,
                style = StyleSpec.create(themeStyles.base.accent, themeStyles.info.container, iconSize, containerSize)
            )
        }

        else -> Unit
    }
}

@Composable
fun animatedPanel(state: FlashNotificationState) {
    // The screen height is taken in dp, as a Float, and passed to FlashBannerContent with the
    // state.
    val screenHeight = LocalConfiguration.current.screenHeightDp.toFloat()
    // The value is read through a delegate, so a change to state.visible recomposes this function
    // and starts the slide.
    val visible by state.visible

    // Enters from and leaves towards above its own top edge
    AnimatedVisibility(
        visible = visible,
        enter = slideInVertically { -it },
        exit = slideOutVertically { -it }
    ) {
        AppTheme {
            // FlashBannerContent(state, screenHeight) returns a value that is then invoked with
            // (), and that call emits the banner inside the theme.
            FlashBannerContent(state, screenHeight)()
        }
    }
}

@Composable
fun infoCard(title: String, message: String, stateAction: NotificationActions
= NotificationActions.NoneActions, type: NotificationType = NotificationType.SuccessType) {
    // SuccessType and InfoType share base.accent. The when has no else branch, so it covers every
    // type.
    val glassColor = when(type){
        NotificationType.SuccessType,
        NotificationType.InfoType -> themeStyles.base.accent
        NotificationType.ErrorType -> themeStyles.error.surface
        NotificationType.WarningType -> themeStyles.warning.surface
    }
    // The border is always content.primary, whatever the type.
    LockOverlay(
        style = SelectorStyle.Colored(
            backgroundColor = glassColor,
            borderColor = themeStyles.content.primary
        )
    ){
        // The title is non-null here, so FlashTitleAndMessage always draws the bold line for cards
        // built this way.
        ContentWithIcon( title, message, type, stateAction)
    }
}

@Composable
fun resolveTint(type: NotificationType): Color{
    // Every tint is a theme colour with alpha set to 0.3. SuccessType and InfoType both use
    // content.primary.
    return when(type){
        NotificationType.SuccessType,
        NotificationType.InfoType -> themeStyles.content.primary.copy(alpha = 0.3f)

        NotificationType.ErrorType -> themeStyles.error.main.copy(alpha = 0.3f)

        NotificationType.WarningType -> themeStyles.warning.main.copy(alpha = 0.3f)
    }
}

/** A notification's body: the status icon beside its title and message, its actions below. */
@Composable
fun ContentWithIcon(title: String?, message: String, type: NotificationType, actions: NotificationActions) =
    Column {
        titledSection(title, message, type)
        stateContent(actions, type)
    }

/** The title in bold, when there is one, over the message. */
@Composable
fun FlashTitleAndMessage(title: String?, message: String) = Column {
    // A null title emits no Text at all, so the message moves up to the top of the column.
    title?.let { Text(it, style = typography.text1Bold, color = themeStyles.content.primary) }
    Text(message, style = typography.text2, color = themeStyles.content.primary)
}
