/*
 * Renders a confirmation sheet from a ShowReturnToStageConfirmation: an accent icon, a title and a
 * description, then confirm and cancel buttons that hand the sheet's own action objects back
 * through actionHandler.
 */
package app.settings.ui

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.design.DesignTheme
import app.rehab.overview.RehabAction
import app.rehab.overview.RehabAction.ShowReturnToStageConfirmation
import app.ui.icon.AppIcon as ResourceIcon
import loadingbutton.ButtonBase

@Composable
fun showBottomSheet(
    sheetContent: ShowReturnToStageConfirmation, actionHandler: (RehabAction) -> Unit,
) {
    // Each child, including the inner button column, is 40dp from the next; the two buttons have
    // their own 20dp gap.
    Column(verticalArrangement = Arrangement.spacedBy(40.dp)) {
        // The icon is decorative, so it has no content description for accessibility.
        ResourceIcon(
            iconRes = 2131165535,
            contentDescription = null,
            modifier = Modifier.size(52.dp),
            tint = DesignTheme.colors.icon.accent,
        )
        // 标题
        Text(
            text = sheetContent.title,
            color = DesignTheme.colors.text.primary,
            style = DesignTheme.typography.headline,
        )
        Text(
            text = sheetContent.description,
            color = DesignTheme.colors.text.primary,
            style = DesignTheme.typography.body,
        )
        Column {
            // 确认
            ButtonBase.Primary.PrimaryDefault.Button(text = sheetContent.confirmAction.title) {
                actionHandler(sheetContent.confirmAction)
            }
            Spacer(modifier = Modifier.height(20.dp))
            // 取消
            ButtonBase.Text.TextDefault.Button(text = sheetContent.cancelAction.title) {
                actionHandler(sheetContent.cancelAction)
            }
        }
    }
}
