/*
 * Lays out a full-width row, pushed down by a scaled top padding, that shows a duration with a
 * clock icon and, when a label is given, a second item with an info icon. Both items use weight
 * 1f, so they share the row width. Content descriptions come from the strings argument, which
 * defaults to the generic localized strings.
 */
package app.equipment.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.R
import app.area.ui.HighlightedText
import localization.LocalizedStringsProvider
import app.theme2.scaledDp
import exakt.mobile.shared.data.strings.entities.Generic

/**
 * Duration label with clock icon and optional label with icon.
 */
@Composable
fun DurationLabel(
    duration: String,
    label: String? = null,
    strings: Generic = LocalizedStringsProvider.get().generic
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = scaledDp(40f))
    ) {
        // Left: clock icon + duration
        HighlightedText(
            icon = R.drawable.time_bold,
            value = duration,
            contentDescription = strings.durationTitle,
            modifier = Modifier.weight(1f)
        )
        // When label is null, neither the spacer nor the second item is emitted, so the duration
        // item alone takes the full width.
        if (label != null) {
            // The 12 dp gap is fixed, not scaled. The weights split the width left over after it,
            // so each item gets (row width − 12 dp) / 2.
            Spacer(Modifier.width(12.dp))
            // Right: optional label with info icon
            HighlightedText(
                icon = R.drawable.info_bold,
                value = label,
                contentDescription = strings.intensity,
                modifier = Modifier.weight(1f)
            )
        }
    }
}
