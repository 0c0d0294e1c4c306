/*
 * Shows a plan's injury screen once the view model has content: a bottom sheet is laid over a
 * scaffold that holds the title, the question, a wrapping set of items and an info link. The link
 * sends the content's info action to a handler built around the screen state, which is given the
 * sheet state and a coroutine scope. The sheet renders that same info action through StepScaffold.
 */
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
import app.bottomsheet.Scaffold as AppScaffold
import app.bottomsheet.SheetLayout
import app.bottomsheet.rememberSheetState
import androidx.compose.foundation.layout.FlowRow as FlowLayout
import app.theme2.LocalPalette
import app.theme2.LocalTypography
import app.ui.links.StyledLink.PrimaryLink.PrimarySmallLink
import ui.components.ScreenScale
import ui.theme.SetStatusBarColor
import dordenor.DordeNorAction
import dordenor.DordeNorAction.ShowInfoBottomSheet
import dordenor.DordeNorContent

@Composable
fun InjuryScreen(viewModel: InjuryViewModel) {
    val sheetState = rememberSheetState()
    val coroutineScope = rememberCoroutineScope()
    // Built once on first composition, and later recompositions reuse it.
    val screenState = remember { ScreenState(sheetState, coroutineScope) }
    // Reading the value here subscribes this composable, so it recomposes whenever the view model
    // replaces the content.
    val content = viewModel.uiState.value
    // Not remembered, so a new handler is created on every recomposition.
    val onAction = ActionHandler(screenState)
    SetStatusBarColor(
        shouldDarkenIcons = true
    )
    // Content is null until loading finishes, and until then only the status bar setting is
    // applied.
    if(content != null) {
        AnimatedSheet(
            sheetState = screenState.sheetState,
            sheetContent = {
                StepScaffold(content.info.onClick,screenState.sheetState)
            },
            content =  {
                AppScaffold(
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
            PlanItemContent(info)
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
        // Vertical gaps scale with screen height while the horizontal padding stays fixed, e.g.
        // 103dp at a scale of 0.8 becomes 82.4dp.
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
            color = LocalPalette.current.opacities.secondary,
        )

        Spacer(Modifier.height(40.dp * ScreenScale.heightScale()))

        // Items wrap onto a new row when the width runs out, and only a horizontal gap is set, so
        // wrapped rows get no vertical spacing.
        FlowLayout(
            horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(16.dp), // gap between columns
        ) {
            ItemListContent(content, onAction)
        }

        Spacer(Modifier.height(40.dp * ScreenScale.heightScale()))

        PrimarySmallLink.smallInstance.render(
            text = content.info.title,
            icon = 2131165496,
            onClick = { onAction(content.info.onClick) }
        )
    }
}
