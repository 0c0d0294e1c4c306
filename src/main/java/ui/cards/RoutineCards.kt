/*
 * Two public cards share one private layout of a title over a detail line. The workout card joins
 * the category's name and the duration into that detail line.
 */
package ui.cards

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme2.LocalPalette
import app.ui.card.ContentCard
import exakt.mobile.shared.domain.activities.WorkoutType

/** A run/walk routine's card: its title and duration; a tap opens it. */
@Composable
fun ActivityCard(title: String, duration: String, imageUrl: String?, onClick: () -> Unit) =
    RoutineCard(title, duration, onClick)

/** A workout's card: its title, category and duration; a tap opens it. */
@Composable
fun WorkoutCard(title: String, category: WorkoutType, duration: String, imageUrl: String?, onClick: () -> Unit) =
    RoutineCard(title, "${category.name} · $duration", onClick)

/**
 * The detail is shown exactly as given; a workout whose category name is X and duration "20 min"
 * shows "X · 20 min".
 */
@Composable
private fun RoutineCard(title: String, detail: String, onClick: () -> Unit) {
    // The palette is read once from the composition local and gives both the text styles and the
    // colours.
    val palette = LocalPalette.current
    // The header slot is left empty, so the card shows only the column below.
    ContentCard(
        header = {},
        content = {
            Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp)) {
                // The title uses the subtitle style in the primary text colour, and the detail
                // under it uses the smaller style in the secondary colour.
                Text(title, style = palette.subtitle, color = palette.text.primary)
                Text(detail, style = palette.small, color = palette.text.secondary)
            }
        },
    )
}
