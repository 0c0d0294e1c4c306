/*
 * Builds the TortaLin screen as a modal bottom sheet around a scrollable base screen, with a
 * loading view stacked on top. TortaLinScreen reads the view model's mode, editing, content,
 * timeChanged, isLocked and isLoading values. It passes small function objects from this package
 * back as callbacks. SetUpViewEffects ties the sheet to that state: a non-null mode opens the
 * sheet, and hiding the sheet clears mode and editing. DayList renders nothing while content is
 * null, and ScheduleContent shows only its header.
 */
package app.conditions

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.bottomsheet.BaseScreen
import app.bottomsheet.ModalSheetLayout
import app.bottomsheet.rememberSheetState
import calendar.WeekDay
import localization.LocalizedStringsProvider
import app.presentation.content.BannerLoadState
import app.schedule.TortaLinMode
import app.schedule.TortaLinViewModel
import app.tortalin.TortaLinAction
import app.tortalin.TortaLinContent
import app.session.AppSupport
import app.theme2.ThemeStyles
import loading2.LoadingView

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TortaLinScreen(viewModel: TortaLinViewModel) {

    // Created once here and shared with SetUpViewEffects, so the show() call in the mode effect
    // opens the same sheet that ModalSheetLayout draws.
    val sheetState = rememberSheetState()

    SetUpViewEffects(viewModel, sheetState)

    val onSelect: (BannerLoadState) -> Unit = {}

    ModalSheetLayout(
        sheetState = sheetState,
        sheetContent = {
            when (viewModel.mode.value) {
                // EDIT needs an edited entry, so if editing is null the sheet has no content even
                // though the mode effect still calls show().
                TortaLinMode.EDIT -> {
                    viewModel.editing.value?.let { editing ->
                        EditSheet(editing, sheetState, viewModel::tortaLinTimeChangedHandler)
                    }
                }
                // RESET uses no edited entry; the sheet gets the view model's reset handler as its
                // callback.
                TortaLinMode.RESET -> {
                    ResetPreferencesSheet(sheetState, viewModel::tortaLinResetHandler)
                }
                // A null mode means an empty sheet, which is the state ClearSelectionEffect leaves
                // behind once the sheet is hidden.
                null -> Unit
            }
        },
    ) {
        // Box stacks its children, so the LoadingView declared after BaseScreen is drawn above it.
        Box {
            BaseScreen(
                scrollable = true,
                toolbar = { TortaLinToolbar() },
                content = {
                    ScheduleContent(
                        viewModel.content.value,
                        viewModel.timeChanged.value,
                        ClearDayHighlightHandler(viewModel),
                        ActionHandlerReference(viewModel),
                        onSelect,
                    )
                },
                footer = {
                    DayList(
                        content = viewModel.content.value,
                        locked = viewModel.isLocked.value,
                        onAction = ActionHandlerForwarder(viewModel),
                        onDayHighlighted = onSelect
                    )
                },
            )

            // Loading start runs the view model's onLoadingStarted, and retry shows a flash
            // message and then refreshes the AppContainer.
            LoadingView(
                title = LocalizedStringsProvider.get().tortaLin.loadingTitle,
                message = LocalizedStringsProvider.get().tortaLin.loadingMessage,
                image = 2131165555,
                onBannerLoadingStarted = OnLoadingStartedReference(viewModel),
                onBannerRetry = RetryLoadingAction(viewModel),
                isLoading = viewModel.isLoading.value,
            )
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SetUpViewEffects(
    viewModel: TortaLinViewModel,
    sheetState: ModalBottomSheetState
) {
    // The effect restarts on every mode change; only a non-null mode calls show(), and a null mode
    // leaves the sheet as it is.
    LaunchedEffect(viewModel.mode.value) {
        viewModel.mode.value?.let { sheetState.show() }
    }

    // Each change of isVisible reruns ClearSelectionEffect. For example, when a user hides an EDIT
    // sheet, isVisible turns false, editing and mode become null, and the restarted mode effect
    // skips show().
    LaunchedEffect(sheetState.isVisible, block = ClearSelectionEffect(viewModel, sheetState))
}

@Composable
fun SummaryHeader() {
    // Title above subtitle in primary and secondary text colours, with top gaps of 8 dp and 20 dp.
    Column(
        modifier = Modifier.padding(horizontal = 8.dp)
    ) {
        Text(
            text = LocalizedStringsProvider.get().tortaLin.title,
            modifier = Modifier.padding(top = 8.dp),
            color = ThemeStyles.palette.text.primary,
            style = ThemeStyles.typography.caption,
        )

        Text(
            text = LocalizedStringsProvider.get().tortaLin.subtitle,
            modifier = Modifier.padding(top = 20.dp),
            color = ThemeStyles.palette.text.secondary,
            style = ThemeStyles.typography.body,
        )
    }
}

@Composable
fun DayList(
    content: TortaLinContent?,
    locked: Boolean,
    onAction: (TortaLinAction) -> Unit,
    onDayHighlighted: (BannerLoadState) -> Unit
) {
    // A null content renders nothing, so the footer stays empty until content arrives.
    content?.let {
        Column(
            modifier = Modifier.padding(horizontal = 20.dp),
        ) {
            TortaLinButtons(
                content, locked = locked,
                onAction = onAction
            )
        }
    }
}

@Composable
fun ScheduleContent(
    content: TortaLinContent?,
    weekDay: WeekDay?,
    onDismiss: () -> Unit,
    onAction: (TortaLinAction) -> Unit,
    onSelect: (BannerLoadState) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp)
    ) {
        SummaryHeader()

        Spacer(Modifier.height(24.dp))

        // While content is null, only the header and spacer render; the day preferences and
        // conditions appear together once content is set.
        content?.let {
            // weekDay comes from the view model's timeChanged and onDismiss resets it to null, so
            // dismissing a highlight clears it for the next recomposition.
            DayPreferenceList(content.dayPreferenceItems, weekDay, onDismiss, onAction)

            ConditionsSection(content.conditionItems, content.educationItems)
        }
    }
}
