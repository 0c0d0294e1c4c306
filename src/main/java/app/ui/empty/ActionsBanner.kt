/*
 * Lays out the subscription-expired screen as one column: an 80-size icon, a bold title, a
 * description and two stacked buttons, separated by fixed spacers. It keeps no state. Both buttons
 * report through the single onAction callback, and each passes the action carried by its own CTA,
 * so the caller decides what each one does.
 */
package app.ui.empty

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.richtext.HtmlText
import app.subscription.expired.SubscriptionExpiredAction
import app.subscription.expired.SubscriptionExpiredContent
import loadingbutton.ButtonBase
import app.ui.icon.AppIcon
import app.theme2.AppTheme
import app.theme2.IconSize

@Composable
fun ActionsList(
    content: SubscriptionExpiredContent,
    onAction: (SubscriptionExpiredAction) -> Unit
) {
    Column {
        AppIcon(
            iconRes = 2131165569,
            size = IconSize.Fixed(80)
        )

        // The 40 dp gaps set icon, title, description and primary button apart evenly.
        Spacer(modifier = Modifier.height(40.dp))

        HtmlText(
            text = content.limitedAccessTitle,
            style = AppTheme.typography.text1Bold,
            color = AppTheme.colors.text.primary
        )

        Spacer(modifier = Modifier.height(40.dp))

        HtmlText(
            text = content.limitedAccessDescription,
            style = AppTheme.typography.text1,
            color = AppTheme.colors.text.primary
        )

        Spacer(modifier = Modifier.height(40.dp))

        // Each lambda reads its action from content when the button is clicked, so the primary and
        // secondary buttons never send each other's action.
        ButtonBase.Primary.PrimaryDefault.Button(
            text = content.primaryCta.title,
            onClick = { onAction(content.primaryCta.action) }
        )

        Spacer(modifier = Modifier.height(20.dp))

        ButtonBase.Text.TextDefault.Button(
            text = content.secondaryCta.title,
            onClick = { onAction(content.secondaryCta.action) }
        )
    }
}
