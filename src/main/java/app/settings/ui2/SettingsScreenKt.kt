/*
 * Builds the legal-notices settings screen as a Compose bottom sheet. SettingsNavEntry gets
 * SettingsViewModel from the parent back-stack entry, collects its state and, once it is non-null,
 * passes the legal-notice content to SettingsBottomSheet. That sheet lists one row per notice
 * item, and each row's click adapter hands the item's action to a navigation handler that shares a
 * DayEntry controller with SettingsContent, which renders rich text for the controller's current
 * content. The toggle rows keep their own checked state: SettingsSwitchItem writes changes to the
 * app logger, while SettingsFeatureToggle only shows a logger's enabled flag.
 */
package app.settings.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.material.rememberBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry
import app.area.ui.renderDocument
import app.navigation.Navigator
import app.session.AppSupport
import app.settings.SettingsViewModel
import app.startup2.ViewModelFactory
import app.startup2.parentBackStackEntry
import app.ui.bottomsheet.AppBottomSheetScaffold
import app.ui.bottomsheet.BottomSheetFullScreenView
import app.ui.cta.MainCta
import app.ui.footer.DocumentFooter
import app.ui.spacing.FooterSpacer
import ui.layout.ScrollableColumn
import app.ui.text.TitledText
import app.settings.ui2.ToggleStateSetter
import exakt.mobile.shared.domain.richText.RichTextDocument
import app.settings2.LegalNoticeContent
import app.settings2.LegalNoticeItem
import app.settings2.LegalNoticeNavigation
import app.settings2.NavigationAction as SettingsAction
import kotlinx.coroutines.launch
import logging.LogTree
import app.logging2.NoOpLogSink
import app.theme2.LocalTypography

@OptIn(ExperimentalMaterialApi::class, ExperimentalComposeUiApi::class)
@Composable
fun SettingsBottomSheet(state: LegalNoticeContent) {
    val sheetState = rememberBottomSheetState(BottomSheetValue.Collapsed)
    val scope = rememberCoroutineScope()
    // Remembered with no keys, so the controller keeps the first sheetState and scope, and the
    // scaffold state below takes its sheet state from it so both drive one sheet.
    val sheetController = remember { DayEntry(sheetState, scope) }
    val scaffoldState = rememberBottomSheetScaffoldState(bottomSheetState = sheetController.sheetState)
    val keyboardController = LocalSoftwareKeyboardController.current
    val context = LocalContext.current
    // Not remembered, so a new handler is built on each recomposition; it gets the same
    // sheetController that SettingsContent reads.
    val onNavigate: (LegalNoticeNavigation) -> Unit = LegalNoticeNavigationHandler(context, sheetController)
    // Dismissing the sheet also hides the soft keyboard
    val hideKeyboard: () -> Unit = remember(keyboardController) { { keyboardController?.hide() } }
    AppBottomSheetScaffold(
        scaffoldState,
        hideKeyboard,
        {
            SettingsContent(sheetController)
        },
    ) {
        Box(modifier = Modifier, contentAlignment = Alignment.Center) {
            BottomSheetFullScreenView(0, header = { LegalNoticesHeader() }) {
                // Rows appear in this fixed order, and each adapter forwards the matching item's
                // action to onNavigate; the crashlytics and analytics rows take only the item
                // title as their label.
                SettingsHeaderItem(state.termsAndConditionItem, SettingsItemClickA(onNavigate, state))
                SettingsHeaderItem(state.privacyPolicyItem, SettingsItemClickB(onNavigate, state))
                SettingsHeaderItem(state.licenseItem, SettingsItemClickC(onNavigate, state))
                SettingsFeatureToggle(state.crashlyticsItem.title, SettingsItemClickD(onNavigate, state))
                SettingsSwitchItem(state.analyticsItem.title, SettingsItemClickE(onNavigate, state))
                SettingsHeaderItem(state.trackingItem, SettingsItemClickF(onNavigate, state))
            }
        }
    }
}

