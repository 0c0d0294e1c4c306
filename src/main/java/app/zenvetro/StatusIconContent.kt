/*
 * Picks an icon and content description from the program item's kind and draws them in a spec card
 * bordered with the palette's primary and secondary border colours.
 */
package app.zenvetro

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.running.ProgramItem
import app.strings.localizedStrings
import app.theme2.LocalPalette
import ui.specs.StyleSpec
import ui.specs.showSpecCard

@Composable
internal fun StatusIconContent(
    status: ProgramItem
) {
    // The when has no else branch, so it compiles only while it covers every ProgramItem kind; a
    // new kind needs its own pair.
    val contentDescriptionResource = localizedStrings().contentDescription

    // Each kind of program item has its own icon and tooltip text.
    val (icon, tooltip) = when (status) {
        is ProgramItem.CoolDown -> R.drawable.ic_game_fitness_asset to contentDescriptionResource.coolDown
        is ProgramItem.SelleBexSession -> R.drawable.ic_eq_plan to contentDescriptionResource.selleBex
        is ProgramItem.WarmUp -> R.drawable.tap_to_unlock to contentDescriptionResource.warmUp
    }

    showSpecCard(
        icon = icon,
        spec = StyleSpec.create(
            LocalPalette.current.borders.primary,
            LocalPalette.current.borders.secondary,
            20
        ),
        contentDescription = tooltip
    )
}
