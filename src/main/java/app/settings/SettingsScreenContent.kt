/*
 * Lays out the settings screen: a scrollable column with the banner, optional plan facts and
 * referral item, then three lists that share one NavigationAction handler, followed by footer
 * actions and ScreenFooter. The referral surface change and the debug hash click take the same
 * path: a coroutine launched on scope sets clickCountHolder to a SettingsSheet value, then calls
 * drawerState.e().
 */
package app.settings

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.q_2
import androidx.compose.material.Divider
import androidx.compose.material.F1_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.i0_2
import androidx.compose.ui.Modifier
import app.area.ui.PresentBanner
import app.presentation.content.LordaLinAction
import app.presentation.content.LordaLinState
import app.settings2.NavigationAction
import app.settings2.SettingsContent
import app.startup2.MainActivityViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ui.components.ScreenScale
import ui.footer.ScreenFooter
import ui.layout.ScrollableColumn
import u0.h0_2

/** Builds the scrollable settings body, followed by the footer actions. */
@Composable
internal fun SettingsScreenContent(
    uiState: SettingsContent,
    openDrawer: (LordaLinAction) -> Unit,
    getContextThemed: (NavigationAction) -> Unit,
    paddingValues: h0_2,
    viewModel: MainActivityViewModel,
    scope: CoroutineScope,
    drawerState: F1_2,
    clickCountHolder: i0_2<SettingsSheet>,
) {
    ScrollableColumn(modifier = a(Modifier, true)) {
        // Every size is multiplied by ScreenScale, so a heightScale of 1.5 turns this 8 into 12.
        Spacer(modifier = Modifier.height(8 * ScreenScale.heightScale))
        PresentBanner(modifier = Modifier.padding(horizontal = 28 * ScreenScale.widthScale), banner = uiState.banner, onClick = openDrawer)

        // The 24 gap is added only for a banner other than None.
        if (uiState.banner !is LordaLinState.None) {
            Spacer(modifier = Modifier.height(24 * ScreenScale.heightScale))
        }

        // When plan facts or referral data are null, that block is left out.
        uiState.planFacts?.let {
            ComponentContent(it)
        }

        uiState.referral?.let { referral ->
            ItemBox(
                referral = referral,
                onPasswordChange = ReferralPasswordChangeAction(paddingValues, referral, viewModel),
                onLinkChange = ReferralLinkChangeAction(paddingValues, referral, viewModel),
                onSurfaceChange = {
                    scope.launch {
                        // The sheet is set before e() runs, so the holder already names PROMO_CODE
                        // during that call.
                        clickCountHolder.value = SettingsSheet.PROMO_CODE
                        drawerState.e()
                    }
                },
            )
        }

        Spacer(modifier = Modifier.height(24 * ScreenScale.heightScale))
        // All three lists get the same getContextThemed handler, with a Divider between the
        // comment items and the navigation list.
        SettingsList(item = uiState, onClick = getContextThemed)
        CommentItem(sections = uiState.sections, onClick = getContextThemed)
        Divider()
        NavigationList(item = uiState, onClick = getContextThemed)
    }
    // These are emitted after the scrollable column rather than inside it.
    AppFooterActions(
        onDebugHashClick = {
            scope.launch {
                clickCountHolder.value = SettingsSheet.DEBUG_MODE
                drawerState.e()
            }
        },
    )
    ScreenFooter()
}
