/*
 * Renders the subscription summary as one column: an 80-size icon, a secondary-colored header, a
 * bold title, a description and a primary button that calls onCtaClicked. It holds no state and
 * passes the click straight to the caller. Most gaps are fixed dp values. The last spacer instead
 * scales with dimensionScale(), so the bottom margin can differ from the rest.
 */
package app.ui.empty

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.richtext.HtmlText
import app.subscription.summary.SubscriptionSummaryContent
import loadingbutton.ButtonBase
import app.ui.dimens.dimensionScale
import app.ui.icon.AppIcon
import app.theme2.AppTheme
import app.theme2.IconSize

@Composable
fun SummaryContent(
    content: SubscriptionSummaryContent,
    onCtaClicked: () -> Unit,
) {
    Column(
        modifier = Modifier
    ) {
        AppIcon(
            iconRes = 2131165572,
            size = IconSize.Fixed(80)
        )

        Spacer(Modifier.height(40.dp))

        HtmlText(
            text = content.header,
            style = AppTheme.typography.text1,
            color = AppTheme.colors.text.secondary
        )

        // Only 4 dp separate header and title, compared with the 40 dp used between the other
        // blocks.
        Spacer(Modifier.height(4.dp))

        HtmlText(
            text = content.title,
            style = AppTheme.typography.text1Bold,
            color = AppTheme.colors.text.primary
        )

        Spacer(Modifier.height(40.dp))

        HtmlText(
            text = content.description,
            style = AppTheme.typography.text1,
            color = AppTheme.colors.text.primary
        )

        Spacer(Modifier.height(40.dp))

        // The spacer after this button multiplies dimensionScale() by 24 before converting to dp.
        // A scale of 1.5 gives 36 dp, and a scale of 1.0 gives 24 dp.
        ButtonBase.Primary.PrimaryDefault.Button(
            text = content.ctaLabel,
            onClick = onCtaClicked
        )

        // Bottom spacing follows the current dimension scale
        Spacer(Modifier.height((dimensionScale() * 24).dp))
    }
}
