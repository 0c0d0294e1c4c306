/*
 * Picks which plan-status banner to show from a LordaLinState and passes its CTA click back to the
 * caller. Each state variant maps to one PlanStatus renderer, drawn inside a Box that carries the
 * caller's modifier. The callback receives the state's own action.
 */
package app.area.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.presentation.content.LordaLinState
import app.presentation.content.BannerAction
import banners.PlanStatus

/**
 * Рендер подписочного баннера
 */
@Composable
fun render(
    modifier: Modifier = Modifier,
    lordaLin: LordaLinState,
    action: (BannerAction) -> Unit = {},
) {
    // Built once and shared by every branch. A click sends the state's action to the callback and
    // does nothing when that action is null.
    val onAction = { lordaLin.action?.let(action) }
    Box(modifier) {
        when (lordaLin) {
            // None leaves the Box empty, so only the modifier decides its size.
            LordaLinState.None -> Unit
            is LordaLinState.Trial -> PlanStatus.TrialStatus.render(
                remainingDays = lordaLin.remainingDays,
                showPromo = lordaLin.showPromo,
                onCtaClicked = onAction,
            )

            is LordaLinState.Expired -> PlanStatus.ExpiredStatus.render(
                showPromo = lordaLin.showPromo,
                onCtaClicked = onAction,
            )

            LordaLinState.Free -> PlanStatus.FreeStatus.render(
                onCtaClicked = onAction,
            )

            is LordaLinState.Upgrade -> PlanStatus.UpgradeStatus.render(
                showPromo = false,
                onCtaClicked = onAction
            )

            is LordaLinState.Subscribed -> PlanStatus.SubscribedStatus.render(
                showPromo = lordaLin.showPromo,
                onCtaClicked = onAction
            )

            else -> Unit
        }
    }
}
