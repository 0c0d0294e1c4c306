package app.dordenor

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.bottomsheet.AnimatedSheet
import app.bottomsheet.AppScaffold
import app.bottomsheet.SheetLayout
import app.bottomsheet.rememberSheetState
import compose.layout.FlowLayout
import app.theme2.LocalPalette
import app.theme2.LocalTypography
import app.ui.links.PrimarySmallLink
import ui.components.ScreenScale
import ui.theme.SetStatusBarColor
import dordenor.DordeNorAction
import dordenor.DordeNorAction.ShowInfoBottomSheet
import dordenor.DordeNorContent

@Composable
fun InjuryScreen(viewModel: InjuryViewModel) {
    val sheetState = rememberSheetState()
    val coroutineScope = rememberCoroutineScope()
    // remember keeps one ScreenState for the life of this composition, holding the first
    // sheetState and coroutineScope.
    val screenState = remember { ScreenState(sheetState, coroutineScope) }
    // Reading value here subscribes this composable, so it recomposes once the loader assigns
    // content.
    val content = viewModel.uiState.value
    val onAction = onAction(screenState)
    SetStatusBarColor(
        darkStatusBarContent = true
    )
    // Nothing is drawn while content is null, which lasts until loading completes.
    if(content != null) {
        // The sheet and the link both use content.info.action, so the sheet shows the info the
        // link asks for.
        AnimatedSheet(
            sheetState = screenState.sheetState,
            sheetContent = {
                StepScaffold(content.info.action,screenState.sheetState)
            },
            content =  {
                AppScaffold(
                    showBackButton = false,
                    topBar = {},
                    content = {
                        ContentBody(content, onAction)
                    }
                )
            }
        )
    }

}

@Composable
fun StepScaffold(info: ShowInfoBottomSheet, sheetState: ModalBottomSheetState) {
    SheetLayout(
        sheetState = sheetState,
        content = {
            InfoContent(info)
        }
    )
}

@Composable
fun ContentBody(
    content: DordeNorContent,
    onAction: (DordeNorAction) -> Unit
) {
    Column(
        modifier = Modifier.padding(horizontal = 28.dp).fillMaxSize(),
    ) {
        // Vertical gaps scale with screen height: with a factor of 0.8, 103.dp becomes 82.4.dp.
        Spacer(Modifier.height(103.dp * ScreenScale.heightScale()))

        Text(
            text = content.title,
            style = LocalTypography.current.h1,
            color = LocalPalette.current.text1.color
        )

        Spacer(Modifier.height(20.dp * ScreenScale.heightScale()))

        Text(
            text = content.question,
            style = LocalTypography.current.text1,
            color = LocalPalette.current.text1.secondaryColor,
        )

        Spacer(Modifier.height(40.dp * ScreenScale.heightScale()))

        FlowLayout(
            horizontalSpacing = 16.dp, // gap between columns
        ) {
            // Options render in list order; an empty list leaves only the gap around the flow.
            content.options.forEach { option ->
                option.render(onAction)
            }
        }

        Spacer(Modifier.height(40.dp * ScreenScale.heightScale()))

        // Tapping dispatches the ShowInfoBottomSheet action through onAction.
        PrimarySmallLink.smallInstance.render(
            text = content.info.text,
            iconRes = 2131165496,
            onClick = { onAction(content.info.action) }
        )
    }
}
