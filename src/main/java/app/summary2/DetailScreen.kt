/*
 * Draws the header of a strength level screen from a SummaryState. Once content is set, a padded
 * column shows the content's icon, then its title, then the summary drawn from the state's
 * controller.
 */
package app.summary2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.dimens.relativeHeight
import app.dimens.relativeSize
import theme.getIconRes
import theme.styledSurface
import app.theme2.DimensionSpec
import app.theme2.LocalPalette
import app.theme2.LocalTypography

@Composable
fun showDetail(state: SummaryState) {

    // Read once at the top so the icon and the title both come from the same value.
    val content = state.content.value

    // While content is null nothing is drawn, not even the summary section, whatever the
    // controller already holds.
    if (content != null) {

        Column(
            modifier = Modifier
                .background(LocalPalette.current.backgrounds.primary)
                .padding(horizontal = 28.relativeSize())
        ) {

            styledSurface(
                icon = getIconRes(content.icon),
                tint = Color.Unspecified,
                size = DimensionSpec.FixedSize(56)
            )

            Spacer(modifier = Modifier.height(16.relativeHeight()))

            Text(
                text = content.title,
                color = LocalPalette.current.opacities.a,
                style = LocalTypography.current.h1
            )

            Spacer(modifier = Modifier.height(40.relativeHeight()))

            // The controller's content is checked on its own inside showSummary, so this part can
            // stay empty while the icon and title show.
            showSummary(state = state.controller)

        }

    }

}

/** The strength level header of [state]: its icon, title and level summary. */
@Composable
fun DetailScreen(state: SummaryState) = showDetail(state)
