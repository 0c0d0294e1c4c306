package app.conditions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.bottomsheet.SheetLayout
import app.theme2.ThemeStyles
import app.tortalin.TortaLinAction
import app.tortalin.TortaLinContent
import app.tortalin.TortaLinEvent
import app.ui.ComponentBase
import app.ui.topbar.TopBar
import calendar.WeekDay
import exakt.mobile.shared.data.strings.entities.ContentDescription
import exakt.mobile.shared.data.strings.entities.LocalizedStrings
import exakt.mobile.shared.data.strings.entities.TortaLin
import loadingbutton.ButtonBase
import loadingbutton.LoadingButtonBase
import localization.LocalizedStringsProvider

// The names the schedule preferences' views read, for the strings and components that the app
// holds under other names.

internal val LocalizedStrings.scheduleConditions: TortaLin get() = tortaLin
internal val LocalizedStrings.common: ContentDescription get() = contentDescription
/** "Schedule at least", over the checks. */
internal val TortaLin.conditionsTitle: String get() = checksTitle
/** "Good to know", over the education paragraphs. */
internal val TortaLin.educationTitle: String get() = checksEducation
internal val TortaLin.confirmButton: String get() = buttonSave
internal val TortaLin.cancelButton: String get() = buttonCancel
internal val TortaLin.loadingMessage: String get() = loadingDescription
/** The flash shown once the preferences are saved and the plan updated. */
internal val TortaLin.retryMessage: String get() = notificationMessage

/** The ISO day number (1 for Monday): the day list puts odd days left, even days right. */
internal val WeekDay.value: Int get() = isoDayNumber

/** The current theme's colours. */
internal val ThemeStyles.Companion.palette: ThemeStyles @Composable get() = colors

internal val <T : ButtonBase> T.instance: T get() = this

@Composable
internal fun ButtonBase.draw(onClick: () -> Unit, enabled: Boolean, text: String) =
    Button(text = text, enabled = enabled, onClick = onClick)

internal val ComponentBase.SwitchComponent.instance get() = this

/** A time option: shown toggled when [isToggled]; a tap selects it. */
@Composable
internal fun ComponentBase.SwitchComponent.draw(
    text: String,
    enabled: Boolean,
    isToggled: Boolean,
    hasShadow: Boolean,
    onClick: () -> Unit,
) = draw(title = text, checked = enabled, enabled = isToggled, resetState = true, onClick = { onClick() })

/** The bar over the preferences: back leaves them unsaved. */
@Composable
fun TortaLinToolbar() = TopBar.Navigation.Content(onBack = DismissAction)

/**
 * Under the days: update (once every check is met; it starts the "updating" loading), reset to
 * defaults (asks first) and cancel (leaves unsaved). A locked plan saves nothing.
 */
@Composable
fun TortaLinButtons(content: TortaLinContent, locked: Boolean, onAction: (TortaLinAction) -> Unit) {
    val strings = LocalizedStringsProvider.get().tortaLin
    Column(
        modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        ButtonBase.Primary.PrimaryDefault.Button(
            modifier = Modifier.fillMaxWidth(),
            text = strings.buttonUpdate,
            enabled = !locked && content.conditionItems.all { it.isMet },
        ) { onAction(TortaLinEvent.HideDayOptions) }
        ButtonBase.Secondary.SecondaryDefault.Button(
            modifier = Modifier.fillMaxWidth(),
            text = strings.buttonReset,
            enabled = !locked,
        ) { onAction(TortaLinEvent.DismissDayOptions) }
        ButtonBase.Text.TextDefault.Button(modifier = Modifier.fillMaxWidth(), text = strings.buttonCancel, onClick = DismissAction)
    }
}

/** Asks before the default preferences replace the ones on screen; [onReset] replaces them. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ResetPreferencesSheet(sheetState: ModalBottomSheetState, onReset: () -> Unit) {
    val strings = LocalizedStringsProvider.get().tortaLin
    SheetLayout(sheetState = sheetState) {
        Column(verticalArrangement = Arrangement.spacedBy(20.dp)) {
            Text(strings.resetTitle, color = ThemeStyles.colors.text.primary, style = ThemeStyles.typography.title)
            Text(strings.resetDescription, color = ThemeStyles.colors.text.secondary, style = ThemeStyles.typography.body)
            LoadingButtonBase.PrimaryLoading.PrimaryLoadingDefault.Button(
                modifier = Modifier.fillMaxWidth(),
                text = strings.resetButtonConfirm,
                onClickWithSideEffect = resetSheetButtonsCoroutine(onReset, sheetState),
            )
            val scope = rememberCoroutineScope()
            ButtonBase.Text.TextDefault.Button(modifier = Modifier.fillMaxWidth(), text = strings.resetButtonCancel) {
                scope.launch { sheetState.hide() }
            }
        }
    }
}
