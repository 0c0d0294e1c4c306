/*
 * Composes a bottom sheet body by switching on the mode it was built with: the settings list, or
 * the steps of the referral explanation.
 */
package app.settings

import androidx.compose.material.F1_2
import androidx.compose.runtime.Composable
import app.ui.util.AsyncLaunchSwitchLambda
import app.settings2.SettingsContent
import kotlinx.coroutines.CoroutineScope

// Bottom sheet content chosen by the sheet mode
internal class BottomSheetContent(
    private val sheetMode: SheetMode,
    private val settings: SettingsContent,
    private val scope: CoroutineScope,
    private val sheetState: F1_2,
) {
    @Composable
    operator fun invoke() {
        when (sheetMode) {
            SheetMode.SETTINGS_LIST -> {
                SettingsList(settings, AsyncLaunchSwitchLambda(scope, sheetState, 1))
                return
            }
            SheetMode.REFERRAL_INFO -> {
                // Null referral content leaves the sheet empty, and any mode not handled above
                // renders nothing too.
                settings.referralCodeContent?.let { item ->
                    ItemBox(item.howItWorksContent.steps)
                }
                return
            }
            else -> return
        }
    }
}