@Composable
fun SettingsNavEntry(navBackStackEntry: NavBackStackEntry, navigator: Navigator) {
    // The view model is shared with the parent entry of the navigation graph
    val parentEntry = parentBackStackEntry(navBackStackEntry, navigator.navController)
    // Delegates to the parent entry's default factory; the cast requires the parent entry to
    // implement HasDefaultViewModelProviderFactory.
    val factory = ViewModelFactory {
        (parentEntry as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory
            .create(SettingsViewModel::class.java)
    }
    // The provider returns the instance already held in the parent's store, so recompositions
    // reuse one SettingsViewModel.
    val viewModel = ViewModelProvider(
        parentEntry.viewModelStore,
        factory,
        parentEntry.defaultViewModelCreationExtras,
    )[SettingsViewModel::class]
    // collectAsState recomposes on each emission; while the state is null nothing is drawn.
    val settingsState = viewModel.settingsState.collectAsState().value
    if (settingsState != null) {
        val action = settingsState.content.action
        // Precondition: the content's action must be NavigateToLegalNotices, since any other
        // action type makes this cast throw.
        SettingsBottomSheet((action as SettingsAction.NavigateToLegalNotices).legalNoticeContent)
    }
}

@Composable
fun RichTextContent(document: RichTextDocument) {
    ScrollableColumn {
        renderDocument(document = document)
        // Footer and spacer sit inside the same scrolling column, so they come after the rendered
        // document.
        DocumentFooter()
        FooterSpacer()
    }
}

@Composable
fun SettingsToggleItem(
    label: String,
    onClick: () -> Unit,
    onToggle: (Boolean) -> Unit,
    checked: Boolean,
) {
    // Only the initial value of checked is taken; later changes come from the switch itself
    val checkedState = remember { mutableStateOf(checked) }
    // Keyed on onClick, so the wrapper given to clickable is rebuilt only when a different onClick
    // instance arrives.
    val onRowClick: () -> Unit = remember(onClick) { { onClick() } }
    MainCta(
        Modifier.clickable(onClick = onRowClick),
        {
            val typography = LocalTypography.current
            TitledText(
                icon = 2131165384,
                label = label,
                style = typography.body,
            )
        },
        {
            // Sets local state before calling onToggle so the switch shows the new value at once;
            // turning it off sets checkedState to false, then calls onToggle(false).
            val onCheckedChange: (Boolean) -> Unit = remember(onToggle) {
                { isChecked ->
                    checkedState.value = isChecked
                    onToggle(isChecked)
                }
            }
            ToggleStateSetter(checkedState.value, onCheckedChange)
        },
    )
}

@Composable
fun SettingsSwitchItem(label: String, onToggle: () -> Unit) {
    val scope = rememberCoroutineScope()
    // Read once on first composition and changed only after updateEnabled finishes in the
    // coroutine; the switch already shows the new value through its own remembered state.
    val enabledState = remember { mutableStateOf(AppSupport.graph.logger.isEnabled) }
    SettingsToggleItem(
        label,
        onToggle,
        { enabled ->
            scope.launch {
                AppSupport.graph.logger.updateEnabled(enabled)
                enabledState.value = enabled
            }
        },
        enabledState.value,
    )
}

@Composable
fun SettingsFeatureToggle(label: String, onToggle: () -> Unit) {
    // Looked up on each recomposition; if no logger has NoOpLogSink as its tree, enabled falls
    // back to false and the switch shows off.
    val logger = AppSupport.graph.logger.loggers.firstOrNull { it.getTree() == NoOpLogSink }
    val enabled = logger?.isEnabled ?: false
    // The switch only reflects the logger's state and does not change it
    SettingsToggleItem(
        label,
        onToggle,
        PlanEnabledSetter,
        enabled,
    )
}

@Composable
fun SettingsContent(state: DayEntry) {
    // The A and B cases both render their notice body's document; null or any other value renders
    // nothing.
    when (val content = state.content.value) {
        is LevelState.B -> {
            RichTextContent(content.notice.body.document)
        }
        is LevelState.A -> {
            RichTextContent(content.notice.body.document)
        }
        null -> {
        }
        else -> {
        }
    }
}

@Composable
fun SettingsHeaderItem(title: LegalNoticeItem, onClick: () -> Unit) {
    // Same keyed remember as SettingsToggleItem; the second slot holds NavigationChevron where
    // toggle rows hold a switch.
    val onRowClick: () -> Unit = remember(onClick) { { onClick() } }
    MainCta(
        Modifier.clickable(onClick = onRowClick),
        {
            Text(title.title)
        },
        {
            NavigationChevron()
        },
    )
}
