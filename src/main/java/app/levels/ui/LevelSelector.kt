/*
 * Renders the level-selection screen. It has a tinted header holding the title and a
 * `LevelPicker`, followed by details of the current curriculum level. Picker taps go through
 * `rememberAsync(state::newLevelSelected)`, while switch-level requests come back out through
 * `onSwitchLevel`. The detail section shows nothing while the emitted level is null. An optional
 * switch-level overlay, an optional weekly-progress block and a goals section always follow the
 * level indicator and example exercises.
 */
package app.levels.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.area.ui.TextPairScaffold
import app.bottomsheet.LockOverlay
import app.levels.CurriculumLevel
import app.events.Emitter as LevelContent
import app.levels.SwitchLevelCta
import app.theme2.AppTheme
import app.ui.dimens.scaledHeight
import app.ui.dimens.scaledWidth
import app.ui.list.ListRow
import app.richtext.HtmlText as AppText
import exakt.mobile.shared.common.NullValueException
import workout.GoalsSection
import workout.WorkoutScreen

@Composable
fun LevelSelectorScreen(
    state: LevelState,
    onSwitchLevel: (SwitchLevelCta) -> Unit
) {
    // When `content()` returns null, the screen emits nothing at all.
    val levelsBlock = state.content()
    if (levelsBlock != null) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The background is applied before the padding, so the tint spans the full width while
            // the title and picker are inset by 28 scaled units.
            Column(
                modifier = Modifier
                    .background(AppTheme.colors.surface.secondary)
                    .fillMaxWidth()
                    .padding(horizontal = 28.scaledWidth),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = levelsBlock.title,
                    style = AppTheme.typography.title,
                    color = AppTheme.colors.text.primary
                )
                Spacer(Modifier.height(24.scaledHeight))
                // Picker clicks pass the item number to `state.newLevelSelected` through
                // `rememberAsync`.
                LevelPicker(
                    state.picker,
                    app.ui.util.rememberAsync(state::newLevelSelected)
                )
            }

            Spacer(Modifier.height(40.scaledHeight))

            // This call resolves to the composable below. `LevelContent` is also the local alias
            // for the imported `Emitter` type.
            LevelContent(state.levels, onSwitchLevel)
        }
    }


}


/**
 * Reads `content.level.value` during composition and renders its sections spaced 40 scaled units
 * apart.
 */
@Composable
fun LevelContent(
    content: LevelContent,
    onSwitchLevel: (SwitchLevelCta) -> Unit
){
        // If the level value is null, the whole column is skipped.
        content.level.value?.let { curriculumLevel ->
            Column(
                modifier = Modifier.padding(horizontal = 28.scaledWidth),
                verticalArrangement = Arrangement.spacedBy(40.scaledHeight),
                horizontalAlignment = Alignment.Start,
            ) {
                // Conditionally show the level sheet if it exists
                curriculumLevel.switchLevelCta?.let { upgrade ->
                    LevelSheet(
                        sheet = upgrade,
                        onDismiss = { onSwitchLevel(upgrade) }
                    )
                }

                LevelIndicator(curriculumLevel.indicator)

                // The level is read again from the state here
                val currentLevel = content.level.value
                    ?: throw NullValueException(CurriculumLevel::class, "")
                // The example exercises come from the re-read level. If that read yields null, the
                // line above throws `NullValueException` instead of skipping the section.
                WorkoutScreen(
                    model = currentLevel.exampleExercises
                )

                // The weekly-progress block appears only when the level provides one.
                curriculumLevel.weeklyProgress?.let {
                    TextPairScaffold(
                        model = it
                    )
                }

                // The goals are taken from the emitter rather than from the level, so they show
                // whenever any level is present.
                GoalsSection(content.goals)
            }

    }

}
/**
 * Dismissing the overlay is what invokes the caller's handler, passing back the same
 * `SwitchLevelCta`.
 */
@Composable
fun LevelSheet(
    sheet: SwitchLevelCta,
    onDismiss: () -> Unit
) {
    LockOverlay(
        noBackgroundColor = true,
        onDismissRequest = onDismiss,
        content = {
            LevelTitle(
                text = sheet.label
            )
        }
    )
}

/**
 * The title is rendered as rich text. The arrow is given a null description, so accessibility
 * services treat it as decorative.
 */
@Composable
fun LevelTitle(text: String) {
    ListRow(
        title = {
            val style = AppTheme.typography.text2
            val color = AppTheme.colors.text.primary

            AppText(
                text = text,
                style = style,
                color = color
            )
        },
        trailing = {
            Icon(
                imageVector = Icons.Filled.KeyboardArrowRight,
                contentDescription = null
            )
        }
    )
}
