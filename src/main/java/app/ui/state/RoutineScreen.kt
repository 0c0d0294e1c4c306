/*
 * Lays out a level guide: a heading from content.header, then one section per DecisionKind, then a
 * warning built from content.warning, with 40dp between these three parts. Each section is a badge
 * icon and label row above a bulleted list of that section's items. Sections are 24dp apart,
 * follow the order of DecisionKind.entries, and have a card icon between consecutive sections.
 */
package app.ui.state

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.decision.DecisionKind
import app.icons.BadgeIconStyle
import app.routine.levels.LevelGuide
import app.theme2.LocalPalette
import app.ui.layout2.threePanePadding
import exakt.mobile.shared.domain.richText.RichTextDocument
import exakt.mobile.shared.domain.richText.RichTextElement

@Composable
private fun RoutineBody(
    content: LevelGuide,
) {
    Column(verticalArrangement = Arrangement.spacedBy(24.dp)) {
        // getValue needs content.intensities to hold an entry for every DecisionKind; a missing
        // kind throws NoSuchElementException.
        DecisionKind.entries.forEachIndexed { index, decisionKind ->
            val information = content.intensities.getValue(decisionKind)
            DecisionSection(decisionKind, information.title, information.items)
            // For example, with three kinds, indices 0 and 1 get an icon after them and index 2
            // does not, so icons appear only between sections.
            if (index != DecisionKind.entries.lastIndex) {
                app.ui.card.CardIcon()
            }
        }
    }
}

@Composable
private fun DecisionSection(decisionKind: DecisionKind, title: String, items: List<String>) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        app.ui.layout2.ThreePaneLayout(
            leading = {
                app.icons.BadgeIcon(
                    icon = Mh.p_2.a(decisionKind),
                    style = BadgeIconStyle.of(androidx.compose.ui.graphics.Color.Unspecified, LocalPalette.current.iconColors.tint, 16, 0.0F),
                )
            },
            content = {
                app.lists.Label(text = title)
            },
            padding = threePanePadding(0.dp, 0.dp),
        )
        app.lists.UnorderedList.Default.Items(items = items)
    }
}

@Composable
private fun WarningBanner(text: String) {
    // The warning text is wrapped as the only element of the document, a single Warning hint, so
    // the shared rich-text renderer draws it.
    app.area.ui.RichText(
        document = RichTextDocument(
            elements = listOf(
                RichTextElement.Hint.Warning(text)
            )
        )
    )
}

@Composable
fun RoutineScreen(
    content: LevelGuide,
) {
    Column(verticalArrangement = Arrangement.spacedBy(40.dp)) {
        app.lists.ListComponents.Heading.Text(text = content.header)
        RoutineBody(content)
        WarningBanner(content.warning)
    }
}
