/*
 * Builds a padded column of up to three full-width rows (top, content and bottom), each with its
 * own horizontal arrangement. It also supplies the padding values that such columns and other
 * layouts use. The default padding is computed during composition because its vertical part
 * depends on ScreenScale.heightScale(). The other helpers only wrap PaddingValues constructors.
 */
package app.ui.layout2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ui.components.ScreenScale

/**
 * The default paddingValues() is a composable call, so it is evaluated in the caller's composition
 * whenever the default applies.
 */
@Composable
fun SlotColumn(
    modifier: Modifier = Modifier,
    top: (@Composable () -> Unit)? = null,
    content: @Composable () -> Unit,
    bottom: (@Composable () -> Unit)? = null,
    arrangement: HorizontalArrangement = HorizontalArrangement(),
    paddingValues: PaddingValues = paddingValues()
) {
    // Padding wraps the whole column, so every row sits inside it, stacked from the top.
    Column(
        modifier = modifier
            .padding(paddingValues),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (top != null) {
            // The 12dp bottom gap exists only when a top slot is given.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 12.dp),
                horizontalArrangement = arrangement.top,
                verticalAlignment = Alignment.Top
            ) {
                top()
            }
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = arrangement.content,
            verticalAlignment = Alignment.Top
        ) {
            content()
        }
        if (bottom != null) {
            // The 12dp top gap appears only with a bottom slot, so a bare column adds no spacing
            // around its content.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp),
                horizontalArrangement = arrangement.bottom,
                verticalAlignment = Alignment.Top
            ) {
                bottom()
            }
        }
    }
}

// Vertical padding scales with the screen height; horizontal padding defaults to 12dp.
@Composable
fun paddingValues(
    start: Dp? = null,
    end: Dp? = null
): PaddingValues {
    // A null start or end falls back to 12dp. Top and bottom are 16 times the height scale, so a
    // scale of 1.5 gives 24dp.
    return PaddingValues(
        start = (start?.value ?: 12f).dp,
        top = (16 * ScreenScale.heightScale()).dp,
        end = (end?.value ?: 12f).dp,
        bottom = (16 * ScreenScale.heightScale()).dp
    )
}

/** The same padding on every side. */
fun paddingAll(all: Int): PaddingValues = PaddingValues(all.dp)

/** [horizontal] padding at the sides, [vertical] at top and bottom: 16 dp all round by default. */
fun paddingAll(horizontal: Dp = 16.dp, vertical: Dp = horizontal): PaddingValues = PaddingValues(horizontal, vertical)

/** The padding around a three-pane row's panes. */
fun threePanePadding(horizontal: Dp, vertical: Dp): PaddingValues = PaddingValues(horizontal, vertical)
