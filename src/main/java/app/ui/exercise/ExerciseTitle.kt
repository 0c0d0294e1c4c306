/*
 * Shows an exercise header in a full-width column: a spec card styled from the theme's primary and
 * secondary border values, then the title in the h1 style.
 */
package app.ui.exercise

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import settings.applyRelativeSize
import settings.relativeSize
import ui.specs.StyleSpec
import ui.specs.showSpecCard
import app.theme2.LocalPalette
import app.theme2.LocalTypography

@Composable
fun ExerciseTitle(color: Int, title: String) {
    Column(modifier = Modifier.fillMaxWidth().padding(top = relativeSize(8, false))) {
        // The spec is built anew on every recomposition, since it is not remembered.
        val style: StyleSpec = StyleSpec.create(
            LocalTypography.current.borders.primary, LocalTypography.current.borders.secondary, 24, 0.0f
        )
        // The color Int goes in as the card's icon, and the title also serves as its content
        // description.
        showSpecCard(icon = color, style = style, contentDescription = title)
        applyRelativeSize(20, false, Modifier)
        Text(
            text = title,
            color = LocalTypography.current.opacities.high,
            style = LocalPalette.current.h1
        )
    }
}
