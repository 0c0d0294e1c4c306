/*
 * Renders the plan-selection screen from the view model's plans state. It shows a scaffold with
 * the shared top bar and, once plans have loaded, a padded column holding a description, spacing
 * and the area selection list. Reading plansState.value inside the content lambda makes the body
 * recompose when the fetch stores its result.
 */
package app.onboarding.selectPlan

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.area.ui.showAreaSelection
import app.theme2.LocalPalette
import app.theme2.LocalTypography
import localization.LocalizedStringsProvider
import app.bottomsheet.Scaffold as ScreenScaffold
import ui.components.ScreenScale

@Composable
fun SelectPlanScreen(viewModel: SelectPlanViewModel) {
    ScreenScaffold(
        true,
        topBar = ErrorBannerComposables.errorBannerComposable,
        content = {
            val content = viewModel.plansState.value
            if (content != null) {
                // Reached only after the fetch sets a value; until then the content area stays
                // empty under the top bar.
                val modifier = Modifier.padding(horizontal = 28.dp).fillMaxSize()

                Column(
                    modifier = modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The top gap scales with screen height: 8 dp times ScreenScale.heightScale(),
                    // so a scale of 1.5 gives 12 dp.
                    Spacer(modifier = Modifier.height((ScreenScale.heightScale() * 8).dp))
                    val text = LocalizedStringsProvider.get().onboarding.injuryListDescription
                    val text2 = LocalTypography.current

                    val color = LocalPalette.current
                    // The title color is the palette's secondary text, and the style is the
                    // typography's text2.
                    val a = color.text.secondary

                    Text(
                        text = text,
                        color = a,
                        style = text2.text2
                    )

                    val height = 32.dp
                    Spacer(modifier = Modifier.height(height))
                    // The loaded content goes unchanged to showAreaSelection, below the fixed 32
                    // dp gap.
                    val viewState = content
                    showAreaSelection(viewState)
                }
            }
        }
    )
}
