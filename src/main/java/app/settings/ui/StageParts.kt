package app.settings.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.rehab.overview.ContentSource
import app.rehab.overview.RehabAction
import app.rehab.overview.RehabInfoItem
import app.rehab.overview.RehabStageCtaItem
import app.rehab.overview.RehabStageItem
import app.theme2.ThemeStyles
import exakt.mobile.shared.data.strings.entities.LocalizedStrings

/** A plan fact's line, as the stage headers read it. */
val RehabInfoItem.title: String get() = information

/** A call to action's label, as the stages read it. */
val RehabStageCtaItem.text: String get() = title

/** The stages list's words. */
class StagesTexts(private val strings: LocalizedStrings) {
    val sectionTitle: String get() = strings.planOverview.stagesOverview
    val ihi_carousel_rehab_intro_header: String get() = strings.planOverview.trainingRoutine
    val ihi_carousel_treatment_intro_header: String get() = strings.planOverview.treatmentAdvice
}
val LocalizedStrings.strings: StagesTexts get() = StagesTexts(this)
val LocalizedStrings.carousel: StagesTexts get() = StagesTexts(this)

/** A stage's status in words: done, current, to come or skipped. */
@Composable
fun StageCaption(status: ContentSource) = Text(
    when (status) {
        ContentSource.COMPLETED -> "\u2713"
        ContentSource.IN_PROGRESS -> "\u25CF"
        ContentSource.NOT_STARTED -> "\u25CB"
        ContentSource.SKIPPED -> "\u2013"
    },
    color = ThemeStyles.colors.text.secondary,
    style = ThemeStyles.typography.body
)

/**
 * A stage's header: its number, title and duration, and its status; a tap opens or closes the
 * stage's details below it.
 */
@Composable
fun StageButton(number: Int, stage: RehabStageItem, expanded: Boolean, onToggle: () -> Unit) = Row(
    Modifier.fillMaxWidth().clickable(onClick = onToggle).padding(vertical = 12.dp),
    verticalAlignment = Alignment.CenterVertically,
    horizontalArrangement = Arrangement.spacedBy(12.dp)
) {
    Text("$number", color = ThemeStyles.colors.text.primary, style = ThemeStyles.typography.headline)
    Column(Modifier.weight(1f)) {
        Text(stage.title, color = ThemeStyles.colors.text.primary, style = ThemeStyles.typography.subtitle)
        Text(stage.duration, color = ThemeStyles.colors.text.secondary, style = ThemeStyles.typography.body)
    }
    StageCaption(stage.status)
    Text(if (expanded) "\u2303" else "\u2304", color = ThemeStyles.colors.text.secondary, style = ThemeStyles.typography.body)
}

/** An open stage's details: its description, routines, readings and call to action. */
@Composable
fun RehabDetails(stage: RehabStageItem, onAction: (RehabAction) -> Unit) = renderStageItem(stage, onAction)
