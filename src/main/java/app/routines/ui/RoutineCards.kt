/*
 * Renders a routine card for NoTimeInWeek content: RoutineCards reads the card background colour
 * from the current palette and passes it to LockOverlay, which is always unlocked. RoutineItem
 * fills the overlay with a header and an explore row whose click reports the main call-to-action's
 * id through onExplore.
 */
package app.routines.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.galtetra.GalteTraContent.NoTimeInWeek
import app.bottomsheet.OverlayStyle.Colored
import app.bottomsheet.LockOverlay
import app.theme2.LocalColorPalette
import exakt.mobile.shared.domain.routines.RoutineId

@Composable
fun RoutineCards(modifier: Modifier = Modifier, content: NoTimeInWeek, onExplore: (id: RoutineId) -> Unit) {
    val bgColor = LocalColorPalette.current.background.card
    LockOverlay(
        modifier = modifier,
        colored = Colored(
            backgroundColor = bgColor,
        ),
        locked = false,
    ) {
        RoutineItem(content, onExplore)
    }
}

@Composable
private fun RoutineItem(content: NoTimeInWeek, onExplore: (id: RoutineId) -> Unit) {
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(20.dp)) {
        CardHeader(content.title, content.description)
        // The click lambda captures content and reads mainCta.id only when invoked, then forwards
        // that id to the caller's onExplore.
        ExploreRow(
            text = content.mainCta.title,
            onClick = { onExplore(content.mainCta.id) },
        )
    }
}
