/*
 * Lays out the legal notice settings list inside a column that takes the height left over by its
 * siblings. The list has a description, then title rows for terms, privacy policy and license,
 * then the crash-report toggle, the analytics switch and the tracking header, with dividers
 * between them. Each row's handler is built from onScreenAction and screenState by its own
 * SettingsItemClick class. Every row therefore forwards its action to the caller, and this list
 * holds no navigation logic of its own.
 */
package app.settings.ui2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.settings.SupportScreen
import app.settings2.LegalNoticeContent
import app.settings2.LegalNoticeNavigation
import app.ui.text.BodyText
import ui.theme.LocalDimensions
import ui.layout.ScrollableColumn
import app.ui.spacing.BottomSpacer
import app.ui.spacing.ItemSpacer
import app.ui.spacing.SectionSpacer

@Composable
fun ColumnScope.ScreenColumnContent(
    screenState: LegalNoticeContent,
    onScreenAction: (LegalNoticeNavigation) -> Unit,
) {
    // With fill set to true, the column takes its full weighted share of the remaining height, not
    // just what its content needs.
    val columnModifier = Modifier.weight(1f, true)
    ScrollableColumn(modifier = columnModifier) {
        SectionSpacer()
        val paddingModifier = Modifier.padding(horizontal = LocalDimensions.current.big)
        BodyText(
            text = screenState.description,
            modifier = paddingModifier,
        )
        ItemSpacer()
        SupportScreen.TitleRow(
            title = screenState.termsAndConditionItem.title,
            divider = true,
            onClick = SettingsItemClickA(
                onScreenAction,
                screenState
            )
        )
        Divider()
        SupportScreen.TitleRow(
            title = screenState.privacyPolicyItem.title,
            divider = true,
            onClick = SettingsItemClickB(
                onScreenAction,
                screenState
            )
        )
        Divider()
        // Unlike the two rows above, this one passes no divider flag; the explicit Divider after
        // it still separates it.
        SupportScreen.TitleRow(
            title = screenState.licenseItem.title,
            onClick = SettingsItemClickC(
                onScreenAction,
                screenState
            )
        )
        Divider()
        // The crash-report and analytics rows use different toggle composables, and each gets its
        // own handler built from the same action and state.
        SettingsFeatureToggle(
            label = screenState.crashlyticsItem.title,
            onToggle = SettingsItemClickD(
                onScreenAction,
                screenState
            )
        )
        Divider()
        SettingsSwitchItem(
            label = screenState.analyticsItem.title,
            onToggle = SettingsItemClickE(
                onScreenAction,
                screenState
            )
        )
        Divider()
        SettingsHeaderItem(
            screenState.trackingItem,
            onClick = SettingsItemClickF(
                onScreenAction,
                screenState
            )
        )
        SectionSpacer()
        BottomSpacer()
    }
}
