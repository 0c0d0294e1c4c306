/*
 * Renders a horizontal lazy row of illustration items. ItemList reads the row state and the items
 * from an IllustrationState, and ModeContent maps each item's Mode to content: LARGE draws a
 * themed illustration and SMALL draws a padded, fixed-size icon.
 */
package assessment.illustration

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.notification2.Mode
import app.theme2.DimensionSpec
import app.theme2.LocalAppTheme
import app.ui.lazylist.LazyRowItems
import app.ui.icon.AppIcon as ResourceIcon
import ui.specs.SpecIllustration
import ui.specs.StyleSpec

@Composable
internal fun Illustration() {
    // Colors come from the current app theme, so the illustration follows theme changes.
    SpecIllustration(
        imageRes = 2131165462,
        style = StyleSpec.create(
            LocalAppTheme.current.colors.accent,
            LocalAppTheme.current.colors.primary,
            20,
            0f,
        ),
    )
}

@Composable
internal fun Banner() {
    Box(modifier = Modifier.padding(4.dp)) {
        ResourceIcon(
            iconRes = 2131165460,
            size = DimensionSpec.Fixed(32),
            tint = LocalAppTheme.current.colors.content,
        )
    }
}

@Composable
fun ItemList(state: IllustrationState) {
    LazyRowItems(
        state = state.pageRange,
        contentPadding = PaddingValues(0.dp)
    ) { item ->
        ModeContent(state.source.items[item])
    }
}

@Composable
fun ModeContent(mode: Mode) {
    when (mode) {
        Mode.LARGE -> Illustration()
        Mode.SMALL -> Banner()
        // Other modes show no content.
        else -> { }
    }
}
